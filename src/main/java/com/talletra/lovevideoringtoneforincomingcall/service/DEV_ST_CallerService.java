/*
 * Shows a ringing call as an overlay window and lets the user answer or reject it from there.
 * onStartCommand builds the view from the number MyReceiver saved, adds it to the WindowManager,
 * then starts the video and vibration. Both buttons go through telecom, which always ends with
 * stopSelf. onDestroy stops the vibration, releases the video and removes the window. The binding
 * field is the shared state: non-null means the window is up, which makes a repeated start a no-op
 * and tells onDestroy there is something to undo.
 */
package com.talletra.lovevideoringtoneforincomingcall.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.telecom.TelecomManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.talletra.lovevideoringtoneforincomingcall.databinding.IncomingLayoutBinding;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.CallWaitingWindow;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.ColorCallUtil;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.RAKTA_MyPermission;

/**
 * Video caller screen of the broadcast path: MyReceiver starts it when a call rings and stops it
 * when the call is answered or ends. It shows incoming_layout as an overlay window over other
 * apps. Without the overlay permission, or when the app is the default dialer (CallPage then shows
 * the call), it stops at once.
 */
public class DEV_ST_CallerService extends Service {

    WindowManager windowManager;
    IncomingLayoutBinding binding;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start that arrives while the window is already showing is ignored, so a second window
        // is never added.
        if (binding != null) {
            return START_NOT_STICKY;
        }
        // Stopping here leaves binding null, so onDestroy skips its teardown.
        if (!RAKTA_MyPermission.isScreenOverlay(this) || ColorCallUtil.isDefaultDialer(this)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // The number comes from MyReceiver's static field, not from the Intent; when it is null or
        // empty the caller is shown as "Unknown".
        String number = MyReceiver.incomingNumber;
        binding = IncomingLayoutBinding.inflate(LayoutInflater.from(this));
        binding.relativeHeader.setVisibility(View.GONE);
        binding.colorVideo.setVisibility(View.GONE);
        binding.nameTV.setText(TextUtils.isEmpty(number) ? "Unknown"
                : ColorCallUtil.getContactName(this, number));
        binding.numberTV.setText(number);
        binding.photoIV.setImageBitmap(ColorCallUtil.getContactPhoto(this, number));
        CallPage.loadButtons(this, binding.accept, binding.decline);
        // Answering and rejecting both lead to telecom, so the window closes whichever button is
        // pressed.
        binding.accept.setOnClickListener(v -> telecom(true));
        binding.decline.setOnClickListener(v -> telecom(false));
        try {
            windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            // If adding the window fails, binding is cleared before stopSelf, so onDestroy does
            // not try to remove a view that was never added.
            windowManager.addView(binding.getRoot(),
                    CallWaitingWindow.overlayParams(ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        } catch (Exception e) {
            Log.d("TAG", "overlay: " + e.getMessage());
            binding = null;
            stopSelf();
            return START_NOT_STICKY;
        }
        // Video and vibration start only once the window is in place, so the failure path above
        // never leaves them running.
        CallPage.playVideo(this, binding.videoView, CallPage.chosenVideo(this, number));
        CallPage.vibrate(this, true);
        return START_NOT_STICKY;
    }

    /**
     * Answers or ends the ringing call (needs ANSWER_PHONE_CALLS); the window goes either way.
     */
    private void telecom(boolean accept) {
        try {
            TelecomManager telecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
            // Accepting below API 26 and rejecting below API 28 make no telecom call; the window
            // still closes through stopSelf below.
            if (accept && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telecomManager.acceptRingingCall();
            } else if (!accept && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                telecomManager.endCall();
            }
        } catch (Exception e) {
            Log.d("TAG", "telecom: " + e.getMessage());
        }
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // Each teardown step has its own try, so a failure in one does not skip the others;
        // clearing binding last keeps a repeated onDestroy harmless.
        if (binding != null) {
            CallPage.vibrate(this, false);
            try {
                binding.videoView.release();
            } catch (Exception e) {
                Log.d("TAG", "release: " + e.getMessage());
            }
            try {
                windowManager.removeView(binding.getRoot());
            } catch (Exception e) {
                Log.d("TAG", "removeView: " + e.getMessage());
            }
            binding = null;
        }
        super.onDestroy();
    }
}
