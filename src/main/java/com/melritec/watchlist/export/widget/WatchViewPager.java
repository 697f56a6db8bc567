/*
 * A skinnable ViewPager that can be told to claim the rest of the current touch gesture. lockTouch
 * sets a flag that makes onInterceptTouchEvent return true on move events, which takes the drag
 * away from child views. dispatchTouchEvent clears the flag whenever a gesture starts, ends or is
 * cancelled, so the lock never outlives one gesture.
 */
package com.melritec.watchlist.export.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import skin.support.v4.SkinViewPager;

public class WatchViewPager extends SkinViewPager {

    private boolean touchLocked = false;

    public boolean isTouchLocked() {
        return touchLocked;
    }

    /**
     * 锁定当前状态
     */
    public void lockTouch() {
        this.touchLocked = true;
    }

    public WatchViewPager(@NonNull Context context) {
        super(context);
    }

    public WatchViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = super.onInterceptTouchEvent(ev);
        // The superclass still runs first so its drag tracking stays current. Only the returned
        // value is forced to true while the lock is set.
        if (this.touchLocked && ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = super.dispatchTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The reset runs after the event has been dispatched. A lock set while a down
                // event is being handled is therefore cleared at once, and it only lasts when set
                // during the moves of a gesture.
                this.touchLocked = false;
                break;
        }
        return result;
    }
}
