/*
 * Reads the display metrics of the context's resources. The short-named methods call the
 * get-prefixed ones, so both pairs return the same pixel counts for the current configuration.
 */
package com.ll.chart.compat;

import android.content.Context;

/**
 * Screen sizes in pixels.
 */
public class ChartDimens {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }
}
