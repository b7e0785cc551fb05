/*
 * Handles an alarm broadcast for a scheduled push: it cancels the alarm when the entry is marked
 * one-time, then posts a system notification. To cancel, it needs a PendingIntent equal to the one
 * used when scheduling, so it rebuilds one for this same receiver with the ID as the request code.
 * The notification is built on a new thread, and tapping it opens TalviLinActivity.
 */
package com.talvilin.crystal.pushNotification;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;

import com.valtaren.fantasydrive.TalviLinActivity;

import java.util.Random;

/**
 * Receives the alarms built by TalviLinLocalNotification.getIntent and posts a notification. All
 * four extras are read as strings.
 */
public class AlarmReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		System.out.println("-------------------收到推送：" + "  推送ID：" + intent.getStringExtra("ID")+ "  isRepeat：" + intent.getStringExtra("isRepeat")+ " 标题：" + intent.getStringExtra("title")+ "  内容：" + intent.getStringExtra("text"));
		String mTitle = intent.getStringExtra("title");
		String mText = intent.getStringExtra("text");
		String ID = intent.getStringExtra("ID");
		String isRepeat = intent.getStringExtra("isRepeat");

		// A missing isRepeat extra makes this throw NullPointerException, and a missing ID makes
		// parseInt throw below; in both cases no notification is posted.
		if ( isRepeat.equals("0"))
		{	
			int eventID = Integer.parseInt(ID);
			Intent intent1 = new Intent(context,AlarmReceiver.class);
			intent1.setClass(context, AlarmReceiver.class);
			intent1.putExtra("title",mTitle);
			intent1.putExtra("text",mText);
			intent1.putExtra("ID",ID);
			intent1.putExtra("isRepeat",isRepeat);
			System.out.println("------------------isRepeat.equals(0)");
			// Intent matching ignores extras, so this PendingIntent equals the scheduled one when
			// the target class and request code eventID match, and cancel then stops that alarm so
			// a one-time entry fires only once.
			PendingIntent pendingIntent=PendingIntent.getBroadcast(context, eventID, intent1, 0);
			AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			am.cancel(pendingIntent);
		}
		push(context, mTitle ,mText);
	}
	public void push(Context mContext, String title ,String text)
	{
		final Context context = mContext;
		final String mTitle = title;
		final String mText = text;
		new Thread()
		{
			public void run() {
				Random random = new Random();
				// A random id from 0 to 999, so new notifications usually stack instead of
				// replacing each other; two equal draws still replace.
				int NOTIFICATION_ID = random.nextInt(1000);
				// Resource id of the drawable "push_icon", or 0 when the package has none.
				int iconID = context.getResources().getIdentifier("push_icon", "drawable", context.getPackageName());
				BitmapFactory.decodeResource(context.getResources(), iconID);
				Intent notificationIntent = new Intent(context, TalviLinActivity.class);
				notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
				System.out.println("-------------------iconID:"+iconID);
				PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
				NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
						.setSmallIcon(iconID).setContentTitle(mTitle)
						.setContentText(mText).setWhen(System.currentTimeMillis())
						.setContentIntent(contentIntent);
				builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
				builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
				NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				notificationManager.notify(NOTIFICATION_ID, builder.build());
			}
		}.start();
	} 
}
