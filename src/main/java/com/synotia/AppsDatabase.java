/*
 * Owns the apps SQLite table through one shared helper and offers insert, edit, soft delete and
 * listing of rows. Booleans are stored as the text "true" or "false". Rows are never removed:
 * delete only sets the deleted column, and select returns the rows whose deleted column is
 * "false". Each write method takes its database handle from the caller and runs one statement in
 * its own transaction.
 */
package com.synotia;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

public class AppsDatabase extends SQLiteOpenHelper {
	public static final String COL_ID = "_id";
	public static final String COL_NAME = "name";
	public static final String COL_APP_ID = "app_id";
	public static final String COL_SECRET_KEY = "secret_key";
	public static final String COL_ACTION_ID = "action_id";
	public static final String COL_DEBUG = "debug_flag";
	public static final String COL_DELETED = "deleted";

	private static final String DB_NAME = "apps.db";
	private static final String TABLE_NAME = "apps";
	private static final int VERSION = 1;

	private static AppsDatabase INSTANCE = null;

	private AppsDatabase(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	/**
	 * Lazily creates one helper; the context from the first call is the one it keeps, and contexts
	 * passed later are ignored.
	 */
	public static AppsDatabase getInstance(Context context) {
		if (INSTANCE == null) {
			INSTANCE = new AppsDatabase(context);
		}
		return INSTANCE;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		try {
			db.beginTransaction();
			// Every column except _id is text, so debug_flag and deleted hold the words written by
			// the methods below, not numbers.
			db.execSQL("CREATE TABLE "
					+ TABLE_NAME
					+ " (_id integer primary key autoincrement, "
					+ "name text,app_id text,secret_key text, action_id text, debug_flag text,deleted text);");
			db.setTransactionSuccessful();
		} catch (Exception e) {
			Log.e("NoahDebug", e.getMessage(), e);
		} finally {
			db.endTransaction();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public void insert(SQLiteDatabase db, String name, String appId,
			String secretKey, String actionId, boolean debugFlag) {

		SQLiteStatement stmt = null;
		try {
			// If any step throws, setTransactionSuccessful is skipped and endTransaction in
			// finally rolls the write back. The error is only logged, so the caller gets no sign
			// of failure.
			db.beginTransaction();
			stmt = db
					.compileStatement("INSERT INTO "
							+ TABLE_NAME
							+ " (name, app_id, secret_key, action_id, debug_flag, deleted)"
							+ " VALUES(?, ?, ?, ?, ?, ?);");
			stmt.bindString(1, name);
			stmt.bindString(2, appId);
			stmt.bindString(3, secretKey);
			stmt.bindString(4, actionId);
			if (debugFlag) {
				stmt.bindString(5, "true");
			} else {
				stmt.bindString(5, "false");
			}
			// New rows always start as not deleted, which is what makes them visible to select.
			stmt.bindString(6, "false");
			stmt.execute();
			db.setTransactionSuccessful();
		} catch (Exception e) {
			Log.e("NoahDebug", e.getMessage(), e);
		} finally {
			if (stmt != null) {
				stmt.close();
			}
			db.endTransaction();
		}
	}

	public void update(SQLiteDatabase db, int id, String name, String appId,
			String secretKey, String actionId, boolean debugFlag) {
		SQLiteStatement stmt = null;
		try {
			db.beginTransaction();
			stmt = db
					.compileStatement("UPDATE "
							+ TABLE_NAME
							+ " SET name = ?, app_id = ?, secret_key = ?, action_id = ?, debug_flag = ? WHERE _id = ?;");
			stmt.bindString(1, name);
			stmt.bindString(2, appId);
			stmt.bindString(3, secretKey);
			stmt.bindString(4, actionId);
			if (debugFlag) {
				stmt.bindString(5, "true");
			} else {
				stmt.bindString(5, "false");
			}
			// The id fills the sixth placeholder in the WHERE clause; an id that matches no row
			// changes nothing.
			stmt.bindLong(6, id);
			stmt.execute();
			db.setTransactionSuccessful();
		} catch (Exception e) {
			Log.e("NoahDebug", e.getMessage(), e);
		} finally {
			if (stmt != null) {
				stmt.close();
			}
			db.endTransaction();
		}
	}

	public void delete(SQLiteDatabase db, int id, boolean deleted) {
		SQLiteStatement stmt = null;
		try {
			db.beginTransaction();
			stmt = db.compileStatement("UPDATE " + TABLE_NAME
					+ " SET deleted = ? WHERE _id = ?;");
			// Passing false makes a hidden row visible again, because select filters on this
			// column.
			if (deleted) {
				stmt.bindString(1, "true");
			} else {
				stmt.bindString(1, "false");
			}
			stmt.bindLong(2, id);
			stmt.execute();
			db.setTransactionSuccessful();
		} catch (Exception e) {
			Log.e("NoahDebug", e.getMessage(), e);
		} finally {
			if (stmt != null) {
				stmt.close();
			}
			db.endTransaction();
		}
	}

	public Cursor select(SQLiteDatabase db) {
		// The filter keeps only rows whose deleted column is "false", so the first sort key is the
		// same for all of them and the order comes down to _id descending, newest first.
		return db.query(TABLE_NAME, new String[] { COL_ID, COL_NAME,
				COL_APP_ID, COL_SECRET_KEY, COL_ACTION_ID, COL_DEBUG,
				COL_DELETED }, COL_DELETED + " = ?", new String[] { "false" },
				null, null, COL_DELETED + " DESC, " + COL_ID + " DESC");
	}
}
