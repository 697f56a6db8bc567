/*
 * Debounces repeated taps by comparing the current time with one shared static timestamp. Every
 * check records its own call time, whatever it returns, so the 350, 500 and 1500 ms windows all
 * measure from whichever check ran last.
 */
package com.melritec.common.utils;

public class ClickThrottle {

    private static long lastClickTime;
    private static final int SHORT_INTERVAL = 500;
    private static final int LONG_INTERVAL = 1500;
    private static final int MIN_INTERVAL = 350;

    public static void resetClickTime() {
        // Moves the timestamp back 2000 ms. For example, a tap 100 ms ago then reads as 2100 ms
        // old, which is above the 1500 ms longest window, so the next check of any kind returns
        // false.
        lastClickTime -= LONG_INTERVAL + SHORT_INTERVAL;
    }

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // The bound is inclusive, so a call exactly 500 ms after the last one still counts as
        // fast; the very first call returns false because the timestamp starts at zero.
        boolean isFast = time - lastClickTime <= SHORT_INTERVAL;
        lastClickTime = time;
        return isFast;
    }

    public static boolean isLongFastClick() {
        long time = System.currentTimeMillis();
        boolean isFast = time - lastClickTime <= LONG_INTERVAL;
        lastClickTime = time;
        return isFast;
    }

    public static boolean isShortFastClick() {
        long time = System.currentTimeMillis();
        boolean isFast = time - lastClickTime <= MIN_INTERVAL;
        lastClickTime = time;
        return isFast;
    }
}
