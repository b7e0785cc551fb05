/*
 * Exercises getSDKConfig, the string query the game sends, where a leading number picks the answer
 * and the text after the first underscore, or after a marker such as @lobi@, is its argument. Some
 * queries return their answer directly. Others act on the system, through the clipboard, a started
 * activity, an alarm or process exit, or answer later through a Unity message. Each test launches
 * the activity itself, so it can set package or file state first.
 */
package com.valtaren.fantasydrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Environment;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.talvilin.crystal.configuration.TalviLinConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

/** The game's getSDKConfig queries, as its scripts make them on TalviLinActivity. */
@RunWith(RobolectricTestRunner.class)
public class SdkConfigTest {
	private TalviLinActivity activity;

	@Before
	public void setUp() throws Exception {
		TestState.reset();
		// Storage is mounted before any launch, since the gift-code test reads a file on it.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	private TalviLinActivity start() throws Exception {
		// Keeps the launched activity in the field and also returns it.
		return activity = (TalviLinActivity) AppLauncher.start(true).get();
	}

	@Test
	public void deviceAndInstallAnswers() throws Exception {
		start();
		String udid = activity.getSDKConfig("12");
		// The identifier has 32 characters and is the same one saved under openudid in the
		// openudid_prefs preferences.
		assertEquals(32, udid.length());
		assertEquals(udid, activity.getSharedPreferences("openudid_prefs", 0).getString("openudid", ""));
		assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(activity).getId(), activity.getSDKConfig("39"));
		// Brand, model and release, joined by underscores.
		assertEquals(Build.BRAND + "_" + Build.MODEL + "_" + Build.VERSION.RELEASE, activity.getSDKConfig("35"));
		assertEquals(Build.VERSION.RELEASE, activity.getSDKConfig("60"));
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		memory.totalMem = 3L << 30;
		shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
		// Total memory in bytes: 3L << 30 is 3221225472, returned as a decimal string.
		assertEquals(String.valueOf(3L << 30), activity.getSDKConfig("22"));
	}

	@Test
	public void md5SignsTheValueWithTheAppKey() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		// The signature is set before start, so the launched app sees it.
		shadowOf(pm).getInternalMutablePackageInfo("com.valtaren.fantasydrive").signatures = new Signature[] { new Signature("3082a1b2") };
		start();
		// MD5 over the signature hex, the argument v1 and the sign key, concatenated in that
		// order; %032x pads to 32 digits because BigInteger drops leading zeros.
		String expected = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
				.digest(("3082a1b2" + "v1" + TalviLinConfig.Game_App_Sign_Key).getBytes(StandardCharsets.UTF_8))));
		assertEquals(expected, activity.getSDKConfig("17_v1"));
	}

	@Test
	public void copyPutsTheTextOnTheClipboard() throws Exception {
		start();
		// Everything after the first underscore is copied, so code_A1 keeps its underscore; idle
		// lets any posted copy run first.
		activity.getSDKConfig("16_code_A1");
		AppLauncher.idle();
		assertEquals("code_A1", ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
	}

	@Test
	public void appRunningCheckAnswersTheNameOrNothing() throws Exception {
		start();
		ActivityManager.RunningAppProcessInfo running = new ActivityManager.RunningAppProcessInfo();
		running.processName = "com.other.app";
		// Only com.other.app is listed as running.
		shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(running));
		activity.getSDKConfig("4_com.other.app");
		activity.getSDKConfig("4_com.absent_app");
		// A running app is answered with its name and an absent one with empty parentheses;
		// containsAll leaves the order unchecked.
		assertTrue(AppLauncher.unityMessages().containsAll(Arrays.asList("ThirdPlatformAccess.OnCheckAppProcessCallBack(com.other.app)",
				"ThirdPlatformAccess.OnCheckAppProcessCallBack()")));
	}

	@Test
	public void emulatorCheckReadsTheBuildFields() throws Exception {
		start();
		// With these three phone values the check answers 1; changing only the fingerprint to a
		// generic sdk one turns it to 0.
		ShadowBuild.setFingerprint("samsung/a52/a52:13/TP1A/123:user/release-keys");
		ShadowBuild.setHardware("qcom");
		ShadowBuild.setProduct("a52qnsxx");
		assertEquals("1", activity.getSDKConfig("45"));
		ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
		assertEquals("0", activity.getSDKConfig("45"));
	}

	@Test
	public void giftCodeComesFromTheInstallsFileOrIsZero() throws Exception {
		start();
		// No giftcode file exists yet, so the answer is 0.
		assertEquals("0", activity.getSDKConfig("52"));

		// State is reset and the app started again after the file is written; the answer is the
		// file's content without its trailing newline.
		TestState.reset();
		File dir = new File(Environment.getExternalStorageDirectory(), "talvilin");
		dir.mkdirs();
		FileWriter writer = new FileWriter(new File(dir, "giftcode"));
		writer.write("GIFT-2024\n");
		writer.close();
		start();
		assertEquals("GIFT-2024", activity.getSDKConfig("52"));
	}

	@Test
	public void communityOpensTheUrl() throws Exception {
		start();
		// Fields are split on @lobi@, and the second one is opened with ACTION_VIEW.
		activity.getSDKConfig("43@lobi@http://community.test/p@lobi@prog1");
		AppLauncher.idle();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://community.test/p", view.getDataString());
	}

	@SuppressWarnings("removal")
	@Test
	public void restartSetsTheAlarmThenExits() throws Exception {
		start();
		SecurityManager previous = System.getSecurityManager();
		// Turns System.exit into a SecurityException carrying the status, so the test survives the
		// exit. The empty checkPermission lets every other check pass, including the restore of
		// the previous manager.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(java.security.Permission perm) {
			}
		});
		try {
			activity.getSDKConfig("51");
			AppLauncher.idle();
			// Reached only if query 51 never called System.exit.
			fail("the game did not exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// The previous manager is restored whatever the outcome.
			System.setSecurityManager(previous);
		}
		// The alarm set before the exit is RTC, relaunches TalviLinActivity and lies no more than
		// a second in the past.
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC, alarm.getType());
		assertEquals(TalviLinActivity.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		assertFalse(alarm.getTriggerAtMs() < System.currentTimeMillis() - 1000);
	}
}
