/*
 * Robolectric tests for three kinds of screen. The WebView activity shows error help chosen by an
 * "ErrorNo" extra. PlayStoreDownloadActivity is a guide list, and PlayStoreDownload shows one
 * guide chosen by a "download" extra. NewFixListActivityDetail loads remote fix or guide pages.
 * Each test first fakes connectivity with net(), then starts a screen with start(). It checks
 * header texts, colours and backgrounds, and compares the loaded HTML with the strings from
 * ErrorMessages and SolutionProvider. WebView here is the app's activity class, so the platform
 * view is always written as android.webkit.WebView.
 */
package com.example.helpplayservicesupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.frdeveloper.help.update.playstore.playservices.R;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Robolectric gives each test a fresh application, so connectivity, granted permissions and
 * installed state set in one test do not carry into the next.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpPagesTest {
    /**
     * Expected after-span text for ordinary codes. The special "More" code shows an empty string
     * instead.
     */
    private static final String AFTER = "of Google Play store on Android";
    /**
     * Used only to build the expected HTML that the screens must have loaded.
     */
    private final ErrorMessages msg = new ErrorMessages();
    private final SolutionProvider sp = new SolutionProvider();

    /**
     * Sets Wi-Fi and mobile together on every call, so each call fully replaces the previous
     * state. Both networks report available, and only their connected state follows the flags. For
     * example, net(false, true) leaves Wi-Fi disconnected and mobile connected.
     */
    private static void net(boolean wifi, boolean mobile) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                wifi ? DetailedState.CONNECTED : DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, wifi));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                mobile ? DetailedState.CONNECTED : DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, mobile));
    }

    /**
     * A null value leaves the extra out entirely, which the tests use for the missing-extra
     * fallbacks. setup() drives the activity through create, start and resume before returning it.
     */
    private static <T extends Activity> T start(Class<T> c, String key, String value) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), c);
        if (value != null) in.putExtra(key, value);
        return Robolectric.buildActivity(c, in).setup().get();
    }

    private static String text(View v, int id) {
        // Casts to TextView, so an id that names another kind of view fails with
        // ClassCastException rather than an assertion message.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void shown(Activity a, int visibility, int... ids) {
        // Checks every id given against the same visibility, stopping at the first mismatch.
        for (int id : ids) assertEquals(visibility, a.findViewById(id).getVisibility());
    }

    private static ShadowWebView web(Activity a, int id) {
        // Fully qualified because the unqualified WebView in this package is the app's activity.
        return shadowOf((android.webkit.WebView) a.findViewById(id));
    }

    private static int image(View v, int id) {
        // Returns the resource id the drawable was inflated from, so it can be compared directly
        // with R.drawable constants.
        return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String html(Activity a, int id) {
        // Reads the data of the last loadDataWithBaseURL call. If nothing was loaded this throws,
        // so the offline checks test getLastLoadDataWithBaseURL for null instead.
        return web(a, id).getLastLoadDataWithBaseURL().data;
    }

    /** Opens the help screen for code and checks its header and loaded HTML. */
    private static WebView help(String code, String no, String title, String before, String after,
                                int color, int background, String html) {
        // All header views live inside the errorImage container, which is why lookups go through h
        // rather than the activity.
        WebView a = start(WebView.class, "ErrorNo", code);
        View h = a.findViewById(R.id.errorImage);
        assertEquals(no, text(h, R.id.error_no_text));
        assertEquals(title, text(h, R.id.span_title_text));
        assertEquals(before, text(h, R.id.before_span_text));
        assertEquals(after, text(h, R.id.after_span_text));
        // Compares resolved colour values, so two colour resources with equal values would pass as
        // each other.
        assertEquals(a.getColor(color), ((TextView) h.findViewById(R.id.span_title_text)).getCurrentTextColor());
        assertEquals(background, image(h, R.id.error_image));
        // The error number is visible only on the plain error_background. For example, "02" shows
        // its number, while type 1 to 4 backgrounds hide it.
        assertEquals(background == R.drawable.error_background ? View.VISIBLE : View.GONE,
                h.findViewById(R.id.error_no_text).getVisibility());
        assertEquals(html, html(a, R.id.webView));
        return a;
    }

    private static float size(Activity a, int id) {
        return ((TextView) a.findViewById(R.id.errorImage).findViewById(id)).getTextSize();
    }

    @Test
    public void errorHelpShowsHeaderAndHtmlForCodeAndBackLeaves() {
        // Wi-Fi only counts as online. 495 reuses the 492 colour with the type 3 background.
        net(true, false);
        WebView a = help("495", "495", "Error 495", "How to fix", AFTER, R.color.error492Color,
                R.drawable.error_background_type3, msg.error495());
        assertEquals("How to fix Error 495", a.getSupportActionBar().getTitle().toString());
        shown(a, View.VISIBLE, R.id.webView, R.id.errorImage);
        shown(a, View.GONE, R.id.offlineLayout);
        // No page history exists on this screen, so back finishes at once.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void errorHelpSpecialUnknownAndMissingCodes() {
        // Mobile only, to show mobile data also counts as connected.
        net(false, true);
        WebView more = help("More", "More", "PLAY STORE AND PLAY SERVICE", "How to \ndownload Google", "",
                R.color.error194Color, R.drawable.error_background_type3, msg.moreContent());
        // getTextSize returns pixels. At Robolectric's default mdpi density, 18 px equals the 18
        // sp the "More" title uses.
        assertEquals(18f, size(more, R.id.span_title_text), 0.01f);
        help("RPC:S-5: AEC-0", "RPC:S-5: AEC-0", "RPC Error", "How to fix", AFTER, R.color.rpcErrorColor,
                R.drawable.error_background_type3, msg.rpcError());
        // labels match exactly: "2" is not "02", so it falls back to 505 in the default colour
        WebView unknown = help("2", "505", "Error 505", "How to fix", AFTER, R.color.defaultErrorColor,
                R.drawable.error_background_type2, msg.error505());
        // The header falls back to 505, but the action bar still shows the raw code "2".
        assertEquals("How to fix Error 2", unknown.getSupportActionBar().getTitle().toString());
        // A missing code also shows 505 content, but in error505Color rather than the default
        // colour. The action bar shows the app name instead of "How to fix ...".
        WebView none = help(null, "505", "Error 505", "How to fix", AFTER, R.color.error505Color,
                R.drawable.error_background_type2, msg.error505());
        assertEquals(none.getString(R.string.app_name), none.getSupportActionBar().getTitle().toString());
        // background types 0, 1 and 4
        help("02", "02", "Error 02", "How to fix", AFTER, R.color.error02Color,
                R.drawable.error_background, msg.error02());
        help("03", "03", "Error 03", "How to fix", AFTER, R.color.error03Color,
                R.drawable.error_background_type1, msg.error03());
        // 24 reuses the 03 colour, and its before-span text is enlarged to 20 px.
        WebView t4 = help("24", "24", "Error 24", "How to fix", AFTER, R.color.error03Color,
                R.drawable.error_background_type4, msg.error24());
        assertEquals(20f, size(t4, R.id.before_span_text), 0.01f);
    }

    @Test
    public void errorHelpOfflineShowsRetryPanelAndRetryLoadsOnceConnected() {
        // Fully offline, so the help screen must start on the retry panel with nothing loaded.
        net(false, false);
        WebView a = start(WebView.class, "ErrorNo", "920");
        shown(a, View.VISIBLE, R.id.offlineLayout);
        shown(a, View.GONE, R.id.webView, R.id.errorImage);
        assertNull(web(a, R.id.webView).getLastLoadDataWithBaseURL());
        // Retrying while still offline leaves the panel up. Only after mobile connects does the
        // second retry load the 920 HTML and swap the panel for the page.
        a.findViewById(R.id.retryButton).performClick();
        shown(a, View.VISIBLE, R.id.offlineLayout);
        net(false, true);
        a.findViewById(R.id.retryButton).performClick();
        assertEquals(msg.error920(), html(a, R.id.webView));
        shown(a, View.GONE, R.id.offlineLayout);
        shown(a, View.VISIBLE, R.id.webView, R.id.errorImage);
    }

    /**
     * All 11 slugs the guide list can open. Collecting the opened slugs into a set and comparing
     * with this one proves each row opens a different slug and none is missed.
     */
    private static final Set<String> SLUGS = new HashSet<>(Arrays.asList(
            "how-to-change-the-country-or-region-in-google-play-store", "download-google-play-store-for-samsung",
            "google-play-store-download-for-windows", "google-play-store-on-amazon-fire-tablet",
            "how-to-download-google-play-on-apple-devices-ios-mac", "google-play-store-for-acer",
            "common-google-play-store-error-codes-and-solutions", "download-google-play-store-for-blackberry",
            "google-play-store-for-chromebook", "google-play-store-for-archos",
            "how-to-fix-error-more-google-play-store-on-android"));

    @Test
    public void guideListOpensTappedGuideUpdateTileOpensListingAndBackLeaves() {
        // No extras or network set up, since the list screen is checked only for rows, clicks and
        // the update tile.
        PlayStoreDownloadActivity a = Robolectric.buildActivity(PlayStoreDownloadActivity.class).setup().get();
        ListView list = a.findViewById(R.id.download_list_view);
        ListAdapter adapter = list.getAdapter();
        assertEquals(11, adapter.getCount());
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < 11; i++) {
            // A null convertView makes the adapter build a fresh row, whose text1 label is then
            // looked up in titleToSlug.
            View row = adapter.getView(i, null, list);
            list.performItemClick(row, i, adapter.getItemId(i));
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the activity started by its own click.
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(PlayStoreDownload.class.getName(), next.getComponent().getClassName());
            String slug = next.getStringExtra("download");
            assertEquals(a.titleToSlug.get(text(row, android.R.id.text1)), slug);
            opened.add(slug);
        }
        assertEquals(SLUGS, opened);

        // The update tile opens the Play listing of the companion package with an hl=en_IN query
        // rather than a guide.
        a.findViewById(R.id.update_play_store_layout).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.companion&hl=en_IN",
                view.getDataString());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** Opens the guide for slug and checks its header and loaded HTML. */
    private static PlayStoreDownload guide(String slug, String description, String title, int icon, String html) {
        // Guide headers sit in the download_image container. An empty expected title means that
        // slug shows only a description.
        PlayStoreDownload a = start(PlayStoreDownload.class, "download", slug);
        View h = a.findViewById(R.id.download_image);
        assertEquals(description, text(h, R.id.download_description_text));
        assertEquals(title, text(h, R.id.download_title_text));
        assertEquals(icon, image(h, R.id.download_icon));
        assertEquals(html, html(a, R.id.download_web_view));
        return a;
    }

    @Test
    public void guideShowsHeaderAndHtmlForSlugAndBackLeaves() {
        net(true, false);
        // For a known slug the action bar shows the raw slug text, not a readable title.
        PlayStoreDownload a = guide("download-google-play-store-for-samsung", "Samsung", "",
                R.drawable.download_background_type1, sp.getSamsungContent());
        assertEquals("download-google-play-store-for-samsung", a.getSupportActionBar().getTitle().toString());
        shown(a, View.VISIBLE, R.id.download_web_view);
        shown(a, View.GONE, R.id.download_offline_layout);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void guideForEverySlugUnknownSlugAndMissingSlug() {
        net(false, true);
        String common = "Common Google Play Store";
        String country = "How to change the";
        guide("how-to-change-the-country-or-region-in-google-play-store", "Country Or Region in google play store",
                country, R.drawable.download_background, sp.getCountryContent());
        guide("google-play-store-download-for-windows", "Windows", "", R.drawable.download_background_type2,
                sp.getWindowsContent());
        guide("google-play-store-on-amazon-fire-tablet", "Amazon fire tablet", "",
                R.drawable.download_background_type3, sp.getAmazonContent());
        guide("how-to-download-google-play-on-apple-devices-ios-mac", "Apple Device(Mac,Os)", "",
                R.drawable.download_background, sp.getAppleContent());
        guide("download-google-play-store-for-blackberry", "Blackberry", "", R.drawable.download_background_type2,
                sp.getBlackberryContent());
        guide("common-google-play-store-error-codes-and-solutions", "Error code and Solution", common,
                R.drawable.download_background_type1, sp.getCommonContent());
        guide("google-play-store-for-chromebook", "ChromeBook", "", R.drawable.download_background_type3,
                sp.getChromebookContent());
        guide("google-play-store-for-archos", "Archos", "", R.drawable.download_background_type1,
                sp.getArchosContent());
        // The Acer slug has no guide of its own and shows the common-errors header and HTML.
        guide("google-play-store-for-acer", "Error code and Solution", common, R.drawable.download_background,
                sp.getCommonContent());
        // With no slug, the country guide is shown and the action bar falls back to the app name.
        PlayStoreDownload none = guide(null, "Country Or Region in google play store", country,
                R.drawable.download_background, sp.getCountryContent());
        assertEquals(none.getString(R.string.app_name), none.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void guideOfflineShowsPanelAndReloadLoadsOnceConnected() {
        net(false, false);
        // Offline at start, so the guide panel replaces both the page and its header.
        PlayStoreDownload a = start(PlayStoreDownload.class, "download", "google-play-store-for-archos");
        shown(a, View.VISIBLE, R.id.download_offline_layout);
        shown(a, View.GONE, R.id.download_web_view, R.id.download_image);
        assertNull(web(a, R.id.download_web_view).getLastLoadDataWithBaseURL());
        net(true, false);
        // The reload only succeeds because Wi-Fi was connected just before. The click then loads
        // the Archos HTML and shows the page and header again.
        a.findViewById(R.id.download_reload_button).performClick();
        assertEquals(sp.getArchosContent(), html(a, R.id.download_web_view));
        shown(a, View.GONE, R.id.download_offline_layout);
        shown(a, View.VISIBLE, R.id.download_web_view, R.id.download_image);
    }

    private static String loaded(Activity a) {
        // Returns the last URL passed to loadUrl, or null when none was loaded.
        return web(a, R.id.fix_web_view).getLastLoadedUrl();
    }

    @Test
    public void fixPageLoadsFixOrGuideUrlAndReloadsAfterOffline() {
        net(true, false);
        // The fix URL embeds the code. For example, "495" becomes
        // .../how-to-fix-error-495-google-play-store-on-android/ with a trailing slash.
        String fix = "https://fixes.example/how-to-fix-error-495-google-play-store-on-android/";
        assertEquals(fix, loaded(start(NewFixListActivityDetail.class, "ErrorNo", "495")));
        // A "download" extra selects the guides host with the slug appended and no trailing slash.
        assertEquals("https://guides.example/google-play-store-for-acer",
                loaded(start(NewFixListActivityDetail.class, "download", "google-play-store-for-acer")));
        net(false, false);
        // Started offline, so no URL is loaded until the reload button is pressed after mobile
        // connects.
        NewFixListActivityDetail a = start(NewFixListActivityDetail.class, "ErrorNo", "495");
        assertNull(loaded(a));
        shown(a, View.VISIBLE, R.id.fix_offline_layout);
        shown(a, View.GONE, R.id.fix_web_view);
        net(false, true);
        a.findViewById(R.id.fix_reload_button).performClick();
        assertEquals(fix, loaded(a));
        shown(a, View.GONE, R.id.fix_offline_layout);
        shown(a, View.VISIBLE, R.id.fix_web_view);
    }

    @Test
    public void fixPageBackWalksBackThroughFollowedLinksThenLeaves() {
        net(true, false);
        NewFixListActivityDetail a = start(NewFixListActivityDetail.class, "ErrorNo", "495");
        android.webkit.WebView view = a.findViewById(R.id.fix_web_view);
        // The client returns true and loads the followed link in the same view instead of handing
        // it to another app.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://fixes.example/next/"));
        assertEquals("https://fixes.example/next/", loaded(a));
        // the engine records both pages in the back/forward list
        shadowOf(view).pushEntryToHistory("https://fixes.example/how-to-fix-error-495-google-play-store-on-android/");
        shadowOf(view).pushEntryToHistory("https://fixes.example/next/");
        a.onBackPressed();
        // The first back press goes back one page and keeps the activity; the next one finishes
        // it.
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void fixPageRecreatedKeepsItsWebSettings() {
        net(true, false);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), NewFixListActivityDetail.class).putExtra("ErrorNo", "495");
        // recreate() destroys and rebuilds the activity, so these settings must be applied again
        // on the new instance.
        NewFixListActivityDetail a = Robolectric.buildActivity(NewFixListActivityDetail.class, in).setup().recreate().get();
        android.webkit.WebSettings settings = ((android.webkit.WebView) a.findViewById(R.id.fix_web_view)).getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertTrue(settings.supportZoom());
        assertTrue(settings.getBuiltInZoomControls());
    }

    @Test
    public void fixPageDownloadIsEnqueuedOnlyWithStoragePermission() {
        net(true, false);
        NewFixListActivityDetail a = start(NewFixListActivityDetail.class, "ErrorNo", "495");
        // The download listener is read from the shadow and called directly, as if the page had
        // started a download.
        android.webkit.DownloadListener dl = web(a, R.id.fix_web_view).getDownloadListener();
        ShadowDownloadManager dm = shadowOf((DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE));
        String url = "https://files.example/get?id=7";
        String disposition = "attachment; filename=\"fix-guide.pdf\"";

        // denied in Dexter's permission screen: nothing is enqueued
        dl.onDownloadStart(url, "agent", disposition, "application/pdf", 10);
        // Without the storage permission the listener opens Dexter's permission screen instead of
        // enqueueing.
        Intent ask = shadowOf(a).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        // Runs the callbacks Dexter posted to the main thread so the permission request is
        // actually made.
        shadowOf(Looper.getMainLooper()).idle();
        String[] asked = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(asked));
        // Answering with DENIED for the same request code must leave the download manager
        // untouched and show no toast.
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode, asked,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, dm.getRequestCount());
        assertNull(ShadowToast.getLatestToast());

        // granted: the file is enqueued under its guessed name
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dl.onDownloadStart(url, "agent", disposition, "application/pdf", 10);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dm.getRequestCount());
        DownloadManager.Request r = dm.getRequest(0);
        assertEquals(url, shadowOf(r).getUri().toString());
        // The title comes from the quoted filename in Content-Disposition, "fix-guide.pdf", not
        // from the "get" path of the URL.
        assertEquals("fix-guide.pdf", shadowOf(r).getTitle().toString());
        assertEquals("Downloading File..", ShadowToast.getTextOfLatestToast());
    }
}
