// Stand-in for the vivo push SDK (com.vivo.push), which no registry serves; no vivo push core runs on this device.
package com.vivo.push.util;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

/** Screen facts the guide dialog sends along. */
public final class DimensionKt {
    private DimensionKt() {
    }

    /** True when the activity's window has a display cutout. */
    public static boolean isNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < 28 || activity.getWindow() == null) return false;
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
