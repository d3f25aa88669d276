package com.talletra.lovevideoringtoneforincomingcall.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.talletra.lovevideoringtoneforincomingcall.databinding.NativeAdmobSmallBinding;

/**
 * The small native ad (no media view), from the preloader's smallNativeAdmob or a fresh load.
 */
public class AdsNativeSmallUtils extends AdsNativeBigUtils {

    public interface AdsInterface extends AdsNativeBigUtils.AdsInterface {
    }

    public AdsNativeSmallUtils(Activity activity) {
        super(activity);
    }

    public void callAdMobNative(AdsPreloadUtils adsPreloadUtils, FrameLayout frameLayout, String admobId, Activity activity, AdsInterface adsInterface) {
        if (adsPreloadUtils != null && adsPreloadUtils.smallNativeAdmob != null) {
            NativeAd nativeAd = adsPreloadUtils.smallNativeAdmob;
            adsPreloadUtils.smallNativeAdmob = null;
            showNative(nativeAd, frameLayout);
            adsInterface.nextActivity();
            return;
        }
        loadNative(admobId, activity, nativeAd -> showNative(nativeAd, frameLayout), adsInterface);
    }

    @Override
    protected void showNative(NativeAd nativeAd, FrameLayout frameLayout) {
        NativeAdmobSmallBinding adBinding = NativeAdmobSmallBinding.inflate(activity.getLayoutInflater());
        populate(nativeAd, adBinding.adView, adBinding.adHeadline, adBinding.adBody, adBinding.adCallToAction, adBinding.adIcon, frameLayout);
    }
}
