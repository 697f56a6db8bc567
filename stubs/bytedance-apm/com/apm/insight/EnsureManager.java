// Stand-in for ByteDance APM Insight / AppLog (com.apm.insight, com.bytedance), which no registry serves; no APM service runs here.
package com.apm.insight;

import android.util.Log;

/** Takes errors the SDK caught; with no APM service they go to logcat. */
public final class EnsureManager {
    private static final EnsureManager INSTANCE = new EnsureManager();

    public static EnsureManager getInstance() {
        return INSTANCE;
    }

    public void ensureNotReachHere(String tag, Throwable th) {
        Log.w("ApmInsight", tag, th);
    }
}
