/*
 * Helpers for running the app as the phone's default dialer. They check and request the dialer
 * role, the runtime permissions, notification-policy access, the notification listener and the
 * screen overlay. They also resolve a call's number into a contact name and photo, format
 * durations, and manage one static call-waiting window. showWaitingPop creates that window,
 * updateWindow writes into it and cleanUpWaiting drops it, so the window must be shown before it
 * is updated. Every method that starts an activity for a result casts its Context to Activity.
 */
package com.talletra.lovevideoringtoneforincomingcall.vUtils;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telecom.Call;
import android.telecom.TelecomManager;
import android.text.TextUtils;
import android.util.Log;

import com.talletra.lovevideoringtoneforincomingcall.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class ColorCallUtil {


    /**
     * The one call-waiting window shared by showWaitingPop, updateWindow and cleanUpWaiting; it is
     * null until the first popup and again after cleanup.
     */
    private static CallWaitingWindow callWaitingWindow;

    public static String mainCall = "MainCall";

    public static final String ISINCOMING = "ISINCOMING";

    public static final String ACTION_INCOMING_CUT = "incoming cut";
    public static final String ACTION_TWO_CALL = "update two_call";
    public static final String ACTION_UPDATE_CALL = "update call";

    public static String CONTACT_NUMBER = "Contact Number";

    /**
     * Request codes passed to startActivityForResult and to the permission request, so the calling
     * Activity can tell these results apart in its callbacks.
     */
    private static final int REQ_NOTP = 112;

    private static final int REQ_BASIC = 1111;


    /**
     * The set used below API 33. From API 33 on, storage reads are split into the media
     * permissions and POST_NOTIFICATIONS becomes a runtime permission, which is why permissTwo
     * exists.
     */
    public static String[] permiss = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    // Runtime permissions requested on API 33 and above
    public static String[] permissTwo = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA
    };

    /**
     * Below API 23 this returns true, because getDefaultDialerPackage only exists from API 23.
     * Otherwise it compares the default dialer package with this app's own package.
     */
    public static boolean isDefaultDialer(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);

            if (context.getPackageName().equals(telecomManager.getDefaultDialerPackage())) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Checks without prompting, in this order: notification-policy access (API 23+), the runtime
     * permission set for this API level, the notification listener (below 23) and the screen
     * overlay. It returns false at the first step that is missing. Unlike onlycheckPermissions, it
     * never checks the default-dialer role.
     */
    public static boolean onlycheckOtherPermissions(Context mContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NotificationManager nm = (NotificationManager) mContext.getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (!nm.isNotificationPolicyAccessGranted()) {
                return false;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!RAKTA_MyPermission.hasPermission(mContext, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? permissTwo : permiss)) {
                return false;
            } else {
                Log.e("AAA", "HAS_READ_PHONE_STATE");
            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (!RAKTA_MyPermission.isNotificationServiceEnabled(mContext)) {
                return false;
            } else {
                Log.e("AAA", "HAS_NOTIFICATION");
            }
        }

        if (!RAKTA_MyPermission.isScreenOverlay(mContext)) {
            return false;
        } else {
            Log.e("AAA", "HAS_SCREEN_OVERLAY");
        }
        return true;
    }

    /**
     * On API 29+ this hands off to requestRole. Otherwise it launches the change-default-dialer
     * prompt only if some activity resolves it, and just logs if none does.
     */
    public static void setDefaultDialer(Context context, String pckg, int REQ_CODE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestRole(context, pckg, REQ_CODE);
        } else {
            Intent intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER);
            intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, pckg);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                ((Activity) context).startActivityForResult(intent, REQ_CODE);
            } else {
                Log.d("TAG", "setDefaultDialer: ");
            }
        }
    }

    /**
     * A package other than this app cannot be granted the role through RoleManager, so the user is
     * sent to the default-apps settings screen instead; a failed launch shows a toast. For this
     * app's own package on API 29+, it requests ROLE_DIALER. Because setDefaultDialer only calls
     * this on API 29+, the final log branch is reached only by direct callers below API 29.
     */
    public static void requestRole(Context context, String pckg, int requestCode) {
        if (!context.getPackageName().equalsIgnoreCase(pckg)) {
            Intent intent = null;
            try {
                intent = new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS);
                ((Activity) context).startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                MyUtils.Toast(context, "Can't Off");
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = (RoleManager) context.getSystemService(Context.ROLE_SERVICE);
            Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            Log.d("TAG", "requestRole: ");
        }
    }

    /**
     * Returns this app's own package on API 23+ and null below.
     */
    public static String getPackagesOfDialerApps(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getPackageName();
        } else {
            return null;
        }

    }

    /**
     * Asks to make the system dialer the default again. If getSystemDialer finds none, the extra
     * is null. Any exception, including a failed Activity cast, is only logged.
     */
    public static void setSystemDailer(Context context, int reqDef) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent();
                intent.setAction(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER);
                intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                        getSystemDialer(context));
                ((Activity) context).startActivityForResult(intent, reqDef);
            }

        } catch (Exception e) {
            Log.e("AAA", "Change Defaul Not work : " + e.getMessage());
        }
    }


    /**
     * Returns the first ACTION_DIAL handler whose application has FLAG_SYSTEM. The order of the
     * query results decides which one wins when there are several, and the result is null when
     * none match.
     */
    public static String getSystemDialer(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        List<ResolveInfo> resInfos = pm.queryIntentActivities(intent,
                0);
        for (ResolveInfo resolveInfo : resInfos) {
            // check of system flag
            ApplicationInfo aInfo = resolveInfo.activityInfo.applicationInfo;

            if ((aInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {

                Log.d("Dialer", "onStart: " + resolveInfo.activityInfo.packageName);
                return resolveInfo.activityInfo.packageName;
            }
        }
        return null;
    }

    /**
     * Returns the first ACTION_DIAL handler that is not this app, compared case-insensitively. No
     * system flag is required, and the result is null when this app is the only handler.
     */
    public static String getAnotherDialer(Context context) {
        Intent dialIntent = new Intent();
        dialIntent.setAction(Intent.ACTION_DIAL);
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(dialIntent, 0);
        for (ResolveInfo info : activities) {
            String packageName = info.activityInfo.applicationInfo.packageName;
            if (!packageName.equalsIgnoreCase(context.getPackageName())) {
                return packageName;
            }
        }
        return null;
    }

    /**
     * Takes the scheme-specific part of the call handle, so "tel:12345" yields "12345". If the
     * details or handle are null, the exception is caught and "Unknown" is returned.
     */
    public static String getNumber(Call call) {
        String number = "Unknown";
        try {
            number = call.getDetails().getHandle().getSchemeSpecificPart();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return number;
    }

    /**
     * Looks the number up through the PhoneLookup filter URI and reads DISPLAY_NAME from the first
     * row only. It returns "Unknown" for a null cursor, for no match or for any exception.
     */
    public static String getContactName(final Context context, final String phoneNumber) {
        try {
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
            String[] projection = new String[]{ContactsContract.Data.DISPLAY_NAME};

            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

            if (cursor == null) {
                return "Unknown";
            } else {
                String contactName = "Unknown";
                if (cursor.moveToFirst()) {
                    int nameIdx = cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME);
                    contactName = cursor.getString(nameIdx);
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                return contactName;
            }
        } catch (Exception ex) {
            return "Unknown";
        }
    }

    /**
     * Starts from the bundled default drawable. Each row with a PHOTO_URI that decodes replaces
     * the bitmap, so the last such row wins and a failed read keeps the earlier bitmap. A null
     * cursor throws inside the outer try, and the default is returned.
     */
    public static Bitmap getContactPhoto(final Context context, final String number) {
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.contdefault);
        try {
            Uri lookupUri = Uri.withAppendedPath(
                    ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(number));
            Cursor cursor = context.getContentResolver().query(lookupUri,
                    null,
                    null,
                    null,
                    null);

            while (cursor.moveToNext()) {
                String thumbnailUri = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_URI));
                if (thumbnailUri != null) {
                    try {
                        bm = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(thumbnailUri));
                    } catch (FileNotFoundException e1) {
                        e1.printStackTrace();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                Log.d("TAG", "getContactPhoto: " + thumbnailUri);
            }
            cursor.close();

        } catch (Exception e) {
            Log.d("TAG", "getContactPhoto:Exception " + e);
        }
        return bm;
    }

    /**
     * The input is in seconds. The hours field is added only when non-zero, for
     * example 3725 gives "01:02:05" and 65 gives "01:05".
     */
    public static String getTimeFromSeconds(long seconds) {
        try {

            int hours = (int) (seconds / 3600); // integer division; no need for floor function
            // A negative input gives negative fields, because Java's % keeps the sign of the
            // dividend: -65 gives "-1:-5".
            int remainder = (int) (seconds % 3600);
            int minutes = remainder / 60;
            seconds = remainder % 60;
            if (hours > 0) {
                return String.format("%02d:%02d:%02d", hours, minutes, seconds);
            } else {
                return String.format("%02d:%02d", minutes, seconds);
            }
        } catch (Exception e) {
            return "00:00";
        }
    }


    /**
     * Any earlier window is cleaned up first, so only one exists at a time. A new window is always
     * created, but it is filled only when the number is non-empty. getNumber falls back to
     * "Unknown" rather than throwing, so in practice the number is non-empty.
     */
    public static void showWaitingPop(Context context, Call call, boolean isAccceptCall) {
        if (callWaitingWindow != null) {
            callWaitingWindow.cleanUp();
        }
        callWaitingWindow = new CallWaitingWindow(context);
        String number = null;
        try {
            number = getNumber(call);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(number)) {
            callWaitingWindow.setAsWindow(number, isAccceptCall);
        }
    }

    /**
     * Clears the window and then finishes it. The field is reset to null even when it was already
     * null, so repeated calls do nothing more.
     */
    public static void cleanUpWaiting() {
        if (callWaitingWindow != null) {
            callWaitingWindow.cleanUp();
            callWaitingWindow.finishWindow();
        }
        callWaitingWindow = null;
    }


    /**
     * Shows the contact name when one is found and otherwise the raw number. It needs a window
     * from showWaitingPop; if there is none, the null access is caught and printed.
     */
    public static void updateWindow(Context context, Call callWaiting) {
        if (callWaiting == null) return;
        try {
            String number = getNumber(callWaiting);
            String name = getContactName(context, number);
            if (TextUtils.isEmpty(name) || name.equals("Unknown")) {
                callWaitingWindow.setName(number);
            } else {
                callWaitingWindow.setName(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The prompting variant stops at the first missing grant, launches its request and returns
     * false, so returning true takes one call per missing grant. Notification-policy access is the
     * exception: its settings screen is launched without returning false, so the checks go on.
     * Unlike the other steps, the runtime permission check here is not limited to API 23+. Codes
     * 20 and 21 identify the listener and overlay requests.
     */
    public static boolean checkPermissions(Context mContext) {

        if (!RAKTA_MyPermission.hasPermission(mContext, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? permissTwo : permiss)) {
            RAKTA_MyPermission.requestPermission(mContext, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? permissTwo : permiss, REQ_BASIC);
            return false;
        } else {
            Log.e("AAA", "HAS_READ_PHONE_STATE");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NotificationManager nm = (NotificationManager) mContext
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (!nm.isNotificationPolicyAccessGranted()) {
                Intent intent = new Intent(
                        Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                ((Activity) mContext).startActivityForResult(intent,
                        REQ_NOTP);

            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (!RAKTA_MyPermission.isNotificationServiceEnabled(mContext)) {
                RAKTA_MyPermission.startNotificationService(mContext, 20);
                return false;
            } else {
                Log.e("AAA", "HAS_NOTIFICATION");
            }
        }

        if (!RAKTA_MyPermission.isScreenOverlay(mContext)) {
            RAKTA_MyPermission.startScreenOverlay(mContext, 21);
            return false;
        } else {
            Log.e("AAA", "HAS_SCREEN_OVERLAY");
        }

        return true;
    }

    /**
     * Checks notification-policy access, the default-dialer role and the runtime permissions on
     * API 23+, and only the notification listener below 23. Unlike the other checks, the screen
     * overlay is not part of this one.
     */
    public static boolean onlycheckPermissions(Context mContext) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NotificationManager nm = (NotificationManager) mContext
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (!nm.isNotificationPolicyAccessGranted()) {
                return false;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isDefaultDialer(mContext)) {
                return false;
            }
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!MyUtils.onlycheckPermission(mContext, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? permissTwo : permiss)) {
                return false;
            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (!RAKTA_MyPermission.isNotificationServiceEnabled(mContext)) {
                return false;
            }
        }

        return true;
    }

}
