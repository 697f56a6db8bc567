/*
 * Handles the reply to an auto-repay settings request. On success it shows a confirmation toast,
 * closes the confirm dialog and forwards a click on the given view to the optional listener. On
 * failure it shows the server message and leaves the dialog open.
 */
package com.melritec.account;

import android.view.View;

import callback.RequestCallback3;

import com.melritec.common.uiLib.dialog.BottomConfirmDialog;
import com.melritec.common.utils.ToastUtils;

class AutoRepayCallback implements RequestCallback3<String> {
    final BottomConfirmDialog dialog;
    final AccountServiceImpl service;
    final View view;
    final View.OnClickListener listener;

    AutoRepayCallback(AccountServiceImpl service, BottomConfirmDialog dialog, View.OnClickListener listener, View view) {
        this.service = service;
        this.dialog = dialog;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onReqSuccess(String s) {
        ToastUtils.showDToastRes(R.string.account_auto_repay_set_success);
        dialog.dismiss();
        if (listener != null) {
            // Replays the original click so the caller can continue its flow after the setting is
            // saved.
            listener.onClick(view);
        }
    }

    @Override
    public void onReqFailed(int code, String message) {
        ToastUtils.showDToast(message);
    }

}
