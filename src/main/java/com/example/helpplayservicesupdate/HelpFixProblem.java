/*
 * Shows a help screen of troubleshooting tips rendered from HTML string resources, plus buttons
 * that open the Play Store page for Google Play services, the add-account settings screen, or the
 * system app-details page of one of four packages. onCreate reads the "ad_value" preference once
 * to set adsEnabled, which decides whether the banner loads, whether setupAds prepares the
 * interstitial and AppBrain objects, and whether leaving the screen goes through showAdThenFinish.
 * The banner's listener shows or hides its container as ads load, fail or close. Failures to
 * launch a button's target are caught and ignored, so the screen stays open.
 */
package com.example.helpplayservicesupdate;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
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

public class HelpFixProblem extends AppCompatActivity {

    //initializing the TextView
    TextView tricOneView;
    TextView tricTwoView;
    TextView tricThreeView;
    TextView tricFourView;
    TextView tricFiveView;
    TextView tricSixView;
    TextView methodOneView;
    TextView methodTwoView;
    TextView methodThreeView;
    TextView methodFourView;
    TextView methodFiveView;
    TextView methodSixView;
    Button checkUpdateButton;
    Button playServicesInfoButton;
    Button playStoreInfoButton;
    Button downloadManagerInfoButton;
    Button servicesFrameworkInfoButton;
    Button accountSettingButton;

    SharedPreferences prefs;
    int adValue = 0;
    /**
     * Set once in onCreate before any ad setup; read again by onBackPressed to pick the exit path.
     */
    boolean adsEnabled;
    //Google adView and Interstitial initialization
    AdView adView;
    RelativeLayout admobLayout;
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    //AppBrain ads
    String adNetwork = "facebook ads";
    private h_2 appBrainAds;

