/*
 * Turns ViewPager's horizontal paging into vertical paging. Each touch event has its X and Y
 * swapped, scaled to the view's size, before ViewPager handles it. DefaultTransformer cancels the
 * horizontal page offset and moves pages vertically instead. checkSwipeAllowed decides from
 * allowedSwipeDirection whether a gesture may reach the pager. It also asks the grandparent view
 * either to stop intercepting or to resume. canScroll, toggled by StockDetailNestedScrollView,
 * makes onInterceptTouchEvent take every event when false.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class StockDetailViewPager extends ViewPager {

    /**
     * When false, onInterceptTouchEvent returns true before any direction check or coordinate
     * swap.
     */
    private boolean canScroll = true;
    /**
     * Y of the last ACTION_DOWN; every later move is compared against it.
     */
    private float downY;

    public StockDetailViewPager(final Context context) {
        this(context, null);
    }

    public StockDetailViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // The first argument draws pages in reverse order, and the transformer makes the
        // swapped-axis scroll appear vertical.
        setPageTransformer(true, new DefaultTransformer());
    }

    /**
     * Returns whether the event may be passed to ViewPager. It asks the grandparent view to keep
     * out of the gesture while swiping is allowed and releases it when swiping is refused.
     */
    private boolean checkSwipeAllowed(MotionEvent event) {
        if (allowedSwipeDirection == SwipeDirection.all) {
            return true;
        }

        if (allowedSwipeDirection == SwipeDirection.none) {
            getParent().getParent().requestDisallowInterceptTouchEvent(false);
            return false; //disable any swiping
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            getParent().getParent().requestDisallowInterceptTouchEvent(true);
            return true; //allow swiping to start
        }

        // A move is refused when the sign of currentY - downY matches the configured up or down
        // value. Zero movement is always allowed.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float currentY = event.getY();
                if (currentY - downY > 0 && allowedSwipeDirection == SwipeDirection.down) {
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                if (currentY - downY < 0 && allowedSwipeDirection == SwipeDirection.up) {
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        getParent().getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    /**
     * Maps Y onto the X range and X onto the Y range, changing the event in place. With width 1080
     * and height 1920, the point (0, 1920) becomes (1080, 0). Applying it twice returns the
     * original coordinates.
     */
    private MotionEvent swapEventXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();

        float swappedX = (event.getY() / height) * width;
        float swappedY = (event.getX() / width) * height;

        event.setLocation(swappedX, swappedY);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        if (!canScroll) {
            return true;
        }
        if (checkSwipeAllowed(event)) {
            MotionEvent intercept = swapEventXY(event);
            boolean intercepted = super.onInterceptTouchEvent(intercept);
            // Swapping again restores the event's own coordinates before it travels on to child
            // views.
            swapEventXY(event);
            return intercepted;
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (checkSwipeAllowed(event)) {
            // The swapped event is not swapped back here.
            return super.onTouchEvent(swapEventXY(event));
        } else {
            return false;
        }
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        allowedSwipeDirection = direction;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * Null until setAllowedSwipeDirection is called. Null then matches neither all nor none and
     * allows every gesture through the later checks.
     */
    private SwipeDirection allowedSwipeDirection;

    public enum SwipeDirection {
        all, up, down, none;
    }


    /**
     * Places each page by its position, where 0 is the current page and ±1 are its neighbours.
     */
    public static class DefaultTransformer implements PageTransformer {

        public static final String NAME = "simple";

        private static final float MIN_SCALE = 0.98f;
        private static final float MIN_ALPHA = 0.8f;

        @Override
        public void transformPage(@NonNull View page, float position) {
            // Cancels ViewPager's own horizontal offset so the page stays in place horizontally.
            page.setTranslationX(-position * page.getWidth());

            // Offsets the page by whole heights, stacking pages vertically.
            page.setTranslationY(position * page.getHeight());

            if (position < -1f) {
                page.setAlpha(0f);
            } else if (position <= 1f) {
                // Scale shrinks only near position 0. At 0.01 it is 0.99, giving alpha
                // (0.99-0.98)/0.02*0.2+0.8 = 0.9. From |position| 0.02 on it stays 0.98, giving
                // alpha 0.8.
                float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
                page.setScaleX(scale);
                page.setScaleY(scale);
                float alpha = (scale - MIN_SCALE) / (1f - MIN_SCALE) * (1f - MIN_ALPHA) + MIN_ALPHA;
                page.setAlpha(alpha);
            } else {
                page.setAlpha(0f);
            }
        }
    }
}
