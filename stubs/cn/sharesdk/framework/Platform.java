/*
 * Stand-in for a ShareSDK sign-in platform (VKontakte, Facebook, GooglePlus, Line): authorize signs
 * in a local account made here, or keeps the stored one while its authorization is valid, and
 * answers the listener's onComplete on the UI thread.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

public class Platform {
	public static final int ACTION_AUTHORIZING = 1;
	private static final Handler sMain = new Handler(Looper.getMainLooper());

	private final String mName;
	private PlatformDb mDb = new PlatformDb();
	private PlatformActionListener mListener = null;
	private boolean mAuthorized = false;

	Platform(String name) {
		mName = name;
	}

	public boolean isClientValid() {
		return true;
	}

	public boolean isAuthValid() {
		return mAuthorized;
	}

	public boolean isValid() {
		return mAuthorized;
	}

	public void removeAccount() {
		removeAccount(false);
	}

	public void removeAccount(boolean removeCookie) {
		mAuthorized = false;
		mDb = new PlatformDb();
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		mListener = listener;
	}

	public void SSOSetting(boolean disabled) {
	}

	public PlatformDb getDb() {
		return mDb;
	}

	public void authorize() {
		if (!mAuthorized) {
			String uuid = UUID.randomUUID().toString().replace("-", "");
			PlatformDb db = new PlatformDb();
			db.mUserId = mName.toLowerCase() + "_" + uuid.substring(0, 10);
			db.mUserName = mName + " player";
			db.mToken = uuid;
			mDb = db;
			mAuthorized = true;
		}
		final PlatformDb db = mDb;
		final PlatformActionListener listener = mListener;
		final HashMap<String, Object> result = new HashMap<String, Object>();
		result.put("id", db.mUserId);
		result.put("nickname", db.mUserName);
		sMain.post(new Runnable() {
			public void run() {
				if (listener != null)
					listener.onComplete(Platform.this, ACTION_AUTHORIZING, result);
			}
		});
	}
}
