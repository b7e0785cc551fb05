package com.valtaren.fantasydrive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talvilin.crystal.configuration.TalviLinConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): starts the app under Robolectric, runs the services it starts,
 * and prints what it sent to Unity and the views on screen. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		Activity activity = AppLauncher.start(true).get();
		Intent service;
		while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			if (service.getComponent() != null && service.getComponent().getClassName().equals(GCMIntentService.class.getName()))
				Robolectric.buildService(GCMIntentService.class, service).create().startCommand(0, 1);
		}
		AppLauncher.idle();
		StringBuilder out = new StringBuilder("== sent to Unity ==\n");
		for (String line : AppLauncher.unityMessages())
			out.append(line).append('\n');
		out.append("GCM id ").append(System.getProperty("RegId")).append(", Noah id ").append(TalviLinConfig.Noah_id).append('\n');
		out.append("== on screen: ").append(activity.getClass().getName()).append(" ==\n");
		AppLauncher.dump(activity.getWindow().getDecorView(), "", out);
		System.out.println(out);
	}
}
