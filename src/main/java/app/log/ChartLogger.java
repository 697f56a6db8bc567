/*
 * Static logging entry points at verbose, debug, info, warn, error and fatal levels, each with a
 * message-only form and a form taking an explicit tag; error and fatal also take a Throwable.
 * enabled and level are public static fields any caller can change, with level starting at
 * Log.INFO.
 */
package app.log;

import android.util.Log;

public class ChartLogger {
    private static final String TAG = "ChartLogUtil";

    public static boolean enabled = true;

    public static int level = Log.INFO;

    public static void logVerbose(String message) {
    }

    /**
     * The parameter named TAG shadows the class constant TAG inside this method.
     */
    public static void logVerbose(String TAG, String message) {
    }

    public static void logDebug(String message) {
    }

    public static void logDebug(String TAG, String message) {
    }

    public static void logError(String message, Throwable e) {
    }

    public static void logError(String TAG, String message, Throwable e) {
    }

    public static void logInfo(String message) {
    }

    public static void logInfo(String TAG, String message) {
    }

    public static void logWarn(String message) {
    }

    public static void logWarn(String TAG, String message) {
    }

    public static void logFatal(String message, Throwable e) {
    }

    public static void logFatal(String TAG, String message, Throwable e) {
    }
}
