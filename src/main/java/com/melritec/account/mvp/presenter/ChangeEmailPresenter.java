/*
 * Handles the two captcha-gated steps of changing an email. sendChangeEmailCode checks the old
 * address and opens the email code page for scene "change_email_new". sendNewEmailCode checks
 * again with a scene string it is given, then submitEmailCaptchaRequest sends a code to the new
 * address and opens the full verification page. Progress shown at the start of each step is
 * dismissed by whichever callback ends it.
 */
package com.melritec.account.mvp.presenter;

import app.model.ApiService;
import captcha.CaptchaCallback;
import com.melritec.common.global.entity.CaptchaBody;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.Md5Utils;
import security.token.TokenCodec;
import callback.RequestCallback3;

public class ChangeEmailPresenter extends GeeCheckBasePresenter {
    /**
     * 发送更换邮箱验证码
     * @param email 用户原绑定邮箱
     */
    public void sendChangeEmailCode(final String email) {
        mView.showProgress();
        geeCheckApi.verify("change_email", new CaptchaCallback() {
            @Override
            public void onSuccess(String token) {
                mView.dismissProgress();
                RouterTable.INSTANCE.openVerificationCodeEmail(token, "change_email_new",email).navigate();
            }

            @Override
            public void onFailure(String code, String message, boolean retry) {
                mView.dismissProgress();
            }
        }, "email");
    }

    /**
     * 发送新邮箱验证码
     * @param email 新邮箱
     */
    public void sendNewEmailCode(final String email,final String captchaToken) {
        mView.showProgress();
        // captchaToken is the scene string for both this check and the later code request.
        // Progress stays up on success until submitEmailCaptchaRequest's callback runs.
        geeCheckApi.verify(encodeGeeParam(captchaToken), new CaptchaCallback() {
            @Override
            public void onSuccess(String token) {
                submitEmailCaptchaRequest(email, captchaToken, token);
            }

            @Override
            public void onFailure(String code, String message, boolean retry) {
                mView.dismissProgress();
            }
        }, "email");
    }

    private void submitEmailCaptchaRequest(final String email, final String captcha, final String token) {
        final CaptchaBody body = new CaptchaBody();
        // The email is MD5-hashed into the geetest bean and also sent encoded by TokenCodec with a
        // random suffix.
        body.geetest = new CaptchaBody.GeeTestBean(2, Md5Utils.md5OfString(email), token);
        ApiService.api.sendEmailCode(TokenCodec.encodeWithRandomSuffix(email), encodeGeeParam(captcha), body.toMap())
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback3<Object>() {
                    @Override
                    public void onReqFailed(int errorCode, final String errorMessage) {
                        mView.dismissProgress();
                        ToastUtils.showTopToastText(errorMessage);
                    }

                    @Override
                    public void onReqSuccess(Object o) {
                        mView.dismissProgress();
                        // Country code 0 and empty mobile arguments fill the phone slots, which
                        // this email path leaves unused. The same token and scene string are
                        // passed on.
                        RouterTable.INSTANCE.openVerificationCodeFull("", "", 0, "", email, token, captcha, true,false).navigate();
                    }
                });
    }
}
