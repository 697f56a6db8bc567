/*
 * Adapts the single-bubble landscape guide to IDialog. configure stores the activity, the anchor
 * and the text choice and returns this for chaining. showIDialog runs
 * LandscapeGuideHelper.showLandscapeGuide with the stored dismiss listener.
 */
package com.melritec.market.mvp.stockdetail;

import android.app.Activity;
import android.view.View;

import com.melritec.android.libui.guideview.GuideView;
import com.melritec.common.manager.dialog.IDialog;
import com.melritec.common.manager.dialog.OnIDialogDismissListener;
import com.melritec.common.manager.dialog.OnIDialogShowListener;

public class LandscapeGuideDialog implements IDialog {
    View anchorView;
    private Activity activity;
    private OnIDialogDismissListener dismissListener;
    /**
     * Chooses which of two guide strings the bubble shows; it is false until configure sets it.
     */
    private boolean useAlternateText = false;

    public LandscapeGuideDialog configure(Activity activity, View anchorView, boolean useAlternateText) {
        this.activity = activity;
        this.useAlternateText = useAlternateText;
        this.anchorView = anchorView;
        return this;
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
        // The callback is empty; completion is reported only through dismissListener.
        LandscapeGuideHelper.showLandscapeGuide(activity, useAlternateText, anchorView, new GuideView.Callback() {
            @Override
            public void onComplete() {

            }
        }, dismissListener);
    }
}
