/*
 * Writes messages to Android's Logcat at verbose, debug, info, warn or error level through one
 * private write method, which every public method calls with a level letter, a tag, the message
 * and an optional extra. A single static flag, changed by setEnabled and read by isEnabled,
 * silences all output at once. The many public methods are name aliases grouped by level. Their
 * one-argument forms use DEFAULT_TAG, and their two- and three-argument forms pass the caller's
 * tag, with the three-argument forms also passing an extra value.
 */
package com.melritec.core.uitls;

import android.util.Log;

/**
 * 日志工具：按级别写入 Logcat，可以通过 {@link #setEnabled(boolean)} 整体关闭
 */
public class LogUtils2 {

    /**
     * Tag used by the one-argument methods, and also put in by write when a caller passes a null
     * tag.
     */
    public static final String DEFAULT_TAG = "LogUtils2";

    /**
     * Starts true, so logging is on until setEnabled(false) is called. The flag is shared by every
     * method in the class and by LogUtils, which forwards here.
     */
    private static boolean enabled = true;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * The level letters passed in are 'v', 'i', 'w', 'e' and 'd', and any other letter falls
     * through to the debug branch.
     */
    private static void write(char level, String tag, Object msg, Object extra) {
        // Checked before anything else, so a disabled logger does not even turn msg into a string.
        if (!enabled) {
            return;
        }
        String t = tag == null ? DEFAULT_TAG : tag;
        // String.valueOf turns a null msg into "null" instead of throwing.
        String m = String.valueOf(msg);
        // A Throwable extra is handed to Log as the throwable argument, so Logcat prints its stack
        // trace after the message.
        Throwable tr = extra instanceof Throwable ? (Throwable) extra : null;
        // Any other non-null extra is appended straight onto the message with no separator, so msg
        // "count=" with extra 5 gives "count=5".
        if (extra != null && tr == null) {
            m = m + extra;
        }
        // tr is null when extra is not a Throwable. Android's three-argument Log methods accept a
        // null throwable, so one call shape serves both cases.
        switch (level) {
            case 'v':
                Log.v(t, m, tr);
                break;
            case 'i':
                Log.i(t, m, tr);
                break;
            case 'w':
                Log.w(t, m, tr);
                break;
            case 'e':
                Log.e(t, m, tr);
                break;
            default:
                Log.d(t, m, tr);
        }
    }

    /**
     * Debug-level aliases: debug, d, D, log, print, logWithTag, printLog, logTagged, p and
     * logWithValue all call write with 'd'.
     */
    public static void debug(Object msg) {
        write('d', DEFAULT_TAG, msg, null);
    }

    public static void debug(String tag, Object msg) {
        write('d', tag, msg, null);
    }

    /**
     * extra is either a Throwable to print with its stack trace or any other value whose text is
     * appended to the message.
     */
    public static void debug(String tag, Object msg, Object extra) {
        write('d', tag, msg, extra);
    }

    public static void d(Object msg) {
        write('d', DEFAULT_TAG, msg, null);
    }

    public static void d(String tag, Object msg) {
        write('d', tag, msg, null);
    }

    public static void d(String tag, Object msg, Object extra) {
        write('d', tag, msg, extra);
    }

    public static void D(Object msg) {
        write('d', DEFAULT_TAG, msg, null);
    }

    public static void D(String tag, Object msg) {
        write('d', tag, msg, null);
    }

    public static void D(String tag, Object msg, Object extra) {
        write('d', tag, msg, extra);
    }

    /**
     * Info-level aliases: i, info, logMessage, logInfo, logMultiDevice and showMessage all call
     * write with 'i'.
     */
    public static void i(Object msg) {
        write('i', DEFAULT_TAG, msg, null);
    }

    public static void i(String tag, Object msg) {
        write('i', tag, msg, null);
    }

    public static void i(String tag, Object msg, Object extra) {
        write('i', tag, msg, extra);
    }

    public static void log(Object msg) {
        write('d', DEFAULT_TAG, msg, null);
    }

    public static void log(String tag, Object msg) {
        write('d', tag, msg, null);
    }

    public static void log(String tag, Object msg, Object extra) {
        write('d', tag, msg, extra);
    }

    public static void info(Object msg) {
        write('i', DEFAULT_TAG, msg, null);
    }

    public static void info(String tag, Object msg) {
        write('i', tag, msg, null);
    }

    public static void info(String tag, Object msg, Object extra) {
        write('i', tag, msg, extra);
    }

    public static void print(Object msg) {
        write('d', DEFAULT_TAG, msg, null);
    }

    public static void print(String tag, Object msg) {
        write('d', tag, msg, null);
    }

    public static void print(String tag, Object msg, Object extra) {
        write('d', tag, msg, extra);
    }

    /**
     * Error-level aliases: error, E, j, logError, logException, errorWithThrowable and loge all
     * call write with 'e'.
     */
    public static void error(Object msg) {
        write('e', DEFAULT_TAG, msg, null);
    }

    public static void error(String tag, Object msg) {
        write('e', tag, msg, null);
    }

    public static void error(String tag, Object msg, Object extra) {
        write('e', tag, msg, extra);
    }

    public static void E(Object msg) {
        write('e', DEFAULT_TAG, msg, null);
    }

    public static void E(String tag, Object msg) {
        write('e', tag, msg, null);
    }

    public static void E(String tag, Object msg, Object extra) {
        write('e', tag, msg, extra);
    }

    public static void j(Object msg) {
        write('e', DEFAULT_TAG, msg, null);
    }

    public static void j(String tag, Object msg) {
        write('e', tag, msg, null);
    }

