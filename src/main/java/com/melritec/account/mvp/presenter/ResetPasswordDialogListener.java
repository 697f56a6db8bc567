/*
 * Click handler for the reset button of the forced-reset dialog. Through DebouncedClickListener it
 * dismisses the dialog, allowing state loss, then opens the reset-password channels for the
 * account and activity held by the CaptchaLoginCallback behind loginCallback.
 */
package com.melritec.account.mvp.presenter;

import android.view.View;

import com.melritec.account.utils.LoginUtil;
import com.melritec.common.uiLib.dialog.CommonDialog;

import common.view.widget.DebouncedClickListener;

class ResetPasswordDialogListener extends DebouncedClickListener {
    final LoginResultCallback loginCallback;

    final CommonDialog dialog;

    ResetPasswordDialogListener(LoginResultCallback loginCallback, CommonDialog dialog) {
        this.loginCallback = loginCallback;
        this.dialog = dialog;
    }

    @Override
    public void onViewClick(View v) {
        dialog.dismissAllowingStateLoss();

        final CaptchaLoginCallback callback = loginCallback.callback;
        LoginUtil.showResetPasswordChannels(callback.activity, callback.account);
    }
}
