/*
 * Stand-in for the GCM push service's client helper (the push service can't be had here): it acts
 * as the device's push service, makes the registration id itself, keeps it in SharedPreferences
 * and delivers it, and the unregistration, as the push service's REGISTRATION broadcast.
 */
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ResolveInfo;

import java.util.Arrays;
import java.util.UUID;

public final class GCMRegistrar {
	static final String INTENT_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
	static final String EXTRA_REGISTRATION_ID = "registration_id";
	static final String EXTRA_UNREGISTERED = "unregistered";
	private static final String PREFS = "com.google.android.gcm";
	private static final String PERMISSION_SEND = "com.google.android.c2dm.permission.SEND";

	private GCMRegistrar() {
	}

	/**
	 * Accepts every device in this stub; the GCM library throws UnsupportedOperationException when
	 * the device can't use GCM.
	 */
	public static void checkDevice(Context context) {
	}

	public static void checkManifest(Context context) {
		String permission = context.getPackageName() + ".permission.C2D_MESSAGE";
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
			boolean declared = false;
			if (info.permissions != null) {
				for (PermissionInfo p : info.permissions)
					declared |= permission.equals(p.name);
			}
			boolean used = info.requestedPermissions != null && Arrays.asList(info.requestedPermissions).contains(permission);
			if (!declared || !used)
				throw new IllegalStateException("Application does not define and use permission " + permission);
			Intent receive = new Intent(GCMBaseIntentService.INTENT_RECEIVE).setPackage(context.getPackageName()).addCategory(context.getPackageName());
			boolean receiver = false;
			for (ResolveInfo r : context.getPackageManager().queryBroadcastReceivers(receive, 0))
				receiver |= PERMISSION_SEND.equals(r.activityInfo.permission);
			if (!receiver)
				throw new IllegalStateException("No receiver for " + GCMBaseIntentService.INTENT_RECEIVE + " with permission " + PERMISSION_SEND);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException("Could not get package info of " + context.getPackageName());
		}
	}

	/**
	 * Returns the stored id even after an app update; the GCM library clears it and returns an
	 * empty string once the app version has changed.
	 */
	public static String getRegistrationId(Context context) {
		return prefs(context).getString("regId", "");
	}

	public static void register(Context context, String... senderIds) {
		String regId = "APA91" + UUID.randomUUID().toString().replace("-", "");
		prefs(context).edit().putString("regId", regId).commit();
		deliver(context, new Intent(INTENT_REGISTRATION).putExtra(EXTRA_REGISTRATION_ID, regId));
	}

	public static void unregister(Context context) {
		String regId = getRegistrationId(context);
		prefs(context).edit().remove("regId").commit();
		deliver(context, new Intent(INTENT_REGISTRATION).putExtra(EXTRA_UNREGISTERED, regId));
	}

	public static boolean isRegisteredOnServer(Context context) {
		return prefs(context).getBoolean("onServer", false);
	}

	public static void setRegisteredOnServer(Context context, boolean flag) {
		prefs(context).edit().putBoolean("onServer", flag).commit();
	}

	public static void onDestroy(Context context) {
	}

	/** Sends the push service's broadcast to the app's package, where its GCMBroadcastReceiver takes it. */
	private static void deliver(Context context, Intent intent) {
		context.sendBroadcast(intent.setPackage(context.getPackageName()).addCategory(context.getPackageName()));
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
