/*
 * Sends the password set and reset requests of the account screens. Each public method shows
 * progress, MD5-hashes the password or the given phone, and calls an AccountApi endpoint bound to
 * the lifecycle owner. On failure the callback toasts the server message and dismisses progress.
 * On success it dismisses progress, toasts a success string and calls finishPage. verifyLoginCode
 * instead hands its Login to showLoginResult without finishing. resetPasswordByMobile picks its
 * endpoint by login state and routes both outcomes through the two private helpers at the end.
 */
package com.melritec.account.mvp.presenter;

import app.account.api.AccountApi;
import callback.RequestCallback2;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import contract.ResetPasswordContract;
import com.melritec.account.mvp.model.entity.Login;
import com.melritec.common.global.entity.CaptchaBody;
import com.melritec.common.mvp.BasePresenter;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.Md5Utils;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordContract.ResetPasswordContractPresenter, ResetPasswordContract.ResetPasswordContractView> {
    /**
     * 通过手机号重置密码
     * @param phone 手机号
     */
    public void updatePasswordByPhone(String phone) {
        mView.showProgress();
        // The phone is sent only as its MD5 hash.
        AccountApi.api.resetPassword(Md5Utils.md5OfString(phone))
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int errorCode, String errorMessage) {
                        // In this class's failure callbacks the toast is shown before progress is
                        // dismissed, while the success callbacks dismiss first.
                        ToastUtils.showTopToastText(errorMessage);
                        mView.dismissProgress();
                    }

                    @Override
                    public void onReqSuccess(Object o) {
                        mView.dismissProgress();
                        ToastUtils.showTopToastSimpleRes(R.string.account_reset_password_success);
                        mView.finishPage();
                    }
                });
    }

    /**
     * Set password by one pass token.
     */
    public void setPasswordOnePass(String passwd, String token, String opt, String params) {
        mView.showProgress();
        CaptchaBody body = new CaptchaBody();
        // The geetest bean hashes the current account id from AccountManager, not a phone or
        // email. token fills the geetest bean and opt fills the onepass bean.
        body.geetest = new CaptchaBody.GeeTestBean(4, Md5Utils.md5OfString(AccountManager.getInstance().getAccountId()), token);
        body.onepass = new CaptchaBody.OnepassBean(opt);
        final String encodedPassword = Md5Utils.md5OfString(passwd);
        // The code argument is null here and the captcha body carries the proof.
        // setPasswordByPhone does the reverse, passing its SMS code with a null body.
        AccountApi.api.setPassword(null, encodedPassword, body.toMap())
                .bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<Object>() {
            @Override
            public void onReqFailed(int errorCode, String errorMessage) {
                ToastUtils.showTopToastText(errorMessage);
                mView.dismissProgress();
            }

            @Override
            public void onReqSuccess(Object result) {
                mView.dismissProgress();
                ToastUtils.showTopToastSimpleRes(R.string.account_set_success);
                mView.finishPage();
            }
        });
    }

    /**
     * Reset password by one login token.
     */
    public void resetPasswordOneLogin(String password, String token) {
        mView.showProgress();
        CaptchaBody body = new CaptchaBody();
        // Only the onelogin bean is set, carrying the given token, so no geetest or onepass data
        // is sent.
        body.onelogin = new CaptchaBody.OneLoginBean(token);
        AccountApi.api.resetForgottenCode(Md5Utils.md5OfString(password), body.toMap())
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Login>() {
                    @Override
                    public void onReqSuccess(Login result) {
                        mView.dismissProgress();
                        ToastUtils.showTopToastSimpleRes(R.string.account_reset_password_success);
                        mView.finishPage();
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMessage) {
                        ToastUtils.showTopToastText(errorMessage);
                        mView.dismissProgress();
                    }
                });
    }

    /**
     * 通过验证码重置密码
     * @param account 邮箱/手机号
     * @param countryCode 区号
     * @param password 新密码
     * @param code 验证码
     */
    public void resetPasswordByCode(final String account, final int countryCode, final String password, final String code) {
        mView.showProgress();
        // The verification code and hashed password are sent with the account and country code,
        // and the last argument is null.
        AccountApi.api.resetPasswordWithMobile(account, countryCode, code, Md5Utils.md5OfString(password), null)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Login>() {
                    @Override
                    public void onReqFailed(int errorCode, String errorMessage) {
                        ToastUtils.showTopToastText(errorMessage);
                        mView.dismissProgress();
                    }

                    @Override
                    public void onReqSuccess(Login login) {
                        mView.dismissProgress();
                        ToastUtils.showTopToastSimpleRes(R.string.account_reset_password_success);
                        mView.finishPage();
                    }
                });
    }

    /**
     * 重置密码
     * @param password 新密码
     * @param account 邮箱/手机号
     * @param countryCode 区号
     * @param emailCode 邮箱验证码
     * @param mobileCode 短信验证码
     */
    public void resetPasswordByMobile(final String password, final String account, final int countryCode, final String emailCode, final String mobileCode) {
        mView.showProgress();
        final String encodedPassword = Md5Utils.md5OfString(password);
        // Logged-in users reset with only the hashed password and mobileCode. Otherwise account,
        // countryCode, emailCode, the hashed password and mobileCode all go to
        // resetPasswordWithVerify. Both branches end in the same two helpers, so they show the
        // same messages and finish the page the same way.
        if (AccountManager.getInstance().isLoggedIn()) {
            AccountApi.api.resetMemberPassword(encodedPassword, mobileCode)
                    .bindLifecycle(getLifecycleOwner())
                    .enqueue(new RequestCallback2<String>() {
                        @Override
                        public void onReqFailed(int errorCode, String errorMessage) {
                            showErrorAndDismiss(errorMessage);
                        }

                        @Override
                        public void onReqSuccess(String result) {
                            showResetSuccess();
                        }
                    });
        } else {
            AccountApi.api.resetPasswordWithVerify(account, countryCode, emailCode, encodedPassword, mobileCode)
                    .bindLifecycle(getLifecycleOwner())
                    .enqueue(new RequestCallback2<Login>() {
                        @Override
                        public void onReqFailed(int errorCode, String errorMessage) {
                            showErrorAndDismiss(errorMessage);
                        }

                        @Override
                        public void onReqSuccess(Login result) {
                            showResetSuccess();
                        }
                    });
        }
    }

    /**
     * 验证注册密码
     * @param code 密码
     */
    public void verifyLoginCode(String code) {
        mView.showProgress();
        // The hashed code is sent to registerWithPassword. The returned Login goes to the view's
        // showLoginResult, and this method never calls finishPage.
        AccountApi.api.registerWithPassword(Md5Utils.md5OfString(code))
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Login>() {
                    @Override
                    public void onReqSuccess(Login login) {
                        mView.dismissProgress();
                        mView.showLoginResult(login);
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMessage) {
                        ToastUtils.showTopToastText(errorMessage);
                        mView.dismissProgress();
                    }
                });

    }

    /**
     * 获取注册密码
     * @param credentials 登录验证通过后的一次性token
     * @param code 密码
     */
    public void setPasswordByToken(String code, String credentials) {
        mView.showProgress();
        // credentials is sent as given, and only the password is hashed.
        AccountApi.api.setPasswordWithCredentials(Md5Utils.md5OfString(code), credentials)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<String>() {
                    @Override
                    public void onReqSuccess(String s) {
                        mView.dismissProgress();
                        ToastUtils.showTopToastSimpleRes(R.string.account_set_success);
                        mView.finishPage();
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMessage) {
                        ToastUtils.showTopToastText(errorMessage);
                        mView.dismissProgress();
                    }
                });
    }

    /**
     * 获取注册密码
     * @param code 密码
     * @param smsCode 短信/邮箱验证码
     */
    public void setPasswordByPhone(String smsCode, String code) {
        mView.showProgress();
        // The SMS or email code fills the first argument and the body is null, the opposite of
        // setPasswordOnePass.
        AccountApi.api.setPassword(smsCode, Md5Utils.md5OfString(code), null)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int errorCode, String errorMessage) {
                        ToastUtils.showTopToastText(errorMessage);
                        mView.dismissProgress();
                    }

                    @Override
                    public void onReqSuccess(Object o) {
                        mView.dismissProgress();
                        ToastUtils.showTopToastSimpleRes(R.string.account_set_success);
                        mView.finishPage();
                    }
                });
    }

    /**
     * 通过手机号重置密码
     * @param phone 手机号
     */
    public void resetPasswordByPhone(String phone) {
        mView.showProgress();
        // Same flow as updatePasswordByPhone, but through changePassword with the hashed phone.
        AccountApi.api.changePassword(Md5Utils.md5OfString(phone))
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int errorCode, String errorMessage) {
                        ToastUtils.showTopToastText(errorMessage);
                        mView.dismissProgress();
                    }

                    @Override
                    public void onReqSuccess(Object o) {
                        mView.dismissProgress();
                        ToastUtils.showTopToastSimpleRes(R.string.account_reset_password_success);
                        mView.finishPage();
                    }
                });
    }

    /**
     * Failure helper for both branches of resetPasswordByMobile, keeping the toast-then-dismiss
     * order of the other failure callbacks.
     */
    private void showErrorAndDismiss(String message) {
        ToastUtils.showTopToastText(message);
        mView.dismissProgress();
    }

    /**
     * Success helper for both branches of resetPasswordByMobile. Progress is dismissed before the
     * toast and before finishPage closes the page.
     */
    private void showResetSuccess() {
        mView.dismissProgress();
        ToastUtils.showTopToastSimpleRes(R.string.account_reset_password_success);
        mView.finishPage();
    }
}
