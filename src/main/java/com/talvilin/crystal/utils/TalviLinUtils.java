/*
 * Gathers helpers behind one lazily made instance: logging under TalviLinConfig.TAG, toasts and
 * dialogs posted to TalviLinActivity's UI thread, device and package facts, MD5 and HMAC-SHA256
 * hex digests, a gift code read from external storage, and a background HTTP request whose body
 * goes to TalviLinUnityAccess. Most methods take their Context from
 * TalviLinActivity.getInstance(), so that activity must exist before they are called. Methods that
 * catch errors log them and return "", "0" or 0 instead of throwing.
 */
package com.talvilin.crystal.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.talvilin.crystal.access.TalviLinUnityAccess;
import com.talvilin.crystal.configuration.TalviLinConfig;
import com.valtaren.fantasydrive.TalviLinActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Shared helpers of the SDK glue: logging, toasts and dialogs on TalviLinActivity's UI thread,
 * device facts, hashes and the CroPro request.
 */
public class TalviLinUtils {
	private static TalviLinUtils instance = null;

	/**
	 * Created on the first call and reused by every later caller.
	 */
	public static TalviLinUtils getInstance() {
		if (instance == null)
			instance = new TalviLinUtils();
		return instance;
	}

	public void printf(String text) {
		Log.d(TalviLinConfig.TAG, text);
	}

	public void DebugErrorLog(String text) {
		Log.e(TalviLinConfig.TAG, text);
	}

