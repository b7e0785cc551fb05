/*
 * Checks the ShareSDK-backed login, bind, switch and share queries, whose answers reach Unity as
 * ThirdPlatformAccess calls built from the platform's stored user id, name and token. Each query
 * is a getSDKConfig string: a command number followed by a platform index. The test reads the
 * platform's database afterwards to build the line it expects, and waits for that line with
 * AppLauncher.until.
 */
package com.valtaren.fantasydrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Social login, account bind and switch, and sharing. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	/**
	 * Separates the fields inside each callback.
	 */
	private static final String SEP = "OnLoginCallBack";
	private TalviLinActivity activity;

	@Before
	public void setUp() throws Exception {
		TestState.reset();
		activity = (TalviLinActivity) AppLauncher.start(true).get();
	}

	/**
	 * True once Unity has received exactly this line, false on time-out.
	 */
	private boolean unityGot(String line) {
		return AppLauncher.until(() -> AppLauncher.unityMessages().contains(line));
	}

	@Test
	public void loginAnswersWithANewlyAuthorizedAccount() {
		// Index 1 logs in with Facebook; the answer carries the app key, user id and token.
		activity.getSDKConfig("23_1");
		AppLauncher.idle();
		PlatformDb first = ShareSDK.getPlatform("Facebook").getDb();
		assertTrue(unityGot("ThirdPlatformAccess.OnLoginCallBack(YOUR_SHARESDK_APP_KEY" + SEP + first.getUserId() + SEP + first.getToken() + ")"));

		activity.getSDKConfig("23_1");
		AppLauncher.idle();
		PlatformDb second = ShareSDK.getPlatform("Facebook").getDb();
		// A second login removes the stored authorization first, so a new user id comes back.
		assertNotEquals("the stored authorization was removed first", first.getUserId(), second.getUserId());
		assertTrue(unityGot("ThirdPlatformAccess.OnLoginCallBack(YOUR_SHARESDK_APP_KEY" + SEP + second.getUserId() + SEP + second.getToken() + ")"));
		// Without an index, the query answers with an empty string.
		assertEquals("", activity.getSDKConfig("23"));
	}

	@Test
	public void bindAndSwitchAnswerWithPlatformIndexNameAndToken() {
		// Bind with index 3, Line; the answer carries the index, user id, name, token and app key.
		activity.getSDKConfig("24_3");
		AppLauncher.idle();
		PlatformDb line = ShareSDK.getPlatform("Line").getDb();
		assertTrue(unityGot("ThirdPlatformAccess.onRUBindAccountCallBack(3" + SEP + line.getUserId() + SEP + line.getUserName() + SEP + line.getToken() + SEP + "YOUR_SHARESDK_APP_KEY)"));

		// Switch with index 0, VKontakte, in the same layout.
		activity.getSDKConfig("25_0");
		AppLauncher.idle();
		PlatformDb vk = ShareSDK.getPlatform("VKontakte").getDb();
		assertTrue(unityGot("ThirdPlatformAccess.onRUSwitchAccountCallBack(0" + SEP + vk.getUserId() + SEP + vk.getUserName() + SEP + vk.getToken() + SEP + "YOUR_SHARESDK_APP_KEY)"));
		assertEquals("", activity.getSDKConfig("24"));
		assertEquals("", activity.getSDKConfig("25"));
	}

	@Test
	public void googlePlusEndsLoggedOut() {
		activity.getSDKConfig("23_2");
		AppLauncher.idle();
		Platform google = ShareSDK.getPlatform("GooglePlus");
		// The Google+ user id starts with googleplus_, and the platform is no longer valid
		// afterwards.
		assertTrue(AppLauncher.unityMessages().toString().contains("ThirdPlatformAccess.OnLoginCallBack(YOUR_SHARESDK_APP_KEY" + SEP + "googleplus_"));
		assertFalse(google.isValid());
	}

	@Test
	public void aSharePickedAsLineReachesUnity() {
		// Fields are split on @launchShare@, and the first one becomes the picker's title.
		activity.getSDKConfig("29_Boss down@launchShare@I won_again@launchShare@http://img.test/a.png@launchShare@http://game.test");
		AppLauncher.idle();
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Boss down", shadowOf(picker).getTitle().toString());
		// Item 2 of the picker answers 3, the same number that stands for Line in the bind call.
		shadowOf(picker).clickOnItem(2);
		assertTrue(unityGot("ThirdPlatformAccess.OnJPShareCallBack(3)"));
	}

	@Test
	public void aTitleLessShareTakesTheAppName() {
		// An empty title falls back to the app name.
		activity.getSDKConfig("29_@launchShare@content");
		AppLauncher.idle();
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.app_name), shadowOf(picker).getTitle().toString());
	}
}
