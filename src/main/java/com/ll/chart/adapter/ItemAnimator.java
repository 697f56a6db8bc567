package com.ll.chart.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Animates one chart item: the listener is told on every frame while the animation runs, and once
 * more at its end with whether the item is to replace the one stored at that index.
 */
public class ItemAnimator<T> {

    public interface Listener<T> {
        void onItemChanged(int index, T item, boolean needRep);
    }

    private final Listener<T> listener;
    private final ValueAnimator animator;
    private T item;
    private int index;
    private boolean needRep;

    public ItemAnimator(Listener<T> listener, long duration) {
        this.listener = listener;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> this.listener.onItemChanged(index, item, false));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ItemAnimator.this.listener.onItemChanged(index, item, needRep);
            }
        });
    }

    public void animate(T from, T to, int index, boolean needRep) {
        this.item = to;
        this.index = index;
        this.needRep = needRep;
        animator.start();
    }

    public boolean isRunning() {
        return animator.isRunning();
    }

    public float getAnimatedFraction() {
        return animator.isRunning() ? animator.getAnimatedFraction() : 1f;
    }

    public void end() {
        animator.end();
    }
}
