/*
 * An IDialog used for testing that shows its content as a limited toast instead of a real dialog.
 * DialogManager can install a dismiss listener, and the toast's own dismiss callback forwards to
 * that listener when the toast goes away.
 */
package com.melritec.account.mvp.ui.activity.test;

import com.melritec.common.manager.dialog.IDialog;
import com.melritec.common.manager.dialog.OnIDialogDismissListener;
import com.melritec.common.utils.ToastUtils;

public class StockFollowDialog implements IDialog {
    /**
     * This can be null if show runs before a listener has been set.
     */
    private OnIDialogDismissListener dismissListener;

    @Override
    public void setDialogDismissListener(OnIDialogDismissListener dialogDismissListener) {
        this.dismissListener = dialogDismissListener;
    }

    @Override
    public void showIDialog() {
        // The toast gets title text, a highlight fragment, an image URL, two long values and a
        // callback that runs when it is dismissed.
        ToastUtils.showLimitToast("\u5173\u6ce8 5 \u652f\u80a1\u7968\uff0c{\u4efb\u52a1\u5e01} +240\uff0c\u5e76\u9886\u53d6 {HomePod} \u793c\u54c1",
                "\u5e76\u9886\u53d6 {HomePod} \u793c\u54c1", "https://static.example/images/HomePodmini.png", 100L, 10000L, new OnIDialogDismissListener() {
                    @Override
                    public void onDismiss() {
                        // If no listener is set, the dismiss is simply dropped.
                        if (dismissListener == null) {
                            return;
                        }
                        dismissListener.onDismiss();
                    }
                });
    }
}
