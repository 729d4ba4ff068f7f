/*
 * Returns fixed help pages as HTML fragments, one method per Play Store error code plus a general
 * page about getting Google Play Store and Google Play services. Each method returns one
 * concatenation of string literals, which Java folds into a single compile-time constant, so every
 * call returns the same interned string and does no work at run time. The pages share one layout:
 * an h3 heading, a paragraph naming the usual cause, then an ordered list of steps. The class has
 * no fields, so any instance serves every page.
 */
package com.example.helpplayservicesupdate;

/** Holds the offline help pages for Play Store error codes shown by the WebView screen. */
public class ErrorMessages {

    /**
     * Returns the page for code 02: a cause paragraph about the temporary download file and four
     * steps. Literals that end mid-sentence keep a trailing space, because the + joins them with
     * nothing in between and the words would otherwise run together.
     */
    public String error02() {
        return "<h3>Google Play Store Error 02</h3>" +
                "<p>Error 02 usually appears when the Play Store cannot read or write the temporary " +
                "download file, often because of a corrupted cache or a storage problem.</p>" +
                "<ol>" +
                "<li>Open Settings &gt; Apps &gt; Google Play Store &gt; Storage and tap Clear cache.</li>" +
                "<li>Do the same for Download Manager (show system apps if it is hidden).</li>" +
                "<li>Make sure at least 1 GB of internal storage is free.</li>" +
                "<li>Restart the phone and try the download again.</li>" +
                "</ol>";
    }

    /**
     * Page for code 03 with four steps, starting with an Airplane mode network reset. Each &gt; is
     * the HTML escape for >, used in every menu path so the pages escape their markup the same
     * way.
     */
    public String error03() {
        return "<h3>Google Play Store Error 03</h3>" +
                "<p>Error 03 means the download was refused or interrupted before it could start, " +
                "usually because of an unstable connection or outdated Play Store data.</p>" +
                "<ol>" +
                "<li>Turn Airplane mode on for 10 seconds, then off again.</li>" +
                "<li>Switch from mobile data to Wi-Fi, or the other way round.</li>" +
                "<li>Clear the cache of Google Play Store and Google Play services.</li>" +
                "<li>Open the Play Store, go to Settings &gt; About and tap Update Play Store.</li>" +
                "</ol>";
    }

    /**
     * Page for code 101, which is about freeing space, with four steps going from removing apps to
     * reinstalling. The ol element numbers the steps when rendered, so the item text carries no
     * numbers of its own.
     */
    public String error101() {
        return "<h3>Google Play Store Error 101</h3>" +
                "<p>Error 101 means too many apps are installed, or the device has run out of room " +
                "to install one more app.</p>" +
                "<ol>" +
                "<li>Uninstall apps you no longer use from Settings &gt; Apps.</li>" +
                "<li>Delete old photos, videos and downloads or move them to cloud storage.</li>" +
                "<li>Clear the cache of Google Play Store.</li>" +
                "<li>Restart the phone and install the app again from its Play Store page.</li>" +
                "</ol>";
    }

    /**
     * Compatibility page for code 103 with four steps; the cause paragraph gives two possible
     * reasons, and the steps cover the system version first and the stored Play Store data after.
     */
    public String error103() {
        return "<h3>Google Play Store Error 103</h3>" +
                "<p>Error 103 means the app is not compatible with your device, or the Play Store " +
                "has outdated information about your phone model.</p>" +
                "<ol>" +
                "<li>Check the app page for the required Android version.</li>" +
                "<li>Install any pending system update from Settings &gt; System &gt; Software update.</li>" +
                "<li>Clear cache and data of Google Play Store and Google Services Framework.</li>" +
                "<li>Wait a few hours and try again; the server list is sometimes fixed quickly.</li>" +
                "</ol>";
    }

    /**
     * Page for code 104, another compatibility error, with four steps that check region settings,
     * clear Play Store data and remove a VPN or proxy before pointing to the app developer.
     */
    public String error104() {
        return "<h3>Google Play Store Error 104</h3>" +
                "<p>Error 104 is a compatibility error: the Play Store thinks the app cannot run on " +
                "your device, often because of a region or device mismatch.</p>" +
                "<ol>" +
                "<li>Make sure your Play Store country matches where you are.</li>" +
                "<li>Clear cache and data of Google Play Store.</li>" +
                "<li>Turn off any VPN or proxy and try again.</li>" +
                "<li>Contact the app developer from the app page if the error stays.</li>" +
                "</ol>";
    }

