/*
 * Logs in with a phone number through a captcha and the verification code page. The static
 * starters build their intents through intent(), and initParams reads the extras back. initViews
 * prefills the country code and number and wires the invite-code toggle and the switch to password
 * login. Next is throttled and needs the agreement, which the privacy dialog can tick. It then
 * runs the presenter's captcha and, on success, opens the code page with the challenge. A
 * CloseWebEvent finishes the page on the main thread.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritec.account.R;
import com.melritec.account.mvp.model.entity.Login;
import com.melritec.account.mvp.presenter.LoginPresenter;
import com.melritec.account.ui.UserAgreementView;
import com.melritec.account.utils.LoginUtil;
import com.melritec.account.utils.PrivacyPolicyHelper;
import com.melritec.common.eventbus.BindEventBus;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.InputPhoneView;
import com.melritec.common.uiLib.InputView;
import com.melritec.common.utils.ClickThrottle;

import global.longbridge.libpierui.button.RoundButton;

import captcha.CaptchaCallback;
import contract.LoginContract;
import event.CloseWebEvent;
import watcher.SimpleTextWatcher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手机验证码登录（/account/phoneLogin）：输入手机号，通过人机验证后进入验证码页（smsType = login），
 * 未注册的手机号自动注册；可切换到密码登录，可填写邀请码。
 */
@BindEventBus
public class PhoneLoginActivity extends LoginRegisterBaseActivity<LoginPresenter> implements LoginContract.View {

    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_COUNTRY_CODE = "countryCode";
    /**
     * The channel extra uses LoginActivity's key, so both pages read the same extra name.
     */
    private static final String KEY_CHANNEL = LoginActivity.KEY_LOGIN_CHANNEL;
    private static final String KEY_FROM_LAUNCH = "from_launch";
    private static final String KEY_USER_INDEX = "user_index";

    View llContent;
    TextView autoRegisterTv;
    CustomTitleBar customTitleBar;
    InputPhoneView inputPhone;
    RoundButton tvNext;
    UserAgreementView userAgreementView;
    LinearLayout llRoot;
    TextView tvCodeLogin;
    TextView tvInviteCode;
    InputView inputInviteCode;

    private String mobile;
    private int countryCode = -1;
    private String channel;

    public static void startLogin(Context context, boolean fromLaunch) {
        context.startActivity(intent(context, fromLaunch));
    }

    public static void startLoginWithUserIndex(Context context, boolean fromLaunch, long userIndex) {
        Intent intent = intent(context, fromLaunch);
        intent.putExtra(KEY_USER_INDEX, userIndex);
        context.startActivity(intent);
    }

    /**
     * 预填手机号打开；countryCode 为 -1 时使用当前选择的区号。
     */
    public static void startWithMobile(Context context, String mobile, int countryCode) {
        Intent intent = intent(context, false);
        intent.putExtra(KEY_MOBILE, mobile);
        intent.putExtra(KEY_COUNTRY_CODE, countryCode);
        context.startActivity(intent);
    }

    /**
     * 以指定登录渠道打开：邮箱 / 账号渠道没有验证码登录，直接打开密码登录。
     */
    public static void startWithChannel(Context context, String channel, boolean fromLaunch) {
        if (LoginActivity.CHANNEL_EMAIL.equals(channel) || LoginActivity.CHANNEL_ACCOUNT.equals(channel)) {
            LoginActivity.startWithChannel(context, channel);
            return;
        }
        // Other channels stay on this page and are later passed on by the password-login link.
        Intent intent = intent(context, fromLaunch);
        intent.putExtra(KEY_CHANNEL, channel);
        context.startActivity(intent);
    }

