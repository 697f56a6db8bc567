/*
 * Pull-to-refresh header that shows a 20dp looping Lottie animation, centred in a LinearLayout.
 * The refresh layout drives it through the RefreshHeader callbacks. onReleased starts the
 * animation when the user lets go of the pull, and onFinish pauses it when the refresh ends. The
 * drag, state, colour and initialisation callbacks are empty, so pulling distance and theme
 * colours do not change what is drawn.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.melritec.core.uitls.DensityUtils;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class LiveTradingRefreshHeader extends LinearLayout implements RefreshHeader {

    /**
     * Created in initView during construction and never replaced, so it is non-null once a
     * constructor returns.
     */
    LottieAnimationView animationView;

    public LiveTradingRefreshHeader(Context context) {
        this(context, null);
    }

    public LiveTradingRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveTradingRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        animationView = new LottieAnimationView(context);
        // Loads the animation from the named asset. An infinite repeat count keeps it looping from
        // onReleased until onFinish pauses it.
        animationView.setAnimation("news_live_detail_refresh_header.json");
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        // Both sides are converted from dp to pixels, so the animation keeps the same physical
        // size on any screen density.
        addView(animationView, DensityUtils.dp2px(20.0F), DensityUtils.dp2px(20.0F));
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Returning false tells the refresh layout that this header does not react to horizontal
        // dragging, which matches the empty onHorizontalDrag.
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // SpinnerStyle.FixedFront, the refresh library's fourth style.
        return SpinnerStyle.FixedFront;
    }

    @NonNull
    @Override
    public View getView() {
        // The header is its own view, so the refresh layout adds this LinearLayout, with its child
        // animation, directly.
        return this;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (animationView != null) {
            // Runs when the pull is released to start the refresh. Because the repeat count is
            // infinite, the animation keeps playing until onFinish.
            animationView.playAnimation();
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }


    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (animationView != null) {
            // Pauses rather than cancels, so the next onReleased resumes from the current frame
            // instead of frame zero.
            animationView.pauseAnimation();
        }
        // The refresh layout waits this many milliseconds, here 100, before it closes the header,
        // whether the refresh succeeded or failed.
        return 100;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
