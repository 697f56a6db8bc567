/*
 * A RecyclerView that decides on each move whether its parent may intercept. At the right edge a
 * leftward drag is released to the parent, at the left edge a rightward one, and in between the
 * list keeps the gesture. Its edge checks count an empty list as being at both edges, so with no
 * children the parent may always intercept.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerRecyclerView extends RecyclerView {
    public ViewPagerRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ViewPagerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Compares the last child's right edge with scrollX plus width. For example, width 1080,
     * scrollX 0 and right 1080 means the list ends on screen.
     */
    private boolean isAtRightEdge() {
        // 判断是否滑动到最右侧
        return getChildCount() == 0 || getChildAt(getChildCount() - 1).getRight() == getScrollX() + getWidth();
    }

    private boolean isAtLeftEdge() {
        // 判断是否滑动到最左侧
        return getChildCount() == 0 || getChildAt(0).getLeft() == 0;
    }

    private float downX;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Zero horizontal travel counts as rightward because 0 is not below 0.
                boolean nowLeft = ev.getX() - downX < 0; // true表示从右侧左滑，false表示从左侧右滑
                boolean isAtRightEdge = isAtRightEdge();
                boolean isAtLeftEdge = isAtLeftEdge();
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
                } else { // 其他情况，事件由RecyclerView处理，父布局不拦截事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


}
