/*
 * Reports scroll start and stop to one listener, and on each touch decides whether the parent may
 * take over the gesture. Each scroll step smaller than 200 pixels calls onScrollStarted and
 * re-arms a 1200 ms message on scrollHandler; when no later step re-arms it, the handler calls
 * onScrollStopped. Touch dispatch lets the parent intercept only while the content sits at its top
 * or bottom edge, so an outer scroller can take over at either end.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import skin.support.widget.SkinCompatScrollView;

/**
 * @Desc 监听滑动
 */
public class ObservableVerticalScrollView extends SkinCompatScrollView {
    private ScrollStatusListener scrollListener;

    public interface ScrollStatusListener {

        void onScrollStarted();

        void onScrollStopped();
    }

    public ObservableVerticalScrollView(Context context) {
        super(context);
    }

    public ObservableVerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableVerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True when the last child's bottom edge lines up exactly with the visible bottom, e.g. child
     * bottom 1500, scrollY 700, height 800.
     */
    private boolean isAtBottom() {
        View childView = this.getChildAt(this.getChildCount() - 1);
        return childView.getBottom() == this.getScrollY() + this.getHeight();
    }

    private boolean isAtTop() {
        return this.getScrollY() == 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // In the middle of the content the parent is told not to intercept; at either edge the
        // flag is false and the parent may claim the gesture.
        boolean mayInterceptTouch = !isAtBottom() && !this.isAtTop();
        this.getParent().requestDisallowInterceptTouchEvent(mayInterceptTouch);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending stop message so the listener is not called after the view leaves the
        // window.
        scrollHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // A jump of 200 pixels or more, e.g. from 0 to 500, is skipped: no start callback and no
        // re-armed timer.
        int mScrollDy = Math.abs(t - oldt);
        if (scrollListener != null && mScrollDy < 200) {
            scrollListener.onScrollStarted();
            // Clearing before re-posting keeps one stop message pending, so onScrollStopped fires
            // once, 1200 ms after the last qualifying step.
            scrollHandler.removeCallbacksAndMessages(null);
            scrollHandler.sendEmptyMessageDelayed(1, 1200);
        }
    }

    public void setOnScrollStatusListener(ScrollStatusListener l) {
        this.scrollListener = l;
    }

    private final Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message code 1, posted from onScrollChanged, leads to onScrollStopped.
            if (msg.what == 1) {
                if (scrollListener != null) {
                    scrollListener.onScrollStopped();
                }
            }
        }
    };

}
