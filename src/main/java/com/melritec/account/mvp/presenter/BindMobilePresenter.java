/*
 * Drives the phone-binding screens. Each public method shows progress and runs a captcha or
 * one-pass check through geeCheckApi. On success it either opens a verification-code page through
 * RouterTable or sends a follow-up request through AccountApi or ApiService. Two flows chain into
 * private helpers: sendMobileVerifyCode into sendMobileCaptchaCode, and sendChangeMobileCode into
 * bindMobileOnePass. In those flows the progress shown at the start stays up until the helper's
 * network callback dismisses it. Network requests are tied to getLifecycleOwner(), while the
 * captcha calls are not.
 */
package com.melritec.account.mvp.presenter;

import app.account.api.AccountApi;
import app.model.ApiService;
import callback.RequestCallback2;
import callback.RequestCallback3;
import contract.BindMobileContract;
import com.melritec.account.mvp.model.entity.Login;
import com.melritec.account.mvp.ui.activity.SetPhoneActivity;
import com.melritec.account.utils.LoginUtil;
import captcha.CaptchaCallback;
import captcha.CaptchaFallbackCallback;
import app.events.EventBusHelper;
import com.melritec.common.global.entity.CaptchaBody;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.Md5Utils;
import app.event2.ClassSetFilter;
import security.token.TokenCodec;

public class BindMobilePresenter extends GeeCheckBasePresenter<BindMobileContract.BindMobileContractPresenter, BindMobileContract.BindMobileContractView> {
    /**
     * The scene string goes through encodeGeeParam, and the token from a passing check goes with
     * loginType and openId to the third-party code page, opened with true in its third-login
     * argument. A failed check only hides progress and shows no message.
     */
    public void sendThirdLoginBindCode(final int loginType, final String openId, final int countryCode, final String mobile) {
        mView.showProgress();
        geeCheckApi.verify(encodeGeeParam("third_login_bind_mobile"), new CaptchaCallback() {

            @Override
            public void onSuccess(String token) {
                mView.dismissProgress();
                RouterTable.INSTANCE.openVerificationCodeThirdParty(mobile, countryCode, token, "third_login_bind_mobile", true, loginType, openId).navigate();
            }

            @Override
            public void onFailure(String code, String message, boolean retry) {
                mView.dismissProgress();
            }

        }, "sms");
    }

