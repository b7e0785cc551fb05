/*
 * Stand-in for the Noah reward video SDK (the ad network can't be had here): a connect with app
 * id and secret key makes its zones ready, and showReward plays nothing but reports a watched ad.
 */
package jp.noahvideoads.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NoahVideoAds {
	private static final Handler sMain = new Handler(Looper.getMainLooper());
	private static final Set<String> sReady = new HashSet<String>();
	private static NoahVideoAdsListener sListener = null;
	private static boolean sConnected = false;
	private static String sLastError = "";

	public static void connect(Activity activity, String appId, String secretKey, List<String> zoneIds, NoahVideoAdsListener listener, int mode) {
		sListener = listener;
		if (appId == null || appId.length() == 0 || secretKey == null || secretKey.length() == 0) {
			sConnected = false;
			sLastError = "app id or secret key is empty";
			listener.onConnectFailed(FailConnectReason.INVALID_PARAMETER);
			return;
		}
		sConnected = true;
		sLastError = "";
		sReady.addAll(zoneIds);
		for (String zoneId : zoneIds)
			listener.onVideoAdsAvailabilityChange(zoneId, true);
	}

	public static boolean isConnect() {
		return sConnected;
	}

	public static boolean isReady(String zoneId) {
		return sConnected && sReady.contains(zoneId);
	}

	public static void showReward(final String zoneId) {
		if (!isReady(zoneId))
			return;
		final NoahVideoAdsListener listener = sListener;
		sMain.post(new Runnable() {
			public void run() {
				listener.onVideoAdsOpen(zoneId);
				listener.onVideoAdsReward(true);
				listener.onVideoAdsClose(zoneId);
			}
		});
	}

	public static void setTestDevice(boolean isTest, String deviceId) {
	}

	public static String getLastErrorMessage() {
		return sLastError;
	}
}
