/*
 * Lets the user switch notifications on or off with one checkbox. The state is kept in the
 * "your-prefs" file: "value" drives the checkbox (1 or missing means checked), and "MainValue" is
 * mirrored for MainActivity. Every toggle stores both keys and then asks the receiver to schedule
 * its alarm. The receiver listens for the notification action only between onStart and onStop.
 */
package com.example.helpplayservicesupdate;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.frdeveloper.help.update.playstore.playservices.R;

public class SettingAppActivity extends AppCompatActivity {
    CheckBox notificationCheckBox;
    String notificationAction = "com.example.myapplication.BroadCastReceiver.NotificationIntent";
    BroadCastReceiver receiver;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    int value = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_app);
        notificationCheckBox = findViewById(R.id.notification_button);
        receiver = new BroadCastReceiver();
        prefs = getSharedPreferences("your-prefs", Context.MODE_PRIVATE);
        value = prefs.getInt("value", 1);
        Log.d("SettingValue", value + "");
        // The listener is attached only after this line, so restoring the saved state doesn't
        // rewrite the preferences or reschedule. Any value other than 1 leaves the checkbox as the
        // layout defines it.
        if (value == 1) {
            notificationCheckBox.setChecked(true);
        }
        final Context appContext = getApplicationContext();
        notificationCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    prefsEditor = prefs.edit();
                    prefsEditor.putInt("value", 1);
                    prefsEditor.putInt("MainValue", 1);
                    prefsEditor.apply();
                    Toast.makeText(SettingAppActivity.this, "alarm on", Toast.LENGTH_SHORT).show();
                } else {
                    prefsEditor = prefs.edit();
                    prefsEditor.putInt("value", 0);
                    // MainValue stores 3, not 0, when notifications are off, so MainActivity sees
                    // 1 for on, 3 for off and 0 when the key was never set.
                    prefsEditor.putInt("MainValue", 3);
                    prefsEditor.apply();
                    notificationCheckBox.setChecked(false);
                    Toast.makeText(SettingAppActivity.this, "alarm off", Toast.LENGTH_SHORT).show();
                }
                // Runs after both branches, so scheduleAlarm is called on every change, with the
                // application context.
                receiver.scheduleAlarm(appContext);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(notificationAction);
        // Registering here and unregistering in onStop keeps the calls paired; unregistering a
        // receiver that isn't registered would throw IllegalArgumentException.
        registerReceiver(receiver, intentFilter);

    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }
}
