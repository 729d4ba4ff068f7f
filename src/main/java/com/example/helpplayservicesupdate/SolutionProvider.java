/*
 * Returns fixed HTML guides, one per topic. Each is a heading, an intro paragraph and an ordered
 * list of steps. The class holds no state, and every method is a chain of string constants that
 * Java folds into one literal, so repeated calls return equal strings. The tests rely on that when
 * they compare a WebView's loaded data with these returns. Markup characters inside the text are
 * written as entities (&gt;, &amp;) so they show as > and & once the fragment is rendered.
 */
package com.example.helpplayservicesupdate;

/** Holds the offline HTML guides for getting and using Google Play Store on different devices. */
public class SolutionProvider {

    /**
     * Country and region guide. The download screen also shows it when no "download" slug is
     * given, and the tests expect this exact string in that case. The menu path uses &gt; so the
     * arrows render as text rather than breaking the markup.
     */
    public String getCountryContent() {
        return "<h3>Change your country in Google Play Store</h3>" +
                "<p>Your Play Store country decides which apps, prices and payment methods you see. " +
                "You can change it once a year, and only when you are in the new country.</p>" +
                "<ol>" +
                "<li>Open the Play Store and tap your profile icon.</li>" +
                "<li>Go to Settings &gt; General &gt; Account and device preferences.</li>" +
                "<li>Under Country and profiles, pick the country you are in.</li>" +
                "<li>Add a payment method from that country when asked.</li>" +
                "<li>Wait up to 48 hours for the change to take effect, then clear the Play Store cache.</li>" +
                "</ol>";
    }

    /**
     * Samsung guide, shown for the "download-google-play-store-for-samsung" slug. It covers the
     * case where the Play Store is hidden or disabled, not absent: enable it, sign in, and let it
     * update itself.
     */
    public String getSamsungContent() {
        return "<h3>Google Play Store on Samsung phones</h3>" +
                "<p>Samsung Galaxy phones ship with Google Play Store next to the Galaxy Store. If it " +
                "is missing from the home screen, it is usually just hidden or disabled.</p>" +
                "<ol>" +
                "<li>Swipe up to open the app drawer and search for Play Store.</li>" +
                "<li>If not found, open Settings &gt; Apps and check the filter for disabled apps.</li>" +
                "<li>Tap Google Play Store and choose Enable.</li>" +
                "<li>Sign in with your Google account in Settings &gt; Accounts and backup.</li>" +
                "<li>Open the Play Store and let it update itself.</li>" +
                "</ol>";
    }

    /**
     * Windows guide, shown for the Windows slug. play.google.com appears as plain text inside a
     * list item, not as an anchor, so it is not tappable in the rendered page.
     */
    public String getWindowsContent() {
        return "<h3>Google Play Store and Android apps on Windows</h3>" +
                "<p>There is no Google Play Store app for Windows, but you can still browse the store " +
                "on the web and run Android games on supported PCs.</p>" +
                "<ol>" +
                "<li>Open play.google.com in your browser to browse apps and send them to your phone.</li>" +
                "<li>For games, check whether the Google Play Games for PC beta supports your region and PC.</li>" +
                "<li>Check the system requirements, such as Windows version and enabled virtualization.</li>" +
                "<li>Sign in with your Google account and install supported games.</li>" +
                "<li>Avoid unofficial emulators or installers from unknown websites.</li>" +
                "</ol>";
    }

    /**
     * Amazon Fire tablet guide. Unlike the other device guides it steers toward the Amazon
     * Appstore and the Silk browser, and warns about sideloading rather than giving install steps.
     */
    public String getAmazonContent() {
        return "<h3>Google Play Store on Amazon Fire tablets</h3>" +
                "<p>Fire tablets use the Amazon Appstore and do not include Google Play Store. " +
                "Installing it is not supported by Amazon and can stop working after updates.</p>" +
                "<ol>" +
                "<li>First search the Amazon Appstore, since many popular apps are there.</li>" +
                "<li>Use the Silk browser to open web versions of Google services.</li>" +
                "<li>If you still want Play Store, note that it requires sideloading system files, " +
                "which carries security risks and may void support.</li>" +
                "<li>Only use files from trusted sources and keep a backup of your data.</li>" +
                "</ol>";
    }

