// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.animation;

import android.animation.ValueAnimator;

/** Phases (0..1) the renderers scale the drawn data by while an animation runs. */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, null);
    }

    /** Runs the y phase from 0 to 1 over the duration, paced by the easing (the default one if null). */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        if (easing != null) animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            if (mListener != null) mListener.onAnimationUpdate(a);
        });
        animator.start();
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
