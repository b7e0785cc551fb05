/*
 * Replacement for an outside helper library's permission callback.
 */
package com.ck.lib.tool.permissions;

public interface _ICKPermissionsCallBack {
	void onSuc();

	void onFail();
}
