// Stand-in for Google Mobile Ads' AdRequest: an empty request; this build never sends one anywhere.
package com.google.android.gms.ads;

public class AdRequest {
    /** Error code of a request that was answered with no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
