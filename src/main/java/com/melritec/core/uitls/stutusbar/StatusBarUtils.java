package com.melritec.core.uitls.stutusbar;

import android.os.Build;

/**
 * What the device's status bar supports: the device brand (sent as the x-brand header),
 * immersive (translucent) status bars, and the small white notification icon.
 */
public class StatusBarUtils {

    /** The device brand, e.g. "google" or "xiaomi". */
    public static final String brand = Build.BRAND;

    /** A translucent, immersive status bar is available from Android 4.4. */
    public static boolean isImmersive() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /** From Android 5.0 the notification small icon is drawn as a white silhouette. */
    public static boolean isSmallIconRequired() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** Stock Android shows the small icon in the status bar, so it is preferred there. */
    public static boolean isSmallIconPreferred() {
        return "google".equalsIgnoreCase(brand);
    }
}
