/*
 * Acts as the in-call service and keeps at most two calls in the static slots: call1, the call the
 * main page follows, and call2, the second or waiting call. When the first call arrives, it saves
 * the ringer mode and disconnects a ringing number found in the block list. Otherwise it sets the
 * music volume, switches to vibrate and opens CallPage. A second call either shows a waiting
 * pop-up or, when dialled out, becomes call1. onCallRemoved restores the ringer, moves the
 * remaining call into call1 and informs the page by broadcasts.
 */
package com.talletra.lovevideoringtoneforincomingcall.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.telecom.Call;
import android.telecom.InCallService;
import android.telecom.VideoProfile;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.View;

import com.talletra.lovevideoringtoneforincomingcall.model.BlockContactList;
import com.talletra.lovevideoringtoneforincomingcall.util.Common;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.CallWaitingWindow;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.ColorCallUtil;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class CallService extends InCallService implements CallWaitingWindow.onWaitingListner {
    public static Call call1;
    public static Call call2;
    public static Call call3;
    /**
     * True only while a dialled-out second call sits beside the first; every path that clears
     * call2 or makes it a waiting incoming call sets it false.
     */
    public static Boolean isTwoCallAdded = false;
    AudioManager audioManager;
    String currentNumber = "";
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;

    public static final String MyPREFERENCES = "MyPrefs";


    private Context cn = this;
    /**
     * Assigned in onCallAdded, so it stays null until the first call reaches this service.
     */
    public static CallService callService;
    private NotificationManager notificationManager;

    /**
     * Ringer mode saved when the first call is added and restored by updateRinger; it starts at 2,
     * so a restore before any save selects normal mode.
     */
    public static int oldstate = 2;
    /**
     * Read once in onCreate; nothing in this class reloads it.
     */
    List<BlockContactList> blockList = new ArrayList<>();

    @Override
    public void onCreate() {
        Log.e("AAA", "call service Created");
        super.onCreate();
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
        blockList = Common.getArrayList(CallService.this);

    }

    @Override
    public void onDestroy() {
        Log.e("AAA", "call service Desttroy");
        super.onDestroy();
        try {
            // CallPage.callPage may be null or already finished; any exception is only logged so
            // destruction completes.
            CallPage.callPage.finish();
        } catch (Exception e1) {
            Log.d("TAG", "onDestroy: " + e1.getMessage());
        }
    }

    @Override
    public void onCallAdded(Call call) {
        callService = this;
        audioManager = (AudioManager) cn.getSystemService(Context.AUDIO_SERVICE);
        currentNumber = ColorCallUtil.getNumber(call);
        // First call: it takes call1 and any stale call2 is dropped.
        if (call1 == null) {
            call1 = call;
            call2 = null;

            // Saved before setVibrateold changes the mode, so updateRinger can later put the
            // user's setting back.
            oldstate = audioManager.getRingerMode();
            //static final int RINGER_MODE_NORMAL 2
            //static final int RINGER_MODE_SILENT 0
            //static final int RINGER_MODE_VIBRATE 1
            if (call1.getState() == Call.STATE_RINGING) {
                Log.d("TAG-SERVICE", "onCallAdded: 0 ");
                // The handle's scheme-specific part is the bare number, for example
                // "+911234567890" from a tel: URI, and this is what gets checked against the block
                // list. A withheld number has no handle and is checked as currentNumber ("Unknown").
                Uri handle = call.getDetails().getHandle();
                String number = handle != null ? handle.getSchemeSpecificPart() : currentNumber;
                if (blockList != null && blockList.size() != 0) {
                    Log.d("TAG-SERVICE", "onCallAdded: 1 ");
                    if (contains(blockList, number)) {
                        Log.d("TAG-SERVICE", "onCallAdded: 2 ");
                        // A blocked caller is dropped before volume, ringer or page are touched.
                        call.disconnect();
                    } else {
                        Log.d("TAG-SERVICE", "onCallAdded: 3 ");
                        setVibrateold();
                        openIncommingPage();

                    }

                } else {
                    Log.d("TAG-SERVICE", "onCallAdded: 4 ");
                    setVibrateold();
                    openIncommingPage();
                }
            } else {
                // Any first call that is not ringing, such as one being dialled, opens the page in
                // outgoing mode.
                openOutGoingPage();
            }
        } else if (call1 != null && call2 == null) {
            // For a second call the block check uses currentNumber from ColorCallUtil.getNumber,
            // not the handle used for the first call.
            if (call.getState() == Call.STATE_RINGING && blockList != null && contains(blockList, currentNumber)) {
                call.disconnect();
            } else if (call.getState() == Call.STATE_RINGING) {

                isTwoCallAdded = false;
                call2 = call;
                ColorCallUtil.showWaitingPop(cn, call, false);
            } else if (call.getState() == Call.STATE_CONNECTING) {
                MyUtils.Toast(cn, "Conference Call Manage");
                call2 = call;
                isTwoCallAdded = true;
                swap();
                twoCallDisplay();
                ColorCallUtil.showWaitingPop(cn, call2, true);
            }
        }
        // Calls matching no branch, such as a third call while both slots are full, are only
        // passed to the superclass.
        super.onCallAdded(call);
    }

    private void twoCallDisplay() {
        sendBroadcast(new Intent(ColorCallUtil.ACTION_UPDATE_CALL));
    }

    /**
     * Default music volume example: with a maximum of 15 it is (15 * 70) / 100 = 10 in integer
     * arithmetic; a saved "vol" value overrides it. Exceptions are swallowed so the incoming page
     * still opens.
     */
    private void setVibrateold() {
        try {
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int defaultVolume = (maxVolume * 70) / 100;
            int savedVolume = sharedpreferences.getInt("vol", defaultVolume);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
            // Only a ringing phone is switched to vibrate; one already on vibrate or silent is
            // left alone.
            if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_VIBRATE && audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
            }
            audioManager.getRingerMode();
        } catch (Exception e) {
        }
    }

    /**
     * Exchanges the two slots, for example to move a waiting call into call1 once the main call is
     * gone.
     */
    void swap() {
        Call temp = call1;
        call1 = call2;
        call2 = temp;
    }

    public void updateRinger() {

        try {
            Log.e("AAA", "old ring state : " + oldstate);
            // This condition is always true, so the saved mode is always put back.
            if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_VIBRATE || audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {

                audioManager.setRingerMode(oldstate);


            }

        } catch (Exception e) {
        }


    }

    @Override
    public void onCallRemoved(Call call) {
        super.onCallRemoved(call);
        String calledNO = ColorCallUtil.getNumber(call);
        List<Call> currentCalls = CallService.this.getCalls();

        // No calls left: restore the ringer, empty both slots and close the call page.
        if (currentCalls.size() == 0) {
            updateRinger();
            isTwoCallAdded = false;
            call1 = null;
            call2 = null;
            dismissCall();

        }
        else if (currentCalls.size() <= 2) {
            updateRinger();
            // The main call ended while a second one exists: swap moves it into call1, then it is
            // resumed if held or answered otherwise, and the page is refreshed.
            if (call == call1) {

                Log.e("AAA", "Main Call Remove");
                call1 = null;
                if (call2 != null) {
                    //prev waiting call is in background

                    swap();
                    call2 = null;
                    isTwoCallAdded = false;
                    if (call1.getState() == Call.STATE_HOLDING) {
                        call1.unhold();
                    } else {
                        call1.answer(VideoProfile.STATE_AUDIO_ONLY);
                    }
                    ColorCallUtil.cleanUpWaiting();
                    updateOutgoingScrren();
                } else {
                    //Hide Main call page if only one call exist;
                    dismissCall();
                }
            } else if (call == call2) {

                // The second call ended: the waiting window is cleaned up either way, and the call
                // page is also closed when the reported count is not 1.
                if (currentCalls.size() != 1) {
                    ColorCallUtil.cleanUpWaiting();
                    call2 = null;
                    dismissCall();
                } else {
                    ColorCallUtil.cleanUpWaiting();
                    call2 = null;
                }

            } else {
                // The removed call matches neither slot by reference, so its number is compared
                // with both; a match on call1 empties it and swap moves call2 into call1.
                ColorCallUtil.cleanUpWaiting();
                if (call1 != null && call2 != null) {
                    String c1Number = ColorCallUtil.getNumber(call1);
                    String c2Number = ColorCallUtil.getNumber(call2);
                    callService.getCalls();
                    if (calledNO.equals(c1Number)) {
                        call1 = null;
                        swap();
                        isTwoCallAdded = false;
                        updateOutgoingScrren();
                    } else if (calledNO.equals(c2Number)) {
                        call2 = null;
                        isTwoCallAdded = false;
                        updateOutgoingScrren();
                    }
                }
            }
        }
    }

    private void updateOutgoingScrren() {
        sendBroadcast(new Intent(ColorCallUtil.ACTION_UPDATE_CALL));
    }

    private void dismissCall() {
        sendBroadcast(new Intent(ColorCallUtil.ACTION_INCOMING_CUT));
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context. If the
     * PendingIntent was cancelled, the fallback start carries neither the number nor the incoming
     * flag.
     */
    public void startParentCallActivity(Context context, boolean isIncoming) {
        Intent intent = new Intent(context, CallPage.class);
        String formatNumber = PhoneNumberUtils.formatNumber(currentNumber);
        intent.putExtra(ColorCallUtil.CONTACT_NUMBER, formatNumber);
        intent.putExtra(ColorCallUtil.ISINCOMING, isIncoming);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        try {
            activity.send();
        } catch (PendingIntent.CanceledException e) {
            cn.startActivity(new Intent(cn, CallPage.class));
        }
    }

    void openIncommingPage() {
        startParentCallActivity(cn, true);
    }


    void openOutGoingPage() {
        startParentCallActivity(cn, false);
    }


    /**
     * swap makes the waiting call call1 and the former main call call2; call1 is then resumed if
     * held or answered otherwise, and the window is updated for call2.
     */
    @Override
    public void onCall_Accept(Boolean wasAccepted, View view) {
        //Main click listener
        swap();

        if (call1 != null && call2 != null) {

            Log.e("AAA", "states on swap : " + call1.getState() + " : " + call2.getState());

            if (call1.getState() == Call.STATE_HOLDING) {
                call1.unhold();
            } else {
                call1.answer(VideoProfile.STATE_AUDIO_ONLY);
            }
        }

        ColorCallUtil.updateWindow(this, call2);
        view.setTag("1");
        updateOutgoingScrren();
    }

    /**
     * A held second call is disconnected; in any other state it is rejected without sending a text
     * message.
     */
    @Override
    public void onCall_Decline() {
        if (call2 != null) {
            if (call2.getState() == Call.STATE_HOLDING) {
                call2.disconnect();
            } else {
                call2.reject(false, "");
            }
        }
    }

    /**
     * The number is matched with PhoneNumberUtils.compare first, so formatting and country or
     * trunk prefixes do not matter ("09876543210" matches "+919876543210"), then exactly with
     * every "+91" removed.
     */
    boolean contains(List<BlockContactList> list, String number) {
        for (BlockContactList item : list) {
            if (PhoneNumberUtils.compare(item.getNumber(), number)) {
                return true;
            }
        }
        // For example "+919876543210" becomes "9876543210" and matches a list entry stored as
        // "9876543210".
        String numberWithoutPrefix = number.replace("+91", "");
        for (BlockContactList item : list) {
            if (item.getNumber().equals(numberWithoutPrefix)) {
                return true;
            }
        }
        return false;
    }
}
