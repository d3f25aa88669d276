// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: told (on the main Looper) when
// MobileAds.initialize has finished.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