	public void showToast(final String text) {
		final Activity activity = TalviLinActivity.getInstance();
		// Posting to the UI thread lets Unity or background threads call this; a null activity
		// would throw NullPointerException here, before anything is posted.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void alert(final String text) {
		final Activity activity = TalviLinActivity.getInstance();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A null listener on the positive button just dismisses the dialog.
				new AlertDialog.Builder(activity).setMessage(text).setPositiveButton("OK", null).show();
			}
		});
	}

	public boolean fileIsExists(String path, boolean flag) {
		// The flag is not read, and a directory at the path also counts as existing.
		return new File(path).exists();
	}

	public int getAndroidSDKVersion() {
		return Build.VERSION.SDK_INT;
	}

	public String getDeviceSystemVersion() {
		return Build.VERSION.RELEASE;
	}

	public int getVersionCode() {
		Context context = TalviLinActivity.getInstance();
		try {
			// versionCode is the manifest's integer; 0 is returned when the package lookup fails.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			DebugErrorLog("getVersionCode " + e);
			return 0;
		}
	}

	// 隐藏状态栏和导航栏（沉浸式）
	public void setFullScreen() {
		View decorView = TalviLinActivity.getInstance().getWindow().getDecorView();
		decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

	/**
	 * Reads the gift code the install came with from talvilin/giftcode on external storage into
	 * TalviLinConfig.giftCode; "0" when there is none.
	 */
	public void SaveGiftCode() {
		File file = new File(Environment.getExternalStorageDirectory(), "talvilin/giftcode");
		String code = "";
		// A missing path or a directory skips reading; a read error is logged and leaves code
		// empty.
		if (file.isFile()) {
			try {
				code = readAll(new FileInputStream(file)).trim();
			} catch (Exception e) {
				DebugErrorLog("SaveGiftCode " + e);
			}
		}
		// Whitespace-only content counts as none, e.g. " \n" trims to "" and gives "0", while
		// "AB12\n" gives "AB12".
		TalviLinConfig.giftCode = code.length() > 0 ? code : "0";
		printf("giftCode=" + TalviLinConfig.giftCode);
	}

	public void DownloadStateChanged() {
		showToast("Debug mode is on");
	}

	public String getOpenUDID() {
		return TalviLinOpenUDIDManager.getOpenUDID();
	}

	public String getTotalMemory() {
		ActivityManager am = (ActivityManager) TalviLinActivity.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(memoryInfo);
		// totalMem is in bytes, returned as decimal text.
		return String.valueOf(memoryInfo.totalMem);
	}

	public String getDeviceInfo() {
		return Build.BRAND + "_" + Build.MODEL + "_" + Build.VERSION.RELEASE;
	}

	/** The Build fields that tell an emulator, with "emulator" added when they show one. */
	public String getDevicesInfo() {
		String info = Build.FINGERPRINT + "_" + Build.MODEL + "_" + Build.PRODUCT + "_" + Build.HARDWARE;
		// Any one of four markers adds the suffix: a fingerprint starting "generic", goldfish or
		// ranchu hardware, or a product containing "sdk".
		if (Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
				|| Build.HARDWARE.contains("ranchu") || Build.PRODUCT.contains("sdk"))
			info += "_emulator";
		return info;
	}

	public String getGoogleADID() {
		try {
			// getAdvertisingIdInfo blocks and throws on the main thread; that or missing Play
			// services ends in "".
			return AdvertisingIdClient.getAdvertisingIdInfo(TalviLinActivity.getInstance()).getId();
		} catch (Exception e) {
			DebugErrorLog("getGoogleADID " + e);
			return "";
		}
	}

	public String getSign() {
		Context context = TalviLinActivity.getInstance();
		try {
			// GET_SIGNATURES lists the signing certificates; only the first is returned, as its
			// hex character string, "" when there are none or the lookup fails.
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			if (info.signatures != null && info.signatures.length > 0)
				return info.signatures[0].toCharsString();
		} catch (PackageManager.NameNotFoundException e) {
			DebugErrorLog("getSign " + e);
		}
		return "";
	}

	public String getMD5Str(String text) {
		try {
			// Gives 32 lowercase hex characters; a null text throws inside the try and so also
			// gives "".
			return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			DebugErrorLog("getMD5Str " + e);
			return "";
		}
	}

	public String getHmacSHA256Hash(String key, String message) {
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			// Key and message are both UTF-8 encoded; the result is 64 lowercase hex characters,
			// and a null key or message ends in the catch with "".
			mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
			return hex(mac.doFinal(message.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			DebugErrorLog("getHmacSHA256Hash " + e);
			return "";
		}
	}

	/** getSDKConfig 40's answer: the text as given. */
	public String a(String text, boolean flag) {
		return text;
	}

	public void openOfficialCommunity(Activity activity, String url, String programId) {
		// With no app able to handle ACTION_VIEW, startActivity throws ActivityNotFoundException
		// to the caller.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/** Requests the url on a background thread and hands the answer's body to Unity. */
	public void PostToCropro(final String url) {
		// Runs off the main thread, where network calls throw NetworkOnMainThreadException.
		new Thread() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					// Ten-second connect and read limits make a dead host end in the catch instead
					// of blocking the thread indefinitely.
					connection.setConnectTimeout(10000);
					connection.setReadTimeout(10000);
					// getInputStream throws for HTTP 4xx and 5xx statuses, so Unity then gets no
					// callback, only the log line.
					String body = readAll(connection.getInputStream());
					connection.disconnect();
					// Called on this background thread, not the UI thread.
					TalviLinUnityAccess.getInstance().onCroproCallBack(body);
				} catch (Exception e) {
					DebugErrorLog("PostToCropro failed: " + e);
				}
			}
		}.start();
	}

	/**
	 * Joins lines with '\n' and drops the final terminator, turning "\r\n" into "\n", e.g.
	 * "a\r\nb\n" becomes "a\nb".
	 */
	private static String readAll(InputStream in) throws java.io.IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		StringBuilder text = new StringBuilder();
		String line;
		while ((line = reader.readLine()) != null) {
			if (text.length() > 0)
				text.append('\n');
			text.append(line);
		}
		reader.close();
		return text.toString();
	}

	private static String hex(byte[] bytes) {
		StringBuilder text = new StringBuilder();
		for (byte b : bytes)
			text.append(String.format("%02x", b & 0xff));
		return text.toString();
	}
}
