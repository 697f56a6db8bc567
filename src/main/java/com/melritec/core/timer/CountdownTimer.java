/*
 * Drives itself by posting one Runnable to a main-looper Handler once a second, so every callback
 * arrives on the main thread. elapsed counts whole seconds since start, and running gates each
 * tick. Timers are built only through CountdownTimerBuilder or Builder. start may be called again
 * to restart, and stop or cancel ends the countdown without onFinish.
 */
package com.melritec.core.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * A seconds countdown on the main thread: onStart, then onTick with the seconds left (or, when not
 * counting down, the seconds gone) once a second, then onFinish when the time is up.
 */
public class CountdownTimer {

    public interface CountDownCallback {
        default void onStart() {
        }

        void onTick(long time);

        void onFinish();
    }

    public interface Callback extends CountDownCallback {
    }

    private static final long SECOND = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long totalSeconds;
    private final boolean countDown;
    private final CountDownCallback callback;
    private long elapsed;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // No onTick is sent for the last second. With 3 seconds counting down, start sends
            // onTick(3), the ticks then send 2 and 1, and the third tick sends onFinish instead of
            // 0. Counting up, the values are 0, 1 and 2.
            elapsed++;
            if (elapsed >= totalSeconds) {
                running = false;
                if (callback != null) {
                    callback.onFinish();
                }
                return;
            }
            notifyTick();
            handler.postDelayed(this, SECOND);
        }
    };

    private CountdownTimer(long totalSeconds, boolean countDown, CountDownCallback callback) {
        this.totalSeconds = totalSeconds;
        this.countDown = countDown;
        this.callback = callback;
    }

    /** Starts again from the full time; a running countdown is restarted. */
    public void start() {
        // Dropping a pending tick first keeps a restart from running two tick chains at once.
        handler.removeCallbacks(tick);
        elapsed = 0;
        running = true;
        if (callback != null) {
            callback.onStart();
        }
        // With 0 or fewer seconds the tick runs at once: elapsed becomes 1, and onFinish follows
        // onStart with no onTick.
        if (totalSeconds <= 0) {
            tick.run();
            return;
        }
        notifyTick();
        handler.postDelayed(tick, SECOND);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void cancel() {
        stop();
    }

    public boolean isRunning() {
        return running;
    }

    /** Seconds left until onFinish. */
    public long remainingTime() {
        // The floor at 0 covers that case, where elapsed is 1 and the total is 0 or below.
        return Math.max(0, totalSeconds - elapsed);
    }

    private void notifyTick() {
        if (callback != null) {
            callback.onTick(countDown ? remainingTime() : elapsed);
        }
    }

    public static class CountdownTimerBuilder {
        private long totalSeconds;
        /**
         * Counting down is the default. A totalSeconds left unset is 0, which finishes at once on
         * start.
         */
        private boolean countDown = true;
        private CountDownCallback callback;

        public CountdownTimerBuilder setTotalSeconds(long seconds) {
            this.totalSeconds = seconds;
            return this;
        }

        public CountdownTimerBuilder setDuration(long seconds) {
            return setTotalSeconds(seconds);
        }

        public CountdownTimerBuilder time(long seconds) {
            return setTotalSeconds(seconds);
        }

        public CountdownTimerBuilder setCountDown(boolean countDown) {
            this.countDown = countDown;
            return this;
        }

        public CountdownTimerBuilder setCallback(CountDownCallback callback) {
            this.callback = callback;
            return this;
        }

        public CountdownTimerBuilder callback(CountDownCallback callback) {
            return setCallback(callback);
        }

        public CountdownTimer build() {
            return new CountdownTimer(totalSeconds, countDown, callback);
        }
    }

    /**
     * Only setTotalSeconds is redeclared to return Builder; the other setters still return the
     * CountdownTimerBuilder type.
     */
    public static class Builder extends CountdownTimerBuilder {
        @Override
        public Builder setTotalSeconds(long seconds) {
            super.setTotalSeconds(seconds);
            return this;
        }
    }
}
