package com.melritec.market.mvp.ui.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NestSmartRefreshLayout extends SmartRefreshLayout {
    public NestSmartRefreshLayout(Context context) {
        super(context);
    }

    public NestSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr is not passed on, so this constructor behaves like the two-argument one.
     */
    public NestSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Only upward leftover scroll goes to the default refresh handling; zero or downward
        // leftover goes to moveSpinnerInfinitely.
        if (dyUnconsumed < 0) {
            super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        } else {
            // 非负的 dyUnconsumed 直接交给 moveSpinnerInfinitely 处理
            moveSpinnerInfinitely(dyUnconsumed);
        }
    }
}