    /**
     * Page for code 11 with four steps in a fixed order: force stop, clear cache then data,
     * uninstall Play Store updates, and let the store update itself before retrying.
     */
    public String error11() {
        return "<h3>Google Play Store Error 11</h3>" +
                "<p>Error 11 shows up when stored Play Store data conflicts with a new download, " +
                "typically after an incomplete update.</p>" +
                "<ol>" +
                "<li>Open Settings &gt; Apps &gt; Google Play Store and tap Force stop.</li>" +
                "<li>Clear cache, then clear data (storage) of the Play Store.</li>" +
                "<li>Uninstall Play Store updates from the menu in the app info screen.</li>" +
                "<li>Open the Play Store again so it updates itself, then retry.</li>" +
                "</ol>";
    }

    /**
     * Page for code 110 with four list items; the third item spans two literals, with a trailing
     * space after install so the sentence stays whole once the literals are joined.
     */
    public String error110() {
        return "<h3>Google Play Store Error 110</h3>" +
                "<p>Error 110 means the app could not be installed because of a mismatch between " +
                "the downloaded package and what your device expects.</p>" +
                "<ol>" +
                "<li>Clear the cache of Google Play Store.</li>" +
                "<li>Restart the device to end stuck install tasks.</li>" +
                "<li>If the store page keeps failing, open play.google.com in a browser and install " +
                "the app to your device from there.</li>" +
                "<li>Check that your Android version meets the app's minimum.</li>" +
                "</ol>";
    }

    /**
     * Account-session page for code 120 with five steps. In the last step Date &amp; time uses the
     * entity instead of a bare ampersand, so the markup stays valid HTML.
     */
    public String error120() {
        return "<h3>Google Play Store Error 120</h3>" +
                "<p>Error 120 is linked to a problem with your Google account session, so the Play " +
                "Store cannot confirm your right to download.</p>" +
                "<ol>" +
                "<li>Go to Settings &gt; Accounts &gt; Google and remove your account.</li>" +
                "<li>Restart the phone.</li>" +
                "<li>Add the same Google account again.</li>" +
                "<li>Clear the cache of Google Play Store and try the download.</li>" +
                "<li>Check that Date &amp; time are set to automatic.</li>" +
                "</ol>";
    }

    /**
     * Page for code 18 with four steps built around unmounting the SD card for the length of the
     * install, then mounting it again afterwards.
     */
    public String error18() {
        return "<h3>Google Play Store Error 18</h3>" +
                "<p>Error 18 appears when an earlier install of the same app left files behind, " +
                "usually on the SD card, so the new install cannot proceed.</p>" +
                "<ol>" +
                "<li>Go to Settings &gt; Storage and unmount the SD card.</li>" +
                "<li>Install or update the app while the card is unmounted.</li>" +
                "<li>Mount the SD card again when the install has finished.</li>" +
                "<li>If it still fails, clear Play Store cache and restart.</li>" +
                "</ol>";
    }

    /**
     * Page for code 194 with four steps: clear Google Play services, clear the Play Store, then
     * update each app, with Google Play services last.
     */
    public String error194() {
        return "<h3>Google Play Store Error 194</h3>" +
                "<p>Error 194 is a download error that usually comes from an outdated Play Store " +
                "or Google Play services version.</p>" +
                "<ol>" +
                "<li>Clear cache and data of Google Play services.</li>" +
                "<li>Clear cache and data of Google Play Store.</li>" +
                "<li>Open the Play Store, go to Settings &gt; About and tap Update Play Store.</li>" +
                "<li>Update Google Play services from its Play Store page and retry.</li>" +
                "</ol>";
    }

    /**
     * Network-drop page for code 20 with five steps, all about the connection and none about app
     * data.
     */
    public String error20() {
        return "<h3>Google Play Store Error 20</h3>" +
                "<p>Error 20 usually means the network dropped or changed while the app was being " +
                "downloaded.</p>" +
                "<ol>" +
                "<li>Move closer to your Wi-Fi router or restart it.</li>" +
                "<li>Forget the Wi-Fi network and connect to it again.</li>" +
                "<li>Try the download over mobile data.</li>" +
                "<li>Restart the phone before retrying the download.</li>" +
                "<li>Pause other large downloads or streaming that share the same connection.</li>" +
                "</ol>";
    }

