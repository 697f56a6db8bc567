/*
 * Shows one highlight tip over an anchor view and reports its end through up to two dismiss
 * listeners. bindTarget and the setters store the activity, the anchor and the listeners, and
 * showIDialog passes them to the static showDrawerGuide. That method waits 500 ms, checks that the
 * activity is still alive, builds a TipComponent and hands it to showDrawerGuideStep, which builds
 * and shows the GuideView2 overlay. When the overlay closes, the extra listener runs before the
 * main dismiss listener.
 */
package com.melritec.market.mvp.stockdetail;

import android.app.Activity;
import android.view.View;

import com.melritec.android.libui.guideview.GuideBuilder;
import com.melritec.android.libui.guideview.GuideView2;
import com.melritec.android.libui.guideview.TipComponent;
import com.melritec.common.manager.dialog.IDialog;
import com.melritec.common.manager.dialog.OnIDialogDismissListener;
import com.melritec.common.manager.dialog.OnIDialogShowListener;
import com.melritec.core.uitls.DisplayUtils;
import com.melritec.market.R;

public class DrawerGuideDialog implements IDialog {
    Activity activity;
    View anchorView;
    private OnIDialogDismissListener dismissListener;
    /**
     * Optional second listener. It runs before dismissListener when a shown guide closes, but the
     * null-view and destroyed-activity paths in showDrawerGuide call only the main listener.
     */
    private OnIDialogDismissListener extraDismissListener;

    /**
     * Builds the overlay with alpha 150 and auto-dismiss. It adds a margin of
     * DisplayUtils.dpToPx(12) on every side of the target and rounds the corners with dpToPx(20).
     * It then shows the overlay on the activity and wires the tip's button to close it. Any
     * exception is printed and swallowed.
     */
    private static void showDrawerGuideStep(final Activity activity, final View view,
                                            final TipComponent step, final OnIDialogDismissListener listener, final OnIDialogDismissListener listener1) {
        try {
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetView(view)
                    .setAlpha(150)
                    .setAutoDismiss(true);
            builder.setPaddingLeft(DisplayUtils.dpToPx(12.0F));
            builder.setPaddingTop(DisplayUtils.dpToPx(12.0F));
            builder.setPaddingRight(DisplayUtils.dpToPx(12.0F));
            builder.setPaddingBottom(DisplayUtils.dpToPx(12.0F));
            builder.setHighTargetCorner(DisplayUtils.dpToPx(20.0F));
            builder.addComponent(step);
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {

                }

                @Override
                public void onDismiss() {
                    if (listener1 != null) {
                        listener1.onDismiss();
                    }
                    if (listener != null) {
                        listener.onDismiss();
                    }
                }
            });
            GuideView2 guideView = builder.createGuide();
            guideView.show(activity);
            // Set after show so the lambda can capture the guideView just created; the click
            // dismisses the overlay, which runs onDismiss above.
            step.setOnButtonClickListener(v -> guideView.dismiss());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void showDrawerGuide(final Activity activity, final View view,
                                       final OnIDialogDismissListener listener, final OnIDialogDismissListener listener1) {
        // With no anchor there is nothing to highlight, so the main listener is told at once.
        if (view == null) {
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }
        // The 500 ms delay runs through the view's queue, and the activity can be destroyed in the
        // meantime, so it is checked again before the guide is shown.
        view.postDelayed(() -> {
            if(activity.isDestroyed()){
                if (listener != null) {
                    listener.onDismiss();
                }
                return;
            }
            showDrawerGuideStep(activity, view, new TipComponent.Builder()
                    .setGuideStep(com.melritec.common.R.string.drawer_guide_desc)
                    .setButtonText(com.melritec.common.R.string.common_i_know)
                    .setImageRes(R.mipmap.common_ic_guide_image)
                    .setAnchor(2)
                    .setFitPosition(0)
                    .setXOffset(10)
                    .setYOffset(-13)
                    .build(), listener, listener1);
        }, 500);
    }

    public void setExtraDismissListener(OnIDialogDismissListener listener) {
        this.extraDismissListener = listener;
    }

    public void bindTarget(Activity activity, View anchorView) {
        this.anchorView = anchorView;
        this.activity = activity;
    }

    @Override
    public void setDialogDismissListener(OnIDialogDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void setDialogShowListener(OnIDialogShowListener listener) {

    }

    @Override
    public void showIDialog() {
        // Requires bindTarget first. A null anchor ends the dialog at once through
        // dismissListener.
        showDrawerGuide(activity, anchorView, dismissListener, extraDismissListener);
    }
}
