/*
 * Runs the second verification step for security settings: a captcha, then either a server-side
 * onepass check or an SMS code page, then the screen for the current scene. setScene and setPhone
 * must be called first, because scene3, mobile and countryCode are read in the requests and
 * routes. verifySmsCode and requestTradeAuthSwitch use verifyOnePass: onRetry yields a onepass
 * token checked by checkMobileCode or switchTwoFactor, and onNewMobileRequired yields a challenge
 * for a code page. requestSmsCode uses the plain captcha and sends the SMS directly. Server reason
 * 401018 routes to a code page using the captcha token.
 */
package com.melritec.account.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import app.account.api.AccountApi;
import app.model.ApiService;
import callback.RequestCallback2;
import callback.RequestCallback3;
import captcha.CaptchaCallback;
import captcha.CaptchaFallbackCallback;
import security.token.TokenCodec;
import com.melritec.account.AccountManager;
import com.melritec.account.mvp.ui.activity.SetEmailActivity;
import com.melritec.account.mvp.ui.activity.SetPasswordActivity;
import com.melritec.account.mvp.ui.activity.SetPhoneActivity;
import com.melritec.account.mvp.ui.activity.SetTradePasswordActivity;
import com.melritec.common.global.entity.CaptchaBody;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.Md5Utils;
import contract.PhoneVerifyContract;
import contract.SecurityVerifyContract;

/**
 * 二次校验页面对应的presenter
 */

public class SecurityVerifyPresenter2 extends GeeCheckBasePresenter<SecurityVerifyContract.Model, SecurityVerifyContract.View> {
    /**
     * 即将validate的场景
     */
    private String scene3;

    /**
     * Set by setPhone and read only in the reset_password routes.
     */
    private int countryCode;

    /**
     * Set by setPhone; the reset_password routes use it, and requestTradeAuthSwitch uses it as the
     * number for onepass.
     */
    private String mobile;

    /**
     * Callbacks may arrive after the view is detached, so this helper tolerates a null view.
     */
    private void hideLoading() {
        if (mView == null) {
            return;
        }
        mView.dismissProgress();
    }

    private void submitSmsCode(final int type, final String mobileCipher, String encryptChallenge) {
        CaptchaBody body = new CaptchaBody();
        // The hash is taken from the value as passed in. Scene "totp" sends it unchanged to
        // sendAuthCode, and other scenes send it TokenCodec-encoded to sendSmsCode. type is sent
        // to the server and also fills the page slot where the other presenters put the country
        // code.
        body.geetest = new CaptchaBody.GeeTestBean(1, Md5Utils.md5OfString(mobileCipher), encryptChallenge);
        ("totp".equals(scene3)
                ? ApiService.api.sendAuthCode(mobileCipher, encodeGeeParam(scene3), "sms", type, body.toMap())
                : ApiService.api.sendSmsCode(TokenCodec.encodeWithRandomSuffix(mobileCipher), encodeGeeParam(scene3), "sms", type, body.toMap()))
                .bindLifecycle(getLifecycleOwner()).subscribe(new RequestCallback3<Object>() {
            @Override
            public void onReqSuccess(Object s) {
                mView.dismissProgress();
                RouterTable.INSTANCE.openVerificationCodeFull("","",type,mobileCipher,"",encryptChallenge,scene3,true,false).go();
            }

            @Override
            public void onReqFailed(int reason, String desc) {
                mView.dismissProgress();
                ToastUtils.showTopToastText(desc);
            }
        });
    }

    private void showLoading() {
        if (mView == null) {
            return;
        }
        mView.showProgress();
    }

    private void toggleOnepassAuth(String captchaToken, String bizCode, String captchaCode, boolean enabled) {
        CaptchaBody body = new CaptchaBody();
        // Type 4 pairs the onepass token with a hash of the logged-in account id rather than of a
        // phone, plus an OnepassBean carrying bizCode.
        body.geetest = new CaptchaBody.GeeTestBean(4, Md5Utils.md5OfString(AccountManager.getInstance().getAccountId()), captchaToken);
        body.onepass = new CaptchaBody.OnepassBean(bizCode);
        // The first argument is null, and enabled maps to "open" or "close".
        AccountApi.api.switchTwoFactor(null, body.toMap(),enabled ? "open":"close").bindLifecycle(getLifecycleOwner()).subscribe(new RequestCallback2<Object>() {
            @Override
            public void onReqSuccess(Object s) {
                // The cast on the next line requires the view to implement
                // PhoneVerifyContract.PhoneVerifyView; otherwise it throws ClassCastException.
                hideLoading();
                ((PhoneVerifyContract.PhoneVerifyView) mView).onTwoFactorSwitched(enabled);
            }

            @Override
            public void onReqFailed(int reason, String desc) {
                hideLoading();
                if (!TextUtils.isEmpty(desc))
                    ToastUtils.showTopToastText(desc);
                // The toast above is shown first if desc is non-empty, and then the captcha token
                // serves as the challenge for the code page.
                if (reason == 401018) { // 跳转验证码页面
                    RouterTable.INSTANCE.openVerificationCodeSimple(captchaToken,"trade_auth_2fa").go();
                }
            }
        });
    }

