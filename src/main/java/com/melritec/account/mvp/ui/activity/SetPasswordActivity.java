/*
 * Collects a new password twice and sends it to ResetPasswordPresenter through one of several
 * calls, chosen by the page type and by the extras that the static launchers put on the Intent.
 * initParams reads those extras into fields. initViews sets the title and attaches text watchers
 * that check both inputs and enable or disable the confirm button. onViewClicked picks the
 * presenter call, and the presenter answers through showProgress, dismissProgress,
 * onRegisterSuccess and navigateAfterSuccess, which decide where the flow goes next. Leaving a
 * register-type page with back logs the account out and resets it.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.mvp.model.entity.Login;
import com.melritec.account.mvp.presenter.ResetPasswordPresenter;
import com.melritec.account.utils.LoginUtil;
import com.melritec.account.utils.PasswordPolicy;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.InputView;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.concurrent.TaskExecutor;

import global.longbridge.libpierui.button.RoundButton;

import app.event2.ClassSetFilter;

import org.greenrobot.eventbus.EventBus;

import contract.SetPasswordContract;

/**
 * 设置密码-重置密码-找回密码
 */
@Route(path = "/mine/account/set_password")
public class SetPasswordActivity extends LoginRegisterBaseActivity<ResetPasswordPresenter> implements SetPasswordContract.View2 {
    /**
     * The TYPE_ values are written under KEY_TYPE and switched on in onViewClicked. They are also
     * passed to SetPasswordSuccessActivity, which compares against TYPE_RESET_LOGGED_IN, so
     * renumbering them changes both screens.
     */
    public static final int TYPE_REGISTER = 0;//注册输入密码界面
    public static final int TYPE_RESET_BY_CODE = 1;//重置密码——验证码方式
    public static final int TYPE_RESET_LOGGED_IN = 2;//重置密码——已登录
    public static final int TYPE_FIND_PASSWORD = 3;//设置密码——找回密码
    /**
     * FROM_REGISTER equals 0, the default initParams uses when KEY_FROM_WHERE is absent; only
     * FROM_OPEN_ACCOUNT changes what navigateAfterSuccess does.
     */
    public static final int FROM_REGISTER = 0;//从注册界面
    public static final int FROM_OPEN_ACCOUNT = 1;//从开通页面设置密码
    public static final String KEY_TYPE = "type";//重置密码类型
    public static final String KEY_MOBILE = "mobile";//重置密码-手机号
    public static final String KEY_COUNTRY_CODE = "countryCode";//重置密码-区号
    public static final String KEY_CODE = "code";//重置密码——验证码参数
    public static final String KEY_ACCESS_CODE = "accessCode";//重置密码——一键登录accessCode参数
    public static final String KEY_PROCESS_ID = "processId";//重置密码——一键登录processId参数
    public static final String KEY_CHALLENGE = "challenge";//重置密码——一键登录challenge参数
    public static final String KEY_TOKEN = "token";//重置密码——token参数
    public static final String KEY_AUTHCODE = "authcode";//设置密码——authcode参数
    public static final String KEY_FROM_WHERE = "fromWhere";//来源页面
    public static final String KEY_VERIFY_CREDENTIALS = "verify_credentials";//登录/注册/找回密码/重置登录密码
    /**
     * Set by SetPasswordActivity_ViewBinding and set back to null by its unbind, so code that runs
     * later must check these views for null.
     */
    @BindView(R.id.input_password)
    InputView inputPassword;
    @BindView(R.id.input_password_again)
    InputView inputPasswordAgain;
    @BindView(R.id.tv_confirm)
    RoundButton tvConfirm;

    /**
     * Filled from the launch Intent in initParams. type defaults to TYPE_REGISTER and countryCode
     * to 0 when their extra is missing, and the String fields stay null when theirs is absent.
     */
    protected int type;//页面类型
    protected String mobile;
    protected int countryCode;
    protected String code;
    protected String accessCode;
    protected String processId;
    protected String challenge;
    protected String token;
    protected String authCode;
    protected String verifyCredentials;
    public int fromWhere;//0：注册进入  1：开通页面设置密码

