/*
 * Shows one built-in guide as HTML, chosen by a slug in the "download" extra. getContent maps the
 * slug to a header style on PlayStoreDownloadImage and to an HTML string from SolutionProvider.
 * loadPageIfConnected then renders that string in the WebView when Wi-Fi or mobile data is
 * connected, and otherwise shows the offline layout with its reload button. Back and the up arrow
 * both go to adHelper.showInterstitial.
 */
package com.example.helpplayservicesupdate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.frdeveloper.help.update.playstore.playservices.R;

public class PlayStoreDownload extends AppCompatActivity {

    RelativeLayout offlineLayout;
    PlayStoreDownloadImage downloadImage;
    SolutionProvider solutionProvider;
    Button reloadButton;
    AdHelper adHelper;
    String htmlContent;

    WebView webView;

    /**
     * htmlContent must already be set; onCreate assigns it before the first call. If the
     * connectivity service is unavailable, nothing changes on screen. The Wi-Fi and mobile
     * branches do the same work, so either connection is enough.
     */
    public void loadPageIfConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if (wifiNetwork != null && wifiNetwork.isConnected()) {
                try {
                    // A failure to load the string is printed, and the views below still switch to
                    // the online state.
                    webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                webView.setVisibility(View.VISIBLE);
                downloadImage.setVisibility(View.VISIBLE);
                offlineLayout.setVisibility(View.GONE);
            } else if (mobileNetwork != null && mobileNetwork.isConnected()) {
                try {
                    webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                webView.setVisibility(View.VISIBLE);
                downloadImage.setVisibility(View.VISIBLE);
                offlineLayout.setVisibility(View.GONE);
            } else {
                webView.setVisibility(View.GONE);
                downloadImage.setVisibility(View.GONE);
                offlineLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the HTML for a slug and, as a side effect, restyles the header, so downloadImage
     * must be bound first. Cases that return at once do not set the header title, except the
     * country guide, which sets its own. Slugs that break out of the switch reach the shared tail
     * with the common title and content. Example: "google-play-store-for-acer", which
     * PlayStoreDownloadActivity can send, has no case, so it gets code "0", description "Error
     * code and Solution" and the common content. A null slug throws NullPointerException.
     */
    public String getContent(String slug){

        switch (slug) {
            case "how-to-change-the-country-or-region-in-google-play-store":
                downloadImage.setStatus("0", "Country Or Region in google play store");
                downloadImage.setTitleText("How to change the");
                return solutionProvider.getCountryContent();
            case "download-google-play-store-for-samsung":
                downloadImage.setStatus("1", "Samsung");
                return solutionProvider.getSamsungContent();
            case "google-play-store-download-for-windows":
                downloadImage.setStatus("2", "Windows");
                return solutionProvider.getWindowsContent();
            case "google-play-store-on-amazon-fire-tablet":
                downloadImage.setStatus("3", "Amazon fire tablet");
                return solutionProvider.getAmazonContent();
            case "how-to-download-google-play-on-apple-devices-ios-mac":
                downloadImage.setStatus("4", "Apple Device(Mac,Os)");
                return solutionProvider.getAppleContent();
            case "download-google-play-store-for-blackberry":
                downloadImage.setStatus("2", "Blackberry");
                return solutionProvider.getBlackberryContent();
            // Uses break rather than return, so this slug reaches the common title and content
            // below.
            case "common-google-play-store-error-codes-and-solutions":
                downloadImage.setStatus("1", "Error code and Solution");
                break;
            case "google-play-store-for-chromebook":
                downloadImage.setStatus("3", "ChromeBook");
                return solutionProvider.getChromebookContent();
            case "google-play-store-for-archos":
                downloadImage.setStatus("1", "Archos");
                return solutionProvider.getArchosContent();
            default:
                downloadImage.setStatus("0", "Error code and Solution");
                break;
        }
        downloadImage.setTitleText("Common Google Play Store");
        return solutionProvider.getCommonContent();
    }


    /**
     * Never calls super, so back always goes through adHelper.showInterstitial. Unlike the other
     * screens, this one makes no ad_value check.
     */
    @Override
    public void onBackPressed() {
        adHelper.showInterstitial();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_store_download);

        webView = findViewById(R.id.download_web_view);
        downloadImage = findViewById(R.id.download_image);
        offlineLayout = findViewById(R.id.download_offline_layout);
        reloadButton = findViewById(R.id.download_reload_button);

        // init runs unconditionally, without reading the "ad_value" preference.
        adHelper = new AdHelper(this,this);
        adHelper.init(getString(R.string.interstitial_ad_unit));

        ActionBar actionBar = getSupportActionBar();

        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        solutionProvider = new SolutionProvider();

        try{
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The extra carries a slug from PlayStoreDownloadActivity, and that raw slug becomes the
        // action bar title. With no extra, the country guide is shown and the title is left
        // unchanged.
        String fromAdapter = getIntent().getStringExtra("download");

        if(fromAdapter != null){
            htmlContent = getContent(fromAdapter);
            if (actionBar != null) {
                actionBar.setTitle(fromAdapter);
            }
        }else {
            htmlContent = getContent("how-to-change-the-country-or-region-in-google-play-store");
        }

        // Runs after htmlContent is set, since loadPageIfConnected renders that field.
        loadPageIfConnected();

        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPageIfConnected();
            }

        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