    /**
     * Two captcha outcomes: onRetry means a onepass token that is checked directly on the
     * server, while onNewMobileRequired means a normal challenge that leads to a code entry page.
     */
    public void verifySmsCode(final Activity activity, final String mobileCipher, final int type) {
        showLoading();
        // scene3 is passed unencoded here. After onRetry, loading stays on until
        // navigateAfterOnepass gets its server result.
        geeCheckApi.verifyOnePass(mobileCipher, scene3, new CaptchaFallbackCallback() {
            @Override
            public void onFailed(String extData, String errMsg, boolean isUserClose) {
                hideLoading();
            }

            @Override
            public void onRetry(String captchaToken, String bizCode, String captchaCode) {
                navigateAfterOnepass(activity, captchaToken, bizCode, captchaCode);
            }

            @Override
            public void onNewMobileRequired(String encryptChallenge) {
                hideLoading();
                // reset_password routes with the stored mobile and countryCode instead of the
                // mobileCipher argument, while other scenes pass type.
                if ("reset_password".equals(scene3)) {
                    RouterTable.INSTANCE.openVerificationCodeMobile(
                            mobile, countryCode,
                            encryptChallenge, scene3).go();
                } else {
                    RouterTable.INSTANCE.openVerificationCode(encryptChallenge, scene3, type).go();
                }
            }
        }, "sms");
    }

    public void navigateAfterOnepass(final Activity activity,String captchaToken, String bizCode, String captchaCode) {
        CaptchaBody body = new CaptchaBody();
        body.geetest = new CaptchaBody.GeeTestBean(4, Md5Utils.md5OfString(AccountManager.getInstance().getAccountId()), captchaToken);
        body.onepass = new CaptchaBody.OnepassBean(bizCode);
        // On success, the branches below dispatch on scene3. Each matched scene opens its screen,
        // and an unmatched scene only hides loading. Only set_password receives the token, bizCode
        // and captchaCode.
        AccountApi.api.checkMobileCode(null, scene3, body.toMap()).bindLifecycle(getLifecycleOwner()).subscribe(new RequestCallback2<String>() {
            @Override
            public void onReqSuccess(String s) {
                hideLoading();
                if ("change_mobile".equals(scene3)) {
                    // 进入修改绑定手机流程
                    SetPhoneActivity.startWithType(activity, 1);
                    return;
                }else if ("set_password".equals(scene3))
                {
                    SetPasswordActivity.launchWithAccessCode(activity, 3, captchaToken,bizCode,captchaCode);
                    return;
                }
                if ("set_trade_password".equals(scene3)) {
                    SetTradePasswordActivity.startForType(activity, 3);
                    return;
                }

                if ("reset_trade_password".equals(scene3)) {
                    SetTradePasswordActivity.startForType(activity, 1);
                    return;
                }

                if ("change_email".equals(scene3)) {
                    SetEmailActivity.start(activity,null);
                    return;
                }

                if ("reset_password".equals(scene3)) {
                    // 进入重置登录密码流程
                    SetPasswordActivity.launchWithType(activity, 1);

                }
            }

            @Override
            public void onReqFailed(int reason, String desc) {
                hideLoading();
                // Only 401018 leads anywhere, to a code page keyed by captchaToken; other failures
                // just hide loading with no message.
                if (reason == 401018) { // 跳转验证码页面
                    if ("reset_password".equals(scene3)) {
                        RouterTable.INSTANCE.openVerificationCodeMobile(
                                mobile, countryCode,
                                captchaToken, scene3).go();
                    } else {
                        RouterTable.INSTANCE.openVerificationCodeSimple(captchaToken, scene3).go();
                    }

                }
            }
        });
    }

    public void requestSmsCode(final int type, final String mobileCipher) {
        // This calls mView directly rather than showLoading, so it needs an attached view.
        mView.showProgress();
        geeCheckApi.verify(encodeGeeParam(scene3), new CaptchaCallback() {
            @Override
            public void onFailed(String extData, String errMsg, boolean isUserClose) {
                mView.dismissProgress();
            }

            @Override
            public void onSuccess(String challenge) {
                // Progress is dismissed by submitSmsCode's callbacks, not here.
                submitSmsCode(type, mobileCipher, challenge);
            }
        }, "sms");
    }

    /**
     * The phone the page verifies: its country code and number (or cipher).
     */
    public void setPhone(int countryCode, String mobile) {
        this.countryCode = countryCode;
        this.mobile = mobile;
    }

    public void setScene(String scene) {
        // Every flow reads scene3, so it must be set before any request; with a null scene none of
        // the scene comparisons match.
        scene3 = scene;
    }

    public void requestTradeAuthSwitch(boolean enable) {
        showLoading();
        // This uses the stored mobile and the fixed scene "trade_auth_2fa", whatever scene3 holds.
        // onRetry goes to toggleOnepassAuth with the requested state.
        geeCheckApi.verifyOnePass(mobile, "trade_auth_2fa", new CaptchaFallbackCallback() {
            @Override
            public void onFailed(String extData, String errMsg, boolean isUserClose) {
                hideLoading();
            }

            @Override
            public void onRetry(String captchaToken, String bizCode, String captchaCode) {
                toggleOnepassAuth(captchaToken, bizCode, captchaCode, enable);
            }

            @Override
            public void onNewMobileRequired(String encryptChallenge) {
                hideLoading();
                // The challenge opens the simple code page for the trade_auth_2fa scene instead of
                // switching directly.
                RouterTable.INSTANCE.openVerificationCodeSimple(encryptChallenge,"trade_auth_2fa").go();
            }
        }, "sms");
    }
}
