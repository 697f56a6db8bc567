/*
 * Drives a verification-code screen: after a captcha check it sends an SMS, voice or email code,
 * runs a 60-second resend countdown on the send button, and submits the entered code to one of
 * many account endpoints (two-factor login, binding or changing a mobile, changing an email,
 * resetting a password, turning off an authenticator, third-party binding). setArguments must come
 * first, because scene2 decides email versus phone mode and the mapped action picks both the
 * captcha type and the endpoint. setupViews must come next, since the countdown callbacks write to
 * the send button it stores. The sending path is sendCode, then the captcha result, then
 * sendVerifyCode, then sendEmailCode or sendPhoneCode, and the countdown starts only when the
 * server accepts the send. Each request is bound to a lifecycle and reports back through mView,
 * mostly by dismissing progress and either calling a view callback or showing a top toast.
 */
package com.melritec.account.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.melritec.account.AccountManager;
import com.melritec.account.AccountPreferences;
import com.melritec.account.R;
import com.melritec.account.mvp.model.entity.Login;
import com.melritec.account.mvp.ui.activity.AccountSettingActivity;
import com.melritec.account.mvp.ui.activity.IDVerifyActivity;
import com.melritec.account.mvp.ui.activity.SetPasswordActivity;
import com.melritec.account.mvp.ui.activity.SetPhoneActivity;
import com.melritec.account.mvp.ui.activity.VerificationCodeActivity;
import com.melritec.account.mvp.ui.activity.VerifyMyPhoneActivity;
import com.melritec.account.utils.LoginConfig;
import com.melritec.account.utils.LoginUtil;
import com.melritec.account.utils.MaskUtils;
import com.melritec.android.libui.textview.VerificationCodeEditText;
import com.melritec.common.global.constant.SendType;
import com.melritec.common.global.entity.CaptchaBody;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.RequestCall;
import com.melritec.core.timer.CountdownTimer;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.Md5Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.account.api.AccountApi;
import appcontext.AppContextHolder;
import callback.RequestCallback2;
import callback.RequestCallback3;
import captcha.CaptchaCallback;
import security.token.TokenCodec;
import contract.VerificationContract;
import app.event2.AuthenticatorEvent;
import app.event2.ClassSetFilter;
import app.events.EventBusHelper;
import skin.support.content.res.SkinCompatResources;
import app.model.ApiService;

/**
 * Relies on inherited members it does not declare (mView, mActivity, geeCheckApi, captchaToken,
 * isLogin, encodeGeeParam, startGeeCheck, setScene, setCaptchaToken), so their behaviour comes
 * from the superclass chain.
 */
