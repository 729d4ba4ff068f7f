/*
 * Shows the version name, first-install date and last-update date of six fixed packages, and
 * tapping a package's row opens the system app-details screen for it. onCreate reads an int
 * preference that decides whether ads run, binds the views, and wires the banner listener. It then
 * queries PackageManager once per package into fields and formats those fields into the text
 * views. The hardware back key and the action-bar home button both reach onBackPressed. With ads
 * on, that goes through showInterstitialThenFinish, which needs initAds to have run first because
 * it dereferences interstitialAd without a check.
 */
package com.example.helpplayservicesupdate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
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

public class HelpMoreDetail extends AppCompatActivity {
    TextView youTubeName;
    TextView playStoreName;
    TextView servicesFrameworkName;
    TextView chromeName;
    TextView systemWebName;
    TextView accountManagerName;
    TextView playStoreInstalled;
    TextView playStoreLastUpdated;
    TextView systemWebInstalled;
    TextView systemWebLastUpdated;
    TextView chromeInstalled;
    TextView chromeLastUpdated;
    TextView servicesFrameworkInstalled;
    TextView servicesFrameworkLastUpdated;
    TextView accountManagerInstalled;
    TextView accountManagerLastUpdated;
    TextView youTubeInstalled;
    TextView youTubeLastUpdated;
    RelativeLayout youtubeLayout;
    RelativeLayout playStoreLayout;
    RelativeLayout chromeLayout;
    RelativeLayout webViewLayout;
    RelativeLayout servicesFrameworkLayout;
    RelativeLayout accountManagerLayout;
    String playStoreVersion;
    String chromeVersion;
    String webViewVersion;
    String gsfVersion;
    String loginVersion;
    String youTubeVersion;
    /**
     * The first-install and last-update fields stay 0 when their package lookup fails. They are
     * then formatted as the epoch instant, while the matching version String stays null.
     */
    long youTubeFirstInstall;
    long loginFirstInstall;
    long gsfFirstInstall;
    long playStoreFirstInstall;
    long chromeFirstInstall;
    long webViewFirstInstall;
    long loginLastUpdate;
    long playStoreLastUpdate;
    long chromeLastUpdate;
    long webViewLastUpdate;
    long youTubeLastUpdate;
    long gsfLastUpdate;
    AdView adView;
    RelativeLayout admobLayout;
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    private h_2 appBrainAds;
    String adNetwork = "facebook ads";
    /**
     * This holds a copy of the stored "ad_value" preference. Only the value 10 turns ads off.
     */
    int adValue = 0;
    /**
     * adsEnabled is set once in onCreate. It decides whether the banner loads, whether initAds
     * runs, and which path onBackPressed takes.
     */
    boolean adsEnabled;
    SharedPreferences prefs;


