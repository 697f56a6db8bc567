// Stand-in for ByteDance APM Insight / AppLog (com.apm.insight, com.bytedance), which no registry serves; no APM service runs here.
package com.bytedance.apm.common.utility;

import android.util.Log;

/** The APM SDK's debug log, written to logcat. */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
