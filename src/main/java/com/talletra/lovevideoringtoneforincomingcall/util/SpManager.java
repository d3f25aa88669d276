package com.talletra.lovevideoringtoneforincomingcall.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.TimeZone;

/**
 * Static access to the app's first-run and language settings, kept in the private "SpManager"
 * preferences.
 */
public class SpManager {

    private static final String IS_FIRST_TIME = "is_first_time";
    private static final String LANGUAGE_SELECTED = "language_selected";
    private static final String LANGUAGE_CODE = "language_code";
    private static final String LANGUAGE_CODE_SNIP = "language_code_snip";

    /**
     * Null until initializePreference runs; every getter and setter throws NullPointerException
     * before that.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * Must run before any getter or setter; MyApplication calls it in onCreate.
     */
    public static synchronized void initializePreference(Context context) {
        // The application context keeps this static field from holding an Activity; the passed
        // context is used only when it is null.
        Context appContext = context.getApplicationContext();
        sharedPreferences = (appContext != null ? appContext : context).getSharedPreferences("SpManager", Context.MODE_PRIVATE);
    }

    /** True until the intro has been finished once. */
    public static boolean getIsFirstTime() {
        return sharedPreferences.getBoolean(IS_FIRST_TIME, true);
    }

    public static void setIsFirstTime(boolean isFirstTime) {
        // apply writes to disk in the background, but the getters see the new value at once.
        sharedPreferences.edit().putBoolean(IS_FIRST_TIME, isFirstTime).apply();
    }

    public static boolean getLanguageSelected() {
        return sharedPreferences.getBoolean(LANGUAGE_SELECTED, false);
    }

    public static void setLanguageSelected(boolean selected) {
        sharedPreferences.edit().putBoolean(LANGUAGE_SELECTED, selected).apply();
    }

    /** The applied language code, "" while none has been saved (the device language is used). */
    public static String getLanguageCode() {
        return sharedPreferences.getString(LANGUAGE_CODE, "");
    }

    public static void setLanguageCode(String code) {
        sharedPreferences.edit().putString(LANGUAGE_CODE, code).apply();
    }

    /** The language tapped on the picker but not yet saved; never null, "" when none. */
    public static String getLanguageCodeSnip() {
        return sharedPreferences.getString(LANGUAGE_CODE_SNIP, "");
    }

    public static void setLanguageCodeSnip(String code) {
        sharedPreferences.edit().putString(LANGUAGE_CODE_SNIP, code).apply();
    }

    /** True when the device clock is set to the Indian time zone. */
    public static boolean isIndian() {
        String zone = TimeZone.getDefault().getID();
        // Both the current and the older ID name the same zone, and either may be reported.
        return "Asia/Kolkata".equals(zone) || "Asia/Calcutta".equals(zone);
    }
}
