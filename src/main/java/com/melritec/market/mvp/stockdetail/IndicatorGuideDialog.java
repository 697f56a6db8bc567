/*
 * Adapts the three-step indicator guide to IDialog. bindViews stores the activity and the three
 * target views, and showIDialog runs IndicatorGuideHelper.showIndicatorGuides with them and the
 * stored dismiss listener.
 */
package com.melritec.market.mvp.stockdetail;

import android.app.Activity;
import android.view.View;

import com.melritec.android.libui.guideview.GuideView;
import com.melritec.common.manager.dialog.IDialog;
import com.melritec.common.manager.dialog.OnIDialogDismissListener;
import com.melritec.common.manager.dialog.OnIDialogShowListener;

public class IndicatorGuideDialog implements IDialog {

    View firstView;
    View secondView;
    View thirdView;
    Activity activity;
    private OnIDialogDismissListener dismissListener;

    public void bindViews(Activity activity, View f, View s, View t) {
        this.firstView = f;
        this.secondView = s;
        this.thirdView = t;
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
        // The per-step callback is empty. The helper reports the end only through dismissListener,
        // after the last step or when the first view is null or the activity is destroyed.
        IndicatorGuideHelper.showIndicatorGuides(activity, firstView, secondView, thirdView, new GuideView.Callback() {
            @Override
            public void onComplete() {

            }
        }, dismissListener);
    }

}
