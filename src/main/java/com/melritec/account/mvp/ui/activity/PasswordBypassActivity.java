/*
 * Password-only sign-in screen for a user whose account or phone-style identifier is already known
 * from the Intent. start builds the Intent, and initParams reads the identifiers back. initViews
 * sets up a check through the presenter, enables the login button only for non-blank input and
 * masks the field. Tapping login submits through LoginPresenter, and the presenter reports back
 * via onLoginSuccess or onLoginError. Loading state is shown on the login button itself through
 * showProgress and dismissProgress.
 */
package com.melritec.account.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.model.entity.Login;
import com.melritec.account.mvp.presenter.LoginPresenter;
import com.melritec.account.utils.LoginUtil;
import com.melritec.common.eventbus.BindEventBus;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.uiLib.InputView;
import com.melritec.common.utils.ClickThrottle;

import global.longbridge.libpierui.button.RoundButton;

import watcher.SimpleTextWatcher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.LoginContract;

import event.CloseWebEvent;

@BindEventBus
public class PasswordBypassActivity extends LoginRegisterBaseActivity<LoginPresenter> implements LoginContract.LoginView {

    @BindView(R2.id.input_password)
    InputView inputPassword;
    @BindView(R2.id.tv_login)
    RoundButton tvLogin;
    private String email;
    private String account;

    /**
     * The mobile argument is stored under the "email" extra. Empty values are not put, so
     * initParams reads null for them.
     */
    public static void start(Context context, String mobile, String account) {
        Intent starter = new Intent(context, PasswordBypassActivity.class);
        if (!TextUtils.isEmpty(mobile)) {
            starter.putExtra("email", mobile);
        }
        if (!TextUtils.isEmpty(account)) {
            starter.putExtra("account", account);
        }
        starter.putExtra("key_login_channel", "Phone");
        context.startActivity(starter);
    }

    @Override
    protected void showOrgLogo(CapitalAccountItem capitalAccountItem) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_password_bypass;
    }

    @Override
    public void dismissProgress() {
        tvLogin.stopLoading();
    }

    @Override
    public String getPageId() {
        return "50005";
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        // Either field may stay null. onViewClicked handles that by trying account first, then
        // email.
        if (intent != null) {
            email = intent.getStringExtra("email");
            account = intent.getStringExtra("account");
        }

    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {

        setMainTitle(R.string.common_input_password);
        setSubTitle("");
        // mPresenter must already exist here; setupComponent creates it.
        mPresenter.startGeeCheck(this,tvLogin, "PasswordBypassActivity");
        inputPassword.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only whitespace counts as empty: "  " keeps the button disabled, while " a "
                // enables it.
                tvLogin.setEnabled(s.toString().trim().length() > 0);
            }
        });

        // The input type combines TYPE_CLASS_TEXT with the password variation.
        inputPassword.getEditText().setInputType(
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected boolean isSecure() {
        return true;
    }


    @Override
    public void onLoginError(int errorCode, String errorMessage, String errorData) {
        // Records the failure under a login-method label, then hands the code, message and data to
        // the multi-device dialog helper.
        LoginUtil.trackLoginEvent(errorMessage, "密码");
        LoginUtil.showMultiDeviceLoginDialog(this, errorCode, errorMessage, errorData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWebEvent(CloseWebEvent event) {
        if (event != null) {
            finish();
        }
    }

    @OnClick({R2.id.tv_forget_password, R2.id.tv_login})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_forget_password) {
            LoginUtil.showResetPasswordChannels(activity(), "");
        } else if (view.getId() == R.id.tv_login) {
            // Submission happens only when ClickThrottle.isLongFastClick returns false. An account
            // takes precedence over the email value, and if both are empty nothing is sent. The
            // password is trimmed before submission.
            if (!ClickThrottle.isLongFastClick()) {
                if (!TextUtils.isEmpty(account)) {
                    mPresenter.submitAccountLogin(account, inputPassword.getText().trim());
                } else if (!TextUtils.isEmpty(email)) {
                    mPresenter.submitMobileLogin(email, inputPassword.getText().trim());
                }
            }
        }
    }

    @Override
    public void setupComponent() {
        mPresenter = new LoginPresenter();
    }

    @Override
    public void showProgress() {
        tvLogin.startLoading();
    }

    @Override
    public void onLoginSuccess(Login login) {
        LoginUtil.onLoginSuccess(this, login, "密码");
    }
}
