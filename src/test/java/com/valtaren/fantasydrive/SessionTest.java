/*
 * Drives the session calls the game makes (login, role creation, relogin, enter game, level up,
 * pay screen and exit) and checks the Adjust events, the static account fields and the logged
 * errors they leave. Adjust events are read from TestState's log, where each queued event adds an
 * Added package line. Polling or a short sleep gives late events time to appear. The enter-game
 * message is underscore-separated, with account, user id and server at fields 0, 2 and 5.
 */
package com.valtaren.fantasydrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvilin.crystal.configuration.TalviLinConfig;
import com.talvilin.crystal.configuration.TalvilinGoogleConfig;
import com.talvilin.crystal.utils.TalvilinOpenURL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The game's session calls, as its scripts make them on TalviLinActivity. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
	private TalviLinActivity activity;

	@Before
	public void setUp() throws Exception {
		TestState.reset();
		// Cleared, so a value found later must have been set by this test.
		TalvilinGoogleConfig.Game_Account = "";
		TalviLinActivity.mHelper = null;
		activity = (TalviLinActivity) AppLauncher.start(true).get();
	}

	/**
	 * Counts only ERROR entries under the config tag whose message matches exactly.
	 */
	private boolean loggedError(String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(TalviLinConfig.TAG)) {
			if (item.type == android.util.Log.ERROR && item.msg.equals(text))
				return true;
		}
		return false;
	}

	@Test
	public void enterGameAfterCreatingARoleTracksRegistrationAndStart() throws Exception {
		activity.processSDKLogin();
		activity.processEnterCreationRole();
		// acc9 becomes the account and u42 the user id; the Noah user id joins user id and server
		// with an underscore, giving u42_s7.
		activity.processEnterGame("acc9_x_u42_Hero_1_s7_Server7");
		AppLauncher.idle();

		assertTrue(TestState.adjustLogged("Added package", TalviLinConfig.ADJUST_registSuccess));
		assertTrue(TestState.adjustLogged("Added package", TalviLinConfig.ADJUST_GameStart));
		assertEquals("acc9", TalvilinGoogleConfig.Game_Account);
		assertEquals("u42", TalvilinGoogleConfig.Game_UserID);
		assertEquals("u42_s7", TalviLinConfig.mNoah_GAME_USER_ID);
		assertNotNull("the owned-purchase check started", TalviLinActivity.mHelper);
	}

	@Test
	public void aShortOrEmptyAccountMessageOnlyLogsItsError() throws Exception {
		// Three fields are too few, so this call is only logged; the empty message afterwards logs
		// its own error.
		activity.processEnterGame("acc9_x_u42");
		activity.processGameRetureLoginScreen();
		activity.processEnterGame("");
		assertTrue(loggedError("processEnterGame( accountMSG) accountMSG is error"));
		assertTrue(loggedError("processEnterGame( accountMSG) accountMSG is null"));
		assertEquals("", TalvilinGoogleConfig.Game_Account);
		// An empty query answers with an empty string and logs.
		assertEquals("", activity.getSDKConfig(""));
		assertTrue(loggedError("getSDKConfig(msg) msg is null"));
	}

	@Test
	public void levelUpFiresTheMilestoneEventsOnly() throws Exception {
		// Level 10 is a milestone with its own event.
		activity.processUserLevelUp(10);
		assertTrue(TestState.adjustLogged("Added package", TalviLinConfig.ADJUST_LevelUP10));
		TestState.adjustLog.clear();
		activity.processUserLevelUp(11);
		assertTrue(TestState.adjustLogged("Added package", TalviLinConfig.ADJUST_LevelUp));
		// The pause lets late events arrive, and every event added for level 11 must be the
		// generic level-up one.
		Thread.sleep(300);
		for (String line : TestState.adjustLog.toArray(new String[0])) {
			if (line.startsWith("Added package"))
				assertTrue(line, line.contains(TalviLinConfig.ADJUST_LevelUp));
		}
	}

	/** How many events with this token Adjust has added to its queue. */
	private static int added(String token) {
		int count = 0;
		for (String line : TestState.adjustLog.toArray(new String[0])) {
			// Matching the token together with its quotes keeps it from counting a longer token
			// that contains it.
			if (line.startsWith("Added package") && line.contains("'" + token + "'"))
				count++;
		}
		return count;
	}

	@Test
	public void aReloginDropsTheRegistrationAndASecondEntryIsIgnored() throws Exception {
		activity.processSDKLogin();
		activity.processEnterCreationRole();
		// The relogin after role creation drops the pending registration event.
		activity.processSDKReLogin(1);
		activity.processEnterGame("acc9_x_u42_Hero_1_s7_Server7");
		// A second enter game is ignored, so the account stays acc9 and GameStart is added once.
		activity.processEnterGame("acc8_x_u43_Hero_0_s8_Server8");
		assertTrue(TestState.adjustLogged("Added package", TalviLinConfig.ADJUST_GameStart));
		// Waits so that any late events are counted.
		Thread.sleep(300);
		assertEquals(0, added(TalviLinConfig.ADJUST_registSuccess));
		assertEquals(1, added(TalviLinConfig.ADJUST_GameStart));
		assertEquals("acc9", TalvilinGoogleConfig.Game_Account);
	}

	@Test
	public void askingForThePayScreenTracksOpenCharge() throws Exception {
		activity.getIsOpenPlatformScreen("a_b_c_d_e_f_g");
		assertTrue(TestState.adjustLogged("Added package", TalviLinConfig.ADJUST_OpenCharge));
	}

	@Test
	public void exitGameFinishesUnlessAWebPageIsOpen() throws Exception {
		// The URL after 6_ opens in TalvilinOpenURL.
		activity.getSDKConfig("6_http://example.test/a_b");
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(TalvilinOpenURL.class.getName(), page.getComponent().getClassName());
		ActivityController<TalvilinOpenURL> web = Robolectric.buildActivity(TalvilinOpenURL.class, page).setup();
		assertEquals("http://example.test/a_b", shadowOf((android.webkit.WebView) web.get().findViewById(R.id.webView)).getLastLoadedUrl());

		// While that page is open, exit does not finish the activity.
		activity.processExitGame();
		assertFalse(activity.isFinishing());

		// Once the page is destroyed, exit finishes the activity and logs the Adjust logout event.
		web.pause().stop().destroy();
		activity.processExitGame();
		assertTrue(activity.isFinishing());
		assertTrue(TestState.adjustLogged("Added package", TalviLinConfig.ADJUST_Logout));
	}
}
