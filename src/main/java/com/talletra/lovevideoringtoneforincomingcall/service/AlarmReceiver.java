/*
 * Runs as a self-rescheduling alarm broadcast. Each firing books the next one a minute later, then
 * compares the current hour of day with a comma-separated hour list from a string resource. The
 * first firing inside a listed hour posts a notification that opens UnityPlayerActivity and sets
 * the "daily" flag in "MyPrefs". Later firings skip posting while the flag stays set. A firing in
 * an unlisted hour clears the flag, so the next listed hour notifies again.
 */
package com.talletra.lovevideoringtoneforincomingcall.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.UnityPlayerActivity;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Split afresh from the resource at the start of every onReceive; checkForHour reads it, so it
     * must only run after that split.
     */
    String[] hourCheck;
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String daily_pref = "daily";

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("RRR", "Receiver");

        hourCheck = context.getString(R.string.notification_time).split(",");
        sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
        intent.getStringExtra("first");

        // Same component, request code 0 and extras on every firing, so getBroadcast returns a
        // matching PendingIntent and set() replaces the pending alarm instead of adding another.
        Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        alarmIntent.putExtra("first", "second");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The next alarm is booked before the hour check, so the chain keeps running whether or
        // not anything is posted; set() lets the system deliver it somewhat later than one minute.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60 * 1000, pendingIntent);

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        Boolean isDaily = sharedpreferences.getBoolean(daily_pref, false);

        Log.d("HHH", hour + "");

        // With hours "9,21": the firing at 9:00 posts and sets the flag, 9:01 through 9:59 skip,
        // 10:00 clears the flag, and 21:00 posts again. Adjacent listed hours such as "9,10" give
        // a single notification, because no unlisted hour clears the flag between them.
        if (checkForHour(hour)) {
            editor = sharedpreferences.edit();
            Log.d("HHH", "Hour matched");
            if (!isDaily) {
                showNotification(context, context.getString(R.string.notification_tital), context.getString(R.string.notification_message));
                editor = sharedpreferences.edit();
                editor.putBoolean(daily_pref, true);
                editor.commit();

            }
        } else {
            editor = sharedpreferences.edit();
            editor.putBoolean(daily_pref, false);
            editor.commit();
        }

        Log.d("HHH", "func end");
    }

    /**
     * On Android O and later the notification is only shown if its channel exists, so the
     * "notification_id" channel is created before the notify call below.
     */
    public void showNotification(Context context, String title, String message) {
        Intent intent = new Intent(context, UnityPlayerActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification.Builder mBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("notification_id", "notification", NotificationManager.IMPORTANCE_HIGH);
            mBuilder = new Notification.Builder(context, "notification_id")
                    .setSmallIcon(R.mipmap.notification)
                    .setChannelId("notification_id")
                    .setContentIntent(pendingIntent)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true);

            Notification notification = mBuilder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        } else {
            mBuilder = new Notification.Builder(context)
                    .setSmallIcon(R.mipmap.notification)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true);
            Notification notification = mBuilder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setSmallIcon(R.mipmap.notification);
            mBuilder.setColor(context.getResources().getColor(R.color.black));
        } else {
            mBuilder.setSmallIcon(R.mipmap.notification);
        }
        Notification notification = mBuilder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;

        // Posts a fresh build; the id is the current time in milliseconds cast to int, so each
        // posting gets a new id and earlier notifications stay instead of being replaced.
        if (notificationManager != null) {
            notificationManager.notify((int) System.currentTimeMillis(), mBuilder.build());
        }
    }

    /**
     * Entries must be bare integers, since parseInt throws on text such as " 9" and that exception
     * leaves onReceive.
     */
    boolean checkForHour(int hour) {
        for (int i = 0; i < hourCheck.length; i++) {
            if (Integer.parseInt(hourCheck[i]) == hour) {
                return true;
            }
        }
        return false;
    }
}
