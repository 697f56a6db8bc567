/*
 * Shows the tab-order guide as an IDialog for the dialog manager. bind returns this so it can be
 * chained, and it must run before showIDialog. When the guide finishes, onGuideFinished reads the
 * stored quote tab order, writes it back through StockDetailTabUtil so the cached copy matches,
 * reports it on a UserBehaviorEvent and to the account service, then calls the completion
 * callback. The dismiss listener is only passed to the guide and is not called from this class.
 */
package com.melritec.market.mvp.ui.utils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritec.common.manager.dialog.IDialog;
import com.melritec.common.manager.dialog.OnIDialogDismissListener;
import com.melritec.common.manager.dialog.OnIDialogShowListener;
import com.melritec.common.router.RouterTable;
import com.melritec.market.mvp.ui.widget.tab.StockDetailTabLayout;

import app.account.AppPreferences;
import event2.UserBehaviorEvent;
import org.greenrobot.eventbus.EventBus;

public class TabOrderGuideDialog implements IDialog {

    private FragmentActivity activity;
    private View tabView;
    private View contentView;
    private View targetView;
    private StockDetailTabLayout tabLayout;
    private OverviewGuideDialog.OnGuideCompleteListener callback;
    private OnIDialogDismissListener dismissListener;

    private void onGuideFinished() {
        UserBehaviorEvent userBehaviorEvent = new UserBehaviorEvent();
        // The value is written back unchanged, so a stored 0 stays 0 in preferences even though it
        // is reported as 1 below.
        int index = AppPreferences.getIntValue("quote_tab_order");
        StockDetailTabUtil.setQuoteTabOrder(index);
        // A stored 0 is reported as 1 and any other value as itself, e.g. 0 → 1 and 2 → 2.
        userBehaviorEvent.setQuoteTabOrder(index == 0 ? 1 : index);
        RouterTable.INSTANCE.openAccountService().get().setTradeStatus(index == 0 ? 1 : index);
        // The event is posted after the account service has been updated, and the completion
        // callback runs last.
        EventBus.getDefault().post(userBehaviorEvent);
        if (callback != null) {
            callback.onComplete();
        }
    }

    public void setCallback(OverviewGuideDialog.OnGuideCompleteListener callback) {
        this.callback = callback;
    }

    /**
     * The parameter names do not match the fields: parent is stored as tabView and tabView is
     * stored as targetView.
     */
    public TabOrderGuideDialog bind(FragmentActivity activity, View parent, View tabContent, View tabView,
                                    StockDetailTabLayout tabLayout) {
        this.activity = activity;
        this.tabView = parent;
        this.contentView = tabContent;
        this.targetView = tabView;
        this.tabLayout = tabLayout;
        return this;
    }

    @Override
    public void setDialogDismissListener(OnIDialogDismissListener onDialogDismissListener) {
        this.dismissListener = onDialogDismissListener;
    }

    /**
     * The show listener is ignored, so callers registering one get no notification.
     */
    @Override
    public void setDialogShowListener(OnIDialogShowListener onDialogShowListener) {

    }

    @Override
    public void showIDialog() {
        OverviewGuideUtil.showOverviewGuide(activity, tabView, contentView, targetView, tabLayout.getTabsSize(),
                this::onGuideFinished, dismissListener);
    }
}
