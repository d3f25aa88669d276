/*
 * Initialises the preference helper at process start and owns one AppOpenAdManager. The manager
 * holds at most one loaded AppOpenAd. loadAd requests an ad unless a load is already running or an
 * ad is held. showAdIfAvailable shows the ad once and then drops it, so loadAd must run again
 * before the next show. The listener is called at once when no ad is held, or on dismissal or show
 * failure. A call made while an ad is already showing returns without calling its listener.
 */
package com.talletra.lovevideoringtoneforincomingcall.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.talletra.lovevideoringtoneforincomingcall.util.SpManager;

/**
 * The app's Application: prepares the preferences and keeps the app-open ad that the splash shows.
 */
public class MyApplication extends Application {

    /**
     * True while another full-screen ad is up, so no app-open ad is shown over it.
     */
    public static boolean needToShow = false;

    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity is created, because Application.onCreate comes first.
        SpManager.initializePreference(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    /**
     * Shows the loaded app-open ad; the listener runs when it is closed, or at once when there is
     * none.
     */
    public void showAdIfAvailable(@NonNull Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public class AppOpenAdManager {
        /**
         * The single cached ad; null means nothing is ready to show.
         */
        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;
        /**
         * Set when the last load failed; the splash reads and clears it.
         */
        public boolean isFaildLoadingAd = false;

        public void loadAd(Context context) {
            // Prevents parallel loads, and reloading while an unused ad is still held.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            isLoadingAd = true;
            // The failure flag is cleared at each new attempt, so it reflects only the latest
            // load.
            isFaildLoadingAd = false;
            AppOpenAd.load(context, AdsVariable.appOpen, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    appOpenAd = ad;
                    isLoadingAd = false;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    isLoadingAd = false;
                    // appOpenAd stays null, so isAdAvailable stays false and a later loadAd can
                    // retry.
                    isFaildLoadingAd = true;
                }
            });
        }

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }

        public void showAdIfAvailable(@NonNull Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
            // A second call while an ad is showing returns at once, and its listener is never
            // called.
            if (isShowingAd) {
                return;
            }
            if (!isAdAvailable()) {
                // With no ad, the caller continues straight away.
                onShowAdCompleteListener.onShowAdComplete();
                return;
            }
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The ad is single-use: it is dropped after dismissal or a show failure, and
                    // each of these paths runs the listener once.
                    appOpenAd = null;
                    isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    appOpenAd = null;
                    isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete();
                }
            });
            // The showing flag is set before show() so that a call arriving in between is
            // rejected.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }
}
