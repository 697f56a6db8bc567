/*
 * Sends a one-time code by SMS or email after a captcha check, then opens the code-entry screen.
 * The public request methods show progress and run geeCheckApi.verify with the encoded scene. On
 * captcha success they hand the challenge to a private submit method. The submit methods post a
 * captcha body built from the hashed contact and the challenge, dismiss progress on either result,
 * and route to the code page only on success. requestVerifyEmail sends nothing itself and routes
 * straight to the email verification page with the challenge.
 */
package com.melritec.account.mvp.presenter;

import app.account.api.AccountApi;
import app.model.ApiService;
import callback.RequestCallback3;
import captcha.CaptchaCallback;
import security.token.TokenCodec;
import com.melritec.common.global.entity.CaptchaBody;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.Md5Utils;

public class AccountVerifyCodePresenter extends GeeCheckBasePresenter {

    private void submitSmsCode(final int countryCode, final String phone, final String scene, String challenge) {
        CaptchaBody body = new CaptchaBody();
        // Type 1 marks the phone flow and hashes the plain phone, while the request below carries
        // the phone encoded by TokenCodec with a random suffix.
        body.geetest = new CaptchaBody.GeeTestBean(1, Md5Utils.md5OfString(phone), challenge);

        ApiService.api.sendSmsCode(TokenCodec.encodeWithRandomSuffix(phone), encodeGeeParam(scene), "sms", countryCode, body.toMap()).bindLifecycle(getLifecycleOwner()).subscribe(new RequestCallback3<Object>() {
            @Override
            public void onReqSuccess(Object s) {
                mView.dismissProgress();
                // The two leading empty strings fill the slots where ContactVerifyPresenter2
                // passes bizCode and lang; the email slot stays empty in the phone flow.
                RouterTable.INSTANCE.openVerificationCodeFull("","", countryCode,phone,"",challenge,scene,true,false).go();
            }

            @Override
            public void onReqFailed(int reason, String desc) {
                mView.dismissProgress();
                ToastUtils.showTopToastText(desc);
            }
        });
    }

    private void submitEmailCode(final String email, final String scene, String challenge) {
        CaptchaBody body = new CaptchaBody();
        // Type 2 marks the email flow; the hash is taken from the plain address.
        body.geetest = new CaptchaBody.GeeTestBean(2, Md5Utils.md5OfString(email), challenge);
        // The encoded scene is computed once and used both as the request parameter and to pick
        // the endpoint: only the value "account_change_email" goes to ApiService, and every other
        // value goes to AccountApi with a false flag.
        String sceneEncl = encodeGeeParam(scene);
        ("account_change_email".equals(sceneEncl)
                ? ApiService.api.sendEmailCode(TokenCodec.encodeWithRandomSuffix(email), sceneEncl, body.toMap())
                : AccountApi.api.sendEmailCode(TokenCodec.encodeWithRandomSuffix(email), sceneEncl, body.toMap(), false))
                .bindLifecycle(getLifecycleOwner()).subscribe(new RequestCallback3<Object>() {
            @Override
            public void onReqSuccess(Object s) {
                mView.dismissProgress();
                // Country code 0 and an empty phone, because only the email slot is filled in this
                // flow.
                RouterTable.INSTANCE.openVerificationCodeFull("","", 0,"",email,challenge,scene,true,false).go();

            }

            @Override
            public void onReqFailed(int reason, String desc) {
                mView.dismissProgress();
                ToastUtils.showTopToastText(desc);
            }
        });

    }

    public void requestVerifyEmail() {
        mView.showProgress();
        // The scene "verify_email" is passed literally rather than through encodeGeeParam, unlike
        // the other request methods.
        geeCheckApi.verify("verify_email", new CaptchaCallback() {
            @Override
            public void onFailed(String extData, String errMsg, boolean isUserClose) {
                mView.dismissProgress();
            }

            @Override
            public void onSuccess(String encryptChallenge) {
                mView.dismissProgress();
                // Progress is dismissed here because no send request follows; the challenge itself
                // goes to the email page.
                RouterTable.INSTANCE.openVerificationCodeEmail(encryptChallenge,"verify_email","").go();
            }
        }, "email");
    }


    public void requestSmsVerify(final int countryCode, final String phone, final String scene) {
        mView.showProgress();
        geeCheckApi.verify(encodeGeeParam(scene), new CaptchaCallback() {
            @Override
            public void onFailed(String extData, String errMsg, boolean isUserClose) {
                mView.dismissProgress();
            }

            @Override
            public void onSuccess(String challenge) {
                // Progress stays visible after the captcha, and submitSmsCode dismisses it when
                // the send request finishes.
                submitSmsCode(countryCode, phone, scene, challenge);
            }
        }, "sms");
    }

    public void requestEmailVerify(String email, String scene) {
        mView.showProgress();
        geeCheckApi.verify(encodeGeeParam(scene), new CaptchaCallback() {
            @Override
            public void onFailed(String extData, String errMsg, boolean isUserClose) {
                mView.dismissProgress();
            }

            @Override
            public void onSuccess(String challenge) {
                // As in the SMS flow, the spinner stays up until submitEmailCode's callback
                // dismisses it.
                submitEmailCode(email, scene, challenge);
            }
        }, "email");
    }

}
