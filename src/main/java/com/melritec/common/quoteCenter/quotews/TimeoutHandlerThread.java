/*
 * Runs a background looper that calls QuoteWSApi.checkTimeouts about once per second. start()
 * posts the first message, and each handled message clears the queue, runs the check and posts the
 * next one 1000 ms later.
 */
package com.melritec.common.quoteCenter.quotews;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

public class TimeoutHandlerThread extends HandlerThread {
    private Handler timeoutHandler;

    private int timeoutMessage = 4097;

    public Handler getTimeoutHandler() {

        if (this.timeoutHandler == null) {
            this.timeoutHandler = new Handler(getLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    // Clearing first leaves at most one pending tick after each run.
                    getTimeoutHandler().removeCallbacksAndMessages(null);
                    QuoteWSApi.checkTimeouts();
                    getTimeoutHandler().sendEmptyMessageDelayed(timeoutMessage, 1000);
                }
            };
        }
        return this.timeoutHandler;
    }

    @Override
    public synchronized void start() {
        super.start();
        // getTimeoutHandler needs getLooper(), which is available only after super.start() has
        // run.
        getTimeoutHandler().sendEmptyMessage(timeoutMessage);
    }

    public TimeoutHandlerThread(String name) {
        super(name);
    }

    public static long TIMEOUT_MS = 6000;

    @Override
    public void run() {
        super.run();
    }
}
