/*
 * Posts one reminder notification each time queued work runs. The reminder nudges the user toward
 * Play Store and Play services updates, and tapping it opens splashActivity. enqueueNotification
 * hands the intent to JobIntentService under a fixed job id. onHandleWork then ignores the
 * intent's contents. It makes sure the notification channel exists, builds a tap action, and posts
 * under one fixed id, so a later run replaces the earlier notification instead of adding another.
 */
package com.example.helpplayservicesupdate;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.frdeveloper.help.update.playstore.playservices.R;

/**
 * Work that BroadCastReceiver hands on: one notification reminding the user to check the Play
 * Store and Play services for updates; tapping it opens splashActivity.
 */
public class JobIntentServiceNotification extends JobIntentService {
    /**
     * Every enqueueWork call for this service class passes this same id, as JobIntentService
     * requires for work aimed at one class.
     */
    static final int JOB_ID = 1000;
    /**
     * A constant id means each run overwrites the notification already shown rather than stacking
     * a second one.
     */
    static final int NOTIFICATION_ID = 1;
    /**
     * Used both to create the channel and in the builder. On API 26+ the two must match for the
     * notification to appear.
     */
    static final String CHANNEL_ID = "update_reminder";

    public static void enqueueNotification(Context context, Intent work) {
        enqueueWork(context, JobIntentServiceNotification.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating an existing channel again on each run keeps
        // the importance the user already set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent openApp = PendingIntent.getActivity(this, 0, new Intent(this, splashActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(getString(R.string.notification_title))
                .setContentText(getString(R.string.notification_text))
                .setContentIntent(openApp)
                .setAutoCancel(true);
        // setAutoCancel above makes a tap dismiss the notification as well as open the activity.
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
