/*
 * Lists the download guides and opens PlayStoreDownload for the tapped row. titleToSlug maps each
 * display title to the slug sent in the "download" extra, and the same map feeds ErrorListAdapter.
 * A header row opens a store listing through ACTION_VIEW and resets "resume_check" in the shared
 * "your_prefs" file. As in NewFixListActivityDetail, an "ad_value" of 10 turns off the
 * interstitial on back and up.
 */
package com.example.helpplayservicesupdate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.frdeveloper.help.update.playstore.playservices.R;

import java.util.HashMap;

public class PlayStoreDownloadActivity extends AppCompatActivity {
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    int adValue = 0;
    boolean showAds;
    AdHelper adHelper;

    /**
     * A HashMap does not iterate in insertion order. The tap handler turns a row position into a
     * slug through the order of values(), so it expects the adapter to list rows in that same
     * order.
     */
    HashMap<String, String> titleToSlug = new HashMap<>();

    @Override
    public void onBackPressed() {
        if (showAds) {
            adHelper.showInterstitial();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_play_store_download_list);

        ActionBar actionBar = getSupportActionBar();

        titleToSlug.put("How to change the country or region in Google Play Store", "how-to-change-the-country-or-region-in-google-play-store");
        titleToSlug.put("Download Google Play Store for Samsung", "download-google-play-store-for-samsung");
        titleToSlug.put("Google Play Store Download for Windows", "google-play-store-download-for-windows");
        titleToSlug.put("Google Play Store on Amazon Fire tablet", "google-play-store-on-amazon-fire-tablet");
        titleToSlug.put("How to Download Google Play on Apple Devices (iOS, MAC)", "how-to-download-google-play-on-apple-devices-ios-mac");
        // Example: PlayStoreDownload.getContent has no case for this slug or for the last one
        // below, so both open the common error-code guide under the default header style.
        titleToSlug.put("Google Play Store for Acer", "google-play-store-for-acer");
        titleToSlug.put("Common Google Play Store Error Codes and Solutions", "common-google-play-store-error-codes-and-solutions");
        titleToSlug.put("Download Google Play Store For BlackBerry", "download-google-play-store-for-blackberry");
        titleToSlug.put("Google Play Store for Chromebook", "google-play-store-for-chromebook");
        titleToSlug.put("GOOGLE Play Store for Archos", "google-play-store-for-archos");
        titleToSlug.put("Download Google Play Store and play services APK", "how-to-fix-error-more-google-play-store-on-android");

        // Relies on the theme providing an action bar, since getSupportActionBar returns null
        // otherwise.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        LinearLayout updatePlayStore = findViewById(R.id.update_play_store_layout);
        updatePlayStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // prefs is assigned later in onCreate, but before any click can be delivered,
                    // so it is set when this runs. The preference is written only after
                    // startActivity returns; if no app handles the link, ActivityNotFoundException
                    // skips the write.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.companion&hl=en_IN")));
                    prefsEditor = prefs.edit();
                    prefsEditor.putInt("resume_check", 0);
                    prefsEditor.apply();
                } catch (ActivityNotFoundException | NullPointerException ignored){}
            }
        });

        ErrorListAdapter adapter = new ErrorListAdapter(this, titleToSlug);

        ListView listView = findViewById(R.id.download_list_view);
        listView.setAdapter(adapter);

        prefs = getSharedPreferences("your_prefs", Context.MODE_PRIVATE);

        // Passes the application context as the first argument, while the other screens pass the
        // activity for both.
        adHelper = new AdHelper(getApplicationContext(), this);

        // ad_value defaults to 5; only 10 turns ads off, and then no interstitial is loaded.
        adValue = prefs.getInt("ad_value", 5);

        if (adValue == 10){
            showAds = false;
        }else {
            showAds = true;
            adHelper.init(getString(R.string.list_interstitial_ad_unit));
        }


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
               Intent in = new Intent(PlayStoreDownloadActivity.this, PlayStoreDownload.class);
               // Copies the map's values to a fresh array on every tap and picks the element at
               // the row position.
               in.putExtra("download",(String) titleToSlug.values().toArray()[position]);
               startActivity(in);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
