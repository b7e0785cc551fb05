/*
 * Lists the saved app entries from AppsDatabase and lets the user pick one, edit it, delete it or
 * add a new one. Add and edit open EditAppActivity for a result. onActivityResult writes the
 * returned bundle to the database and requeries the single cursor the list adapter holds. Picking
 * an entry finishes this activity with RESULT_OK and the entry's fields as extras, using the same
 * keys as the edit bundle.
 */
package com.synotia;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.valtaren.fantasydrive.R;

public class SettingActivity extends Activity {
	/**
	 * These serve both as request codes and as the request_code extra passed to EditAppActivity.
	 */
	public static final int REQUEST_NEW = 1;
	public static final int REQUEST_EDIT = 2;

	/**
	 * Item ids for the context menu; onContextItemSelected tells the actions apart by these
	 * values.
	 */
	private static final int MENU_SELECTED = 1;
	private static final int MENU_EDIT = 2;
	private static final int MENU_DELETE = 3;
	private static final int MENU_CANCEL = 4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		findViewById(R.id.btn_settings_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		findViewById(R.id.btn_settings_new).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SettingActivity.this, EditAppActivity.class);
				intent.putExtra("request_code", REQUEST_NEW);
				startActivityForResult(intent, REQUEST_NEW);
			}
		});

		ListView list = (ListView) findViewById(R.id.settings_list);
		AppsDatabase db = AppsDatabase.getInstance(this);
		// The first opening on an install seeds the apps table from res/xml/applist.xml.
		if (DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "apps") == 0) {
			AppListParser.registerAppsData(this);
		}
		// The adapter keeps this cursor for the life of the activity, which closes it at destroy.
		// Later changes are shown by requerying it.
		Cursor c = db.select(db.getReadableDatabase());
		list.setAdapter(new SettingListAdapter(this, c));
		registerForContextMenu(list);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// A plain tap opens the same context menu as a long press, so every action goes
				// through onContextItemSelected.
				adapterView.showContextMenuForChild(view);
			}
		});
	}

	@Override
	protected void onDestroy() {
		((SettingListAdapter) ((ListView) findViewById(R.id.settings_list)).getAdapter()).getCursor().close();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent result) {
		super.onActivityResult(requestCode, resultCode, result);

		// If no intent comes back, nothing is written and the list is not requeried. If an intent
		// comes back with a result other than RESULT_OK, nothing is written but the list is still
		// requeried.
		if (result != null) {
			Bundle bundle = result.getExtras();

			if ((requestCode == REQUEST_NEW) && (resultCode == RESULT_OK)) {
				String name = bundle.getString("name");
				String appId = bundle.getString("app_id");
				String secretKey = bundle.getString("secret_key");
				String actionId = bundle.getString("action_id");
				boolean debugMode = bundle.getBoolean("debug_mode");

				AppsDatabase db = AppsDatabase.getInstance(this);
				db.insert(db.getWritableDatabase(), name, appId, secretKey, actionId, debugMode);
			} else if ((requestCode == REQUEST_EDIT) && (resultCode == RESULT_OK)) {
				// Edits carry the row id that onContextItemSelected put into the bundle from the
				// _id column, so update targets the row that was opened.
				int id = bundle.getInt("id");
				String name = bundle.getString("name");
				String appId = bundle.getString("app_id");
				String secretKey = bundle.getString("secret_key");
				String actionId = bundle.getString("action_id");
				boolean debugMode = bundle.getBoolean("debug_mode");

				AppsDatabase db = AppsDatabase.getInstance(this);
				db.update(db.getWritableDatabase(), id, name, appId, secretKey, actionId, debugMode);
			}

			ListView list = (ListView) findViewById(R.id.settings_list);
			SettingListAdapter adapter = (SettingListAdapter) list.getAdapter();
			// requery refreshes the cursor in place, so the adapter shows the insert or update
			// without being given a new cursor.
			adapter.getCursor().requery();
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		ListView list = (ListView) v;
		// A CursorAdapter item is its cursor moved to that position, so the header shows the name
		// of the tapped row.
		Cursor c = (Cursor) list.getItemAtPosition(info.position);

		menu.setHeaderTitle(c.getString(c.getColumnIndex("name")));
		menu.add(0, MENU_SELECTED, 0, R.string.menu_select);
		menu.add(0, MENU_EDIT, 1, R.string.menu_edit);
		menu.add(0, MENU_DELETE, 2, R.string.menu_delete);
		menu.add(0, MENU_CANCEL, 3, R.string.menu_cancel);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		ListView list = (ListView) findViewById(R.id.settings_list);
		ListAdapter adapter = list.getAdapter();
		Cursor c = (Cursor) adapter.getItem(info.position);

		if (item.getItemId() == MENU_SELECTED) {
			Bundle bundle = new Bundle();
			bundle.putInt("id", c.getInt(c.getColumnIndex("_id")));
			bundle.putString("name", c.getString(c.getColumnIndex("name")));
			bundle.putString("app_id", c.getString(c.getColumnIndex("app_id")));
			bundle.putString("secret_key", c.getString(c.getColumnIndex("secret_key")));
			bundle.putString("action_id", c.getString(c.getColumnIndex("action_id")));
			// debug_flag is stored as text, and only the exact string true becomes a true flag.
			// For example, TRUE or 1 gives false.
			bundle.putBoolean("debug_mode", c.getString(c.getColumnIndex("debug_flag")).equals("true"));

			Intent intent = new Intent();
			intent.putExtras(bundle);
			setResult(RESULT_OK, intent);

			// The chosen entry is returned to whichever activity started this one for a result.
			finish();
		} else if (item.getItemId() == MENU_EDIT) {
			Bundle bundle = new Bundle();
			bundle.putInt("id", c.getInt(c.getColumnIndex("_id")));
			bundle.putString("name", c.getString(c.getColumnIndex("name")));
			bundle.putString("app_id", c.getString(c.getColumnIndex("app_id")));
			bundle.putString("secret_key", c.getString(c.getColumnIndex("secret_key")));
			bundle.putString("action_id", c.getString(c.getColumnIndex("action_id")));
			bundle.putBoolean("debug_mode", c.getString(c.getColumnIndex("debug_flag")).equals("true"));

			Intent intent = new Intent(this, EditAppActivity.class);
			intent.putExtras(bundle);
			intent.putExtra("request_code", REQUEST_EDIT);
			startActivityForResult(intent, REQUEST_EDIT);
		} else if (item.getItemId() == MENU_DELETE) {
			AppsDatabase db = AppsDatabase.getInstance(this);
			// The row id and true are passed to delete, and the list is then requeried so the
			// change shows at once.
			db.delete(db.getWritableDatabase(), c.getInt(c.getColumnIndex("_id")), true);

			((SettingListAdapter) adapter).getCursor().requery();
		}

		// Every branch ends here with the superclass result; MENU_CANCEL does nothing beyond
		// letting the menu close.
		return super.onContextItemSelected(item);
	}
}
