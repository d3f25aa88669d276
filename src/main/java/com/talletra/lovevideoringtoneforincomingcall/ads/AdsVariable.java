/*
 * Holds app-wide ad settings as mutable static fields: ad unit ids, colors for native ad layouts,
 * counts, on/off flags and shared AdsPreloadUtils instances. Every id defaults to "11", the value
 * AdsPreloadUtils checks in order to skip a load, so no ad of that kind loads until the field is
 * assigned. All fields are read and written directly, with no synchronization.
 */
package com.talletra.lovevideoringtoneforincomingcall.ads;

import com.talletra.lovevideoringtoneforincomingcall.new_intro_screen.AdsPreloadUtils_fullscreen;

public class AdsVariable {

    /**
     * Banner ad ids, one per screen, each defaulting to "11".
     */
    public static String banner_crop_cagical= "11";
    public static String banner_theme= "11";
    public static String banner_HomeActivity= "11";
    public static String banner_ColorThemeActivity= "11";
    public static String banner_ringtone= "11";
    public static String banner_mycreation= "11";
    public static String banner_photoselection= "11";
    public static String banner_selectbutton= "11";

    public static String appOpen= "11";
    public static String pubId= "11";
    public static String APP_VERSION= "V46";
    public static String collapsibleRefreshAutomatically= "1";
    /**
     * Read by AdsPreloadUtils.callPreloadNative on every call, so a change takes effect on the
     * next preload.
     */
    public static String native_preload= "11";
    /**
     * Colors as #RRGGBB hex strings for styling native ads.
     */
    public static String native_bg_color="#E9E9E9";
    public static String native_text_color_app_name="#000000";
    public static String native_ad_tag_text="#000000";
    public static String native_button_text_color="#ffffff";
    public static String native_ad_tag_bg="#F1F0F0";
    public static String native_button_color="#21bee9";
    public static String native_text_color_body="#000000";
    public static String native_text_color_title="#000000";
    public static int preview_videoset=2;
    public static int preview_create=2;

    public static String full_start_screen_high = "11";
    public static String full_Splash_Activity_high = "11";
    public static String full_intro = "11";

    public static String fullscreen_select_button = "11";
    public static String fullscreen_preload_high = "11";
    public static String fullscreen_previewunity = "11";
    public static String fullscreen_previewunity_back = "11";
    public static String fullscreen_set_preview = "11";
    public static String fullscreen_set_preview_back = "11";
    public static String fullscreen_cropmagic = "11";

    public static String native_intro= "11";
    public static String native_intro_full_screen= "11";
    public static String native_intro_normal= "11";


    public static String native_language_first= "11";
    public static String native_language_second= "11";
    public static String native_language_second_high= "11";
    public static String native_view_contact= "11";
    public static String native_call_info_dialog= "11";


    public static long appOpenSplashTime= 30L;
    public static String appOpen_on_splash= "11";


    public static String main_flag= "1";
    public static String intro_flag= "1";
    public static String preview_flag= "1";
    public static String select_button_flag= "1";
    public static String previewset_flag= "1";
    public static String ads_loading_flg= "1";

    /**
     * Shared preloader instances. Each AdsPreloadUtils here keeps its own native slots, but all of
     * them share the static interstitial slot and the ad it holds.
     */
    public static AdsPreloadUtils startPreload;
    public static AdsPreloadUtils_fullscreen adsPreloadUtilsintro2;
    public static AdsPreloadUtils adsPreloadUtilsintro;
    public static AdsPreloadUtils adsPreloadUtilscallcutdialog;
    public static AdsPreloadUtils adsPreloadUtilsLanguage;
    public static AdsPreloadUtils adsPreloadUtilsLanguage2;
    public static AdsPreloadUtils adsPreloadOneId;
}
