// Stand-in for Google Mobile Ads' AdListener: callbacks of a banner or AdLoader; each does nothing unless
// overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