    /**
     * Page for code 24 with four steps that remove a partial install and its leftover folder under
     * Android/data before installing again.
     */
    public String error24() {
        return "<h3>Google Play Store Error 24</h3>" +
                "<p>Error 24 happens when an app is reinstalled and old data folders from the " +
                "previous install are still on the device.</p>" +
                "<ol>" +
                "<li>Uninstall the app completely if it is partly installed.</li>" +
                "<li>Delete its leftover folder in Android/data using a file manager.</li>" +
                "<li>Clear cache and data of Google Play Store.</li>" +
                "<li>Restart the phone and install the app again.</li>" +
                "</ol>";
    }

    /**
     * Bad-request page for code 400 with four steps; it repeats the automatic Date &amp; time
     * check from the code 120 page and escapes the ampersand the same way.
     */
    public String error400() {
        return "<h3>Google Play Store Error 400</h3>" +
                "<p>Error 400 is a bad request error: the Play Store sent something the server could " +
                "not understand, usually due to a broken connection or old session data.</p>" +
                "<ol>" +
                "<li>Check that your connection is working by opening a web page.</li>" +
                "<li>Clear cache of Google Play Store and Google Play services.</li>" +
                "<li>Check that Date &amp; time are set to automatic.</li>" +
                "<li>Restart the device and try again.</li>" +
                "</ol>";
    }

    /**
     * Page for code 403 with four steps that centre on choosing the Google account that bought the
     * app.
     */
    public String error403() {
        return "<h3>Google Play Store Error 403</h3>" +
                "<p>Error 403 means the download is forbidden, often because the app was bought " +
                "with one Google account and you are downloading it with another.</p>" +
                "<ol>" +
                "<li>Open the Play Store and check which account is selected.</li>" +
                "<li>Switch to the account that bought the app.</li>" +
                "<li>Turn off any VPN or proxy.</li>" +
                "<li>Clear the Play Store search history and cache, then retry.</li>" +
                "</ol>";
    }

    /**
     * Page for code 406, linked to a fresh factory reset, with four steps that finish device setup
     * and confirm sign-in before retrying.
     */
    public String error406() {
        return "<h3>Google Play Store Error 406</h3>" +
                "<p>Error 406 often appears after a factory reset, when the Play Store is not yet " +
                "set up correctly for the device.</p>" +
                "<ol>" +
                "<li>Let the device finish its first setup and all pending updates.</li>" +
                "<li>Open Settings &gt; Apps &gt; Google Play Store and clear cache.</li>" +
                "<li>Check that your Google account is signed in under Settings &gt; Accounts.</li>" +
                "<li>Restart the device and try the download again.</li>" +
                "</ol>";
    }

    /**
     * Page for code 410 with five steps aimed only at the network path: switching connections,
     * disabling VPN, ad blocker or custom DNS, and restarting.
     */
    public String error410() {
        return "<h3>Google Play Store Error 410</h3>" +
                "<p>Error 410 means the requested file is gone from the server or your request " +
                "was not accepted, often because of a bad network route.</p>" +
                "<ol>" +
                "<li>Switch between Wi-Fi and mobile data.</li>" +
                "<li>Disable any VPN, ad blocker or custom DNS.</li>" +
                "<li>Clear the Play Store cache.</li>" +
                "<li>Wait a little while and try again later.</li>" +
                "<li>Restart the phone to reset the network connection.</li>" +
                "</ol>";
    }

    /**
     * Proxy page for code 413 with four steps; it is the only page that also asks the user to
     * clear the browser cache.
     */
    public String error413() {
        return "<h3>Google Play Store Error 413</h3>" +
                "<p>Error 413 means a request was too large or blocked, usually because a proxy " +
                "server sits between your phone and the Play Store.</p>" +
                "<ol>" +
                "<li>Turn off any proxy in your Wi-Fi network settings.</li>" +
                "<li>Clear cache and data of Google Play services and Google Play Store.</li>" +
                "<li>Clear your browser cache as well.</li>" +
                "<li>Connect to a different network and try again.</li>" +
                "</ol>";
    }

