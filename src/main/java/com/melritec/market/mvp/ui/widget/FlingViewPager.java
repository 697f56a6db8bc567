package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The hot lists' pager (MarketLBHotListActivity): it knows the page it is headed for (goal index)
 * and its fling type, 1 on an inner page of a tag and 2 on the tag's last page, where a swipe on
 * toward a next page is not taken by the pager but left to the views around it.
 */
public class FlingViewPager extends ViewPager {
    private int goalIndex;
    private int flingType = 1;
    private float downX;

    public FlingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGoalIndex(int goalIndex) {
        this.goalIndex = goalIndex;
    }

    public void setFlingType(int flingType) {
        this.flingType = flingType;
    }

    /** A move toward the next page from the last page of a tag. */
    private boolean isPastLastPage(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            return false;
        }
        return flingType == 2 && getCurrentItem() == goalIndex
                && ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getX() < downX;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !isPastLastPage(ev) && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !isPastLastPage(ev) && super.onTouchEvent(ev);
    }
}
