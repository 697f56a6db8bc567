// Stand-in for the vivo push SDK (com.vivo.push), which no registry serves; no vivo push core runs on this device.
package com.vivo.push.util;

import android.util.Log;

/** The SDK's log, written to logcat under "VivoPush". */
public final class PushLogger {
    private static final String TAG = "VivoPush";

    private PushLogger() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(TAG, tag + ": " + msg);
    }

    public static void w(String tag, String msg) {
        Log.w(TAG, tag + ": " + msg);
    }

    public static void e(int code, String msg) {
        Log.e(TAG, code + ": " + msg);
    }
}