    /**
     * Account-problem page for code 481 with five steps; unlike the other account pages, the third
     * step adds a different or new account instead of re-adding the same one.
     */
    public String error481() {
        return "<h3>Google Play Store Error 481</h3>" +
                "<p>Error 481 points to a problem with your Google account itself, so the Play Store " +
                "refuses downloads for it.</p>" +
                "<ol>" +
                "<li>Go to Settings &gt; Accounts &gt; Google and remove the account.</li>" +
                "<li>Restart the phone.</li>" +
                "<li>Add a different or newly created Google account.</li>" +
                "<li>Open the Play Store with the new account and retry.</li>" +
                "<li>Check for payment or security notices at myaccount.google.com.</li>" +
                "</ol>";
    }

    /**
     * Page for code 489 with five steps, covering router and connection checks, Background data
     * permission and battery saver.
     */
    public String error489() {
        return "<h3>Google Play Store Error 489</h3>" +
                "<p>Error 489 is a general download failure that is usually caused by a poor or " +
                "filtered internet connection.</p>" +
                "<ol>" +
                "<li>Restart your router and your phone.</li>" +
                "<li>Try another Wi-Fi network or mobile data.</li>" +
                "<li>Clear the Play Store cache.</li>" +
                "<li>Make sure Background data is allowed for the Play Store.</li>" +
                "<li>Turn off battery saver, which can pause downloads in the background.</li>" +
                "</ol>";
    }

    /**
     * Page for code 491 with five steps: the account is removed before Google Play services data
     * is cleared, and added again only after a restart.
     */
    public String error491() {
        return "<h3>Google Play Store Error 491</h3>" +
                "<p>Error 491 stops both downloads and updates, and is normally caused by a broken " +
                "link between your Google account and Google Play services.</p>" +
                "<ol>" +
                "<li>Remove your Google account in Settings &gt; Accounts.</li>" +
                "<li>Clear cache and data of Google Play services.</li>" +
                "<li>Restart the phone.</li>" +
                "<li>Add the Google account again and retry.</li>" +
                "<li>Clear the Play Store cache before the next download.</li>" +
                "</ol>";
    }

    /**
     * Page for code 492 with four steps that rise in severity, ending with a factory reset, so the
     * last item tells the user to back up data first.
     */
    public String error492() {
        return "<h3>Google Play Store Error 492</h3>" +
                "<p>Error 492 is caused by a full or damaged Dalvik/ART cache, so apps cannot be " +
                "installed or updated.</p>" +
                "<ol>" +
                "<li>Clear cache and data of Google Play services and Google Play Store.</li>" +
                "<li>Restart the phone and try installing again.</li>" +
                "<li>If it stays, boot into recovery mode and choose Wipe cache partition.</li>" +
                "<li>As a last resort, back up your data and do a factory reset.</li>" +
                "</ol>";
    }

    /**
     * Page for code 495 with five steps; the second step notes that system apps must be shown,
     * since Google Services Framework appears only in that view.
     */
    public String error495() {
        return "<h3>Google Play Store Error 495</h3>" +
                "<p>Error 495 means the download could not be fetched from the server, usually " +
                "because Google Services Framework data is outdated.</p>" +
                "<ol>" +
                "<li>Clear cache and data of Google Play Store.</li>" +
                "<li>Clear data of Google Services Framework (show system apps).</li>" +
                "<li>Remove and re-add your Google account.</li>" +
                "<li>Try again using a different network.</li>" +
                "<li>Turn off any VPN or proxy during the download.</li>" +
                "</ol>";
    }

    /**
     * Page for code 497 with four steps; the first clears the data of the app being updated, so
     * its text tells the user to back up before doing it.
     */
    public String error497() {
        return "<h3>Google Play Store Error 497</h3>" +
                "<p>Error 497 appears when updating an app fails because of data clashing with the " +
                "version already installed.</p>" +
                "<ol>" +
                "<li>Clear cache and data of the app you are updating (back up first).</li>" +
                "<li>Unmount the SD card if the app is stored there.</li>" +
                "<li>Clear the Play Store cache and restart the phone.</li>" +
                "<li>Uninstall the app and install it fresh if the update still fails.</li>" +
                "</ol>";
    }

