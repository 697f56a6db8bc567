/*
 * Handles the captcha result of a password login. On success it MD5-hashes the account and
 * password, encodes the account with a random suffix, and sends the login with itself wrapped in a
 * LoginResultCallback. That callback reads the presenter, account and activity stored here. On
 * failure loading is hidden, and the message is toasted only when retry is true. Both paths stop
 * early when the presenter's view is null.
 */
package com.melritec.account.mvp.presenter;

import androidx.fragment.app.FragmentActivity;

import app.account.api.AccountApi;
import captcha.CaptchaCallback;
import com.melritec.common.global.entity.CaptchaBody;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.Md5Utils;
import security.token.TokenCodec;

class CaptchaLoginCallback implements CaptchaCallback {
    final LoginPresenter2 presenter;

    final String account;

    final String password;

    final FragmentActivity activity;

    CaptchaLoginCallback(LoginPresenter2 presenter, String account, String password, FragmentActivity activity) {
        this.presenter = presenter;
        this.account = account;
        this.password = password;
        this.activity = activity;
    }

    @Override
    public void onSuccess(String token) {
        if (presenter.view() == null) return;
        final CaptchaBody body = new CaptchaBody();
        body.geetest = new CaptchaBody.GeeTestBean(0, Md5Utils.md5OfString(account), token);
        AccountApi.api.loginWithAccountNo(TokenCodec.encodeWithRandomSuffix(account),
                Md5Utils.md5OfString(password), body.toMap())
                .enqueue(new LoginResultCallback(this));
    }

    @Override
    public void onFailure(String code, String message, boolean retry) {
        if (presenter.view() != null) {
            presenter.view().hideLoading();
            if (retry) {
                ToastUtils.showTopToastText(message);
            }
        }
    }
}
