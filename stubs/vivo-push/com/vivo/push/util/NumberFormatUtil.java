// Stand-in for the vivo push SDK (com.vivo.push), which no registry serves; no vivo push core runs on this device.
package com.vivo.push.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The SDK's single background thread. */
public final class NumberFormatUtil {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private NumberFormatUtil() {
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
