/*
 * Two sources drive the page: a Call.Callback on the bound call and a receiver for the update and
 * cut broadcasts, and both lead to bindCall or refresh, which rebuild the view from the state of
 * CallService.call1. boundCall, activeSince, videoPlaying and ended carry state between these
 * calls, and the static callPage exposes the live screen. chosenVideo, playVideo, vibrate and
 * loadButtons are static and take a Context, so they work without a CallPage instance.
 */
package com.talletra.lovevideoringtoneforincomingcall.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.VideoProfile;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_Preview;
import com.talletra.lovevideoringtoneforincomingcall.activity.CutDialogActivity;
import com.talletra.lovevideoringtoneforincomingcall.databinding.CallPageBinding;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.Constant;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.ColorCallUtil;
import com.yqritc.scalablevideoview.ScalableType;
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.util.Map;

/**
 * In-call screen while the app is the default dialer. It follows CallService.call1: the chosen
 * video plays while it rings, the controls show once it is answered or dialled, and at the end the
 * after-call screen opens. answer and hangup are never hidden as a group: only answer goes away
 * after ringing, while outcomingLayout (mic, speaker, hold, swap, add call, keypad) shows then.
 * The keypad button (dialpad) shows llBackground with the keys; dialpadDismiss hides it.
 */
public class CallPage extends BaseActivity {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this instance, so an
     * older page being destroyed cannot clear a newer one.
     */
    public static CallPage callPage;

    CallPageBinding binding;
    AudioManager audioManager;
    Call boundCall;
    String number;
    /**
     * ended makes endCall run at most once even when the callback and the broadcast both report
     * the end; videoPlaying keeps refresh from restarting the video or vibration on every state
     * change.
     */
    boolean isIncoming, ended, videoPlaying;
    /**
     * 0 means the call has not been active yet; otherwise it is the elapsedRealtime base given to
     * the timer.
     */
    long activeSince = 0;

    private final Call.Callback callback = new Call.Callback() {
        @Override
        public void onStateChanged(Call call, int state) {
            // Each state change redraws the page from the current call state.
            refresh();
        }
    };

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered only for the cut and update actions, so any other action
            // here is an update, and the page rebinds because call1 may have changed.
            if (ColorCallUtil.ACTION_INCOMING_CUT.equals(intent.getAction())) {
                endCall();
            } else {
                bindCall();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callPage = this;
        // From API 27 these activity methods replace the window flags used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = CallPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        isIncoming = getIntent().getBooleanExtra(ColorCallUtil.ISINCOMING, false);
        number = getIntent().getStringExtra(ColorCallUtil.CONTACT_NUMBER);
        // With no number in the intent, it is read from the live call.
        if (TextUtils.isEmpty(number) && CallService.call1 != null) {
            number = ColorCallUtil.getNumber(CallService.call1);
        }
        showCaller();
        loadButtons(this, binding.answer, binding.hangup);
        binding.llBackground.setVisibility(View.GONE);
        setClicks();

        IntentFilter filter = new IntentFilter(ColorCallUtil.ACTION_UPDATE_CALL);
        filter.addAction(ColorCallUtil.ACTION_INCOMING_CUT);
        // From Android 13 the receiver is registered as not exported, so other apps cannot send it
        // these actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        // Registers the callback on the current call and draws its first state.
        bindCall();
    }

