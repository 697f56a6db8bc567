package com.melritec.core.uitls;

/**
 * Soft assertions: a check that fails does not stop the app, it is logged with the stack of its
 * caller, so a wrong value (a price that is not a number...) can be traced.
 */
public final class DebugChecks {
    private static final String TAG = "DebugChecks";

    private DebugChecks() {
    }

    public static void check(boolean condition) {
        if (!condition) {
            LogUtils2.errorWithThrowable(TAG, "check failed", new IllegalStateException("check failed"));
        }
    }
}
