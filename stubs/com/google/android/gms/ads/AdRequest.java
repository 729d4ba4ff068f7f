// Stand-in for the ad SDK's AdRequest, which no registry here serves: an empty request.
package com.google.android.gms.ads;

public class AdRequest {
    /** The SDK's "no fill" code: every load here reports it, as there is no ad server. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
