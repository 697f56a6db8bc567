/*
 * Pull-to-refresh header for the SmartRefreshLayout library that shows a small looping Lottie
 * animation centered in a horizontal LinearLayout. The refresh layout calls onStartAnimator when a
 * refresh begins, which starts the loop. It calls onFinish when the refresh ends, which pauses the
 * loop and returns a 100 ms close delay. Every other header callback is empty, so dragging, state
 * changes and theme colors do not change what is drawn.
 */
package com.melritec.libnews.uiLib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.core.uitls.DensityUtils;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * getView returns this, so the refresh layout places this LinearLayout directly, and the Lottie
 * view is its only child.
 */
public class LiveRefreshHeader extends LinearLayout implements RefreshHeader {
    /**
     * Created in init during construction, so it is already set for any callback the refresh
     * layout makes.
     */
    LottieAnimationView lottieView;

    public LiveRefreshHeader(Context context) {
        this(context, null);
    }

    public LiveRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors chain here, so init runs once however the view is built, in code or
     * from XML.
     */
    public LiveRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     */
    private void init(Context context) {
        // Centers the fixed 20 dp square animation inside whatever height the refresh layout gives
        // the header.
        setGravity(Gravity.CENTER);
        lottieView = new LottieAnimationView(context);
        // setAnimation with a string loads the JSON from the app's assets folder, so an asset with
        // this name must exist there.
        lottieView.setAnimation("news_live_detail_refresh_header.json");
        // The animation loops with no end; only the pause in onFinish stops it.
        lottieView.setRepeatCount(ValueAnimator.INFINITE);
        addView(lottieView, DensityUtils.dp2px(20f), DensityUtils.dp2px(20f));
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drag is not supported, so onHorizontalDrag has nothing to do.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // SpinnerStyle.FixedFront, the library's fourth style; it decides how
        // the refresh layout moves this header while pulling.
        return SpinnerStyle.FixedFront;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
        if (lottieView != null) {
            lottieView.playAnimation();
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int headerHeight, int extendHeight) {
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // Returning false leaves auto-open handling to the refresh layout.
        return false;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }


    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (lottieView != null) {
            // Pausing rather than cancelling keeps the current frame on screen while the header
            // closes.
            lottieView.pauseAnimation();
        }
        // The refresh layout waits this many milliseconds before closing the header, and the delay
        // is the same for success and failure.
        return 100;
    }

}
