/*
 * Handles the password-login response using the presenter, account and activity held by
 * CaptchaLoginCallback. On success it records the account as the last login, then takes the first
 * matching case. A forced reset shows a non-cancelable dialog. A need_tfa login saves the token
 * and starts the contact check. Otherwise it hides loading and completes the login through
 * LoginUtil. Failures hide loading and show a contact-service dialog for code 404119, or a toast
 * for any other code.
 */
package com.melritec.account.mvp.presenter;

import com.melritec.account.R;
import com.melritec.account.AccountManager;
import com.melritec.account.config.AccountSettings;
import com.melritec.account.mvp.model.entity.Login;
import com.melritec.account.utils.LoginUtil;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ToastUtils;

import callback.RequestCallback3;

class LoginResultCallback implements RequestCallback3<Login> {
    final CaptchaLoginCallback callback;

    LoginResultCallback(CaptchaLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReqSuccess(final Login login) {
        if (callback.presenter.view() == null) return;
        AccountSettings.setLastLoginSecurityNo(callback.account);
        // Checked before need_tfa, so a response with both flags shows only the dialog and saves
        // no token.
        if (login.reset_password_force) {
            callback.presenter.view().hideLoading();
            CommonDialog dialog = CommonDialog.create("", callback.activity.getString(R.string.account_reset_password_msg));
            dialog.setRightBtn(R.string.common_btn_reset_now, new ResetPasswordDialogListener(this, dialog));
            dialog.setDismissLeftBtn(R.string.comm_cancel);
            dialog.setCancelable(false);
            dialog.show(callback.activity);
            return;
        }
        // Loading is left visible on this branch, and fetchContactVerify hides it when its request
        // finishes.
        if (login.need_tfa) {
            AccountManager.getInstance().saveLoginToken(login);
            LoginPresenter2.checkContactVerify(callback.presenter, callback.activity);
            return;
        }
        callback.presenter.view().hideLoading();
        // A fixed label string is passed as the third argument, where the third-party bind path
        // passes the platform name.
        LoginUtil.onLoginSuccess(callback.activity, login, "\u5bc6\u7801");
    }

    @Override
    public void onReqFailed(int code, String errorMessage) {
        if (callback.presenter.view() == null) return;
        callback.presenter.view().hideLoading();
        if (404119 == code) {
            LoginUtil.showContactServiceDialog(callback.activity, "", errorMessage);
        } else {
            ToastUtils.showTopToastText(errorMessage);
        }
    }
}
