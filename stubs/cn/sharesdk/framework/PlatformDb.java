/*
 * Stand-in for ShareSDK's store of a platform's signed-in account.
 */
package cn.sharesdk.framework;

public class PlatformDb {
	String mToken = "";
	String mUserGender = "";
	String mUserIcon = "";
	String mUserId = "";
	String mUserName = "";

	public String getToken() {
		return mToken;
	}

	public String getUserGender() {
		return mUserGender;
	}

	public String getUserIcon() {
		return mUserIcon;
	}

	public String getUserId() {
		return mUserId;
	}

	public String getUserName() {
		return mUserName;
	}
}
