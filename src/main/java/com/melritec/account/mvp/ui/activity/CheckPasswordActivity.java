/*
 * Checks a password before a sensitive account action, and verifyType picks the variant. Types 1,
 * 3 and 6 take a login password in the text field, types 2, 4, 5 and 7 take a six-digit trade
 * password on an on-screen keypad, and type 8 takes an authenticator password. initViews sets the
 * titles and the input for the type. onViewClicked then sends the password to the
 * SecurityVerifyPresenter together with a purpose string. The View2 callbacks onNextClick,
 * onLoginSuccess and finishWithOk decide what follows. Types 6 and 7 are login-time two-factor
 * steps, and they keep LoginUtil.isVerifyingTwoFactor raised while the screen lives.
 */
package com.melritec.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.model.entity.Login;
import com.melritec.account.mvp.presenter.SecurityVerifyPresenter;
import com.melritec.account.utils.LoginUtil;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.InputView;
import com.melritec.common.uiLib.dialog.biometric.BiometricBaseDialog;
import com.melritec.common.uiLib.keyboard.KeyboardContainer;
import com.melritec.common.uiLib.keyboard.KeyboardUtil;
import com.melritec.common.utils.biometric.BiometricCallback;
import com.melritec.common.utils.biometric.BiometricHelper;
import com.melritec.common.utils.biometric.BiometricOptions;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.PasswordCheckUtils;
import com.melritec.core.uitls.KeyboardUtils;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.widget.PasswordEditText2;

import app.account.AccountStorage;

import app.event2.ClassSetFilter;
import app.event2.H5NotifyEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

import contract.AccountContract;

/**
 * 验证登录密码、交易密码或身份验证器密码
 */
@Route(path = "/account/checkPassword")
public class CheckPasswordActivity extends LoginRegisterBaseActivity<SecurityVerifyPresenter> implements AccountContract.View2 {