    /**
     * 启动Activity
     *
     * @param context
     * @param type
     */
    public static void launchWithType(Context context, int type) {
        // Only the type is sent and every other field stays null. For TYPE_RESET_BY_CODE,
        // onViewClicked then falls through to updatePasswordByPhone; for TYPE_FIND_PASSWORD it
        // reaches setPasswordByPhone with a null code.
        Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * 启动—— 从开通页面进入
     * @param context
     * @param type
     * @param code
     * @param fromWhere
     */
    public static void launchWithCodeAndFromWhere(Context context, int type, String code, int fromWhere) {
        // Passing FROM_OPEN_ACCOUNT as fromWhere makes a successful TYPE_FIND_PASSWORD flow finish
        // this page instead of opening AccountManagerActivity.
        Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_CODE, code);
        intent.putExtra(KEY_FROM_WHERE, fromWhere);
        context.startActivity(intent);
    }

    /**
     * 启动Activity
     *  @param context
     * @param type
     * @param mobile
     * @param countryCode
     * @param code
     */
    public static void launchWithMobile(Context context, int type, String mobile, int countryCode, String code) {
        Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_MOBILE, mobile);
        intent.putExtra(KEY_COUNTRY_CODE, countryCode);
        intent.putExtra(KEY_CODE, code);
        context.startActivity(intent);
    }

    //一键登录启动SetPasswordActivity
    public static void launchWithAccessCode(Context context, int type, String challenge, String accessCode, String processId) {
        // With TYPE_FIND_PASSWORD, a non-empty challenge and accessCode send confirm to
        // setPasswordOnePass; processId is passed along without being checked.
        Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_ACCESS_CODE, accessCode);
        intent.putExtra(KEY_PROCESS_ID, processId);
        intent.putExtra(KEY_CHALLENGE, challenge);
        context.startActivity(intent);
    }

    /**
     * 启动Activity 验证码登录/找回/登录修改密码
     *
     * @param context
     * @param verify_credentials
     */
    public static void launchWithVerifyCredentials(Context context, String verify_credentials, int type) {
        Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.putExtra(KEY_TYPE, type);
        // The extra is left out when empty, so initParams reads null and the verifyCredentials
        // branches in onViewClicked are skipped.
        if (!TextUtils.isEmpty(verify_credentials)) {
            intent.putExtra(KEY_VERIFY_CREDENTIALS, verify_credentials);
        }
        context.startActivity(intent);
    }

    /**
     * 启动Activity 验证码登录/找回/登录修改密码
     *
     * @param context
     * @param verify_credentials
     */
    public static void launchWithMobileAndCredentials(Context context, String verify_credentials, String mobile, int countryCode, String code, int type) {
        Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_MOBILE, mobile);
        intent.putExtra(KEY_COUNTRY_CODE, countryCode);
        intent.putExtra(KEY_CODE, code);
        if (!TextUtils.isEmpty(verify_credentials)) {
            intent.putExtra(KEY_VERIFY_CREDENTIALS, verify_credentials);
        }
        context.startActivity(intent);
    }


    //携带token启动SetPasswordActivity
    public static void launchWithToken(Context context, int type, String token) {
        // For TYPE_RESET_BY_CODE with no verify credentials, a non-empty token selects
        // resetPasswordOneLogin.
        Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_TOKEN, token);
        context.startActivity(intent);
    }


    /**
     * 启动
     *
     * @param context
     * @param type
     * @param code
     */
    public static void start(Context context, int type, String code) {
        Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_CODE, code);
        context.startActivity(intent);
    }

    @Override
    protected void initParams() {
        // Without an Intent the fields keep their Java defaults, so type is 0, which is
        // TYPE_REGISTER.
        if (getIntent() != null) {
            type = getIntent().getIntExtra(KEY_TYPE, TYPE_REGISTER);
            mobile = getIntent().getStringExtra(KEY_MOBILE);
            countryCode = getIntent().getIntExtra(KEY_COUNTRY_CODE, 0);
            code = getIntent().getStringExtra(KEY_CODE);
            accessCode = getIntent().getStringExtra(KEY_ACCESS_CODE);
            processId = getIntent().getStringExtra(KEY_PROCESS_ID);
            challenge = getIntent().getStringExtra(KEY_CHALLENGE);
            token = getIntent().getStringExtra(KEY_TOKEN);
            authCode = getIntent().getStringExtra(KEY_AUTHCODE);
            fromWhere = getIntent().getIntExtra(KEY_FROM_WHERE, 0);
            verifyCredentials = getIntent().getStringExtra(KEY_VERIFY_CREDENTIALS);
        }
    }

    @Override
    protected void initViews() {
        // TYPE_REGISTER and TYPE_FIND_PASSWORD share the generic set-password title.
        if (type == TYPE_RESET_BY_CODE) {
            setMainTitle(R.string.account_reset_password);
        } else if (type == TYPE_RESET_LOGGED_IN) {
            setMainTitle(R.string.account_reset_login_password);
        } else {
            setMainTitle(R.string.account_set_password);
        }
        setSubTitle("");
        // The cap is 20 characters under the enhanced policy and 24 otherwise. setFilters replaces
        // any filters the InputView had, and the LengthFilter drops characters past the cap.
        inputPassword.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(PasswordPolicy.isEnhancedPasswordPolicyEnabled() ? 20 : 24)});
        inputPasswordAgain.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(PasswordPolicy.isEnhancedPasswordPolicyEnabled() ? 20 : 24)});
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher is registered on both fields, so typing in either one re-checks the
                // button. The button is enabled only when both texts pass
                // PasswordPolicy.isPasswordValid and are equal. For example, two equal valid texts
                // enable it, and deleting one character from the second field disables it again.
                tvConfirm.setEnabled(PasswordPolicy.isPasswordValid(inputPassword.getText())
                        && PasswordPolicy.isPasswordValid(inputPasswordAgain.getText())
                        && inputPassword.getText().equals(inputPasswordAgain.getText()));
            }
        };
        inputPassword.getEditText().addTextChangedListener(textWatcher);
        inputPasswordAgain.getEditText().addTextChangedListener(textWatcher);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Format errors show only on the first field. An empty field shows the normal
                // state, so clearing it removes the message, and the message text follows the
                // active policy.
                if (!PasswordPolicy.isPasswordValid(editable.toString()) && !TextUtils.isEmpty(editable.toString())) {
                    inputPassword.setErrorRes(PasswordPolicy.isEnhancedPasswordPolicyEnabled()
                            ? R.string.account_input_password_error_strengthen : R.string.account_input_password_error);
                } else {
                    inputPassword.showNormal();
                }
            }
        };
        inputPassword.getEditText().addTextChangedListener(watcher);

        TextWatcher watcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Compares by prefix, so the error appears as soon as a typed character differs.
                // With "abc123" in the first field, "abc" or an empty second field shows normal
                // and "abd" shows the error. Full equality is left to the button check above.
                if (!inputPassword.getText().startsWith(inputPasswordAgain.getText())) {
                    inputPasswordAgain.setErrorRes(R.string.account_input_not_same);
                } else {
                    inputPasswordAgain.showNormal();
                    if (type == SetPasswordActivity.TYPE_RESET_BY_CODE) {
                        // the typed password is never sent to analytics
                        LbTrackerManager.reportBehaviorWithDetail("50007", 1, "");
                    }
                }
            }
        };
        inputPassword.getEditText().addTextChangedListener(watcher1);
        inputPasswordAgain.getEditText().addTextChangedListener(watcher1);
        // Focus is requested 300 ms later on TaskExecutor; focusPassword guards against the
        // bindings having been cleared by then.
        TaskExecutor.postDelayed(this::focusPassword, 300L);

        inputPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        inputPasswordAgain.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // The tips view is shown only under the enhanced policy, matching the stricter error
        // message and the 20-character cap above.
        findViewById(R.id.input_tips).setVisibility(PasswordPolicy.isEnhancedPasswordPolicyEnabled() ? View.VISIBLE : View.GONE);
    }

    private void focusPassword() {
        // inputPassword is null when unbind ran before this delayed call.
        if (inputPassword == null) {
            return;
        }
        inputPassword.requestFocus();
    }

    @Override
    protected boolean isSecure() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // A register-type page leaves by logging out and resetting the account before the normal
        // back handling.
        if (type == TYPE_REGISTER) {
            AccountManager.getInstance().logoutAndReset();
        }
        super.onBackPressed();
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // The presenter call depends on type and on which extras are non-empty. In each if/else
        // chain the earlier check wins, so a page that has both verifyCredentials and token uses
        // only the credentials.
        switch (type) {
            case TYPE_REGISTER:
                mPresenter.verifyLoginCode(inputPassword.getText());
                break;
            case TYPE_RESET_BY_CODE:
                String password = inputPassword.getText();
                // For TYPE_RESET_BY_CODE the order is verify credentials (with the password
                // trimmed), then token, then code, otherwise updatePasswordByPhone. For example,
                // launchWithMobile with a code and no credentials reaches resetPasswordByCode.
                if (!TextUtils.isEmpty(verifyCredentials)) {
                    mPresenter.resetPasswordByMobile(inputPassword.getText().trim(), mobile, countryCode, code, verifyCredentials);
                } else if (!TextUtils.isEmpty(token)) {
                    mPresenter.resetPasswordOneLogin(password, token);
                } else if (!TextUtils.isEmpty(code)) {
                    mPresenter.resetPasswordByCode(mobile, countryCode, password, code);
                } else {
                    mPresenter.updatePasswordByPhone(password);
                }
                // Sent after every reset-by-code confirm, whichever branch ran, with the same id
                // that getPageId returns for this type.
                LbTrackerManager.reportBehaviorDefault("50007", 2);
                break;
            case TYPE_RESET_LOGGED_IN:
                mPresenter.resetPasswordByPhone(inputPassword.getText());
                break;
            case TYPE_FIND_PASSWORD:
                // For TYPE_FIND_PASSWORD, verify credentials come first. The one-pass branch needs
                // both challenge and accessCode to be non-empty; otherwise setPasswordByPhone is
                // used, even when code is null.
                if (!TextUtils.isEmpty(verifyCredentials)) {
                    mPresenter.setPasswordByToken(inputPassword.getText().trim(), verifyCredentials);
                } else if (!TextUtils.isEmpty(challenge) && !TextUtils.isEmpty(accessCode)) {
                    mPresenter.setPasswordOnePass(inputPassword.getText(), challenge, accessCode, processId);
                } else {
                    mPresenter.setPasswordByPhone(code, inputPassword.getText());
                }
                break;
        }
    }

    @Override
    public void dismissProgress() {
        // Progress is shown as the confirm button's loading state; showProgress starts it and this
        // ends it.
        tvConfirm.stopLoading();
    }

    @Override
    public void onRegisterSuccess(Login auth) {
        ToastUtils.showTopToastSimpleRes(R.string.account_register_success);
        // The token-refresh flag is set before handleLoginSuccess receives the auth, and the
        // default main screen opens after both.
        AccountManager.getInstance().setTokenRefreshFlag(true);
        AccountManager.getInstance().handleLoginSuccess(auth);
        RouterTable.INSTANCE.openMainDefault().navigate();
    }

    @Override
    public void navigateAfterSuccess() {
        // For find-password started from the open-account page, this finishes and posts a
        // ClassSetFilter naming VerificationCodeActivity and VerifyMyPhoneActivity; from anywhere
        // else it returns through AccountManagerActivity.startClearTop. Other types finish, then
        // post a ClassSetFilter for the login screens when LoginUtil.loginFlowEnabled is true, or
        // otherwise open SetPasswordSuccessActivity with the same type.
        if (type == TYPE_FIND_PASSWORD) {
            if (fromWhere == FROM_OPEN_ACCOUNT) {
                finish();
                EventBus.getDefault().post(new ClassSetFilter(VerificationCodeActivity.class, VerifyMyPhoneActivity.class));
            } else {
                AccountManagerActivity.startClearTop(this);
            }
        } else {
            finish();
            if (LoginUtil.loginFlowEnabled) {
                EventBus.getDefault().post(new ClassSetFilter(LBOneLoginActivity.class, VerificationCodeActivity.class, ForgetPasswordActivity.class));
            } else {
                SetPasswordSuccessActivity.launchWithType(this, type);
            }

        }
    }

    /**
     * Overridden with an empty body, so this hook does nothing for this page.
     */
    @Override
    protected void showOrgLogo(CapitalAccountItem item) {

    }

    @Override
    public String getPageId() {

        // Only the reset-by-code page reports its own page id; other types keep the base class id.
        if (TYPE_RESET_BY_CODE == type) {
            return "50007";
        }
        return super.getPageId();
    }

    @Override
    public void showProgress() {
        tvConfirm.startLoading();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_set_password;
    }

    @Override
    public void setupComponent() {
        // The presenter created here is the mPresenter that onViewClicked calls.
        mPresenter = new ResetPasswordPresenter();
    }
}
