// Stand-in for Google Mobile Ads' AdLoader (native ads): loadAd() always answers "no fill" through the
// AdListener's onAdFailedToLoad, posted on the main Looper; isLoading() is true until that answer is given.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final AdListener adListener;
    private int pendingLoads;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        pendingLoads++;
        LoadAdError noFill = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN);
        new Handler(Looper.getMainLooper()).post(() -> {
            pendingLoads--;
            if (adListener != null) {
                adListener.onAdFailedToLoad(noFill);
            }
        });
    }

    public boolean isLoading() {
        return pendingLoads > 0;
    }

    public static class Builder {
        private AdListener adListener;

        /**
         * Context and ad unit id are ignored here; the real builder uses them to address its
         * requests.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** Accepted for the caller's sake; no native ad is ever delivered. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
