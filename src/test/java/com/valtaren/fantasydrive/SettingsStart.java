package com.valtaren.fantasydrive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.synotia.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The settings screen's example (README): the app's launcher activity opens SettingActivity for a
 * result, as its caller would; a user picks "Select" on the first row, and the caller gets the row
 * back as result extras. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsStart {
	private static final int REQUEST_APP = 1;

	@Test
	public void start() throws Exception {
		Activity caller = AppLauncher.start(true).get();
		caller.startActivityForResult(new Intent(caller, SettingActivity.class), REQUEST_APP);
		ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
		Activity settings = Robolectric.buildActivity(SettingActivity.class, request.intent).setup().get();
		AppLauncher.idle();

		ListView list = (ListView) settings.findViewById(R.id.settings_list);
		StringBuilder out = new StringBuilder("== rows on screen ==\n");
		AppLauncher.dump(list, "", out);

		AppLauncher.choose(AppLauncher.contextMenu(list, 0), settings.getString(R.string.menu_select));

		shadowOf(caller).receiveResult(request.intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
		Bundle extras = shadowOf(settings).getResultIntent().getExtras();
		out.append("== the caller got back (result ").append(shadowOf(settings).getResultCode()).append(") ==\n");
		for (String key : new String[] { "name", "app_id", "secret_key", "action_id", "debug_mode" })
			out.append(key).append(" = ").append(extras.get(key)).append('\n');
		System.out.println(out);
	}
}
