/*
 * A LBWebView that, while attached to a window, listens on the default EventBus for GestureState
 * events on the main thread. It uses each event to tell its parent whether to intercept touches.
 */
package com.melritec.common.uiLib;

import android.content.Context;
import android.util.AttributeSet;

import com.melritec.common.webview.LBWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import v5.GestureState;

public class StockDetailWebView extends LBWebView {
    private boolean disallowIntercept;

    public StockDetailWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePointStatus(GestureState gestureState) {
        if (gestureState != null) {
            disallowIntercept = gestureState.isDisallowIntercept();
            // The parent stops intercepting when the state's flag is false and may intercept again
            // when it is true.
            getParent().requestDisallowInterceptTouchEvent(!disallowIntercept);
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Unregistering first keeps a repeated attach from registering this view twice, which
        // EventBus rejects.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detaching, the view no longer receives GestureState events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
