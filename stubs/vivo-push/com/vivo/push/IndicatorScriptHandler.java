// Stand-in for the vivo push SDK (com.vivo.push), which no registry serves; no vivo push core runs on this device.
package com.vivo.push;

import android.os.SystemClock;

/** Throttles guide-dialog requests. */
public final class IndicatorScriptHandler {
    /** Shortest time between two guide-dialog requests. */
    static final long MIN_INTERVAL_MS = 2000L;

    private IndicatorScriptHandler() {
    }

    public static void init() {
    }

    /** True when a call may go ahead, i.e. the last one (elapsedRealtime) was long enough ago. */
    public static boolean isCallingTooQuick(long lastCallTime) {
        return lastCallTime == 0 || SystemClock.elapsedRealtime() - lastCallTime >= MIN_INTERVAL_MS;
    }
}
