/*
 * Static screen helpers: unit conversions through the context's display metrics, plus window and
 * display queries that cast the context to Activity and so throw ClassCastException for any other
 * context.
 */
package com.talletra.lovevideoringtoneforincomingcall.vUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

public class RAKTA_DisplayUtils {

    /**
     * FLAG_FULLSCREEN is passed as both value and mask, so only that one window flag changes.
     */
    public static void hideStatusBar(Context mContext) {
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        Window window = ((Activity) mContext).getWindow();
        window.setFlags(flag, flag);
    }

    /**
     * getIdentifier returns 0 when the framework has no such bool resource, and the id > 0 test
     * turns that into false before getBoolean is reached.
     */
    public static boolean hasNavBar(Context mContext) {
        int id = mContext.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && mContext.getResources().getBoolean(id);
    }

    public static int dpToPx(Context mContext, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics()));
    }

    public static int spToPx(Context mContext, int sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, mContext.getResources().getDisplayMetrics()));
    }

    /**
     * Converts through pixels: dp 16 at density 2 gives 32 px, and with scaledDensity 3 (font
     * scale 1.5) 32 / 3 = 10.67 rounds to 11.
     */
    public static int dpToSp(Context mContext, int dp) {
        Resources r = mContext.getResources();
        int px = dpToPx(mContext, dp);
        return Math.round(px / r.getDisplayMetrics().scaledDensity);
    }

    public static int getDisplayHeight(Context mContext) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getDisplayWidth(Context mContext) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
}
