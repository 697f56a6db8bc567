// Stand-in for ByteDance APM Insight / AppLog (com.apm.insight, com.bytedance), which no registry serves; no APM service runs here.
package com.apm.insight.runtime;

/** The APM service's switches; with no service the crash command is off. */
public final class ConfigManager {
    private ConfigManager() {
    }

    public static boolean isCrashCommandEnabled() {
        return false;
    }
}
