// Stand-in for the NatCam/Unity plugin wrapper com.yusufolokoba.FFmpeg (native code, not part of this build).
// The app only asks for the singleton and whether FFmpeg is supported, below API 23; here it never is.
package com.yusufolokoba;

import android.content.Context;

public class FFmpeg {
    private static FFmpeg instance;

    private FFmpeg() {
    }

    public static synchronized FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg();
        }
        return instance;
    }

    public boolean isSupported() {
        return false;
    }
}
