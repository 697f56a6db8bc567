/*
 * Converts between dp, sp and pixels and reads the screen size from DisplayMetrics, rounding each
 * conversion to the nearest pixel.
 */
package com.melritec.core.uitls;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp / sp 与像素换算，屏幕尺寸
 */
public class DimenUtils {

    /**
     * Without a context the system's metrics are used; these follow the device display, not any
     * configuration of the app's own resources.
     */
    private static DisplayMetrics metrics(Context context) {
        return context == null ? Resources.getSystem().getDisplayMetrics() : context.getResources().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        return dp2px(null, dp);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, giving 28.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int px2dp(float px) {
        return (int) (px / metrics(null).density + 0.5f);
    }

    public static int toDp(float px) {
        return px2dp(px);
    }

    public static int sp2px(float sp) {
        // scaledDensity includes the user's font scale, so the pixel count grows with the system
        // text size.
        return (int) (sp * metrics(null).scaledDensity + 0.5f);
    }

    public static int spToPx(float sp) {
        return sp2px(sp);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }
}
