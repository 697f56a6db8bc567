/*
 * Requests a verification code by email or by SMS, and reports the result through toasts and an
 * optional ActionCallback. requestVerifyCode maps the caller's scene to the scene name sent to the
 * server. It then routes to sendEmailCode or sendSmsCode, and each of these builds a CaptchaBody
 * from the captcha validate string and enqueues an asynchronous request. Replies come back through
 * the static notifySuccess and notifyFailed helpers, which pass them to handleCodeSent or
 * handleRequestError on the same sender instance. In both handlers the user feedback is shown
 * before the listener is told.
 */
package com.melritec.account.helper;

import android.text.TextUtils;

import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.geetest.CaptchaManager;
import com.melritec.account.geetest.GeeCheckApi;
import com.melritec.common.global.constant.SendType;
import com.melritec.common.global.entity.CaptchaBody;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.AccountService.ActionCallback;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.Md5Utils;

import app.account.api.AccountApi;
import callback.RequestCallback2;
import app.model.ApiService;
import security.token.TokenCodec;

public class VerifyCodeSender {

    /**
     * Passed to the email request as its loading flag.
     */
    private final boolean showLoading;

    public VerifyCodeSender(boolean showLoading) {
        this.showLoading = showLoading;
    }

    /**
     * Shows feedback for a failed request, then forwards the code and message to the listener
     * unchanged. Code 403 gets the GeeCheckApi wrong-time toast instead of msg, and every other
     * code shows the server message as a top toast.
     */
    private void handleRequestError(int code, String msg, ActionCallback listener) {
        switch (code) {
            case 401012:
            case 401014:
                ToastUtils.showTopToastText(msg);
                break;
            case 403:
                GeeCheckApi.showWrongTimeToast();
                break;
            default:
                ToastUtils.showTopToastText(msg);
                break;
        }
        // The listener is optional: with a null listener the feedback is still shown and nothing
        // else happens.
        if (null != listener)
            listener.onFailure(code, msg);
    }

    /**
     * Shared success path for both channels: a toast from a fixed string resource, then onSuccess
     * if a listener was given.
     */
    private void handleCodeSent(ActionCallback listener) {
        ToastUtils.showTopToastSimpleRes(R.string.account_verification_code_has_send);
        if (null != listener)
            listener.onSuccess();
    }

    private void sendEmailCode(String type, String email, String validate, ActionCallback listener) {
        CaptchaBody body = new CaptchaBody();
        // The captcha data is bound to the MD5 of the current account id, not to the email
        // address.
        body.geetest = new CaptchaBody.GeeTestBean(4, Md5Utils.md5OfString(AccountManager.getInstance().getAccountId()), validate);
        // The email is encoded by TokenCodec before it is sent, and type is the scene already
        // mapped by requestVerifyCode.
        AccountApi.api.sendEmailCode(TokenCodec.encodeWithRandomSuffix(email), type, body.toMap(), showLoading)
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int code, String msg) {
                        notifyFailed(VerifyCodeSender.this, code, msg, listener);
                    }

                    @Override
                    public void onReqSuccess(Object o) {
                        notifySuccess(VerifyCodeSender.this, listener);
                    }
                });
    }

    /**
     * sendType is read only by the ApiService.sendAuthCode branch, and requestVerifyCode always
     * passes "sms".
     */
    private void sendSmsCode(@SendType String sendType, String scene, int areaCode, String mobile, String validate, ActionCallback listener) {
        CaptchaBody body = new CaptchaBody();
        // With no mobile given, the captcha is bound to the MD5 of the account id and mobile is
        // sent as null. Otherwise the captcha is bound to the MD5 of the mobile number, with a
        // different first argument to GeeTestBean.
        if (TextUtils.isEmpty(mobile)) {
            body.geetest = new CaptchaBody.GeeTestBean(4, Md5Utils.md5OfString(AccountManager.getInstance().getAccountId()), validate);
            mobile = null;
        } else {
            body.geetest = new CaptchaBody.GeeTestBean(1, Md5Utils.md5OfString(mobile), validate);
        }
        // Only login_security goes to AccountApi.sendSmsCode, which takes the area code as a
        // string, the encoded mobile, a fixed "sms" channel and the scene mapped by
        // CaptchaManager. Every other scene uses ApiService.sendAuthCode with the raw mobile and
        // the int area code.
        if ("login_security".equals(scene)) {
            AccountApi.api.sendSmsCode("" + areaCode, TokenCodec.encodeWithRandomSuffix(mobile), "sms",
                    CaptchaManager.mapScene(scene), body.toMap(), true)
                    .enqueue(new RequestCallback2<String>() {
                        @Override
                        public void onReqSuccess(String o) {
                            notifySuccess(VerifyCodeSender.this, listener);
                        }

                        @Override
                        public void onReqFailed(int code, String msg) {
                            notifyFailed(VerifyCodeSender.this, code, msg, listener);
                        }
                    });
        } else
            ApiService.api.sendAuthCode(mobile, scene, sendType, areaCode, body.toMap())
                    .enqueue(new RequestCallback2<Object>() {
                        @Override
                        public void onReqSuccess(Object o) {
                            notifySuccess(VerifyCodeSender.this, listener);
                        }

                        @Override
                        public void onReqFailed(int code, String msg) {
                            notifyFailed(VerifyCodeSender.this, code, msg, listener);
                        }
                    });
    }

    /**
     * phone and countryCode matter only for SMS scenes, and email only for email scenes. validate
     * is the captcha result forwarded to whichever request is made, and the listener hears back
     * only after that request completes.
     */
    public void requestVerifyCode(String phone, int countryCode, String email, String scene, String validate, ActionCallback listener) {
        // scene name sent with the request; the original scene still decides email or sms
        String sendScene;
        // scene must not be null, because a switch on a null String throws NullPointerException.
        switch (scene) {
            case "change_email_new":
                sendScene = "change_email";
                break;
            case "change_mobile_new_mobile":
                sendScene = "change_mobile";
                break;
            case "third_login_bind_mobile":
                sendScene = "bind_mobile";
                break;
            case "trade_auth_2fa_pwd":
                sendScene = "trade_auth_2fa";
                break;
            case "reset_trade_password_forget":
                sendScene = "reset_trade_password";
                break;
            default:
                sendScene = scene;
                break;
        }
        // Example: "change_email_new" sends "change_email" by email, "verify_email" sends
        // "verify_email" by email, and "third_login_bind_mobile" sends "bind_mobile" by SMS.
        if ("change_email_new".equals(scene) || "verify_email".equals(scene)) {
            // A null or empty email falls back to the email held by AccountManager.
            if (TextUtils.isEmpty(email)) {
                email = AccountManager.getEmail();
            }
            sendEmailCode(sendScene, email, validate, listener);
        } else {
            sendSmsCode("sms", sendScene, countryCode, phone, validate, listener);
        }
    }


    /**
     * Routes a reply from the request callbacks to the given sender's handler. The callbacks pass
     * VerifyCodeSender.this as the sender.
     */
    static void notifyFailed(VerifyCodeSender sender, int code, String msg, ActionCallback listener) {
        sender.handleRequestError(code, msg, listener);
    }

    static void notifySuccess(VerifyCodeSender verifyCodeSender, ActionCallback listener) {
        verifyCodeSender.handleCodeSent(listener);
    }


}