    public void bindThirdPartyAccount(final int loginType, String openId) {
        mView.showProgress();
        // Logs in with the bound phone for the third-party identity, filling the remaining request
        // fields with three empty strings and the device and invite values read from LoginUtil.
        AccountApi.api.loginWithBoundPhone(loginType, openId, true, "", "", "", LoginUtil.getDeviceIdentifiers(),
                LoginUtil.getInviteCode(), LoginUtil.getStoredInviteCode())
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Login>() {
                    @Override
                    public void onReqFailed(int errorCode, final String errorMessage) {
                        mView.dismissProgress();
                        ToastUtils.showTopToastText(errorMessage);
                        // For error 401076, after the server message has been toasted, an event
                        // carrying SetPhoneActivity's class is posted through EventBusHelper.
                        if (errorCode == 401076) {
                            EventBusHelper.post(new ClassSetFilter(new Class[]{SetPhoneActivity.class}));
                        }
                    }

                    @Override
                    public void onReqSuccess(Login login) {
                        mView.dismissProgress();
                        // The platform and both flags are written onto the response before it is
                        // passed on, so LoginUtil.onLoginSuccess receives them together with the
                        // platform name.
                        login.thirdPlatform = loginType;
                        login.skipBind = true;
                        login.isThirdBindLogin = true;
                        LoginUtil.onLoginSuccess(mView.getContext(), login, LoginUtil.getThirdPlatformName(loginType));
                    }
                });
    }

    /**
     * Second step of sendMobileVerifyCode, where code is the scene string that method received and
     * token is the fresh captcha token. The mobile is MD5-hashed into the geetest bean and sent
     * encoded by TokenCodec with a random suffix. The caller's progress is dismissed only in these
     * callbacks.
     */
    private void sendMobileCaptchaCode(final int countryCode, final String mobile, final String code, final String token) {
        final CaptchaBody body = new CaptchaBody();
        body.geetest = new CaptchaBody.GeeTestBean(1, Md5Utils.md5OfString(mobile), token);
        ApiService.api.sendSmsCode(TokenCodec.encodeWithRandomSuffix(mobile), encodeGeeParam(code), "sms", countryCode, body.toMap())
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
                        // The phone fields are filled and the email fields are left empty, with
                        // the same token and scene string passed on to the full verification page.
                        RouterTable.INSTANCE.openVerificationCodeFull("", "", countryCode, mobile, "", token, code, true, false).navigate();
                    }
                });
    }

    /**
     * Applies a new mobile after a one-pass check, with captchaToken filling the geetest bean and
     * onOnePassToken the onepass bean. Progress from sendChangeMobileCode is still showing until
     * one of these callbacks runs.
     */
    private void bindMobileOnePass(final String mobile, final int countryCode, final String captchaToken, final String onOnePassToken, final String oneKey) {
        final CaptchaBody body = new CaptchaBody();
        body.geetest = new CaptchaBody.GeeTestBean(1, Md5Utils.md5OfString(mobile), captchaToken);
        body.onepass = new CaptchaBody.OnepassBean(onOnePassToken);
        AccountApi.api.changeMemberMobile(mobile, countryCode, null, body.toMap())
                .bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<Object>() {
            @Override
            public void onReqFailed(int errorCode, final String errorMessage) {
                mView.dismissProgress();
                // 401018 falls back to the SMS code page for the new mobile, reusing captchaToken.
                // 403005 opens the bound-type page with the server message. Any other code is only
                // toasted.
                if (errorCode == 401018) {
                    RouterTable.INSTANCE.openVerificationCodeMobile(mobile, countryCode, captchaToken, "change_mobile_new_mobile").navigate();
                } else if (errorCode == 403005) {
                    RouterTable.INSTANCE.openPhoneBoundType(mobile, countryCode, errorMessage, 0).navigate();
                } else {
                    ToastUtils.showTopToastText(errorMessage);
                }
            }

            @Override
            public void onReqSuccess(Object result) {
                mView.dismissProgress();
                mView.onBindSuccess();
            }
        });
    }

    /**
     * The scene "bind_mobile" is passed to verify without encodeGeeParam. The code page gets -1
     * and an empty openId in place of a third-party login type and id.
     */
    public void sendBindMobileCode(final String mobile, final int countryCode, final boolean thirdLogin) {
        mView.showProgress();

        geeCheckApi.verify("bind_mobile", new CaptchaCallback() {
            @Override
            public void onSuccess(String token) {
                mView.dismissProgress();
                RouterTable.INSTANCE.openVerificationCodeThirdParty(mobile, countryCode, token, "bind_mobile", thirdLogin, -1, "").navigate();
            }

            @Override
            public void onFailure(String code, String message, boolean retry) {
                mView.dismissProgress();
            }
        }, "sms");
    }

    public void sendChangeMobileCode(final String mobile, final int countryCode) {
        mView.showProgress();
        geeCheckApi.verifyOnePass(mobile, "change_mobile", new CaptchaFallbackCallback() {
            @Override
            public void onRetry(String token, String message, String oneKeyToken) {
                // The callback's second argument, named message, is what becomes the one-pass
                // token in bindMobileOnePass. Progress stays visible until that request finishes.
                bindMobileOnePass(mobile, countryCode, token, message, oneKeyToken);
            }

            @Override
            //需要输入新手机号
            public void onNewMobileRequired(String verificationToken) {
                mView.dismissProgress();
                RouterTable.INSTANCE.openVerificationCodeMobile(mobile, countryCode, verificationToken, "change_mobile_new_mobile").navigate();
            }

            @Override
            public void onFailure(String code, String message, boolean retry) {
                mView.dismissProgress();
            }
        }, "sms");
    }

    public void sendMobileVerifyCode(final String mobile, final int countryCode, final String captchaToken) {
        mView.showProgress();
        // captchaToken serves as the captcha scene here and again as the SMS request's scene.
        // Progress is not dismissed on success because sendMobileCaptchaCode's callbacks do it.
        geeCheckApi.verify(encodeGeeParam(captchaToken), new CaptchaCallback() {
            @Override
            public void onSuccess(String token) {
                sendMobileCaptchaCode(countryCode, mobile, captchaToken, token);
            }

            @Override
            public void onFailure(String code, String message, boolean retry) {
                mView.dismissProgress();
            }
        }, "sms");
    }
}
