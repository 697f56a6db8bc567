/*
 * Handles password login over one channel: phone, email or account id. The channel comes from an
 * intent extra and defaults to phone. It decides which input is visible, which one gets focus and
 * which presenter call submitLogin makes. The login button stays disabled until the password has
 * non-blank text. It submits only once the user agreement is checked, either directly or by
 * accepting the privacy dialog. The presenter reports through the LoginContract.View methods,
 * which pass success and errors to LoginUtil, and a CloseWebEvent finishes the screen.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.model.entity.Login;
import com.melritec.account.mvp.presenter.LoginPresenter;
import com.melritec.account.ui.UserAgreementView;
import com.melritec.account.utils.LoginUtil;
import com.melritec.account.utils.PrivacyPolicyHelper;
import com.melritec.common.eventbus.BindEventBus;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.uiLib.InputPhoneView;
import com.melritec.common.uiLib.InputView;
import com.melritec.common.utils.ClickThrottle;

import global.longbridge.libpierui.button.RoundButton;

import watcher.SimpleTextWatcher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.LoginContract;

import event.CloseWebEvent;

/**
 * 密码登录（/mine/account/login_by_pwd）：按登录渠道输入手机号、邮箱或账号，再输入密码登录。
 */
@BindEventBus
public class LoginActivity extends LoginRegisterBaseActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Extra key read in initParams. Its values are the three CHANNEL_ strings, which are always
     * compared with equals.
     */
    public static final String KEY_LOGIN_CHANNEL = "key_login_channel";
    public static final String CHANNEL_PHONE = "Phone";
    public static final String CHANNEL_EMAIL = "Email";
    public static final String CHANNEL_ACCOUNT = "Account";

    @BindView(R2.id.input_phone)
    InputPhoneView inputPhone;
    @BindView(R2.id.input_email)
    InputView inputEmail;
    @BindView(R2.id.input_account)
    InputView inputAccount;
    @BindView(R2.id.input_password)
    InputView inputPassword;
    @BindView(R2.id.tv_login)
    RoundButton tvLogin;
    @BindView(R2.id.account_user_agreement_view)
    UserAgreementView userAgreementView;
    @BindView(R2.id.input_invite_code)
    InputView inputInviteCode;

    /**
     * Starts as phone; initParams replaces it only when the extra holds a non-empty string.
     */
    private String channel = CHANNEL_PHONE;

    public static void startWithChannel(Context context, String channel) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(KEY_LOGIN_CHANNEL, channel);
        context.startActivity(intent);
    }

    @Override
    protected void showOrgLogo(CapitalAccountItem capitalAccountItem) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_login;
    }

    @Override
    public String getPageId() {
        return "50005";
    }

    @Override
    public void setupComponent() {
        mPresenter = new LoginPresenter();
    }

    @Override
    protected boolean isSecure() {
        return true;
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra(KEY_LOGIN_CHANNEL))) {
            channel = intent.getStringExtra(KEY_LOGIN_CHANNEL);
        }
    }

    @Override
    protected void initViews() {
        setMainTitle(R.string.account_password_login);
        setSubTitle("");
        inputPhone.setVisibility(CHANNEL_PHONE.equals(channel) ? View.VISIBLE : View.GONE);
        inputEmail.setVisibility(CHANNEL_EMAIL.equals(channel) ? View.VISIBLE : View.GONE);
        inputAccount.setVisibility(CHANNEL_ACCOUNT.equals(channel) ? View.VISIBLE : View.GONE);
        // The invite code field is hidden for every channel on this screen.
        inputInviteCode.setVisibility(View.GONE);
        mPresenter.startGeeCheck(this, tvLogin, "LoginActivity");
        // The button starts disabled and only the password watcher below enables it, so typing in
        // the identity fields alone never does.
        tvLogin.setEnabled(false);
        inputPassword.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input keeps the button disabled, matching the trim on submit.
                tvLogin.setEnabled(s.toString().trim().length() > 0);
            }
        });
        // Focus goes to the identity field for the channel, through the base class's delayed
        // request.
        requestFocusDelayed(currentInput());
    }

    private android.widget.EditText currentInput() {
        if (CHANNEL_EMAIL.equals(channel)) {
            return inputEmail.getEditText();
        } else if (CHANNEL_ACCOUNT.equals(channel)) {
            return inputAccount.getEditText();
        }
        // Phone is the fallback for any channel other than Email or Account.
        return inputPhone.getEtPhone();
    }

    @OnClick({R2.id.tv_forget_password, R2.id.tv_login})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_forget_password) {
            LoginUtil.showResetPasswordChannels(activity(), "");
        } else if (view.getId() == R.id.tv_login && !ClickThrottle.isLongFastClick()) {
            if (userAgreementView.isChecked()) {
                submitLogin();
            } else {
                // Accepting the dialog ticks the agreement box and submits in the same step, so
                // the user does not have to tap login again.
                PrivacyPolicyHelper.showPrivacyDialog(this, () -> {
                    userAgreementView.setCheck(true);
                    submitLogin();
                });
            }
        }
    }

    private void submitLogin() {
        // The password is trimmed, matching the watcher that enables the button. Email and account
        // ids are trimmed too. The phone number is taken exactly as InputPhoneView returns it,
        // together with its country code.
        String password = inputPassword.getText().trim();
        if (CHANNEL_EMAIL.equals(channel)) {
            mPresenter.submitMobileLogin(inputEmail.getText().trim(), password);
        } else if (CHANNEL_ACCOUNT.equals(channel)) {
            mPresenter.submitAccountLogin(inputAccount.getText().trim(), password);
        } else {
            mPresenter.submitPhonePasswordLogin(inputPhone.getPhone(), inputPhone.getCountryCode(), password);
        }
    }

    @Override
    public void showProgress() {
        // Progress is shown as the login button's loading state, which the presenter turns off
        // through dismissProgress.
        tvLogin.startLoading();
    }

    @Override
    public void dismissProgress() {
        tvLogin.stopLoading();
    }

    @Override
    public void onLoginSuccess(Login login) {
        // The same login-type label is passed to LoginUtil here and when tracking errors in
        // onLoginError.
        LoginUtil.onLoginSuccess(this, login, "密码");
    }

    @Override
    public void onLoginError(int errorCode, String errorMessage, String errorData) {
        LoginUtil.trackLoginEvent(errorMessage, "密码");
        // The error is tracked first; then the code, message and data are passed to LoginUtil's
        // multi-device dialog helper.
        LoginUtil.showMultiDeviceLoginDialog(this, errorCode, errorMessage, errorData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWebEvent(CloseWebEvent event) {
        // Any non-null CloseWebEvent closes this screen, and none of the event's fields are read.
        if (event != null) {
            finish();
        }
    }
}
