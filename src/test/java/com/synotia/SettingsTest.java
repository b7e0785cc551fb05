/*
 * Drives the settings screen under Robolectric as a user would: adapter rows are read as "name|app
 * id", a row tap opens a four-item context menu whose items are chosen by their text, and the
 * editor started for a result is built, filled, and its result fed back. setUp resets shared
 * state, nulls the database singleton and empties the parsed app list before each test, so every
 * test starts from the two seeded rows. The tests cover seeding, adding, rejecting an empty field,
 * backing out, editing then selecting, and deleting.
 */
package com.synotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valtaren.fantasydrive.AppLauncher;
import com.valtaren.fantasydrive.R;
import com.valtaren.fantasydrive.TestState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private SettingActivity settings;

	@Before
	public void setUp() throws Exception {
		TestState.reset();
		// Both fields are static, so without this, rows added by an earlier test in the same JVM
		// could carry over.
		TestState.setStatic(AppsDatabase.class, "INSTANCE", null);
		TestState.setStatic(AppListParser.class, "mAppList", new ArrayList<Object>());
		settings = open();
	}

	private SettingActivity open() {
		// setup() runs create, start, resume and visible, so the list adapter is in place when
		// rows reads it.
		return Robolectric.buildActivity(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
	}

	private List<String> rows(Activity activity) {
		ListView list = (ListView) activity.findViewById(R.id.settings_list);
		ListAdapter adapter = list.getAdapter();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView makes the adapter inflate a fresh row for each position, so rows
			// off screen are read too.
			View row = adapter.getView(i, null, list);
			rows.add(((TextView) row.findViewById(R.id.item_name)).getText() + "|" + ((TextView) row.findViewById(R.id.item_app_id)).getText());
		}
		return rows;
	}

	/** Taps the row and picks the item of the context menu that opens, as a user would. */
	private void pick(int item, int position) {
		ListView list = (ListView) settings.findViewById(R.id.settings_list);
		// The expected menu title is the row's name, the text before "|"; the pipe is escaped
		// because split takes a regex.
		String name = rows(settings).get(position).split("\\|")[0];
		AlertDialog menu = AppLauncher.contextMenu(list, position);
		assertTrue(menu.isShowing());
		assertEquals(name, shadowOf(menu).getTitle().toString());
		// Checks that the menu has exactly four entries before choosing one by its string resource
		// text.
		assertEquals(4, menu.getListView().getAdapter().getCount());
		AppLauncher.choose(menu, settings.getString(item));
	}

	/** Runs the editor that the settings screen started, fills it and presses done. */
	private EditAppActivity edit(String name, String appId, String key, String action, boolean debug) {
		// The editor is built from the very intent the screen started, so it sees the extras the
		// screen passed.
		ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
		assertEquals(EditAppActivity.class.getName(), started.intent.getComponent().getClassName());
		EditAppActivity editor = Robolectric.buildActivity(EditAppActivity.class, started.intent).setup().get();
		((EditText) editor.findViewById(R.id.edit_name)).setText(name);
		((EditText) editor.findViewById(R.id.edit_id)).setText(appId);
		((EditText) editor.findViewById(R.id.edit_key)).setText(key);
		((EditText) editor.findViewById(R.id.edit_action)).setText(action);
		((CheckBox) editor.findViewById(R.id.check_debug)).setChecked(debug);
		editor.findViewById(R.id.btn_edit_done).performClick();
		// The editor's result code and intent are handed to the settings screen here, because
		// Robolectric does not route results between activities on its own.
		shadowOf(settings).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
		return editor;
	}

	@Test
	public void theFirstOpeningShowsTheApplistEntriesOnce() {
		// A second, fresh activity shows the same two rows, so seeding does not add them again.
		List<String> seeded = Arrays.asList("Noah other|YOUR_NOAH_APP_ID", "Noah|YOUR_NOAH_APP_ID");
		assertEquals(seeded, rows(settings));
		assertEquals(seeded, rows(open()));
	}

	@Test
	public void aNewEntryAppearsFirst() {
		settings.findViewById(R.id.btn_settings_new).performClick();
		// New entries go first: the list grows from two rows to three, with "Mine" at index 0.
		edit("Mine", "app1", "key1", "act1", false);
		assertEquals("Mine|app1", rows(settings).get(0));
		assertEquals(3, rows(settings).size());
	}

	@Test
	public void anEmptyFieldShowsTheDialogAndStoresNothing() {
		settings.findViewById(R.id.btn_settings_new).performClick();
		// The app id is left empty; the editor stays open with its dialog, and the list keeps its
		// two rows.
		EditAppActivity editor = edit("Mine", "", "key1", "act1", false);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Some input argument is missing", shadowOf(dialog).getMessage().toString());
		assertFalse(editor.isFinishing());
		assertEquals(2, rows(settings).size());
	}

	@Test
	public void backClosesTheEditorWithoutAResult() {
		settings.findViewById(R.id.btn_settings_new).performClick();
		ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
		EditAppActivity editor = Robolectric.buildActivity(EditAppActivity.class, started.intent).setup().get();
		editor.findViewById(R.id.btn_edit_back).performClick();
		assertTrue(editor.isFinishing());
		// With no result intent, the settings screen has nothing to receive.
		assertNull(shadowOf(editor).getResultIntent());
	}

	@Test
	public void anEditedRowIsShownAndSelectReturnsIt() {
		// Edits row 1, the second seeded entry, with debug ticked so the later select can show
		// debug_mode true.
		pick(R.string.menu_edit, 1);
		edit("Renamed", "app9", "key9", "act9", true);
		assertEquals(Arrays.asList("Noah other|YOUR_NOAH_APP_ID", "Renamed|app9"), rows(settings));

		// Selecting finishes the settings screen with RESULT_OK; the row's four text fields and
		// the debug flag come back as extras.
		pick(R.string.menu_select, 1);
		assertTrue(settings.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
		Intent result = shadowOf(settings).getResultIntent();
		assertEquals(Arrays.asList("Renamed", "app9", "key9", "act9"), Arrays.asList(result.getStringExtra("name"),
				result.getStringExtra("app_id"), result.getStringExtra("secret_key"), result.getStringExtra("action_id")));
		assertTrue(result.getBooleanExtra("debug_mode", false));
	}

	@Test
	public void deleteRemovesTheRow() {
		// Deleting row 0 leaves only the second seeded entry.
		pick(R.string.menu_delete, 0);
		assertEquals(Arrays.asList("Noah|YOUR_NOAH_APP_ID"), rows(settings));
	}
}
