/*
 * A pull-to-refresh header for the SmartRefreshLayout API that shows Lottie animations driven by
 * the layout's callbacks. The layout first calls onInitialized, which hands over the kernel used
 * to paint the header background. Later state changes pick which animation is visible: during a
 * pull-down the drag percentage scrubs one animation, and on Refreshing a second one loops. Night
 * variants are chosen when the account service reports dark mode. A skin observer, held through a
 * weak reference, re-reads a background color on skin changes and repaints it through the kernel.
 */
package com.melritec.android.libui.relativelayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.melritec.android.libui.R;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.lang.ref.WeakReference;

import skin.support.observe.SkinObserver;
import skin.support.observe.SkinObservable;
import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

/**
 * 下拉刷新顶部动画组件
 */
public class TopRefreshHeader extends ConstraintLayout implements RefreshHeader, SkinCompatSupportable {

    /**
     * baseAnimation is scrubbed by the pull progress, and coverAnimation loops while refreshing.
     */
    private final LottieAnimationView baseAnimation, coverAnimation;
    private final TextView slogText;
    /**
     * Order matters: indices 0 and 1 are the day pull-down and loop files, and 2 and 3 are their
     * night versions at the same offset plus two, which accountBindingAnimation relies on.
     */
    private final String[] mAnimationArr = {"refresh_pull_down.json", "refresh_loop.json",
            "refresh_pull_down_night.json", "refresh_loop_night.json"};
    private SpinnerStyle mSpinnerStyle = SpinnerStyle.FixedFront;
    private int primaryColor;
    /**
     * True from the first PullDownToRefresh of a gesture until release or reset, so the pull-down
     * file is loaded once per pull and onMoving only scrubs after it is loaded.
     */
    private boolean pullDownStarted = false;
    /**
     * Null until onInitialized, so setPrimaryColor only stores the color until the kernel arrives.
     */
    private RefreshKernel refreshKernel;
    private final SkinCompatBackgroundHelper skinHelper;
    private final HeaderSkinListener skinListener;

    public TopRefreshHeader(Context context) {
        this(context, null);
    }

    public TopRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * defStyleAttr reaches only the skin helper, not the superclass.
     */
    public TopRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        // The layout must be inflated before the findViewById lookups below can find the animation
        // and text views.
        inflate(context, R.layout.libui_refresh_top_header, this);
        skinHelper = new SkinCompatBackgroundHelper(this);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
        // The listener holds the header weakly so the skin manager's observer list does not keep
        // it alive.
        skinListener = new HeaderSkinListener(this);
        SkinCompatManager.getInstance().addObserver(skinListener);
        baseAnimation = findViewById(R.id.animationBase);
        coverAnimation = findViewById(R.id.animationCover);
        // Infinite restart makes the refresh animation loop until it is cancelled when the state
        // returns to None.
        coverAnimation.setRepeatCount(LottieDrawable.INFINITE);
        coverAnimation.setRepeatMode(LottieDrawable.RESTART);
        slogText = findViewById(R.id.tv_slog);
    }

    public void setSlogText(String text){
        slogText.setText(text);
    }

    /**
     * Only 0 (pull-down) and 1 (loop) are meaningful inputs; in dark mode 0 becomes 2, giving the
     * night pull-down file, while an input above 1 would run past the four entries.
     */
    private String accountBindingAnimation(int id) {
        // The service is looked up on every call, and a null service falls back to the day files.
        AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        //下标加2取对应的night动画
        if (accountService != null && accountService.isDarkMode()) {
            id += 2;
        }
        return mAnimationArr[id];
    }

    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        setPrimaryColor(primaryColor);
    }


    /**
     * 设置主题颜色
     */
    public void setPrimaryColor(@ColorInt int primaryColor) {
        // Stored so onInitialized can paint it once the kernel is available.
        this.primaryColor = primaryColor;
        if (refreshKernel != null) {
            refreshKernel.requestDrawBackgroundFor(this, primaryColor);
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int i, int maxDragHeight) {
        // The stored color is painted straight away; it is still 0 if no color has been set yet.
        this.refreshKernel = kernel;
        this.refreshKernel.requestDrawBackgroundFor(this, primaryColor);
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Scaling by two thirds means the animation ends at 1.5 times the trigger height: percent
        // 0.75 gives 0.5, and 1.5 gives 1.0; beyond that the frame stays where it was.
        float progress = 2.0f * percent / 3.0f;
        //progress大于1时不更新动画
        if (pullDownStarted && progress <= 1.0f) {
            baseAnimation.setProgress(progress);
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int headHeight, int extendHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headHeight, int extendHeight) {
        // Refreshing also sets the loop file and starts it, so the cover may be started from both
        // places.
        coverAnimation.playAnimation();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // In the SmartRefreshLayout API this is the delay in milliseconds before the header
        // closes.
        return 300;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState oldState, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        switch (newState) {
            case None:
                // Clearing the flag makes the next pull reload the file, so a dark-mode change
                // between pulls is picked up.
                pullDownStarted = false;
                baseAnimation.cancelAnimation();
                coverAnimation.cancelAnimation();
                baseAnimation.setVisibility(GONE);
                coverAnimation.setVisibility(GONE);
                slogText.setVisibility(GONE);
                break;
            case PullDownToRefresh:
                // The state can move between pull and release states within one gesture; the flag
                // stops the file from being reloaded each time.
                if (!pullDownStarted) {
                    pullDownStarted = true;
                    baseAnimation.setAnimation(accountBindingAnimation(0));
                }
                baseAnimation.setVisibility(VISIBLE);
                coverAnimation.setVisibility(GONE);
                // The slogan appears only if text was set through setSlogText.
                if(!TextUtils.isEmpty(slogText.getText())){
                    slogText.setVisibility(VISIBLE);
                }
                break;
            case RefreshReleased:
                // Stops onMoving from scrubbing while the header springs back.
                pullDownStarted = false;
                break;
            case Refreshing:
                baseAnimation.setVisibility(GONE);
                coverAnimation.setVisibility(VISIBLE);
                // The loop file is chosen at each refresh, so the current dark mode applies.
                coverAnimation.setAnimation(accountBindingAnimation(1));
                coverAnimation.playAnimation();
                break;
            default:
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers after a reattach because detaching removed the observer.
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

    private static class HeaderSkinListener implements SkinObserver {

        private final WeakReference<TopRefreshHeader> headerRef;

        public HeaderSkinListener(@NonNull TopRefreshHeader header) {
            headerRef = new WeakReference<>(header);
        }


        @Override
        public void updateSkin(SkinObservable event, Object dataObject) {

            // Null once the header has been collected, in which case the skin update is skipped.
            TopRefreshHeader header = headerRef.get();
            if (header != null) {
                header.applySkin();
            }
        }
    }

    @Override
    public void applySkin() {

        // Reads bg_color from the active skin and routes it through setPrimaryColor, so it is
        // repainted only once the kernel exists.
        int defaultColor = SkinCompatResources.getColor(getContext(), R.color.bg_color);
        setPrimaryColor(defaultColor);
    }

    public void setSpinnerStyle(SpinnerStyle spinnerStyle) {
        // Takes effect the next time the layout queries getSpinnerStyle.
        mSpinnerStyle = spinnerStyle;
    }
}