    // Shows the AdMob interstitial if it is ready, otherwise falls back to AppBrain.
    public void showInterstitialThenFinish() {
        // The branch depends on interstitialAd.a(). On the true side, b() is called and finish()
        // is put off until the listener's c() callback runs, so the activity stays open until
        // then.
        if (interstitialAd.a()) {

            interstitialAd.b();

            // Setting this listener replaces any listener set earlier on the same interstitial.
            // Finishing happens only inside its c().
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void c() {
                    finish();
                }
            });
        } else {

            // The fallback calls finish() after b(this), also when b(this) throws one of the
            // caught types, which is not reported.
            try {
                appBrainAds.b(this);
            } catch (ActivityNotFoundException | NullPointerException exception) {
            }
            finish();
        }
    }

    /**
     * initAds creates the interstitial, starts loading it, and then builds appBrainAds through the
     * h_2 builder chain. It runs only from onCreate, and only when adsEnabled is true.
     */
    public void initAds() {

        // interstitialAd is assigned only here. Any call to showInterstitialThenFinish before this
        // line would dereference null.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // This request is kept in the field. onCreate builds a separate local request for the
        // banner.
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // The Runnable reads the appBrainAds field when it runs, not when it is created, so it
        // sees whatever value the chain has assigned by then.
        appBrainAds = h_2.a().a(b_2.g).a(new Runnable() {
            @Override
            public void run() {
                appBrainAds.a(getApplicationContext());
            }
        }).a(HelpMoreDetail.this);

    }


    /**
     * The action-bar home button also lands here through onOptionsItemSelected, so both exits
     * follow the same ad rule.
     */
    @Override
    public void onBackPressed() {

        // With ads on, the ad logic finishes the activity, after the ad is closed if one is shown.
        if (adsEnabled) {
            showInterstitialThenFinish();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_more_detail);

        ActionBar actionBar = getSupportActionBar();

        // Turning on home-as-up makes the action bar deliver android.R.id.home, which
        // onOptionsItemSelected handles.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);


        // The ad flag lives in this app-private preferences file under the key read below.
        prefs = getSharedPreferences("your_prefs", Context.MODE_PRIVATE);


        // A missing key yields 5, which leaves ads enabled. Only a stored value of exactly 10
        // turns the flag off, and then no ad is loaded.
        adValue = prefs.getInt("ad_value", 5);


        if (adValue == 10) {
            adsEnabled = false;

        } else {
            // Because initAds runs only on this branch, interstitialAd is non-null whenever
            // adsEnabled is true. That is the only case in which onBackPressed calls
            // showInterstitialThenFinish.
            adsEnabled = true;
            initAds();
        }


        // Every view must be bound here, before the setText calls and click listeners further down
        // use it.
        playStoreLayout = findViewById(R.id.play_store_RL);
        chromeLayout = findViewById(R.id.chrome_RL);
        youtubeLayout = findViewById(R.id.youtubeRL);
        servicesFrameworkLayout = findViewById(R.id.services_framework_RL);
        accountManagerLayout = findViewById(R.id.account_menager_RL);
        webViewLayout = findViewById(R.id.web_wiew_RL);
        playStoreName = findViewById(R.id.playstore_name_tv);
        playStoreInstalled = findViewById(R.id.playstore_installed_tv);
        playStoreLastUpdated = findViewById(R.id.playstore_lastupdated_tv);
        servicesFrameworkInstalled = findViewById(R.id.servicesframework_installed_tv);
        servicesFrameworkLastUpdated = findViewById(R.id.servicesframework_lastupdated_tv);
        accountManagerName = findViewById(R.id.accountmenager_name_tv);
        accountManagerInstalled = findViewById(R.id.accountmenager_installed_tv);
        accountManagerLastUpdated = findViewById(R.id.accountmenager_lastupdated_tv);
        servicesFrameworkName = findViewById(R.id.servicesframework_name_tv);
        chromeName = findViewById(R.id.chrome_name_tv);
        systemWebInstalled = findViewById(R.id.systemWeb_installed_tv);
        systemWebLastUpdated = findViewById(R.id.systemWeb_lastupdated_tv);
        chromeInstalled = findViewById(R.id.chrome_installed_tv);
        chromeLastUpdated = findViewById(R.id.chrome_lastupdated_tv);
        systemWebName = findViewById(R.id.systemWeb_name_tv);
        youTubeName = findViewById(R.id.youTube_name_tv);
        youTubeInstalled = findViewById(R.id.youTube_installed_tv);
        youTubeLastUpdated = findViewById(R.id.youTube_lastupdated_tv);

        admobLayout = findViewById(R.id.relative_admob);
        adView = findViewById(R.id.adView);
        // This local request shadows the adRequest field, which initAds fills for the
        // interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        if (adsEnabled) {
            adView.loadAd(adRequest);
        } else {
            // With ads off, the banner container is hidden and no banner request is made, though
            // the listener below is still attached.
            admobLayout.setVisibility(View.GONE);
        }

        // The banner container starts out as the layout defines it. Callbacks c(), d() and
        // onAdFailedToLoad hide it, and a() shows it again. a() also makes adView visible if it
        // had been set to GONE, so a later a() call can bring back the banner after a hide.
        adView.setAdListener(new AdListener() {
            @Override
            public void c() {
                admobLayout.setVisibility(View.GONE);
            }

            @Override
            public void d() {
                admobLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(int error) {
                admobLayout.setVisibility(View.GONE);
            }

            @Override
            public void a() {
                admobLayout.setVisibility(View.VISIBLE);
                if (adView.getVisibility() == View.GONE) {
                    adView.setVisibility(View.VISIBLE);
                }
            }
        });


        // Each package has its own try block, so a missing package leaves only its own three
        // fields at their defaults and the other lookups still run. Each field triggers its own
        // getPackageInfo call, which makes three calls per package.
        try {

            loginFirstInstall = getApplicationContext().getPackageManager().getPackageInfo("com.google.android.gsf.login", 0).firstInstallTime;
            loginLastUpdate = getApplicationContext().getPackageManager().getPackageInfo("com.google.android.gsf.login", 0).lastUpdateTime;
            loginVersion = getApplicationContext().getPackageManager().getPackageInfo("com.google.android.gsf.login", 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        try {

            playStoreFirstInstall = getApplicationContext().getPackageManager().getPackageInfo("com.android.vending", 0).firstInstallTime;
            playStoreLastUpdate = getApplicationContext().getPackageManager().getPackageInfo("com.android.vending", 0).lastUpdateTime;
            playStoreVersion = getApplicationContext().getPackageManager().getPackageInfo("com.android.vending", 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {

            chromeFirstInstall = getApplicationContext().getPackageManager().getPackageInfo("com.android.chrome", 0).firstInstallTime;
            chromeLastUpdate = getApplicationContext().getPackageManager().getPackageInfo("com.android.chrome", 0).lastUpdateTime;
            chromeVersion = getApplicationContext().getPackageManager().getPackageInfo("com.android.chrome", 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {

            webViewFirstInstall = getApplicationContext().getPackageManager().getPackageInfo("com.google.android.webview", 0).firstInstallTime;
            webViewLastUpdate = getApplicationContext().getPackageManager().getPackageInfo("com.google.android.webview", 0).lastUpdateTime;
            webViewVersion = getApplicationContext().getPackageManager().getPackageInfo("com.google.android.webview", 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {

            youTubeFirstInstall = getApplicationContext().getPackageManager().getPackageInfo("com.google.android.youtube", 0).firstInstallTime;
            youTubeLastUpdate = getApplicationContext().getPackageManager().getPackageInfo("com.google.android.youtube", 0).lastUpdateTime;
            youTubeVersion = getApplicationContext().getPackageManager().getPackageInfo("com.google.android.youtube", 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {

            gsfFirstInstall = getApplicationContext().getPackageManager().getPackageInfo("com.google.android.gsf", 0).firstInstallTime;
            gsfLastUpdate = getApplicationContext().getPackageManager().getPackageInfo("com.google.android.gsf", 0).lastUpdateTime;
            gsfVersion = getApplicationContext().getPackageManager().getPackageInfo("com.google.android.gsf", 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // The pattern gives an abbreviated weekday and month, the day with no leading zero, and a
        // four-digit year. It uses the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM d, yyyy");


        // If the lookup failed, both values are 0, so both Date objects hold the epoch instant.
        Date accountManagerFirstInstall = new Date(loginFirstInstall);
        Date accountManagerLastUpdate = new Date(loginLastUpdate);


        // The version text is set before the dates, so if a later line throws, the version already
        // shown stays on screen. The catch keeps a failure in this group from stopping the groups
        // after it. Each line has the form label + ":" + value; with no package found, the version
        // line ends in ":null".
        try {
            accountManagerName.setText(getString(R.string.version_activity_tv) + ":" + loginVersion);

            accountManagerInstalled.setText(getString(R.string.installed_activity_tv) + ":" + sdf.format(accountManagerFirstInstall));
            accountManagerLastUpdated.setText(getString(R.string.update_activity_tv) + ":" + sdf.format(accountManagerLastUpdate));
        } catch (RuntimeException ignored) {

        }


        // This group and the four after it follow the same pattern as the one above, each with its
        // own package's fields and views.
        Date googlePlayFirstInstall = new Date(playStoreFirstInstall);
        Date googlePlayLastUpdate = new Date(playStoreLastUpdate);


        try {
            playStoreName.setText(getString(R.string.version_activity_tv) + ":" + playStoreVersion);

            playStoreInstalled.setText(getString(R.string.installed_activity_tv) + ":" + sdf.format(googlePlayFirstInstall));
            playStoreLastUpdated.setText(getString(R.string.update_activity_tv) + ":" + sdf.format(googlePlayLastUpdate));
        } catch (RuntimeException ignored) {

        }


        Date chromeInstall = new Date(chromeFirstInstall);
        Date chromeLastupdate = new Date(chromeLastUpdate);


        try {
            chromeName.setText(getString(R.string.version_activity_tv) + ":" + chromeVersion);

            chromeInstalled.setText(getString(R.string.installed_activity_tv) + ":" + sdf.format(chromeInstall));
            chromeLastUpdated.setText(getString(R.string.update_activity_tv) + ":" + sdf.format(chromeLastupdate));
        } catch (RuntimeException ignored) {

        }


        Date systemWebInstall = new Date(webViewFirstInstall);
        Date systemWebLastUpdate = new Date(webViewLastUpdate);


        try {
            systemWebName.setText(getString(R.string.version_activity_tv) + ":" + webViewVersion);

            systemWebInstalled.setText(getString(R.string.installed_activity_tv) + ":" + sdf.format(systemWebInstall));
            systemWebLastUpdated.setText(getString(R.string.update_activity_tv) + ":" + sdf.format(systemWebLastUpdate));
        } catch (RuntimeException ignored) {

        }


        Date servicesFrameworkInstall = new Date(gsfFirstInstall);
        Date servicesFrameworkLastupdate = new Date(gsfLastUpdate);


        try {
            servicesFrameworkName.setText(getString(R.string.version_activity_tv) + ":" + gsfVersion);

            servicesFrameworkInstalled.setText(getString(R.string.installed_activity_tv) + ":" + sdf.format(servicesFrameworkInstall));
            servicesFrameworkLastUpdated.setText(getString(R.string.update_activity_tv) + ":" + sdf.format(servicesFrameworkLastupdate));
        } catch (RuntimeException ignored) {

        }


        Date youtubeInstall = new Date(youTubeFirstInstall);
        Date youtubeLastUpdate = new Date(youTubeLastUpdate);


        try {
            youTubeName.setText(getString(R.string.version_activity_tv) + ":" + youTubeVersion);

            youTubeInstalled.setText(getString(R.string.installed_activity_tv) + ":" + sdf.format(youtubeInstall));
            youTubeLastUpdated.setText(getString(R.string.update_activity_tv) + ":" + sdf.format(youtubeLastUpdate));
        } catch (RuntimeException ignored) {

        }

        // Each of the six row listeners builds an app-details settings intent whose data is
        // "package:" followed by that row's package name. If the start fails with
        // ActivityNotFoundException or NullPointerException, the tap does nothing.
        youtubeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent moredetailsettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                moredetailsettings.addCategory(Intent.CATEGORY_DEFAULT);
                moredetailsettings.setData(Uri.parse("package:com.google.android.youtube"));
                try {
                    startActivity(moredetailsettings);
                } catch (ActivityNotFoundException | NullPointerException exception) {
                }


            }
        });

        playStoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent moredetailsettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                moredetailsettings.addCategory(Intent.CATEGORY_DEFAULT);
                moredetailsettings.setData(Uri.parse("package:com.android.vending"));
                try {
                    startActivity(moredetailsettings);
                } catch (ActivityNotFoundException | NullPointerException exception) {
                }


            }
        });
        webViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent moredetailsettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                moredetailsettings.addCategory(Intent.CATEGORY_DEFAULT);
                moredetailsettings.setData(Uri.parse("package:com.google.android.webview"));
                try {
                    startActivity(moredetailsettings);
                } catch (ActivityNotFoundException | NullPointerException exception) {
                }


            }
        });
        servicesFrameworkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent moredetailsettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                moredetailsettings.addCategory(Intent.CATEGORY_DEFAULT);
                moredetailsettings.setData(Uri.parse("package:com.google.android.gsf"));
                try {
                    startActivity(moredetailsettings);
                } catch (ActivityNotFoundException | NullPointerException exception) {
                }


            }
        });
        // The package in this URI matches the one queried for the first block of lookups above, so
        // the row and its text refer to the same package.
        accountManagerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent moredetailsettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                moredetailsettings.addCategory(Intent.CATEGORY_DEFAULT);
                moredetailsettings.setData(Uri.parse("package:com.google.android.gsf.login"));
                try {
                    startActivity(moredetailsettings);
                } catch (ActivityNotFoundException | NullPointerException exception) {

                }


            }
        });
        chromeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent moredetailsettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                moredetailsettings.addCategory(Intent.CATEGORY_DEFAULT);
                moredetailsettings.setData(Uri.parse("package:com.android.chrome"));
                try {
                    startActivity(moredetailsettings);
                } catch (ActivityNotFoundException | NullPointerException exception) {

                }


            }
        });

    }

    /**
     * Handing home to onBackPressed means the up arrow follows the same ad-then-finish path as the
     * back key, and it reports the event as handled.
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
