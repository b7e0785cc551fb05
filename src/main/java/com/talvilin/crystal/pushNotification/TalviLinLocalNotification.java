/*
 * Schedules local pushes from one text string: pushLocalNotification splits it into entries, and
 * each valid entry either sets a repeating RTC_WAKEUP alarm or cancels it, keyed by the entry's
 * numeric ID. The alarm carries an Intent built by getIntent for AlarmReceiver, and its first
 * trigger time comes from getClorkTime. The system calls use TalviLinActivity.getInstance() as the
 * Context, so that activity must exist before they run.
 */
package com.talvilin.crystal.pushNotification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.talvilin.crystal.utils.TalviLinUtils;
import com.valtaren.fantasydrive.TalviLinActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class TalviLinLocalNotification {
	//call receiver（AndroidManifest.xml）
	private static final String m_intent_ActionName = "LOCAL_PUSH";
	/**
	 * 86,400,000 ms, declared long so products with a day count stay in long arithmetic.
	 */
	private static final long DAY = 24 * 60 * 60 * 1000; // 一天的毫秒数
	static private TalviLinLocalNotification instance = null;

	static public TalviLinLocalNotification getInstance() {
		if (instance == null)
			instance = new TalviLinLocalNotification();
		return instance;
	}

	/**
	 * 设置指定时间的闹钟
	 * 
	 * @param hour
	 * @param minute
	 * @param sender
	 * @param interval
	 */
	private void setAlarm(int hour, int minute, PendingIntent sender,
			int interval) {
		long systemTime = System.currentTimeMillis();
		long firstTime = SystemClock.elapsedRealtime();
		
		
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		// The fields set below are read in GMT+8 whatever the device time zone; at 10:00 GMT+8 a
		// target of 9:00 has passed, so a day is added and the delay is 23 hours.
		calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		// 假设此处的时区为中国北京时间
		calendar.set(Calendar.MINUTE, minute);
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		long selectTime = calendar.getTimeInMillis();
		if (systemTime > selectTime) { // 如果当前时间已经超出设定的时间
			calendar.add(Calendar.DAY_OF_MONTH, 1); // 指定日期从第二天开始执行当前操作
			selectTime = calendar.getTimeInMillis();
		}
		long time = selectTime - systemTime;
		// ELAPSED_REALTIME_WAKEUP counts from boot, so the wall-clock delay is added to
		// elapsedRealtime rather than used as is.
		firstTime += time;
		
		long intervalMillis = DAY;
		// An interval of 1 or less means one day; 3 gives three days.
		if(interval>1)
		{
			intervalMillis = DAY*interval;
		}
		
		//设置闹钟
		AlarmManager am = (AlarmManager)TalviLinActivity.getInstance().getSystemService(Context.ALARM_SERVICE);
		am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime, intervalMillis, sender);
	}
	
	/**
	 * 通过sender取消闹钟
	 * 
	 * @param sender
	 */
	private void cancelAlarm(PendingIntent sender) {
		AlarmManager am = (AlarmManager)TalviLinActivity.getInstance().getSystemService(Context.ALARM_SERVICE);
		am.cancel(sender);
	}

	// 本地推送
	/**
	//本地推送信息格式（推送信息之间用“_&_”作为分隔符）：msg1_&_msg2
	//推送信息间隔：xx天
	//推送时间：时:分
	//推送信息格式 ：ID_标题_内容_推送时间_是否重复推送_是否推送_推送信息间隔（天）
	//是否推送：0代表关闭推送，1代表打开推送
	//是否重复推送：0代表此消息只推送一次，过期删除推送，1代表此消息重复推送（无时间限制）
	 */
	public void pushLocalNotification(String content) {
		TalviLinUtils.getInstance().printf("推送内容 "+content);
		if (content == null || content.length() < 1)
			TalviLinUtils.getInstance().printf("推送内容 null");
		else {
			//以下切割语句是为了获取多条推送消息
			String pushArray[] = content.split("_&_");
			for (int i = 0; i < pushArray.length; i++) {
				String pushContentArray[] = pushArray[i].split("_");
				// Entries without exactly seven fields are logged and skipped, and the loop goes
				// on with the next entry.
				if (pushContentArray.length != 7) {
					TalviLinUtils.getInstance().printf("推送信息 错误:"+content);
				} else {
					// A non-numeric ID, hour, minute or day throws NumberFormatException out of
					// this method, so no later entry is scheduled.
					int eventID = Integer.parseInt(pushContentArray[0]); //ID 判断唯一值
					String title = pushContentArray[1]; //标题
					String text = pushContentArray[2]; //内容
					String[] timeArrayp = pushContentArray[3].split(":");//推送时间  时:分
					
					if (timeArrayp.length != 2) {
						TalviLinUtils.getInstance().printf("推送时间格式错误");
					} else {
						int hour = Integer.parseInt(timeArrayp[0]);
						int minute = Integer.parseInt(timeArrayp[1]);
						String  isRepeat = pushContentArray[4];//是否重复推送
						boolean isRepush = pushContentArray[5].equals("1");//是否推送
						int day = Integer.parseInt(pushContentArray[6]);//推送时间间隔（天）
						
						TalviLinUtils.getInstance().printf(new StringBuilder("第").append(i).append("条推送ID：").append(eventID).append(" 推送时间:").append(hour).append(":").append(minute).append("  是否推送：").append(pushContentArray[5]).append("  是否重复推送").append(pushContentArray[4]).append("  时间间隔（天）：").append(pushContentArray[6]).toString());
						
						Intent intent = getIntent(title,text,eventID+"",isRepeat);
						// The request code eventID identifies the alarm. An existing PendingIntent
						// for this ID takes this entry's extras, and setRepeating with it replaces
						// the previous schedule.
						PendingIntent pendingIntent=PendingIntent.getBroadcast(
								TalviLinActivity.getInstance(), eventID,
								intent, PendingIntent.FLAG_UPDATE_CURRENT);
						AlarmManager am = (AlarmManager) TalviLinActivity.getInstance()
								.getSystemService(Context.ALARM_SERVICE);
						// For "7_Hi_Back_20:30_1_1_2", day 2 gives a first alarm two days from now
						// at 20:30, repeating every 2 days.
						long clork_time = getClorkTime(day,hour,minute);//推送的绝对时间（毫秒）
						long gap_time = day*DAY;
						if(isRepush)
						{
							am.setRepeating(AlarmManager.RTC_WAKEUP, clork_time, gap_time, pendingIntent);
						}
						else
						{
							// When the sixth field is not "1", the alarm for this ID is cancelled;
							// the PendingIntent matches regardless of extras.
							am.cancel(pendingIntent);
						}
					}
				}
			}
		}
	}
	// 构造发送给 AlarmReceiver 的推送 Intent
	public Intent getIntent(String title,String text ,String eventID,String isRepeat) {
		// Explicit target AlarmReceiver; the four extras are the string fields it reads.
		Intent intent = new Intent(TalviLinActivity.getInstance(),
				AlarmReceiver.class);
		intent.setClass(
				TalviLinActivity.getInstance(), AlarmReceiver.class);
		intent.putExtra("title", title);
		intent.putExtra("text", text);
		intent.putExtra("ID", eventID);
		intent.putExtra("isRepeat", isRepeat);
		return intent;
	}
	/**
	 * Adds day to today, then sets hour and minute in the device's default time zone, leaving
	 * milliseconds as they were. At Monday 15:10 with day 2, hour 9 and min 0 this gives Wednesday
	 * 09:00:00; the formatted string is only logged.
	 */
	public long getClorkTime(int day,int hour,int min){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
		Calendar rightNow  = Calendar.getInstance(); 
		rightNow.setTimeInMillis(System.currentTimeMillis());
		rightNow.add(Calendar.DAY_OF_YEAR,day); 
		rightNow.set(Calendar.HOUR_OF_DAY,hour);
		rightNow.set(Calendar.MINUTE,min);
		rightNow.set( Calendar.SECOND ,0);
		String reStr = sdf.format(rightNow.getTime() );
		System.out.println("-------------------- 推送时间："+reStr);
		return rightNow.getTimeInMillis();
	}
}