    private void setClicks() {
        binding.answer.setOnClickListener(v -> {
            if (CallService.call1 != null) {
                CallService.call1.answer(VideoProfile.STATE_AUDIO_ONLY);
            }
        });
        binding.hangup.setOnClickListener(v -> {
            Call call = CallService.call1;
            if (call == null) {
                endCall();
            } else if (call.getState() == Call.STATE_RINGING) {
                call.reject(false, "");
            } else {
                call.disconnect();
            }
        });
        binding.mic.setOnClickListener(v -> {
            // The button's selected state is the toggle, so the new value is the opposite of the
            // current one.
            boolean mute = !v.isSelected();
            // Goes through the running CallService when there is one, and falls back to
            // AudioManager otherwise.
            if (CallService.callService != null) {
                CallService.callService.setMuted(mute);
            } else {
                audioManager.setMicrophoneMute(mute);
            }
            v.setSelected(mute);
        });
        binding.speaker.setOnClickListener(v -> {
            boolean on = !v.isSelected();
            if (CallService.callService != null) {
                // Turning the speaker off picks ROUTE_WIRED_OR_EARPIECE, so a plugged-in headset
                // is used in place of the earpiece.
                CallService.callService.setAudioRoute(on ? CallAudioState.ROUTE_SPEAKER
                        : CallAudioState.ROUTE_WIRED_OR_EARPIECE);
            } else {
                audioManager.setSpeakerphoneOn(on);
            }
            v.setSelected(on);
        });
        binding.onHold.setOnClickListener(v -> {
            Call call = CallService.call1;
            // Only a holding call resumes and only an active call is held; calls in any other
            // state ignore the tap.
            if (call != null && call.getState() == Call.STATE_HOLDING) {
                call.unhold();
            } else if (call != null && call.getState() == Call.STATE_ACTIVE) {
                call.hold();
            }
        });
        binding.swap.setOnClickListener(v -> {
            // Only a second call that is on hold can be swapped in; a ringing one uses the
            // waiting window.
            Call other = CallService.call2;
            if (CallService.callService != null && CallService.call1 != null && other != null
                    && other.getState() == Call.STATE_HOLDING) {
                // The current call is held before the other one resumes, and bindCall then
                // attaches to whatever call1 refers to after swap.
                CallService.call1.hold();
                CallService.callService.swap();
                other.unhold();
                ColorCallUtil.updateWindow(CallService.callService, CallService.call2);
                bindCall();
            }
        });
        binding.addCall.setOnClickListener(v -> {
            try {
                // Opens a dialer for the extra call; a failure such as no app handling the intent
                // is only logged.
                startActivity(new Intent(Intent.ACTION_DIAL));
            } catch (Exception e) {
                Log.d("TAG", "addCall: " + e.getMessage());
            }
        });
        binding.dialpad.setOnClickListener(v -> binding.llBackground.setVisibility(View.VISIBLE));
        binding.dialpadDismiss.setOnClickListener(v -> binding.llBackground.setVisibility(View.GONE));
        // keys and digits line up by index: keys[i] sends digits.charAt(i), so binding.zero at
        // index 9 sends '0' and numhash at index 11 sends '#'; reordering one without the other
        // sends the wrong tones.
        TextView[] keys = {binding.one, binding.two, binding.three, binding.four, binding.five,
                binding.six, binding.seven, binding.eight, binding.nine, binding.zero,
                binding.numstar, binding.numhash};
        String digits = "1234567890*#";
        for (int i = 0; i < keys.length; i++) {
            final char digit = digits.charAt(i);
            keys[i].setOnClickListener(v -> {
                binding.edittext.append(String.valueOf(digit));
                if (CallService.call1 != null) {
                    // Starting and stopping at once gives one short tone per key press.
                    CallService.call1.playDtmfTone(digit);
                    CallService.call1.stopDtmfTone();
                }
            });
        }
    }

    /**
     * Follows CallService.call1, which changes when calls are swapped or one of two ends.
     */
    void bindCall() {
        Call call = CallService.call1;
        // Only when call1 has changed: the callback comes off the old call so it no longer
        // triggers refresh, and the timer resets for the new call.
        if (call != boundCall) {
            if (boundCall != null) {
                boundCall.unregisterCallback(callback);
            }
            boundCall = call;
            activeSince = 0;
            binding.timer.stop();
            if (call != null) {
                call.registerCallback(callback);
                number = ColorCallUtil.getNumber(call);
                showCaller();
            }
        }
        refresh();
    }

