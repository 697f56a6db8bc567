/*
 * Logs the caller's label, whether the current thread's looper is the main looper, and the
 * thread's id and name; a thread without a looper reports false.
 */
package com.melritec.common.utils;

import android.os.Looper;

import com.melritec.core.uitls.LogUtils2;

public class ThreadLogUtils {
    private static final String TAG = "ThreadLogUtils";

    public static void logThreadInfo(String tag) {
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        Thread currentThread = Thread.currentThread();
        LogUtils2.i(TAG, "ThreadLogUtils info " + tag + " isMainThread " + isMainThread + ", threadId=" + currentThread.getId() + ", threadName=" + currentThread.getName());
    }
}
