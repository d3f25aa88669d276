/*
 * Shows a native ad in a FrameLayout through one flow with overridable steps. callAdMobNative
 * first tries takePreloaded and falls back to loadNative. Either way showNative inflates a layout
 * and calls populate, which fills the views and swaps them into the container. Subclasses override
 * only takePreloaded and showNative to use the small slot and layout. Every colour comes from an
 * AdsVariable string read by Color.parseColor, which throws IllegalArgumentException on text it
 * cannot parse.
 */
package com.talletra.lovevideoringtoneforincomingcall.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.talletra.lovevideoringtoneforincomingcall.databinding.NativeAdmobBigBinding;

/**
 * Shows a big native ad in a container: the preloaded one when there is one, else a fresh load.
 * "11" as the unit id, or no network, ends in loadToFail() at once.
 */
public class AdsNativeBigUtils {

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }

    /**
     * Used by showNative to inflate the ad layout, including in subclasses.
     */
    protected Activity activity;

    public AdsNativeBigUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Rounded background in the remote native background colour.
     */
    public Drawable getRoundRectForBg() {
        // Corner radius is 30 pixels, not dp, so the visible rounding varies with screen density.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(AdsVariable.native_bg_color));
        drawable.setCornerRadius(30);
        return drawable;
    }

    public void callAdMobNative(AdsPreloadUtils adsPreloadUtils, FrameLayout frameLayout, String admobId, Activity activity, AdsInterface adsInterface) {
        // With no preloader the take step is skipped and the ad is loaded fresh.
        NativeAd preloaded = adsPreloadUtils == null ? null : takePreloaded(adsPreloadUtils);
        if (preloaded != null) {
            // A preloaded ad is shown right away, and nextActivity is reported in the same call.
            showNative(preloaded, frameLayout);
            adsInterface.nextActivity();
            return;
        }
        // The lambda captures frameLayout, so the freshly loaded ad goes into the same container.
        loadNative(admobId, activity, nativeAd -> showNative(nativeAd, frameLayout), adsInterface);
    }

    /** The preloader's ad of this size, taken so that it is shown once. */
    protected NativeAd takePreloaded(AdsPreloadUtils adsPreloadUtils) {
        // When the slot is empty this returns null, and callAdMobNative falls back to a fresh
        // load.
        NativeAd nativeAd = adsPreloadUtils.bigNativeAdmob;
        adsPreloadUtils.bigNativeAdmob = null;
        return nativeAd;
    }

    protected void showNative(NativeAd nativeAd, FrameLayout frameLayout) {
        NativeAdmobBigBinding adBinding = NativeAdmobBigBinding.inflate(activity.getLayoutInflater());
        // Only the big layout has a media view; the small subclass skips this step.
        adBinding.adView.setMediaView(adBinding.adMedia);
        populate(nativeAd, adBinding.adView, adBinding.adHeadline, adBinding.adBody, adBinding.adCallToAction, adBinding.adIcon, frameLayout);
    }

    protected static void loadNative(String admobId, Activity activity, NativeAd.OnNativeAdLoadedListener onLoaded, AdsInterface adsInterface) {
        // Neither case makes a request; the caller gets loadToFail synchronously.
        if (admobId.equalsIgnoreCase("11") || !isNetworkAvailable(activity)) {
            adsInterface.loadToFail();
            return;
        }
        new AdLoader.Builder(activity, admobId)
                .forNativeAd(nativeAd -> {
                    // The ad is placed first, so by the time nextActivity runs the views already
                    // hold it.
                    onLoaded.onNativeAdLoaded(nativeAd);
                    adsInterface.nextActivity();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves the container untouched.
                        adsInterface.loadToFail();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the ad's views, colours them with the remote native colours and puts the ad view
     * into the container.
     */
    protected static void populate(NativeAd nativeAd, NativeAdView adView, TextView headline, TextView body, Button callToAction, ImageView icon, FrameLayout frameLayout) {
        headline.setText(nativeAd.getHeadline());
        headline.setTextColor(Color.parseColor(AdsVariable.native_text_color_title));
        body.setText(nativeAd.getBody());
        body.setTextColor(Color.parseColor(AdsVariable.native_text_color_body));
        callToAction.setText(nativeAd.getCallToAction());
        callToAction.setTextColor(Color.parseColor(AdsVariable.native_button_text_color));
        callToAction.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdsVariable.native_button_color)));
        // An ad may come without an icon; the icon view is then hidden instead of left blank.
        if (nativeAd.getIcon() == null) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        // The asset views are registered with the NativeAdView before setNativeAd is called.
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setIconView(icon);
        adView.setNativeAd(nativeAd);
        frameLayout.removeAllViews();
        // A view can have only one parent, and addView throws IllegalStateException otherwise. The
        // view is detached from any earlier parent first.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        frameLayout.addView(adView);
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which counts as offline.
     */
    static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }
}
