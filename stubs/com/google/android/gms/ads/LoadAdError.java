// Stand-in for Google Mobile Ads' LoadAdError: the error every ad load in this build ends with, code
// AdRequest.ERROR_CODE_NO_FILL.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
