/*
 * Shows one bubble tip beside an anchor view after a 500 ms delay, with mask alpha 0 instead of
 * the 150 the other guides use. showBubble builds the overlay and, while it is visible, keeps the
 * highlight aligned with the anchor through a global layout listener stored in the static
 * layoutListeners map. When the bubble is dismissed, the callback runs, the layout listener is
 * removed and the dismiss listener is called. If showing throws, the dismiss listener is called as
 * well.
 */
package com.melritec.market.mvp.stockdetail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.melritec.android.libui.guideview.BubbleGuideComponent;
import com.melritec.android.libui.guideview.GuideBuilder;
import com.melritec.android.libui.guideview.GuideView;
import com.melritec.android.libui.guideview.GuideView2;
import com.melritec.android.libui.guideview.MaskView;
import com.melritec.android.libui.guideview.ViewRectUtils;
import com.melritec.common.manager.dialog.OnIDialogDismissListener;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;

import java.util.HashMap;
import java.util.Map;

import skin.support.content.res.SkinCompatResources;

public class LandscapeGuideHelper {
    /**
     * One entry per target view, shared by all calls, so the dismiss and failure paths can
     * unregister the matching layout listener.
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
     * This step reports the dialog's end itself: onDismiss calls the listener after the callback,
     * and the catch block calls the listener without running the callback.
     */
    private static void showBubble(final Activity activity,
                                   final View view, final BubbleGuideComponent step, final GuideView.Callback callback, final OnIDialogDismissListener listener) {
        try {
            ViewTreeObserver observer = view.getViewTreeObserver();
            GuideBuilder builder = new GuideBuilder();
            // Only the right margin is set, at dp2px(2).
            int offset4 = DensityUtils.dp2px(2);
            int offsty6 = DensityUtils.dp2px(6);
            builder.setTargetView(view)
                    .setAlpha(0)
                    .setPaddingRight(offset4)
                    .setHighlightMode(step.highlightMode)
                    .setAutoDismiss(true);
            builder.addComponent(step);
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {

                }

                @Override
                public void onDismiss() {
                    // Order: callback, then unregister the layout listener, then notify the
                    // listener, so the dialog's end is reported last.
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
                // Fires on each layout pass; updateHighlightRect writes to the mask only when the
                // anchor's rectangle changed.
                ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> updateHighlightRect(activity, guideView, view);
                observer.addOnGlobalLayoutListener(layoutListener);
                layoutListeners.put(view, layoutListener);
            }
            guideView.show(activity);
            // The component's dismiss action closes the overlay, which runs onDismiss above.
            step.setDismissAction(() -> guideView.dismiss());
        } catch (Exception e) {
            // Undoes a registration made before the throw, then reports the end so the caller is
            // not left waiting.
            ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = layoutListeners.remove(view);
            ViewTreeObserver currentObserver = view.getViewTreeObserver();
            if (null != globalLayoutListener && currentObserver.isAlive()) {
                currentObserver.removeOnGlobalLayoutListener(globalLayoutListener);
            }
            dismiss(listener);
            e.printStackTrace();
        }
    }

    public static void showLandscapeGuide(final Activity activity, final boolean useAlternateText,
                                          final View anchorView, final GuideView.Callback callback, final OnIDialogDismissListener listener) {
        // A null anchor ends the guide at once.
        if (anchorView == null) {
            dismiss(listener);
            return;
        }
        // The delay runs through the anchor's queue; if the activity is destroyed by then, the
        // guide ends without showing.
        anchorView.postDelayed(() -> {
            if (activity.isDestroyed()) {
                dismiss(listener);
                return;
            }
            int resId = useAlternateText ? R.string.landscapt_guide2 : R.string.landscapt_guide;
            BubbleGuideComponent step1 = new BubbleGuideComponent.Builder()
                    .setContentRes(resId)
                    .setArrowImageRes(0)
                    .setAnchor(1)
                    .setYOffset(-DensityUtils.dp2px(4))
                    .setXOffset(0)
                    .setFitPosition(0)
                    .build();

            showBubble(activity, anchorView, step1, () -> callback.onComplete(), listener);

        }, 500);
    }

    /**
     * Returns the language-specific image id for step 0 or 1: English first, then Traditional
     * Chinese, otherwise cn. Any other step gives 0.
     */
    private static int getLandscapeImage(Context activity, int step) {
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
     * Recomputes the anchor's rectangle against the decor view's window position and updates the
     * mask only when one of its four edges differs. Layout passes that leave the anchor in place
     * therefore do not re-lay out the mask.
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
