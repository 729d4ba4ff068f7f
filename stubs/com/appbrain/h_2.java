// Stand-in for the second ad SDK's interstitial builder, which no registry here serves: there is
// no ad server, so nothing is ever shown.
package com.appbrain;

import android.content.Context;

public class h_2 {
    private h_2() {
    }

    /** Starts a builder. */
    public static h_2 a() {
        return new h_2();
    }

    public h_2 a(b_2 adId) {
        return this;
    }

    /** Sets what runs after a shown ad is closed; none is shown here. */
    public h_2 a(Runnable onDismiss) {
        return this;
    }

    /** Preloads an ad for the context; there is none to load. */
    public h_2 a(Context context) {
        return this;
    }

    /** Shows an ad if one is ready and answers whether it did: never, here. */
    public boolean b(Context context) {
        return false;
    }
}
