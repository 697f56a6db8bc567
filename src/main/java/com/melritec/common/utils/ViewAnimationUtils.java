/*
 * Runs short timed animations on a View. Each method chains three ObjectAnimators in one
 * AnimatorSet: a 400 ms change, an 800 ms hold and a 400 ms return, 1600 ms in all. Each call
 * builds its own set, so calls are independent of one another.
 */
package com.melritec.common.utils;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.ColorInt;

/**
 * View相关动画工具类
 */
public class ViewAnimationUtils {

    /**
     * 背景色动画
     */
    public static void flashBackgroundColor(View view, @ColorInt int fromColor, @ColorInt int toColor,
                                            AnimatorListenerAdapter animatorListener) {
        // The background fades from fromColor to toColor, holds, then fades back, so it ends on
        // fromColor. ArgbEvaluator blends the colours channel by channel rather than as one
        // integer.
        ObjectAnimator backgroundAnim0 = ObjectAnimator.ofObject(view, "backgroundColor",
                new ArgbEvaluator(), fromColor, toColor);
        backgroundAnim0.setDuration(400);
        ObjectAnimator backgroundAnim1 = ObjectAnimator.ofObject(view, "backgroundColor",
                new ArgbEvaluator(), toColor, toColor);
        backgroundAnim1.setDuration(800);
        ObjectAnimator backgroundAnim2 = ObjectAnimator.ofObject(view, "backgroundColor",
                new ArgbEvaluator(), toColor, fromColor);
        backgroundAnim2.setDuration(400);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(backgroundAnim0, backgroundAnim1, backgroundAnim2);

        if (animatorSet.isRunning()) {
            animatorSet.cancel();
        }

        // The listener is added to the whole set, so end callbacks fire after all three phases.
        animatorSet.addListener(animatorListener);

        animatorSet.start();
    }

    public static void pulseAlpha(View view, int toColor) {
        // The view fades in, stays opaque, then fades to alpha 0. It ends invisible but still laid
        // out.
        ObjectAnimator backgroundAnim0 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        backgroundAnim0.setDuration(400);
        ObjectAnimator backgroundAnim1 = ObjectAnimator.ofFloat(view, "alpha", 1f, 1f);
        backgroundAnim1.setDuration(800);
        ObjectAnimator backgroundAnim2 = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        backgroundAnim2.setDuration(400);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(backgroundAnim0, backgroundAnim1, backgroundAnim2);
        // The background is set at once, before the animation starts, and is not animated.
        view.setBackgroundColor(toColor);

        if (animatorSet.isRunning()) {
            animatorSet.cancel();
        }

        animatorSet.start();
    }
}
