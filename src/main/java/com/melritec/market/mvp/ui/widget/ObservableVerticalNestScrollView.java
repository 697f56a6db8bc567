/*
 * A NestedScrollView that reports when vertical scrolling starts, and reports a stop after 1200 ms
 * pass without a small scroll step. It lets its parent intercept touches only at the top or the
 * bottom.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class ObservableVerticalNestScrollView extends NestedScrollView {


    private VerticalScrollStatusListener listener;
    /**
     * Created with the no-argument constructor, so the handler runs on the thread that builds the
     * view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {    //如果发送了一条空消息， 且没有发送其他消息， 则认为停止滚动
                if (listener != null) {
                    listener.onScrollStop();
                }
            }
        }
    };

    public ObservableVerticalNestScrollView(Context context) {
        super(context);
    }

    public ObservableVerticalNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableVerticalNestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollStatusListener(VerticalScrollStatusListener listener) {
        this.listener = listener;
    }

    private boolean isScrolledToEnd() {
        return this.getChildAt(this.getChildCount() - 1).getBottom()
                == this.getScrollY() + this.getHeight();
    }

    private boolean isScrolledToTop() {
        return getScrollY() == 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Away from both the top and the bottom of the last child, the parent is told not to
        // intercept, so this view keeps the gesture.
        getParent().requestDisallowInterceptTouchEvent(!isScrolledToEnd() && !isScrolledToTop());
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending stop message once the view leaves the window, so no onScrollStop
        // arrives afterwards.
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int offsetY = Math.abs(t - oldt);
        // Example: moving from 100 to 150 px reports a start and restarts the 1200 ms stop timer.
        // A single jump of 200 px or more reports nothing.
        if (listener != null && offsetY < 200) {    //偏移量小于200时才回调
            listener.onScrollStart();
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(1, 1200);
        }
    }

    public interface VerticalScrollStatusListener {
        void onScrollStart();

        void onScrollStop();
    }
}
