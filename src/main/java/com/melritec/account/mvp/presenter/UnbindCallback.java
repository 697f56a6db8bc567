/*
 * Handles the reply to an unbind request sent from ThirdAccountBindPresenter. On success it shows
 * a toast, makes the presenter reload the bound flags, and clears the stored last-login platform
 * if that platform was the one unbound. On failure it shows the server's message when it is
 * non-empty.
 */
package com.melritec.account.mvp.presenter;

import android.text.TextUtils;

import callback.RequestCallback2;

import com.melritec.account.R;
import com.melritec.common.utils.ToastUtils;

import app.account.AppPreferences;

/**
 * 解绑第三方账号的回调
 */
class UnbindCallback implements RequestCallback2<Object> {

    final int platform;
    final ThirdAccountBindPresenter presenter;

    UnbindCallback(ThirdAccountBindPresenter presenter, int platform) {
        this.presenter = presenter;
        this.platform = platform;
    }

    @Override
    public void onReqSuccess(Object data) {
        ToastUtils.showToast(R.string.account_unbind_success);
        presenter.loadBindStatus();
        // The value is reset to 0 only on a match, so unbinding Twitter (6) leaves a stored WeChat
        // (3) untouched.
        if (platform == AppPreferences.preferences.getInteger("third_account_last_login")) {
            AppPreferences.preferences.putValue("third_account_last_login", 0);
        }
    }

    @Override
    public void onReqFailed(int error, String desc) {
        if (!TextUtils.isEmpty(desc)) {
            ToastUtils.showToast(desc);
        }
    }
}
