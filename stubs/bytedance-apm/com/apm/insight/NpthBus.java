// Stand-in for ByteDance APM Insight / AppLog (com.apm.insight, com.bytedance), which no registry serves; no APM service runs here.
package com.apm.insight;

import android.content.Context;

/** Where the crash SDK finds the app's context. */
public final class NpthBus {
    private NpthBus() {
    }

    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static Context getContext() {
        return getApplicationContext();
    }
}
