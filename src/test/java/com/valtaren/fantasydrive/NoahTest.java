/*
 * Sends Noah and reward-ad commands to TalviLinActivity.getSDKConfig as underscore-separated
 * codes, after AppLauncher has started the app with permissions granted and Noah connected. The
 * banner is found by walking the window's view tree for a TextView reading "Noah banner", and
 * connect retries are read from log lines under TalviLinConfig.TAG. Pausing the activity leaves
 * commands pending, and AppLauncher.idle runs the main looper so that reconnects and pending work
 * finish before the asserts.
 */
package com.valtaren.fantasydrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvilin.crystal.configuration.TalviLinConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import jp.synotia.sdk.Noah;

/** Noah banner and offer wall, and reward video ads, through getSDKConfig. */
@RunWith(RobolectricTestRunner.class)
public class NoahTest {
	private ActivityController<? extends Activity> controller;
	private TalviLinActivity activity;

	@Before
	public void setUp() throws Exception {
		TestState.reset();
		controller = AppLauncher.start(true);
		activity = (TalviLinActivity) controller.get();
		assertTrue(Noah.isConnect());
	}

	private View banner() {
		return find(activity.getWindow().getDecorView());
	}

	/**
	 * Depth-first search returning the first match; null when no banner is in the tree, which is
	 * how the tests tell it was removed.
	 */
	private static View find(View view) {
		if (view instanceof TextView && "Noah banner".contentEquals(((TextView) view).getText()))
			return view;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i));
				if (found != null)
					return found;
			}
		}
		return null;
	}

	private List<String> logged(String prefix) {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(TalviLinConfig.TAG)) {
			if (item.msg.startsWith(prefix))
				lines.add(item.msg);
		}
		return lines;
	}

	@Test
	public void eachActionRunsOnceWhileConnected() {
		// The third field picks the action: 0 shows the banner, 1 opens the offer wall dialog, and
		// 2 removes the banner.
		activity.getSDKConfig("46_dev1_0");
		AppLauncher.idle();
		assertTrue(banner().isShown());

		activity.getSDKConfig("46_dev1_1");
		AppLauncher.idle();
		AlertDialog wall = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Offer wall for IsNull_IsNull_dev1", org.robolectric.Shadows.shadowOf(wall).getMessage().toString());

		activity.getSDKConfig("46_dev1_2");
		AppLauncher.idle();
		assertNull(banner());

		// After a fresh 0, a command with no action field must leave the banner in place.
		activity.getSDKConfig("46_dev1_0");
		activity.getSDKConfig("46_dev1");
		AppLauncher.idle();
		assertNotNull("the banner shows once for its request", banner());
	}

	@Test
	public void anActionLeftPendingWhileDisconnectedRunsAfterTheConnect() {
		// After the pause, the command is held: there is no banner until idle lets the reconnect
		// run it; 48 then returns the Noah id and 49 returns "1".
		controller.pause();
		activity.getSDKConfig("46_dev1_0");
		assertNull(banner());
		AppLauncher.idle();
		assertTrue(Noah.isConnect());
		assertNotNull(banner());
		assertEquals(Noah.getNoahID(), activity.getSDKConfig("48"));
		assertEquals("1", activity.getSDKConfig("49"));
	}

	@Test
	public void aFailedConnectRetriesThreeTimesThenStops() {
		// With an empty app id each connect fails; the log counts down 2, 1, 0, then stops at 3
		// attempts, and 48 and 49 both answer "0".
		TalviLinConfig.mNoahAppId = "";
		controller.pause();
		ShadowLog.clear();
		activity.getSDKConfig("46_dev1_0");
		AppLauncher.idle();
		List<String> retries = logged("TalviLinConfig.connectTimes");
		assertEquals("[TalviLinConfig.connectTimes: 2, TalviLinConfig.connectTimes: 1, TalviLinConfig.connectTimes: 0, TalviLinConfig.connectTimes = 3 !!]",
				retries.toString());
		assertFalse(Noah.isConnect());
		assertEquals("0", activity.getSDKConfig("48"));
		assertEquals("0", activity.getSDKConfig("49"));
		assertNull(banner());
	}

	@Test
	public void debugFlagReachesTheSdkAtTheNextConnect() {
		// 54 reads the debug flag, "0" at first; 47_jpiosnoahsdk_1 sets it, but it only takes
		// effect at the reconnect that the pause and the 46 command cause.
		assertEquals("0", activity.getSDKConfig("54"));
		activity.getSDKConfig("47_jpiosnoahsdk_1");
		controller.pause();
		activity.getSDKConfig("46_dev1");
		AppLauncher.idle();
		assertEquals("1", activity.getSDKConfig("54"));
		assertEquals("-1", activity.getSDKConfig("47"));
	}

	@Test
	public void aRewardVideoReachesUnity() {
		// Of the two 61 commands, only zone code 2 produces a GlossomAdsCallBack to Unity; 7 sends
		// none.
		activity.getSDKConfig("61_2");
		AppLauncher.idle();
		activity.getSDKConfig("61_7");
		AppLauncher.idle();
		List<String> rewards = new ArrayList<String>();
		for (String line : AppLauncher.unityMessages()) {
			if (line.startsWith("ThirdPlatformAccess.GlossomAdsCallBack"))
				rewards.add(line);
		}
		assertEquals("[ThirdPlatformAccess.GlossomAdsCallBack(2@callback@zk3a@callback@1)]", rewards.toString());
	}

	@Test
	public void readyZonesAnswerOne() {
		// 62 asks whether a zone is ready: 4 answers "1" and 9 answers "0".
		assertEquals("1", activity.getSDKConfig("62_4"));
		assertEquals("0", activity.getSDKConfig("62_9"));
	}
}
