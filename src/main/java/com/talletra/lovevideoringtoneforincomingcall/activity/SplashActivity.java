/*
 * Launcher flow. onCreate starts the billing helper and hands control to AdsSplashUtils, which
 * calls back into this class through SplashInterface. callNativePreload starts the language
 * screen's native ad early. nextActivity picks the next screen and closes this one. The first run
 * goes to language selection. Missing permissions go to the allow screen. In every other case the
 * main screen opens.
 */
package com.talletra.lovevideoringtoneforincomingcall.activity;

import android.content.Intent;
import android.os.Bundle;

import com.talletra.lovevideoringtoneforincomingcall.AllowActivity;
import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_MainActivity;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsPreloadUtils;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsSplashUtils;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.talletra.lovevideoringtoneforincomingcall.inAppSubscription.InAppSubscriptionUtils;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.SpManager;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.ColorCallUtil;

/**
 * Launcher screen: starts billing, lets AdsSplashUtils fetch the remote ad settings and run consent
 * and the splash ad, then opens the first real screen.
 */
public class SplashActivity extends BaseActivity implements AdsSplashUtils.SplashInterface {

    /**
     * Address of the remote ad-settings file ("name$value#name$value..."); a run points it at its
     * own server.
     */
    public static String serverLink = "http://adsettings.example/settings.txt";

    /**
     * Created in onCreate and handed to AdsSplashUtils.
     */
    InAppSubscriptionUtils inAppSubscriptionUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        inAppSubscriptionUtils = new InAppSubscriptionUtils(this);
        // Called before AdsSplashUtils is built, so the helper is already started when that class
        // gets it.
        inAppSubscriptionUtils.startInCallService();
        // The constructor alone starts the work, so the instance is not kept. This activity is
        // passed both as the Activity and as the SplashInterface callback.
        new AdsSplashUtils(this, serverLink, inAppSubscriptionUtils, this);
    }

    @Override
    public void callNativePreload() {
        // LanguageActivity shows this preloaded ad first.
        AdsVariable.adsPreloadUtilsLanguage = new AdsPreloadUtils(this);
        // Kept in the static AdsVariable so the ad outlives this activity, which finishes as soon
        // as it navigates on.
        AdsVariable.adsPreloadUtilsLanguage.callPreloadBigNative(AdsVariable.native_language_first);
    }

    @Override
    public void nextActivity() {
        // The navigation runs on the main thread, whichever thread AdsSplashUtils calls back on.
        runOnUiThread(() -> {
            Intent intent;
            // The first-run check comes before the permission check, so a new user sees language
            // selection even without permissions.
            if (SpManager.getIsFirstTime()) {
                intent = new Intent(this, LanguageActivity.class);
            } else if (!ColorCallUtil.onlycheckPermissions(this)) {
                intent = new Intent(this, AllowActivity.class);
            } else {
                intent = new Intent(this, DEV_ST_MainActivity.class);
            }
            startActivity(intent);
            // Finished so that Back from the next screen does not return to the splash.
            finish();
        });
    }
}
