/*
 * Static logging shortcuts with short and long names (d/debug, i/info, w/warn, e/error, v) that
 * each forward unchanged to the matching level in LogUtils2. Tag defaulting, the global on/off
 * switch and throwable handling all happen there, and no state is kept here.
 */
package com.melritec.core.uitls;

/**
 * Log entry points of older code; they write through {@link LogUtils2}.
 */
public class LogUtils {

    /**
     * The tag and msg pass through as given, so a null tag falls back to LogUtils2's default tag.
     */
    public static void d(String tag, Object msg) {
        LogUtils2.debug(tag, msg);
    }

    /**
     * When extra is a Throwable, LogUtils2 logs it with its stack trace, and any other non-null
     * extra is appended to the message text.
     */
    public static void d(String tag, Object msg, Object extra) {
        LogUtils2.debug(tag, msg, extra);
    }

    public static void debug(String tag, Object msg) {
        LogUtils2.debug(tag, msg);
    }

    public static void debug(String tag, Object msg, Object extra) {
        LogUtils2.debug(tag, msg, extra);
    }

    public static void info(String tag, Object msg) {
        LogUtils2.info(tag, msg);
    }

    public static void info(String tag, Object msg, Object extra) {
        LogUtils2.info(tag, msg, extra);
    }

    public static void i(String tag, Object msg) {
        LogUtils2.info(tag, msg);
    }

    public static void i(String tag, Object msg, Object extra) {
        LogUtils2.info(tag, msg, extra);
    }

    public static void error(String tag, Object msg) {
        LogUtils2.error(tag, msg);
    }

    public static void error(String tag, Object msg, Object extra) {
        LogUtils2.error(tag, msg, extra);
    }

    public static void e(String tag, Object msg) {
        LogUtils2.error(tag, msg);
    }

    public static void e(String tag, Object msg, Object extra) {
        LogUtils2.error(tag, msg, extra);
    }

    public static void w(String tag, Object msg) {
        LogUtils2.warn(tag, msg);
    }

    public static void w(String tag, Object msg, Object extra) {
        LogUtils2.warn(tag, msg, extra);
    }

    public static void warn(String tag, Object msg) {
        LogUtils2.warn(tag, msg);
    }

    public static void warn(String tag, Object msg, Object extra) {
        LogUtils2.warn(tag, msg, extra);
    }

    /**
     * v maps to LogUtils2.trace, which writes at verbose level, so both method pairs here write at
     * that level.
     */
    public static void v(String tag, Object msg) {
        LogUtils2.trace(tag, msg);
    }

    public static void v(String tag, Object msg, Object extra) {
        LogUtils2.trace(tag, msg, extra);
    }
}
