/*
 * Drives a three-step identity check for the scene named by type. submitIdentityVerify sends the
 * encoded ID number to the server. If that succeeds, sendSmsCode runs a captcha challenge, and a
 * captcha success leads to sendSmsWithCaptcha, which requests an SMS code and opens the
 * full-screen verification-code page. The type string chooses both the scene number sent to the
 * server and the SMS endpoint that is used. Progress stays visible across the chained steps and is
 * dismissed only on a failure or just before navigating.
 */
package com.melritec.account.mvp.presenter;

import app.account.api.AccountApi;
import callback.RequestCallback3;
import captcha.CaptchaCallback;
import app.model.ApiService;
import security.token.TokenCodec;

import com.melritec.account.mvp.model.entity.ContactVerifyBean;
import com.melritec.common.global.entity.CaptchaBody;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.Md5Utils;
import com.melritec.core.uitls.NumberUtils;

public class ContactVerifyPresenter extends GeeCheckBasePresenter {
    /**
     * contact must carry both organization and phone data. identityNo leaves this class only in
     * the form produced by TokenCodec.encodeWithRandomSuffix, and !isLogin is passed as the last
     * flag.
     */
    public void submitIdentityVerify(final ContactVerifyBean.OrgAccountBean contact, final String identityNo, final String type) {
        mView.showProgress();

        // Maps type to a scene number. For example, "reset_trade_password_id_card" gives 3, and
        // any unlisted string, null included, falls back to 1, because equals is called on the
        // literal.
        int __type;
        if ("reset_password_by_id_card".equals(type)) {
            __type = 2;
        } else if ("reset_trade_password_id_card".equals(type)) {
            __type = 3;
        } else if ("set_trade_password_id_card".equals(type)) {
            __type = 4;
        } else {
            __type = 1;
        }

        AccountApi.api.verifyIdCardWithScene(__type, TokenCodec.encodeWithRandomSuffix(identityNo), contact.organization.account_channel, !isLogin)
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback3<String>() {
                    @Override
                    public void onReqSuccess(String resp) {
                        // Progress is left showing here. sendSmsCode shows it again, and the later
                        // steps are responsible for dismissing it.
                        ContactVerifyPresenter.this.sendSmsCode(contact, type);
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        // A failed ID check ends the chain here and shows the server's message.
                        mView.dismissProgress();
                        ToastUtils.showTopToastText(msg);
                    }
                });
    }

    private void sendSmsCode(ContactVerifyBean.OrgAccountBean contact, final String type) {
        mView.showProgress();
        // The captcha run is tagged with encodeGeeParam(type) and the "sms" channel. Its result
        // token is passed on unchanged to the SMS request.
        this.geeCheckApi.verify(encodeGeeParam(type), new CaptchaCallback() {
            @Override
            public void onSuccess(String geeTestResult) {
                ContactVerifyPresenter.this.sendSmsWithCaptcha(contact, geeTestResult, type);
            }

            @Override
            public void onFailure(String s, String msg, boolean report) {
                // The message is shown only when the captcha layer flags it for reporting, but
                // progress is dismissed in every case.
                if (report) {
                    ToastUtils.showTopToastText(msg);
                }
                mView.dismissProgress();
            }
        }, "sms");
    }

    private void sendSmsWithCaptcha(ContactVerifyBean.OrgAccountBean contact, final String geeTestResult, final String type) {
        CaptchaBody body = new CaptchaBody();
        // The stored mobile cipher is decoded so that the plain number can be hashed for the
        // captcha body and passed to the code-entry page.
        final String plainMobile = TokenCodec.decode(contact.phone.mobile_cipher);
        // Captcha scene id 1, together with the MD5 of the plain mobile, ties the captcha token to
        // this phone. The phone-password login uses the same id 1.
        body.geetest = new CaptchaBody.GeeTestBean(1, Md5Utils.md5OfString(plainMobile), geeTestResult);

        // Setting a trade password goes through ApiService with the still-encoded mobile and a
        // numeric country code. Every other type goes through AccountApi with the plain mobile and
        // the raw country_code string.
        if ("set_trade_password_id_card".equals(type)) {
            ApiService.api.sendSmsCode(contact.phone.mobile_cipher, encodeGeeParam(type), "sms", NumberUtils.parseInt(contact.phone.country_code), body.toMap())
                    .bindLifecycle(getLifecycleOwner())
                    .subscribe(new RequestCallback3<Object>() {

                        @Override
                        public void onReqSuccess(Object resp) {
                            mView.dismissProgress();
                            // Both branches open the same page. It receives the plain mobile, the
                            // captcha result and the scene type that produced the SMS.
                            RouterTable.INSTANCE.openVerificationCodeFull(bizCode,
                                    lang,
                                    NumberUtils.parseInt(contact.phone.country_code),
                                    plainMobile,
                                    "",
                                    geeTestResult,
                                    type,
                                    true,
                                    !isLogin
                            ).navigate();
                        }

                        @Override
                        public void onReqFailed(int code, String msg) {
                            mView.dismissProgress();
                            ToastUtils.showTopToastText(msg);
                        }
                    });
        } else {
            AccountApi accountApi = AccountApi.api;
            accountApi.sendSmsCode(contact.phone.country_code, plainMobile, "sms", encodeGeeParam(type), body.toMap(), !isLogin)
                    .bindLifecycle(getLifecycleOwner())
                    .subscribe(new RequestCallback3<String>() {
                        @Override
                        public void onReqSuccess(String resp) {
                            mView.dismissProgress();
                            RouterTable.INSTANCE.openVerificationCodeFull(bizCode,
                                    lang,
                                    NumberUtils.parseInt(contact.phone.country_code),
                                    plainMobile,
                                    "",
                                    geeTestResult,
                                    type,
                                    true,
                                    !isLogin
                            ).navigate();
                        }

                        @Override
                        public void onReqFailed(int code, String msg) {
                            mView.dismissProgress();
                            ToastUtils.showTopToastText(msg);
                        }
                    });
        }
    }
}