    /**
     * Starting from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK on Android, so
     * it is added only in that case.
     */
    private static Intent intent(Context context, boolean fromLaunch) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        intent.putExtra(KEY_FROM_LAUNCH, fromLaunch);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Left empty: this page shows no organisation logo.
     */
    @Override
    protected void showOrgLogo(CapitalAccountItem capitalAccountItem) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_phone_login;
    }

    @Override
    public String getPageId() {
        // Fixed tracking id for this page.
        return "50001";
    }

    @Override
    public void setupComponent() {
        mPresenter = new LoginPresenter();
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            mobile = intent.getStringExtra(KEY_MOBILE);
            // -1 is the default that startWithMobile's contract treats as "no code given".
            countryCode = intent.getIntExtra(KEY_COUNTRY_CODE, -1);
            channel = intent.getStringExtra(KEY_CHANNEL);
        }
    }

    @Override
    protected void initViews() {
        setMainTitle(R.string.common_code_login);
        setSubTitle("");
        mPresenter.startGeeCheck(this, tvNext, "PhoneLoginActivity");
        // Only a positive code replaces the input's current country code, so -1 and 0 leave it as
        // it is.
        if (countryCode > 0) {
            inputPhone.setCountryCode(String.valueOf(countryCode));
        }
        if (!TextUtils.isEmpty(mobile)) {
            inputPhone.getEtPhone().setText(mobile);
        }
        // The starting state depends on the prefilled number; from then on the watcher trims the
        // text, so input made only of spaces disables Next.
        tvNext.setEnabled(!TextUtils.isEmpty(inputPhone.getPhone()));
        inputPhone.getEtPhone().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                tvNext.setEnabled(s.toString().trim().length() > 0);
            }
        });
        // The invite code starts hidden, and each tap on tvInviteCode flips it between shown and
        // hidden.
        inputInviteCode.setVisibility(View.GONE);
        tvInviteCode.setOnClickListener(v -> inputInviteCode.setVisibility(
                inputInviteCode.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // With no channel given, password login opens on the phone channel.
        tvCodeLogin.setOnClickListener(v -> LoginActivity.startWithChannel(this,
                channel != null ? channel : LoginActivity.CHANNEL_PHONE));
        tvNext.setOnClickListener(v -> {
            // A repeat that ClickThrottle reports as too fast is dropped, so two captchas cannot
            // start from one double tap.
            if (ClickThrottle.isLongFastClick()) {
                return;
            }
            if (userAgreementView.isChecked()) {
                requestCode();
            } else {
                // Accepting the dialog ticks the box before requesting, so a later tap goes
                // straight to requestCode.
                PrivacyPolicyHelper.showPrivacyDialog(this, () -> {
                    userAgreementView.setCheck(true);
                    requestCode();
                });
            }
        });
        requestFocusDelayed(inputPhone.getEtPhone());
    }

    /**
     * 人机验证通过后进入验证码页，由验证码页发送短信并完成登录。
     */
    private void requestCode() {
        // The number and code are read before the asynchronous captcha, so the code page gets them
        // as they were at the tap.
        String phone = inputPhone.getPhone();
        int code = inputPhone.getCountryCode();
        showProgress();
        // The "login" scene and the "common" argument go to the captcha; the button shows its
        // loading state until the callback arrives.
        mPresenter.geeCheckApi.verify("login", new CaptchaCallback() {
            @Override
            public void onSuccess(String challenge) {
                dismissProgress();
                // The challenge from the passed captcha goes to the code page together with the
                // phone, the country code and the same "login" scene.
                RouterTable.INSTANCE.openVerificationCodeFull("", phone, code, challenge, "login",
                        "", "", false, false).navigate(PhoneLoginActivity.this);
            }

            @Override
            public void onFailure(String errorCode, String msg, boolean report) {
                // A failed or cancelled captcha only stops the loading; this page shows no message
                // for it.
                dismissProgress();
            }
        }, "common");
    }

    @Override
    public void showProgress() {
        // Progress is the Next button's own spinner rather than a dialog.
        tvNext.startLoading();
    }

    @Override
    public void dismissProgress() {
        tvNext.stopLoading();
    }

    @Override
    public void onLoginSuccess(Login login) {
        // The "验证码" label tells LoginUtil which login method succeeded.
        LoginUtil.onLoginSuccess(this, login, "验证码");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWebEvent(CloseWebEvent event) {
        // Any non-null CloseWebEvent closes this page, whatever it carries.
        if (event != null) {
            finish();
        }
    }
}
