/*
 * Stand-in for ShareSDK's one-key share screen (the share services can't be had here): show lets
 * the user pick a platform from a plain list and hands the share's result, a Message naming the
 * platform, to TalviLinPlatformAccess.ShareSuccessCallBack.
 */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;

import com.talvilin.crystal.access.TalviLinPlatformAccess;

public class OnekeyShare {
	private static final String[] PLATFORMS = { "facebook", "twitter", "line" };
	private String mTitle = "";

	public void disableSSOWhenAuthorize() {
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	public void setTitleUrl(String url) {
	}

	public void setText(String text) {
	}

	public void setImagePath(String imagePath) {
	}

	public void show(Context context) {
		new AlertDialog.Builder(context).setTitle(mTitle).setItems(PLATFORMS, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Message msg = Message.obtain();
				msg.obj = PLATFORMS[which];
				TalviLinPlatformAccess.getInstance().ShareSuccessCallBack(msg);
			}
		}).show();
	}
}
