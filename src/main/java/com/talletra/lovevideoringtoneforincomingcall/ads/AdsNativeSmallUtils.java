/*
 * Uses the parent's load and populate flow unchanged and swaps in two steps: the preloader's small
 * slot instead of the big one, and the small layout, which has no media view.
 */
package com.talletra.lovevideoringtoneforincomingcall.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.talletra.lovevideoringtoneforincomingcall.databinding.NativeAdmobSmallBinding;

/**
 * The small native ad (no media view), from the preloader's smallNativeAdmob or a fresh load.
 */
public class AdsNativeSmallUtils extends AdsNativeBigUtils {

    /**
     * Adds no methods; it only gives callers a type named after this class.
     */
    public interface AdsInterface extends AdsNativeBigUtils.AdsInterface {
    }

    public AdsNativeSmallUtils(Activity activity) {
        super(activity);
    }

    @Override
    protected NativeAd takePreloaded(AdsPreloadUtils adsPreloadUtils) {
        // Takes the small slot and clears it, leaving the preloader's big ad untouched.
        NativeAd nativeAd = adsPreloadUtils.smallNativeAdmob;
        adsPreloadUtils.smallNativeAdmob = null;
        return nativeAd;
    }

    @Override
    protected void showNative(NativeAd nativeAd, FrameLayout frameLayout) {
        NativeAdmobSmallBinding adBinding = NativeAdmobSmallBinding.inflate(activity.getLayoutInflater());
        // No setMediaView call, unlike the big version.
        populate(nativeAd, adBinding.adView, adBinding.adHeadline, adBinding.adBody, adBinding.adCallToAction, adBinding.adIcon, frameLayout);
    }
}
