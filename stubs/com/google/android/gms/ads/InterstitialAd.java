// Stand-in for the ad SDK's full-screen ad, which no registry here serves: loads report
// "no fill", so no ad is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd implements NoFill.ListenerSource {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        NoFill.report(this);
    }

    /** Whether an ad is loaded: never, here. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad; with none loaded, nothing. */
    public void b() {
    }

    @Override
    public AdListener listener() {
        return adListener;
    }
}
