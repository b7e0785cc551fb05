/*
 * Turns an alarm broadcast into a notification: the message is read from an extra named "msg" plus
 * the ID, the alarm is cancelled when the entry is one-time or has no message, and a non-empty
 * message is split into title and body and posted from a new thread. The cancel step matches
 * alarms scheduled with the action "LOCAL_PUSH" and the same request code.
 */
package com.talvilin.crystal.pushNotification;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;

import com.valtaren.fantasydrive.TalviLinActivity;

public class LocalPushAlarmReceiver extends BroadcastReceiver {
	private static final String m_intent_ActionName = "LOCAL_PUSH";
	
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// ID must be a numeric string; for ID "5" the message is read from the extra "msg5".
		int eventID = Integer.parseInt(intent.getStringExtra("ID"));
		String pushMSG = intent.getStringExtra("msg"+eventID);
		// A missing isRepeat extra throws NullPointerException here, before anything is cancelled.
		if(intent.getStringExtra("isRepeat").equals("0") || pushMSG == null || pushMSG.length()<1)
		{
			//触发后根据事件ID，取消定时时间
			Intent cancelIntent=new Intent(m_intent_ActionName);
			// Extras are not part of intent matching, so the action plus request code eventID is
			// enough to find the scheduled alarm.
			PendingIntent sender=PendingIntent.getBroadcast(context, eventID, cancelIntent, 0);
			AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			am.cancel(sender);
		}
		pushLocalNotification(context, pushMSG);
	}
	
	//本地推送
	public void pushLocalNotification(Context context,String content)
	{
		if(content == null || content.length()<1)
			return;
		
		final String localPushMsg = content;
		final Context myContext = context;
		new Thread()
		{
			public void run() {
				Context context = myContext;
				int appNameID = context.getResources().getIdentifier("app_name", "string", context.getPackageName());
				String pushTitle = context.getResources().getString(appNameID);
				// The first "_" piece becomes the title and the rest is rejoined as the body:
				// "Sale_Buy_now" gives title "Sale" and body "Buy_now". With no "_" the app name
				// is the title; split drops trailing empty pieces, so "Sale_" also gives the
				// app-name title with body "Sale".
				String[] msg = localPushMsg.split("_");
				String pushMsg = null;
				if(msg.length > 1)
				{
					pushTitle = msg[0];
					pushMsg = msg[1];
					for(int i=2;i<msg.length;i++)
					{
						pushMsg += "_";
						pushMsg += msg[i];
					}
				}
				else
				{
					pushMsg = msg[0];
				}
				int iconID = context.getResources().getIdentifier("app_icon", "drawable", context.getPackageName());
				Bitmap bm = BitmapFactory.decodeResource(context.getResources(), iconID);
				long when = System.currentTimeMillis();
				// A fixed id, so each notification from this receiver replaces the previous one.
				int NOTIFICATION_ID = 1000;
				Intent notificationIntent = new Intent(context, TalviLinActivity.class);
				notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
				PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
				NotificationCompat.Builder builder=new NotificationCompat.Builder(context)
                .setAutoCancel(true)
                .setContentTitle(pushTitle)
                .setContentText(pushMsg)
                .setWhen(when)
                .setSmallIcon(iconID)
                .setLargeIcon(bm)
                .setContentIntent(contentIntent);
				builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE); 
				builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
				NotificationManager notificationManager = (NotificationManager) context
						.getSystemService(Context.NOTIFICATION_SERVICE);
				notificationManager.notify(NOTIFICATION_ID, builder.build());
			}
		}.start();
	}
}