    /**
     * Authentication page for code 501 with five steps, moving from a cache clear through sign-out
     * and sign-in to a pending Google Play services update.
     */
    public String error501() {
        return "<h3>Google Play Store Error 501</h3>" +
                "<p>Error 501 means authentication is required: the Play Store could not confirm " +
                "your Google account.</p>" +
                "<ol>" +
                "<li>Force stop the Play Store and clear its cache.</li>" +
                "<li>Sign out of your Google account and sign in again.</li>" +
                "<li>Check that your account password has not changed elsewhere.</li>" +
                "<li>Open the Play Store and retry.</li>" +
                "<li>Update Google Play services if an update is waiting.</li>" +
                "</ol>";
    }

    /**
     * Page for code 504 with five steps; the cause paragraph gives two reasons, a slow server or
     * stale account data, and the steps cover both.
     */
    public String error504() {
        return "<h3>Google Play Store Error 504</h3>" +
                "<p>Error 504 means the app could not be downloaded because the server took too long " +
                "to respond, or your account data on the phone is stale.</p>" +
                "<ol>" +
                "<li>Clear cache and data of Google Play Store and Google Services Framework.</li>" +
                "<li>Remove and re-add your Google account.</li>" +
                "<li>Switch to a faster network.</li>" +
                "<li>Try the download again later.</li>" +
                "<li>Turn off any VPN or proxy.</li>" +
                "</ol>";
    }

    /**
     * Permission-conflict page for code 505 with five steps; the first item is a single long
     * literal, so no space joining is needed inside it.
     */
    public String error505() {
        return "<h3>Google Play Store Error 505</h3>" +
                "<p>Error 505 appears when two apps ask for the same permission, which can " +
                "block installation on some Android versions.</p>" +
                "<ol>" +
                "<li>Note which app you are installing and look for a similar app using the same permission.</li>" +
                "<li>Uninstall the conflicting app.</li>" +
                "<li>Install the new app.</li>" +
                "<li>Update Android if a system update is available.</li>" +
                "<li>Clear the Play Store cache before installing.</li>" +
                "</ol>";
    }

    /**
     * Install-location page for code 506 with five steps that switch the default to internal
     * storage and keep the SD card out of the way until the install is done.
     */
    public String error506() {
        return "<h3>Google Play Store Error 506</h3>" +
                "<p>Error 506 usually comes from the chosen install location: the app cannot be " +
                "placed on external storage.</p>" +
                "<ol>" +
                "<li>Go to Settings &gt; Storage and set internal storage as the default location.</li>" +
                "<li>Unmount or remove the SD card temporarily.</li>" +
                "<li>Install the app.</li>" +
                "<li>Insert or mount the SD card again afterwards.</li>" +
                "<li>Check that the SD card is not full or write-protected.</li>" +
                "</ol>";
    }

    /**
     * Page for code 693 with five steps; it is the only page that asks the user to confirm
     * Download Manager is enabled as well as cleared.
     */
    public String error693() {
        return "<h3>Google Play Store Error 693</h3>" +
                "<p>Error 693 is a rare download error that generally clears up once the Play Store " +
                "starts fresh.</p>" +
                "<ol>" +
                "<li>Force stop the Play Store.</li>" +
                "<li>Clear cache and data of Google Play Store and Download Manager.</li>" +
                "<li>Check that Download Manager is enabled in Settings &gt; Apps.</li>" +
                "<li>Restart the device and try again.</li>" +
                "<li>Make sure Google Play services is enabled and up to date.</li>" +
                "</ol>";
    }

    /**
     * Page for code 905 with five steps built on uninstalling Play Store updates and waiting on
     * Wi-Fi while the store updates itself.
     */
    public String error905() {
        return "<h3>Google Play Store Error 905</h3>" +
                "<p>Error 905 often happens while the Play Store itself is being updated, so apps " +
                "cannot be downloaded at that moment.</p>" +
                "<ol>" +
                "<li>Go to Settings &gt; Apps &gt; Google Play Store.</li>" +
                "<li>Tap the menu and choose Uninstall updates.</li>" +
                "<li>Connect to Wi-Fi and open the Play Store.</li>" +
                "<li>Wait a few minutes for it to update itself, then retry.</li>" +
                "<li>Clear the Play Store cache if the error comes back.</li>" +
                "</ol>";
    }

