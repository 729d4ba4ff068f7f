/*
 * Robolectric test that the splash screen, once its ad reports no fill, starts MainActivity,
 * finishes itself and sets resume_check to 1 in "your_prefs". It also checks that the started
 * intent builds a working main screen.
 */
package com.example.helpplayservicesupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.frdeveloper.help.update.playstore.playservices.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void withNoAdToShowOpensMainActivityAndFinishes() throws Exception {
        ActivityController<splashActivity> controller = Robolectric.buildActivity(splashActivity.class).setup();
        splashActivity splash = controller.get();
        // the ad reports no fill, which ends the five-second wait at once
        shadowOf(Looper.getMainLooper()).idle();
        // The idle delivers the no-fill callback, which ends the wait; joining the splash's wait
        // thread, capped at two seconds, lets it finish, and the second idle runs what it posted
        // back to the main thread.
        splash.delayThread.join(2000);
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(1, splash.getSharedPreferences("your_prefs", 0).getInt("resume_check", -1));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(main.getString(R.string.play_ser_no), ((TextView) main.findViewById(R.id.installed_tv)).getText().toString());
    }
}
