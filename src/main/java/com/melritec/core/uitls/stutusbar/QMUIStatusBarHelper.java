package com.melritec.core.uitls.stutusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Status bar helper in the manner of QMUI's: translucent (edge-to-edge) status bar, light or dark
 * status bar icons, status bar height.
 */
public class QMUIStatusBarHelper {

    /** The page draws under a transparent status bar. */
    public static void translucent(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Dark icons, for light pages. */
    public static boolean setStatusBarLightMode(Activity activity) {
        return setLight(activity, true);
    }

    /** Light icons, for dark pages. */
    public static boolean setStatusBarDarkMode(Activity activity) {
        return setLight(activity, false);
    }

    private static boolean setLight(Activity activity, boolean light) {
        if (activity == null) {
            return false;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        new WindowInsetsControllerCompat(window, decor).setAppearanceLightStatusBars(light);
        return true;
    }

    public static int getStatusbarHeight(Context context) {
        return StatusBarUtils2.getStatusBarHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtils2.getStatusBarHeight(context);
    }
}
