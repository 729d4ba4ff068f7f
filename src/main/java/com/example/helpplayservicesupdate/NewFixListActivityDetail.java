/*
 * Shows one help page in a WebView and picks its address from the intent: an "ErrorNo" extra
 * builds an error-fix page address, and otherwise the "download" extra is appended to a guide
 * address. onCreate configures the WebView, then either restores its saved history or calls
 * loadPageIfConnected. That method swaps the WebView for an offline panel when neither Wi-Fi nor
 * mobile data is connected, and the reload button runs the same check again. Page progress drives
 * a progress bar, the screen title and a modal loading dialog. Files the page offers are queued
 * with DownloadManager once Dexter reports the storage permission granted, and the "ad_value"
 * preference decides whether leaving the screen goes through adHelper.showInterstitial.
 */
package com.example.helpplayservicesupdate;

import android.Manifest;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.frdeveloper.help.update.playstore.playservices.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class NewFixListActivityDetail extends AppCompatActivity {
    WebView webView;
    String url;
    String errorNo;
    AdHelper adHelper;
    Button reloadButton;
    SharedPreferences prefs;
    int adValue = 0;
    boolean showAds;
    SwipeRefreshLayout swipeRefresh;
    RelativeLayout offlineLayout;
    ProgressBar progressBar;
    ProgressDialog loadingDialog;
    String downloadUrl = null;

    /**
     * Reads the url field, so onCreate must set url before the first call. Only the Wi-Fi and
     * mobile network types are checked; on any other network type, or with both disconnected, the
     * page is not requested and the offline panel replaces the WebView.
     */
    public void loadPageIfConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        Log.d("webUrl", url);

        if ((wifiNetwork != null && wifiNetwork.isConnected()) || (mobileNetwork != null && mobileNetwork.isConnected())) {
            webView.loadUrl(url);
            webView.setVisibility(View.VISIBLE);
            offlineLayout.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            offlineLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back first goes to the previous page in the WebView; with none left, it leaves, showing the
     * interstitial ad unless ads are off.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()){
            webView.goBack();
        } else if (showAds) {
            adHelper.showInterstitial();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        adHelper = new AdHelper(this,this);

        // Relies on the theme supplying an action bar, since getSupportActionBar returns null when
        // there is none and these calls dereference it.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // PlayStoreDownloadActivity reads the same "your_prefs" file and "ad_value" key, so one
        // stored value switches ads for both screens.
        prefs = getSharedPreferences("your_prefs", Context.MODE_PRIVATE);

        // ad_value defaults to 5 when unset; only exactly 10 turns ads off, and then no
        // interstitial is loaded.
        adValue = prefs.getInt("ad_value", 5);
        if (adValue == 10){
            showAds = false;
        }else {
            showAds = true;
            adHelper.init(getString(R.string.interstitial_ad_unit));
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fix_detail);

        // Either extra may be absent. Only a non-null ErrorNo selects the fix page, so a screen
        // opened with both extras uses the error number and ignores "download".
        errorNo = getIntent().getStringExtra("ErrorNo");
        downloadUrl = getIntent().getStringExtra("download");
        webView = findViewById(R.id.fix_web_view);
        progressBar = findViewById(R.id.fix_progress_bar);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading Please Wait");


        if (errorNo == null){
            url = "https://guides.example/" + downloadUrl;
        }else{
            url = "https://fixes.example/how-to-fix-error-" + errorNo + "-google-play-store-on-android/";
        }

        Log.d("webUrl", url);

        reloadButton = findViewById(R.id.fix_reload_button);
        offlineLayout = findViewById(R.id.fix_offline_layout);
        swipeRefresh = findViewById(R.id.fix_swipe_refresh);


        swipeRefresh.setColorSchemeColors(Color.BLUE, Color.YELLOW, Color.GREEN);

        // Pulling down starts no reload; the spinner the pull shows stays until onPageFinished
        // clears it on the next page load.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {}
        });

        // The settings apply to every new WebView. On recreation the saved back/forward list is
        // restored instead of loading url again.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            loadPageIfConnected();
        }

        // Enables the pull-to-refresh gesture only while the WebView is scrolled to its top, so
        // dragging down inside a scrolled page moves the page instead of starting the refresh
        // spinner.
        webView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (webView.getScrollY() == 0) {
                    swipeRefresh.setEnabled(true);
                } else {
                    swipeRefresh.setEnabled(false);
                }
            }
        });

        // The download address arrives as the listener's own url parameter, which shadows the url
        // field, so the request below uses the file's address and not the page address.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Nothing is queued until Dexter reports the storage permission granted. A denial
                // ends the download with no message, because onPermissionDenied is empty.
                Dexter.withActivity(NewFixListActivityDetail.this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                                DownloadManager.Request r = new DownloadManager.Request(Uri.parse(url));
                                r.setMimeType(mimeType);

                                // Copies the WebView's cookies and user agent onto the request so
                                // DownloadManager fetches the file with the same session the page
                                // had.
                                String cookiesString = CookieManager.getInstance().getCookie(url);

                                r.addRequestHeader("cookie", cookiesString);
                                r.addRequestHeader("User-Agent", userAgent);

                                r.setDescription("Downloading File.....");
                                // guessFileName runs twice with the same three inputs, so the
                                // notification title and the file name saved in the public
                                // Downloads folder are the same string.
                                r.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));

                                r.allowScanningByMediaScanner();

                                // The notification stays visible while the file downloads and
                                // after it completes.
                                r.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                r.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));

                                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                                dm.enqueue(r);

                                Toast.makeText(NewFixListActivityDetail.this, "Downloading File..", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {}

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                                // Continues the request straight away without showing any
                                // rationale to the user.
                                permissionToken.continuePermissionRequest();}
                        }).check();
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                swipeRefresh.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            // Every link the page follows loads in this same WebView. Returning true tells WebView
            // the app handled the navigation, so no other app is asked to open it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Called repeatedly while a page loads, with progress from 0 to 100. Each call first shows
        // the bar and sets the title to "Loading...". Only the call at 100 hides the bar, takes
        // the page's own title and dismisses the dialog.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                setTitle("Loading...");

                if (isFinishing()){
                    // If the Activity is no longer valid, do not show the progress dialog
                    return;
                }

                // Example: progress 10, 60, 100 creates and shows a dialog at 10, returns early at
                // 60 because that dialog is still showing, and dismisses it at 100.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    setTitle(view.getTitle());
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        // An IllegalArgumentException from dismiss is swallowed, so a dialog whose
                        // window is already detached does not crash the callback.
                        try {
                            loadingDialog.dismiss();
                        } catch (IllegalArgumentException e) {
                        }

                    }
                } else {
                    // Check if the loadingDialog is valid before showing it
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        return; // Do not show the dialog again if it's already showing
                    }
                    // A BadTokenException, thrown when the activity window can no longer host a
                    // dialog, is swallowed and the page keeps loading without the dialog.
                    try {
                        // A new dialog replaces the field instead of reshowing the one built in
                        // onCreate, so onDestroy only ever sees the most recent dialog.
                        loadingDialog = new ProgressDialog(NewFixListActivityDetail.this);
                        loadingDialog.setMessage("Loading Please Wait");
                        loadingDialog.show();
                    } catch (WindowManager.BadTokenException e) {
                    }
                }

            }


        });

        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPageIfConnected();
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing at destroy time is cancelled so it does not outlive its window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back, including the page history and the interstitial.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the WebView's back/forward list into the same bundle that onCreate later receives
        // as savedInstanceState.
        webView.saveState(outState);
    }

}
