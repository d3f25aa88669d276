package com.talletra.lovevideoringtoneforincomingcall.service;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;

/**
 * Torch of the first camera that has a flash, switched on and off by MyReceiver while a call
 * rings. turnOnFlash and turnOffFlash take no Context, so the application Context is the one last
 * given to destroy, or else the process's Application.
 */
public class FlashHelper {

    /**
     * Set only after a torch change succeeds; destroy forces it to false even when turning the
     * torch off fails.
     */
    public static boolean isFlashOn = false;

    private static Context appContext;

    public static void turnOnFlash() {
        setTorch(true);
    }

    public static void turnOffFlash() {
        setTorch(false);
    }

    /**
     * Turns the torch off at the end of a call and keeps the Context for the next one.
     */
    public static void destroy(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        setTorch(false);
        // Forced off even if the torch call threw, so the next call starts from off.
        isFlashOn = false;
    }

    private static void setTorch(boolean on) {
        try {
            if (appContext == null) {
                // The Application of this process, the only Context reachable without an argument.
                appContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            }
            CameraManager manager = (CameraManager) appContext.getSystemService(Context.CAMERA_SERVICE);
            String id = flashCamera(manager);
            if (id != null) {
                manager.setTorchMode(id, on);
                isFlashOn = on;
            }
        } catch (Exception e) {
            // No camera permission, camera in use, or no flash: the blinking simply stays off.
            Log.d("FlashHelper", "torch: " + e.getMessage());
        }
    }

    private static String flashCamera(CameraManager manager) throws Exception {
        for (String id : manager.getCameraIdList()) {
            // Boolean.TRUE.equals treats a missing FLASH_INFO_AVAILABLE value (null) as no flash.
            if (Boolean.TRUE.equals(manager.getCameraCharacteristics(id)
                    .get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                return id;
            }
        }
        // No camera with a flash: setTorch changes nothing and isFlashOn keeps its value.
        return null;
    }
}
