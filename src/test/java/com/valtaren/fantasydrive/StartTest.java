/*
 * Launches the activity with permissions granted or refused and checks what start-up brings up:
 * immersive full-screen mode, a Unity player filling the content view, the Adjust login event, GCM
 * registration and the Noah SDKs. With permissions refused, Noah does not initialize, no service
 * is queued and no registration id exists.
 */
package com.valtaren.fantasydrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gcm.GCMRegistrar;
import com.talvilin.crystal.configuration.TalviLinConfig;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.noahvideoads.sdk.NoahVideoAds;
import jp.synotia.sdk.Noah;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Before
	public void setUp() throws Exception {
		TestState.reset();
	}

	@Test
	public void grantedPermissionsStartTheSdks() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		TalviLinActivity activity = (TalviLinActivity) AppLauncher.start(true).get();

		// All three flags must be set; any other visibility bits are masked off.
		int hidden = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		assertEquals(hidden, activity.getWindow().getDecorView().getSystemUiVisibility() & hidden);
		// The player is the first child of the content view and fills it in both directions.
		View player = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(player instanceof UnityPlayer);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().height);

		assertTrue(TestState.adjustLogged("Added package", TalviLinConfig.ADJUST_Login));

		// The first started service is the GCM registration; running it stores a registration id,
		// which is also put in the RegId system property.
		Intent registration = shadowOf(app).getNextStartedService();
		assertEquals(GCMIntentService.class.getName(), registration.getComponent().getClassName());
		Robolectric.buildService(GCMIntentService.class, registration).create().startCommand(0, 1);
		AppLauncher.idle();
		String regId = GCMRegistrar.getRegistrationId(app);
		assertFalse(regId.isEmpty());
		assertEquals(regId, System.getProperty("RegId"));

		// Noah is connected, and its id is copied into the config and is not empty.
		assertTrue(Noah.isConnect());
		assertTrue(TalviLinConfig.ifNoahInit);
		assertEquals(Noah.getNoahID(), TalviLinConfig.Noah_id);
		assertFalse(TalviLinConfig.Noah_id.isEmpty());
		assertTrue(NoahVideoAds.isConnect());
	}

	@Test
	public void refusedPermissionsStartNoSdk() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// false refuses the permissions.
		AppLauncher.start(false);

		assertFalse(TalviLinConfig.Noah_isInit);
		assertNull(shadowOf(app).getNextStartedService());
		// No registration ran, so the id stays empty.
		assertEquals("", GCMRegistrar.getRegistrationId(app));
	}
}
