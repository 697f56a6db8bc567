/*
 * Runs a chained three-step highlight tour over three views, one overlay at a time.
 * showIndicatorGuides waits 500 ms, then builds each step's StepGuideComponent and passes it to
 * showGuideStep, whose completion callback starts the next step. The caller's dismiss listener is
 * called only from the last step's callback or from the early exits. For each target,
 * showGuideStep puts a global layout listener into the shared static layoutListeners map, so
 * updateHighlightRect can follow bounds changes. The listener is removed when that overlay is
 * dismissed or fails to show.
 */
package com.melritec.market.mvp.stockdetail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.melritec.android.libui.guideview.GuideBuilder;
import com.melritec.android.libui.guideview.GuideView;
import com.melritec.android.libui.guideview.GuideView2;
import com.melritec.android.libui.guideview.MaskView;
import com.melritec.android.libui.guideview.StepGuideComponent;
import com.melritec.android.libui.guideview.ViewRectUtils;
import com.melritec.common.manager.dialog.OnIDialogDismissListener;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.market.R;

import java.util.HashMap;
import java.util.Map;

import skin.support.content.res.SkinCompatResources;

public class IndicatorGuideHelper {
    /**
     * Shared by every step of every call and keyed by target view, so the dismiss or failure path
     * can find and unregister the layout listener added for that view.
     */
    private static final Map<View, ViewTreeObserver.OnGlobalLayoutListener> layoutListeners = new HashMap<>();

    /**
     * Package-visible access to the live map used for cleanup.
     */
    static Map getLayoutListeners() {
        return layoutListeners;
    }

