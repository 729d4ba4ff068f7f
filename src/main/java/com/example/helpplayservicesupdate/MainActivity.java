/*
 * Acts as the app's home screen. onCreate reports whether the Play Services package is installed,
 * loads a banner ad, reads the installed versions of the Play Store and Play Services, and routes
 * six clickable layouts to the other help activities or to store pages. BACK is routed through
 * handleExit, which reads a rating flag from shared preferences and may show a three-button rating
 * dialog. Otherwise it requires a second press within two seconds before the activity closes. The
 * options menu adds one item that opens a privacy page in a browser, and launch failures are
 * caught and ignored throughout.
 */
package com.example.helpplayservicesupdate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.appbrain.b_2;
import com.appbrain.h_2;
import com.frdeveloper.help.update.playstore.playservices.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {
    LinearLayout playStoreLayout, androidVersionLayout, playServicesLayout, rateUsLayout, moreDetailLayout, downloadFastLayout;
    SharedPreferences mainPrefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * 1 means the rating dialog is still due; the dialog's buttons store 2 once it is answered, or
     * 1 again on the later button.
     */
    int ratingCheck;
    TextView installedText;
    AdView adView;
    RelativeLayout adContainer;
    AlertDialog ratingDialog;
    String playStoreVersion, playServicesVersion;
    private h_2 appBrainAds;
    SharedPreferences prefs;
    int mainValue;
    String notificationAction = "com.example.myapplication.BroadCastReceiver.NotificationIntent";
    String adNetworkLabel = "facebook ads";
    /**
     * Set by the first BACK press and cleared by a delayed task two seconds later; a press while
     * it is true leaves the activity.
     */
    boolean exitPressed = false;

    /**
     * Reports whether PackageManager can return info for the package; any failure, not only a
     * missing package, yields false. GET_ACTIVITIES asks for the activity list, but only whether
     * the lookup succeeds is used.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (RuntimeException e) {
            return false;
        }
    }

    // Shows the rating prompt until it is answered; otherwise BACK has to be pressed twice within two seconds to exit.
    public void handleExit() {
        // This is the "your_prefs" file, separate from the "your-prefs" file read in onCreate and
        // written by SettingAppActivity. A missing rating_check defaults to 1, so the first exit
        // attempt shows the dialog.
        mainPrefs = getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        ratingCheck = mainPrefs.getInt("rating_check", 1);
        AlertDialog.Builder ratingBuilder = new AlertDialog.Builder(MainActivity.this);
        ratingBuilder.setTitle(getString(R.string.rate_heading));
        ratingBuilder.setMessage(getString(R.string.rate_message));
        ratingBuilder.setPositiveButton(getString(R.string.rate_now), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Answering with the positive or negative button stores 2, so later exits skip the
                // dialog; apply() writes asynchronously, so finish() doesn't wait for the disk.
                ratingCheck = 2;
                prefsEditor = mainPrefs.edit();
                prefsEditor.putInt("rating_check", ratingCheck);
                prefsEditor.apply();
                // The rating link is opened before finish(), so it launches while this activity is
                // closing. With no app to open it, the activity still finishes.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.help.update.playstore.playservices")));
                } catch (ActivityNotFoundException e) {
                }
                finish();
            }
        });
        ratingBuilder.setNegativeButton(getString(R.string.no_thanks), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ratingDialog.cancel();
                ratingCheck = 2;
                prefsEditor = mainPrefs.edit();
                prefsEditor.putInt("rating_check", ratingCheck);
                prefsEditor.apply();
                finish();
            }
        });
        ratingBuilder.setNeutralButton(getString(R.string.later), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ratingDialog.cancel();
                // Storing 1 keeps the dialog due, so it appears again on the next exit attempt.
                ratingCheck = 1;
                prefsEditor = mainPrefs.edit();
                prefsEditor.putInt("rating_check", ratingCheck);
                prefsEditor.apply();
                finish();
            }
        });
        ratingDialog = ratingBuilder.create();
        // show() doesn't block, so when the dialog is due, execution continues into the
        // double-press check below: a first press shows both the dialog and the toast.
        if (ratingCheck == 1) {
            ratingDialog.show();
        } else if (exitPressed) {
            super.onBackPressed();
            return;
        }
        if (exitPressed) {
            super.onBackPressed();
        } else {
            this.exitPressed = true;
            Toast.makeText(MainActivity.this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            prefsEditor = mainPrefs.edit();
            prefsEditor.putInt("resume_check", 0);
            prefsEditor.apply();
            // A Handler built with no arguments binds to this thread's Looper, so the reset runs
            // on the main thread 2000 ms later.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    exitPressed = false;
                }
            }, 2000);
        }

    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour entirely; the activity closes only through
        // super.onBackPressed() or finish() inside handleExit.
        handleExit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        appBrainAds = h_2.a().a(b_2.g).a(new Runnable() {
            @Override
            public void run() {
                appBrainAds.a(getApplicationContext());
            }
        }).a(this);
        prefs = getSharedPreferences("your-prefs", Context.MODE_PRIVATE);
        // Reads from the "your-prefs" file that SettingAppActivity writes: 1 after notifications
        // were turned on, 3 after they were turned off, and 0 if the key was never set.
        mainValue = prefs.getInt("MainValue", 0);
        Log.d("valueSP", mainValue + "");
        playStoreLayout = findViewById(R.id.play_store_activity_main_ll);
        androidVersionLayout = findViewById(R.id.android_version_activity_main_ll);
        playServicesLayout = findViewById(R.id.play_services_activity_main_ll);
        rateUsLayout = findViewById(R.id.rate_us_activity_main_ll);
        downloadFastLayout = findViewById(R.id.downloadfast_activity_main_ll);
        adView = findViewById(R.id.adView_banner);
        adContainer = findViewById(R.id.relative_admob_banner);
        installedText = findViewById(R.id.installed_tv);
        moreDetailLayout = findViewById(R.id.more_detail_activity_main_ll);
        try {
            // The label turns red only in the not-installed case; the installed case keeps the
            // layout's colour.
            if (isPackageInstalled("com.google.android.gms")) {
                installedText.setText(getString(R.string.play_ser_yes));
            } else {
                installedText.setText(getString(R.string.play_ser_no));
                installedText.setTextColor(Color.RED);
            }
        } catch (RuntimeException e) {

        }
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void a() {
                // Shows the ad container and restores the banner if it was GONE; the three other
                // callbacks hide the whole container.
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
            // If the Play Store package is missing, the exception also skips the second lookup,
            // leaving both versions null.
            playStoreVersion = getPackageManager().getPackageInfo("com.android.vending", 0).versionName;
            playServicesVersion = getApplicationContext().getPackageManager().getPackageInfo("com.google.android.gms", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        playStoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Explicit intents to activities of this app; the catches only keep a failed
                    // launch from crashing.
                    startActivity(new Intent(MainActivity.this, HelpPlayStore.class));
                } catch (ActivityNotFoundException notFoundException) {
                } catch (NullPointerException e) {
                }
            }
        });
        androidVersionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(MainActivity.this, HelpFixProblem.class));
                } catch (ActivityNotFoundException notFoundException) {
                }
            }
        });
        moreDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(MainActivity.this, HelpMoreDetail.class));
                } catch (ActivityNotFoundException notFoundException) {
                } catch (NullPointerException e) {
                }
            }
        });

        playServicesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(MainActivity.this, HelpPlayServices.class));
                } catch (ActivityNotFoundException notFoundException) {
                } catch (NullPointerException e) {
                }
            }
        });
        rateUsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens this app's store listing through ACTION_VIEW; the system chooses which
                    // app handles the URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.help.update.playstore.playservices")));
                } catch (ActivityNotFoundException e) {
                } catch (NullPointerException e) {

                }
            }

        });

        downloadFastLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Same ACTION_VIEW pattern, pointing at a developer page instead of an app
                    // listing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                } catch (ActivityNotFoundException e) {
                } catch (NullPointerException e) {

                }

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.privacypolicy:
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.example/help-play-services-update/home"));
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                } catch (NullPointerException e) {

                }
                // The item counts as handled even when no browser could open the page; other items
                // fall through to the default handling.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