public class VerificationCodePresenter extends GeeCheckBasePresenter<VerificationContract.Presenter,
        VerificationContract.VerificationView> {

    private TextView sendCodeButton;     //发送验证码按钮
    private TextView voiceCodeButton;    //接收语音验证码按钮
    private String mobile;               //手机号
    /**
     * Derived from the scene in setArguments. Most endpoints receive encodeGeeParam(action) rather
     * than this raw value.
     */
    private String action;               //验证码用途
    /**
     * Starts as the token passed to setArguments and is replaced by each successful captcha in
     * sendCode. It goes into every GeeTestBean built below.
     */
    private String captchaToken2;        //验证码凭证
    /**
     * Zero is treated as unknown: formatCountryCode returns an empty string for it, and the voice
     * dialog falls back to the account's verify level.
     */
    private int countryCode;             //国家区号
    /**
     * Kept unmapped, unlike action, so isEmailMode and a few branch tests can tell apart scenes
     * that share one action.
     */
    private String scene2;               //场景
    private VerificationCodeEditText codeInput;
    private View tipView;
    /**
     * setArguments falls back to AccountManager.getEmail() when the caller passes an empty value,
     * so email sends and checks still have an address.
     */
    private String targetAccount;        //更换邮箱是输入的newEmail

    /**
     * 判断是否为邮件模式
     */
    private boolean isEmailMode() {
        // 变更邮箱时先验证手机号，跳过邮箱验证码模式
        if ("account_change_email_by_phone".equals(scene2)) {
            // Checked first so that this scene stays in phone mode even if its encoded form would
            // match one of the email scenes tested below.
            return false;
        }
        // 直接使用邮件的场景
        if ("login_email".equals(scene2)
                || "set_password_email".equals(scene2)
                || "reset_password_email".equals(scene2)
                || "set_trade_password_email".equals(scene2)) {
            return true;
        }
        // 登录账号+邮箱
        if ("login_account".equals(scene2) && !TextUtils.isEmpty(this.captchaToken)) {
            // captchaToken is the inherited field; setArguments passes targetAccount to
            // setCaptchaToken. A login_account scene therefore counts as email mode only when a
            // non-empty value reached it.
            return true;
        }
        // 编码后的邮箱场景
        String encodedScene = encodeGeeParam(scene2);
        // Only reached when none of the raw-scene checks above has returned, so those earlier
        // answers always take precedence over these encoded matches.
        return "change_email_new".equals(encodedScene)
                || "verify_email".equals(encodedScene)
                || "account_change_email".equals(encodedScene);
    }

    /**
     * Runs for 60 seconds. onStart greys out and disables the send button, onTick shows the
     * remaining seconds, and onFinish re-enables it with the resend label. Every callback
     * dereferences sendCodeButton, so start must not run before setupViews.
     */
    private final CountdownTimer countDownTimer = new CountdownTimer.Builder().setTotalSeconds(60L)
            .setCallback(new CountdownTimer.Callback() {
                @Override
                public void onTick(long seconds) {
                    // For example, with 42 seconds left the button reads "42s".
                    sendCodeButton.setText(seconds + "s");
                }

                @Override
                public void onFinish() {
                    enableSendButton(true);
                    sendCodeButton.setTextColor(SkinCompatResources.getColor(AppContextHolder.get(),
                            R.color.link_text_color));

                    sendCodeButton.setText(R.string.account_resend);
                    // Once the wait ends, phone mode offers the voice-code button (still subject
                    // to the gates in updateVoiceButtonVisibility). Email mode instead reveals the
                    // tip view, if one was given.
                    if (!isEmailMode()) {
                        updateVoiceButtonVisibility(View.VISIBLE);
                    } else if (tipView != null) {
                        tipView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onStart() {
                    enableSendButton(false);
                    sendCodeButton.setTextColor(SkinCompatResources.getColor(AppContextHolder.get(), R.color.text_color_1));
                }
            }).build();

    /**
     * sendCode disables the button before the captcha and re-enables it only when the captcha
     * fails. After a successful send the countdown keeps it disabled until onFinish.
     */
    private void enableSendButton(boolean enabled) {
        this.sendCodeButton.setEnabled(enabled);
    }

    /**
     * Not-logged-in branch of navigateToSetPassword. It checks the code with the fixed type
     * reset_password and expects a verify_credentials string back. Progress is dismissed before
     * that string is examined.
     */
    private void checkResetCredentials(String code) {
        this.mView.showProgress();
        CaptchaBody captchaBody = new CaptchaBody();
        // Type 1 pairs with the MD5 of the mobile, as in the other mobile-based requests here,
        // together with the latest captcha token.
        captchaBody.geetest = new CaptchaBody.GeeTestBean(1, Md5Utils.md5OfString(this.mobile), this.captchaToken2);
        AccountApi.api
                .checkMobileWithType(this.countryCode, this.mobile, code, "reset_password", captchaBody.toMap())
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<String>() {
                    @Override
                    public void onReqSuccess(String str2) {
                        VerificationCodePresenter.this.mView
                                .dismissProgress();
                        // optString defaults to "", so a missing key and an empty value both end
                        // in the generic network-error toast below with no navigation.
                        String optString = JsonUtils.stringToJsonObject(str2).optString("verify_credentials", "");
                        if (TextUtils.isEmpty(optString)) {
                            String string = AppContextHolder.get().getString(R.string.common_network_error_try_later);
                            ToastUtils.showTopToastText(string);
                            return;
                        }

                        VerificationCodePresenter.this.mView
                                .onCodeVerified();
                        // Uses the send button's context to launch, so setupViews must have run.
                        // The credentials, mobile, country code and entered code all go to the ID
                        // verification screen.
                        IDVerifyActivity.openResetVerify(sendCodeButton.getContext(),
                                optString, mobile, countryCode, code);
                    }

                    @Override
                    public void onReqFailed(int i, String str2) {
                        if (!TextUtils.isEmpty(str2)) {
                            ToastUtils.showTopToastText(str2);
                        }
                        VerificationCodePresenter.this.mView
                                .dismissProgress();
                    }
                });
    }

    /**
     * The requested visibility i is applied only when every gate passes. TOTP trade scenes return
     * without touching the button, an unlisted region forces GONE, and email mode also forces
     * GONE.
     */
    private void updateVoiceButtonVisibility(int i) {
        if (this.voiceCodeButton == null) {
            return;
        }

        if ("trade_auth_2fa_totp".equals(this.scene2) || "trade_auth_2fa_app_totp".equals(this.scene2)) {
            return;
        }

        String stringValue = ConfigManager.getInstance().getStringValue("verify_voice_region");
        // Wrapping the config in commas and removing spaces makes the match exact. For example,
        // "86, 1" becomes ",86,1,", so code 1 matches ",1," but code 8 does not match inside 86.
        String trim = ("," + stringValue + ",").replace(" ", "");
        int countryCode = this.countryCode;
        // A zero or negative country code is replaced by the account's verify level before the
        // region lookup.
        if (countryCode <= 0) {
            countryCode = AccountManager.getInstance().getVerifyLevelInt();
        }

        if (!trim.contains("," + countryCode + ",")) {
            this.voiceCodeButton.setVisibility(View.GONE);
            return;
        }

        if (!isEmailMode()) {
            this.voiceCodeButton.setVisibility(i);
        } else {
            this.voiceCodeButton.setVisibility(View.GONE);
        }
    }

    private void stopTimer() {
        CountdownTimer countdownTimer = this.countDownTimer;
        if (countdownTimer == null) {
            return;
        }
        countdownTimer.stop();
    }

    /**
     * Submits a code for a mobile change. The mobile is sent encoded while the captcha bean hashes
     * the raw value. On success it opens account settings, on failure it shows the server message.
     */
    public void verifyPhoneCode(String code) {
        this.mView.showProgress();
        CaptchaBody captchaBody = new CaptchaBody();
        captchaBody.geetest = new CaptchaBody.GeeTestBean(1, Md5Utils.md5OfString(this.mobile), this.captchaToken2);
        AccountApi.api.changeMobile(this.countryCode, TokenCodec.encodeWithRandomSuffix(this.mobile), code, captchaBody.toMap())
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback3<String>() {
                    @Override
                    public void onReqSuccess(String baseApiResponse) {
                        VerificationCodePresenter.this.mView
                                .dismissProgress();
                        AccountSettingActivity.start(VerificationCodePresenter.this.mView.getContext());
                    }

                    @Override
                    public void onReqFailed(int i, String str2) {
                        VerificationCodePresenter.this.mView
                                .dismissProgress();
                        ToastUtils.showTopToastText(str2);
                    }
                });
    }

    /**
     * Sends the mapped action (for example "login" for scene login_pwd) with the plain mobile. The
     * token reaches the view only when both login and its credentials are non-null; otherwise the
     * view is not called on success.
     */
    public void loginWithVerifyCode(String code) {
        this.mView.showProgress();
        AccountApi.api
                .checkMobileType(this.mobile, this.countryCode, code, this.action)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Login>() {
                    @Override
                    public void onReqFailed(int i, String str2) {
                        if (!TextUtils.isEmpty(str2)) {
                            ToastUtils.showTopToastText(str2);
                        }
                        VerificationCodePresenter.this.mView
                                .dismissProgress();
                    }

                    @Override
                    public void onReqSuccess(Login login) {
                        if (login != null && login.credentials != null) {
                            VerificationCodePresenter.this.mView
                                    .dismissProgress();
                            VerificationCodePresenter.this.mView
                                    .onLoginTokenReceived(login.credentials.token);
                        }
                    }
                });
    }

    /**
     * Verifies an email code against targetAccount, choosing the endpoint by encoded action.
     * account_change_email and the three password types send the address encoded plus a type-2
     * captcha bean. Any other action uses the plain address and no captcha body.
     */
    public void sendVerificationCode(String verifyCode) {
        this.mView.showProgress();
        String encodeGeeParam = encodeGeeParam(this.action);

        RequestCall<String> request;
        // 账号变更邮箱类型
        if ("account_change_email".equals(encodeGeeParam)) {
            CaptchaBody captchaBody = new CaptchaBody();
            captchaBody.geetest = new CaptchaBody.GeeTestBean(2, Md5Utils.md5OfString(this.targetAccount), this.captchaToken2);
            // Note the argument order here is code then type, while checkEmail below takes type
            // then code.
            request = AccountApi.api.checkEmailCode(TokenCodec.encodeWithRandomSuffix(this.targetAccount), verifyCode,
                    encodeGeeParam, captchaBody.toMap());
        } else if ("set_password".equals(encodeGeeParam)
                || "reset_password".equals(encodeGeeParam)
                || "set_trade_password".equals(encodeGeeParam)) {
            CaptchaBody captchaBody = new CaptchaBody();
            captchaBody.geetest = new CaptchaBody.GeeTestBean(2, Md5Utils.md5OfString(this.targetAccount), this.captchaToken2);
            request = AccountApi.api.checkEmail(TokenCodec.encodeWithRandomSuffix(this.targetAccount), encodeGeeParam,
                    verifyCode, captchaBody.toMap());
        } else {
            request = AccountApi.api.checkEmailVerifyCode(this.targetAccount, encodeGeeParam, verifyCode);
        }

        request.bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<String>() {
            @Override
            public void onReqSuccess(String response) {
                VerificationCodePresenter.this.mView.dismissProgress();
                // An absent verify_credentials becomes "" and is still passed to
                // onEmailCodeVerified; this method does not check for emptiness.
                String optString = JsonUtils.stringToJsonObject(response).optString("verify_credentials", "");
                VerificationCodePresenter.this.mView
                        .onEmailCodeVerified(optString);
            }

            @Override
            public void onReqFailed(int code, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showTopToastText(message);
                }

                VerificationCodePresenter.this.mView
                        .dismissProgress();
            }
        });
    }

    /**
     * Verifies a mobile code. Some conditions test the encoded action and others test the raw
     * scene2, so adding a scene may require editing either list. The final branch sends only the
     * code and type, without mobile or captcha data.
     */
    public void checkPhoneCode(String verifyCode) {
        this.mView.showProgress();
        String encodeGeeParam = encodeGeeParam(this.action);
        RequestCall<String> request;
        if ("account_change_mobile".equals(encodeGeeParam)
                || "account_change_email".equals(encodeGeeParam)
                || "set_trade_password_id_card".equals(this.scene2)) {
            CaptchaBody captchaBody = new CaptchaBody();
            captchaBody.geetest = new CaptchaBody.GeeTestBean(1, Md5Utils.md5OfString(this.mobile), this.captchaToken2);
            request = AccountApi.api
                    .checkMobileCountry(this.countryCode, TokenCodec.encodeWithRandomSuffix(this.mobile), verifyCode,
                            encodeGeeParam, captchaBody.toMap());
        } else if ("reset_password_by_id_card".equals(encodeGeeParam)
                || "reset_trade_password".equals(encodeGeeParam)
                || "third_login_bind_mobile".equals(this.scene2)
                || "totp".equals(this.scene2)
                || "reset_password".equals(encodeGeeParam)) {
            CaptchaBody captchaBody = new CaptchaBody();
            captchaBody.geetest = new CaptchaBody.GeeTestBean(1, Md5Utils.md5OfString(this.mobile), this.captchaToken2);
            // Unlike the branch above, the mobile is sent here without encoding, though the
            // captcha bean still hashes it.
            request = AccountApi.api.checkMobileWithType(this.countryCode, this.mobile, verifyCode, encodeGeeParam, captchaBody.toMap());
        } else {
            request = AccountApi.api.checkMobileCode(verifyCode, encodeGeeParam, null);
        }
        request.bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<String>() {
            @Override
            public void onReqSuccess(String response) {
                // The same "" default applies, and the view receives whatever string results.
                String optString = JsonUtils.stringToJsonObject(response).optString("verify_credentials", "");
                VerificationCodePresenter.this.mView.dismissProgress();
                VerificationCodePresenter.this.mView
                        .onPhoneCodeVerified(optString);
            }

            @Override
            public void onReqFailed(int code, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showTopToastText(message);
                }
                VerificationCodePresenter.this.mView
                        .dismissProgress();
            }
        });
    }

    /**
     * Turns the authenticator off by sending the code with setting "NO". It binds to the caller's
     * lifecycle owner rather than getLifecycleOwner().
     */
    public void disableAuthenticator(LifecycleOwner lifecycleOwner, String code) {
        this.mView.showProgress();
        AccountApi.api.setTotpSetting(code, "NO")
                .bindLifecycle(lifecycleOwner)
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int i, String str) {
                        VerificationCodePresenter.this.mView
                                .dismissProgress();
                        ToastUtils.showTopToastText(str);
                    }

                    @Override
                    public void onReqSuccess(Object obj) {
                        VerificationCodePresenter.this.mView
                                .dismissProgress();
                        //清除TradeToken
                        TradeService tradeService = RouterTable.INSTANCE.openTradeService().navigate().get();
                        tradeService.clearTradeToken();
                        AccountPreferences.getInstance().setVerifyAuthenticatorSwitch(false);
                        // Posts a ClassSetFilter naming both verification activities on the event
                        // bus.
                        EventBusHelper.post(new ClassSetFilter(VerificationCodeActivity.class, VerifyMyPhoneActivity.class));
                        // The confirmation toast is delayed by 500 ms instead of being shown at
                        // once.
                        TaskExecutor.postDelayed(() -> ToastUtils.showDToastRes(R.string.account_verify_authenticator_disabled), 500L);
                        LiveEventBusUtils.postEvent("authenticator_event", new AuthenticatorEvent("close"));
                    }
                });
    }

    /**
     * Takes its inputs as parameters rather than fields: the mobile is encoded, the password is
     * MD5-hashed, and both invite codes are attached. Failures are handled in onReqError, whose
     * third string goes on to onLoginFailed.
     */
    public void loginWithMobileCode(int countryCode, String mobile, String password, String code) {
        this.mView.showProgress();
        AccountApi.api
                .loginWithPhoneTfa(TokenCodec.encodeWithRandomSuffix(mobile),
                        countryCode,
                        Md5Utils.md5OfString(password),
                        LoginUtil.getInviteCode(), LoginUtil.getStoredInviteCode(), code)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Login>() {
                    @Override
                    public void onReqError(int i, String str, String str2) {
                        // Code 401044 skips the toast, but onLoginFailed still receives it so the
                        // view can react.
                        if (i != 401044) {
                            ToastUtils.showTopToastText(str);
                        }
                        VerificationCodePresenter.this.mView.onLoginFailed(i,
                                str,
                                str2);
                        VerificationCodePresenter.this.mView
                                .dismissProgress();
                    }

                    @Override
                    public void onReqSuccess(Login login) {
                        VerificationCodePresenter.this.mView.onLoginSuccess(login);
                    }

                    @Override
                    public void onReqFailed(int code, String message) {

                    }
                });
    }

    /**
     * The email counterpart of loginWithMobileCode: the address is encoded and the password
     * hashed, and the same 401044 toast rule applies in onReqError.
     */
    public void loginWithEmailCode(String email, String password, String code) {
        this.mView.showProgress();
        String encodeWithRandomSuffix = TokenCodec.encodeWithRandomSuffix(email);
        AccountApi.api.loginWithEmailTfa(encodeWithRandomSuffix, Md5Utils.md5OfString(password), LoginUtil.getInviteCode(), LoginUtil.getStoredInviteCode(), code).bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<Login>() {
            @Override
            public void onReqFailed(int i, String str4) {

            }

            @Override
            public void onReqError(int i, String str4, String str5) {
                if (i != 401044) {
                    ToastUtils.showTopToastText(str4);
                }
                VerificationCodePresenter.this.mView.onLoginFailed(i,
                        str4,
                        str5);
                VerificationCodePresenter.this.mView
                        .dismissProgress();
            }

            @Override
            public void onReqSuccess(Login login) {
                VerificationCodePresenter.this.mView.onLoginSuccess(login);
            }
        });
    }

    /**
     * For example, 86 gives "+86" and 0 gives "", which lets the voice dialog omit a missing
     * prefix.
     */
    public String formatCountryCode(int countryCode) {
        return countryCode == 0 ? "" : "+" + countryCode;
    }

    /**
     * Submits the code through bindGuestMobile and picks the view callback from
     * login.mobile_registered. login is dereferenced without a null check.
     */
    public void checkMobileRegistered(String verifyCode) {
        this.mView.showProgress();
        AccountApi.api.bindGuestMobile(this.mobile, this.countryCode, verifyCode, null).bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<Login>() {
            @Override
            public void onReqSuccess(Login login) {
                VerificationCodePresenter.this.mView.dismissProgress();
                if (login.mobile_registered) {
                    VerificationCodePresenter.this.mView.onMobileRegistered(login);
                    return;
                }
                VerificationCodePresenter.this.mView.onMobileNotRegistered(login);
            }

            @Override
            public void onReqFailed(int code, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showTopToastText(message);
                }

                VerificationCodePresenter.this.mView
                        .dismissProgress();
            }
        });
    }

    /**
     * Lets callers start the countdown without going through a send request.
     */
    public void startCountDown() {
        this.countDownTimer.start();
    }

    /**
     * Logs in with the plain mobile and code plus device identifiers and invite codes. On success
     * it saves the mobile and country code with LoginUtil before notifying the view.
     */
    public void bindAccount(String verifyCode) {
        this.mView.showProgress();
        String nickname = this.mobile;
        AccountApi.api
                .loginWithPhoneMobile(nickname, this.countryCode, verifyCode, null, LoginUtil.getDeviceIdentifiers(),
                        LoginUtil.getInviteCode(), LoginUtil.getStoredInviteCode())
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Login>() {
                    @Override
                    public void onReqError(int code, String message, String emailSuffix) {
                        if (code != 401044) {
                            ToastUtils.showTopToastText(message);
                        }
                        VerificationCodePresenter.this.mView.onLoginFailed(code,
                                message,
                                emailSuffix);
                        VerificationCodePresenter.this.mView
                                .dismissProgress();
                    }

                    @Override
                    public void onReqSuccess(Login login) {
                        LoginUtil.saveUserConfig(mobile, countryCode);
                        VerificationCodePresenter.this.mView.onLoginSuccess(login);
                    }

                    @Override
                    public void onReqFailed(int code, String message) {
                    }
                });
    }

    /**
     * Entry point for sending a code. The captcha type is "email" or "sms" from isEmailMode, and
     * the captcha runs on the encoded action. On success its token replaces captchaToken2 before
     * sendVerifyCode runs, so the send request carries the fresh token.
     */
    public void sendCode(@SendType String sendType) {
        enableSendButton(false);
        String codeType = "sms";
        if (isEmailMode()) {
            codeType = "email";
        }
        this.geeCheckApi.verify(encodeGeeParam(this.action), new CaptchaCallback() {
            @Override
            public void onFailed(String str, String str2, boolean z) {
                enableSendButton(true);
            }

            @Override
            public void onSuccess(String str) {
                captchaToken2 = str;
                sendVerifyCode(sendType);
            }
        }, codeType);
    }

    public void navigateToSetPassword(String verifyCode) {
        // The password-reset request runs when the not-logged-in reset method is off or a user is
        // logged in. Only the combination of that method on and no login goes to
        // checkResetCredentials.
        if (!LoginConfig.isNotLoginResetPasswordMethod() || AccountManager.getInstance().isLoggedIn()) {
            this.mView.showProgress();
            AccountApi.api.resetPasswordByCode(this.mobile, this.countryCode, verifyCode).bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<Login>() {
                @Override
                public void onReqSuccess(Login login) {
                    VerificationCodePresenter.this.mView.dismissProgress();
                    VerificationCodePresenter.this.mView.onCodeVerified();
                    // Launches with the mode value 1 and the mobile, country code and code, using
                    // the send button's context.
                    SetPasswordActivity.launchWithMobile(sendCodeButton.getContext(), 1, mobile, countryCode, verifyCode);
                }

                @Override
                public void onReqFailed(int code, String message) {
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.showTopToastText(message);
                    }
                    VerificationCodePresenter.this.mView
                            .dismissProgress();
                }
            });
        } else {
            // 这个从未登录时常走这里
            checkResetCredentials(verifyCode);
        }
    }

    /**
     * Uses the same isEmailMode test as sendCode, so the captcha type and the send channel agree.
     */
    public void sendVerifyCode(@SendType String sendType) {
        if (isEmailMode()) {
            sendEmailCode();
        } else {
            sendPhoneCode(sendType);
        }
    }

    public void sendEmailCode() {
        CaptchaBody captchaBody = new CaptchaBody();
        // The type-4 bean hashes the logged-in account id rather than the target address, even
        // though the code is sent to targetAccount.
        captchaBody.geetest = new CaptchaBody.GeeTestBean(4, Md5Utils.md5OfString(AccountManager.getInstance().getAccountId()), this.captchaToken2);
        String encodeGeeParam = encodeGeeParam(this.action);
        RequestCall<Object> sendEmailCodeNew;
        // account_change_email goes through ApiService without the isLogin flag. All other actions
        // use AccountApi and pass !isLogin.
        if ("account_change_email".equals(encodeGeeParam)) {
            sendEmailCodeNew = ApiService.service.sendEmailCode(TokenCodec.encodeWithRandomSuffix(this.targetAccount),
                    encodeGeeParam, captchaBody.toMap());
        } else {
            sendEmailCodeNew = AccountApi.api.sendEmailCode(TokenCodec.encodeWithRandomSuffix(this.targetAccount),
                    encodeGeeParam, captchaBody.toMap(), !isLogin);
        }
        sendEmailCodeNew.bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int code, String message) {
                        stopTimer();
                        VerificationCodePresenter.this.mView
                                .onSendCodeFailed(code, message);
                    }

                    @Override
                    public void onReqSuccess(Object entity1) {
                        // The countdown starts only after the server accepts the send. On failure
                        // stopTimer runs and the view gets the code and message.
                        countDownTimer.start();
                        showCodeSentToast();
                    }
                });
    }

    private void showCodeSentToast() {
        ToastUtils.showTopToastSimpleRes(R.string.account_verification_code_has_send);
    }

    /**
     * When this.mobile is empty, the local mobile stays null and the bean hashes the account id
     * with type 4. Otherwise it hashes the mobile with type 1.
     */
    public void sendPhoneCode(@SendType String sendType) {
        CaptchaBody captchaBody = new CaptchaBody();
        String mobile = null;
        if (TextUtils.isEmpty(this.mobile)) {
            String accountId = AccountManager.getInstance().getAccountId();
            captchaBody.geetest = new CaptchaBody.GeeTestBean(4, Md5Utils.md5OfString(accountId), this.captchaToken2);
        } else {
            mobile = this.mobile;
            captchaBody.geetest = new CaptchaBody.GeeTestBean(1, Md5Utils.md5OfString(mobile), this.captchaToken2);
        }
        String encodeGeeParam = encodeGeeParam(this.action);
        RequestCall<Object> request;
        // Tests the raw action, not its encoded form, and passes the country code as a string with
        // a trailing true flag.
        if ("login_security".equals(this.action)) {
            request = (RequestCall) AccountApi.api
                    .sendSmsCode("" + this.countryCode,
                            TokenCodec.encodeWithRandomSuffix(mobile),
                            sendType, encodeGeeParam, captchaBody.toMap(), true);
        } else if ("account_change_mobile".equals(encodeGeeParam)
                || "account_change_email".equals(encodeGeeParam)
                || "set_trade_password_id_card".equals(this.scene2)) {
            request = ApiService.service
                    .sendSmsCode(TokenCodec.encodeWithRandomSuffix(mobile),
                            encodeGeeParam, sendType, this.countryCode, captchaBody.toMap());
        } else {
            // The default branch sends the mobile without encoding, unlike the two branches above.
            request = ApiService.service
                    .sendAuthCode(mobile, encodeGeeParam, sendType, countryCode, captchaBody.toMap());
        }
        request.bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqSuccess(Object entity) {
                        countDownTimer.start();
                        // Voice sends skip the "code sent" toast; every successful send still
                        // starts the countdown.
                        if (!"voice".equals(sendType)) {
                            showCodeSentToast();
                        }
                    }

                    @Override
                    public void onReqFailed(int i, String str2) {
                        stopTimer();
                        VerificationCodePresenter.this.mView
                                .onSendCodeFailed(i,
                                        str2);
                    }
                });
    }

    /**
     * Stores the send and voice buttons used by the timer and the send paths, then starts the
     * captcha setup on the send button with the "VerificationCodeActivity" tag. The voice button
     * is made visible only in phone mode, so scene2 should already be set.
     */
    public void setupViews(Activity activity, TextView textView, TextView textView2) {
        this.sendCodeButton = textView;
        this.voiceCodeButton = textView2;
        textView2.setTextColor(SkinCompatResources.getColor(AppContextHolder.get(), R.color.link_text_color));
        if (!isEmailMode()) {
            updateVoiceButtonVisibility(View.VISIBLE);
        }
        startGeeCheck(activity, textView, "VerificationCodeActivity");
    }

    public void setCodeInput(VerificationCodeEditText verificationCodeEditText) {
        this.codeInput = verificationCodeEditText;
    }

    /**
     * The scene is stored twice. scene2 keeps it raw, and action maps six scenes to shared
     * actions; for example, change_mobile_new_mobile gives action change_mobile while scene2 stays
     * unchanged. Any other scene is used as its own action.
     */
    public void setArguments(String mobile,
                             int countryCode, String captchaToken, String scene, String targetAccount) {
        this.mobile = mobile;
        this.countryCode = countryCode;
        this.captchaToken2 = captchaToken;
        this.scene2 = scene;
        // Passes the country code and mobile to the inherited setScene, and targetAccount to
        // setCaptchaToken, before the fields below are finalised.
        setScene(countryCode, mobile);
        this.setCaptchaToken(targetAccount);
        this.action = scene;
        if ("login_pwd".equals(scene)) {
            this.action = "login";
        } else if ("change_mobile_new_mobile".equals(scene)) {
            this.action = "change_mobile";
        } else if ("trade_auth_2fa_pwd".equals(scene)) {
            this.action = "trade_auth_2fa";
        } else if ("change_email_new".equals(scene)) {
            this.action = "change_email";
        } else if ("guest_bind_mobile".equals(scene)) {
            this.action = "bind_mobile";
        } else if ("reset_trade_password_forget".equals(scene)) {
            this.action = "reset_trade_password";
        }

        this.targetAccount = targetAccount;
        // The fallback applies to both null and empty input, as TextUtils.isEmpty treats them
        // alike.
        if (TextUtils.isEmpty(targetAccount)) {
            // 没有targetAccount时尝试用nickname
            this.targetAccount = AccountManager.getEmail();
        }
    }

    public void setTipView(View view) {
        this.tipView = view;
    }

    /**
     * Builds the "didn't receive the code" dialog. An empty mobile falls back to the account phone
     * number and a zero country code to the verify level. The number is masked in the middle
     * unless plainDisplay is true.
     */
    public void showVoiceCodeDialog(boolean plainDisplay) {
        Object obj;
        String str = this.mobile;
        int i = this.countryCode;

        if (TextUtils.isEmpty(str)) {
            str = AccountManager.getInstance().getPhoneNumber();
        }
        if (i == 0) {
            i = AccountManager.getInstance().getVerifyLevelInt();
        }
        if (!plainDisplay) {
            obj = MaskUtils.maskMiddle(str);
        } else {
            obj = str;
        }
        String string = mActivity.getString(R.string.account_not_receive_code_dialog_content,
                formatCountryCode(i), obj);

        CommonDialog dialog = CommonDialog.create(mActivity.getString(R.string.account_not_receive_code_q), string);
        dialog.setDismissLeftBtn(R.string.account_cancel);

        // The right button routes to onVoiceCodeClick, while the left button only dismisses the
        // dialog.
        dialog.setRightBtn(R.string.account_use_voice_captchas, view -> this.onVoiceCodeClick(dialog, view));
        dialog.show(this.mActivity);
    }

    /**
     * Dismisses the dialog, sends a voice code through the full captcha path in sendCode, then
     * reports the click to the analytics helper.
     */
    @SensorsDataInstrumented
    private void onVoiceCodeClick(CommonDialog dialog, final View view) {
        dialog.dismiss();
        sendCode("voice");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Binds a third-party login to a phone: the mobile is encoded, the country code is sent as a
     * string, and the flag is false. On success the Login is tagged with the platform and
     * isThirdBindLogin before LoginUtil.onLoginSuccess handles it.
     */
    public void bindThirdPartyAccount(final int platform, String token, int countryCode, String mobile, String phoneCode) {
        this.mView.showProgress();
        String tokenEncoded = TokenCodec.encodeWithRandomSuffix(mobile);
        String code = String.valueOf(countryCode);
        AccountApi.api.loginWithBoundPhone(platform, token, false, code,
                tokenEncoded, phoneCode, LoginUtil.getDeviceIdentifiers(), LoginUtil.getInviteCode(),
                LoginUtil.getStoredInviteCode())
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Login>() {
                    @Override
                    public void onReqSuccess(Login login) {
                        VerificationCodePresenter.this.mView
                                .dismissProgress();
                        login.thirdPlatform = platform;
                        login.isThirdBindLogin = true;
                        String platformName = LoginUtil.getThirdPlatformName(platform);
                        LoginUtil.onLoginSuccess(VerificationCodePresenter.this.mView.getContext(), login, platformName);
                    }

                    @Override
                    public void onReqFailed(int i, String str) {
                        VerificationCodePresenter.this.mView
                                .dismissProgress();
                        ToastUtils.showTopToastText(str);
                        // The two codes post different ClassSetFilter sets: 401075 names only this
                        // activity, while 401076 also names SetPhoneActivity.
                        if (i == 401075) {
                            EventBusHelper.post(new ClassSetFilter(VerificationCodeActivity.class));
                        } else if (i == 401076) {
                            EventBusHelper.post(new ClassSetFilter(SetPhoneActivity.class,
                                    VerificationCodeActivity.class));
                        }
                    }
                });
    }

    /**
     * 二次安全认证-验证
     */
    public void verifyLoginSecurity(String mobile, int countryCode, String verifyCode) {
        this.mView.showProgress();
        // The session id comes from the account service obtained through the router and is sent
        // with the encoded mobile and the code.
        AccountService service = RouterTable.INSTANCE.openAccountService().navigate().get();
        String sessionId = service.getSessionId();

        AccountApi.api.loginWithTradeCode(sessionId, TokenCodec.encodeWithRandomSuffix(mobile), countryCode, verifyCode)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Login>() {
                    @Override
                    public void onReqFailed(int i, String str2) {
                    }

                    @Override
                    public void onReqError(int code, String message, String emailUsername) {
                        // Same rule as the other logins: 401044 gets no toast but is still passed
                        // to onLoginFailed.
                        if (code != 401044) {
                            ToastUtils.showTopToastText(message);
                        }
                        VerificationCodePresenter.this.mView.onLoginFailed(code,
                                message, emailUsername);
                        VerificationCodePresenter.this.mView
                                .dismissProgress();
                    }

                    @Override
                    public void onReqSuccess(Login login) {
                        VerificationCodePresenter.this.mView.onLoginSuccess(login);
                    }
                });
    }

    /**
     * Maps enabled to "open" or "close". The view is told the new state before progress is
     * dismissed.
     */
    public void setTwoFactorEnabled(final String twoFactorType, boolean enabled) {
        this.mView.showProgress();
        String clickType = enabled ? "open" : "close";
        AccountApi.api.switchTwoFactor(twoFactorType, null, clickType).bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<Object>() {
            @Override
            public void onReqFailed(int i, String str) {
                if (!TextUtils.isEmpty(str)) {
                    ToastUtils.showTopToastText(str);
                }
                VerificationCodePresenter.this.mView.dismissProgress();
            }

            @Override
            public void onReqSuccess(Object object) {
                VerificationCodePresenter.this.mView.onTwoFactorSwitched(enabled);
                VerificationCodePresenter.this.mView.dismissProgress();
            }
        });
    }

    /**
     * Cancels the countdown after the superclass cleanup. The send-failure paths use stopTimer
     * instead.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.countDownTimer.cancel();
    }

    /**
     * The account is encoded and the password hashed. The mobile and the inherited captchaToken
     * are each encoded only when non-empty and sent as null otherwise. The last argument carries
     * the entered code.
     */
    public void loginWithCredentials(String account, String password, String captcha) {
        this.mView.showProgress();
        String str3 = null;
        String encodeWithRandomSuffix = !TextUtils.isEmpty(this.mobile) ? TokenCodec.encodeWithRandomSuffix(this.mobile) : null;
        if (!TextUtils.isEmpty(this.captchaToken)) {
            str3 = TokenCodec.encodeWithRandomSuffix(this.captchaToken);
        }
        AccountApi.api.loginWithAccountTfa(TokenCodec.encodeWithRandomSuffix(account), Md5Utils.md5OfString(password), this.countryCode,
                encodeWithRandomSuffix,
                str3, LoginUtil.getInviteCode(),
                LoginUtil.getStoredInviteCode(), captcha).bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<Login>() {
            @Override
            public void onReqFailed(int i, String str4) {
            }

            @Override
            public void onReqError(int i, String str4, String str5) {
                if (i != 401044) {
                    ToastUtils.showTopToastText(str4);
                }
                VerificationCodePresenter.this.mView.onLoginFailed(i,
                        str4,
                        str5);
                VerificationCodePresenter.this.mView
                        .dismissProgress();
            }

            @Override
            public void onReqSuccess(Login login) {
                VerificationCodePresenter.this.mView.onLoginSuccess(login);
            }
        });
    }

    /**
     * Binds this.mobile with the code. An invite code is sent only for a first-login bind,
     * otherwise an empty string.
     */
    public void checkTradeVerifyCode(String code, boolean firstLoginBind) {
        this.mView.showProgress();
        String str2 = "";
        if (firstLoginBind) {
            str2 = LoginUtil.getInviteCode();
        }
        AccountApi.api
                .bindMobile(this.mobile, this.countryCode, code, str2, null)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqFailed(int i, String str3) {
                        VerificationCodePresenter.this.mView
                                .dismissProgress();
                        if (!TextUtils.isEmpty(str3)) {
                            ToastUtils.showTopToastText(str3);
                        }
                        // For 403005, after the toast, the phone-bound screen opens with the
                        // mobile, country code, server message and 0.
                        if (i == 403005) {
                            RouterTable.INSTANCE.openPhoneBoundType(mobile, countryCode, str3, 0).navigate();
                        }
                    }

                    @Override
                    public void onReqSuccess(Object entity) {
                        VerificationCodePresenter.this.mView.dismissProgress();
                        VerificationCodePresenter.this.mView.onMobileBound();
                    }
                });
    }

    /**
     * Changes the member mobile. On 403005 it opens the phone-bound route, passing firstLoginBind
     * on to it.
     */
    public void checkPhoneVerifyCode(String code, final boolean firstLoginBind) {
        this.mView.showProgress();
        AccountApi.api.changeMemberMobile(this.mobile, this.countryCode, code, null).bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<Object>() {
            @Override
            public void onReqFailed(int i, String str2) {
                VerificationCodePresenter.this.mView
                        .dismissProgress();
                if (!TextUtils.isEmpty(str2)) {
                    ToastUtils.showTopToastText(str2);
                }
                if (i == 403005) {
                    RouterTable.INSTANCE.openPhoneBound(mobile, countryCode, str2, 0, firstLoginBind).navigate();
                }
            }

            @Override
            public void onReqSuccess(Object entity) {
                VerificationCodePresenter.this.mView.onMobileChanged();
                VerificationCodePresenter.this.mView.dismissProgress();
            }
        });
    }

    /**
     * Submits a changeEmail request for targetAccount. A null countryCode becomes "", and a null
     * mobile leaves str4 as "". For example, countryCode null and mobile set gives countryCode ""
     * and an encoded mobile, because countryCode is assigned before str4 is overwritten.
     */
    public void sendEmailVerifyCode(String code, String countryCode, String mobile) {
        this.mView.showProgress();
        CaptchaBody captchaBody = new CaptchaBody();
        captchaBody.geetest = new CaptchaBody.GeeTestBean(2, Md5Utils.md5OfString(this.targetAccount), this.captchaToken2);
        String str4 = "";
        if (countryCode == null) {
            countryCode = str4;
        }
        if (mobile != null) {
            str4 = TokenCodec.encodeWithRandomSuffix(mobile);
        }
        AccountApi.api.changeEmail(TokenCodec.encodeWithRandomSuffix(this.targetAccount), code, countryCode, str4, captchaBody.toMap()).bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback3<String>() {
            @Override
            public void onReqSuccess(String str5) {
                VerificationCodePresenter.this.mView.dismissProgress();
                AccountSettingActivity.start(VerificationCodePresenter.this.mView.getContext());
            }

            @Override
            public void onReqFailed(int i, String str5) {
                VerificationCodePresenter.this.mView
                        .dismissProgress();
                ToastUtils.showTopToastText(str5);
            }
        });
    }
}
