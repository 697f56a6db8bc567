/*
 * A load-more footer for the smart refresh layout that shows a looping Lottie animation while the
 * list is pulled up and loading, and a text label once there is no more data. The layout calls
 * onStateChanged, which loads the animation asset on the first PullUpToLoad, plays it on Loading
 * or LoadReleased, and hides and resets it on None or LoadFinish. setNoMoreData shows the label
 * and makes onStateChanged return early, so the animation stays hidden. A skin observer calls
 * applySkin, which stores the background colour and hands it to the refresh kernel once
 * onInitialized has supplied one.
 */
package com.melritec.common.uiLib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.melritec.common.R;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DensityUtils;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import skin.support.observe.SkinObserver;
import skin.support.observe.SkinObservable;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatTextHelper;
import skin.support.widget.SkinCompatTextView;

/**
 * <pre>
 *     desc   : 上拉加载表尾
 * </pre>
 */
public class LBRefreshFooter extends RelativeLayout implements RefreshFooter, SkinCompatSupportable {

    /**
     * The size in dp is converted to pixels for the square animation view, and the label uses the
     * same pixel height.
     */
    private static final int DEFAULT_SIZE_DP = 24;
    private final LottieAnimationView loadingView;
    private final SkinCompatTextView labelView;
    private SpinnerStyle spinnerStyle;
    private final SkinObserver skinListener;
    private RefreshKernel refreshKernel;
    private int primaryColor;
    private final SkinCompatBackgroundHelper skinHelper;
    private final SkinCompatTextHelper textSkinHelper;
    /**
     * Index 1 is returned when the account service reports dark mode, and index 0 in every other
     * case.
     */
    private final String[] lottieAssetNames = {"refresh_load_more.json", "refresh_load_more_night.json"};
    /**
     * 是否已经无更多数据
     */
    protected boolean noMoreData = false;
    /**
     * Records whether an asset has been set, so setAnimation runs once per pull; hideLoading
     * clears it, so the next pull picks the asset again and follows a dark-mode change.
     */
    private boolean animationSet = false;

    public LBRefreshFooter(Context context) {
        this(context, null);
    }

    public LBRefreshFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LBRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        // getSpinnerStyle returns this value.
        this.spinnerStyle = SpinnerStyle.FixedFront;
        skinHelper = new SkinCompatBackgroundHelper(this);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);

        // The observer is registered here and on every attach, and removed in onDetachedFromWindow.
        skinListener = (event, o) -> onThemeChanged(event, o);
        SkinCompatManager.getInstance().addObserver(skinListener);

        loadingView = new LottieAnimationView(getContext());
        loadingView.setRepeatCount(LottieDrawable.INFINITE);
        loadingView.setRepeatMode(LottieDrawable.RESTART);
        int dpSize = DensityUtils.dp2px(DEFAULT_SIZE_DP);
        LayoutParams llp = new LayoutParams(dpSize, dpSize);
        // The value 1 turns the rule on; both children are centred at the same spot, and
        // visibility keeps them from showing together.
        llp.addRule(CENTER_IN_PARENT, 1);
        addView(loadingView, llp);

        labelView = new SkinCompatTextView(getContext());
        labelView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_3));
        llp = new LayoutParams(LayoutParams.WRAP_CONTENT, dpSize);
        llp.addRule(CENTER_IN_PARENT, 1);
        addView(labelView, llp);

        textSkinHelper = SkinCompatTextHelper.create(labelView);
        textSkinHelper.loadFromAttributes(attrs, defStyleAttr);

        // Both children start hidden: the animation appears on the first PullUpToLoad and the
        // label on setNoMoreData(true).
        loadingView.setVisibility(GONE);
        labelView.setVisibility(GONE);

    }

    private void onThemeChanged(SkinObservable event, Object o) {
        applySkin();
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    private void hideLoading() {
        loadingView.setVisibility(GONE);
        loadingView.cancelAnimation();
        animationSet = false;
    }

    /**
     * Uses the second asset only when the account service exists and reports isDarkMode. A
     * missing service falls back to the first asset.
     */
    private String getLottieAssetName() {
        // The result can be null, which the check below treats as light mode.
        AccountService service = RouterTable.INSTANCE.openAccountService().build().navigation();
        if (service != null && service.isDarkMode()) {
            return lottieAssetNames[1];
        } else {
            return lottieAssetNames[0];
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // With no more data, every state change is ignored, so the label stays and the animation
        // is never shown again until setNoMoreData(false).
        if (noMoreData) {
            return;
        }

        switch (newState) {
            case None:
            case LoadFinish:
                hideLoading();
                break;
            case Loading:
            case LoadReleased:
                // Playing only a visible view skips a Loading that arrives without an earlier
                // PullUpToLoad, when no asset has been set and the view is still gone.
                if (!loadingView.isAnimating() && loadingView.getVisibility() == View.VISIBLE) {
                    loadingView.playAnimation();
                }
                break;
            case PullUpToLoad:
                if (!animationSet) {
                    animationSet = true;
                    loadingView.setAnimation(getLottieAssetName());
                }
                loadingView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void applySkin() {
        // The background colour goes through setPrimaryColor, so it reaches the kernel only after
        // onInitialized.
        setPrimaryColor(SkinCompatResources.getColor(getContext(), R.color.bg_color));
        labelView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_3));
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
        }
        // Visibility is set on every call, even when the flag did not change, and the method
        // returns true whatever the argument.
        labelView.setVisibility(noMoreData ? View.VISIBLE : View.GONE);
        if (noMoreData) hideLoading();
        return true;
    }

    //<editor-fold desc="ViewGroup">
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (skinListener != null) {
            SkinCompatManager.getInstance().addObserver(skinListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (skinListener != null) {
            SkinCompatManager.getInstance().deleteObserver(skinListener);
        }
    }
//</editor-fold>

    //<editor-fold desc="RefreshFooter">
    @Override
    public void onReleased(@NonNull RefreshLayout layout, int headHeight, int extendHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int headHeight, int extendHeight) {

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The same fixed value is returned to the layout for success and for failure.
        return 10;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offset, int extendWidth) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        refreshKernel = kernel;
        // primaryColor stays at 0 unless a colour was set before the kernel arrived.
        refreshKernel.requestDrawBackgroundFor(this, primaryColor);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int bottomHeight, int extendHeight) {

    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // An empty array leaves the colour unchanged; only the first colour is used.
        if (colors.length > 0) {
            setPrimaryColor(colors[0]);
        }
    }

    public void setPrimaryColor(@ColorInt int primaryColor) {
        this.primaryColor = primaryColor;
        if (refreshKernel != null) {
            refreshKernel.requestDrawBackgroundFor(this, primaryColor);
        }
    }
    //</editor-fold>

    //<editor-fold desc="Description">
    public LBRefreshFooter setLabelColor(@ColorRes int id) {
        // The colour is resolved from the current skin, but the next applySkin resets it to
        // text_color_3.
        labelView.setTextColor(SkinCompatResources.getColor(getContext(), id));
        return this;
    }

    public LBRefreshFooter setLabelSize(float size) {
        labelView.setTextSize(size);
        return this;
    }

    public LBRefreshFooter setLabelText(String text) {
        labelView.setText(text);
        return this;
    }
    //</editor-fold>

}