    /**
     * Page for code 906 with five steps that pair a cache clear with unmounting the SD card during
     * the install and checking its free space.
     */
    public String error906() {
        return "<h3>Google Play Store Error 906</h3>" +
                "<p>Error 906 is an install error that is often connected to the SD card or to old " +
                "cache files.</p>" +
                "<ol>" +
                "<li>Clear the cache of Google Play Store and Google Play services.</li>" +
                "<li>Unmount the SD card in Settings &gt; Storage.</li>" +
                "<li>Install the app, then mount the SD card again.</li>" +
                "<li>Restart the phone if the error keeps coming back.</li>" +
                "<li>Check that the SD card has enough free space.</li>" +
                "</ol>";
    }

    /**
     * Update-failure page for code 907 with five steps; besides unmounting the SD card, it offers
     * moving the app to internal storage.
     */
    public String error907() {
        return "<h3>Google Play Store Error 907</h3>" +
                "<p>Error 907 means an update could not finish, usually because of the SD card or " +
                "a stuck Play Store task.</p>" +
                "<ol>" +
                "<li>Unmount the SD card and try the update again.</li>" +
                "<li>Clear cache of the Play Store.</li>" +
                "<li>Move the app to internal storage if it is on the SD card.</li>" +
                "<li>Restart the device and retry.</li>" +
                "<li>Make sure Google Play services is up to date.</li>" +
                "</ol>";
    }

    /**
     * Wi-Fi sign-in page for code 911 with five steps; clearing Play Store data comes last, only
     * if clearing the cache was not enough.
     */
    public String error911() {
        return "<h3>Google Play Store Error 911</h3>" +
                "<p>Error 911 is an authentication problem with your Wi-Fi network, for example a " +
                "hotspot that requires signing in through a web page.</p>" +
                "<ol>" +
                "<li>Open a browser and complete any hotspot login page.</li>" +
                "<li>Forget the Wi-Fi network and reconnect.</li>" +
                "<li>Clear the Play Store cache.</li>" +
                "<li>Use mobile data instead if the Wi-Fi still fails.</li>" +
                "<li>Clear the Play Store data if the cache alone does not help.</li>" +
                "</ol>";
    }

    /**
     * Page for code 912 with five steps for temporary network issues; one step tells the user to
     * retry later, because the server may be busy.
     */
    public String error912() {
        return "<h3>Google Play Store Error 912</h3>" +
                "<p>Error 912 means the Play Store could not reach the download server, mostly " +
                "because of temporary network issues.</p>" +
                "<ol>" +
                "<li>Check your connection by loading a web page.</li>" +
                "<li>Restart your router.</li>" +
                "<li>Clear cache of Google Play Store.</li>" +
                "<li>Retry later, since the server side may also be busy.</li>" +
                "<li>Turn off VPN or data saver apps that may block the connection.</li>" +
                "</ol>";
    }

    /**
     * Low-space page for code 919 with five steps; the APN step applies only when mobile data is
     * in use, as its wording says.
     */
    public String error919() {
        return "<h3>Google Play Store Error 919</h3>" +
                "<p>Error 919 means the app was downloaded but cannot open or install because " +
                "there is not enough space on the device.</p>" +
                "<ol>" +
                "<li>Check free space in Settings &gt; Storage.</li>" +
                "<li>Delete large files such as videos or music.</li>" +
                "<li>Clear cached data of big apps.</li>" +
                "<li>Also check the APN settings if you use mobile data.</li>" +
                "<li>Restart the device and open the app once more.</li>" +
                "</ol>";
    }

    /**
     * Page for code 920; both the cause paragraph and the last list item span more than one
     * literal, and each break falls after a space so the sentences join cleanly.
     */
    public String error920() {
        return "<h3>Google Play Store Error 920</h3>" +
                "<p>Error 920 is an unstable connection error that interrupts the download. " +
                "The connection is either too slow or keeps dropping while the Play Store is " +
                "transferring data.</p>" +
                "<ol>" +
                "<li>Turn Wi-Fi off and on again.</li>" +
                "<li>Clear cache of Google Play Store.</li>" +
                "<li>Remove your Google account and add it back.</li>" +
                "<li>Restart the device and try again.</li>" +
                "<li>If nothing helps, try installing the app from play.google.com in a browser " +
                "signed in to the same account.</li>" +
                "</ol>";
    }

