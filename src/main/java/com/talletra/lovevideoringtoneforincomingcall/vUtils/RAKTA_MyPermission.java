/*
 * Wraps runtime-permission checks, permission requests and two special-access settings screens for
 * an Activity-backed context. Permission strings and request codes go to requestPermission or the
 * start methods. The same code comes back to the Activity's onRequestPermissionsResult or
 * onActivityResult, where the check methods confirm the outcome. Methods that cast the context to
 * Activity throw ClassCastException for other contexts, except startNotificationService, whose
 * catch swallows it.
 */
package com.talletra.lovevideoringtoneforincomingcall.vUtils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class RAKTA_MyPermission {

    public void howToUse() {
    }

    public void response() {
    }

    /**
     * Aliases for the platform permission names, so callers pass these strings straight to
     * hasPermission and requestPermission.
     */
    public static final String READ_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String READ_CALENDAR = Manifest.permission.READ_CALENDAR;
    public static final String WRITE_CALENDAR = Manifest.permission.WRITE_CALENDAR;
    public static final String RECEIVE_WAP_PUSH = Manifest.permission.RECEIVE_WAP_PUSH;
    public static final String RECEIVE_MMS = Manifest.permission.RECEIVE_MMS;
    public static final String READ_CONTACTS = Manifest.permission.READ_CONTACTS;
    public static final String WRITE_CONTACTS = Manifest.permission.WRITE_CONTACTS;
    public static final String GET_ACCOUNTS = Manifest.permission.GET_ACCOUNTS;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    public static final String CALL_PHONE = Manifest.permission.CALL_PHONE;
    public static final String READ_PHONE_NUMBERS = Manifest.permission.READ_PHONE_NUMBERS;
    public static final String ANSWER_PHONE_CALLS = Manifest.permission.ANSWER_PHONE_CALLS;
    public static final String ADD_VOICEMAIL = Manifest.permission.ADD_VOICEMAIL;
    public static final String USE_SIP = Manifest.permission.USE_SIP;
    public static final String BODY_SENSORS = Manifest.permission.BODY_SENSORS;
    public static final String SEND_SMS = Manifest.permission.SEND_SMS;
    public static final String READ_SMS = Manifest.permission.READ_SMS;
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String CAMERA = Manifest.permission.CAMERA;

    /**
     * Request codes are passed back unchanged with each result so the callback can tell requests
     * apart; the values are all distinct, so any of them can share one callback.
     */
    public static final int REQUEST_MULTIPLE = 0;
    public static final int REQUEST_STORAGE = 1;
    public static final int REQUEST_CALENDAR = 2;
    public static final int REQUEST_CONTACTS = 3;
    public static final int REQUEST_LOCATION = 4;
    public static final int REQUEST_CALL_LOG = 5;
    public static final int REQUEST_SMS = 6;
    public static final int REQUEST_CAMERA = 7;
    public static final int REQUEST_GET_ACCOUNTS = 8;
    public static final int REQUEST_RECORD_AUDIO = 9;
    public static final int REQUEST_READ_PHONE_STATE = 10;
    public static final int REQUEST_READ_PHONE_NUMBERS = 11;
    public static final int REQUEST_CALL_PHONE = 12;
    public static final int REQUEST_ANSWER_PHONE_CALLS = 13;
    public static final int REQUEST_ADD_VOICEMAIL = 14;
    public static final int REQUEST_USE_SIP = 15;
    public static final int REQUEST_BODY_SENSORS = 17;
    public static final int REQUEST_RECEIVE_WAP_PUSH = 18;
    public static final int REQUEST_RECEIVE_MMS = 19;
    public static final int REQUEST_NOTIFICATION_SERVICE = 20;
    public static final int REQUEST_DRAW_OVER = 21;

    /**
     * Checks a single permission through the Activity; unlike the array overload, it needs an
     * Activity context.
     */
    public static boolean hasPermission(Context mContext, String permission) {
        return ActivityCompat.checkSelfPermission(((Activity) mContext), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Collects every permission that is not granted and returns true only when none were found, so
     * an empty array returns true.
     */
    public static boolean hasPermission(Context mContext, String[] permission) {
        List<String> permissionsNeeded = new ArrayList<>();
        for (String aPermission : permission) {
            if (ContextCompat.checkSelfPermission(mContext, aPermission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(aPermission);
            }
        }
        return permissionsNeeded.isEmpty();
    }

    /**
     * Wraps the single permission in a one-element array so both overloads end in the same request
     * call.
     */
    public static void requestPermission(Context mContext, String permission, int REQUEST) {
        requestPermission(mContext, new String[]{permission}, REQUEST);
    }

    /**
     * The request is asynchronous: the user's answers arrive later in the Activity's
     * onRequestPermissionsResult with REQUEST as the code, so grant state must be checked there
     * rather than right after this returns.
     */
    public static void requestPermission(Context mContext, String[] permission, int REQUEST) {
        ActivityCompat.requestPermissions(((Activity) mContext), permission, REQUEST);
    }

    /**
     * One listener serves both buttons, so it must branch on its which argument:
     * DialogInterface.BUTTON_POSITIVE for OK and BUTTON_NEGATIVE for Cancel.
     */
    public static void showDialog(Context mContext, String message, final DialogInterface.OnClickListener clickListener) {
        new AlertDialog.Builder(((Activity) mContext))
                .setTitle("Required Permissions")
                .setMessage(message)
                .setPositiveButton("OK", clickListener)
                .setNegativeButton("Cancel", clickListener)
                .create()
                .show();
    }

    public static void showDialog(final Context mContext, String message, final String[] permission, final int REQUEST) {
    }

    /**
     * Settings.Secure key whose value lists the enabled notification listeners.
     */
    private static final String ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners";

    /**
     * The setting holds flattened component names joined by ':', e.g.
     * "pkg.a/.Listener:pkg.b/.Other". Each entry is parsed and its package compared with ours, so
     * for package pkg.b the result is true. Entries that fail to parse are skipped, and a null or
     * empty setting yields false.
     */
    public static boolean isNotificationServiceEnabled(Context mContext) {
        String pkgName = mContext.getPackageName();
        final String flat = Settings.Secure.getString(mContext.getContentResolver(), ENABLED_NOTIFICATION_LISTENERS);
        if (!TextUtils.isEmpty(flat)) {
            String[] names = flat.split(":");
            for (String name : names) {
                final ComponentName cn = ComponentName.unflattenFromString(name);
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The result comes back to onActivityResult with REQUEST. Any exception, such as no activity
     * handling the intent or a non-Activity context, is caught and dropped, so no callback follows
     * in that case.
     */
    public static void startNotificationService(Context mContext, int REQUEST) {
        try {
            ((Activity) mContext).startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), REQUEST);
        } catch (Exception err) {
        }
    }

    /**
     * Before Android 6.0 the overlay permission is granted at install, so the method answers true
     * without asking Settings.
     */
    public static boolean isScreenOverlay(Context mContext) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(mContext);
    }


    /**
     * The package: URI opens this app's own entry on the overlay settings page; when the user
     * returns, onActivityResult receives REQUEST and isScreenOverlay reports the current state.
     */
    public static void startScreenOverlay(Context mContext, int REQUEST) {
        Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + mContext.getPackageName()));
        ((Activity) mContext).startActivityForResult(myIntent, REQUEST);
    }
}
