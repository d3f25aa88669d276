/*
 * Loads one anchored adaptive banner and reports the outcome through AdsInterface. nextActivity
 * means the ad loaded and is in place; loadToFail means it did not. The container's contents
 * change only on a successful load.
 */
package com.talletra.lovevideoringtoneforincomingcall.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads an adaptive banner into a container. "11" as the unit id ends in loadToFail() at once.
 */
public class AdsBannerUtils {

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }

    Context context;

    public AdsBannerUtils(Context context) {
        this.context = context;
    }

    public void callAdMobBanner(FrameLayout frameLayout, String admobId, Activity activity, boolean isCollapsible, AdsInterface adsInterface) {
        // Checked before an AdView is created, so no ad request is made for this unit id.
        if (admobId.equalsIgnoreCase("11")) {
            adsInterface.loadToFail();
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(admobId);
        float density = activity.getResources().getDisplayMetrics().density;
        // Converts the screen width from pixels to dp for the adaptive size. For example, 1080 px
        // at density 2.75 is 392.7, which the int cast truncates to 392 dp.
        int adWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clears whatever the container held, such as a placeholder, before adding the
                // loaded ad.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                adsInterface.nextActivity();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // The container is left as it was; the caller decides what to hide.
                adsInterface.loadToFail();
            }
        });
        // Asynchronous: one of the two listener methods fires later.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