    public static void j(String tag, Object msg, Object extra) {
        write('e', tag, msg, extra);
    }

    public static void logWithTag(Object msg) {
        write('d', DEFAULT_TAG, msg, null);
    }

    public static void logWithTag(String tag, Object msg) {
        write('d', tag, msg, null);
    }

    public static void logWithTag(String tag, Object msg, Object extra) {
        write('d', tag, msg, extra);
    }

    /**
     * Warn-level aliases: warn and w both call write with 'w'.
     */
    public static void warn(Object msg) {
        write('w', DEFAULT_TAG, msg, null);
    }

    public static void warn(String tag, Object msg) {
        write('w', tag, msg, null);
    }

    public static void warn(String tag, Object msg, Object extra) {
        write('w', tag, msg, extra);
    }

    public static void w(Object msg) {
        write('w', DEFAULT_TAG, msg, null);
    }

    public static void w(String tag, Object msg) {
        write('w', tag, msg, null);
    }

    public static void w(String tag, Object msg, Object extra) {
        write('w', tag, msg, extra);
    }

    public static void logError(Object msg) {
        write('e', DEFAULT_TAG, msg, null);
    }

    public static void logError(String tag, Object msg) {
        write('e', tag, msg, null);
    }

    public static void logError(String tag, Object msg, Object extra) {
        write('e', tag, msg, extra);
    }

    public static void printLog(Object msg) {
        write('d', DEFAULT_TAG, msg, null);
    }

    public static void printLog(String tag, Object msg) {
        write('d', tag, msg, null);
    }

    public static void printLog(String tag, Object msg, Object extra) {
        write('d', tag, msg, extra);
    }

    /**
     * Verbose-level aliases: trace and v both call write with 'v', the lowest level Logcat shows.
     */
    public static void trace(Object msg) {
        write('v', DEFAULT_TAG, msg, null);
    }

    public static void trace(String tag, Object msg) {
        write('v', tag, msg, null);
    }

    public static void trace(String tag, Object msg, Object extra) {
        write('v', tag, msg, extra);
    }

    public static void v(Object msg) {
        write('v', DEFAULT_TAG, msg, null);
    }

    public static void v(String tag, Object msg) {
        write('v', tag, msg, null);
    }

    public static void v(String tag, Object msg, Object extra) {
        write('v', tag, msg, extra);
    }

    public static void logException(Object msg) {
        write('e', DEFAULT_TAG, msg, null);
    }

    public static void logException(String tag, Object msg) {
        write('e', tag, msg, null);
    }

    public static void logException(String tag, Object msg, Object extra) {
        write('e', tag, msg, extra);
    }

    /**
     * The one-argument form passes no extra, so only the three-argument errorWithThrowable can
     * attach a throwable.
     */
    public static void errorWithThrowable(Object msg) {
        write('e', DEFAULT_TAG, msg, null);
    }

    public static void errorWithThrowable(String tag, Object msg) {
        write('e', tag, msg, null);
    }

    public static void errorWithThrowable(String tag, Object msg, Object extra) {
        write('e', tag, msg, extra);
    }

    public static void logTagged(Object msg) {
        write('d', DEFAULT_TAG, msg, null);
    }

    public static void logTagged(String tag, Object msg) {
        write('d', tag, msg, null);
    }

    public static void logTagged(String tag, Object msg, Object extra) {
        write('d', tag, msg, extra);
    }

    /**
     * logMessage writes at info level, while log and its aliases write at debug level.
     */
    public static void logMessage(Object msg) {
        write('i', DEFAULT_TAG, msg, null);
    }

    public static void logMessage(String tag, Object msg) {
        write('i', tag, msg, null);
    }

    public static void logMessage(String tag, Object msg, Object extra) {
        write('i', tag, msg, extra);
    }

    public static void logInfo(Object msg) {
        write('i', DEFAULT_TAG, msg, null);
    }

    public static void logInfo(String tag, Object msg) {
        write('i', tag, msg, null);
    }

    public static void logInfo(String tag, Object msg, Object extra) {
        write('i', tag, msg, extra);
    }

    public static void logMultiDevice(Object msg) {
        write('i', DEFAULT_TAG, msg, null);
    }

    public static void logMultiDevice(String tag, Object msg) {
        write('i', tag, msg, null);
    }

    public static void logMultiDevice(String tag, Object msg, Object extra) {
        write('i', tag, msg, extra);
    }

    public static void showMessage(Object msg) {
        write('i', DEFAULT_TAG, msg, null);
    }

    public static void showMessage(String tag, Object msg) {
        write('i', tag, msg, null);
    }

    public static void showMessage(String tag, Object msg, Object extra) {
        write('i', tag, msg, extra);
    }

    public static void loge(Object msg) {
        write('e', DEFAULT_TAG, msg, null);
    }

    public static void loge(String tag, Object msg) {
        write('e', tag, msg, null);
    }

    public static void loge(String tag, Object msg, Object extra) {
        write('e', tag, msg, extra);
    }

    public static void p(Object msg) {
        write('d', DEFAULT_TAG, msg, null);
    }

    public static void p(String tag, Object msg) {
        write('d', tag, msg, null);
    }

    public static void p(String tag, Object msg, Object extra) {
        write('d', tag, msg, extra);
    }

    public static void logWithValue(Object msg) {
        write('d', DEFAULT_TAG, msg, null);
    }

    public static void logWithValue(String tag, Object msg) {
        write('d', tag, msg, null);
    }

    public static void logWithValue(String tag, Object msg, Object extra) {
        write('d', tag, msg, extra);
    }

}
