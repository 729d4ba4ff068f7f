/*
 * Handles broadcasts for this app. Every broadcast, including the alarm this class schedules,
 * enqueues work on JobIntentServiceNotification. After a boot, it also reads the stored
 * "MainValue" preference and either starts or cancels a four-day inexact repeating wake-up alarm
 * aimed back at this same receiver.
 */
package com.example.helpplayservicesupdate;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class BroadCastReceiver extends BroadcastReceiver {
    BroadCastReceiver receiver;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    String notificationAction = "com.example.myapplication.BroadCastReceiver.NotificationIntent";
    int mainValue;

    public void scheduleAlarm(Context context) {
        receiver = new BroadCastReceiver();

        prefs = context.getSharedPreferences("your-prefs", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // A missing "MainValue" reads as 1, so with nothing stored the alarm is scheduled; values
        // other than 1 and 3 leave the alarm untouched.
        mainValue = prefs.getInt("MainValue", 1);

        Intent alarmIntent = new Intent(notificationAction);
        alarmIntent.setClass(context, BroadCastReceiver.class);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 1 and the same action and class make the cancel branch build a
        // PendingIntent equal to the scheduled one, so cancel matches it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, alarmIntent, 0);


        Log.d("valueSP", mainValue + "");
        // 1 schedules the repeating alarm, 3 cancels it
        switch (mainValue) {
            // The first trigger is the current time, so the alarm fires right away and then
            // roughly every four days.
            case 1:
                //setInexactRepeating(int type, long triggerAtMillis, long intervalMillis, PendingIntent operation)
                am.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_DAY * 4, pendingIntent);
                break;
            case 3:
                am.cancel(pendingIntent);
                break;
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        /**Start the notification service through its enqueue helper**/
        JobIntentServiceNotification.enqueueNotification(context, new Intent(context, JobIntentServiceNotification.class).setAction("action_do_stuff"));
        // Only a boot broadcast reschedules; alarm deliveries carry notificationAction and only
        // enqueue the work above.
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            scheduleAlarm(context);
        }
    }
}
