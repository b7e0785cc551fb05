/*
 * Replacement for an outside helper library's runtime permission helper: it checks the given
 * permissions with the activity's own calls, asks for the missing ones and answers the callback
 * once CKMain hands it the user's answer.
 */
package com.ck.lib.tool.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.ck.lib.tool.CKLogMgr;

import java.util.ArrayList;
import java.util.List;

public class CKPermissionsMgr {
	public static final int REQUEST_CODE = 0x4b43;
	private static CKPermissionsMgr instance = null;
	private _ICKPermissionsCallBack mCallBack = null;

	public static CKPermissionsMgr getInstance() {
		if (instance == null)
			instance = new CKPermissionsMgr();
		return instance;
	}

	public void checkPermission(Activity activity, String[] permissions, String[] systemPermissions, boolean request, _ICKPermissionsCallBack callBack) {
		List<String> missing = new ArrayList<String>();
		for (String[] group : new String[][] { permissions, systemPermissions }) {
			for (String permission : group) {
				if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
					missing.add(permission);
			}
		}
		if (missing.isEmpty()) {
			callBack.onSuc();
		} else if (request) {
			mCallBack = callBack;
			CKLogMgr.getInstance().log("request permissions " + missing);
			activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
		} else {
			callBack.onFail();
		}
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode != REQUEST_CODE || mCallBack == null)
			return;
		_ICKPermissionsCallBack callBack = mCallBack;
		mCallBack = null;
		boolean granted = grantResults.length > 0;
		for (int result : grantResults) {
			if (result != PackageManager.PERMISSION_GRANTED)
				granted = false;
		}
		if (granted)
			callBack.onSuc();
		else
			callBack.onFail();
	}
}
