/*
 * Samples the main thread's stack when a single main-looper message runs long. startMonitoring
 * installs a Printer on the main looper. Each dispatch-start line schedules sampleRunnable on a
 * background HandlerThread 300 ms later, and each finish line removes it, so the sample runs only
 * for messages that last 300 ms or more. The singleton is built eagerly, so loading the class
 * starts the background thread.
 */
package com.melritec.libcrash.helper;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Printer;

import androidx.annotation.RequiresApi;

public final class LogMonitor {
    private static final String TAG = "LogMonitor";

    private static final long MONITOR_INTERVAL_MS = 300L;
    private HandlerThread monitorThread;
    private Handler monitorHandler;
    /**
     * Runs on the monitor thread, reading the main thread's stack as it is at that moment and
     * formatting each frame.
     */
    private Runnable sampleRunnable = () -> {
        StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();
        for (StackTraceElement stackTraceElement : stackTrace) {

            stackTraceElement.toString();

        }
    };

    private static LogMonitor INSTANCE = new LogMonitor();

    private LogMonitor() {
        monitorThread = new HandlerThread("log");
        monitorThread.start();
        monitorHandler = new Handler(monitorThread.getLooper());
    }

    public static LogMonitor getInstance() {
        return INSTANCE;
    }

    private void cancelSampling() {
        monitorHandler.removeCallbacks(sampleRunnable);
    }


    private void scheduleSampling() {
        monitorHandler.postDelayed(sampleRunnable, MONITOR_INTERVAL_MS);
    }

    /**
     * Handler.hasCallbacks exists only from API 29, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public boolean hasPendingSample() {
        return monitorHandler.hasCallbacks(sampleRunnable);
    }


    public void startMonitoring() {
        // The main looper logs one line before and one after each dispatched message.
        Looper.getMainLooper().setMessageLogging(new Printer() {
            private static final String DISPATCHING_PREFIX = ">>>>> Dispatching";
            private static final String FINISHED_PREFIX = "<<<<< Finished";

            @Override
            public void println(String msg) {
                // Both prefixes are tested independently; a line matching neither changes nothing.
                if (msg.startsWith(DISPATCHING_PREFIX)) {
                    onDispatchStarted(getInstance());
                }
                if (msg.startsWith(FINISHED_PREFIX)) {
                    onDispatchFinished(getInstance());
                }
            }
        });
    }

    static void onDispatchStarted(LogMonitor logMonitor) {
        logMonitor.scheduleSampling();
    }

    static void onDispatchFinished(LogMonitor logMonitor) {
        logMonitor.cancelSampling();
    }
}
