/*
 * Turns GCM push events into app state and notifications. Registration stores the ID in a JVM
 * system property, and unregistration clears it only when the registrar reports the device as
 * registered on the server. Each incoming message with a non-empty "msg" extra becomes a
 * notification that opens TalviLinActivity. Deleted messages and onError do nothing, while
 * recoverable errors defer to the base class.
 */
package com.valtaren.fantasydrive;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;

public class GCMIntentService extends GCMBaseIntentService {

	/**
	 * The sender ID the base service registers with, passed through the constructor.
	 */
	public static final String Game_Google_SenderID = "YOUR_GCM_SENDER_ID";

	public GCMIntentService() {
		super(Game_Google_SenderID);
	}

	@Override
	protected void onRegistered(Context context, String regId) {
		// A system property lives only as long as the process, so the ID must be stored again
		// after a restart.
		System.setProperty("RegId", regId);
	}

	@Override
	protected void onUnregistered(Context context, String regId) {
		if (GCMRegistrar.isRegisteredOnServer(context)) {
			System.clearProperty("RegId");
		}
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		String msg = "";
		try {
			// A null action throws here. The catch leaves msg as "", so the method returns below.
			if (intent.getAction().equals(
					"com.google.android.c2dm.intent.RECEIVE")) {
				msg = intent.getStringExtra("msg");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Covers both a missing extra (null) and an empty one.
		if (msg == null || msg.length() < 1) {
			return;
		}
		// Resources are looked up by name at runtime. getIdentifier returns 0 when the name is
		// absent.
		int appNameID = context.getResources().getIdentifier("app_name",
				"string", context.getPackageName());
		int pushIconID = context.getResources().getIdentifier("push_icon",
				"drawable", context.getPackageName());
		Bitmap pushIcon = BitmapFactory.decodeResource(
				context.getResources(), pushIconID);
		long when = System.currentTimeMillis();
		// A fixed ID means each new message replaces the previous notification instead of
		// stacking.
		int NOTIFICATION_ID = 1000;
		// 设置intent
		Intent starter = new Intent(context, TalviLinActivity.class);
		starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
				starter, 0);
		// 使用Builder
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
				context)
				.setAutoCancel(true)
				.setContentTitle(
						context.getResources().getString(appNameID))
				.setContentText(msg).setWhen(when)
				.setSmallIcon(pushIconID).setLargeIcon(pushIcon)
				.setContentIntent(contentIntent);

		// Only vibration comes from the defaults. The sound is set explicitly on the next line.
		mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
		mBuilder.setSound(RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
		NotificationManager mNotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// 显示notfication
		mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
	}

	@Override
	protected void onDeletedMessages(Context context, int total) {

	}

	@Override
	protected boolean onRecoverableError(Context context, String errorId) {
		return super.onRecoverableError(context, errorId);
	}

	@Override
	protected void onError(Context context, String errorId) {

	}
}
