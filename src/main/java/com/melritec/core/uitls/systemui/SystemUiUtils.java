/*
 * Makes views pad themselves for the system bars in an edge-to-edge window, and sets status bar
 * icon appearance and bar colors. applyBarPadding does the work: it keeps the view's first top and
 * bottom padding in a view tag, installs an inset listener that adds the current bar inset to that
 * base, and can undo both. The many alias methods forward to it or to applyLightStatusBar; only
 * fitNavigationBar and applyNavigationBarInset pad the bottom.
 */
package com.melritec.core.uitls.systemui;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Edge-to-edge helpers: views take the status bar (top) or navigation bar (bottom) height as extra
 * padding, status bar icons follow the page's light or dark background.
 */
public class SystemUiUtils {

    /**
     * View.setTag with a key requires a value whose top byte is at least 2, which this value
     * meets; any other tag set under the same key on the view would replace the saved padding.
     */
    private static final int KEY_PADDING = 0x7f0f_ffa1;

    /** With apply, the view's top (or bottom) padding grows by the system bar inset. */
    public static void applyBarPadding(View view, boolean apply, boolean top) {
        if (view == null) {
            return;
        }
        Object saved = view.getTag(KEY_PADDING);
        // The first call saves the paddings and later calls reuse them, so repeated applies don't
        // stack: base top 16 px with a 24 px status bar gives 40 each time, not 64.
        final int[] base = saved instanceof int[] ? (int[]) saved : new int[]{view.getPaddingTop(), view.getPaddingBottom()};
        view.setTag(KEY_PADDING, base);
        // Undo removes the listener and restores both saved paddings.
        if (!apply) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
            view.setPadding(view.getPaddingLeft(), base[0], view.getPaddingRight(), base[1]);
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            // Only one side changes; the other side keeps whatever padding it has at that moment.
            if (top) {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                v.setPadding(v.getPaddingLeft(), base[0] + bars.top, v.getPaddingRight(), v.getPaddingBottom());
            } else {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), base[1] + bars.bottom);
            }
            // The insets are returned unconsumed, so children still receive them.
            return insets;
        });
        // Requesting insets runs the listener now even if the window has already dispatched them;
        // otherwise the padding would wait for the next inset change.
        ViewCompat.requestApplyInsets(view);
    }

    /** Dark status bar icons for a light page (light = true), light icons otherwise. */
    public static void applyLightStatusBar(View view, boolean light) {
        // The window is found only when the view's context is itself an Activity; a view whose
        // context merely wraps one gets no change.
        Window window = view != null && view.getContext() instanceof Activity ? ((Activity) view.getContext()).getWindow() : null;
        if (window != null) {
            new WindowInsetsControllerCompat(window, view).setAppearanceLightStatusBars(light);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity != null) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public static void setNavigationBarColor(Activity activity, int color) {
        if (activity != null) {
            activity.getWindow().setNavigationBarColor(color);
        }
    }

    /** Lets the page draw under the system bars. */
    public static void setEdgeToEdge(Activity activity) {
        // Unlike the color setters above, a null activity is not checked here.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }

    /**
     * This method and each alias down to applySystemBars pad the top with the status bar inset,
     * whatever its name suggests.
     */
    public static void applyWindowInsets(View view, boolean apply) {
        applyBarPadding(view, apply, true);
    }

    public static void fitStatusBar(View view, boolean apply) {
        applyBarPadding(view, apply, true);
    }

    public static void applySystemUi(View view, boolean apply) {
        applyBarPadding(view, apply, true);
    }

    public static void setFitsSystemWindows(View view, boolean apply) {
        applyBarPadding(view, apply, true);
    }

    public static void applySystemBarInsets(View view, boolean apply) {
        applyBarPadding(view, apply, true);
    }

    public static void setupSystemBars(View view, boolean apply) {
        applyBarPadding(view, apply, true);
    }

    public static void setupSystemUi(View view, boolean apply) {
        applyBarPadding(view, apply, true);
    }

    public static void fitSystemWindowInsets(View view, boolean apply) {
        applyBarPadding(view, apply, true);
    }

    public static void applyInsets(View view, boolean apply) {
        applyBarPadding(view, apply, true);
    }

    public static void adjustSystemUi(View view, boolean apply) {
        applyBarPadding(view, apply, true);
    }

    public static void setImmersive(View view, boolean apply) {
        applyBarPadding(view, apply, true);
    }

    public static void setStatusBarPadding(View view, boolean apply) {
        applyBarPadding(view, apply, true);
    }

    public static void setupSystemBar(View view, boolean apply) {
        applyBarPadding(view, apply, true);
    }

    public static void fitsStatusBar(View view, boolean apply) {
        applyBarPadding(view, apply, true);
    }

    public static void adaptStatusBar(View view, boolean apply) {
        applyBarPadding(view, apply, true);
    }

    public static void applySystemBarPadding(View view, boolean apply) {
        applyBarPadding(view, apply, true);
    }

    public static void applyStatusBarPadding(View view, boolean apply) {
        applyBarPadding(view, apply, true);
    }

    public static void applySystemBars(View view, boolean apply) {
        applyBarPadding(view, apply, true);
    }

    /**
     * This method and the next pad the bottom with the navigation bar inset.
     */
    public static void fitNavigationBar(View view, boolean apply) {
        applyBarPadding(view, apply, false);
    }

    public static void applyNavigationBarInset(View view, boolean apply) {
        applyBarPadding(view, apply, false);
    }

    /**
     * This method and the next two forward to applyLightStatusBar.
     */
    public static void setLightStatusBar(View view, boolean light) {
        applyLightStatusBar(view, light);
    }

    public static void setLightMode(View view, boolean light) {
        applyLightStatusBar(view, light);
    }

    public static void setStatusBarLight(View view, boolean light) {
        applyLightStatusBar(view, light);
    }
}
