package com.talletra.lovevideoringtoneforincomingcall.vUtils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.talletra.lovevideoringtoneforincomingcall.databinding.WaitingWindowBinding;

/**
 * Overlay strip for the second call (waiting_window). The listener is the Context it is built
 * with (CallService). setAsWindow with isAcceptCall false shows a ringing second call; true shows
 * the call that was put on hold, and accept then swaps the two calls. tvTitle shows the name (or
 * number) of the other call; tvTitle1 keeps the layout's own text.
 */
public class CallWaitingWindow {

    public interface onWaitingListner {
        void onCall_Accept(Boolean wasAccepted, View view);

        void onCall_Decline();
    }

    private final Context context;
    private final WindowManager windowManager;
    private onWaitingListner listner;
    private WaitingWindowBinding binding;

    public CallWaitingWindow(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Any other Context leaves listner null, and the buttons then do nothing.
        if (context instanceof onWaitingListner) {
            listner = (onWaitingListner) context;
        }
    }

    /**
     * Window parameters of an overlay over other apps, also used by DEV_ST_CallerService.
     */
    public static WindowManager.LayoutParams overlayParams(int height, int gravity) {
        // TYPE_APPLICATION_OVERLAY is required from Android O; TYPE_PHONE serves older versions.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // Not focusable, so keys and focus stay with the window below, while the strip still takes
        // touches.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                PixelFormat.TRANSLUCENT);
        params.gravity = gravity;
        return params;
    }

    /**
     * Adds the window, unless it is already shown or the overlay permission is missing.
     */
    public void setAsWindow(String number, boolean isAcceptCall) {
        // A window already shown is left as it is; setName changes its text.
        if (binding != null || !RAKTA_MyPermission.isScreenOverlay(context)) {
            return;
        }
        binding = WaitingWindowBinding.inflate(LayoutInflater.from(context));
        String name = ColorCallUtil.getContactName(context, number);
        // Falls back to the number when the lookup gives nothing or "Unknown".
        setName(TextUtils.isEmpty(name) || name.equals("Unknown") ? number : name);
        binding.layAns.setOnClickListener(view -> {
            if (listner != null) {
                // CallService tags the view "1" once it has been accepted.
                listner.onCall_Accept("1".equals(view.getTag()), view);
            }
        });
        binding.layCancel.setOnClickListener(view -> {
            if (listner != null) {
                listner.onCall_Decline();
            }
        });
        try {
            windowManager.addView(binding.getRoot(),
                    overlayParams(ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        } catch (Exception e) {
            Log.d("TAG", "setAsWindow: " + e.getMessage());
            // Cleared so the next setAsWindow tries again and finishWindow does not remove a view
            // that was never added.
            binding = null;
        }
    }

    public void setName(String name) {
        if (binding != null) {
            binding.tvTitle.setText(name);
        }
    }

    /**
     * Drops the listeners and the window; ColorCallUtil replaces a window after cleanUp alone.
     */
    public void cleanUp() {
        if (binding != null) {
            // Unhooked first, so a late tap cannot reach the listener once the window is gone.
            binding.layAns.setOnClickListener(null);
            binding.layCancel.setOnClickListener(null);
        }
        finishWindow();
    }

    public void finishWindow() {
        if (binding != null) {
            try {
                windowManager.removeView(binding.getRoot());
            } catch (Exception e) {
                Log.d("TAG", "finishWindow: " + e.getMessage());
            }
            // Cleared even when removeView failed, so the next setAsWindow adds a fresh window.
            binding = null;
        }
    }
}
