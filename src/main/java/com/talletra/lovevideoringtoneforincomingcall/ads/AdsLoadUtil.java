/*
 * Decides whether a full-screen AdMob interstitial is shown before the app moves on, and reports
 * the result through the FullscreenAds callback. Each public method first checks connectivity with
 * isNetworkAvailable. It then shows an ad already held in AdsPreloadUtils.interstitialAdmob, loads
 * one on demand with InterstitialAd.load, or shows one passed in by the caller.
 * MyApplication.needToShow is set true around each show and reset to false when the ad is
 * dismissed or fails. Every dismissal asks AdsPreloadUtils for a new preload, so a later call can
 * take the preloaded path.
 */
package com.talletra.lovevideoringtoneforincomingcall.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.activity.MyApplication;
import com.talletra.lovevideoringtoneforincomingcall.activity.SplashTran;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows AdMob interstitials and reports the outcome through FullscreenAds: exactly one of
 * nextActivity or loadToFail is expected per call, except that calls within the one-second delay
 * share the preloaded ad, which is shown once and reports to the latest of them.
 */
public class AdsLoadUtil {

    /**
     * Used only by isNetworkAvailable to reach the connectivity service; the dialog keeps its own
     * reference to the same context.
     */
    Context context;
    /**
     * One dialog per instance, shared by every branch of callAdMobAds; the splash methods never
     * touch it.
     */
    ProgressDialog progressDialog;

    /**
     * The dialog is built once here and is not cancelable, so the user cannot close it by hand.
     * Showing it needs a window, which an Activity context provides; elsewhere, failures from show
     * and dismiss are swallowed by the surrounding try/catch blocks.
     */
    public AdsLoadUtil(Context context) {
        this.context = context;
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(context.getString(R.string.showing_ads));
    }

