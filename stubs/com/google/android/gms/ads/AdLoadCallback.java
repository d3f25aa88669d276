// Stand-in for Google Mobile Ads' AdLoadCallback: result of a full-screen ad load. In this build every
// load ends in onAdFailedToLoad ("no fill"), posted on the main Looper.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
