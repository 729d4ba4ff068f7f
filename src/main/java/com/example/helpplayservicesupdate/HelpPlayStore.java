/*
 * Shows details of the installed Play Store package (com.android.vending) and offers three
 * shortcuts out of the app. onCreate loads a banner ad whose listener shows or hides the ad
 * container. It then reads the package's version name and its first-install and last-update times
 * from PackageManager, and formats them into three labels. Finally it wires three clickable
 * layouts to intents: the system app-info screen for that package, the Play Store's settings
 * activity, and a help page in a browser. All the work happens once in onCreate; the fields only
 * carry values between its steps.
 */
package com.example.helpplayservicesupdate;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.frdeveloper.help.update.playstore.playservices.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HelpPlayStore extends AppCompatActivity {
    TextView versionText, installedText, lastUpdatedText;
    LinearLayout moreDetailLayout, helpLayout, updateLayout;
    AdView adView;
    RelativeLayout adContainer;
    /**
     * Milliseconds since the epoch, as PackageInfo reports them; both stay 0 if the lookup below
     * fails.
     */
    long installTime;
    long lastUpdateTime;
    String playStoreVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_play_store);
        versionText = findViewById(R.id.playstore_name_tv);
        installedText = findViewById(R.id.playstore_installed_tv);
        lastUpdatedText = findViewById(R.id.playstore_lastupdated_tv);
        moreDetailLayout = findViewById(R.id.moredetail_playstore_ll);
        helpLayout = findViewById(R.id.help_playstore_ll);
        updateLayout = findViewById(R.id.update_playstore_ll);
        adView = findViewById(R.id.adView_banner);
        adContainer = findViewById(R.id.relative_admob_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void a() {
                // Shows the container and, if the banner itself was set to GONE, makes it visible
                // again; the other three callbacks below all collapse the container instead.
                adContainer.setVisibility(View.VISIBLE);
                if (adView.getVisibility() == View.GONE) {
                    adView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void c() {
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void d() {
                adContainer.setVisibility(View.GONE);
            }
        });


        try {
            // Each of the three lines repeats the same lookup; if the package is absent the first
            // call throws, so all three fields keep their defaults, 0 and null.
            installTime = getApplicationContext().getPackageManager().getPackageInfo("com.android.vending", 0).firstInstallTime;
            lastUpdateTime = getApplicationContext().getPackageManager().getPackageInfo("com.android.vending", 0).lastUpdateTime;
            playStoreVersion = getApplicationContext().getPackageManager().getPackageInfo("com.android.vending", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Uses the default locale: abbreviated weekday, abbreviated month, unpadded day and
        // four-digit year. With installTime left at 0, the label shows the epoch date in the
        // device's time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, MMM d, yyyy");
        Date installTimeDate = new Date(installTime);
        Date lastUpdateTimeDate = new Date(lastUpdateTime);
        try {
            // A null playStoreVersion is concatenated as the text "null". Any RuntimeException
            // here is dropped, so the labels after the one that failed are left unchanged.
            versionText.setText(getString(R.string.version_activity_tv) + ":" + playStoreVersion);
            installedText.setText(getString(R.string.installed_activity_tv) + ":" + simpleDateFormat.format(installTimeDate));
            lastUpdatedText.setText(getString(R.string.update_activity_tv) + ":" + simpleDateFormat.format(lastUpdateTimeDate));
        }catch (RuntimeException e)
        {

        }
        moreDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The package: URI tells the settings screen which app's info page to open.
                Intent detailIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                detailIntent.addCategory(Intent.CATEGORY_DEFAULT);
                detailIntent.setData(Uri.parse("package:com.android.vending"));
                try {
                    startActivity(detailIntent);
                }catch (ActivityNotFoundException notFoundException)
                {
                } catch (NullPointerException e) {
                }
            }
        });

        updateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The toast is shown before the launch attempt, so it still appears when the
                    // settings activity cannot be started and the exception is swallowed.
                    Toast.makeText(getApplicationContext(), "scroll down and click on PLAY STORE VERSION check for update", Toast.LENGTH_SHORT).show();
                    // Opens the Play Store's own settings screen
                    Intent i = new Intent("com.google.android.finsky.activities.SettingsActivity");
                    // Targets the activity by explicit package and class name, so only the
                    // installed Play Store can resolve it; the action string set above plays no
                    // part in resolution.
                    i.setClassName("com.android.vending", "com.google.android.finsky.activities.SettingsActivity");
                    startActivity(i);
                }catch (ActivityNotFoundException notFoundException)
                {
                } catch (NullPointerException e) {
                }
            }
        });
        helpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // If no app can handle the web link, the click does nothing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.google.com/googleplay/?hl=en#topic=3364260")));
                }catch (ActivityNotFoundException s)
                {

                }
            }
        });

    }
}
