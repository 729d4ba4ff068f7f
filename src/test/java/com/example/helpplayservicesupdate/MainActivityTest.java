/*
 * Robolectric tests of the main screen: the label that reports whether Play services is installed,
 * the navigation from each tile and menu item, and the back-press exit flow. The exit flow is
 * steered by the "rating_check" and "resume_check" ints in the "your_prefs" preferences. Tests
 * that expect the rating prompt clear those preferences before starting the activity, and tests
 * that expect a plain exit preset them. The helpers build a fully set-up activity, click a view
 * and collect the intent that the click started.
 */
package com.example.helpplayservicesupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.frdeveloper.help.update.playstore.playservices.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Expected rating link, opened both by the rate tile and by the prompt's positive button.
     */
    private static final String RATE = "https://play.google.com/store/apps/details?id=com.example.help.update.playstore.playservices";
    /**
     * The first back press shows this toast whether or not the rating prompt also appears.
     */
    private static final String EXIT_TOAST = "Please click BACK again to exit";

    /**
     * Each call builds a fresh activity through setup(), so views and listeners exist; the status
     * test relies on this to re-read the package state.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Mode 0 is MODE_PRIVATE; the tests read and write the "rating_check" and "resume_check" keys
     * here.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("your_prefs", 0);
    }

    /**
     * Takes the intent off the shadow's queue, so each click's intent is read once; it is null if
     * the click started nothing.
     */
    private static Intent click(MainActivity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertLink(String url, Intent i) {
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(url, i.getDataString());
    }

    /**
     * Robolectric's package manager has no Play services package by default, so the first activity
     * shows play_ser_no in red.
     */
    @Test
    public void statusTellsWhetherPlayServicesIsInstalled() {
        MainActivity a = start();
        TextView status = a.findViewById(R.id.installed_tv);
        assertEquals(a.getString(R.string.play_ser_no), status.getText().toString());
        assertEquals(Color.RED, status.getCurrentTextColor());

        PackageInfo p = new PackageInfo();
        p.packageName = "com.google.android.gms";
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = p.packageName;
        shadowOf(a.getPackageManager()).installPackage(p);
        // The status is read when the activity is set up, so a new activity is started after the
        // package is installed.
        status = start().findViewById(R.id.installed_tv);
        assertEquals(a.getString(R.string.play_ser_yes), status.getText().toString());
        assertNotEquals(Color.RED, status.getCurrentTextColor());
    }

    @Test
    public void tilesAndMenuOpenTheirScreensAndLinks() {
        MainActivity a = start();
        assertEquals(HelpPlayStore.class.getName(), click(a, R.id.play_store_activity_main_ll).getComponent().getClassName());
        assertEquals(HelpFixProblem.class.getName(), click(a, R.id.android_version_activity_main_ll).getComponent().getClassName());
        assertEquals(HelpMoreDetail.class.getName(), click(a, R.id.more_detail_activity_main_ll).getComponent().getClassName());
        assertEquals(HelpPlayServices.class.getName(), click(a, R.id.play_services_activity_main_ll).getComponent().getClassName());
        assertLink(RATE, click(a, R.id.rate_us_activity_main_ll));
        assertLink("https://play.google.com/store/apps/developer?id=Example+Studio", click(a, R.id.downloadfast_activity_main_ll));
        // True means the activity handled the menu item; the link it opened is then read from the
        // queue.
        assertTrue(shadowOf(a).clickMenuItem(R.id.privacypolicy));
        assertLink("https://sites.example/help-play-services-update/home", shadowOf(a).getNextStartedActivity());
    }

    /**
     * Clearing the preferences makes the first back press show the prompt; the activity must keep
     * running until a button is clicked.
     */
    private static MainActivity answerPrompt(int button) {
        prefs().edit().clear().commit();
        MainActivity a = start();
        a.onBackPressed();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(EXIT_TOAST, ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        prompt.getButton(button).performClick();
        // Runs the main-looper work queued by the click before checking that the activity
        // finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        return a;
    }

    @Test
    public void ratingPromptStoresTheAnswerAndLeaves() {
        // Positive stores 2 and opens the rating link, negative stores 2 and opens nothing, and
        // neutral stores 1.
        MainActivity a = answerPrompt(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, prefs().getInt("rating_check", 0));
        assertLink(RATE, shadowOf(a).getNextStartedActivity());

        a = answerPrompt(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, prefs().getInt("rating_check", 0));
        assertNull(shadowOf(a).getNextStartedActivity());

        answerPrompt(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(1, prefs().getInt("rating_check", 0));

        // no app can open the rating link: the prompt still stores the answer and leaves
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checks on, starting an intent that no activity resolves throws, so this
        // passing shows the positive button copes with that failure.
        answerPrompt(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, prefs().getInt("rating_check", 0));
    }

    @Test
    public void onlySecondBackWithinTwoSecondsLeaves() {
        // rating_check 2 suppresses the prompt; resume_check starts at 1 so the test can see the
        // back press reset it to 0.
        prefs().edit().putInt("rating_check", 2).putInt("resume_check", 1).commit();
        MainActivity a = start();
        a.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(EXIT_TOAST, ShadowToast.getTextOfLatestToast());
        assertEquals(0, prefs().getInt("resume_check", -1));
        assertFalse(a.isFinishing());
        // 1500 ms is inside the two-second window, so the second press finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        a.onBackPressed();
        assertTrue(a.isFinishing());

        a = start();
        a.onBackPressed();
        // 2001 ms is just past the window, so the second press counts as a new first press and the
        // activity stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        a.onBackPressed();
        assertFalse(a.isFinishing());
    }
}
