// Stand-in for the ad SDK's banner view, which no registry here serves: an empty View that
// layouts can hold; every load reports "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View implements NoFill.ListenerSource {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        NoFill.report(this);
    }

    @Override
    public AdListener listener() {
        return adListener;
    }
}
