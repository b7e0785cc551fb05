/*
 * Puts static state that outlives a single test back to fixed starting values, and captures what
 * Adjust logs so a test can wait for a given Adjust line. reset clears the Robolectric log, a
 * system property and adjustLog, and rewrites TalviLinConfig's statics. Through reflection it
 * clears a cached downloader instance and the billing stub's map of owned purchases. It then
 * installs an Adjust request handler that sends nothing and a logger that appends every formatted
 * line to adjustLog. adjustLogged polls that list, so it only sees lines logged after reset has
 * installed the logger.
 */
package com.valtaren.fantasydrive;

import com.adjust.sdk.ActivityPackage;
import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.IPackageHandler;
import com.adjust.sdk.IRequestHandler;
import com.adjust.sdk.ILogger;
import com.adjust.sdk.LogLevel;
import com.talvilin.crystal.configuration.TalviLinConfig;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.synotia.sdk.Noah;

/**
 * Static state lives on between tests of one run: this puts back what the tests rely on, and
 * records what Adjust logs.
 */
public final class TestState {
	/** Every line Adjust logs, whatever its level. */
	public static final List<String> adjustLog = Collections.synchronizedList(new ArrayList<String>());

	private TestState() {
	}

	public static void reset() throws Exception {
		ShadowLog.clear();
		System.clearProperty("RegId");
		Noah.onPause();
		Noah.setDebugMode(false);
		// Each TalviLinConfig assignment below restores the value tests start from; a test that
		// changes one of these fields leaks the change into the next test unless reset runs in
		// between.
		TalviLinConfig.ADJUST_AppToken = "abcdef123456";
		TalviLinConfig.Noah_isInit = false;
		TalviLinConfig.ifNoahInit = false;
		TalviLinConfig.ifDo = false;
		TalviLinConfig.Noah_id = "";
		TalviLinConfig.MNoah_action = 0;
		TalviLinConfig.connectTimes = 3;
		TalviLinConfig.mNoahIsDebug = false;
		TalviLinConfig.mNoahAppId = "YOUR_NOAH_APP_ID";
		TalviLinConfig.mNoah_GAME_USER_ID = "IsNull_IsNull";
		TalviLinConfig.Game_Is_First_Time_Enter_Game = true;
		TalviLinConfig.Game_Is_RegistrationEvent = false;
		TalviLinConfig.Game_Is_EnterWeb = false;
		TalviLinConfig.giftCode = "";
		// The list is emptied before the new logger goes in, so lines from an earlier test can't
		// satisfy adjustLogged.
		adjustLog.clear();
		setStatic(com.talvilin.google.obb.downloader.UnityDownloaderOBB.class, "instance", null);
		// sOwned is the billing stub's record of unconsumed purchases and outlives each IabHelper;
		// clearing it keeps one test's purchases out of the next test's inventory query.
		Field owned = com.google.android.wallet.IabHelper.class.getDeclaredField("sOwned");
		owned.setAccessible(true);
		((java.util.Map<?, ?>) owned.get(null)).clear();
		// Adjust's servers can't be reached here: its packages go nowhere instead of waiting on the network.
		AdjustFactory.setRequestHandler(new IRequestHandler() {
			public void init(IPackageHandler packageHandler) {
			}

			public void sendPackage(ActivityPackage activityPackage, int queueSize) {
			}

			public void teardown() {
			}
		});
		AdjustFactory.setLogger(new ILogger() {
			public void setLogLevel(LogLevel logLevel, boolean isProduction) {
			}

			public void setLogLevelString(String logLevel, boolean isProduction) {
			}

			public void verbose(String message, Object... parameters) {
				adjustLog.add(String.format(message, parameters));
			}

			public void debug(String message, Object... parameters) {
				adjustLog.add(String.format(message, parameters));
			}

			public void info(String message, Object... parameters) {
				adjustLog.add(String.format(message, parameters));
			}

			public void warn(String message, Object... parameters) {
				adjustLog.add(String.format(message, parameters));
			}

			public void warnInProduction(String message, Object... parameters) {
				adjustLog.add(String.format(message, parameters));
			}

			public void error(String message, Object... parameters) {
				adjustLog.add(String.format(message, parameters));
			}

			public void Assert(String message, Object... parameters) {
				adjustLog.add(String.format(message, parameters));
			}

			public void lockLogLevel() {
			}
		});
	}

	/** Waits up to five seconds for a line that Adjust logs holding all the given parts. */
	public static boolean adjustLogged(String... parts) throws InterruptedException {
		// 100 rounds with a 50 ms sleep after each give the five-second limit; with no parts any
		// logged line matches at once, while an empty log waits the full five seconds and returns
		// false.
		for (int i = 0; i < 100; i++) {
			// Iterating a synchronized list needs its lock, since the logger may add lines from
			// another thread meanwhile; the sleep stays outside the lock so those adds aren't held
			// up.
			synchronized (adjustLog) {
				for (String line : adjustLog) {
					boolean all = true;
					for (String part : parts)
						all &= line.contains(part);
					if (all)
						return true;
				}
			}
			Thread.sleep(50);
		}
		return false;
	}

	/** Sets a private static field. */
	public static void setStatic(Class<?> cls, String name, Object value) throws Exception {
		Field field = cls.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}
}
