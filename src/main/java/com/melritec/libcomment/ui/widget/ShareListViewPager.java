/*
 * ViewPager that refuses to claim drags that are more vertical than horizontal. It records where
 * each touch went down. On each move it returns false when the vertical distance from that point
 * exceeds the horizontal one.
 */
package com.melritec.libcomment.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ShareListViewPager extends ViewPager {

    private float lastTouchY;
    private float lastTouchX;

    public ShareListViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Super runs first, so paging still receives every event even when the result is
        // overridden.
        boolean result = super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getY();
                lastTouchX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: down at (100,100), move to (110,140): gap = 40 - 10 = 30, which is
                // above 0, so false is returned.
                float gap = Math.abs(ev.getY() - lastTouchY) - Math.abs(ev.getX() - lastTouchX);
                if (gap > 0) {
                    //认为用户是上下滑动,不处理
                    result = false;
                }
                break;
        }
        return result;
    }
}
