package com.talletra.lovevideoringtoneforincomingcall.new_intro_screen;

import android.app.Activity;

import com.talletra.lovevideoringtoneforincomingcall.ads.AdsPreloadUtils;

/**
 * Preloads the intro's full-screen native ad into bigNativeAdmob, for AdsNativeFullUtils.
 */
public class AdsPreloadUtils_fullscreen extends AdsPreloadUtils {

    public AdsPreloadUtils_fullscreen(Activity context) {
        super(context);
    }

    /**
     * Reuses the big-native preload, so the ad lands where AdsNativeFullUtils reads it.
     */
    public void callPreloadFullNative(String admobId) {
        callPreloadBigNative(admobId);
    }
}
