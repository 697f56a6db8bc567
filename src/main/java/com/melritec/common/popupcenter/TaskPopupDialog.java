/*
 * Dialog adapter that GlobalPopupCenter wraps in a DialogTask for kind-1 popups. It renders a
 * popup that has a priority through ToastUtils.showLimitPopup and, when that finishes, reports
 * dismissal to the listener set on it.
 */
package com.melritec.common.popupcenter;

import android.text.TextUtils;

import com.melritec.common.manager.dialog.IDialog;
import com.melritec.common.manager.dialog.OnIDialogDismissListener;
import com.melritec.common.utils.ToastUtils;

import lb.quote.gateway.PopupOuterClass;

public class TaskPopupDialog implements IDialog {

    private OnIDialogDismissListener dismissListener;
    private PopupOuterClass.Popup popup;

    private void notifyDismiss() {
        // Without a listener, dismissal is simply not reported.
        if (dismissListener == null) {
            return;
        }
        dismissListener.onDismiss();
    }

    public void setPopup(PopupOuterClass.Popup popup) {
        this.popup = popup;
    }

    @Override
    public void setDialogDismissListener(OnIDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void showIDialog() {
        if (popup != null && !TextUtils.isEmpty(popup.getPopupBaseInfo().getPriority())) {
            ToastUtils.showLimitPopup(popup, this::notifyDismiss);
        } else {
            // Without a popup that has a priority, dismissal is reported at once and nothing is
            // shown; unlike notifyDismiss, this path expects a listener to have been set.
            dismissListener.onDismiss();
        }
    }
}
