package com.talletra.lovevideoringtoneforincomingcall.vUtils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;

/**
 * Short forms used by the permission screen and the call code: design-size resizing (1080x1920),
 * permission and overlay checks, and a short toast.
 */
public class MyUtils {

    /** Request code of checkPermission; the result comes back in onRequestPermissionsResult. */
    public static final int REQ_PERMISSION = 101;

    /** Height scaled by the screen height. */
    public static void setsizeheigth(Context context, View view, int h) {
        HelperResizer.setHeight(context, view, h);
    }

    /** Width scaled by the screen width, height by the screen height. */
    public static void setsize(Context context, View view, int w, int h) {
        // HelperResizer.setSize gets no Context, so the screen size is read from context first.
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(view, w, h);
    }

    /** A size x size view; with square both sides follow the screen width. */
    public static void setsize(Context context, View view, int size, boolean square) {
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(view, size, size, square);
    }

    /** True when every permission is granted; asks for nothing. */
    public static boolean onlycheckPermission(Context context, String[] permissions) {
        return RAKTA_MyPermission.hasPermission(context, permissions);
    }

    /** Asks for the permissions; context must be the Activity that receives the result. */
    public static void checkPermission(Context context, String[] permissions) {
        RAKTA_MyPermission.requestPermission(context, permissions, REQ_PERMISSION);
    }

    /** True when the app may draw over other apps (always below Android M). */
    public static boolean checkoverlay(Context context) {
        return RAKTA_MyPermission.isScreenOverlay(context);
    }

    /** Opens this app's overlay permission settings; the result comes back under requestCode. */
    public static void getOverlayPermission(Activity activity, int requestCode) {
        RAKTA_MyPermission.startScreenOverlay(activity, requestCode);
    }

    public static void Toast(Context context, String message) {
        // Toast needs a thread with a Looper, in practice the main thread.
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
