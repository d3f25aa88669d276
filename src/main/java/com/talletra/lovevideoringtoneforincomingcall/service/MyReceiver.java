/*
 * Reacts to phone-state broadcasts using three stored preferences: "inCall" (whether to act at
 * all), "flash" (whether to blink the torch) and "laststate" (the phone state from the previous
 * broadcast). On a fresh ring it sets the shared static DEV_ST_MainActivity.call flag, may start
 * the blink loop, stores the caller's number and starts DEV_ST_CallerService. On off-hook or idle
 * it clears that flag, calls FlashHelper.destroy and stops the service. The blink runnable checks
 * the static flag on every tick, so a later broadcast that clears the flag also ends a loop
 * started by an earlier one.
 */
package com.talletra.lovevideoringtoneforincomingcall.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_MainActivity;

public class MyReceiver extends BroadcastReceiver {

    /**
     * Written by this receiver only in the fresh-ring branch; it is static and public so other
     * code can read the latest caller's number.
     */
    public static String incomingNumber;
    Handler handler;
    Runnable runnable;
    SharedPreferences preferences;
    /**
     * Holds the state saved by the previous broadcast, or "default" on first use; a ring compares
     * against it to tell a call arriving during another call from a new one.
     */
    String lastState;

    @Override
    public void onReceive(Context context, Intent intent) {
        try
        {
            preferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();

            boolean isFlash = preferences.getBoolean("flash", false);
            lastState = preferences.getString("laststate", "default");

            // If "inCall" is false, nothing happens except committing an empty edit.
            boolean incall = preferences.getBoolean("inCall", true);
            if (incall)
            {
                // Clearing the flag before the state checks means a blink loop that is already
                // running stops on its next tick, unless the fresh-ring branch sets the flag back
                // to true.
                DEV_ST_MainActivity.call = false;
                handler = new Handler();

                // Toggles the flash every 300 ms while a call is ringing.
                runnable = new Runnable() {
                    @Override
                    public void run() {

                        if (DEV_ST_MainActivity.call) {
                            if (FlashHelper.isFlashOn) {
                                FlashHelper.turnOffFlash();

                            } else {

                                FlashHelper.turnOnFlash();
                            }
                            // Reposting itself makes each on or off phase last 300 ms, so one full
                            // blink takes 600 ms.
                            handler.postDelayed(this, 300);
                        } else {

                            // Once the flag is false the runnable does not repost, and any queued
                            // posts are dropped.
                            handler.removeCallbacks(runnable);
                            handler.removeCallbacksAndMessages(null);
                        }
                    }
                };
                if (intent.getExtras() != null) {
                    String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

                    if (state != null) {
                        if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {

                            // A ring after a saved off-hook state is a second call during an
                            // active one; the flag stays false from above, so neither flash nor
                            // caller service starts.
                            if (lastState
                                    .equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                                Log.e("Hear", "2nd call come ");
                            } else {

                                DEV_ST_MainActivity.call = true;

                                if (isFlash) {

                                    // Blinking only starts when the stored "flash" preference is
                                    // true; startAction needs the handler and runnable that were
                                    // built above during this same call.
                                    startAction();
                                }

                                incomingNumber = intent.getExtras().getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
                                context.startService(new Intent(context, DEV_ST_CallerService.class).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                            }
                            // Saved in both ring cases so the next broadcast can see that the
                            // phone was ringing.
                            lastState = TelephonyManager.EXTRA_STATE_RINGING;
                            editor.putString("laststate", lastState);
                        }
                        else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                            DEV_ST_MainActivity.call = false;
                            lastState = TelephonyManager.EXTRA_STATE_OFFHOOK;
                            editor.putString("laststate", lastState);
                            FlashHelper.destroy(context);
                            context.stopService(new Intent(context, DEV_ST_CallerService.class).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                        }
                        else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                            DEV_ST_MainActivity.call = false;
                            lastState = TelephonyManager.EXTRA_STATE_IDLE;
                            editor.putString("laststate", lastState);
                            FlashHelper.destroy(context);
                            context.stopService(new Intent(context, DEV_ST_CallerService.class).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                        }

                    }
                }
            }
            // Runs only if no exception came first; otherwise the catch saves lastState.
            editor.commit();
        }
        catch (Exception e)
        {
            Log.e("TAG", "onReceive: " + e.getMessage());
            // If anything above throws, the staged edit is never committed; this saves whatever
            // lastState held when the exception happened.
            preferences.edit().putString("laststate", lastState).commit();
        }
    }

    public void startAction() {

        handler.postDelayed(runnable, 0);

    }


}
