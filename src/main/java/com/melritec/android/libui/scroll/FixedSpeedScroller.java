/*
 * A Scroller that ignores the duration callers pass and runs every startScroll for its own fixed
 * duration, 1000 ms unless changed. The static helpers build one and write it into a pager's
 * private mScroller field by reflection, so page changes animate at that duration. A null pager or
 * a negative duration is skipped, and any reflection failure is swallowed, leaving the pager as it
 * was.
 */
package com.melritec.android.libui.scroll;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

public class FixedSpeedScroller extends Scroller {

    private int mDuration = 1000;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    public static void setViewPagerScrollSpeed(final ViewPager viewPager, final int duration) {
        if (viewPager == null || duration < 0) {
            return;
        }
        try {
            // Depends on the private field name; if it is absent the exception is caught and the
            // pager keeps its own scroller.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewPager.getContext());
            scroller.setDuration(duration);
            mScroller.set(viewPager, scroller);
        } catch (Exception ignored) {
        }
    }

    public static void setViewPagerScrollSpeed(final ViewPager2 viewPager, final int duration) {
        if (viewPager == null || duration < 0) {
            return;
        }
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewPager.getContext());
            scroller.setDuration(duration);
            mScroller.set(viewPager, scroller);
        } catch (Exception ignored) {
        }
    }

    /**
     * Affects only scrolls started after the call.
     */
    public void setDuration(int duration) {
        mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration argument is discarded in favor of mDuration.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
