/*
 * Runs a splash screen that reads an int stored under "ad_value" in private preferences and, when
 * it equals 10, opens MainActivity at once. Any other value sets up an AdMob interstitial and an
 * appbrain h_2 object, then starts a worker thread that waits up to five seconds before posting a
 * step to the UI thread. Listener callbacks on the interstitial can interrupt that wait early. The
 * UI step either calls interstitialAd.b() and leaves the launch of MainActivity to a later
 * listener callback, or stores resume_check=1 and starts MainActivity directly. Back presses need
 * a second press within two seconds to exit.
 */
package com.example.helpplayservicesupdate;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appbrain.b_2;
import com.appbrain.h_2;
import com.frdeveloper.help.update.playstore.playservices.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class splashActivity extends AppCompatActivity {

    InterstitialAd interstitialAd;
    AdRequest adRequest;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    private h_2 appBrainInterstitial;
    Thread delayThread;
    /**
     * The first back press sets backPressArmed, and BackPressResetTask clears it after 2000 ms, so
     * only two presses inside that window exit.
     */
    boolean showAds, backPressArmed = false;
    Boolean startupFlag = true;
    /**
     * Read from preferences with a default of 5 when absent, so only a stored 10 turns ads off.
     */
    int adValue = 0;

    /**
     * Builds a fresh InterstitialAd and assigns it to the field on every call, then starts a load
     * with a new request.
     */
    public void loadInterstitialAd() {

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

    }

    @Override
    public void onBackPressed() {
        if (backPressArmed) {
            finish();
            // The second press finishes the activity and then terminates the whole process.
            System.exit(0);
            super.onBackPressed();
            return;
        }

        backPressArmed = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // Each first press schedules its own reset, so presses three seconds apart each just show
        // the toast again.
        new Handler().postDelayed(new BackPressResetTask(), 2000);
    }

    private class BackPressResetTask implements Runnable{
        @Override
        public void run() {backPressArmed = false;}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        MobileAds.initialize(splashActivity.this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });
        prefs = getSharedPreferences("your_prefs", MODE_PRIVATE);
        // Loading starts here, before the five-second wait, so the ad has that time to arrive.
        loadInterstitialAd();
        adValue = prefs.getInt("ad_value", 5);

        // For example, the default 5 gives showAds true, while a stored 10 gives false.
        if (adValue == 10) {
            showAds = false;
        }
        else {
            showAds = true;
        }

        if(showAds) {
            appBrainInterstitial = h_2.a().a(b_2.c).a(new Runnable() {
                @Override
                public void run() {
                    appBrainInterstitial.a(getApplicationContext());
                }
            }).a(this);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void a() {
                    // Interrupting the sleeping thread ends the wait early, so the UI step runs
                    // without waiting out the five seconds.
                    delayThread.interrupt();
                    super.a();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // A no-fill code reloads here and, because it is not 0, also interrupts the
                    // wait below. Code 0 reloads and leaves the wait running.
                    if (errorCode == AdRequest.ERROR_CODE_NO_FILL) {
                        loadInterstitialAd();
                    }
                    if (errorCode == 0) {
                        loadInterstitialAd();
                    } else {
                        delayThread.interrupt();
                    }
                    super.onAdFailedToLoad(errorCode);
                }
            });

            // Waits up to five seconds (or until interrupted), then shows an ad or opens the main screen.
            delayThread = new Thread() {
                @Override
                public void run() {
                    try {
                        // The inner catch swallows the interruption, so a timeout and an early
                        // interrupt both reach the finally block.
                        try {
                            sleep(5000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } finally {
                        // The ad and activity calls are posted to the main thread rather than run
                        // on this worker thread.
                        splashActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                if (interstitialAd.a()) {
                                    interstitialAd.b();
                                    // resume_check is stored as 0 here and is switched back to 1
                                    // in the callback below, just before MainActivity starts.
                                    prefsEditor = prefs.edit();
                                    prefsEditor.putInt("resume_check", 0);
                                    prefsEditor.apply();
                                    // Replaces the earlier listener, so the early-interrupt
                                    // handling no longer applies and MainActivity starts only from
                                    // c().
                                    interstitialAd.setAdListener(new AdListener() {
                                        @Override
                                        public void c() {
                                            prefsEditor = prefs.edit();
                                            prefsEditor.putInt("resume_check", 1);
                                            prefsEditor.apply();
                                            Intent mainIntent = new Intent(splashActivity.this, MainActivity.class);
                                            try {
                                                startActivity(mainIntent);
                                            }
                                            catch (RuntimeException r) {

                                            }
                                            finish();
                                        }
                                    });
                                } else {
                                    prefsEditor = prefs.edit();
                                    prefsEditor.putInt("resume_check", 1);
                                    prefsEditor.apply();
                                    // Both branches start MainActivity, and only the else branch
                                    // adds FLAG_ACTIVITY_NEW_TASK. A RuntimeException from the
                                    // launch is swallowed, and the activity still finishes.
                                    if(appBrainInterstitial.b(splashActivity.this)){
                                        final Intent mainIntent = new Intent(splashActivity.this, MainActivity.class);
                                        try {
                                            startActivity(mainIntent);
                                        }
                                        catch (RuntimeException r) {

                                        }
                                    }

                                    else
                                    {
                                        Intent mainIntent = new Intent(splashActivity.this, MainActivity.class);
                                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        try {
                                            startActivity(mainIntent);
                                        }
                                        catch (RuntimeException r) {

                                        }
                                    }
                                    // Finishing removes the splash, so going back from
                                    // MainActivity does not return here.
                                    finish();
                                }
                            }
                        });
                    }
                }
            };
            // The wait starts only after both listeners and the thread object have been set up.
            delayThread.start();
        }
        else {
            // On the ad-free path there is no wait, and MainActivity starts immediately.
            Intent mainIntent = new Intent(splashActivity.this, MainActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(mainIntent);
            }
            catch (ActivityNotFoundException r){

            }
            finish();
        }
    }
}
