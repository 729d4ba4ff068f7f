/*
 * Shows the version name and install and update dates of com.google.android.gms, and provides five
 * rows that open its settings link, its app-details screen, its store page, or two web pages.
 * Unlike the more-detail screen, this one calls initAds in every onCreate without checking any
 * preference. The back key and the home button therefore always go through
 * showInterstitialThenFinish, which depends on interstitialAd having been created there.
 */
package com.example.helpplayservicesupdate;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.appbrain.b_2;
import com.appbrain.h_2;
import com.frdeveloper.help.update.playstore.playservices.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HelpPlayServices extends AppCompatActivity {
    LinearLayout moreDetailLayout;
    LinearLayout downloadLayout;
    LinearLayout releaseNotesLayout;
    LinearLayout overviewLayout;
    LinearLayout settingsLayout;
    TextView playServicesName;
    TextView playServicesInstalled;
    TextView playServicesLastUpdated;
    String playServicesVersion;
    long playServicesFirstInstall;
    long playServicesLastUpdate;
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    AdView bannerAdView;
    private h_2 appBrainAds;
    RelativeLayout bannerLayout;
    String adNetwork = "facebook ads";


    // Shows the AdMob interstitial if it is ready, otherwise falls back to AppBrain.
    public void showInterstitialThenFinish() {
        // On the true branch of a(), the activity finishes only when the listener's c() runs. On
        // the false branch it finishes right away.
        if (interstitialAd.a()) {

            interstitialAd.b();

            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void c() {
                    finish();
                }
            });
        } else {

            // If appBrainAds is null or b(this) throws a caught type, the exception is dropped
            // silently and the activity still finishes.
            try {
                appBrainAds.b(this);
            } catch (ActivityNotFoundException | NullPointerException exception) {

            }
            finish();
        }
    }

    /**
     * initAds builds and loads the interstitial, then chains the h_2 builder. Its Runnable reads
     * the appBrainAds field when it runs.
     */
    public void initAds() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        appBrainAds = h_2.a().a(b_2.g).a(new Runnable() {
            @Override
            public void run() {
                appBrainAds.a(getApplicationContext());
            }
        }).a(HelpPlayServices.this);

    }

    /**
     * onBackPressed has no ads-off branch here. It works only because onCreate always calls
     * initAds first.
     */
    @Override
    public void onBackPressed() {
        // The ad logic finishes the activity, after the ad is closed if one is shown.
        showInterstitialThenFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_play_services);

        moreDetailLayout = findViewById(R.id.moredetail_playstore_ll);
        downloadLayout = findViewById(R.id.download_playservices_ll);
        releaseNotesLayout = findViewById(R.id.releases_notes_playservices_ll);
        overviewLayout = findViewById(R.id.overview_activity_main_ll);
        settingsLayout = findViewById(R.id.settings_playservices_ll);


        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // initAds is called before any view work, so interstitialAd exists before the user can
        // press back.
        initAds();


        bannerAdView = findViewById(R.id.adView_banner);
        playServicesInstalled = findViewById(R.id.playstore_installed_tv);
        playServicesLastUpdated = findViewById(R.id.playstore_lastupdated_tv);
        playServicesName = findViewById(R.id.playstore_name_tv);


        bannerLayout = findViewById(R.id.relative_admob_banner);


        // As on the other screen, c(), d() and onAdFailedToLoad hide the banner container. a()
        // shows it and makes the banner visible again if it was set to GONE.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void d() {

                bannerLayout.setVisibility(View.GONE);
            }

            @Override
            public void c() {

                bannerLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(int error) {

                bannerLayout.setVisibility(View.GONE);
            }

            @Override
            public void a() {

                bannerLayout.setVisibility(View.VISIBLE);
                if (bannerAdView.getVisibility() == View.GONE) {
                    bannerAdView.setVisibility(View.VISIBLE);
                }

            }
        });


        // If the package lookup fails, both times stay 0 and the version stays null. The dates
        // below then show the epoch instant and the version shows "null".
        try {

            playServicesLastUpdate = getApplicationContext().getPackageManager().getPackageInfo("com.google.android.gms", 0).lastUpdateTime;
            playServicesFirstInstall = getApplicationContext().getPackageManager().getPackageInfo("com.google.android.gms", 0).firstInstallTime;
            playServicesVersion = getApplicationContext().getPackageManager().getPackageInfo("com.google.android.gms", 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM d, yyyy");

        Date installDate = new Date(playServicesFirstInstall);
        Date lastUpdate = new Date(playServicesLastUpdate);

        // Here the installed text is set first, so if a later call throws, the lines before it
        // keep their text.
        try {
            playServicesInstalled.setText(getString(R.string.installed_activity_tv) + ":" + sdf.format(installDate));
            playServicesName.setText(getString(R.string.version_activity_tv) + ":" + playServicesVersion);
            playServicesLastUpdated.setText(getString(R.string.update_activity_tv) + ":" + sdf.format(lastUpdate));

        } catch (RuntimeException ignored) {

        }


        // The settings row targets an explicit component in the gms package. Only
        // ActivityNotFoundException and NullPointerException are caught, so any other failure to
        // start it is not handled here.
        settingsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                try {


                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName("com.google.android.gms", "com.google.android.gms.app.settings.GoogleSettingsLink"));
                    startActivity(intent);
                } catch (ActivityNotFoundException | NullPointerException exception) {

                }

            }
        });

        // Unlike the other rows, this listener prints the caught exception and also catches any
        // other RuntimeException, so the tap never crashes.
        moreDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent moredetailsettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                moredetailsettings.addCategory(Intent.CATEGORY_DEFAULT);
                moredetailsettings.setData(Uri.parse("package:com.google.android.gms"));
                try {
                    startActivity(moredetailsettings);
                } catch (ActivityNotFoundException | NullPointerException exception) {
                    exception.printStackTrace();
                } catch (RuntimeException exception) {
                    exception.printStackTrace();
                }


            }
        });
        // The download row opens the store web URL with ACTION_VIEW. It also ignores
        // SecurityException along with the other two exception types.
        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                try {

                    String url = "https://play.google.com/store/apps/details?id=com.google.android.gms&hl=en";

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url)));
                } catch (ActivityNotFoundException | SecurityException | NullPointerException exception) {

                }
            }
        });
        // The release-notes row catches only ActivityNotFoundException.
        releaseNotesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://developers.google.com/android/guides/releases")));
                } catch (ActivityNotFoundException ignored) {
                }
            }

        });
        overviewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://developers.google.com/android/guides/overview")));
                } catch (ActivityNotFoundException | NullPointerException exception) {

                }
            }
        });
    }


    /**
     * The up arrow reuses onBackPressed, so it also shows the ad before finishing.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
