/*
 * Sends a verification code to the contact held in a ContactVerifyBean after a captcha check, then
 * opens the code page. requestContactVerifyCode runs the captcha, dismisses progress and passes
 * the challenge to sendVerifyCodeToContact. That method branches on bean.type: 1 for phone, 2 for
 * email; any other value does nothing. The inherited isLogin is negated and sent with each request
 * and to the code page, together with the inherited bizCode and lang.
 */
package com.melritec.account.mvp.presenter;

import app.account.api.AccountApi;
import callback.RequestCallback3;
import captcha.CaptchaCallback;
import security.token.TokenCodec;
import com.melritec.account.mvp.model.entity.ContactVerifyBean;
import com.melritec.common.global.entity.CaptchaBody;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.Md5Utils;
import com.melritec.core.uitls.NumberUtils;

public class ContactVerifyPresenter2 extends GeeCheckBasePresenter {
    private void sendVerifyCodeToContact(final ContactVerifyBean bean, String encryptChallenge, String scene) {
        int type = bean.type;
        if (type == 1) {
            final CaptchaBody body = new CaptchaBody();
            // The cipher is decoded so that the hash and the code page use the plain number.
            final String phone = TokenCodec.decode(bean.phone.mobile_cipher);
            body.geetest = new CaptchaBody.GeeTestBean(1, Md5Utils.md5OfString(phone), encryptChallenge);
            if ("login_security".equals(scene)) {
                // The parsed country code is used both for fetchAccount and for the page.
                final int a = NumberUtils.parseInt(bean.phone.country_code);
                RouterTable.INSTANCE.openAccountService().go().get().fetchAccount(phone, a, "", "login_security", encryptChallenge, true, new AccountService.ActionCallback() {
                    @Override
                    public void onSuccess() {
                        //跳转到验证码
                        RouterTable.INSTANCE.openVerificationCodeFull("","",a,phone,"" ,encryptChallenge,scene,true,true).go();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showTopToastText(msg);
                    }
                });
                // Returning here keeps the direct sendSmsCode below from also firing for the
                // login_security scene.
                return;
            }
            // The country code is sent as the raw string here, while the page gets the parsed int.
            AccountApi.api.sendSmsCode(bean.phone.country_code, phone,"sms",encodeGeeParam(scene), body.toMap(),!isLogin).bindLifecycle(getLifecycleOwner()).subscribe(new RequestCallback3<String>() {
                @Override
                public void onReqSuccess(String s) {
                    RouterTable.INSTANCE.openVerificationCodeFull(bizCode,lang,NumberUtils.parseInt(bean.phone.country_code),phone,"" ,encryptChallenge,scene,true,!isLogin).go();
                }

                @Override
                public void onReqFailed(int reason, String desc) {
                    ToastUtils.showTopToastText(desc);
                }
            });
        } else if (type == 2) {
            final CaptchaBody body = new CaptchaBody();
            final String email = TokenCodec.decode(bean.email.email_cipher);
            body.geetest = new CaptchaBody.GeeTestBean(2, Md5Utils.md5OfString(email), encryptChallenge);
            // The request carries the cipher unchanged, while the hash and the page use the
            // decoded address.
            AccountApi.api.sendEmailCode(bean.email.email_cipher, encodeGeeParam(scene), body.toMap(),!isLogin).bindLifecycle(getLifecycleOwner()).subscribe(new RequestCallback3<Object>() {
                @Override
                public void onReqSuccess(Object s) {
                    RouterTable.INSTANCE.openVerificationCodeFull(bizCode,lang, 0,"",email,encryptChallenge,scene,true,!isLogin).go();
                }

                @Override
                public void onReqFailed(int reason, String desc) {
                    ToastUtils.showTopToastText(desc);
                }
            });
        }
    }

    public void requestContactVerifyCode(final ContactVerifyBean bean, final String scene) {
        mView.showProgress();
        geeCheckApi.verify(encodeGeeParam(scene), new CaptchaCallback() {
            @Override
            public void onFailed(String extData, String errMsg, boolean isUserClose) {
                mView.dismissProgress();
            }

            @Override
            public void onSuccess(String challenge) {
                // Progress is dismissed before sending, so the send request runs with no spinner,
                // and its failures only show a toast.
                mView.dismissProgress();
                sendVerifyCodeToContact(bean, challenge, scene);
            }
        }, "sms");
    }
}
