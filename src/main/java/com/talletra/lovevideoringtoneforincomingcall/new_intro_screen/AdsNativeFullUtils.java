/*
 * Follows the big native ad flow of AdsNativeBigUtils with the intro's full-screen preloader, and
 * overrides showNative so an ad is drawn into the full-screen layout.
 */
package com.talletra.lovevideoringtoneforincomingcall.new_intro_screen;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsNativeBigUtils;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsPreloadUtils;
import com.talletra.lovevideoringtoneforincomingcall.databinding.NativeAdmobFullBinding;

/**
 * The intro's full-screen native ad, from its preloader or a fresh load.
 */
public class AdsNativeFullUtils extends AdsNativeBigUtils {

    public interface AdsInterface extends AdsNativeBigUtils.AdsInterface {
    }

    public AdsNativeFullUtils(Activity activity) {
        super(activity);
    }

    public void callAdMobNative(AdsPreloadUtils_fullscreen adsPreloadUtils, FrameLayout frameLayout, String admobId, Activity activity, AdsInterface adsInterface) {
        // The cast selects the base overload; without it this overload is the more specific match
        // and would call itself endlessly.
        callAdMobNative((AdsPreloadUtils) adsPreloadUtils, frameLayout, admobId, activity, adsInterface);
    }

    @Override
    protected void showNative(NativeAd nativeAd, FrameLayout frameLayout) {
        NativeAdmobFullBinding adBinding = NativeAdmobFullBinding.inflate(activity.getLayoutInflater());
        // The media view is attached before populate so that the ad's image or video has its place
        // in the ad view.
        adBinding.adView.setMediaView(adBinding.adMedia);
        populate(nativeAd, adBinding.adView, adBinding.adHeadline, adBinding.adBody, adBinding.adCallToAction, adBinding.adIcon, frameLayout);
    }
}
