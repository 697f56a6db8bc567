/*
 * Adapts the two-step minute guide to IDialog. bind stores the activity and both target views and
 * returns this, and showIDialog runs MinuteGuideHelper.showMinuteGuides with the stored dismiss
 * listener.
 */
package com.melritec.market.mvp.stockdetail;

import android.app.Activity;
import android.view.View;

import com.melritec.android.libui.guideview.GuideView;
import com.melritec.common.manager.dialog.IDialog;
import com.melritec.common.manager.dialog.OnIDialogDismissListener;
import com.melritec.common.manager.dialog.OnIDialogShowListener;

public class MinuteGuideDialog implements IDialog {
    View anchorView;
    View secondView;
    private Activity activity;
    private OnIDialogDismissListener dismissListener;

    public MinuteGuideDialog bind(Activity activity, View anchorView, View secondView) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.secondView = secondView;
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
        // The callback is empty; the helper reports the end through dismissListener, either after
        // the second step or on an early exit.
        MinuteGuideHelper.showMinuteGuides(activity, anchorView, secondView, new GuideView.Callback() {
            @Override
            public void onComplete() {

            }
        }, dismissListener);
    }
}