    @BindView(R2.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R2.id.input_password)
    InputView inputPassword;
    @BindView(R2.id.tv_next)
    RoundButton tvNext;
    @BindView(R2.id.root)
    LinearLayout root;
    @BindView(R2.id.code_edit_text2)
    PasswordEditText2 passwordEditText2;
    @BindView(R2.id.view_keyboard)
    KeyboardContainer keyBoard;
    /**
     * Selects the flow. Values 1 to 8 are handled by the mode helpers and the branches below. Any
     * other value leaves the titles unset, shows the text field, and makes both buttons do
     * nothing.
     */
    @Autowired(name = "type")
    protected int verifyType;
    @Autowired(name = "needToggleFingerEvent")
    protected boolean needToggleFinger;
    /**
     * A value of 1 sends a successful login through LoginUtil.handleLoginResult, and any other
     * value sends it through LoginUtil.onLoginSuccess. Under type 6, a value of 2 replaces the
     * subtitle with the third-party binding text.
     */
    @Autowired(name = "loginType")
    protected int loginType;
    private KeyboardUtil keyboardHelper;
    /**
     * Holds the next button's enabled state, captured when a forgot-password request goes to the
     * presenter in types 1 to 5. dismissProgress restores it once and then clears it. While it is
     * null, dismissProgress leaves the button alone.
     */
    private Boolean savedNextEnabled = null;

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_check_password;
    }

    @Override
    protected boolean isSecure() {
        return true;
    }

    /**
     * The code field is made non-focusable, non-clickable and disabled, so input reaches it only
     * through the KeyboardUtil bound to the on-screen keyBoard.
     */
    private void setupNumericKeyboard() {
        passwordEditText2.setFocusable(false);
        passwordEditText2.setClickable(false);
        passwordEditText2.setEnabled(false);
        passwordEditText2.setInputType(InputType.TYPE_CLASS_NUMBER);
        keyboardHelper = new KeyboardUtil(this, keyBoard);
        keyboardHelper.bindEditText(passwordEditText2);
        passwordEditText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reaching exactly six characters submits at once by calling onViewClicked as if
                // next were tapped; typing the sixth digit of 123456, for example, sends it. Any
                // other length disables next. The check runs on every change, so deleting and
                // retyping the last digit submits again.
                if (s.toString().length() == 6) {
                    onViewClicked(tvNext);
                    tvNext.setEnabled(true);
                } else {
                    tvNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Reads from the keypad field in types 2, 4, 5 and 7, turning a null Editable into an empty
     * string. All other types read from inputPassword.
     */
    private String getPasswordText() {
        if (isNumericPasswordMode()) {
            return passwordEditText2.getText() == null ? "" : passwordEditText2.getText().toString();
        } else {
            return inputPassword.getText();
        }
    }

    private boolean isLoginPasswordMode() {
        return verifyType == 1 ||
                verifyType == 3 ||
                verifyType == 6;
    }

    private boolean isNumericPasswordMode() {
        return verifyType == 2 ||
                verifyType == 5 ||
                verifyType == 4 ||
                verifyType == 7;
    }

    /**
     * Type 6 checks the login password and type 7 checks the trade password. Both also count as a
     * login-password or numeric mode respectively.
     */
    private boolean isTwoFactorMode() {
        return verifyType == 6 ||
                verifyType == 7;
    }

    private boolean isAuthenticatorMode() {
        return 8 == verifyType;
    }

    /**
     * The null check covers the call posted 300 ms after initViews, which can run after unbind has
     * already cleared inputPassword.
     */
    private void focusInput() {
        if(inputPassword == null) return;
        inputPassword.requestFocus();
    }

    /**
     * Switches between the keypad with its code field and the text field with the next button.
     * Passing true also hides next, which initViews shows again for the numeric types.
     */
    private void showNumericKeyboard(boolean visible) {
        keyBoard.setVisibility(visible ? View.VISIBLE : View.GONE);
        passwordEditText2.setVisibility(visible ? View.VISIBLE : View.GONE);
        inputPassword.setVisibility(visible ? View.GONE : View.VISIBLE);
        tvNext.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void showOrgLogo(CapitalAccountItem capitalAccountItem) {
        // The organisation name and logo appear only for type 3, the numeric types and type 8. For
        // types 1, 6 and any unknown type this override does nothing, and it skips the base
        // behaviour as well.
        if (capitalAccountItem != null && (verifyType == 3 || isNumericPasswordMode() || isAuthenticatorMode())) {
            setTitleBarTitle(capitalAccountItem.getOrgName());
            super.showOrgLogo(capitalAccountItem);
        }
    }

    @Override
    protected void initParams() {
        // This registration pairs with the unregister in onDestroy, and both subscriber methods
        // below rely on it.
        EventBus.getDefault().register(this);
        if (isTwoFactorMode()) {
            // The flag is raised and cleared under the same isTwoFactorMode test, in onDestroy, so
            // it stays true for exactly the life of a type 6 or 7 screen.
            LoginUtil.isVerifyingTwoFactor = true;
        }
    }

    @Override
    protected void initViews() {
        if (isNumericPasswordMode()) {
            // The system soft keyboard stays hidden because the numeric types type on the custom
            // keypad instead.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        if (verifyType == 1) {
            setMainTitle(R.string.account_check_login_password);
            setSubTitle(R.string.account_change_password_check_first);
            inputPassword.setEditTextHint(R.string.account_password_hint);
            inputPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else if (verifyType == 2) {
            setMainTitle(R.string.account_check_trade_pwd);
            setSubTitle(R.string.account_change_trade_password_check_first);
            inputPassword.setEditTextHint(R.string.account_original_trade_password);
            // Limits the text field to six characters for a trade password.
            inputPassword.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6) {
            }});
            inputPassword.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (verifyType == 3) {
            setMainTitle(R.string.account_verify_login_password);
            setSubTitle(R.string.account_set_trade_password_check_first);
            inputPassword.setEditTextHint(R.string.account_password_hint);
            inputPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else if (verifyType == 4) {
            setMainTitle(R.string.account_check_trade_pwd);
            String touchIdName = BiometricHelper.getBiometricName(this);
            // The subtitle follows the current switch. When it is on, the screen offers to turn
            // the biometric option off, and otherwise it offers to enable it, naming the device's
            // biometric type. onNextClick flips the same switch after authentication.
            if (AccountManager.isTradeLimitOn()) {
                setSubTitle(getString(R.string.account_verify_trade_password_for) + getString(R.string.account_close_s, touchIdName));
            } else {
                setSubTitle(getString(R.string.account_verify_trade_password_for) + getString(R.string.common_enable_biometric_s, touchIdName));
            }
            inputPassword.setEditTextHint(R.string.account_please_input_trade_pwd);
            inputPassword.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6) {
            }});
            inputPassword.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (verifyType == 5) {
            setMainTitle(R.string.account_check_trade_pwd);
            if (AccountManager.isTradeAuthCheckOn()) {
                setSubTitle(R.string.account_close_wealth_check);
            } else {
                setSubTitle(R.string.account_open_wealth_check);
            }
            inputPassword.setEditTextHint(R.string.account_please_input_trade_pwd);
            inputPassword.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6) {
            }});
            inputPassword.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
            tvNext.setText(R.string.account_confirm);
        } else if (verifyType == 6) {
            setMainTitle(R.string.account_verify_login_password);
            setSubTitle(R.string.account_login_verify_2fa_with_login_pwd);
            // This overrides the subtitle set just above when the login came through a third
            // party.
            if (loginType == 2) {
                setSubTitle(R.string.account_third_login_bind_tfa);
            }
            inputPassword.setEditTextHint(R.string.account_password_hint);
            tvNext.setText(R.string.account_login);
            inputPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else if (verifyType == 7) {
            setMainTitle(R.string.account_check_trade_pwd);
            setSubTitle(R.string.account_login_verify_2fa_with_trade_pwd);
            inputPassword.setEditTextHint(R.string.account_please_input_trade_pwd);
            tvNext.setText(R.string.account_login);
            inputPassword.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6) {
            }});
            inputPassword.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (isAuthenticatorMode()) {
            setMainTitle(R.string.account_totp_authenticator_pwd);
            setSubTitle("");
            inputPassword.setEditTextHint(R.string.account_totp_authenticator_pwd_hint);
            inputPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        if (isNumericPasswordMode()) {
            showNumericKeyboard(true);
            // Shown again because showNumericKeyboard(true) hides next.
            tvNext.setVisibility(View.VISIBLE);
            setupNumericKeyboard();
        } else {
            showNumericKeyboard(false);
            inputPassword.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // For the authenticator and login-password types, next becomes enabled as soon
                    // as the field holds any text. The numeric branch also requires
                    // PasswordCheckUtils.isValidPassword.
                    if (isAuthenticatorPassword(CheckPasswordActivity.this)) {
                        tvNext.setEnabled(!TextUtils.isEmpty(inputPassword.getText()));
                    } else if (isLoginPasswordPassword(CheckPasswordActivity.this)) {
                        tvNext.setEnabled(!TextUtils.isEmpty(inputPassword.getText()));
                    } else if (checkNumericPassword(CheckPasswordActivity.this)) {
                        tvNext.setEnabled(TextUtils.isEmpty(inputPassword.getText()) ?
                                false :
                                PasswordCheckUtils.isValidPassword(inputPassword.getText()));
                    }
                }
            });
            // 延迟请求输入框焦点
            TaskExecutor.postDelayed(CheckPasswordActivity.this::focusInput, 300);
        }
    }

    @Override
    public void setupComponent() {
        mPresenter = new SecurityVerifyPresenter();
    }

    @Override
    public void showProgress() {
        tvNext.startLoading();
    }

    @Override
    public void dismissProgress() {
        tvNext.stopLoading();
        // tvNext is checked because the views may already be unbound. The saved state is applied
        // once and then dropped, so a later progress cycle does not reapply it.
        if (savedNextEnabled != null && tvNext != null) {
            tvNext.setEnabled(savedNextEnabled);
            savedNextEnabled = null;
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // The message goes only to login tracking under the password label. This override does not
        // display it.
        LoginUtil.trackLoginEvent(message, "密码");
    }

    @Override
    public void finishWithOk() {
        // An empty Intent with RESULT_OK tells a caller that started this screen for a result that
        // verification passed.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onLoginSuccess(Login login) {
        if (loginType == 1) {
            LoginUtil.handleLoginResult(this, login);
        } else {
            LoginUtil.onLoginSuccess(this, login, "密码");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared under the same test used in initParams, so only a two-factor screen lowers the
        // shared flag.
        if (isTwoFactorMode()) {
            LoginUtil.isVerifyingTwoFactor = false;
        }
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R2.id.tv_forget_password, R2.id.tv_next})
    public void onViewClicked(View view) {
        KeyboardUtils.hideSoftInput(this);
        int id = view.getId();
        String password = getPasswordText();
        // Reset on every click, so only a forgot-password request in types 1 to 5 leaves a state
        // for dismissProgress to restore.
        savedNextEnabled = null;
        if (verifyType == 1) {
            if (id == R.id.tv_forget_password) {
                savedNextEnabled = tvNext.isEnabled();
                mPresenter.checkContactVerify();
            } else if (id == R.id.tv_next) {
                // The purpose string depends on the type. Type 1 sends "change_password" and type
                // 3 sends "set_trade_password" to submitVerifyCode. Type 2 sends "change_password"
                // to verifyTradeToken, and types 4 and 5 send "biometrics" to verifyTradeToken.
                mPresenter.submitVerifyCode(password, "change_password");
            }
        } else if (verifyType == 3) {
            if (id == R.id.tv_forget_password) {
                savedNextEnabled = tvNext.isEnabled();
                mPresenter.checkContactVerify();
            } else if (id == R.id.tv_next) {
                mPresenter.submitVerifyCode(password, "set_trade_password");
            }

        } else if (verifyType == 2) {
            if (id == R.id.tv_forget_password) {
                //忘记
                savedNextEnabled = tvNext.isEnabled();
                mPresenter.refreshAccountStatus();
            } else if (id == R.id.tv_next) {
                mPresenter.verifyTradeToken(password, "change_password");
            }
        } else if (verifyType == 4) {
            if (id == R.id.tv_forget_password) {
                savedNextEnabled = tvNext.isEnabled();
                //忘记
                mPresenter.refreshAccountStatus();
            } else if (id == R.id.tv_next) {
                mPresenter.verifyTradeToken(password, "biometrics");
            }
        } else if (verifyType == 5) {
            if (id == R.id.tv_forget_password) {
                savedNextEnabled = tvNext.isEnabled();
                // 忘记
                mPresenter.refreshAccountStatus();
            } else if (id == R.id.tv_next) {
                mPresenter.verifyTradeToken(password, "biometrics");
            }
        } else if (verifyType == 6) {
            if (id == R.id.tv_forget_password) {
                // Forgot-password in the two-factor types opens LBOneLoginActivity with 1 for the
                // login password (type 6) or 2 for the trade password (type 7).
                LBOneLoginActivity.Companion.startWithType(this, 1);
            } else if (id == R.id.tv_next) {
                // The flag is false here to check a login password and true in type 7 to check a
                // trade password.
                mPresenter.checkLoginOrTradePassword(password, false);
            }
        } else if (verifyType == 7) {
            if (id == R.id.tv_forget_password) {
                LBOneLoginActivity.Companion.startWithType(this, 2);
            } else if (id == R.id.tv_next) {
                mPresenter.checkLoginOrTradePassword(password, true);
            }
        } else if (isAuthenticatorMode()) {
            if (id == R.id.tv_forget_password) {
                // Forgot-password for the authenticator opens the two-factor help page in a web
                // view.
                RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.twoFactorUrl, LBJsApi.class).navigate();
            } else if (id == R.id.tv_next) {
                 // The text entered is sent as the authenticator password to fetch the TOTP
                 // secret.
                 mPresenter.fetchTotpSecret(password);
            }
        }
    }

    /**
     * Continues the flow for the current type, using the password still in the field. Type 1 opens
     * SetPasswordActivity with 2 and keeps this screen. Types 2 and 3 call finishDelay and then
     * open SetTradePasswordActivity with 2 or 3. Type 4 runs biometric authentication, type 5 asks
     * the presenter to toggle trade auth, and type 8 only finishes. Types 6 and 7 do nothing here.
     */
    @Override
    public void onNextClick() {
        String password = getPasswordText();
        if (verifyType == 1) {
            SetPasswordActivity.launchWithType(this, 2);
        } else if (verifyType == 2) {
            finishDelay();
            SetTradePasswordActivity.startForType(this, 2);
        } else if (verifyType == 3) {
            finishDelay();
            SetTradePasswordActivity.startForType(this, 3);
        } else if (verifyType == 4) {
            BiometricHelper.authenticate(CheckPasswordActivity.this, new BiometricCallback() {
                @Override
                public void onShown(int authType, @Nullable BiometricBaseDialog dialog, @Nullable BiometricOptions biometricOptions) {
                    if (dialog != null) {
                        // The dialog gets no retry cap and no password-entry option, so the user
                        // can only retry biometrics or dismiss.
                        dialog.setMaxRetryCount(Integer.MAX_VALUE);
                        dialog.setShowInputPwd(false);
                    }

                }

                @Override
                public void onSuccess(int authTpye) {
                    // The switch is read again at success time. If it is on, it is turned off.
                    // Otherwise it is turned on and the trade password from this screen is stored
                    // through AccountStorage.
                    if (AccountManager.isTradeLimitOn()) {
                        //关闭
                        AccountManager.setTouchIdSwitchAndLog(false);
                    } else {
                        //打开
                        AccountManager.setTouchIdSwitchAndLog(true);
                        AccountStorage.setTradePassword(password);
                    }
                    // The screen closes only on success; fail and error leave it open for another
                    // attempt.
                    CheckPasswordActivity.this.finish();
                }

                @Override
                public void onFail(int authTpye) {

                }

                @Override
                public void onError(int authType, int errorType, CharSequence errMessage) {

                }
            });
        } else if (verifyType == 5) {
            mPresenter.toggleTradeAuth(password);
        } else if(isAuthenticatorMode()) {
            finishDelay();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onH5NotifyEvent(H5NotifyEvent event) {
        // Closes when the web page reports a TOTP switch that leaves trade TOTP not required. It
        // also closes when a trade-password change is reported while this screen is checking the
        // trade password for type 2.
        if (event.isSwitchTotpAuth() && !event.isTradeTotpRequired()) {
            finish();
        }
        else if(event.isTradePasswordChanged() &&  2 == verifyType) {
            finish();
        }
    }

    /**
     * These static wrappers give the anonymous TextWatcher in initViews access to the private mode
     * checks.
     */
    private static boolean isLoginPasswordPassword(CheckPasswordActivity activity) {
        return activity.isLoginPasswordMode();
    }

    private static boolean checkNumericPassword(CheckPasswordActivity activity) {
        return activity.isNumericPasswordMode();
    }

    private static boolean isAuthenticatorPassword(CheckPasswordActivity activity) {
        return activity.isAuthenticatorMode();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReadEvent(ClassSetFilter event) {
        // Closes this screen when its runtime class is in the event's set, so one event can close
        // several screens at once. Null events are ignored.
        if (event != null && event.classSet.contains(getClass())) {
            finish();
        }
    }

}
