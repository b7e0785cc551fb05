/*
 * Shows each apps row as its name and app id, and strikes through the app id when the row's
 * deleted column holds the text true. newView inflates the row layout and stores its two text
 * views in a Holder tag. bindView reads that tag back each time a row is reused.
 */
package com.synotia;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtaren.fantasydrive.R;

public class SettingListAdapter extends CursorAdapter {
	class Holder {
		TextView name;
		TextView appId;
	}

	/**
	 * Column indexes are read once in the constructor and reused for every row, so the cursor must
	 * keep these columns.
	 */
	private int i_name;
	private int i_app_id;
	private int i_deleted;

	public SettingListAdapter(Context context, Cursor cursor) {
		// The true argument turns on auto-requery, so the list follows changes to the cursor's
		// data.
		super(context, cursor, true);

		i_name = cursor.getColumnIndex("name");
		i_app_id = cursor.getColumnIndex("app_id");
		i_deleted = cursor.getColumnIndex("deleted");
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		Holder holder = (Holder)view.getTag();

		holder.name.setText(cursor.getString(i_name));
		holder.appId.setText(cursor.getString(i_app_id));

		// equals is called on the column text, so no row may have a null deleted value.
		if (cursor.getString(i_deleted).equals("true")) {
			final TextPaint paint = holder.appId.getPaint();
			paint.setFlags(holder.appId.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			paint.setAntiAlias(true);
		} else {
			// recycled rows must not keep the strike-through of a deleted entry
			final TextPaint paint = holder.appId.getPaint();
			paint.setFlags(holder.appId.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
		}
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout view = (LinearLayout) inflater.inflate(R.layout.item_settings, null);

		Holder holder = new Holder();
		holder.name = (TextView) view.findViewById(R.id.item_name);
		holder.appId = (TextView) view.findViewById(R.id.item_app_id);

		view.setTag(holder);

		return view;
	}
}
