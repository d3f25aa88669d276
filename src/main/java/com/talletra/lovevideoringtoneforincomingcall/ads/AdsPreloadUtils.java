/*
 * Preloads Google Mobile Ads interstitial and native ads into fields, so that other screens can
 * show an ad that has already been fetched instead of waiting for a request. Each method first
 * compares the given ad unit id with "11", which makes it skip loading, and checks whether the
 * target slot already holds an ad; if loading goes ahead, the SDK callback fills the slot later.
 * The Double variants try a first id and fall back to a second one when that fails. The
 * interstitial slot is static and shared by every instance, guarded by the per-instance isRunning
 * flag, while the native slots belong to each instance and are never set back to null here.
 */
package com.talletra.lovevideoringtoneforincomingcall.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdsPreloadUtils {
    /**
     * Shared by all instances, so an ad loaded through one instance makes every instance's
     * interstitial methods skip their load until the field becomes null again.
     */
    public static InterstitialAd interstitialAdmob;
    public static InterstitialAd interstitialAdmobSplash;
    /**
     * Set false while an interstitial load is in flight and back to true on every path that
     * finishes one, so a repeat call on the same instance during a load does nothing. It belongs
     * to the instance, not to the static ad it guards.
     */
    public boolean isRunning = true;
    /**
     * Used both as the context for every ad load and for looking up the connectivity service.
     */
    Activity context;

    /**
     * Filled only by callPreloadNative, with an ad for the id in AdsVariable.native_preload.
     */
    public NativeAd nativeAdmob;
    /**
     * Kept in a field because the loaded callback asks this same loader whether it is still
     * loading.
     */
    public AdLoader nativeAdLoader;

    /**
     * Filled by callPreloadBigNative, callCustomPreloadBigNative and callPreloadBigNativeDouble;
     * once set, all three skip their load.
     */
    public NativeAd bigNativeAdmob;
    /**
     * Replaced by a new loader on each load, and by the fallback loader when the first id of
     * callPreloadBigNativeDouble fails.
     */
    public AdLoader bigNativeAdLoader;

    /**
     * Filled by callPreloadSmallNative and callPreloadSmallNativeDouble; once set, both skip their
     * load.
     */
    public NativeAd smallNativeAdmob;
    public AdLoader smallNativeAdLoader;


    public NativeAd previousNativeAdmob;


    /**
     * Stores the Activity used as context for loads and for the network check.
     */
    public AdsPreloadUtils(Activity context) {
        this.context = context;
    }


    /**
     * Loads an interstitial into the shared slot only when the network is up, the id is not "11",
     * no load is running on this instance and the slot is empty. A failed first attempt is retried
     * once with the same id, and a second failure only logs. Example: the first load fails and the
     * retry succeeds, so interstitialAdmob holds the ad and isRunning is true again.
     */
    public void callPreloadInterstitial(String admobId) {
        if (isNetworkAvailable()) {
            if (!admobId.equalsIgnoreCase("11")) {
                if (isRunning) {
                    // Cleared before the asynchronous load starts, so a repeat call that arrives
                    // before any callback is already blocked.
                    isRunning = false;
                    if (interstitialAdmob == null) {
                        InterstitialAd.load(context, admobId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd minterstitialAd) {
                                interstitialAdmob = minterstitialAd;
                                isRunning = true;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // The slot is nulled before the retry, which reuses the same id.
                                interstitialAdmob = null;
                                InterstitialAd.load(context, admobId, new AdRequest.Builder().build(),new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd minterstitialAd) {
                                        interstitialAdmob = minterstitialAd;
                                        isRunning = true;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                        interstitialAdmob = null;
                                        // Reset even after two failures so that a later call can
                                        // start a new attempt.
                                        isRunning = true;
                                    }
                                });
                            }
                        });

                    } else {
                        // The slot is already full, so nothing loads and the flag is released at
                        // once.
                        isRunning = true;
                    }
                }
            }
        }
    }

    /**
     * Works like callPreloadInterstitial with two ids: the first attempt uses admobIdHigh and the
     * retry uses admobIdNormal. If admobIdHigh is "11", admobIdNormal serves for both attempts; if
     * both are "11", the shared slot is set to null. Example: high is "11", normal is a real id
     * and the first load fails, so the retry uses normal again.
     */
    public void callPreloadInterstitialDouble(String admobIdHigh, String admobIdNormal) {
        if (isNetworkAvailable()) {
            if (!admobIdHigh.equalsIgnoreCase("11")) {
                if (isRunning) {
                    isRunning = false;
                    if (interstitialAdmob == null) {
                        InterstitialAd.load(context, admobIdHigh, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd minterstitialAd) {
                                interstitialAdmob = minterstitialAd;
                                isRunning = true;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                interstitialAdmob = null;
                                // Falls back to the second id once the first one has failed.
                                InterstitialAd.load(context, admobIdNormal, new AdRequest.Builder().build(),new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd minterstitialAd) {
                                        interstitialAdmob = minterstitialAd;
                                        isRunning = true;
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                        interstitialAdmob = null;
                                        isRunning = true;
                                    }
                                });
                            }
                        });

                    } else {
                        isRunning = true;
                    }
                }
            } else {
                // With the first id switched off, the second id is used for both the attempt and
                // the retry.
                if (!admobIdNormal.equalsIgnoreCase("11")) {
                    if (isRunning) {
                        isRunning = false;
                        if (interstitialAdmob == null) {
                            InterstitialAd.load(context, admobIdNormal, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd minterstitialAd) {
                                    interstitialAdmob = minterstitialAd;
                                    isRunning = true;
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    interstitialAdmob = null;
                                    InterstitialAd.load(context, admobIdNormal, new AdRequest.Builder().build(),new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(@NonNull InterstitialAd minterstitialAd) {
                                            interstitialAdmob = minterstitialAd;
                                            isRunning = true;
                                        }

                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            Log.e("TAG", "onAdFailedToLoad: " + loadAdError);
                                            interstitialAdmob = null;
                                            isRunning = true;
                                        }
                                    });
                                }
                            });

                        } else {
                            isRunning = true;
                        }
                    }
                } else {
                    // Both ids are "11": the shared slot is emptied, and since this branch does
                    // not test isRunning, that happens even while another load is in flight.
                    interstitialAdmob = null;

                }
            }
        }
    }

    /**
     * Starts one native ad load into smallNativeAdmob unless the id is "11" or the slot is already
     * full. There is no network check and no in-flight flag, so a second call before the ad
     * arrives builds another loader and replaces smallNativeAdLoader. A failure leaves the slot
     * null, so a later call tries again.
     */
    public void callPreloadSmallNative(String admobId) {
        if (!admobId.equals("11")) {
            if (smallNativeAdmob == null) {
                /* ADmob Native Ads*/
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                smallNativeAdLoader = new AdLoader.Builder(context, admobId)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override

                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                // The ad is stored only when the loader reports that nothing is
                                // still pending; an ad that arrives while isLoading is true is not
                                // kept.
                                if (!smallNativeAdLoader.isLoading()) {
                                    smallNativeAdmob = nativeAd;
                                }
                            }
                        })
                        .build();
                // The request is sent only after the field has been assigned, because the loaded
                // callback reads that field.
                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Works like callPreloadSmallNative with a fallback: when the load for admobIdHigh fails, a
     * second loader for admobIdNormal is built with the same video options and started. If
     * admobIdHigh is "11", only admobIdNormal is tried, once; if both are "11", nothing happens.
     */
    public void callPreloadSmallNativeDouble(String admobIdHigh, String admobIdNormal) {
        if (!admobIdHigh.equalsIgnoreCase("11")) {
            if (smallNativeAdmob == null) {
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                smallNativeAdLoader = new AdLoader.Builder(context, admobIdHigh)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Replacing the field means the loaded callbacks of both loaders
                                // now check the fallback loader's isLoading.
                                smallNativeAdLoader = new AdLoader.Builder(context, admobIdNormal)
                                        .withAdListener(new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                super.onAdFailedToLoad(loadAdError);
                                            }
                                        })
                                        .withNativeAdOptions(adOptions)
                                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                            @Override

                                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                                if (!smallNativeAdLoader.isLoading()) {
                                                    smallNativeAdmob = nativeAd;
                                                }
                                            }
                                        })
                                        .build();
                                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());

                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override

                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                if (!smallNativeAdLoader.isLoading()) {
                                    smallNativeAdmob = nativeAd;
                                }
                            }
                        })
                        .build();
                smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        } else {
            if (!admobIdNormal.equalsIgnoreCase("11")) {
                if (smallNativeAdmob == null) {
                    /* ADmob Native Ads*/
                    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

                    NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                    smallNativeAdLoader = new AdLoader.Builder(context, admobIdNormal)
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                }
                            })
                            .withNativeAdOptions(adOptions)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override

                                public void onNativeAdLoaded(NativeAd nativeAd) {
                                    if (!smallNativeAdLoader.isLoading()) {
                                        smallNativeAdmob = nativeAd;
                                    }
                                }
                            })
                            .build();
                    smallNativeAdLoader.loadAd(new AdRequest.Builder().build());
                }
            }
        }
    }

    /**
     * Same steps as callPreloadSmallNative, but fills bigNativeAdmob through bigNativeAdLoader.
     */
    public void callPreloadBigNative(String admobId) {
        if (!admobId.equals("11")) {
            if (bigNativeAdmob == null) {
                /* ADmob Native Ads*/
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                bigNativeAdLoader = new AdLoader.Builder(context, admobId)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override

                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                if (!bigNativeAdLoader.isLoading()) {
                                    bigNativeAdmob = nativeAd;
                                }
                            }
                        })
                        .build();
                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Same load as callPreloadBigNative, then hands control back through
     * fullscreenAds.nextActivity(). That happens at once when the id is "11" or the slot is
     * already full, and otherwise after the load fails or the loaded ad is stored, so the caller
     * can wait for the ad yet still continue when none comes. An ad delivered while the loader
     * still reports loading is neither stored nor followed by nextActivity.
     */
    public void callCustomPreloadBigNative(String admobId, FullscreenAds fullscreenAds) {
        if (!admobId.equals("11")) {
            if (bigNativeAdmob == null) {
                /* ADmob Native Ads*/
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                bigNativeAdLoader = new AdLoader.Builder(context, admobId)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                // Proceeds on failure too, so the caller is not left waiting when
                                // no ad is available.
                                fullscreenAds.nextActivity();
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override

                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                if (!bigNativeAdLoader.isLoading()) {
                                    bigNativeAdmob = nativeAd;
                                    fullscreenAds.nextActivity();
                                }
                            }
                        })
                        .build();
                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
            } else {
                fullscreenAds.nextActivity();
            }
        } else {
            fullscreenAds.nextActivity();
        }
    }

    /**
     * Callback through which callCustomPreloadBigNative tells the caller that it may continue.
     */
    public interface FullscreenAds {
        void nextActivity();
    }

    /**
     * Fallback version for the big slot, with the same branches as callPreloadSmallNativeDouble:
     * admobIdNormal is used after admobIdHigh fails, or alone when admobIdHigh is "11".
     */
    public void callPreloadBigNativeDouble(String admobIdHigh, String admobIdNormal) {
        if (!admobIdHigh.equalsIgnoreCase("11")) {
            if (bigNativeAdmob == null) {
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                bigNativeAdLoader = new AdLoader.Builder(context, admobIdHigh)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // As with the small slot, the fallback loader replaces
                                // bigNativeAdLoader, so both loaded callbacks check the newest
                                // loader.
                                bigNativeAdLoader = new AdLoader.Builder(context, admobIdNormal)
                                        .withAdListener(new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                super.onAdFailedToLoad(loadAdError);
                                            }
                                        })
                                        .withNativeAdOptions(adOptions)
                                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                            @Override

                                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                                if (!bigNativeAdLoader.isLoading()) {
                                                    bigNativeAdmob = nativeAd;
                                                }
                                            }
                                        })
                                        .build();
                                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());

                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override

                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                if (!bigNativeAdLoader.isLoading()) {
                                    bigNativeAdmob = nativeAd;
                                }
                            }
                        })
                        .build();
                bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        } else {
            if (!admobIdNormal.equalsIgnoreCase("11")) {
                if (bigNativeAdmob == null) {
                    /* ADmob Native Ads*/
                    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

                    NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                    bigNativeAdLoader = new AdLoader.Builder(context, admobIdNormal)
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                }
                            })
                            .withNativeAdOptions(adOptions)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override

                                public void onNativeAdLoaded(NativeAd nativeAd) {
                                    if (!bigNativeAdLoader.isLoading()) {
                                        bigNativeAdmob = nativeAd;
                                    }
                                }
                            })
                            .build();
                    bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
                }
            }
        }
    }

    /**
     * Takes its id from AdsVariable.native_preload at call time, so that field must be assigned
     * before the call; while it still holds its default of "11", nothing loads.
     */
    public void callPreloadNative() {
        if (!AdsVariable.native_preload.equalsIgnoreCase("11")) {
            if (nativeAdmob == null) {
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                nativeAdLoader = new AdLoader.Builder(context, AdsVariable.native_preload)
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override

                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                if (!nativeAdLoader.isLoading()) {
                                    nativeAdmob = nativeAd;
                                }
                            }
                        })
                        .build();
                nativeAdLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }


    /**
     * Returns true only when there is an active network that reports itself connected; with no
     * active network it returns false. Only the two interstitial methods call it.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

}
