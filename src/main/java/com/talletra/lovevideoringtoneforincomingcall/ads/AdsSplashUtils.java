/*
 * Runs a splash-screen startup chain: it loads cached ad settings from shared preferences into
 * static fields, refreshes them from a server text response when online, asks for ad consent,
 * starts the Mobile Ads SDK, and then either waits on a countdown for an app-open ad or shows a
 * splash full-screen ad. The constructor starts the chain, and each stage calls the next from its
 * callbacks: getOnlineIds, next, initializeMobileAdsSdk, goToMain and, when an app-open ad is
 * wanted, createTimer. The handoff to the next screen goes through nextactivity. The settings live
 * in static fields of AdsVariable and several screen classes, so other screens read whatever this
 * class last loaded or fetched, and the preferences file carries them to the next launch.
 */
package com.talletra.lovevideoringtoneforincomingcall.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;

import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_MainActivity;
import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_PreviewSet;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.SelectButton;
import com.talletra.lovevideoringtoneforincomingcall.activity.DEV_ST_Preview_unity;
import com.talletra.lovevideoringtoneforincomingcall.activity.IntroActivity;
import com.talletra.lovevideoringtoneforincomingcall.activity.MyApplication;
import com.talletra.lovevideoringtoneforincomingcall.inAppSubscription.InAppSubscriptionUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Drives one splash sequence per instance. It holds the activity it was built with for
 * preferences, system services, the application object and UI-thread posting.
 */
public class AdsSplashUtils {

    /**
     * Editor for sharedPreferences, created in getOnlineIds and filled on the OkHttp callback
     * thread. Values put into it reach disk only at the commit() after parsing.
     */
    SharedPreferences.Editor myEdit;

    Activity activity;
    InAppSubscriptionUtils inAppSubscriptionUtils;
    SplashInterface splashInterface;
    /**
     * Address of the settings text; it is read only once, in getOnlineIds.
     */
    String serverLink;
    AdsLoadUtil adsLoadUtil;
    SharedPreferences sharedPreferences;
    /**
     * Whole seconds left on the app-open countdown, rounded up from each tick's milliseconds.
     * goToMain and onFinish reset it to 0, and the ticks compare it against the full duration.
     */
    private long secondsRemaining;
    /**
     * Set in next() before the consent request so that the form callback can ask canRequestAds()
     * after the form closes.
     */
    private ConsentInformation consentInformation;


    /**
     * Callbacks into the splash screen. goToMain calls callNativePreload once it finds a network,
     * and nextActivity is the handoff made through nextactivity when the sequence is over.
     */
    public interface SplashInterface {
        void callNativePreload();

        void nextActivity();
    }

    /**
     * Stores its inputs and starts the whole chain at once through getOnlineIds, so creating the
     * object is enough to run the splash flow.
     */
    public AdsSplashUtils(Activity activity, String serverLink, InAppSubscriptionUtils inAppSubscriptionUtils, SplashInterface splashInterface) {

        this.activity = activity;
        this.serverLink = serverLink;
        this.inAppSubscriptionUtils = inAppSubscriptionUtils;
        this.splashInterface = splashInterface;
        adsLoadUtil = new AdsLoadUtil(activity);

        getOnlineIds();
    }

