/*
 * Reads app entries from the bundled applist XML resource into a static list, then copies each
 * entry into AppsDatabase as a new row. registerAppsData is the entry point: it runs parseAppsData
 * first and touches the database only when that pass produced at least one entry.
 */
package com.synotia;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.valtaren.fantasydrive.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

class AppListParser {
	private static class AppData {
		/**
		 * Empty-string defaults keep every text field non-null for the string binds in
		 * AppsDatabase.insert.
		 */
		public AppData() {
			mName = "";
			mAppId = "";
			mSecretKey = "";
			mActionId = "";
			mIsDebugMode = false;
		}

		/** application name */
		public String mName;

		/** application id */
		public String mAppId;

		/** Secretkey of ad */
		public String mSecretKey;

		/** Action id of ad */
		public String mActionId;

		/** Whether the app is set to debug mode or not */
		public boolean mIsDebugMode;
	}

	/**
	 * Filled by parseAppsData, one entry per closing app tag, and then read by registerAppsData.
	 */
	private static ArrayList<AppData> mAppList = new ArrayList<AppData>();

	private static void parseAppsData(Context context) {

		XmlResourceParser xml = null;
		try {
			xml = context.getResources().getXml(R.xml.applist);
			int eventType = xml.getEventType();

			// Values are collected tag by tag and become an AppData only at the closing app tag. A
			// child tag missing from an entry keeps the default set by the opening app tag, and
			// unknown tags are ignored.
			String name = "";
			String appId = "";
			String secretKey = "";
			String actionId = "";
			boolean debugMode = false;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String tag;
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					tag = xml.getName();
					if (tag.equals("app")) {
						name = "";
						appId = "";
						secretKey = "";
						actionId = "";
						debugMode = false;
					} else if (tag.equals("name")) {
						name = xml.nextText();
					} else if (tag.equals("app_id")) {
						appId = xml.nextText();
					} else if (tag.equals("secret_key")) {
						secretKey = xml.nextText();
					} else if (tag.equals("action_id")) {
						actionId = xml.nextText();
					} else if (tag.equals("debug_mode")) {
						// Boolean.parseBoolean gives true only for "true" in any letter case;
						// other text, such as "yes" or "1", gives false.
						debugMode = Boolean.parseBoolean(xml.nextText());
					}
					break;
				case XmlPullParser.END_TAG:
					tag = xml.getName();
					if (tag.equals("app")) {
						AppData data = new AppData();
						data.mName = name;
						data.mAppId = appId;
						data.mSecretKey = secretKey;
						data.mActionId = actionId;
						data.mIsDebugMode = debugMode;
						mAppList.add(data);
					}
					break;
				case XmlPullParser.END_DOCUMENT:
					break;
				case XmlPullParser.TEXT:
					break;
				}
				eventType = xml.next();
			}
		} catch (Exception e) {
			// A parse error ends the pass here, and entries added before the error stay in the
			// list.
			e.printStackTrace();
		} finally {
			if (xml != null) {
				xml.close();
			}
		}
	}

	public static void registerAppsData(Context context) {

		parseAppsData(context);

		if (!mAppList.isEmpty()) {
			AppsDatabase db = AppsDatabase.getInstance(context);
			for (AppData data : mAppList) {
				// Each row goes through its own insert call, so a row that fails is logged there
				// and the rest are still inserted.
				db.insert(db.getWritableDatabase(), data.mName, data.mAppId,
						data.mSecretKey, data.mActionId, data.mIsDebugMode);
			}
		}
	}
}
