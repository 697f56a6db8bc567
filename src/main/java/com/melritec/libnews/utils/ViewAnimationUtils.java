/*
 * Shows or hides a view with a half-second scale animation on both axes, from 0 to 1 when showing
 * and from 1 to 0 when hiding, slowing toward the end. A listener makes a GONE view visible at the
 * start so the grow-in can be seen. At the end it sets the final visibility, VISIBLE or GONE.
 */
package com.melritec.libnews.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class ViewAnimationUtils {
    public static void animateVisibility(View view, boolean visibility) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", visibility ? 0f : 1f, visibility ? 1f : 0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", visibility ? 0f : 1f, visibility ? 1f : 0f);
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        // Both axes run together, so the view scales evenly from or toward its centre pivot.
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(visibility ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Without this, showing a GONE view would animate nothing visible until the end
                // listener made it appear.
                if (view.getVisibility() == View.GONE) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
        animatorSet.start();
    }
}