    /**
     * Apple device guide for the iOS and Mac slug. It lists Google apps available in the App Store
     * instead of install steps, since the text states Play Store cannot run there.
     */
    public String getAppleContent() {
        return "<h3>Google Play on iPhone, iPad and Mac</h3>" +
                "<p>Google Play Store is not available for Apple devices and Android apps cannot run " +
                "on iOS or macOS. Many Google services still work there.</p>" +
                "<ol>" +
                "<li>Open the App Store and install Google apps such as Gmail, Maps, YouTube or Drive.</li>" +
                "<li>Use play.google.com in Safari to browse apps and manage your Android devices.</li>" +
                "<li>Watch purchased movies with the Google TV app and read books with Google Play Books.</li>" +
                "<li>Check if the Android app you want also has an iOS version in the App Store.</li>" +
                "</ol>";
    }

    /**
     * BlackBerry guide. It splits Android-based models, which have the Play Store, from BlackBerry
     * 10 devices, which get alternative stores.
     */
    public String getBlackberryContent() {
        return "<h3>Google Play Store on BlackBerry</h3>" +
                "<p>Android-based BlackBerry phones such as the Priv, KEYone and KEY2 include Google " +
                "Play Store. Older BlackBerry 10 devices do not, and can only run some Android apps.</p>" +
                "<ol>" +
                "<li>On an Android BlackBerry, open the app list and tap Play Store.</li>" +
                "<li>Add your Google account in Settings &gt; Accounts if asked.</li>" +
                "<li>If it is disabled, enable it in Settings &gt; Apps.</li>" +
                "<li>On BlackBerry 10, use BlackBerry World or the Amazon Appstore instead.</li>" +
                "<li>Keep in mind that old devices may not get current app versions.</li>" +
                "</ol>";
    }

    /**
     * Chromebook guide. Turning on the Play Store in ChromeOS settings is the central step, with a
     * fallback to an administrator for managed devices.
     */
    public String getChromebookContent() {
        return "<h3>Enable Google Play Store on a Chromebook</h3>" +
                "<p>Most Chromebooks made since 2017 can run Android apps from the Play Store. " +
                "It just needs to be turned on.</p>" +
                "<ol>" +
                "<li>Update ChromeOS from Settings &gt; About ChromeOS.</li>" +
                "<li>Open Settings &gt; Apps.</li>" +
                "<li>Next to Google Play Store, select Turn on.</li>" +
                "<li>Accept the terms of service.</li>" +
                "<li>Open the Play Store from the launcher and install apps.</li>" +
                "<li>On school or work Chromebooks, ask your administrator if the option is missing.</li>" +
                "</ol>";
    }

    /**
     * Archos tablet guide. It points to official system updates and warns against unofficial
     * packages when the Play Store is missing.
     */
    public String getArchosContent() {
        return "<h3>Google Play Store on Archos tablets</h3>" +
                "<p>Newer Archos tablets are Google certified and include the Play Store. Some older " +
                "models shipped with a different app market instead.</p>" +
                "<ol>" +
                "<li>Look for Play Store in the app list.</li>" +
                "<li>Connect to Wi-Fi and install any system update offered in Settings.</li>" +
                "<li>Add your Google account in Settings &gt; Accounts.</li>" +
                "<li>If Play Store is missing, check the Archos support site for an official update " +
                "for your model.</li>" +
                "<li>Avoid unofficial packages from unknown sources.</li>" +
                "</ol>";
    }

    /**
     * Common-errors guide. The tests expect it for both the common-errors slug and the Acer slug,
     * so editing it changes both pages. "Date &amp; time" is escaped so the ampersand renders
     * literally.
     */
    public String getCommonContent() {
        return "<h3>Common Google Play Store errors</h3>" +
                "<p>Most Play Store error codes, such as 495, 491, 492, 504, 920 or 927, come from " +
                "stale cache, account problems, low storage or a bad connection. These steps fix most of them.</p>" +
                "<ol>" +
                "<li>Clear cache and data of Google Play Store and Google Play services.</li>" +
                "<li>Make sure you have a stable connection and free storage space.</li>" +
                "<li>Set Date &amp; time to automatic.</li>" +
                "<li>Remove your Google account, restart, and add it again.</li>" +
                "<li>Uninstall Play Store updates and let it update again.</li>" +
                "</ol>";
    }
}
