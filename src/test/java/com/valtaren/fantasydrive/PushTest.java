/*
 * Drives local notifications through the scheduling entry point, the alarm and the LOCAL_PUSH
 * receiver, and GCM messages through a broadcast to the app's receiver and the intent service it
 * starts. Scheduled alarms are read and fired through the alarm manager's shadow. Posted
 * notifications are read from the notification manager's shadow once they appear. Entries are
 * underscore-separated strings, and several entries are joined with _&_.
 */
package com.valtaren.fantasydrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gcm.GCMBaseIntentService;
import com.talvilin.crystal.pushNotification.LocalPushAlarmReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

/** Local notifications, LOCAL_PUSH broadcasts and GCM push. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
	/**
	 * One day in milliseconds, matching the entry's last field.
	 */
	private static final long DAY = 24 * 60 * 60 * 1000L;
	private Application app;
	private TalviLinActivity activity;
	private ShadowAlarmManager alarms;

	@Before
	public void setUp() throws Exception {
		TestState.reset();
		app = RuntimeEnvironment.getApplication();
		activity = (TalviLinActivity) AppLauncher.start(true).get();
		alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
	}

	/**
	 * Polls until at least count notifications exist, then returns all of them; with count 0 it
	 * returns at once. A time-out does not fail here, so callers must check the size or index.
	 */
	private List<Notification> posted(int count) {
		final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		AppLauncher.until(() -> shadowOf(nm).getAllNotifications().size() >= count);
		return shadowOf(nm).getAllNotifications();
	}

	private static String title(Notification n) {
		return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
	}

	private static String text(Notification n) {
		return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
	}

	@Test
	public void anEntrySchedulesItsAlarmWhoseFiringPostsTheNotification() {
		// Id 5, title, text, time 20:30, then 0, 1 and 2; the last field, 2, sets both the repeat
		// interval and a first trigger two days ahead.
		activity.pushLocalNotification("5_Title_Text_20:30_0_1_2");
		List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
		assertEquals(1, scheduled.size());
		ShadowAlarmManager.ScheduledAlarm alarm = scheduled.get(0);
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		assertEquals(2 * DAY, alarm.getIntervalMs());
		// The trigger is converted in the system zone, the same zone in which the hour and minute
		// are checked.
		LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochMilli(alarm.getTriggerAtMs()), ZoneId.systemDefault());
		assertEquals(LocalDate.now().plusDays(2), at.toLocalDate());
		assertEquals(20, at.getHour());
		assertEquals(30, at.getMinute());

		// Firing sends the alarm's PendingIntent to the receiver, and posted(1) waits for the
		// notification it posts.
		alarms.fireAlarm(alarm);
		Notification n = posted(1).get(0);
		assertEquals("Title", title(n));
		assertEquals("Text", text(n));
		assertEquals(R.drawable.push_icon, n.getSmallIcon().getResId());
		// With its fifth field 0 the entry is one-shot, so firing removes its alarm.
		assertEquals("a one-shot entry cancels its alarm", 0, alarms.getScheduledAlarms().size());
	}

	@Test
	public void aBadEntryIsSkippedAndIsPushZeroCancels() {
		// Two entries: the first, with fields a, b and c, does not parse and is skipped, while the
		// second still schedules.
		activity.pushLocalNotification("1_a_b_c_&_6_T_X_08:00_1_1_1");
		assertEquals(1, alarms.getScheduledAlarms().size());
		// The alarm's intent carries the entry id as its ID extra.
		assertEquals("6", shadowOf(alarms.getScheduledAlarms().get(0).operation).getSavedIntent().getStringExtra("ID"));
		// The same id with its sixth field 0 cancels the alarm scheduled under that id.
		activity.pushLocalNotification("6_T_X_08:00_1_0_1");
		assertEquals(0, alarms.getScheduledAlarms().size());
	}

	@Test
	public void anEntryPushedAgainUnderItsIdFiresWithItsNewText() {
		activity.pushLocalNotification("7_Old_Before_09:00_1_1_1");
		// A second entry under id 7 replaces the alarm rather than adding one, and the fired
		// notification shows the newer title and text.
		activity.pushLocalNotification("7_New_After_09:00_1_1_1");
		assertEquals(1, alarms.getScheduledAlarms().size());
		alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
		Notification n = posted(1).get(0);
		assertEquals("New", title(n));
		assertEquals("After", text(n));
	}

	@Test
	public void localPushTakesItsTitleBeforeTheFirstUnderscoreElseTheAppName() {
		// The receiver reads the message from the extra named msg plus the ID, here msg3. It
		// splits only at the first underscore, so Boss_up keeps its own underscore.
		Intent boss = new Intent("LOCAL_PUSH").putExtra("ID", "3").putExtra("msg3", "Event_Boss_up").putExtra("isRepeat", "1");
		new LocalPushAlarmReceiver().onReceive(app, boss);
		Notification n = posted(1).get(0);
		assertEquals("Event", title(n));
		assertEquals("Boss_up", text(n));

		Intent plain = new Intent("LOCAL_PUSH").putExtra("ID", "4").putExtra("msg4", "Hello").putExtra("isRepeat", "1");
		new LocalPushAlarmReceiver().onReceive(app, plain);
		// Waits until the first listed notification reads Hello before its title is checked.
		AppLauncher.until(() -> "Hello".equals(text(posted(1).get(0))));
		assertEquals(app.getString(R.string.app_name), title(posted(1).get(0)));
	}

	/** Sends the push service's broadcast and runs the service that the app's receiver starts. */
	private void push(Intent broadcast, int startId) {
		// The package and a category equal to the package name address the broadcast to the app's
		// GCM receiver.
		app.sendBroadcast(broadcast.setPackage(app.getPackageName()).addCategory(app.getPackageName()));
		AppLauncher.idle();
		Intent started;
		// Skips services that are not receive intents, such as the registration started at launch;
		// if none remains, started is null and the next line fails.
		while ((started = shadowOf(app).getNextStartedService()) != null && !GCMBaseIntentService.INTENT_RECEIVE.equals(started.getAction())) {
			// the GCM registration of the start
		}
		assertEquals(GCMIntentService.class.getName(), started.getComponent().getClassName());
		// Runs the started intent in a fresh service instance.
		Robolectric.buildService(GCMIntentService.class, started).create().startCommand(0, startId);
	}

	@Test
	public void aGcmMessagePostsANotificationAndAnEmptyOneNone() throws Exception {
		push(new Intent(GCMBaseIntentService.INTENT_RECEIVE), 1);
		// A receive without a msg extra; the pause gives any posting time to happen before the
		// list is checked to be empty.
		Thread.sleep(200);
		assertTrue(posted(0).isEmpty());

		push(new Intent(GCMBaseIntentService.INTENT_RECEIVE).putExtra("msg", "Boss is up"), 2);
		Notification n = posted(1).get(0);
		// A GCM notification takes the app name as its title and the msg extra as its text.
		assertEquals(app.getString(R.string.app_name), title(n));
		assertEquals("Boss is up", text(n));
	}
}
