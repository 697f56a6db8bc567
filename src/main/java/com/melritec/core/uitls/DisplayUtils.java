package com.melritec.core.uitls;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * updateDisplayMetrics must run before the getters. Until then density, width and height are 0 and
 * scaledDensity is -1.
 */
@Deprecated
public class DisplayUtils {

    private static float scaledDensity = -1;
    private static float density;
    private static int screenWidth;
    private static int screenHeight;

    public static int dpToPx(double dp) {
        // Rounds positive values to the nearest pixel. Gives 0 for any input before metrics are
        // set.
        return (int) (getDensity() * dp + 0.5);
    }

    public static int dpToPxRounded(float dp) {
        return (int) (getDensity() * dp + 0.5f);
    }

    /**
     * Returns the display density, which defines the scale factor from
     * density-independent pixels (dip) to physical pixels (px).
     *
     * @return the display density
     * @see DisplayMetrics#density
     */
    public static float getDensity() {
        return density;
    }

    public static float getScaledDensity() {
        return scaledDensity;
    }

    /**
     * You can use this to scale your fonts and dimensions for different screen
     * densities and then make the same layout on different density screens fit
     * the same as the design size.
     *
     * @return the scale value for design size
     */
    public static float getDesignScale() { // TODO: fine tune device density calculation
        // For example, 1080 × 2340 px at density 2.75 gives min(1080/990, 2340/1760) ≈ min(1.09,
        // 1.33) = 1.09.
        return getScaleForDesignSize(360, 640);
    }

    public static float getScaleForDesignSize(float pxDesignWidth, float pxDesignHeight) {
        return Math.min(getScreenWidth() / (pxDesignWidth * getDensity()), getScreenHeight() / (pxDesignHeight * getDensity()));
    }

    /**
     * Returns the cached display height.
     *
     * @return the screen height px
     */
    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getDisplayHeight(Context context) {
        // context must be an Activity; any other type throws ClassCastException.
        DisplayMetrics metrics = ((Activity) context).getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Returns the cached display width.
     *
     * @return the screen width px
     */
    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getDisplayWidth(Context context) {
        DisplayMetrics metrics = ((Activity) context).getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * Real display height minus the app display height. Returns 0 when the window service is
     * missing or reflection fails.
     */
    public static int getNavigationBarHeightCompat(Context context) {
        WindowManager manager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        if (null != manager) {
            Display display = manager.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            try {
                Class<?> c = Class.forName("android.view.Display");
                Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
                method.invoke(display, dm);
                return dm.heightPixels - manager.getDefaultDisplay().getHeight();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Needs an Activity context. Cached values change only when this is called again, for example
     * after a configuration change.
     */
    public static void updateDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = ((Activity) context)
                .getResources().getDisplayMetrics();
        scaledDensity = displayMetrics.scaledDensity;
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        density = displayMetrics.density;
    }

    /**
     * px2dp
     *
     * @param pxValue pxValue
     * @return int
     */
    @Deprecated
    public static int pxToDp(float pxValue) {
        return (int) (pxValue / getDensity() + 0.5f);
    }

    @Deprecated
    public static int pxToDpScaled(float pxValue) {
        return (int) (pxValue / getScaledDensity() + 0.5f);
    }

    int getRealHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static void setViewMargins(View view, int left, int top, int right, int bottom) {
        // Does nothing unless the layout params support margins. requestLayout makes the new
        // margins take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public static int dpToPxScaled(float dpValue) {
        // Uses scaledDensity, so the result grows with the font size setting.
        return (int) (dpValue * getScaledDensity() + 0.5f);
    }

}
