/*
 * Replacement for an outside helper library's logger: lines go to the Android log under "CKLog".
 */
package com.ck.lib.tool;

import android.util.Log;

public class CKLogMgr {
	private static CKLogMgr instance = null;
	private boolean mIsDebug = true;

	public static CKLogMgr getInstance() {
		if (instance == null)
			instance = new CKLogMgr();
		return instance;
	}

	public boolean isDebug() {
		return mIsDebug;
	}

	public void log(String text) {
		if (mIsDebug)
			Log.d("CKLog", text);
	}
}
