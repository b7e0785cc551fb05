/*
 * Replacement for an outside helper library's logger: lines go to the Android log under "CKLog".
 */
package com.ck.lib.tool;

import android.util.Log;

public class CKLogMgr {
	private static CKLogMgr instance = null;

	public static CKLogMgr getInstance() {
		if (instance == null)
			instance = new CKLogMgr();
		return instance;
	}

	public boolean isDebug() {
		return true;
	}

	public void log(String text) {
		Log.d("CKLog", text);
	}
}
