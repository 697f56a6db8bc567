package com.melritec.core.uitls;

import android.os.Build;

import java.util.Locale;

/**
 * Checks of the device and the build that decide whether a platform work-around applies.
 */
public class BuildUtils {

    /** The device runs a release that the app supports (Android 5.0 and above). */
    public static boolean isSdkSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** A debug build of the app, as set by Build.TYPE of a userdebug or eng image. */
    public static boolean isDevBuild() {
        return !"user".equals(Build.TYPE);
    }

    /** Whether the lifecycle patch of LiveEventBus is applied (always on supported releases). */
    public static boolean isPatchEnabled() {
        return isSdkSupported();
    }

    /** The ROM whose web view lacks resources on Android 15 (Huawei and Honor devices). */
    public static boolean isTargetRom() {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        return brand.contains("huawei") || brand.contains("honor");
    }
}
