/*
 * A horizontal scroll view that reports when scrolling starts, and reports a stop 1200 ms after
 * the last small scroll step. While it is scrolled away from both edges, it asks its parent not to
 * intercept touches. setScrollEnable(false) makes it drop move events.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

public class ObservableScrollView extends LBHorizontalScrollView {

    private ScrollStatusListener listener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollStatusListener(ScrollStatusListener listener) {
        this.listener = listener;
    }

    private boolean scrollEnabled = true;

    public void setScrollEnable(boolean scrollEnable) {
        scrollEnabled = scrollEnable;
    }

    private boolean isScrolledToStart() {
        return getScrollX() == 0;
    }

    private boolean isScrolledToEnd() {
        return this.getChildAt(this.getChildCount() - 1).getRight()
                == this.getScrollX() + this.getWidth();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With scrolling disabled only ACTION_MOVE is dropped, so down, up and cancel events still
        // reach the children.
        if (!scrollEnabled){
            if (ev.getAction()==MotionEvent.ACTION_MOVE)
                return false;
        }
        // At either edge the parent may take over the gesture; in between, this view keeps it. The
        // end is found by comparing the last child's right edge with scrollX plus width.
        getParent().requestDisallowInterceptTouchEvent(!isScrolledToEnd() && !isScrolledToStart());
        return super.dispatchTouchEvent(ev);
    }

    private final Handler handler = new Handler() {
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

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes any pending stop message so it is not delivered after the view leaves the
        // window.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int offsetX = Math.abs(l - oldl);
        // Each step under 200 px restarts the 1200 ms timer, so onScrollStop fires once, 1200 ms
        // after the last such step. A jump of 200 px or more, such as from 0 to 500, reports
        // nothing and leaves any running timer alone.
        if (listener != null && offsetX < 200) {    //偏移量小于200时才回调
            listener.onScrollStart();
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(1, 1200);
        }
    }

    public interface ScrollStatusListener {
        void onScrollStart();

        void onScrollStop();
    }
}
