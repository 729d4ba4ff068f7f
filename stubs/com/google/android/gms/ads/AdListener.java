// Stand-in for the ad SDK's AdListener, which no registry here serves: the callbacks that the app
// overrides, under the names that it uses, each doing nothing unless overridden.
package com.google.android.gms.ads;

public class AdListener {
    /** An ad was loaded. */
    public void a() {
    }

    /** Another ad event; the app's banners ignore it. */
    public void b() {
    }

    /** An ad was closed. */
    public void c() {
    }

    /** Another ad event; the app's banners hide on it. */
    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