    /**
     * Fills the static settings in two steps. First it reads the preferences file, so each field
     * has its last saved value or a built-in default; then, when a network is present, it reads
     * the server text at serverLink. Either way it ends in next(): the fetch callbacks post it to
     * the UI thread, and the offline and exception paths call it directly.
     */
    public void getOnlineIds() {

        // The preferences file is named after the app_name string resource, so a different
        // resource value starts from the defaults below.
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        // These defaults apply on first launch or when a key was never saved. Most string settings
        // fall back to "11", which goToMain checks for appOpen_on_splash.
        AdsVariable.ads_loading_flg = sharedPreferences.getString("ads_loading_flg", "11");
        // preview_create and preview_videoset are ints and appOpenSplashTime is a long, so their
        // entries are parsed with the matching type and saved with putInt and putLong.
        AdsVariable.preview_create = sharedPreferences.getInt("preview_create", 1);
        AdsVariable.preview_videoset = sharedPreferences.getInt("preview_videoset", 1);
        AdsVariable.appOpen = sharedPreferences.getString("appOpen", "11");
        AdsVariable.appOpen_on_splash = sharedPreferences.getString("appOpen_on_splash", "11");
        AdsVariable.pubId = sharedPreferences.getString("pubId", "11");
        // Length in seconds of the app-open countdown in createTimer.
        AdsVariable.appOpenSplashTime = sharedPreferences.getLong("appOpenSplashTime", 30);


        // Colour settings are kept with a leading '#'. The fetch adds it before saving, so cached
        // and default values have the same form.
        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "#fbfbfb");
        
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "#000000");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "#000000");
        AdsVariable.native_text_color_app_name = sharedPreferences.getString("native_text_color_app_name", "#000000");
        
        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "#21bee9");
        AdsVariable.native_button_text_color = sharedPreferences.getString("native_button_text_color", "#ffffff");

        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "#F1F0F0");
        AdsVariable.native_ad_tag_text = sharedPreferences.getString("native_ad_tag_text", "#000000");

        AdsVariable.full_Splash_Activity_high = sharedPreferences.getString("full_Splash_Activity_high", "11");
        AdsVariable.fullscreen_preload_high = sharedPreferences.getString("fullscreen_preload_high", "11");

        AdsVariable.full_start_screen_high = sharedPreferences.getString("full_start_screen_high", "11");

        AdsVariable.fullscreen_previewunity = sharedPreferences.getString("fullscreen_previewunity", "11");
        AdsVariable.fullscreen_cropmagic = sharedPreferences.getString("fullscreen_cropmagic", "11");
        AdsVariable.fullscreen_set_preview = sharedPreferences.getString("fullscreen_set_preview", "11");
        AdsVariable.fullscreen_set_preview_back = sharedPreferences.getString("fullscreen_set_preview_back", "11");
        AdsVariable.fullscreen_select_button = sharedPreferences.getString("fullscreen_select_button", "11");

        AdsVariable.native_preload = sharedPreferences.getString("native_preload", "11");
        AdsVariable.native_language_first = sharedPreferences.getString("native_language_first", "11");
        AdsVariable.native_view_contact = sharedPreferences.getString("native_view_contact", "11");
        AdsVariable.native_call_info_dialog = sharedPreferences.getString("native_call_info_dialog", "11");

        AdsVariable.banner_HomeActivity = sharedPreferences.getString("banner_HomeActivity", "11");

        AdsVariable.fullscreen_previewunity_back = sharedPreferences.getString("fullscreen_previewunity_back", "11");

        AdsVariable.native_language_second_high = sharedPreferences.getString("native_language_second_high", "11");
        AdsVariable.native_intro = sharedPreferences.getString("native_intro", "11");
        AdsVariable.native_language_second = sharedPreferences.getString("native_language_second", "11");

        IntroActivity.intro_flag = sharedPreferences.getString("intro_flag", "11");

        AdsVariable.full_intro = sharedPreferences.getString("full_intro", "11");

        // These four flags default to "1" rather than "11" and are static fields on screen classes
        // rather than on AdsVariable.
        DEV_ST_MainActivity.main_flag = sharedPreferences.getString("main_flag", "1");
        DEV_ST_Preview_unity.preview_flag = sharedPreferences.getString("preview_flag", "1");
        DEV_ST_PreviewSet.previewset_flag = sharedPreferences.getString("previewset_flag", "1");
        SelectButton.select_button_flag = sharedPreferences.getString("select_button_flag", "1");

        AdsVariable.native_intro_full_screen = sharedPreferences.getString("native_intro_full_screen", "11");
        AdsVariable.native_intro_normal = sharedPreferences.getString("native_intro_normal", "11");
        AdsVariable.banner_theme = sharedPreferences.getString("banner_theme", "11");
        AdsVariable.banner_photoselection = sharedPreferences.getString("banner_photoselection", "11");
        AdsVariable.banner_crop_cagical = sharedPreferences.getString("banner_crop_cagical", "11");
        AdsVariable.banner_ringtone = sharedPreferences.getString("banner_ringtone", "11");
        AdsVariable.banner_ColorThemeActivity = sharedPreferences.getString("banner_ColorThemeActivity", "11");
        AdsVariable.banner_selectbutton = sharedPreferences.getString("banner_selectbutton", "11");
        AdsVariable.banner_mycreation = sharedPreferences.getString("banner_mycreation", "11");
        
        AdsVariable.APP_VERSION = sharedPreferences.getString("APP_VERSION", "V46");

        AdsVariable.collapsibleRefreshAutomatically = sharedPreferences.getString("collapsibleRefreshAutomatically", "11");

        // Offline launches skip the fetch and keep the values just loaded.
        if (isNetworkAvailable()) {

            try {
                OkHttpClient client = new OkHttpClient();
                // url() throws for a malformed or non-HTTP link, and the catch below turns that
                // into a direct call to next().
                Request request = new Request.Builder().url(serverLink).build();
                // enqueue runs the request off the main thread and calls back on an OkHttp worker
                // thread, which is why each outcome posts next() with runOnUiThread.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                        // A transport failure parses and writes nothing, so the values loaded from
                        // preferences stay in force.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("TAG", "run: 123 onFailure");
                                next();
                            }
                        });

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A non-2xx status is handled like a failure: no parsing, no saving, and
                        // next() on the UI thread. The return keeps the body from being read.
                        if (!response.isSuccessful()) {
                            Log.d("TAG", "run: 123 !response.isSuccessful()");
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    next();
                                }
                            });
                            return;
                        }

                        // Headers are only printed to standard output and play no part in the
                        // settings.
                        Headers headers = response.headers();
                        for (int i = 0, size = headers.size(); i < size; i++) {
                            System.out.println(headers.name(i) + ": " + headers.value(i));
                        }

                        // Body holds "name$value" entries separated by '#'
                        String responseData = response.body().string().trim();
                        // For example, a body of "pubId$abc#native_bg_color$fbfbfb" gives two
                        // entries. An empty body gives one empty entry, which the length check
                        // below skips.
                        String[] entries = responseData.trim().split("#");

                        for (String s : entries) {
                            // An entry with no '$' value keeps the value loaded above.
                            if (s.split("\\$").length < 2) {
                                // "pubId$" splits to just ["pubId"] because split drops trailing
                                // empty strings, so an entry with an empty value is skipped here
                                // as well.
                                continue;
                            }
                            // Only the first two '$' pieces are used: "pubId$a$b" sets pubId to
                            // "a" and drops "b". Names are trimmed, so spaces around them do not
                            // matter.
                            String name = s.split("\\$")[0].trim();


                            // Names not listed are ignored, so extra entries from the server do
                            // nothing.
                            switch (name) {

                                case "appOpen":
                                    // A value of spaces only, such as "appOpen$  ", passes the
                                    // length check because "  " is not empty, and it is stored
                                    // here as an empty string after trim().
                                    AdsVariable.appOpen = s.split("\\$")[1].trim();
                                    break;

                                case "ads_loading_flg":
                                    AdsVariable.ads_loading_flg = s.split("\\$")[1].trim();
                                    break;
                                case "preview_create":
                                    // Integer and long entries must be plain numbers; other text
                                    // keeps the value loaded above.
                                    try {
                                        AdsVariable.preview_create = Integer.parseInt(s.split("\\$")[1].trim());
                                    } catch (NumberFormatException e) {
                                    }
                                    break;
                                case "preview_videoset":
                                    try {
                                        AdsVariable.preview_videoset = Integer.parseInt(s.split("\\$")[1].trim());
                                    } catch (NumberFormatException e) {
                                    }
                                    break;

                                case "appOpen_on_splash":
                                    AdsVariable.appOpen_on_splash = s.split("\\$")[1].trim();
                                    break;

                                case "pubId":
                                    AdsVariable.pubId = s.split("\\$")[1].trim();
                                    break;

                                case "appOpenSplashTime":
                                    try {
                                        // A value of "15" gives a 15-second countdown, while "15s"
                                        // fails to parse and the previous value stays.
                                        AdsVariable.appOpenSplashTime = Long.parseLong(s.split("\\$")[1].trim());
                                    } catch (NumberFormatException e) {
                                    }
                                    break;

                                case "native_intro":
                                    AdsVariable.native_intro = s.split("\\$")[1].trim();
                                    break;

                                case "native_language_second":
                                    AdsVariable.native_language_second = s.split("\\$")[1].trim();
                                    break;

                                case "native_bg_color":
                                    // Colour values arrive without '#' because '#' separates
                                    // entries, so "native_bg_color$fbfbfb" becomes "#fbfbfb".
                                    // Sending "native_bg_color$#fbfbfb" instead splits into
                                    // "native_bg_color$" and "fbfbfb", and both are skipped,
                                    // leaving the colour unchanged.
                                    AdsVariable.native_bg_color = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_title":
                                    AdsVariable.native_text_color_title = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_body":
                                    AdsVariable.native_text_color_body = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_app_name":
                                    AdsVariable.native_text_color_app_name = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_button_color":
                                    AdsVariable.native_button_color = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_button_text_color":
                                    AdsVariable.native_button_text_color = "#" + s.split("\\$")[1].trim();
                                    break;

                                case "native_ad_tag_bg":
                                    AdsVariable.native_ad_tag_bg = "#" + s.split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_text":
                                    AdsVariable.native_ad_tag_text = "#" + s.split("\\$")[1].trim();
                                    break;

                                case "full_Splash_Activity_high":
                                    AdsVariable.full_Splash_Activity_high = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preload_high":
                                    AdsVariable.fullscreen_preload_high = s.split("\\$")[1].trim();
                                    break;

                                case "full_intro":
                                    AdsVariable.full_intro = s.split("\\$")[1].trim();
                                    break;
                                case "full_start_screen_high":
                                    AdsVariable.full_start_screen_high = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_previewunity":
                                    AdsVariable.fullscreen_previewunity = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_cropmagic":
                                    AdsVariable.fullscreen_cropmagic = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_set_preview":
                                    AdsVariable.fullscreen_set_preview = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_set_preview_back":
                                    AdsVariable.fullscreen_set_preview_back = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_select_button":
                                    AdsVariable.fullscreen_select_button = s.split("\\$")[1].trim();
                                    break;

                                case "native_preload":
                                    AdsVariable.native_preload = s.split("\\$")[1].trim();
                                    break;
                                case "native_language_first":
                                    AdsVariable.native_language_first = s.split("\\$")[1].trim();
                                    break;
                                case "native_view_contact":
                                    AdsVariable.native_view_contact = s.split("\\$")[1].trim();
                                    break;

                                case "native_call_info_dialog":
                                    AdsVariable.native_call_info_dialog = s.split("\\$")[1].trim();
                                    break;

                                case "banner_HomeActivity":
                                    AdsVariable.banner_HomeActivity = s.split("\\$")[1].trim();
                                    break;

                                case "fullscreen_previewunity_back":
                                    AdsVariable.fullscreen_previewunity_back = s.split("\\$")[1].trim();
                                    break;
                                case "native_language_second_high":
                                    AdsVariable.native_language_second_high = s.split("\\$")[1].trim();
                                    break;

                                // These five flags are written straight onto static fields of
                                // screen classes, so those screens see fetched values without
                                // reading preferences.
                                case "main_flag":
                                    DEV_ST_MainActivity.main_flag = s.split("\\$")[1].trim();
                                    break;
                                case "preview_flag":
                                    DEV_ST_Preview_unity.preview_flag = s.split("\\$")[1].trim();
                                    break;
                                case "previewset_flag":
                                    DEV_ST_PreviewSet.previewset_flag = s.split("\\$")[1].trim();
                                    break;
                                case "select_button_flag":
                                    SelectButton.select_button_flag = s.split("\\$")[1].trim();
                                    break;
                                case "intro_flag":
                                    IntroActivity.intro_flag = s.split("\\$")[1].trim();
                                    break;
                                case "native_intro_full_screen":
                                    AdsVariable.native_intro_full_screen = s.split("\\$")[1].trim();
                                    break;
                                case "native_intro_normal":
                                    AdsVariable.native_intro_normal = s.split("\\$")[1].trim();
                                    break;
                                case "banner_theme":
                                    AdsVariable.banner_theme = s.split("\\$")[1].trim();
                                    break;
                                case "banner_photoselection":
                                    AdsVariable.banner_photoselection = s.split("\\$")[1].trim();
                                    break;
                                case "banner_crop_cagical":
                                    AdsVariable.banner_crop_cagical = s.split("\\$")[1].trim();
                                    break;
                                case "banner_ringtone":
                                    AdsVariable.banner_ringtone = s.split("\\$")[1].trim();
                                    break;
                                case "banner_ColorThemeActivity":
                                    AdsVariable.banner_ColorThemeActivity = s.split("\\$")[1].trim();
                                    break;
                                case "banner_selectbutton":
                                    AdsVariable.banner_selectbutton = s.split("\\$")[1].trim();
                                    break;
                                case "banner_mycreation":
                                    AdsVariable.banner_mycreation = s.split("\\$")[1].trim();
                                    break;
                                case "APP_VERSION":
                                    AdsVariable.APP_VERSION = s.split("\\$")[1].trim();
                                    break;
                                case "collapsibleRefreshAutomatically":
                                    AdsVariable.collapsibleRefreshAutomatically = s.split("\\$")[1].trim();
                                    break;

                            }
                        }

                        // The static fields now hold fetched or carried-over values, and they are
                        // written back under the same keys read at the top, so the next launch
                        // starts from them.
                        myEdit.putString("ads_loading_flg", AdsVariable.ads_loading_flg);
                        // The types match the getInt and getLong reads at the top. Storing a
                        // different type under one of these keys would make those reads throw
                        // ClassCastException.
                        myEdit.putInt("preview_create", AdsVariable.preview_create);
                        myEdit.putInt("preview_videoset", AdsVariable.preview_videoset);

                        myEdit.putString("intro_flag", IntroActivity.intro_flag);

                        myEdit.putString("appOpen", AdsVariable.appOpen);
                        myEdit.putString("appOpen_on_splash", AdsVariable.appOpen_on_splash);
                        myEdit.putLong("appOpenSplashTime", AdsVariable.appOpenSplashTime);
                        myEdit.putString("pubId", AdsVariable.pubId);

                        myEdit.putString("native_intro", AdsVariable.native_intro);
                        myEdit.putString("native_language_second", AdsVariable.native_language_second);

                        // Colours are saved with the '#' already added, matching the form of the
                        // defaults.
                        myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                        
                        myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                        myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                        myEdit.putString("native_text_color_app_name", AdsVariable.native_text_color_app_name);
                        
                        myEdit.putString("native_button_color", AdsVariable.native_button_color);
                        myEdit.putString("native_button_text_color", AdsVariable.native_button_text_color);

                        myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                        myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);

                        myEdit.putString("full_Splash_Activity_high", AdsVariable.full_Splash_Activity_high);
                        myEdit.putString("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);

                        myEdit.putString("full_intro", AdsVariable.full_intro);

                        myEdit.putString("full_start_screen_high", AdsVariable.full_start_screen_high);
                        myEdit.putString("fullscreen_previewunity", AdsVariable.fullscreen_previewunity);
                        myEdit.putString("fullscreen_cropmagic", AdsVariable.fullscreen_cropmagic);
                        myEdit.putString("fullscreen_set_preview", AdsVariable.fullscreen_set_preview);
                        myEdit.putString("fullscreen_set_preview_back", AdsVariable.fullscreen_set_preview_back);
                        myEdit.putString("fullscreen_select_button", AdsVariable.fullscreen_select_button);

                        myEdit.putString("main_flag", DEV_ST_MainActivity.main_flag);
                        myEdit.putString("preview_flag", DEV_ST_Preview_unity.preview_flag);
                        myEdit.putString("previewset_flag", DEV_ST_PreviewSet.previewset_flag);
                        myEdit.putString("select_button_flag", SelectButton.select_button_flag);

                        myEdit.putString("native_preload", AdsVariable.native_preload);
                        myEdit.putString("native_language_first", AdsVariable.native_language_first);
                        myEdit.putString("banner_HomeActivity", AdsVariable.banner_HomeActivity);
                        myEdit.putString("native_language_second_high", AdsVariable.native_language_second_high);
                        myEdit.putString("native_view_contact", AdsVariable.native_view_contact);
                        myEdit.putString("native_call_info_dialog", AdsVariable.native_call_info_dialog);
                        
                        myEdit.putString("APP_VERSION", AdsVariable.APP_VERSION);

                        myEdit.putString("banner_theme", AdsVariable.banner_theme);
                        myEdit.putString("banner_photoselection", AdsVariable.banner_photoselection);
                        myEdit.putString("banner_crop_cagical", AdsVariable.banner_crop_cagical);
                        myEdit.putString("banner_ringtone", AdsVariable.banner_ringtone);
                        myEdit.putString("banner_ColorThemeActivity", AdsVariable.banner_ColorThemeActivity);
                        myEdit.putString("banner_selectbutton", AdsVariable.banner_selectbutton);
                        myEdit.putString("banner_mycreation", AdsVariable.banner_mycreation);

                        myEdit.putString("fullscreen_previewunity_back", AdsVariable.fullscreen_previewunity_back);
                        myEdit.putString("native_intro_normal", AdsVariable.native_intro_normal);
                        myEdit.putString("native_intro_full_screen", AdsVariable.native_intro_full_screen);

                        myEdit.putString("collapsibleRefreshAutomatically", AdsVariable.collapsibleRefreshAutomatically);

                        // commit() writes synchronously on this worker thread and finishes before
                        // next() is posted to the UI thread.
                        myEdit.commit();

                        // Posting here as well puts the consent step on the main thread for all
                        // three outcomes of the request.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                next();
                            }
                        });
                    }
                });

            } catch (Exception e) {
                // Reached when building or enqueueing the request throws. This runs on the
                // constructor's thread, so the consent step starts at once.
                next();
            }

        } else {
            // Without a network there is no fetch, and the flow goes straight to consent.
            next();
        }


    }

    /**
     * Asks for consent status before starting the ads SDK. Every outcome ends in
     * initializeMobileAdsSdk(), except a form that closes without error while ads still may not be
     * requested, which opens the next screen at once.
     */
    void next() {

        // The request marks the user as not under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(activity, params, new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // A form appears only when the updated status requires one. Otherwise the
                        // callback runs with a null error and goes straight to the canRequestAds()
                        // check.
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, (FormError e) -> {

                            // A form error does not stop the splash; the SDK is started anyway.
                            if (e != null) {
                                initializeMobileAdsSdk();
                                return;
                            }

                            // canRequestAds() reflects the stored status after any form, so a user
                            // who consented on an earlier launch passes here without seeing a
                            // form.
                            if (consentInformation.canRequestAds()) {
                                initializeMobileAdsSdk();
                            } else {
                                // Without consent the ads SDK is not started; the splash goes straight on.
                                nextactivity();
                            }

                        });
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // A failed status update also starts the SDK, so the splash continues
                        // either way.
                        initializeMobileAdsSdk();
                    }
                });
    }

    /**
     * Starts the Mobile Ads SDK and moves to goToMain once it reports completion. If initialize
     * throws, goToMain is called straight away.
     */
    public void initializeMobileAdsSdk() {
        try {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    goToMain();
                }
            });
        } catch (Exception e) {
            goToMain();
        }
    }

    /**
     * Picks how the splash ends. Online with appOpen_on_splash other than "11" (any case), it
     * makes sure an app-open ad is loading and runs the countdown. Online with "11", it shows the
     * splash full-screen ad and moves on whether that shows or fails to load. Offline, it moves on
     * at once.
     */
    public void goToMain() {
        // Runs on every path through goToMain, before the network check.
        inAppSubscriptionUtils.disableAdsId();

        if (isNetworkAvailable()) {
            // The native preload is requested only when a network is present.
            splashInterface.callNativePreload();
            secondsRemaining = 0;
            if (!AdsVariable.appOpen_on_splash.equalsIgnoreCase("11")) {

                // A new load starts only when the application's app-open manager has no ad ready,
                // so an ad loaded earlier is reused.
                if (!((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                    ((MyApplication) activity.getApplication()).appOpenAdManager.loadAd(activity);
                }

                // The countdown length is appOpenSplashTime seconds: 30 unless a saved or fetched
                // value replaced it.
                createTimer(AdsVariable.appOpenSplashTime);
            } else {
                // Posted to the UI thread so that the ad call runs there whichever thread goToMain
                // was reached on.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both outcomes of the splash full-screen ad, shown or failed, lead to the
                        // next screen.
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void loadToFail() {
                                nextactivity();
                            }
                        });
                    }
                });
            }
        } else {
            // Offline, no ad is attempted at all.
            nextactivity();
        }
    }

    /**
     * Counts down the given number of seconds with one tick per second and checks the app-open
     * state on each tick. A lost network or a recorded app-open load failure switches to the
     * splash full-screen ad, and a ready app-open ad is shown. Each of these cancels the timer. If
     * none happens before time runs out, onFinish makes the final choice.
     */
    private void createTimer(long seconds) {
        CountDownTimer countDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Rounds up. The first tick comes about when the timer starts, so with 30
                        // seconds it reports just under or at 30000 ms, giving 30 or 31, and both
                        // fail the < seconds checks below. The tick about a second later gives
                        // around 29, and only then can a branch fire, so the app-open load always
                        // gets at least that first second.
                        secondsRemaining = ((millisUntilFinished / 1000) + 1);
                        // Losing the network during the wait gives up on the app-open ad and tries
                        // the splash full-screen ad instead.
                        if (secondsRemaining < seconds && !isNetworkAvailable()) {
                            MyApplication.needToShow = false;
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }
                            });
                            // cancel() stops later ticks but not this one. The return keeps the
                            // checks below from also running in this tick and starting a second
                            // ad.
                            cancel();
                            return;
                        } else {

                            // With the network still up, a load failure recorded by the app-open
                            // manager also switches to the splash full-screen ad.
                            if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                                MyApplication.needToShow = false;
                                ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd = false;
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        nextactivity();
                                    }
                                });
                                cancel();
                                return;
                            }
                        }

                        // Reached only while online and with no load failure seen in this tick; a
                        // ready app-open ad is then shown.
                        if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {

                            Application application = activity.getApplication();
                            if (!(application instanceof MyApplication)) {
                                MyApplication.needToShow = false;
                                if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }
                                    });
                                } else {
                                    nextactivity();
                                }
                                cancel();

                            }else {

                                if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }
                                    });
                                } else {
                                    // Starts preloading the interstitial for the
                                    // fullscreen_preload_high setting before the app-open ad is
                                    // shown.
                                    new AdsPreloadUtils(activity).callPreloadInterstitial(AdsVariable.fullscreen_preload_high);

                                    ((MyApplication) application).showAdIfAvailable(
                                            activity,
                                            new MyApplication.OnShowAdCompleteListener() {
                                                @Override
                                                public void onShowAdComplete() {


                                                    // The next screen opens only when the app-open ad
                                                    // reports completion, not when it first appears.
                                                    MyApplication.needToShow = false;
                                                    nextactivity();

                                                }
                                            });
                                    // Cancelled right after the show request, so neither later
                                    // ticks nor onFinish can start another ad.
                                    cancel();
                                }
                            }

                        }

                    }

                    @Override
                    public void onFinish() {
                        secondsRemaining = 0;
                        Application application = activity.getApplication();
                        // Without the expected application class there is no app-open manager to
                        // ask, so the splash moves on directly.
                        if (!(application instanceof MyApplication)) {
                            MyApplication.needToShow = false;
                            nextactivity();
                            return;
                        }

                        // A load failure recorded after the last tick still falls back to the
                        // splash full-screen ad.
                        if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }
                            });
                        } else {
                            // Otherwise the same preload-and-show step as in onTick runs, and the
                            // next screen opens from the show-complete callback.
                            new AdsPreloadUtils(activity).callPreloadInterstitial(AdsVariable.fullscreen_preload_high);

                            ((MyApplication) application).showAdIfAvailable(
                                    activity,
                                    new MyApplication.OnShowAdCompleteListener() {
                                        @Override
                                        public void onShowAdComplete() {
                                            MyApplication.needToShow = false;
                                            nextactivity();
                                        }
                                    });
                        }
                    }
                };

        // The countdown begins only here, and goToMain returns without waiting for it.
        countDownTimer.start();
    }

    /**
     * The only place SplashInterface.nextActivity is called, so every handoff to the next screen
     * passes through this method.
     */
    private void nextactivity() {
        splashInterface.nextActivity();
    }

    /**
     * True only when an active network exists and reports itself connected; a null NetworkInfo,
     * meaning no active network, counts as offline. getOnlineIds, goToMain and each countdown tick
     * consult it.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return (info != null && info.isConnected());
    }

}
