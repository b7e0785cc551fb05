package com.synotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valtaren.fantasydrive.R;
import com.valtaren.fantasydrive.TestState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private static final int MENU_SELECTED = 1, MENU_EDIT = 2, MENU_DELETE = 3;
	private SettingActivity settings;

	@Before
	public void setUp() throws Exception {
		TestState.reset();
		TestState.setStatic(AppsDatabase.class, "INSTANCE", null);
		TestState.setStatic(AppListParser.class, "mAppList", new ArrayList<Object>());
		settings = open();
	}

	private SettingActivity open() {
		return Robolectric.buildActivity(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
	}

	private List<String> rows(Activity activity) {
		ListView list = (ListView) activity.findViewById(R.id.settings_list);
		ListAdapter adapter = list.getAdapter();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			rows.add(((TextView) row.findViewById(R.id.item_name)).getText() + "|" + ((TextView) row.findViewById(R.id.item_app_id)).getText());
		}
		return rows;
	}

	/** Picks an item of the row's context menu, as a tap or long press on the row would offer it. */
	private void pick(int item, int position) {
		ListView list = (ListView) settings.findViewById(R.id.settings_list);
		final ContextMenu.ContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(list, position, list.getAdapter().getItemId(position));
		settings.onContextItemSelected(new RoboMenuItem(item) {
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				return info;
			}
		});
	}

	/** Runs the editor that the settings screen started, fills it and presses done. */
	private EditAppActivity edit(String name, String appId, String key, String action, boolean debug) {
		ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
		assertEquals(EditAppActivity.class.getName(), started.intent.getComponent().getClassName());
		EditAppActivity editor = Robolectric.buildActivity(EditAppActivity.class, started.intent).setup().get();
		((EditText) editor.findViewById(R.id.edit_name)).setText(name);
		((EditText) editor.findViewById(R.id.edit_id)).setText(appId);
		((EditText) editor.findViewById(R.id.edit_key)).setText(key);
		((EditText) editor.findViewById(R.id.edit_action)).setText(action);
		((CheckBox) editor.findViewById(R.id.check_debug)).setChecked(debug);
		editor.findViewById(R.id.btn_edit_done).performClick();
		shadowOf(settings).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
		return editor;
	}

	@Test
	public void theFirstOpeningShowsTheApplistEntriesOnce() {
		List<String> seeded = Arrays.asList("Noah other|YOUR_NOAH_APP_ID", "Noah|YOUR_NOAH_APP_ID");
		assertEquals(seeded, rows(settings));
		assertEquals(seeded, rows(open()));
	}

	@Test
	public void aTapOpensTheRowsContextMenu() {
		ListView list = (ListView) settings.findViewById(R.id.settings_list);
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(menu.isShowing());
		assertEquals("Noah other", shadowOf(menu).getTitle().toString());
		ListAdapter items = menu.getListView().getAdapter();
		assertEquals(4, items.getCount());
		assertEquals(settings.getString(R.string.menu_select), items.getItem(0).toString());
	}

	@Test
	public void aNewEntryAppearsFirst() {
		settings.findViewById(R.id.btn_settings_new).performClick();
		edit("Mine", "app1", "key1", "act1", false);
		assertEquals("Mine|app1", rows(settings).get(0));
		assertEquals(3, rows(settings).size());
	}

	@Test
	public void anEmptyFieldShowsTheDialogAndStoresNothing() {
		settings.findViewById(R.id.btn_settings_new).performClick();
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
		assertNull(shadowOf(editor).getResultIntent());
	}

	@Test
	public void editWritesTheRowBack() {
		pick(MENU_EDIT, 1);
		edit("Renamed", "app9", "key9", "act9", true);
		assertEquals(Arrays.asList("Noah other|YOUR_NOAH_APP_ID", "Renamed|app9"), rows(settings));
	}

	@Test
	public void deleteRemovesTheRow() {
		pick(MENU_DELETE, 0);
		assertEquals(Arrays.asList("Noah|YOUR_NOAH_APP_ID"), rows(settings));
	}

	@Test
	public void selectReturnsTheRowWithItsDebugFlag() {
		pick(MENU_SELECTED, 1);
		assertTrue(settings.isFinishing());
		Intent result = shadowOf(settings).getResultIntent();
		assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
		assertEquals("Noah", result.getStringExtra("name"));
		assertEquals("OFF_607565e5d96d3c4c", result.getStringExtra("action_id"));
		assertFalse(result.getBooleanExtra("debug_mode", true));

		settings = open();
		settings.findViewById(R.id.btn_settings_new).performClick();
		edit("Debug", "app2", "key2", "act2", true);
		pick(MENU_SELECTED, 0);
		assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("debug_mode", false));
	}
}