    /**
     * Picks one of three routes after the network and id checks: use the preloaded ad, load a
     * fresh one when AdsVariable.ads_loading_flg is "1", or fail at once. Example: with the
     * network up, a non-null id other than "11", no preloaded ad and the flag "0", control reaches
     * the final else, the dialog is dismissed and loadToFail runs without any request.
     */
    public  void callAdMobAds(String adMobId, Activity activity, FullscreenAds fullscreenAds) {
        if (isNetworkAvailable()) {
            // A null id, or one equal to "11" in any letter case, skips both ad routes and ends in
            // loadToFail in the outer else.
            if (adMobId != null && !adMobId.equalsIgnoreCase("11")) {
                try {
                    // A preloaded ad takes priority over a fresh load whatever the loading flag
                    // says.
                    if (AdsPreloadUtils.interstitialAdmob != null && !adMobId.equalsIgnoreCase("11")) {
                        // Set before the one-second delay, so needToShow is already true while the
                        // dialog is up and nothing has been shown yet.
                        MyApplication.needToShow = true;
                        // The callback is attached to the shared static ad before show is called,
                        // so this call's activity and fullscreenAds receive the events.
                        AdsPreloadUtils.interstitialAdmob.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;
                                try {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                         progressDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                }
                                fullscreenAds.nextActivity();
                                // The replacement preload starts only after dismissal, because the
                                // slot was emptied when the ad appeared.
                                new AdsPreloadUtils(activity).callPreloadInterstitial(AdsVariable.fullscreen_preload_high);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                MyApplication.needToShow = false;
                                try {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                }
                                // No new preload starts here, and the stored ad is not cleared,
                                // since only onAdShowedFullScreenContent nulls the field.
                                fullscreenAds.loadToFail();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // The field is cleared when the ad appears, not when it closes. A
                                // callAdMobAds call made while this ad is on screen therefore
                                // finds no preloaded ad and goes to the load branch.
                                AdsPreloadUtils.interstitialAdmob = null;
                                try {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });


                        // Posted to the UI thread because dialogs can only be shown there; a
                        // failure, such as a finishing activity, is swallowed.
                        activity.runOnUiThread(()->{
                            try {
                                if (progressDialog != null)
                                    if (!progressDialog.isShowing())
                                        progressDialog.show();
                            } catch (Exception e) {
                            }
                        });

                        activity.runOnUiThread(()->{
                            // The Handler is created inside the UI-thread runnable, so it binds to
                            // the main looper. The dialog stays up for about one second before the
                            // ad is shown.
                            new Handler().postDelayed(()->{
                                try {
                                    if (progressDialog != null)
                                        if (progressDialog.isShowing())
                                            progressDialog.dismiss();
                                } catch (Exception e) {
                                }
                                // This reads the static field again after the delay: if another
                                // call showed and cleared the preloaded ad within that second,
                                // there is nothing left to show here.
                                if (AdsPreloadUtils.interstitialAdmob != null)
                                    AdsPreloadUtils.interstitialAdmob.show(activity);
                            },1000);
                        });






                    } else if (!adMobId.equalsIgnoreCase("11") && AdsVariable.ads_loading_flg.equalsIgnoreCase("1")) {
                        // Unlike the preloaded path, this show is not posted to the UI thread. If
                        // it throws, the catch drops the error and the load still goes ahead.
                        try {
                            if (progressDialog != null)
                                if (!progressDialog.isShowing())
                                    progressDialog.show();
                        } catch (Exception e) {
                        }

                        // The load is asynchronous: this method returns at once, and exactly one
                        // of the two callbacks below runs later.
                        InterstitialAd.load(activity, adMobId, new AdRequest.Builder().build(),
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        try {
                                            if (progressDialog != null && progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                        } catch (Exception e) {
                                        }
                                        // The flag was never set true on this path, so resetting
                                        // it only makes sure it reads false before the caller
                                        // continues.
                                        MyApplication.needToShow = false;
                                        fullscreenAds.loadToFail();
                                    }
                                    @Override
                                    public void onAdLoaded(InterstitialAd minterstitialAd) {
                                        // The callback is attached before show so that dismissal
                                        // or a show failure is delivered to this call's
                                        // fullscreenAds.
                                        minterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                MyApplication.needToShow = false;
                                                try {
                                                    if (progressDialog != null && progressDialog.isShowing()) {
                                                        progressDialog.dismiss();
                                                    }
                                                } catch (Exception e) {
                                                }
                                                fullscreenAds.nextActivity();
                                                new AdsPreloadUtils(activity).callPreloadInterstitial(AdsVariable.fullscreen_preload_high);
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                MyApplication.needToShow = false;
                                                try {
                                                    if (progressDialog != null && progressDialog.isShowing()) {
                                                        progressDialog.dismiss();
                                                    }
                                                } catch (Exception e) {
                                                }
                                                fullscreenAds.loadToFail();
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {

                                            }

                                        });
                                        // needToShow is raised just before the show. The dialog is
                                        // dismissed right after show is called, not in
                                        // onAdShowedFullScreenContent.
                                        MyApplication.needToShow = true;
                                        minterstitialAd.show(activity);
                                        try {
                                            if (progressDialog != null && progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                    } else {
                        // Reached when the id is usable, nothing is preloaded, and ads_loading_flg
                        // is not "1".
                        try {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } catch (Exception e) {
                        }
                        fullscreenAds.loadToFail();
                    }
                } catch (Exception exception) {
                    // Only exceptions thrown while setting up land here; the ad callbacks run
                    // later, outside this try block. Each one is logged and turned into loadToFail
                    // after the dialog is taken down.
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception dismissException) {
                        Log.e("TAG", "callAdMobAds: " + dismissException);
                    }
                    Log.e("TAG", "callAdMobAds: "+exception );
                    fullscreenAds.loadToFail();
                }
            } else {

                // Invalid id: the dialog is normally not showing yet, so this dismiss usually does
                // nothing.
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception dismissException) {
                    Log.e("TAG", "callAdMobAds:1 " + dismissException);
                }

                Log.e("TAG", "callAdMobAds: else   " );
                fullscreenAds.loadToFail();
            }

        } else {
            // Without a connection nothing is loaded; the caller gets loadToFail straight away.
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            } catch (Exception exception) {
                Log.e("TAG", "callAdMobAds:1 " + exception);
            }
            fullscreenAds.loadToFail();
        }
    }

    /**
     * Splash variant without the progress dialog. It opens the SplashTran activity as a cover
     * screen and always loads a fresh ad, ignoring both the preloaded ad and ads_loading_flg.
     */
    public  void callAdMobAdsSplash(String adMobId, Activity activity, FullscreenAds fullscreenAds) {
        if (isNetworkAvailable()) {
            if (adMobId != null && !adMobId.equalsIgnoreCase("11")) {
                try {
                    if (!adMobId.equalsIgnoreCase("11")) {
                        activity.runOnUiThread(()->{
                            // startActivity is posted to the UI thread, while the load below
                            // starts at once, so the cover screen and the request run side by
                            // side.
                            activity.startActivity(new Intent(activity, SplashTran.class));
                        });
                        InterstitialAd.load(activity, adMobId, new AdRequest.Builder().build(),
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                                        try {
                                            // SplashTran is closed through its static activity
                                            // field on either outcome. Any exception from that,
                                            // whether or not the cover screen exists yet, is
                                            // ignored so the callback still reports.
                                            SplashTran.activity.finish();
                                        }catch (Exception ignored) {
                                        }
                                        MyApplication.needToShow = false;
                                        fullscreenAds.loadToFail();
                                    }

                                    @Override
                                    public void onAdLoaded(InterstitialAd minterstitialAd) {

                                        try {
                                            // The cover screen is finished before the ad is shown,
                                            // so the ad appears over the calling activity.
                                            SplashTran.activity.finish();
                                        }catch (Exception ignored) {
                                        }


                                        minterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                MyApplication.needToShow = false;
                                                fullscreenAds.nextActivity();
                                                new AdsPreloadUtils(activity).callPreloadInterstitial(AdsVariable.fullscreen_preload_high);
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                MyApplication.needToShow = false;
                                                fullscreenAds.loadToFail();
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {

                                            }

                                        });
                                        MyApplication.needToShow = true;
                                        // Unlike the preloaded path, this ad is never stored in
                                        // AdsPreloadUtils, so no other call can reuse it.
                                        minterstitialAd.show(activity);
                                    }
                                });
                    } else {
                        fullscreenAds.loadToFail();
                    }
                } catch (Exception exception) {
                    // Setup errors, such as a failing startActivity, fall back to loadToFail
                    // without any logging.
                    fullscreenAds.loadToFail();
                }
            } else {
                fullscreenAds.loadToFail();
            }
        } else {
            fullscreenAds.loadToFail();
        }
    }

    /**
     * Shows an interstitial the caller already loaded, with no request and no dialog. A null ad or
     * no network reports loadToFail immediately.
     */
    public  void showSplashInterstitial(InterstitialAd minterstitialAd, Activity activity, FullscreenAds fullscreenAds) {
        if (isNetworkAvailable()) {
            if (minterstitialAd != null) {

                minterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        MyApplication.needToShow = false;
                        // Here the preload is requested before nextActivity, the reverse of the
                        // order used by the other two methods.
                        new AdsPreloadUtils(activity).callPreloadInterstitial(AdsVariable.fullscreen_preload_high);
                        fullscreenAds.nextActivity();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        MyApplication.needToShow = false;
                        fullscreenAds.loadToFail();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                    }

                });
                MyApplication.needToShow = true;
                minterstitialAd.show(activity);
            } else {
                fullscreenAds.loadToFail();
            }
        } else {
            fullscreenAds.loadToFail();
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected. This says
     * nothing about whether the ad servers are actually reachable; that surfaces later as a load
     * failure.
     */
    private boolean isNetworkAvailable() {
        boolean isConnected = false;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            isConnected = true;
        }
        return isConnected;
    }


    /**
     * nextActivity runs only after a shown ad is dismissed. loadToFail covers no network, an
     * unusable id, a failed load, a failed show and setup exceptions.
     */
    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();
    }
}
