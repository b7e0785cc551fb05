/*
 * Replacement for an outside helper library's entry point: it receives the host activity's
 * lifecycle calls and hands permission answers to CKPermissionsMgr.
 */
package com.ck.lib.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ck.lib.tool.permissions.CKPermissionsMgr;

public class CKMain {
	private static CKMain instance = null;

	public static CKMain getInstance() {
		if (instance == null)
			instance = new CKMain();
		return instance;
	}

	public void onCreate(Activity activity, Bundle savedInstanceState) {
	}

	public void onStart() {
	}

	public void onRestart() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		CKPermissionsMgr.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
