/*
 * Passes no preloader, so every call loads a fresh ad and shows it in the inherited small layout.
 */
package com.talletra.lovevideoringtoneforincomingcall.ads;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * A small native ad loaded on the spot, with no preloader.
 */
public class AdsNativeUtils extends AdsNativeSmallUtils {

    public interface AdsInterface extends AdsNativeSmallUtils.AdsInterface {
    }

    public AdsNativeUtils(Activity activity) {
        super(activity);
    }

    public void callAdMobNative(FrameLayout frameLayout, String admobId, Activity activity, AdsInterface adsInterface) {
        // A null preloader makes the parent skip takePreloaded and go straight to loadNative.
        callAdMobNative(null, frameLayout, admobId, activity, adsInterface);
    }
}
