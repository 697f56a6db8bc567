/*
 * A ViewPager that can page vertically by mapping touch positions between the two axes and moving
 * pages so a horizontal scroll looks vertical. enableVerticalPaging turns the mapping on;
 * onInterceptTouchEvent maps, asks the pager, then maps back for the children, while onTouchEvent
 * maps only.
 */
package com.melritec.common.uiLib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * implement vertical paging
 */

public class LBViewPager extends ViewPager {
    protected boolean swapXY = false;

    public LBViewPager(@NonNull Context context) {
        super(context);
    }

    private MotionEvent swapAxes(MotionEvent event) {
        if (!swapXY) {
            return event;
        }
        float width = getWidth();
        float height = getHeight();

        // Each axis is scaled proportionally: with width 1080 and height 1920, a touch at (108,
        // 1536) becomes (864, 192), and mapping again gives (108, 1536) back.
        float newX = (event.getY() / height) * width;
        float newY = (event.getX() / width) * height;

        event.setLocation(newX, newY);

        return event;
    }

    public void enableVerticalPaging() {
        swapXY = true;
        setPageTransformer(false, new SlidePageTransformer());
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            boolean intercepted = super.onInterceptTouchEvent(swapAxes(event));
            // swap the coordinates back for the children
            swapAxes(event);
            return intercepted;
        } catch (Exception e) {
            // Any exception from the pager is swallowed and the event is reported as not
            // intercepted.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // The event is not mapped back here, since the pager itself consumes it.
            return super.onTouchEvent(swapAxes(event));
        } catch (Exception e) {
            return false;
        }
    }

    public LBViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // Slides pages vertically in both directions [up and down]
    private class SlidePageTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View view, float position) {
            // Pages more than one position away are hidden.
            if (position < -1 || position > 1) {
                view.setAlpha(0);
            } else {
                view.setAlpha(1);

                // Counteract the default slide transition
                view.setTranslationX(view.getWidth() * -position);

                //set Y position to swipe in from top
                view.setTranslationY(view.getHeight() * position);
            }
        }
    }
}
