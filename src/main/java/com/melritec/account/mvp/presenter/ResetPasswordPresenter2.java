/*
 * Drives the trade-password reset and change flows for the view. Each public method shows
 * progress, hashes the new password with MD5, sends one AccountApi request and handles the reply
 * in a RequestCallback2. On failure it toasts the server message and dismisses progress, and does
 * nothing else to the view. On success it posts a ClassSetFilter event naming activities of the
 * flow and notifies the view, and in most paths it also resets the local trade session through
 * clearTradeSession.
 */
package com.melritec.account.mvp.presenter;

import android.text.TextUtils;

import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.mvp.ui.activity.CheckPasswordActivity;
import com.melritec.account.mvp.ui.activity.ForgetPasswordActivity;
import com.melritec.account.mvp.ui.activity.LBOneLoginActivity;
import com.melritec.account.mvp.ui.activity.VerificationCodeActivity;
import com.melritec.account.mvp.ui.activity.VerifyIdcardActivity;
import com.melritec.account.mvp.ui.activity.VerifyMyEmailActivity;
import com.melritec.account.mvp.ui.activity.VerifyMyPhoneActivity;
import com.melritec.common.global.entity.CaptchaBody;
import com.melritec.common.mvp.BasePresenter;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.Md5Utils;

import org.greenrobot.eventbus.EventBus;

import app.account.AccountStorage;
import app.account.api.AccountApi;
import app.event2.ClassSetFilter;
import callback.RequestCallback2;

import contract.App2;

public class ResetPasswordPresenter2 extends BasePresenter<App2.Contract, App2.View> {

    /**
     * Shared success path of the two forgot-password requests. It posts the event naming the
     * login, verification-code and forget-password activities, dismisses progress, toasts success
     * and resets the trade session. It calls onResetSuccess last, so the view is told only after
     * local state is updated.
     */
    private void notifyResetSuccess(final String newPassword) {
        EventBus.getDefault().post(new ClassSetFilter(LBOneLoginActivity.class,
                VerificationCodeActivity.class,
                ForgetPasswordActivity.class));
        mView.dismissProgress();
        ToastUtils.showCommonToastRes(R.string.account_reset_password_success);
        clearTradeSession(newPassword);
        mView.onResetSuccess();
    }

    /**
     * Acts only while an account is logged in: it turns off the trade service's password-required
     * flag and overwrites the stored trade password with an empty string. When no one is logged in
     * nothing changes.
     */
    private void clearTradeSession(final String password) {
        if (AccountManager.getInstance().isLoggedIn()) {
            RouterTable.INSTANCE.openTradeService().navigation().get().setPwdRequired(false);
            AccountStorage.setTradePassword("");
        }
    }

    /**
     * Resets the trade password using a phone number, numeric area code, verification code and
     * once value, all sent as given. Only newPwd is hashed, so it must be the plain text the user
     * entered.
     */
    public void resetPasswordByCode(String newPwd,
                                    String phone,
                                    String verifyCode,
                                    int areaCode,
                                    String once) {
        mView.showProgress();
        AccountApi.api.forgetTradePasswordByMobile(phone,
                areaCode,
                verifyCode,
                once,
                Md5Utils.md5OfString(newPwd))
                .bindLifecycle(this.getLifecycleOwner())
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int code, String msg) {
                        // Progress must be dismissed here, because on this path notifyResetSuccess
                        // is the only other place that does so.
                        ToastUtils.showToast(msg);
                        mView.dismissProgress();
                    }

