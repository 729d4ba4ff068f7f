package com.example.helpplayservicesupdate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;

import com.appbrain.b_2;
import com.appbrain.h_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The interstitial of a screen: loaded from init, shown from showInterstitial, which then finishes
 * the activity that was given.
 */
public class AdHelper {
    private final Context context;
    private final Activity activity;
    InterstitialAd interstitialAd;
    private h_2 appBrainAds;

    public AdHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void init(String adUnitId) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());

        appBrainAds = h_2.a().a(b_2.g).a(new Runnable() {
            @Override
            public void run() {
                appBrainAds.a(context.getApplicationContext());
            }
        }).a(activity);
    }

    // Shows the AdMob interstitial if it is ready, otherwise falls back to AppBrain; either way the
    // activity finishes.
    public void showInterstitial() {
        if (interstitialAd.a()) {
            interstitialAd.b();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void c() {
                    activity.finish();
                }
            });
        } else {
            try {
                appBrainAds.b(activity);
            } catch (ActivityNotFoundException | NullPointerException exception) {

            }
            activity.finish();
        }
    }
}
