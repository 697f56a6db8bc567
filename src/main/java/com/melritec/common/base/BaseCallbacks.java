/*
 * Groups single-method callback interfaces behind a class that cannot be instantiated. It adds one
 * helper, postResult, which delivers a value to a ValueCallback2 either directly or through a
 * Handler bound to the main looper.
 */
package com.melritec.common.base;

import android.os.Handler;
import android.os.Looper;

/**
 * Small callback types shared by views, adapters and helpers.
 */
public final class BaseCallbacks {

    /**
     * Because the Handler is built on the main looper, anything posted through it runs on the main
     * thread, whichever thread posted it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private BaseCallbacks() {
    }

    public interface ValueCallback<T> {
        void onValue(T value);
    }

    public interface ValueCallback2<T> {
        void onValue(T value);
    }

    public interface ActionCallback {
        void onAction();
    }

    public interface StockValueCallback<S, V, C> {
        void onResult(S stock, V value, C color);
    }

    public interface PlayStateClickListener {
        void onClick();
    }

    public interface DataEmptyCallback {
        void onEmpty();
    }

    public interface SortConfig<A, B, C> {
        void invoke(A a, B b, C c);
    }

    /** Hands value to callback, on the main thread when onMainThread is set. */
    @SuppressWarnings("unchecked")
    public static <T> void postResult(boolean onMainThread, ValueCallback2 callback, T value) {
        if (callback == null) {
            // A null callback drops the value without any error.
            return;
        }
        // The value is posted only when a main-thread delivery is asked for and the caller is off
        // the main thread. Otherwise, the callback runs synchronously before postResult returns.
        if (onMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> callback.onValue(value));
        } else {
            callback.onValue(value);
        }
    }
}
