package com.melritec.common.utils;

import android.content.Context;
import android.os.Build;

import com.melritec.core.uitls.stutusbar.StatusBarUtils2;

/**
 * Status bar facts the app lays out and builds notifications by: its height, whether pages draw
 * under it (immersive), whether the notification icon must be the small monochrome one, and the
 * phone's brand.
 */
public class StatusBarUtils {

    /** The phone's brand, e.g. "samsung", sent as the x-brand header. */
    public static final String brand = Build.BRAND;

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtils2.getStatusBarHeight(context);
    }

    /** Pages draw under a translucent status bar with light or dark icons from Android 6 on. */
    public static boolean isImmersive() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** From Android 5 the status bar shows only the alpha channel of a notification's small icon. */
    public static boolean isSmallIconRequired() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** Stock Android (Google's phones) shows the small icon beside the notification too. */
    public static boolean isSmallIconPreferred() {
        return "google".equalsIgnoreCase(Build.BRAND);
    }
}
