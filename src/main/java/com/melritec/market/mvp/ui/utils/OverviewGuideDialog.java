/*
 * Wraps the default overview guide so the dialog manager can queue it as an IDialog. bind must be
 * called before showIDialog, because showing reads the activity, the anchor view and the tab count
 * from the bound tab layout. When the guide ends, notifyDismissed runs the completion callback and
 * then the manager's dismiss listener. The guide key "stock_detail_default_overview" is reset
 * through GuideManager right after the guide is shown.
 */
package com.melritec.market.mvp.ui.utils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritec.android.libui.guideview.GuideManager;
import com.melritec.common.manager.dialog.IDialog;
import com.melritec.common.manager.dialog.OnIDialogDismissListener;
import com.melritec.market.mvp.ui.widget.tab.StockDetailTabLayout;

public class OverviewGuideDialog implements IDialog {
    FragmentActivity activity;
    View anchorView;
    StockDetailTabLayout tabLayout;
    private OnIDialogDismissListener dismissListener;
    private OnGuideCompleteListener callback;

    /**
     * The completion callback runs before the manager learns of the dismissal, so callback work
     * finishes before the next queued dialog can be shown; either listener may be null.
     */
    private void notifyDismissed() {
        if (callback != null) {
            callback.onComplete();
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setCallback(OnGuideCompleteListener callback) {
        this.callback = callback;
    }

    public void bind(FragmentActivity activity, View targetView, StockDetailTabLayout tabLayout) {
        this.activity = activity;
        this.anchorView = targetView;
        this.tabLayout = tabLayout;
    }

    @Override
    public void setDialogDismissListener(OnIDialogDismissListener onDialogDismissListener) {
        this.dismissListener = onDialogDismissListener;
    }

    @Override
    public void showIDialog() {
        // The dismiss listener is also handed to the guide itself, alongside notifyDismissed.
        OverviewGuideUtil.showDefaultOverviewGuide(activity, anchorView, tabLayout.getTabsSize(), this::notifyDismissed,
                dismissListener);
        GuideManager.Companion.getInstance().resetGuide("stock_detail_default_overview");
    }

    public interface OnGuideCompleteListener {
        void onComplete();
    }
}
