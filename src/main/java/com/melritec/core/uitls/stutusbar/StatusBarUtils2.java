/*
 * Reads system bar heights from the framework's dimension resources by name, and the window height
 * from the WindowManager. The alias methods forward to these, so every bar height comes from
 * systemDimen.
 */
package com.melritec.core.uitls.stutusbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Heights of the system bars and of the whole screen, from the framework's dimensions.
 */
public class StatusBarUtils2 {

    @SuppressLint({"DiscouragedApi", "InternalInsetResource"})
    private static int systemDimen(Context context, String name) {
        // A null context falls back to the system resources, which still hold the framework
        // dimensions.
        Resources resources = context == null ? Resources.getSystem() : context.getResources();
        // getIdentifier returns 0 when no such dimension exists, which makes the result 0 instead
        // of an exception.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Context context) {
        return systemDimen(context, "status_bar_height");
    }

    public static int getStatusBarOffset(Context context) {
        return getStatusBarHeight(context);
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimen(context, "navigation_bar_height");
    }

    public static int getNavBarHeight(Context context) {
        return getNavigationBarHeight(context);
    }

    /** Screen height including the system bars. */
    public static int getRealScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            // Without a WindowManager, the height comes from the display metrics of the resources.
            return context.getResources().getDisplayMetrics().heightPixels;
        }
        // The current window metrics' bounds include the area under the system bars;
        // getCurrentWindowMetrics exists from API 30 on.
        return wm.getCurrentWindowMetrics().getBounds().height();
    }
}