    /**
     * Shows one step. It calls callback.onComplete when the overlay is dismissed, and also when
     * building or showing it throws, which keeps the chain moving in both cases.
     */
    private static void showGuideStep(final Activity activity,
                                      final View view, final StepGuideComponent step, final GuideView.Callback callback) {
        try {
            // Captured once so the dismiss callback unregisters from the same observer it
            // registered on. isAlive is checked because a ViewTreeObserver that is no longer alive
            // throws on these calls.
            ViewTreeObserver observer = view.getViewTreeObserver();
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetView(view)
                    .setAlpha(150)
                    .setHighlightMode(step.highlightMode)
                    .setAutoDismiss(true);

            // Per-step margins and corner radius, set as raw values rather than through a density
            // helper. Only indices 0 to 2 get them; other indices keep the builder defaults.
            // Example: step 1 sets left 6, right 15 and bottom 12, and leaves top unset.
            if (step.getStepIndex() == 0) {
                builder.setPaddingLeft(10);
                builder.setPaddingTop(18);
                builder.setPaddingRight(0);
                builder.setPaddingBottom(10);
                builder.setHighTargetCorner(20);
            } else if (step.getStepIndex() == 1) {
                builder.setPaddingLeft(6);
                builder.setPaddingRight(15);
                builder.setPaddingBottom(12);
                builder.setHighTargetCorner(20);
            } else if (step.getStepIndex() == 2) {
                builder.setPaddingLeft(15);
                builder.setPaddingBottom(15);
                builder.setHighTargetCorner(20);
            }

            builder.addComponent(step);
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {

                }

                @Override
                public void onDismiss() {
                    // Runs the next step, or the end of the tour, before this step's layout
                    // listener is removed.
                    callback.onComplete();
                    // The map entry is dropped even when the observer can no longer be told.
                    Object listener = layoutListeners.remove(view);
                    if (null != listener && observer.isAlive()) {
                        observer.removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener);
                    }

                }
            });
            GuideView2 guideView = builder.createGuide();
            // Keep the highlight on the target while its layout changes
            if (observer.isAlive()) {
                // Fires on every layout pass of the tree; updateHighlightRect touches the mask
                // only when the target's rectangle has moved or resized.
                ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> updateHighlightRect(activity, guideView, view);
                observer.addOnGlobalLayoutListener(layoutListener);
                layoutListeners.put(view, layoutListener);
            }
            guideView.show(activity);
            // The step's own button closes the overlay, which runs onDismiss above and so starts
            // the next step.
            step.setDismissAction(() -> guideView.dismiss());
        } catch (Exception e) {
            // Failure path: undo any listener registered before the throw, then still complete, so
            // a missing or broken view skips ahead instead of stalling the tour. With a null view
            // nothing was registered, so the null check keeps view.getViewTreeObserver from being
            // reached.
            Object registered = layoutListeners.remove(view);
            if (null != registered && view.getViewTreeObserver().isAlive()) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) registered);
            }
            e.printStackTrace();
            callback.onComplete();
        }
    }

    /**
     * Shows steps 1→2→3 in turn. A null second or third view makes showGuideStep throw, and the
     * exception is caught, so the chain moves on to the next step.
     */
    public static void showIndicatorGuides(final Activity activity,
                                           final View firstView, final View secondView, final View thirdView, final GuideView.Callback callback, final OnIDialogDismissListener listener) {
        // With no first view the whole tour is skipped and the listener is told at once.
        if (firstView == null) {
            dismiss(listener);
            return;
        }
        // The delay is posted through the first view; if the activity is destroyed meanwhile, the
        // tour ends without showing anything.
        firstView.postDelayed(() -> {
            if (activity.isDestroyed()) {
                dismiss(listener);
                return;
            }
            // Each step's stepIndex selects its padding in showGuideStep and its image in
            // getIndicatorImage. Step 1 uses anchor 4 with xOffset 110, step 2 uses anchor 2
            // aligned to top, and step 3 uses anchor 4 with xOffset -110.
            StepGuideComponent step1 = new StepGuideComponent.Builder()
                    .setContentRes(R.string.indicator_guide_step_1)
                    .setButtonTextRes(com.melritec.common.R.string.common_v2_new_guide_step_next)
                    .setStepText("1/3")
                    .setArrowImageRes(R.mipmap.common_ic_guide_image_left)
                    .setGuideImage(getIndicatorImage(activity, 0))
                    .setStepIndex(0)
                    .setAnchor(4)
                    .setXOffset(110)
                    .setYOffset(-14)
                    .setFitPosition(0)
                    .build();

            showGuideStep(activity, firstView, step1, () -> {
                StepGuideComponent step2 = new StepGuideComponent.Builder()
                        .setContentRes(R.string.indicator_guide_step_2)
                        .setButtonTextRes(R.string.common_v2_new_guide_step_next)
                        .setGuideImage(getIndicatorImage(activity, 1))
                        .setArrowImageRes(R.mipmap.common_ic_guide_image)
                        .setStepText("2/3")
                        .setXOffset(110)
                        .setStepIndex(1)
                        .setAlignTop(true)
                        .setAnchor(2)
                        .setFitPosition(0)
                        .build();
                showGuideStep(activity, secondView, step2, () -> {
                    StepGuideComponent step3 = new StepGuideComponent.Builder()
                            .setContentRes(R.string.indicator_guide_step_3)
                            .setButtonTextRes(com.melritec.common.R.string.comm_done)
                            .setStepText("3/3")
                            .setGuideImage(getIndicatorImage(activity, 2))
                            .setStepIndex(2)
                            .setXOffset(-110)
                            .setArrowImageRes(R.mipmap.common_ic_guide_image_right)
                            .setAnchor(4)
                            .setFitPosition(0)
                            .build();
                    // Made visible so the third step has a shown view to highlight.
                    if (thirdView != null) {
                        thirdView.setVisibility(View.VISIBLE);
                    }
                    // The dismiss listener is never passed into showGuideStep; it is called here
                    // once the last step completes, so the queue receives onDismiss.
                    showGuideStep(activity, thirdView, step3, () -> {
                        // The callback runs first, then the dismiss listener; this is where the
                        // tour reports its normal end.
                        callback.onComplete();
                        dismiss(listener);
                    });

                });
            });
        }, 500);
    }

    /**
     * Picks the image for step 0, 1 or 2 by language: English first, then Traditional Chinese,
     * otherwise the cn variant, resolved through SkinCompatResources.getTargetResId. Any other
     * step returns 0. Example: step 1 in Traditional Chinese yields the id resolved for
     * indicator_guide_hk_2.
     */
    private static int getIndicatorImage(Context activity, int step) {
        int imageId = 0;
        switch (step) {
            case 0:
                if (LanguageUtils.isEnglish()) {
                    imageId = SkinCompatResources.getTargetResId(activity, R.mipmap.indicator_guide_en_1);
                } else if (LanguageUtils.isTraditionalChinese()) {
                    imageId = SkinCompatResources.getTargetResId(activity, R.mipmap.indicator_guide_hk_1);
                } else {
                    imageId = SkinCompatResources.getTargetResId(activity, R.mipmap.indicator_guide_cn_1);
                }
                break;
            case 1:
                if (LanguageUtils.isEnglish()) {
                    imageId = SkinCompatResources.getTargetResId(activity, R.mipmap.indicator_guide_en_2);
                } else if (LanguageUtils.isTraditionalChinese()) {
                    imageId = SkinCompatResources.getTargetResId(activity, R.mipmap.indicator_guide_hk_2);
                } else {
                    imageId = SkinCompatResources.getTargetResId(activity, R.mipmap.indicator_guide_cn_2);
                }
                break;
            case 2:
                if (LanguageUtils.isEnglish()) {
                    imageId = SkinCompatResources.getTargetResId(activity, R.mipmap.indicator_guide_en_3);
                } else if (LanguageUtils.isTraditionalChinese()) {
                    imageId = SkinCompatResources.getTargetResId(activity, R.mipmap.indicator_guide_hk_3);
                } else {
                    imageId = SkinCompatResources.getTargetResId(activity, R.mipmap.indicator_guide_cn_3);
                }
                break;
        }
        return imageId;
    }

    /**
     * Recomputes the target's rectangle relative to the decor view's window position and pushes it
     * to the mask only when an edge differs. A layout pass that leaves the target in place
     * therefore does no work, and the mask's own requestLayout does not keep retriggering updates.
     * Example: a mask left of 24.0 and a view left of 24 compare equal once the int is widened to
     * float. Errors are printed and ignored.
     */
    private static void updateHighlightRect(Activity activity, GuideView2 guideView, View view) {
        try {
            MaskView maskView = guideView.getMaskView();
            if (null != maskView) {
                ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
                int[] location = new int[2];
                contentView.getLocationInWindow(location);
                int rootViewLeft = location[0];
                int rootViewTop = location[1];
                final Rect rectF = ViewRectUtils.getViewRect(view, rootViewLeft, rootViewTop);
                RectF targetRectF = maskView.getTargetRect();
                if (null != targetRectF && null != rectF) {
                    if (targetRectF.right != rectF.right || targetRectF.left != rectF.left ||
                            targetRectF.top != rectF.top || targetRectF.bottom != rectF.bottom) {
                        maskView.setTargetRect(rectF);
                        maskView.updateMask();
                        maskView.requestLayout();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null-tolerant notification used by the early exits and by the end of the tour.
     */
    private static void dismiss(final OnIDialogDismissListener listener) {
        if (listener != null) {
            listener.onDismiss();
        }
    }

}
