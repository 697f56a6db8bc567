/*
 * Hands vertical touch gestures between this scroll view and a linked StockDetailViewPager. On
 * each move it compares the finger's Y with the ACTION_DOWN point. If the content is already at
 * the bottom while the finger moves up, or at the top while it moves down, it calls
 * setCanScroll(false) on the pager and leaves the event unconsumed. Every other event calls
 * setCanScroll(true) and then scrolls normally. setViewpager must be called before any touch
 * arrives.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class StockDetailNestedScrollView extends NestedScrollView {
    /**
     * Set only on ACTION_DOWN, so each move's direction is measured from where the finger first
     * went down, not from the previous move.
     */
    private int lastTouchY = 0;

    public StockDetailNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public StockDetailNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StockDetailNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View contentView = getChildAt(0);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) (ev.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = ev.getY();
                //向上滑动
                if (lastTouchY > currentY) {
                    // The bottom counts as reached when the scroll offset plus the visible height
                    // covers the child's height: for example, 600 + 800 >= 1400.
                    if (contentView != null && getScrollY() + getMeasuredHeight() >= contentView.getMeasuredHeight()) {
                        //  到底部
                        viewPager.setCanScroll(false);
                        // Returning false leaves the event unconsumed, and the pager, now with
                        // canScroll false, intercepts the following events.
                        return false;
                    }
                } else if (lastTouchY < currentY) {
                    // 向下滑动
                    if (getScrollY() <= 0) {
                        // 无需滑动
                        viewPager.setCanScroll(false);
                        return false;
                    }
                }
                break;
            default:
                break;
        }
        // Reached for down, up and any other action, and for moves that the content can still
        // scroll, so the pager's flag is reset on every such event.
        viewPager.setCanScroll(true);
        return super.onTouchEvent(ev);
    }

    /**
     * Read on every touch event without a null check.
     */
    StockDetailViewPager viewPager;

    public void setViewpager(StockDetailViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