    /**
     * Corrupted-cache page for code 921 with five steps that escalate: cache, then data, then
     * Google Services Framework, a restart, and finally re-adding the account.
     */
    public String error921() {
        return "<h3>Google Play Store Error 921</h3>" +
                "<p>Error 921 means the Play Store could not download the app, usually because of " +
                "corrupted cache files.</p>" +
                "<ol>" +
                "<li>Clear cache of Google Play Store.</li>" +
                "<li>If that does not help, clear its data too.</li>" +
                "<li>Clear data of Google Services Framework.</li>" +
                "<li>Restart the phone and try again.</li>" +
                "<li>Remove your Google account and add it back if the download still fails.</li>" +
                "</ol>";
    }

    /**
     * Page for code 923 with five steps; the account is removed before the cache partition is
     * wiped and added back after, then left to sync before downloading.
     */
    public String error923() {
        return "<h3>Google Play Store Error 923</h3>" +
                "<p>Error 923 appears during account sync, or when the cache is full and the " +
                "download cannot be stored.</p>" +
                "<ol>" +
                "<li>Remove your Google account from the device.</li>" +
                "<li>Uninstall apps you do not need to free space.</li>" +
                "<li>Restart the phone in recovery mode and wipe the cache partition.</li>" +
                "<li>Add your Google account again.</li>" +
                "<li>Open the Play Store and let your account sync before downloading.</li>" +
                "</ol>";
    }

    /**
     * Failed-update page for code 924 with five steps, including uninstalling Play Store updates
     * so the store can update itself again.
     */
    public String error924() {
        return "<h3>Google Play Store Error 924</h3>" +
                "<p>Error 924 happens when an app update fails, often after interrupted downloads " +
                "or problems with the SD card.</p>" +
                "<ol>" +
                "<li>Clear cache of Google Play Store.</li>" +
                "<li>Uninstall Play Store updates, then let it update again.</li>" +
                "<li>Check that the SD card is working and has free space.</li>" +
                "<li>Retry the update on Wi-Fi.</li>" +
                "<li>Restart the device so any stuck download is cancelled.</li>" +
                "</ol>";
    }

    /**
     * Lost-connection page for code 926; its paragraph holds two sentences across three literals,
     * and the space after the first full stop sits inside that literal.
     */
    public String error926() {
        return "<h3>Google Play Store Error 926</h3>" +
                "<p>Error 926 appears when the download cannot continue because the Play Store lost " +
                "contact with the server. " +
                "It can also be caused by a half-finished update sitting in the download queue.</p>" +
                "<ol>" +
                "<li>Clear cache and data of Google Play Store.</li>" +
                "<li>Clear cache of Google Play services.</li>" +
                "<li>Switch to a different network.</li>" +
                "<li>Restart the phone before downloading again.</li>" +
                "<li>Cancel any other pending downloads in the Play Store library first.</li>" +
                "</ol>";
    }

    /**
     * Page for code 927 with four steps; the first one joins two instructions with a semicolon so
     * they stay in one list item.
     */
    public String error927() {
        return "<h3>Google Play Store Error 927</h3>" +
                "<p>Error 927 means the app cannot be downloaded right now because the Play Store " +
                "is updating itself in the background.</p>" +
                "<ol>" +
                "<li>Wait a few minutes for the Play Store update to finish; keep Wi-Fi on meanwhile.</li>" +
                "<li>Clear cache and data of Google Play Store and Google Play services.</li>" +
                "<li>Restart the device.</li>" +
                "<li>Open the Play Store and try the download again.</li>" +
                "</ol>";
    }

    /**
     * Page for code 941 with five steps; the last one explains why the restart follows clearing
     * the Play Store and Download Manager.
     */
    public String error941() {
        return "<h3>Google Play Store Error 941</h3>" +
                "<p>Error 941 stops an update partway through, usually because the Play Store or " +
                "Download Manager is stuck.</p>" +
                "<ol>" +
                "<li>Clear cache and data of Google Play Store.</li>" +
                "<li>Clear cache and data of Download Manager.</li>" +
                "<li>Remove and re-add your Google account.</li>" +
                "<li>Try the update again.</li>" +
                "<li>Restart the phone so the cleared services start fresh, then retry the update.</li>" +
                "</ol>";
    }

    /**
     * Server-side page for code 944 with five steps; the paragraph tells the user the phone is
     * usually fine, so the steps are mostly waiting and retrying.
     */
    public String error944() {
        return "<h3>Google Play Store Error 944</h3>" +
                "<p>Error 944 is a server-side connection error; the Play Store servers are " +
                "temporarily unavailable. " +
                "Nothing is wrong with your phone in most cases.</p>" +
                "<ol>" +
                "<li>Wait some time, usually a few minutes to an hour.</li>" +
                "<li>Check that your own connection works in a browser.</li>" +
                "<li>Restart the phone.</li>" +
                "<li>Try the download again later.</li>" +
                "<li>Clear the Play Store cache if the error is still shown after the servers " +
                "are back.</li>" +
                "</ol>";
    }

