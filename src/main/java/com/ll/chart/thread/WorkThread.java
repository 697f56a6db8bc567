/*
 * Starts a named background looper thread as soon as it is constructed and runs list callbacks on
 * it, either at once or after a delay. Once quitThread is called the handler is cleared, so any
 * later post is silently dropped.
 */
package com.ll.chart.thread;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import com.ll.chart.enumeration.ObserverUpdateType;

import java.util.List;

public class WorkThread<T> extends HandlerThread {
    private Handler handler;

    public WorkThread() {
        super("WorkThread", 0);
        // The thread must be started before getLooper, or the handler would have no looper to bind
        // to.
        start();
        handler = new Handler(getLooper());
    }

    public void quitThread() {
        quit();
        handler = null;
    }

    public void post(final List<T> o, final Callback2<T> callback, @NonNull final ObserverUpdateType updateType) {
        // Reads the field once, so a quitThread on another thread cannot null it between the check
        // and the post.
        Handler handler = this.handler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(o, updateType);
            }
        });
    }

    public void postDelayed(final List<T> o, final Callback2<T> callback, @NonNull final ObserverUpdateType updateType, long delay) {
        Handler handler = this.handler;
        if (handler == null) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onResult(o, updateType);
            }
        }, delay);
    }

    public interface Callback2<T> {
        void onResult(final List<T> o, final ObserverUpdateType updateType);
    }
}
