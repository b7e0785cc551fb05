/*
 * Stand-in for the Noah ad SDK (banner, offer wall and user id; the ad network can't be had here).
 * connect succeeds when app id and secret key are given and answers the activity's onConnect on
 * the UI thread; banners and the offer wall are plain placeholders.
 */
package jp.synotia.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.UUID;

/**
 * Imitates the ad SDK with static state shared by all calls: connect records the activity, marks a
 * call with a non-empty app id and secret key as connected, keeps one random 16-hex-character Noah
 * ID for the process, and posts onConnect to the main thread when the activity implements that
 * listener. onPause only clears the connection flag; a banner is a plain text view that replaces
 * the previous one, and the offer wall is an alert dialog.
 */
public class Noah {
	public static final int SUCCESS = 900;
	public static final int FAILURE = 901;

	public interface On15minutesListener {
		void on15minutes();
	}

	public interface OnBannerListener {
		void onBanner(int result);
	}

	public interface OnBannerViewListener {
		void onBannerView(int result, View view);
	}

	public interface OnCommittedListener {
		void onCommit(int result, String actionId);
	}

	public interface OnConnectedListener {
		void onConnect(int result);
	}

	public interface OnDeletedListener {
		void onDelete(int result);
	}

	public interface OnGUIDListener {
		void onGUID(int result);
	}

	public interface OnReviewListener {
		void onReview(int result);
	}

	public interface OnRewardViewListener {
		void onRewardView(int rewardType, View view);
	}

	private static final Handler sMain = new Handler(Looper.getMainLooper());
	private static Activity sActivity = null;
	private static boolean sConnected = false;
	private static boolean sDebug = false;
	private static String sNoahId = "";
	private static String sLastError = "";
	private static View sBanner = null;

	public static void connect(final Activity activity, String appId, String secretKey, int mode, String actionId) {
		sActivity = activity;
		final int result;
		if (appId != null && appId.length() > 0 && secretKey != null && secretKey.length() > 0) {
			sConnected = true;
			if (sNoahId.length() == 0)
				sNoahId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
			sLastError = "";
			result = SUCCESS;
		} else {
			sConnected = false;
			sLastError = "app id or secret key is empty";
			result = FAILURE;
		}
		sMain.post(new Runnable() {
			public void run() {
				if (activity instanceof OnConnectedListener)
					((OnConnectedListener) activity).onConnect(result);
			}
		});
	}

	public static boolean isConnect() {
		return sConnected;
	}

	public static void onPause() {
		sConnected = false;
	}

	public static void setDebugMode(boolean debug) {
		sDebug = debug;
	}

	public static boolean isDebugMode() {
		return sDebug;
	}

	public static View getBanner(int size) {
		return getBanner(size, null);
	}

	public static View getBanner(int size, String trackingTag) {
		if (!sConnected || sActivity == null)
			return null;
		closeBanner();
		TextView banner = new TextView(sActivity);
		banner.setText("Noah banner");
		banner.setTextColor(Color.WHITE);
		banner.setBackgroundColor(Color.rgb(0, 120, 60));
		banner.setGravity(Gravity.CENTER);
		banner.setMinimumWidth(320);
		banner.setMinimumHeight(50);
		sBanner = banner;
		return banner;
	}

	public static void closeBanner() {
		if (sBanner != null && sBanner.getParent() instanceof ViewGroup)
			((ViewGroup) sBanner.getParent()).removeView(sBanner);
		sBanner = null;
	}

	public static boolean getBannerFlag() {
		return sConnected;
	}

	public static boolean getOfferFlag() {
		return sConnected;
	}

	public static void startOfferActivity(String userKey, int mode) {
		if (sActivity == null)
			return;
		new AlertDialog.Builder(sActivity).setTitle("Noah offers").setMessage("Offer wall for " + userKey)
				.setPositiveButton(android.R.string.ok, null).show();
	}

	public static void setGUID(String guid) {
		final Activity activity = sActivity;
		sMain.post(new Runnable() {
			public void run() {
				if (activity instanceof OnGUIDListener)
					((OnGUIDListener) activity).onGUID(SUCCESS);
			}
		});
	}

	public static String getNoahID() {
		return sNoahId;
	}

	public static String getLastErrorMessage() {
		return sLastError;
	}
}