    void refresh() {
        Call call = CallService.call1;
        // With no call yet, the state is taken from the intent (ringing if incoming, else dialing)
        // so the right buttons show before the call is bound.
        int state = call != null ? call.getState()
                : (isIncoming ? Call.STATE_RINGING : Call.STATE_DIALING);
        boolean ringing = state == Call.STATE_RINGING;
        binding.answer.setVisibility(ringing ? View.VISIBLE : View.GONE);
        binding.outcomingLayout.setVisibility(ringing ? View.GONE : View.VISIBLE);
        // The video and vibration start once for each ringing spell, and any other state stops
        // them.
        if (ringing && !videoPlaying) {
            videoPlaying = true;
            binding.videoView.setVisibility(View.VISIBLE);
            playVideo(this, binding.videoView, chosenVideo(this, number));
            vibrate(this, true);
        } else if (!ringing) {
            stopVideo();
        }
        // A non-null call is certain here, because the fallback without a call gives only RINGING
        // or DIALING.
        if (state == Call.STATE_ACTIVE && activeSince == 0) {
            activeSince = SystemClock.elapsedRealtime();
            long connect = call.getDetails().getConnectTimeMillis();
            if (connect > 0) {
                // The base is moved back by the time since connect, e.g. a call connected 5000 ms
                // ago gives a base 5000 ms in the past, so the timer shows 0:05 at once; Math.max
                // ignores a connect time later than the clock.
                activeSince -= Math.max(0, System.currentTimeMillis() - connect);
            }
            binding.timer.setBase(activeSince);
            binding.timer.start();
        }
        // INVISIBLE rather than GONE keeps the timer's space in the layout.
        binding.timer.setVisibility(activeSince > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.onHold.setSelected(state == Call.STATE_HOLDING);
        // With a second call CallService promotes it and sends "update call" instead.
        if (state == Call.STATE_DISCONNECTED && CallService.call2 == null) {
            endCall();
        }
    }

    private void showCaller() {
        String name = ColorCallUtil.getContactName(this, number);
        binding.nameTV.setText(name);
        binding.numberTV.setText(number);
        binding.photoIV.setImageBitmap(ColorCallUtil.getContactPhoto(this, number));
    }

    private void stopVideo() {
        if (videoPlaying) {
            videoPlaying = false;
            vibrate(this, false);
            binding.videoView.setVisibility(View.GONE);
            try {
                binding.videoView.release();
            } catch (Exception e) {
                Log.d("TAG", "stopVideo: " + e.getMessage());
            }
        }
    }

    /**
     * Opens the after-call screen once, with the extras CutDialogActivity reads, and closes.
     */
    void endCall() {
        if (ended) {
            return;
        }
        ended = true;
        // For example, activeSince 10000 and elapsedRealtime 75000 give 65 seconds; a call that
        // never became active reports 0.
        long seconds = activeSince > 0 ? (SystemClock.elapsedRealtime() - activeSince) / 1000 : 0;
        Intent intent = new Intent(this, CutDialogActivity.class);
        intent.putExtra("nameTV", binding.nameTV.getText().toString());
        intent.putExtra("numberTV", number);
        intent.putExtra("timer", ColorCallUtil.getTimeFromSeconds(seconds));
        intent.putExtra("Current_Time", System.currentTimeMillis());
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clean-up reverses onCreate and bindCall: receiver, callback, timer, then video and
        // vibration.
        unregisterReceiver(receiver);
        if (boundCall != null) {
            boundCall.unregisterCallback(callback);
        }
        binding.timer.stop();
        stopVideo();
        if (callPage == this) {
            callPage = null;
        }
        super.onDestroy();
    }

    /**
     * The contact's own video ("video_" + number, as DEV_ST_PreviewSet stores it, in any number
     * format: matched with PhoneNumberUtils.compare), else "videouri" when "alvideo" is set, else
     * the bundled video. A bare number is taken as a raw resource id.
     */
    public static Uri chosenVideo(Context context, String number) {
        SharedPreferences sp = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        String path = null;
        if (!TextUtils.isEmpty(number)) {
            // If several stored keys match the number, the last one the map yields wins.
            for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
                if (entry.getKey().startsWith("video_") && entry.getValue() instanceof String
                        && PhoneNumberUtils.compare(entry.getKey().substring(6), number)) {
                    path = (String) entry.getValue();
                }
            }
        }
        // The general video is used only when no contact video matched.
        if (path == null && sp.getBoolean("alvideo", false)) {
            path = sp.getString("videouri", null);
        }
        if (TextUtils.isEmpty(path)) {
            path = DEV_ST_Preview.DEFAULT_VIDEO(context);
        } else if (TextUtils.isDigitsOnly(path)) {
            path = "android.resource://" + context.getPackageName() + "/" + path;
        }
        return Uri.parse(path);
    }

    /**
     * Plays the video in a loop; errors leave the view blank, as in DEV_ST_Preview.
     */
    public static void playVideo(Context context, ScalableVideoView videoView, Uri uri) {
        // Restarting on completion loops the video; returning true from the error listener reports
        // the error as handled.
        videoView.setOnCompletionListener(mp -> videoView.start());
        videoView.setOnErrorListener((mp, what, extra) -> true);
        try {
            videoView.setDataSource(context, uri);
            videoView.prepare(mp -> {
                // Portrait or square videos are stretched to fill the view (720x1280 gives
                // FIT_XY); landscape ones are fitted whole (1920x1080 gives FIT_CENTER).
                videoView.setScalableType(videoView.getVideoWidth() <= videoView.getVideoHeight()
                        ? ScalableType.FIT_XY : ScalableType.FIT_CENTER);
                videoView.start();
            });
        } catch (Exception e) {
            Log.d("TAG", "playVideo: " + e.getMessage());
        }
    }

    /**
     * While a call rings the phone vibrates if Settings' "vibrate" is on; false stops it.
     */
    public static void vibrate(Context context, boolean ringing) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (!ringing) {
            vibrator.cancel();
        } else if (context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("vibrate", false)) {
            // No delay, 800 ms on, 800 ms off, repeating from index 0 until cancel is called.
            vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0, 800, 800}, 0));
        }
    }

    /**
     * Accept and decline images of the button style stored by SelectButton.
     */
    public static void loadButtons(Context context, ImageView accept, ImageView decline) {
        SharedPreferences sp = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // With no stored style, the c0 set is used: 0.png for accept and 1.png for decline.
        String folder = "file:///android_asset/" + Constant.callFolder + "/c0/";
        Glide.with(context).load(Uri.parse(sp.getString(Constant.cgreen, folder + "0.png"))).into(accept);
        Glide.with(context).load(Uri.parse(sp.getString(Constant.cred, folder + "1.png"))).into(decline);
    }
}