    /**
     * Finishes the activity after trying an ad. When interstitialAd.a() is true, finish runs only
     * from the listener's c() callback. Otherwise appBrainAds.b(this) is tried, an exception from
     * it is swallowed, and the activity finishes.
     */
    public void showAdThenFinish() {
        if (interstitialAd.a()) {
            interstitialAd.b();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void c() {
                    finish();
                }
            });
        } else {
            try {
                appBrainAds.b(this);
            } catch (ActivityNotFoundException | NullPointerException e) {
            }
            // finish runs whether or not b(this) threw, so a back press on this branch always
            // closes the screen.
            finish();
        }
    }

    /**
     * Must run before showAdThenFinish can be reached, since that method dereferences both
     * interstitialAd and appBrainAds without checks. onCreate calls it only when ads are enabled,
     * the only case in which onBackPressed calls showAdThenFinish.
     */
    public void setupAds() {
        /** Google ads **/
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adRequest = new AdRequest.Builder().build();
        // Loading starts in onCreate, well before showAdThenFinish can run on a back press.
        interstitialAd.loadAd(adRequest);// load the ads request

        /** AppBrain ads **/
        appBrainAds = h_2.a()
                .a(b_2.g)
                .a(new Runnable() {
                    @Override
                    public void run() {
                        appBrainAds.a(getApplicationContext());
                    }
                })
                .a(this);
    }

    //showing ad when back pressed
    @Override
    public void onBackPressed() {

        // This is click to android back button; with ads on, the ad path finishes the activity.
        if (adsEnabled) {
            // This replaces super.onBackPressed, so the activity closes only through the finish
            // calls in showAdThenFinish.
            showAdThenFinish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_fix_problem);

        //giving back button to the toolbar in app
        ActionBar ab = getSupportActionBar();
        // Turns on the toolbar up arrow, whose clicks reach onOptionsItemSelected as
        // android.R.id.home.
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);

        prefs = getSharedPreferences("your_prefs", MODE_PRIVATE);//creating a preference to get ad preferences
        // An unset "ad_value" reads as 5. Only exactly 10 turns adsEnabled off, and then no ad is
        // loaded; every other value leaves it on.
        adValue = prefs.getInt("ad_value", 5);
        if (adValue == 10) {
            adsEnabled = false;

        } else {
            adsEnabled = true;
            setupAds();//create ads
        }

        //loading with admob
        adView = findViewById(R.id.adView_more_tips);
        admobLayout = findViewById(R.id.relative_admob);
        // This local adRequest shadows the field built in setupAds and serves only the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        if (adsEnabled) {
            adView.loadAd(adRequest);
        } else {
            // With ads off the whole container is hidden and no banner request is made, so the
            // listener's callbacks are not expected to change it.
            admobLayout.setVisibility(View.GONE);
        }
        adView.setAdListener(new AdListener() {
            @Override
            public void a() {
                // Makes the container and the banner visible again, undoing the GONE set by a
                // failed load or by the c() and d() overrides.
                admobLayout.setVisibility(View.VISIBLE);
                if (adView.getVisibility() == View.GONE){
                    adView.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onAdFailedToLoad(int error) {
                // Any load error hides the whole container so no empty block is left on screen.
                admobLayout.setVisibility(View.GONE);
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
                admobLayout.setVisibility(View.GONE);
            }

            @Override
            public void d() {
                admobLayout.setVisibility(View.GONE);
            }
        });//hiding the Block when can't load ads or ads disable

        /**creating new object of the TextView class**/
        //problem one
        tricOneView = findViewById(R.id.tric_one);
        tricTwoView = findViewById(R.id.tric_two);
        tricThreeView = findViewById(R.id.tric_three);
        tricFourView = findViewById(R.id.tric_four);
        tricFiveView = findViewById(R.id.tric_five);
        tricSixView = findViewById(R.id.tric_six);
        //problem two
        methodOneView = findViewById(R.id.trics_one);
        methodTwoView = findViewById(R.id.trics_two);
        methodThreeView = findViewById(R.id.trics_three);
        methodFourView = findViewById(R.id.trics_four);
        methodFiveView = findViewById(R.id.trics_five);
        methodSixView = findViewById(R.id.trics_six);

        checkUpdateButton = findViewById(R.id.check_for_update);
        playServicesInfoButton = findViewById(R.id.play_services_app_info);
        playStoreInfoButton = findViewById(R.id.play_store_app_info);
        downloadManagerInfoButton = findViewById(R.id.download_manager_app_info);
        servicesFrameworkInfoButton = findViewById(R.id.services_framework_app_info);
        accountSettingButton = findViewById(R.id.account_setting);

        /**Setting the text in TextView from Value/String in String.xml file**/
        //problem one
        tricOneView.setText(Html.fromHtml(getString(R.string.tric_one)));
        tricTwoView.setText(Html.fromHtml(getString(R.string.tric_two)));
        tricThreeView.setText(Html.fromHtml(getString(R.string.tric_three)));
        tricFourView.setText(Html.fromHtml(getString(R.string.tric_four)));
        tricFiveView.setText(Html.fromHtml(getString(R.string.tric_five)));
        tricSixView.setText(Html.fromHtml(getString(R.string.tric_six)));

        //problem two
        methodOneView.setText(Html.fromHtml(getString(R.string.method_one)));
        methodTwoView.setText(Html.fromHtml(getString(R.string.method_two)));
        methodThreeView.setText(Html.fromHtml(getString(R.string.method_three)));
        methodFourView.setText(Html.fromHtml(getString(R.string.method_four)));
        methodFiveView.setText(Html.fromHtml(getString(R.string.method_five)));
        methodSixView.setText(Html.fromHtml(getString(R.string.method_six)));

        checkUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens the Play Store details URL for com.google.android.gms; if nothing can
                    // handle the link, the click does nothing.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms&hl=en")));
                } catch (ActivityNotFoundException ignored) {

                }
            }
        });

        accountSettingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the system add-account screen; if it cannot be resolved, the exception
                    // is swallowed and the screen stays as it is.
                    startActivityForResult(new Intent(android.provider.Settings.ACTION_ADD_ACCOUNT), 0);

                } catch (ActivityNotFoundException ignored) {
                }
            }
        });

        playServicesInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each info button builds this same app-details settings intent and differs only
                // in the package: URI set as its data.
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:com.google.android.gms"));     //com.google.android.gms package name
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException | NullPointerException e) {
                }
            }
        });

        playStoreInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:com.android.vending"));//com.android.vending package name
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException | NullPointerException e) {
                }
            }
        });

        downloadManagerInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:com.android.providers.downloads"));//com.android.providers.downloads package name
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException | NullPointerException e) {
                }
            }
        });

        servicesFrameworkInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Same pattern as the other info buttons, pointing at package
                // com.google.android.gsf.
                intent.setData(Uri.parse("package:com.google.android.gsf"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException | NullPointerException e) {
                }
            }

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // When the home Button is pressed
            case android.R.id.home:
                // Routes the toolbar up arrow through onBackPressed so it gets the same
                // ad-then-finish exit as the hardware back button.
                onBackPressed();
                return true;
        }
        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
