/*
 * Robolectric tests for the help screens. These screens show version and install dates of Google
 * packages, and their rows open app-info settings, component screens or web links. install() adds
 * a fake package through the shadow PackageManager, with every field derived from one number n.
 * assertShows() recomputes the expected texts from the same n, where 0 means the package is not
 * installed. click() presses a view and returns the intent it started, which the assert helpers
 * then check for action, data or target component.
 */
package com.example.helpplayservicesupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.frdeveloper.help.update.playstore.playservices.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {
    private static final String GMS = "com.google.android.gms", STORE = "com.android.vending";
    /**
     * HelpPlayStore and HelpPlayServices both use these playstore_* ids for their single package.
     */
    private static final int[] ONE_PACKAGE = {R.id.playstore_name_tv, R.id.playstore_installed_tv, R.id.playstore_lastupdated_tv};
    // HelpMoreDetail: package, then its version, installed and updated texts and its row
    private static final String[] PACKAGES = {"com.google.android.gsf.login", STORE, "com.android.chrome",
            "com.google.android.webview", "com.google.android.youtube", "com.google.android.gsf"};
    /**
     * Each inner array lines up by index with PACKAGES: version, installed, updated text, then the
     * clickable row.
     */
    private static final int[][] GROUPS = {
            {R.id.accountmenager_name_tv, R.id.accountmenager_installed_tv, R.id.accountmenager_lastupdated_tv, R.id.account_menager_RL},
            {R.id.playstore_name_tv, R.id.playstore_installed_tv, R.id.playstore_lastupdated_tv, R.id.play_store_RL},
            {R.id.chrome_name_tv, R.id.chrome_installed_tv, R.id.chrome_lastupdated_tv, R.id.chrome_RL},
            {R.id.systemWeb_name_tv, R.id.systemWeb_installed_tv, R.id.systemWeb_lastupdated_tv, R.id.web_wiew_RL},
            {R.id.youTube_name_tv, R.id.youTube_installed_tv, R.id.youTube_lastupdated_tv, R.id.youtubeRL},
            {R.id.servicesframework_name_tv, R.id.servicesframework_installed_tv, R.id.servicesframework_lastupdated_tv, R.id.services_framework_RL}};

    /**
     * Started without extras, since these screens read only installed packages and preferences.
     */
    private static <T extends Activity> T start(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    /** Installs version "n.0", installed n * 10^11 ms and updated 5 * 10^10 ms later. */
    private static void install(String pkg, int n) {
        PackageInfo p = new PackageInfo();
        p.packageName = pkg;
        p.versionName = n + ".0";
        // Multiplying by a long literal keeps the product in long range. For example, n = 3 gives
        // version "3.0", installed at 300000000000 ms and updated at 350000000000 ms.
        p.firstInstallTime = n * 100_000_000_000L;
        p.lastUpdateTime = p.firstInstallTime + 50_000_000_000L;
        // Each fake package gets its own ApplicationInfo carrying the same package name.
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** n as given to install(), 0 for a missing package. */
    private static void assertShows(Activity a, int[] ids, int n) {
        // Uses the default locale and time zone, so the screens must format dates with this same
        // pattern for the strings to match.
        SimpleDateFormat f = new SimpleDateFormat("EEE, MMM d, yyyy");
        // A missing package (n = 0) expects both dates at epoch 0 and the version text "null".
        long first = n * 100_000_000_000L, last = n == 0 ? 0 : first + 50_000_000_000L;
        // Label and value are joined by ":" with no space, e.g. "<version label>:3.0".
        assertEquals(a.getString(R.string.version_activity_tv) + ":" + (n == 0 ? "null" : n + ".0"), text(a, ids[0]));
        assertEquals(a.getString(R.string.installed_activity_tv) + ":" + f.format(new Date(first)), text(a, ids[1]));
        assertEquals(a.getString(R.string.update_activity_tv) + ":" + f.format(new Date(last)), text(a, ids[2]));
    }

    private static Intent click(Activity a, int id) {
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // only what that click started.
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertAppInfo(Intent i, String pkg) {
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, i.getAction());
        assertEquals("package:" + pkg, i.getDataString());
    }

    private static void assertLink(Intent i, String url) {
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(url, i.getDataString());
    }

    private static void assertComponent(Intent i, String pkg, String cls) {
        assertEquals(pkg, i.getComponent().getPackageName());
        assertEquals(cls, i.getComponent().getClassName());
    }

    /**
     * A fresh activity is started after install so the screen reads the package again, first
     * showing the missing state (0) and then n = 3.
     */
    private static void showsPackageOrNull(Class<? extends Activity> screen, String pkg) {
        assertShows(start(screen), ONE_PACKAGE, 0);
        install(pkg, 3);
        assertShows(start(screen), ONE_PACKAGE, 3);
    }

    @Test
    public void playStoreScreenShowsItsVersionAndDates() {
        showsPackageOrNull(HelpPlayStore.class, STORE);
    }

    @Test
    public void playStoreRowsOpenAppInfoSettingsAndHelp() {
        HelpPlayStore a = start(HelpPlayStore.class);
        assertAppInfo(click(a, R.id.moredetail_playstore_ll), STORE);
        // The settings row opens the Play Store's own settings component and shows a toast telling
        // the user where to look.
        assertComponent(click(a, R.id.update_playstore_ll), STORE, "com.google.android.finsky.activities.SettingsActivity");
        assertEquals("scroll down and click on PLAY STORE VERSION check for update", ShadowToast.getTextOfLatestToast());
        assertLink(click(a, R.id.help_playstore_ll), "https://support.google.com/googleplay/?hl=en#topic=3364260");
    }

    @Test
    public void playServicesScreenShowsItsVersionAndDates() {
        showsPackageOrNull(HelpPlayServices.class, GMS);
    }

    @Test
    public void playServicesRowsOpenSettingsAppInfoListingAndGuides() {
        HelpPlayServices a = start(HelpPlayServices.class);
        assertComponent(click(a, R.id.settings_playservices_ll), GMS, "com.google.android.gms.app.settings.GoogleSettingsLink");
        assertAppInfo(click(a, R.id.moredetail_playstore_ll), GMS);
        assertLink(click(a, R.id.download_playservices_ll), "https://play.google.com/store/apps/details?id=com.google.android.gms&hl=en");
        assertLink(click(a, R.id.releases_notes_playservices_ll), "https://developers.google.com/android/guides/releases");
        assertLink(click(a, R.id.overview_activity_main_ll), "https://developers.google.com/android/guides/overview");
    }

    @Test
    public void backAndUpArrowLeaveTheHelpScreens() {
        Activity a = start(HelpPlayServices.class);
        a.onBackPressed();
        assertTrue(a.isFinishing());
        a = start(HelpPlayServices.class);
        // clickMenuItem returns true only when the screen handled the Up arrow, which here also
        // finishes it.
        assertTrue(shadowOf(a).clickMenuItem(android.R.id.home));
        assertTrue(a.isFinishing());
        a = start(HelpFixProblem.class);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void adsOffPreferenceLoadsNoAdsAndBackLeaves() {
        // ad_value 10 in "your_prefs" turns ads off. commit() writes synchronously, so the value
        // is stored before any screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("your_prefs", 0).edit().putInt("ad_value", 10).commit();
        HelpFixProblem fix = start(HelpFixProblem.class);
        assertNull(fix.interstitialAd);
        assertEquals(View.GONE, fix.findViewById(R.id.relative_admob).getVisibility());
        fix.onBackPressed();
        assertTrue(fix.isFinishing());
        HelpMoreDetail more = start(HelpMoreDetail.class);
        assertNull(more.interstitialAd);
        assertEquals(View.GONE, more.findViewById(R.id.relative_admob).getVisibility());
        assertTrue(shadowOf(more).clickMenuItem(android.R.id.home));
        assertTrue(more.isFinishing());
        NewFixListActivityDetail page = start(NewFixListActivityDetail.class);
        assertNull(page.adHelper.interstitialAd);
        page.onBackPressed();
        assertTrue(page.isFinishing());
        PlayStoreDownloadActivity list = start(PlayStoreDownloadActivity.class);
        assertNull(list.adHelper.interstitialAd);
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void fixProblemShowsTheTwelveTips() {
        HelpFixProblem a = start(HelpFixProblem.class);
        int[] views = {R.id.tric_one, R.id.tric_two, R.id.tric_three, R.id.tric_four, R.id.tric_five, R.id.tric_six,
                R.id.trics_one, R.id.trics_two, R.id.trics_three, R.id.trics_four, R.id.trics_five, R.id.trics_six};
        // Tips and method strings hold markup, so expected text is their Html.fromHtml rendering,
        // paired by index with views.
        int[] tips = {R.string.tric_one, R.string.tric_two, R.string.tric_three, R.string.tric_four, R.string.tric_five,
                R.string.tric_six, R.string.method_one, R.string.method_two, R.string.method_three, R.string.method_four,
                R.string.method_five, R.string.method_six};
        for (int i = 0; i < views.length; i++) {
            assertEquals(Html.fromHtml(a.getString(tips[i])).toString(), text(a, views[i]));
        }
    }

    @Test
    public void fixProblemButtonsOpenAppInfoAccountAndListing() {
        HelpFixProblem a = start(HelpFixProblem.class);
        assertAppInfo(click(a, R.id.play_services_app_info), GMS);
        assertAppInfo(click(a, R.id.play_store_app_info), STORE);
        assertAppInfo(click(a, R.id.download_manager_app_info), "com.android.providers.downloads");
        assertAppInfo(click(a, R.id.services_framework_app_info), "com.google.android.gsf");
        a.findViewById(R.id.account_setting).performClick();
        // Adding an account is started for a result with request code 0, unlike the other buttons.
        IntentForResult account = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_ADD_ACCOUNT, account.intent.getAction());
        assertEquals(0, account.requestCode);
        assertLink(click(a, R.id.check_for_update), "https://play.google.com/store/apps/details?id=com.google.android.gms&hl=en");
    }

    @Test
    public void moreDetailShowsEachPackageOnItsOwn() {
        // Installs only the odd indexes 1, 3 and 5, as versions 2, 4 and 6, so the even rows must
        // still show the missing state. This proves no row reads a neighbour's package.
        for (int i = 1; i < 6; i += 2) {
            install(PACKAGES[i], i + 1);
        }
        HelpMoreDetail a = start(HelpMoreDetail.class);
        for (int i = 0; i < 6; i++) {
            assertShows(a, GROUPS[i], i % 2 == 1 ? i + 1 : 0);
        }
        for (int i = 0; i < 6; i += 2) {
            // Then fills the even indexes with versions 1, 3 and 5, so every row i shows version i
            // + 1.
            install(PACKAGES[i], i + 1);
        }
        a = start(HelpMoreDetail.class);
        for (int i = 0; i < 6; i++) {
            assertShows(a, GROUPS[i], i + 1);
        }
    }

    @Test
    public void moreDetailRowsOpenTheirOwnAppInfo() {
        HelpMoreDetail a = start(HelpMoreDetail.class);
        for (int i = 0; i < 6; i++) {
            // Each row's clickable container must open app info for the package at the same index.
            assertAppInfo(click(a, GROUPS[i][3]), PACKAGES[i]);
        }
    }
}
