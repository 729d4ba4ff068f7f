// Part of the ad SDK stand-in: with no ad server here, every load fails with "no fill".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class NoFill {
    interface ListenerSource {
        AdListener listener();
    }

    private NoFill() {
    }

    /** Posts onAdFailedToLoad(no fill) on the main thread to the listener set by then. */
    static void report(final ListenerSource source) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = source.listener();
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
