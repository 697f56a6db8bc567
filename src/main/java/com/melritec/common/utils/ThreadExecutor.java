package com.melritec.common.utils;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.Nullable;

/**
 * View animation helpers run on the main thread (the deal inputs' scale pulse).
 */
public final class ThreadExecutor {

    private ThreadExecutor() {
    }

    /** Scales the view from one size to another over the duration, then runs the end action (if any). */
    public static void scaleView(View view, float from, float to, long duration, @Nullable Runnable end) {
        view.setScaleX(from);
        view.setScaleY(from);
        ViewPropertyAnimator animator = view.animate().scaleX(to).scaleY(to).setDuration(duration);
        if (end != null) {
            animator.withEndAction(end);
        }
    }
}
