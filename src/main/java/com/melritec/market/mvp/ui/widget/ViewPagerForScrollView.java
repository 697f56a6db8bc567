/*
 * A ViewPager that decides on each move whether its parent may intercept the gesture, so that edge
 * swipes can pass to an enclosing scroller. It compares the finger's x with the down position and
 * checks whether its first and last children touch its edges. setNoScroll separately turns off
 * ViewPager's own swipe handling.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerForScrollView extends ViewPager {

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean noScroll = false;

    /**
     * True when the last child's right edge meets the visible right edge, for example with width
     * 1080, scrollX 2160 and right 3240. No children gives false.
     */
    private boolean isAtRightEdge() {
        View view = getChildAt(getChildCount() - 1);
        if (null == view) {
            return false;
        }
        return view.getRight() == getScrollX() + getWidth();

    }

    /**
     * Compares the first child's left with 0 without using scrollX, and no children gives false.
     */
    private boolean isAtLeftEdge() {
        // 判断是否滑动到最左侧
        View view = getChildAt(0);
        if (null == view) {
            return false;
        }
        return view.getLeft() == 0;
    }

    private float downX;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no horizontal travel yet counts as rightward, since 0 is not below
                // 0.
                boolean nowLeft = ev.getX() - downX < 0; // true表示从右侧左滑，false表示从左侧右滑
                boolean isAtRightEdge = isAtRightEdge();
                boolean isAtLeftEdge = isAtLeftEdge();
                // With no children both checks are false, so the else branch below keeps the
                // parent from intercepting.
                if (isAtRightEdge() && isAtLeftEdge()) { // 如果同时位于最左侧和最右侧，父布局可以拦截事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                }
                // 如果当前已经滑到页面最右侧，且手势是左滑，将事件传递父布局
                if (isAtRightEdge) {
                    // 反向传递
                    boolean disallow = !nowLeft;
                    getParent().requestDisallowInterceptTouchEvent(disallow);
                } else if (isAtLeftEdge) {
                    // 如果当前已经滑到页面最左侧，且手势是右滑，将事件传递父布局
                    getParent().requestDisallowInterceptTouchEvent(nowLeft);
                } else { // 其他情况，事件由ViewPager处理，父布局不拦截事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) { // 不拦截，把事件传递下去 不能滑动
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) { // 不处理touch事件，把事件传递下去
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public interface ScrollOverListener {
    }
}
