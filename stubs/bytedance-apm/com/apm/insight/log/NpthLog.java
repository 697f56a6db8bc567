// Stand-in for ByteDance APM Insight / AppLog (com.apm.insight, com.bytedance), which no registry serves; no APM service runs here.
package com.apm.insight.log;

import android.util.Log;

/** The crash SDK's log, written to logcat. */
public final class NpthLog {
    private NpthLog() {
    }

    public static void w(Throwable th) {
        Log.w("ApmInsight", th);
    }
}
