/*
 * A form for adding or changing one app entry, which hands the values back to the caller instead
 * of storing them. The caller picks the mode with the request_code extra. In edit mode the fields
 * are filled from extras whose keys match those of the result bundle, and the id comes back
 * unchanged so the caller can tell which row was edited.
 */
package com.synotia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.valtaren.fantasydrive.R;

public class EditAppActivity extends Activity {
	public static final int MODE_NEW = 1;
	public static final int MODE_EDIT = 2;

	/**
	 * Stays 0 in new mode, so a new entry comes back with id 0.
	 */
	private int editId = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_app);

		Intent intent = getIntent();
		if (intent.getIntExtra("request_code", MODE_NEW) == MODE_EDIT) {

			Bundle bundle = getIntent().getExtras();

			// getInt turns a missing id extra into 0, the same as new mode. A missing debug_mode
			// extra leaves the debug box checked, because true is the fallback given to
			// getBoolean.
			this.editId = bundle.getInt("id");

			((TextView) findViewById(R.id.edit_name)).setText(bundle
					.getString("name"));
			((TextView) findViewById(R.id.edit_id)).setText(bundle
					.getString("app_id"));
			((TextView) findViewById(R.id.edit_key)).setText(bundle
					.getString("secret_key"));
			((TextView) findViewById(R.id.edit_action)).setText(bundle
					.getString("action_id"));
			((CheckBox) findViewById(R.id.check_debug)).setChecked(bundle
					.getBoolean("debug_mode", true));
		}

		findViewById(R.id.btn_edit_back).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Finishes without setResult, so the caller gets RESULT_CANCELED and
						// receives no data.
						finish();
					}
				});

		findViewById(R.id.btn_edit_done).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						String name = ((EditText) findViewById(R.id.edit_name))
								.getEditableText().toString();
						String appId = ((EditText) findViewById(R.id.edit_id))
								.getEditableText().toString();
						String secretKey = ((EditText) findViewById(R.id.edit_key))
								.getEditableText().toString();
						String actionId = ((EditText) findViewById(R.id.edit_action))
								.getEditableText().toString();
						boolean isDebugMode = ((CheckBox) findViewById(R.id.check_debug))
								.isChecked();

						// All four text fields must be non-empty, and a field holding only spaces
						// passes. The debug box is not checked here.
						if (name.equals("") || appId.equals("")
								|| secretKey.equals("") || actionId.equals("")) {
							AlertDialog.Builder alert = new AlertDialog.Builder(
									EditAppActivity.this);
							alert.setTitle("Error");
							alert.setMessage("Some input argument is missing");
							alert.setNeutralButton("OK",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											dialog.dismiss();
										}
									});
							AlertDialog dialog = alert.create();
							dialog.show();
						} else {

							Intent intent = new Intent();

							Bundle bundle = new Bundle();
							bundle.putInt("id", EditAppActivity.this.editId);
							bundle.putString("name", name);
							bundle.putString("app_id", appId);
							bundle.putString("secret_key", secretKey);
							bundle.putString("action_id", actionId);
							bundle.putBoolean("debug_mode", isDebugMode);

							intent.putExtras(bundle);
							// Only this path hands data back. The error dialog path keeps the
							// screen open so the input can be corrected.
							setResult(RESULT_OK, intent);
							finish();
						}

					}
				});

	}

}
