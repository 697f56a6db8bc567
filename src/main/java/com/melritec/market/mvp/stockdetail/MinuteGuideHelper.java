/*
 * Runs a two-step highlight tour over a first and a second view, starting 500 ms after posting to
 * the first view. showMinuteGuides builds each MinuteGuideView and hands it to showStep, which
 * shows the overlay and keeps the highlight aligned through a global layout listener held in the
 * static layoutListeners map. On dismiss, showStep runs the step's callback, unregisters that
 * listener and notifies the step's dismiss listener. The first step's callback starts the second
 * step. Its dismiss listener is a guard that forwards to the caller only if the second step never
 * started, so the caller hears of the end from the second step or from a first-step failure.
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
import com.melritec.android.libui.guideview.MinuteGuideView;
import com.melritec.android.libui.guideview.ViewRectUtils;
import com.melritec.common.manager.dialog.OnIDialogDismissListener;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.LongPortService;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;

import java.util.HashMap;
import java.util.Map;

import skin.support.content.res.SkinCompatResources;

public class MinuteGuideHelper {
    /**
     * Keyed by target view and shared across calls; the dismiss, failure and detach paths each
     * remove the entry for their view.
     */
    private static final Map<View, ViewTreeObserver.OnGlobalLayoutListener> layoutListeners = new HashMap<>();

    static Map getLayoutListeners() {
        return layoutListeners;
    }

    /**
     * Package-visible wrapper over the private dismiss.
     */
    static void notifyDismiss(final OnIDialogDismissListener listener) {
        dismiss(listener);
    }

    /**
     * Shows one step. On dismiss it calls the callback, removes the layout listener and then
     * notifies the listener; on a throw it skips the callback and only notifies the listener.
     */
    private static void showStep(final Activity activity,
                                 final View view, final MinuteGuideView step, final GuideView.Callback callback, final OnIDialogDismissListener listener) {
        try {
            ViewTreeObserver observer = view.getViewTreeObserver();
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetView(view)
                    .setAlpha(150)
                    .setHighlightMode(step.highlightMode)
                    .setAutoDismiss(true);

            // Step 0 gets dp2px(4) on all four sides and as the corner radius. Step 1 gets
            // dp2px(6) left and bottom and -dp2px(4) top and right. Other indices keep the builder
            // defaults.
            int offset4 = DensityUtils.dp2px(4);
            int offsty6 = DensityUtils.dp2px(6);
            if (step.getStepIndex() == 0) {
                builder.setPaddingLeft(offset4);
                builder.setPaddingTop(offset4);
                builder.setPaddingRight(offset4);
                builder.setPaddingBottom(offset4);
                builder.setHighTargetCorner(offset4);
            } else if (step.getStepIndex() == 1) {
                builder.setPaddingLeft(offsty6);
                builder.setPaddingRight(-offset4);
                builder.setPaddingBottom(offsty6);
                builder.setPaddingTop(-offset4);
                builder.setHighTargetCorner(offset4);
            }

            builder.addComponent(step);
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {

                }

                @Override
                public void onDismiss() {
                    // For step 1 this builds and shows step 2 synchronously, before step 1's guard
                    // listener is notified below, so the guard already sees secondStarted as true.
                    callback.onComplete();
                    Object globalLayoutListener = layoutListeners.remove(view);
                    if (null != globalLayoutListener && observer.isAlive()) {
                        observer.removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) globalLayoutListener);
                    }
                    notifyDismiss(listener);
                }
            });
            GuideView2 guideView = builder.createGuide();
            // Keep the highlight on the target while its layout changes
            if (observer.isAlive()) {
                ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> updateHighlightRect(activity, guideView, view);
                observer.addOnGlobalLayoutListener(layoutListener);
                layoutListeners.put(view, layoutListener);
                // Extra cleanup for when the view leaves the window after its activity is
                // destroyed, before the overlay was dismissed.
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // The identity check leaves alone an entry that a later step registered
                        // for the same view, so only this step's own listener is removed.
                        if (activity.isDestroyed() && layoutListeners.get(v) == layoutListener) {
                            layoutListeners.remove(v);
                            if (observer.isAlive()) {
                                observer.removeOnGlobalLayoutListener(layoutListener);
                            }
                        }
                    }
                });
            }
            guideView.show(activity);
            step.setDismissAction(() -> guideView.dismiss());
        } catch (Exception e) {
            // Undo any registration made before the throw, then report to the step's listener. For
            // step 1 that listener is the guard, which forwards because secondStarted is still
            // false.
            Object registered = layoutListeners.remove(view);
            if (null != registered && view.getViewTreeObserver().isAlive()) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) registered);
            }
            dismiss(listener);
            e.printStackTrace();
        }
    }

    public static void showMinuteGuides(final Activity activity,
                                        final View firstView, final View secondView, final GuideView.Callback callback, final OnIDialogDismissListener listener) {
        // A null first view ends the guide at once.
        if (firstView == null) {
            dismiss(listener);
            return;
        }
        // If the activity is destroyed during the delay, the guide ends without showing.
        firstView.postDelayed(() -> {
            if (activity.isDestroyed()) {
                dismiss(listener);
                return;
            }
            // Fetched once and reused by both steps; when isOpen is false, both steps pass 0 to
            // setSecondImageRes.
            LongPortService lpService = (LongPortService) RouterTable.INSTANCE.openLongPortService().get();
            MinuteGuideView step1 = new MinuteGuideView.Builder()
                    .setImageRes(R.string.us_minute_guide_step_1)
                    .setTitleRes(com.melritec.common.R.string.common_v2_new_guide_step_next)
                    .setIndicatorText("1/2")
                    .setSecondImageRes(!lpService.isOpen() ? 0 : R.mipmap.common_ic_guide_image_left)
                    .setType(getMinuteImage(activity, 0))
                    .setNextTextRes(0)
                    .setOffset(4)
                    .setIconRes(110)
                    .setSecondIconRes(-14)
                    .setIndicatorRes(0)
                    .build();

            // Only the last step reports the dialog dismissal; the first step reports only a show failure
            final boolean[] secondStarted = new boolean[1];
            // A one-element array lets the lambdas set and read the flag, since captured locals
            // must be effectively final. The flag is set first thing in the callback, before step
            // 2 is built.
            showStep(activity, firstView, step1, () -> {
                secondStarted[0] = true;
                MinuteGuideView step2 = new MinuteGuideView.Builder()
                        .setImageRes(R.string.us_minute_guide_step_2)
                        .setTitleRes(com.melritec.common.R.string.comm_done)
                        .setType(getMinuteImage(activity, 1))
                        .setSecondImageRes(!lpService.isOpen() ? 0 : R.mipmap.common_ic_guide_image_right)
                        .setIndicatorText("2/2")
                        .setIconRes(-110)
                        .setNextTextRes(1)
                        .setDismissOnClick(true)
                        .setOffset(4)
                        .setIndicatorRes(0)
                        .build();
                // Made visible before its overlay is built, so the second step has a shown view to
                // highlight.
                if (secondView != null) {
                    secondView.setVisibility(View.VISIBLE);
                }
                // The caller's listener goes straight to this step, so the step's dismissal
                // reports the end. A failure to show it, including a null secondView, reports the
                // end as well.
                showStep(activity, secondView, step2, () -> {
                    callback.onComplete();
                }, listener);

            }, () -> {
                // Reached only through step 1's dismiss listener. After a normal dismissal the
                // flag is already true and nothing is sent, so the caller does not get a second
                // onDismiss after step 2.
                if (!secondStarted[0]) {
                    dismiss(listener);
                }
            });
        }, 500);
    }

    /**
     * Image id for step 0 or 1 by language: English first, then Traditional Chinese, otherwise cn.
     * Other steps give 0. The result is passed to setType.
     */
    private static int getMinuteImage(Context activity, int step) {
        int imageId = 0;
        switch (step) {
            case 0:
                if (LanguageUtils.isEnglish()) {
                    imageId = SkinCompatResources.getTargetResId(activity, R.mipmap.us_minute_guide_en_1);
                } else if (LanguageUtils.isTraditionalChinese()) {
                    imageId = SkinCompatResources.getTargetResId(activity, R.mipmap.us_minute_guide_hk_1);
                } else {
                    imageId = SkinCompatResources.getTargetResId(activity, R.mipmap.us_minute_guide_cn_1);
                }
                break;
            case 1:
                if (LanguageUtils.isEnglish()) {
                    imageId = SkinCompatResources.getTargetResId(activity, R.mipmap.us_minute_guide_en_2);
                } else if (LanguageUtils.isTraditionalChinese()) {
                    imageId = SkinCompatResources.getTargetResId(activity, R.mipmap.us_minute_guide_hk_2);
                } else {
                    imageId = SkinCompatResources.getTargetResId(activity, R.mipmap.us_minute_guide_cn_2);
                }
                break;
        }
        return imageId;
    }

    /**
     * Moves the mask's target to the view's current rectangle, measured against the decor view's
     * window position, only when an edge differs, so unchanged layout passes do not re-lay out the
     * mask.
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
     * Null-tolerant call to onDismiss.
     */
    private static void dismiss(final OnIDialogDismissListener listener) {
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