    /**
     * Page for code 960 with a two-sentence cause paragraph and five steps; the last step spans
     * two literals to cover a disabled copy still shown under Settings &gt; Apps.
     */
    public String error960() {
        return "<h3>Google Play Store Error 960</h3>" +
                "<p>Error 960 happens when an app cannot be installed because part of an older " +
                "version is still present. " +
                "This often happens after an app was removed while an update was still running.</p>" +
                "<ol>" +
                "<li>Uninstall the app if it is shown as installed.</li>" +
                "<li>Clear cache of Google Play Store.</li>" +
                "<li>Restart the device.</li>" +
                "<li>Install the app again from the Play Store.</li>" +
                "<li>If the app still shows as installed, check Settings &gt; Apps for a disabled " +
                "copy and remove it.</li>" +
                "</ol>";
    }

    /**
     * Install-failure page for code 961 with five steps; uninstalling Play Store updates is kept
     * as the last step, for when a reset of the store and its helper services was not enough.
     */
    public String error961() {
        return "<h3>Google Play Store Error 961</h3>" +
                "<p>Error 961 is an install failure that often clears after the Play Store and its " +
                "helper services are reset.</p>" +
                "<ol>" +
                "<li>Clear cache and data of Google Play Store.</li>" +
                "<li>Clear cache of Google Play services.</li>" +
                "<li>Make sure enough storage is free.</li>" +
                "<li>Restart the device and install the app again.</li>" +
                "<li>If the error continues, uninstall Play Store updates and let it update again.</li>" +
                "</ol>";
    }

    /**
     * SD-card page for code 963 with five steps; the app is moved back to internal storage before
     * the card is unmounted, and the card is mounted again only after the install.
     */
    public String error963() {
        return "<h3>Google Play Store Error 963</h3>" +
                "<p>Error 963 mostly appears on some phones when apps are set to install or move " +
                "to the SD card.</p>" +
                "<ol>" +
                "<li>Move the app back to internal storage in Settings &gt; Apps.</li>" +
                "<li>Unmount the SD card.</li>" +
                "<li>Clear cache and data of Google Play Store.</li>" +
                "<li>Install or update the app, then mount the SD card again.</li>" +
                "<li>Try a different or freshly formatted SD card if the problem stays.</li>" +
                "</ol>";
    }

    /**
     * General page, not tied to any error code, with four steps for enabling and updating Google
     * Play Store and Google Play services; it keeps the same h3, paragraph and ordered-list layout
     * as the error pages.
     */
    public String moreContent() {
        return "<h3>Get and update Google Play Store and Google Play services</h3>" +
                "<p>Both apps come pre-installed on most Android phones. If they are missing or " +
                "outdated, follow these steps.</p>" +
                "<ol>" +
                "<li>Open Settings &gt; Apps, show system apps and check that Google Play Store and " +
                "Google Play services are enabled.</li>" +
                "<li>Open the Play Store, tap your profile icon, go to Settings &gt; About and tap " +
                "Update Play Store.</li>" +
                "<li>Search for Google Play services in the Play Store and tap Update if shown.</li>" +
                "<li>Only install these apps from your phone maker or trusted sources, never from " +
                "unknown websites.</li>" +
                "</ol>";
    }

    /**
     * Page for the RPC error; its heading holds the error text itself instead of a number, and its
     * four steps clear three system apps between removing and re-adding the account.
     */
    public String rpcError() {
        return "<h3>Google Play Store Error RPC:S-5:AEC-0</h3>" +
                "<p>This error means the Play Store could not get information from the server, " +
                "usually because of a problem with your Google account or old cached data.</p>" +
                "<ol>" +
                "<li>Remove your Google account in Settings &gt; Accounts.</li>" +
                "<li>Clear cache and data of Google Play Store, Google Services Framework and " +
                "Download Manager.</li>" +
                "<li>Restart the phone.</li>" +
                "<li>Add your Google account again and retry.</li>" +
                "</ol>";
    }
}