                    @Override
                    public void onReqSuccess(Object vo) {
                        notifyResetSuccess(newPwd);
                    }
                });
    }

    /**
     * Resets through a captcha token instead of a code. The once value is wrapped in a CaptchaBody
     * OneLoginBean, and the map from toMap is sent with the hashed password and captchaToken.
     */
    public void resetPasswordByCaptcha(String newPwd, String once, final String captchaToken) {
        mView.showProgress();
        CaptchaBody temp = new CaptchaBody();
        temp.onelogin = new CaptchaBody.OneLoginBean(once);
        AccountApi.api.forgetTradePasswordByToken(Md5Utils.md5OfString(newPwd),
                captchaToken,
                temp.toMap())
                .bindLifecycle(this.getLifecycleOwner())
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int code, String msg) {
                        ToastUtils.showToast(msg);
                        mView.dismissProgress();
                    }

                    @Override
                    public void onReqSuccess(Object vo) {
                        notifyResetSuccess(newPwd);
                    }
                });
    }

    /**
     * Changes the trade password by sending only the hashed new password. Its success path differs
     * from notifyResetSuccess: it calls onPasswordSaved instead of onResetSuccess and sets the
     * trade service's trade token to null. It posts the event naming the check-password and
     * ID-card activities last.
     */
    public void finishPasswordReset(final String newPwd) {
        mView.showProgress();
        AccountApi.api.changeTradePassword(Md5Utils.md5OfString(newPwd))
                .bindLifecycle(this.getLifecycleOwner())
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int code, String msg) {
                        ToastUtils.showToast(msg);
                        mView.dismissProgress();
                    }

                    @Override
                    public void onReqSuccess(Object vo) {
                        mView.dismissProgress();
                        ToastUtils.showCommonToastRes(R.string.account_reset_password_success);
                        clearTradeSession(newPwd);
                        mView.onPasswordSaved();
                        RouterTable.INSTANCE.openTradeService().navigation().get().setTradeToken(null);
                        EventBus.getDefault().post(new ClassSetFilter(CheckPasswordActivity.class,
                                VerifyIdcardActivity.class));
                    }
                });
    }

    /**
     * The endpoint depends on the token. TextUtils.isEmpty is true for null or a zero-length
     * string, and then only the hash goes to resetTradePassword. Any other token goes with the
     * hash to resetTradePasswordVerified, and both replies share one callback.
     */
    public void verifyPhoneForReset(final String newPwd, final String token) {
        mView.showProgress();
        (TextUtils.isEmpty(token)
                ? AccountApi.api.resetTradePassword(Md5Utils.md5OfString(newPwd))
                : AccountApi.api.resetTradePasswordVerified(Md5Utils.md5OfString(newPwd), token))
                .bindLifecycle(this.getLifecycleOwner())
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int code, String msg) {
                        ToastUtils.showToast(msg);
                        mView.dismissProgress();
                    }

                    @Override
                    public void onReqSuccess(Object vo) {
                        // The event is posted first and names the phone, code, check-password and
                        // ID-card activities. The session and trade token are then reset before
                        // the view hears onPasswordSaved.
                        EventBus.getDefault().post(new ClassSetFilter(VerifyMyPhoneActivity.class, VerificationCodeActivity.class,
                                CheckPasswordActivity.class, VerifyIdcardActivity.class));
                        mView.dismissProgress();
                        ToastUtils.showCommonToastRes(R.string.account_reset_password_success);
                        clearTradeSession(newPwd);
                        RouterTable.INSTANCE.openTradeService().navigation().get().setTradeToken(null);
                        mView.onPasswordSaved();
                    }
                });
    }

    /**
     * Uses the same null-or-empty token choice as verifyPhoneForReset, between
     * setTradePasswordOnly and setTradePassword. On success it does not toast, call
     * clearTradeSession or touch the trade token. It posts the widest event, naming five
     * activities, and sets WchOrderOn to true before onPasswordSaved.
     */
    public void verifyEmailForReset(final String pwd, final String onceToken) {
        mView.showProgress();
        (TextUtils.isEmpty(onceToken)
                ? AccountApi.api.setTradePasswordOnly(Md5Utils.md5OfString(pwd))
                : AccountApi.api.setTradePassword(Md5Utils.md5OfString(pwd), onceToken))
                .bindLifecycle(this.getLifecycleOwner())
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int code, String msg) {
                        ToastUtils.showToast(msg);
                        mView.dismissProgress();
                    }

                    @Override
                    public void onReqSuccess(Object vo) {
                        EventBus.getDefault().post(new ClassSetFilter(VerifyMyPhoneActivity.class, VerifyMyEmailActivity.class,
                                VerificationCodeActivity.class, CheckPasswordActivity.class,
                                VerifyIdcardActivity.class));
                        mView.dismissProgress();
                        AccountManager.setWchOrderOn(true);
                        mView.onPasswordSaved();
                    }
                });
    }
}
