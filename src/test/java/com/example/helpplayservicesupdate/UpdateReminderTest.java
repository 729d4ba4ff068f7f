/*
 * Robolectric tests of the update reminder chain. The settings checkbox stores its choice in
 * "your-prefs" and sets or cancels a repeating alarm. That alarm broadcasts ACTION to
 * BroadCastReceiver, which enqueues JobIntentServiceNotification work. On boot the receiver also
 * re-arms the alarm according to "MainValue". The service posts a notification that opens the
 * splash screen.
 */
package com.example.helpplayservicesupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import androidx.core.app.JobIntentService;

import com.frdeveloper.help.update.playstore.playservices.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowApplication.Wrapper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UpdateReminderTest {
    /**
     * The alarm's saved intent must carry this action.
     */
    static final String ACTION = "com.example.myapplication.BroadCastReceiver.NotificationIntent";
    Application app;
    SharedPreferences prefs;
    AlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        // JobIntentService caches its enqueuer (holding an earlier test's JobScheduler) statically
        Field f = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        // The field is not public, so reflection needs access granted; get(null) works because the
        // field is static.
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
        app = RuntimeEnvironment.getApplication();
        // Hyphenated name, unlike the "your_prefs" file that the main screen uses.
        prefs = app.getSharedPreferences("your-prefs", Context.MODE_PRIVATE);
        alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Matches by identity against every receiver the shadow application holds registered.
     */
    private boolean registered(BroadcastReceiver r) {
        for (Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.getBroadcastReceiver() == r) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null means no alarm is scheduled, or the last one was cancelled.
     */
    private ScheduledAlarm alarm() {
        return shadowOf(alarms).peekNextScheduledAlarm();
    }

    /**
     * The interval is four days: 4 × 86,400,000 = 345,600,000 ms, with an explicit intent to
     * BroadCastReceiver.
     */
    private void assertReminderAlarm() {
        ScheduledAlarm a = alarm();
        assertEquals(AlarmManager.RTC_WAKEUP, a.getType());
        assertEquals(AlarmManager.INTERVAL_DAY * 4, a.getIntervalMs());
        Intent i = shadowOf(a.operation).getSavedIntent();
        assertEquals(ACTION, i.getAction());
        assertEquals(BroadCastReceiver.class.getName(), i.getComponent().getClassName());
    }

    /**
     * Calls onReceive directly, so no registration or broadcast dispatch is involved.
     */
    private void receive(String action) {
        new BroadCastReceiver().onReceive(app, new Intent(action));
    }

    /**
     * The enqueued work appears as exactly one pending JobScheduler job; the cleared enqueuer
     * cache keeps it on this test's scheduler.
     */
    private void assertWorkEnqueued() {
        List<JobInfo> jobs = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(JobIntentServiceNotification.class.getName(), jobs.get(0).getService().getClassName());
    }

    /**
     * Unchecking stores value 0 and MainValue 3; checking stores 1 and 1 and schedules the alarm;
     * the receiver is registered once set up and unregistered once stopped.
     */
    @Test
    public void settingsCheckboxStoresChoiceAndTogglesAlarm() {
        ActivityController<SettingAppActivity> c = Robolectric.buildActivity(SettingAppActivity.class).setup();
        CheckBox box = c.get().findViewById(R.id.notification_button);
        assertTrue(box.isChecked());
        assertNull(alarm());
        assertTrue(registered(c.get().receiver));

        box.performClick();
        assertFalse(box.isChecked());
        assertEquals(0, prefs.getInt("value", -1));
        assertEquals(3, prefs.getInt("MainValue", -1));
        assertEquals("alarm off", ShadowToast.getTextOfLatestToast());

        box.performClick();
        assertEquals(1, prefs.getInt("value", -1));
        assertEquals(1, prefs.getInt("MainValue", -1));
        assertEquals("alarm on", ShadowToast.getTextOfLatestToast());
        assertReminderAlarm();

        box.performClick();
        assertNull(alarm());
        c.pause().stop();
        assertFalse(registered(c.get().receiver));

        // reopening restores the unchecked state without rescheduling
        CheckBox again = Robolectric.buildActivity(SettingAppActivity.class).setup().get().findViewById(R.id.notification_button);
        assertFalse(again.isChecked());
        assertNull(alarm());
    }

    @Test
    public void alarmBroadcastEnqueuesNotificationWorkOnly() {
        receive(ACTION);
        assertWorkEnqueued();
        assertNull(alarm());
    }

    @Test
    public void bootReschedulesByMainValue() {
        receive(Intent.ACTION_BOOT_COMPLETED);
        assertWorkEnqueued();
        assertReminderAlarm();

        prefs.edit().putInt("MainValue", 2).commit();
        receive(Intent.ACTION_BOOT_COMPLETED);
        assertReminderAlarm();

        prefs.edit().putInt("MainValue", 3).commit();
        receive(Intent.ACTION_BOOT_COMPLETED);
        assertNull(alarm());
    }

    @Test
    public void workPostsReminderThatOpensSplash() {
        // onHandleWork is called directly on a created service; the channel must exist afterwards,
        // and tapping the notification targets splashActivity.
        Robolectric.buildService(JobIntentServiceNotification.class).create().get().onHandleWork(new Intent());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        assertEquals(1, all.size());
        Notification n = all.get(0);
        assertEquals("update_reminder", n.getChannelId());
        assertNotNull(nm.getNotificationChannel("update_reminder"));
        assertEquals(app.getString(R.string.notification_title), shadowOf(n).getContentTitle());
        assertEquals(app.getString(R.string.notification_text), shadowOf(n).getContentText());
        assertEquals(splashActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
