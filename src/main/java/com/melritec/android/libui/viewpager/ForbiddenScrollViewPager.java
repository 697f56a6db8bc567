/*
 * A ViewPagerFixed with two separate switches. noScroll makes touch handling and interception
 * return false outright. scrollAllowed steers canScroll, which reports whether a view under the
 * touch can take a horizontal drag instead of the pager.
 */
package com.melritec.android.libui.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.recyclerview.LBRecyclerView;
import com.yuyakaido.android.cardstackview.CardStackView;

public class ForbiddenScrollViewPager extends ViewPagerFixed {

    private boolean scrollAllowed = true;

    private boolean noScroll;

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public ForbiddenScrollViewPager(Context context) {
        super(context);
    }

    public ForbiddenScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean scrollAllowed) {
        this.scrollAllowed = scrollAllowed;
    }


    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {

        // Returning true reports that the view can scroll. With scrollAllowed false this is
        // answered for every view checked, including the pager itself.
        if (!scrollAllowed) {
            return true;
        }
        // An LBNestedViewPager goes through the inherited check, so it only gets the drag when it
        // can really scroll by dx.
        if (v != this && v instanceof LBNestedViewPager) {
            return super.canScroll(v, checkV, dx, x, y);
        }
        //子view是ViewPager、LBRecyclerView或CardStackView时视为可滚动，交给子view处理
        if ((v != this && (v instanceof ViewPager || v instanceof LBRecyclerView || v instanceof CardStackView))) {
            return true;
        }
        // Every other view, including this pager, uses the inherited check.
        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (noScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

}
