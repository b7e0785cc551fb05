/*
 * Gives the install one random identifier: sync loads it from private SharedPreferences, or makes
 * a dash-free random UUID and commits it, then caches it for getOpenUDID, which returns "" until
 * sync has run.
 */
package com.talvilin.crystal.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Keeps the install's UDID: made once at random and kept in SharedPreferences.
 */
public class TalviLinOpenUDIDManager {
	private static final String PREFS = "openudid_prefs";
	private static final String KEY = "openudid";
	private static String sOpenUDID = "";

	public static void sync(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		String udid = prefs.getString(KEY, null);
		if (udid == null) {
			udid = UUID.randomUUID().toString().replace("-", "");
			prefs.edit().putString(KEY, udid).commit();
		}
		sOpenUDID = udid;
	}

	public static String getOpenUDID() {
		return sOpenUDID;
	}
}
