/*
 * Connects the billing connector to the app's stored subscription state and ad settings for one
 * AppCompatActivity. startInCallService creates an InAppSubscription, keeps its connector, and
 * logs connection changes while the activity's lifecycle allows. When a subscription is restored,
 * it writes the subscribed flag and the purchase details through InAppSubscriptionHelp.
 * disableAdsId reads that flag and, when it is true, overwrites a fixed set of AdsVariable fields.
 * closeInAppSubscriptionService uses the connector set by startInCallService, so it must run after
 * it.
 */
package com.talletra.lovevideoringtoneforincomingcall.inAppSubscription;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.limurse.iap.DataWrappers;
import com.limurse.iap.IapConnector;
import com.limurse.iap.SubscriptionServiceListener;

import java.util.List;
import java.util.Map;

public class InAppSubscriptionUtils {
    AppCompatActivity activity;
    InAppSubscriptionHelp inAppSubscriptionHelp;
    public InAppSubscription inAppSubscription;
    IapConnector iapConnector;
    String TAG = "InAppSubscriptionUtils";

    public InAppSubscriptionUtils(AppCompatActivity activity) {
        this.activity = activity;
        inAppSubscriptionHelp = InAppSubscriptionHelp.getInstance(activity);
    }


    public void startInCallService() {
        inAppSubscription = new InAppSubscription();
        iapConnector = inAppSubscription.getIapConnector(activity);
        // Observing with the activity as lifecycle owner delivers values only while it is started
        // and removes the observer when it is destroyed.
        inAppSubscription.isBillingClientConnected.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Log.e(TAG, "onChanged: ==> "+aBoolean );
                if (aBoolean){

                }else {

                }
            }
        });

        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            @Override
            public void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo) {
                Log.e(TAG, "onSubscriptionRestored: ==> "+purchaseInfo );
                // The flag is written before the purchase data. The purchase callback below only
                // logs, so here is the only place these values are saved.
                saveSubscriptionState(true);
                saveSubscriptionData(purchaseInfo);

            }

            @Override
            public void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo) {
                Log.e(TAG, "onSubscriptionPurchased: ==> "+purchaseInfo );
            }

            @Override
            public void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> iapKeyPrices) {
                Log.e(TAG, "onSubscriptionPurchased: ==> "+iapKeyPrices );
            }
        });
    }

    public void closeInAppSubscriptionService(){
        // Needs startInCallService to have run, because iapConnector is only set there.
        iapConnector.destroy();
    }

    public void disableAdsId() {
        // The flag defaults to false when it was never saved, and then nothing is changed.
        if (inAppSubscriptionHelp.getBooleanFromSp(inAppSubscriptionHelp.subscriptionKey,false)){
            Log.d(TAG, "disableAdsId: If ");
            AdsVariable.ads_loading_flg = "1";

            AdsVariable.appOpen = "11";
            AdsVariable.appOpen_on_splash = "11";
            AdsVariable.appOpenSplashTime = 30L;

            AdsVariable.full_Splash_Activity_high = "11";
            AdsVariable.fullscreen_preload_high = "11";

            AdsVariable.banner_HomeActivity = "11";

            AdsVariable.fullscreen_previewunity_back = "11";
            AdsVariable.APP_VERSION = "V41";
            AdsVariable.preview_create = 2;
            AdsVariable.preview_videoset = 2;

            AdsVariable.full_start_screen_high = "11";
            AdsVariable.fullscreen_previewunity = "11";

            AdsVariable.fullscreen_cropmagic = "11";
            AdsVariable.fullscreen_set_preview = "11";
            AdsVariable.fullscreen_set_preview_back = "11";
            AdsVariable.fullscreen_select_button = "11";

            AdsVariable.native_preload = "11";

            AdsVariable.native_language_first = "11";
            AdsVariable.native_language_second_high = "11";
            AdsVariable.native_language_second = "11";

            AdsVariable.native_view_contact = "11";
            AdsVariable.native_call_info_dialog = "11";
            AdsVariable.native_intro = "11";
            AdsVariable.native_intro_normal = "11";
            AdsVariable.native_intro_full_screen = "11";

            AdsVariable.banner_theme = "11";

            AdsVariable.banner_photoselection = "11";
            AdsVariable.banner_crop_cagical = "11";
            AdsVariable.banner_ringtone = "11";
            AdsVariable.banner_ColorThemeActivity = "11";
            AdsVariable.banner_selectbutton = "11";


            AdsVariable.full_intro = "11";
            AdsVariable.banner_mycreation = "11";

            AdsVariable.collapsibleRefreshAutomatically = "11";

            // The two preload fields are set to null instead of a string value like the fields
            // above.
            AdsVariable.startPreload = null;
            AdsVariable.adsPreloadOneId = null;
        }else {
            Log.d(TAG, "disableAdsId: Else ");
        }
    }



    /**
     * isSub is unboxed for putBoolean, so a null argument would throw.
     */
    public void saveSubscriptionState(Boolean isSub) {
        Log.d(TAG, "saveSubscriptionState: " + isSub);
        inAppSubscriptionHelp.saveBooleanInSp(inAppSubscriptionHelp.subscriptionKey,isSub);
    }

    public void saveSubscriptionData(DataWrappers.PurchaseInfo purchaseInfo) {
        inAppSubscriptionHelp.saveSubscribeItem(purchaseInfo);
    }

    /**
     * Reads back the purchase that saveSubscriptionData stored, through the same Gson key.
     */
    public DataWrappers.PurchaseInfo getSubscriptionData() {
        return inAppSubscriptionHelp.getSubscribeItem();
    }

}
