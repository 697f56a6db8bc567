/*
 * Screen where the user enters a one-time code; what it shows and submits is driven by the smsType
 * string received with the route. initViews picks the titles, subtitle and button label for that
 * scene, then gives the presenter its arguments, the code input and the resend views, and starts
 * the countdown. When the code box fills, or the next button is pressed, submitVerificationCode
 * sends the code to the presenter or trade service call for that smsType. Results come back
 * through the VerificationView callbacks, which store account data, open the next screen or
 * finish. EventBus subscribers, registered in initParams and unregistered in onDestroy, let other
 * screens close this one.
 */
package com.melritec.account.mvp.ui.activity;

import com.melritec.core.uitls.NumberUtils;
import com.melritec.account.config.AccountSettings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.geetest.GeeCheckApi;
import com.melritec.account.mvp.model.entity.Login;
import com.melritec.account.mvp.model.entity.NoviceInfo;
import com.melritec.account.mvp.presenter.VerificationCodePresenter;
import com.melritec.account.utils.LoginUtil;
import com.melritec.account.utils.MaskUtils;
import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.android.libui.textview.VerificationCodeEditText;
import com.melritec.android.libui.textview.VerificationCodeWatcher;
import com.melritec.common.ValueStore;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.GlobalFlag;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.swipeback.SwipeBackLayout;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.TextInputUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;

import global.longbridge.libpierui.button.RoundButton;

import callback.RequestCallback2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.account.api.AccountApi;

import app.event2.ClassSetFilter;
import app.event2.H5NotifyEvent;

import contract.VerificationContract;
import event.CloseWebEvent;

@Route(path = "/account/verificationCode")
public class VerificationCodeActivity extends LoginRegisterBaseActivity<VerificationCodePresenter> implements VerificationContract.VerificationView {

    @Autowired(name = "account")
    protected String account;
    @Autowired(name = "mobile")
    protected String mobile;
    /**
     * Used to format the country name and passed to the presenter; it stays 0 when the extra is
     * absent.
     */
    @Autowired(name = "countryCode")
    protected int countryCode;
    @Autowired(name = "challenge")
    protected String challenge;
    /**
     * Scene key compared against literals throughout. An unlisted value gets the phone subtitle in
     * initViews and matches no branch in submitVerificationCode, so nothing is submitted.
     */
    @Autowired(name = "smsType")
    protected String smsType;
    @Autowired(name = "password")
    protected String password;
    @Autowired(name = "email")
    protected String email;
    @Autowired(name = "show_tfa_switch")
    protected boolean showTfaSwitch;
    @Autowired(name = "first_login_bind")
    protected boolean firstLoginBind;
    @Autowired(name = "mobileCanModify")
    protected boolean mobileCanModify;
    /**
     * Passed on only to SetPasswordActivity in the set_password scene of onNextStep.
     */
    @Autowired(name = "from_where")
    protected int fromWhere;
    // 是否半登录状态
    @Autowired(name = "isHalfLogin")
    protected boolean isHalfLogin;
    /**
     * initParams reads ValueStore with literals equal to these two constants; the two must stay
     * the same.
     */
    public static final String EXTRA_PHONE = "extra_phone";
    public static final String EXTRA_COUNTRY_CODE = "extra_country_code";
    @Autowired(name = "third_platform")
    protected int thirdPlatform;
    @Autowired(name = "third_code")
    protected String thirdCode;
    /**
     * When true, subtitles and the voice-code dialog show the full phone or email instead of the
     * masked form.
     */
    private boolean plainDisplay = false;
    /**
     * Taken from ValueStore in initParams and used only when submitting account_change_email_new.
     */
    private String extraPhone;
    private String extraCountryCode;
    @BindView(R2.id.code_edit_text)
    VerificationCodeEditText codeEditText;
    @BindView(R2.id.tv_next)
    RoundButton tvNext;
    @BindView(R2.id.tv_use_voice)
    TextView tvUseVoice;
    @BindView(R2.id.tv_resend)
    TextView tvResend;
    @BindView(R2.id.tv_paste)
    TextView tvPaste;
    @BindView(R2.id.check_two_auth)
    SilentCheckBox checkTwoAuth;
    @BindView(R2.id.group_tip)
    View groupTip;
    @BindView(R2.id.tv_1)
    TextView tvTip1;
    @BindView(R2.id.tv_2)
    TextView tvTip2;
    @BindView(R2.id.tv_other_action)
    TextView tvOtherAction;

    /**
     * Builds a new set on every call and returns true for four scene keys, one of which is
     * account_change_email_new. Its result only decides whether initViews shows the edit icon.
     */
    private boolean isMobileBindScene() {
        Set<String> set = new HashSet<>();
        Collections.addAll(set, "bind_mobile", "change_mobile_new_mobile", "account_change_mobile_new",
                "account_change_email_new");
        return set.contains(smsType);
    }

    /**
     * Relies on mPresenter, so it works only after setupComponent has created the presenter.
     */
    private String getCountryName(int countryCode) {
        return mPresenter.formatCountryCode(countryCode);
    }

    @Override
    public void setupComponent() {
        mPresenter = new VerificationCodePresenter();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_verification_code;
    }

    @Override
    protected void initParams() {
        // Pairs with the unregister in onDestroy; without it, onH5NotifyEvent, onMessageReadEvent
        // and onCloseWebEvent would never fire.
        EventBus.getDefault().register(this);
        // Reads the shared flag and then resets it, so plain display applies only to the screen
        // that was opened while the flag was set; later instances see false.
        plainDisplay = LoginUtil.plainDisplay;
        LoginUtil.plainDisplay = false;
        extraPhone = ValueStore.take("extra_phone", String.class);
        extraCountryCode = ValueStore.take("extra_country_code", String.class);
    }

    private void setupCodeListener() {
        codeEditText.setOnVerificationCodeChangedListener(new VerificationCodeWatcher.OnVerificationCodeChangedListener() {
            @Override
            public void onCodeChanged(CharSequence s, int start, int before, int count) {
                // Any edit disables the button. Only a completed input enables it again, so the
                // button cannot submit a partial code.
                tvNext.setEnabled(false);
            }

            @Override
            public void onInputCompleted(CharSequence s) {
                tvNext.setEnabled(true);
                // A completed code submits at once, so pressing tvNext is only a second path into
                // the same method.
                submitVerificationCode();
                if ("login".equals(smsType)
                        || "register".equals(smsType)) {
                    LbTrackerManager.reportBehaviorDefault("50003", 1);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        setMainTitle(R.string.account_verification_code);

        setupCodeListener();

        // The edit icon appears when the number may be changed or the scene binds a new number or
        // email.
        if (mobileCanModify || firstLoginBind || isMobileBindScene()) {
            setIconResource(R.mipmap.account_verify_code_edit);
        }
        // Email scenes show the target email in the subtitle. login_account counts as one only
        // when an email extra was passed.
        if ("change_email_new".equals(smsType)
                || "verify_email".equals(smsType)
                || "account_change_email".equals(smsType)
                || "account_change_email_new".equals(smsType)
                || "login_email".equals(smsType)
                || "set_password_email".equals(smsType)
                || "reset_password_email".equals(smsType)
                || ("login_account".equals(smsType) && !TextUtils.isEmpty(email))
                || "set_trade_password_email".equals(smsType)) {
            // With no email extra, the account's stored email is shown instead; plainDisplay
            // chooses between the full and the masked form.
            if (TextUtils.isEmpty(email)) {
                setSubTitle(getString(R.string.account_verification_code_email_done_s, plainDisplay ? AccountManager.getEmail() : AccountManager.getMaskedEmail()));
            } else {
                setSubTitle(getString(R.string.account_verification_code_email_done_s, plainDisplay ? email : MaskUtils.maskEmail(email)));
            }
        } else if ("trade_auth_2fa_pwd".equals(smsType)) {
            // The stored last-login country code is a string. NumberUtils.toInt turns it into the
            // int that the presenter formats.
            String countryName = getCountryName(NumberUtils.toInt(AccountSettings.getLastLoginCountryCode()));
            setMainTitle(R.string.account_verify_second);
            setSubTitle(getString(R.string.account_verify_second_tip,
                    countryName,
                    plainDisplay ? AccountManager.getInstance().getPhoneNumber() : AccountManager.getInstance().getPhoneMasked()));

            View.OnClickListener listener = view -> {
                RouterTable.INSTANCE.openWebviewApi(ConfigManager.getInstance().getFullUrl("second-verify"), LBJsApi.class).navigation();
            };

            // Both branches attach the same second-verify web page. With multiple accounts it sits
            // on the main title behind a question icon; otherwise it goes on the title bar's right
            // button.
            if (hasMultipleAccounts()) {
                TextView textView = getMainTitleView();
                textView.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        getDrawable(R.mipmap.common_icon_ask),
                        null);
                textView.setOnClickListener(listener);
            } else {
                getTitleBar().getTitleBarRightBtn().setText(R.string.account_what_verify_second);
                getTitleBar().getTitleBarRightBtn().setOnClickListener(listener);
            }
        } else if ("trade_auth_2fa_totp".equals(smsType)) {
            // Authenticator-code scene: a resend makes no sense here, so it is hidden, and the
            // other-action and paste buttons are shown.
            setTitleBarTitle(getString(R.string.account_third_authenticator));
            setMainTitle(R.string.account_verify_authenticator_main);
            setSubTitle(R.string.account_verify_authenticator_sub);
            tvResend.setVisibility(View.GONE);
            tvOtherAction.setVisibility(View.VISIBLE);
            tvPaste.setVisibility(View.VISIBLE);
        } else if ("trade_auth_2fa_app_totp".equals(smsType)) {
            // Same as the branch above, except the paste button stays hidden and the title bar
            // text is cleared.
            setTitleBarTitle("");
            setMainTitle(R.string.account_totp_authenticator_title);
            setSubTitle(R.string.account_totp_authenticator_tip);
            tvResend.setVisibility(View.GONE);
            tvOtherAction.setVisibility(View.VISIBLE);
            tvPaste.setVisibility(View.GONE);
        } else {
            // Default phone scene. With no mobile extra, the subtitle uses the account's stored
            // phone and last-login country. Otherwise it uses the passed mobile and countryCode,
            // formatted in full only when plainDisplay is set.
            if (TextUtils.isEmpty(mobile)) {
                String countryName = getCountryName(NumberUtils.toInt(AccountSettings.getLastLoginCountryCode()));
                setSubTitle(
                        getString(R.string.account_verification_code_done_s,
                                countryName,
                                plainDisplay ? AccountManager.getInstance().getPhoneNumber() : AccountManager.getInstance().getPhoneMasked()));
            } else {
                String countryName = getCountryName(countryCode);
                String maskedMobile = MaskUtils.maskMobile(mobile);

                setSubTitle(getString(R.string.account_verification_code_done_s,
                        countryName,
                        plainDisplay ? TextInputUtils.formatPhoneNumber(mobile, countryName) : maskedMobile));
            }
        }

        // bind_mobile and the two account_change_*_new scenes get "bind now", a scene the
        // presenter's encodeGeeParam maps to "login" gets "login", and every other scene gets
        // "next step".
        if ("bind_mobile".equals(smsType)) {
            tvNext.setText(R.string.account_bind_right_now);
        } else if ("login".equals(mPresenter.encodeGeeParam(smsType))) {
            tvNext.setText(R.string.account_login);
        } else if (!"account_change_mobile_new".equals(smsType) && !"account_change_email_new".equals(smsType)) {
            tvNext.setText(R.string.account_next_step);
        } else {
            tvNext.setText(R.string.account_bind_right_now);
        }

        // The presenter needs its arguments and views before startCountDown; the resend countdown
        // starts as soon as the screen opens. setLogin receives false in the half-login state.
        mPresenter.setArguments(mobile, countryCode, challenge, smsType, email);
        mPresenter.setCodeInput(codeEditText);
        mPresenter.setupViews(this, tvResend, tvUseVoice);
        mPresenter.startCountDown();
        mPresenter.setLogin(!isHalfLogin);

        // A swipe-back cancels a pending trade verification, just as onBackPressed does. The other
        // listener methods deliberately do nothing.
        getSwipeBackLayout().addSwipeBackListener(new SwipeBackLayout.SwipeBackListener() {
            @Override
            public void onBackRequested() {
                cancelTradeAuth();
            }

            @Override
            public void onScrollStateChanged(int x, int y, float progress) {

            }

            @Override
            public void onEdgeTouch(int x, int y) {

            }

            @Override
            public void onScrollOverThreshold() {

            }

            @Override
            public void onDragScrolled(int progress, float progress1) {

            }
        });

        // The switch's checked state is read only in the trade_auth_2fa_pwd submit, where it
        // decides the action that is reported.
        if (showTfaSwitch) {
            checkTwoAuth.setVisibility(View.VISIBLE);
        } else {
            checkTwoAuth.setVisibility(View.GONE);
        }

        // Focus and the keyboard come after a 300 ms delay; focusCodeInput simply returns if
        // codeEditText is null by then.
        TaskExecutor.postDelayed(this::focusCodeInput, 300);
        // The "· " prefix is both prepended and passed as the indent text, so wrapped lines line
        // up after the bullet.
        TextViewHelper.setHangingIndent(tvTip1, "· " + getString(R.string.account_mail_not_received_step_1), "· ");
        TextViewHelper.setHangingIndent(tvTip2, "· " + getString(R.string.account_mail_not_received_step_2), "· ");
        mPresenter.setTipView(groupTip);
    }

    private void focusCodeInput() {
        if (null == codeEditText) {
            return;
        }
        codeEditText.requestFocus();
        KeyboardUtils.showSoftInput(this, codeEditText);
    }

    @Override
    public void showProgress() {
        // Progress is shown as tvNext's own loading state rather than a separate dialog.
        tvNext.startLoading();
    }

    @Override
    public void dismissProgress() {
        tvNext.stopLoading();
    }

    @Override
    protected void showOrgLogo(CapitalAccountItem accountItem) {
        // The org title and logo appear only for trade and account-change scenes with a non-null
        // accountItem. In every other case the base method is not called, so nothing is shown.
        Set<String> availableSet = new HashSet<>();
        availableSet.add("set_trade_password");
        availableSet.add("trade_auth_2fa");
        availableSet.add("trade_auth_2fa_pwd");
        availableSet.add("trade_auth_2fa_totp");
        availableSet.add("totp");
        availableSet.add("reset_trade_password_forget");
        availableSet.add("reset_trade_password");
        availableSet.add("account_change_mobile");
        availableSet.add("account_change_mobile_new");
        availableSet.add("account_change_email");
        availableSet.add("account_change_email_new");
        availableSet.add("reset_trade_password_id_card");
        availableSet.add("set_trade_password_email");
        availableSet.add("set_trade_password_id_card");
        if (availableSet.contains(smsType) && accountItem != null) {
            setTitleBarTitle(accountItem.getOrgName());
            super.showOrgLogo(accountItem);
        }
    }

    @Override
    public void onSendSmsResult(final int duration, String phone, String token) {
        // Restarts the resend countdown after a new code is sent. duration, phone and token are
        // not used.
        mPresenter.startCountDown();
    }

    @Override
    public void onVerifyDone() {
        finishDelay();
    }

    @Override
    public void onPhoneBindSuccess() {
        // Saves the country code as a string, along with the mobile, and clears the need-bind
        // flag. A first-login bind then continues to the novice check. Otherwise the screen
        // finishes and posts a ClassSetFilter so that open SetPhoneActivity and LBOneLoginActivity
        // instances close too.
        AccountManager.getInstance().setCountryCode(String.valueOf(countryCode));
        AccountManager.getInstance().setMobileForAccount(mobile);
        AccountManager.setNeedBindPhone(false);
        ToastUtils.showSuccessToastRes(R.string.account_bind_phone_success);
        if (firstLoginBind) {
            fetchNoviceInfo();
        } else {
            finish();
            EventBus.getDefault().post(new ClassSetFilter(SetPhoneActivity.class, LBOneLoginActivity.class));
        }
    }

    /**
     * On success, a null result, a non-novice user or a disabled guide all lead to the main
     * screen; only novices with the guide enabled get the new-user guide. Failure always goes to
     * the main screen. In every case, 200 ms later this screen finishes and the welcome, set-phone
     * and one-login screens are told to close.
     */
    private void fetchNoviceInfo() {
        AccountApi.api
                .checkIsNovice()
                .enqueue(new RequestCallback2<NoviceInfo>() {
                    @Override
                    public void onReqSuccess(NoviceInfo data) {
                        if (null == data || !data.isIs_novice() || !ConfigManager.getInstance().isNewUserGuideEnabled()) {
                            leaveToMain(VerificationCodeActivity.this);
                        } else {
                            RouterTable.INSTANCE.openNewGuide().navigation();
                        }
                        TaskExecutor.postDelayed(this::routeAfterSuccess, 200);
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        VerificationCodeActivity.leaveToMain(VerificationCodeActivity.this);
                        TaskExecutor.postDelayed(this::routeAfterFailure, 200);
                    }

                    private void routeAfterSuccess() {
                        VerificationCodeActivity.this.finish();
                        EventBus.getDefault().post(
                                new ClassSetFilter(
                                        WelcomeActivity.class, SetPhoneActivity.class, LBOneLoginActivity.class
                                )
                        );
                    }

                    private void routeAfterFailure() {
                        VerificationCodeActivity.this.finish();
                        EventBus.getDefault().post(
                                new ClassSetFilter(
                                        WelcomeActivity.class, SetPhoneActivity.class, LBOneLoginActivity.class
                                )
                        );
                    }
                });
    }

    /**
     * Acts only in the reset_trade_password_forget scene and only when the input text is not null.
     * It passes both the typed code and the server result on to the trade-password screen.
     */
    @Override
    public void onForgotTradePasswordVerified(String result) {
        if ("reset_trade_password_forget".equals(smsType)) {
            Editable text = codeEditText.getText();
            if (text != null) {
                finishDelay();
                SetTradePasswordActivity.startForForgot(this, 0, mobile, countryCode, text.toString(), result);
            }
        }
    }

    /**
     * Chooses the next screen after a phone-code check succeeds; any unmatched smsType does
     * nothing. Only set_trade_password finishes this screen here, and the other branches leave it
     * open underneath.
     */
    @Override
    public void onNextStep(String result) {
        if ("change_mobile".equals(smsType)) {
            SetPhoneActivity.startWithType(this, 1);
        } else if ("set_password".equals(smsType)) {
            Editable text = codeEditText.getText();
            if (null != text) {
                SetPasswordActivity.launchWithCodeAndFromWhere(this, 3, text.toString(), fromWhere);
            }
        } else if ("set_trade_password".equals(smsType)) {
            // 未设置交易密码 短信/邮箱验证
            finishDelay();
            SetTradePasswordActivity.startForType(this, 3);
        } else if ("reset_trade_password".equals(smsType)) {
            // 手机号验证
            SetTradePasswordActivity.startWithCredentials(this, 1, "", "", "");
        } else if ("reset_trade_password_id_card".equals(smsType)) {
            SetTradePasswordActivity.startWithCredentials(this, 1, "", "", result);
        } else if ("change_email".equals(smsType)) {
            // 换绑邮箱-校验邮箱/短信，成功跳转“设置邮箱”
            SetEmailActivity.start(this, null);
        } else if ("account_change_mobile".equals(smsType)) {
            // 换绑手机-校验手机/短信/邮箱，成功跳转“设置手机号”
            SetPhoneActivity.startWithType(activity(), 11);
        } else if ("reset_password_by_id_card".equals(smsType)) {
            SetPasswordActivity.launchWithVerifyCredentials(this, result, 1);
        } else if ("reset_password_mobile".equals(smsType)) {
            SetPasswordActivity.launchWithVerifyCredentials(this, result, 1);
        } else if ("account_change_email_by_phone".equals(smsType)) {
            SetEmailActivity.start(activity(), "account_change_email_new", "" + countryCode, mobile);
        } else if ("set_trade_password_id_card".equals(smsType)) {
            SetTradePasswordActivity.startWithCredentials(this, 3, "", "", result);
        } else if ("totp".equals(smsType)) {
            // For totp the verified result disables the authenticator instead of opening another
            // screen.
            mPresenter.disableAuthenticator(this, result);
        }
    }

    /**
     * Cancels the trade service's pending verification, but only in the three trade 2FA scenes. It
     * is called on back press and on swipe-back.
     */
    public void cancelTradeAuth() {
        if ("trade_auth_2fa_pwd".equals(smsType) || "trade_auth_2fa_totp".equals(smsType) || "trade_auth_2fa_app_totp".equals(smsType)) {
            RouterTable.INSTANCE.openTradeService().navigation().get().cancelVerify();
        }
    }

    /**
     * 邮箱 验证码 下一步
     */
    @Override
    public void onEmailNextStep(String result) {
        // change_email_new stores the new email locally before returning to account management.
        // Any scene not listed also returns there.
        if ("change_email_new".equals(smsType)) {
            AccountManager.setEmail(email);
            AccountManagerActivity.startClearTop(this);
        } else if ("account_change_email".equals(smsType)) {
            SetEmailActivity.start(activity(), "account_change_email_new");
        } else if ("set_password_email".equals(smsType)) {
            SetPasswordActivity.launchWithVerifyCredentials(this, result, 3);
        } else if ("reset_password_email".equals(smsType)) {
            SetPasswordActivity.launchWithVerifyCredentials(this, result, 1);
        } else if ("set_trade_password_email".equals(smsType)) {
            SetTradePasswordActivity.startWithCredentials(this, 3, "", "", result);
        } else {
            AccountManagerActivity.startClearTop(this);
        }
    }

    @Override
    public void onBindSuccess() {
        // Stores the new mobile without changing the country code, unlike onPhoneBindSuccess.
        AccountManager.getInstance().setMobileForAccount(mobile);
        ToastUtils.showSuccessToastRes(R.string.account_bind_phone_success);
        AccountManagerActivity.startClearTop(this);
    }

    @Override
    public void onLoginSuccess(Login login) {
        // Applies the login first, then opens the set-password screen with type 0.
        AccountManager.getInstance().handleLoginSuccess(login);
        SetPasswordActivity.launchWithType(this, 0);
    }

    @Override
    public void onLoginVerified(Login login) {
        tvNext.setEnabled(false);
        KeyboardUtils.hideSoftInput(this);
        LoginUtil.handleLoginResult(this, login);
        finishDelay();
    }

    @Override
    public void onSmsLoginResult(Login login) {
        KeyboardUtils.hideSoftInput(this);
        // When need_tfa is set, this screen is finished before the login is handed on. In both
        // cases LoginUtil.onLoginSuccess runs with the SMS source label.
        if (login.need_tfa) {
            finishDelay();
        }
        LoginUtil.onLoginSuccess(this, login, "短信");
    }

    @Override
    public void onQuickLoginSuccess(Login login) {
        KeyboardUtils.hideSoftInput(this);
        LoginUtil.applyLoginAndRefresh(this, login);
        finishDelay();
    }

    /**
     * 验证短信 接口
     */
    public void submitVerificationCode() {
        // A null Editable means there is no code, so nothing is submitted and no tracker event is
        // sent.
        Editable verificationCodeEdt = codeEditText.getText();
        if (verificationCodeEdt == null) {
            return;
        }
        String verificationCode = verificationCodeEdt.toString();
        if ("bind_mobile".equals(smsType)) {//绑定手机
            mPresenter.checkTradeVerifyCode(verificationCode, firstLoginBind);
        } else if ("change_mobile_new_mobile".equals(smsType)) {//新手机绑定
            mPresenter.checkPhoneVerifyCode(verificationCode, firstLoginBind);
        } else if ("trade_auth_2fa".equals(smsType)) {
            // Passes the opposite of the current 2FA state, so a submit here toggles it.
            mPresenter.setTwoFactorEnabled(verificationCode, !AccountManager.isTwoFactorOn());
        } else if ("trade_auth_2fa_pwd".equals(smsType)) {//帐号密码交易时的二次认证
            String action;
            // If the switch is shown, a checked box sends "close" and an unchecked one sends
            // "open"; if the switch is hidden, the action is empty. On success a non-empty action
            // is stored, so "close" leads to setTwoFactorEnabled(false), and an empty action
            // leaves the flag untouched.
            if (showTfaSwitch) {
                if (checkTwoAuth.isChecked()) {
                    action = "close";//主要用来控制二次认证开关的状态上报
                } else {
                    action = "open";
                }
            } else {
                action = "";
            }
            // Progress stays up until onFail dismisses it. On success the screen finishes and the
            // trade token is cleared instead.
            showProgress();
            TradeService tradeService = RouterTable.INSTANCE.openTradeService().navigation().get();
            tradeService.verifyPassword(verificationCode, password, action, new TradeService.ResultCallback() {
                @Override
                public void onSuccess() {
                    if (!TextUtils.isEmpty(action)) {
                        AccountManager.setTwoFactorEnabled("open".equals(action));
                    }
                    finish();
                    tradeService.clearTradeToken();
                }

                @Override
                public void onFail() {
                    dismissProgress();
                }
            });
        } else if ("trade_auth_2fa_totp".equals(smsType) || "trade_auth_2fa_app_totp".equals(smsType)) {
            showProgress();
            // true for trade_auth_2fa_totp and false for the app variant trade_auth_2fa_app_totp.
            boolean isApi = "trade_auth_2fa_totp".equals(smsType);
            TradeService tradeService = RouterTable.INSTANCE.openTradeService().navigation().get();
            tradeService.submitOrderCheck(isApi, verificationCode, new TradeService.ResultCallback() {
                @Override
                public void onSuccess() {
                    finish();
                    tradeService.clearTradeToken();
                }

                @Override
                public void onFail() {
                    dismissProgress();
                }
            });
        } else if ("account_change_email_new".equals(smsType)) {
            // Uses the phone and country code read from ValueStore in initParams, not the route
            // extras.
            mPresenter.sendEmailVerifyCode(verificationCode, extraCountryCode, extraPhone);
        } else if ("verify_email".equals(smsType)
                || "change_email_new".equals(smsType)
                || "account_change_email".equals(smsType)
                || "set_password_email".equals(smsType)
                || "reset_password_email".equals(smsType)
                || "set_trade_password_email".equals(smsType)) {
            mPresenter.sendVerificationCode(verificationCode);
        } else if ("login".equals(smsType)) {
            mPresenter.bindAccount(verificationCode);
            // Inside the login branch this test always holds, so a login submit reports value 5
            // here and value 2 at the end of the method.
            if ("login".equals(smsType) || "register".equals(smsType)) {
                LbTrackerManager.reportBehaviorDefault("50003", 5);
            }
        } else if ("login_pwd".equals(smsType)) {
            mPresenter.loginWithMobileCode(countryCode, mobile, password, verificationCode);
        } else if ("login_account".equals(smsType)) {
            mPresenter.loginWithCredentials(account, password, verificationCode);
        } else if ("login_email".equals(smsType)) {
            mPresenter.loginWithEmailCode(email, password, verificationCode);
        } else if ("reset_password".equals(smsType)) {
            mPresenter.navigateToSetPassword(verificationCode);
        } else if ("login_security".equals(smsType)) {
            mPresenter.verifyLoginSecurity(mobile, countryCode, verificationCode);
        } else if ("change_mobile".equals(smsType)
                || "set_password".equals(smsType)
                || "set_trade_password".equals(smsType)
                || "set_trade_password_id_card".equals(smsType)
                || "reset_trade_password".equals(smsType)
                || "reset_trade_password_id_card".equals(smsType)
                || "change_email".equals(smsType)
                || "account_change_mobile".equals(smsType)
                || "reset_password_by_id_card".equals(smsType)
                || "account_change_email_by_phone".equals(smsType)
                || "totp".equals(smsType)
                || "reset_password_mobile".equals(smsType)) {
            // Each of these twelve keys also has a branch in onNextStep, where its next screen is
            // chosen.
            mPresenter.checkPhoneCode(verificationCode);
        } else if ("guest_bind_mobile".equals(smsType)) {
            mPresenter.checkMobileRegistered(verificationCode);
        } else if ("reset_trade_password_forget".equals(smsType)) {
            mPresenter.loginWithVerifyCode(verificationCode);
        } else if ("account_change_mobile_new".equals(smsType)) {
            mPresenter.verifyPhoneCode(verificationCode);
        } else if ("third_login_bind_mobile".equals(smsType)) {
            mPresenter.bindThirdPartyAccount(thirdPlatform, thirdCode, countryCode, mobile, verificationCode);
        }
        // Runs after any dispatch above. register has no branch of its own, so for it only this
        // event is reported.
        if ("login".equals(smsType) || "register".equals(smsType)) {
            LbTrackerManager.reportBehaviorDefault("50003", 2);
        }
    }

    @Override
    public void onRequestError(int code, String msg) {
        // 403 shows the wrong-time toast. 401014 and 401012 show the server message and close the
        // screen after 1000 ms. Any other code only shows the message.
        switch (code) {
            case 403:
                GeeCheckApi.showWrongTimeToast();
                break;
            case 401014:
            case 401012:
                ToastUtils.showMessageToast(msg);
                tvNext.postDelayed(this::closeSelf, 1000);
                break;
            default:
                ToastUtils.showMessageToast(msg);
                break;
        }
    }

    private void closeSelf() {
        finish();
    }

    @Override
    public void onTfaSwitchChanged(boolean enabled) {
        // Shows the matching toast, stores the new state, then opens the second-verify settings
        // screen.
        if (enabled) {
            ToastUtils.showSuccessToastRes(R.string.account_open_success);
        } else {
            ToastUtils.showSuccessToastRes(R.string.account_close_success);
        }

        AccountManager.setTwoFactorEnabled(enabled);
        SecondVerifySettingActivity.start(this);
    }

    @Override
    public void onBackPressed() {
        // Cancels the trade verification after the base back handling, so back always also cancels
        // in the trade 2FA scenes.
        super.onBackPressed();
        cancelTradeAuth();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onH5NotifyEvent(H5NotifyEvent event) {
        // Closes only when TOTP auth was switched and trade TOTP is not required.
        if (event.isSwitchTotpAuth() && !event.isTradeTotpRequired()) {
            finish();
        }
    }

    @OnClick({R2.id.tv_resend, R2.id.tv_use_voice, R2.id.tv_other_action})
    public void onViewClicked2(View view) {
        // Resend asks the presenter for a new SMS code. The voice dialog receives plainDisplay.
        // The other-action button behaves differently in each of the two TOTP scenes.
        if (view.getId() == R.id.tv_resend) {
            mPresenter.sendCode("sms");
            if ("login".equals(smsType)
                    || "register".equals(smsType)) {
                LbTrackerManager.reportBehaviorDefault("50003", 4);
            }
        } else if (view.getId() == R.id.tv_use_voice) {
            mPresenter.showVoiceCodeDialog(plainDisplay);
        } else if (view.getId() == R.id.tv_other_action) {
            if ("trade_auth_2fa_totp".equals(smsType)) {
                RouterTable.INSTANCE.openAccountService().navigation().get().showOtherVerifyOptions(this, this);
            } else if ("trade_auth_2fa_app_totp".equals(smsType)) {
                RouterTable.INSTANCE.openAccountService().navigation().get().openAccountPage(this);
            }
        }
    }

    @OnClick(R2.id.tv_next)
    public void onViewClicked() {
        submitVerificationCode();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReadEvent(final ClassSetFilter set) {
        if (null != set) {
            // Closes when the posted set contains this runtime class. The sets posted by this
            // class itself do not include it, so its own posts never close it.
            if (set.classSet.contains(getClass())) {
                finish();
            }
        }
    }

    @OnClick(R2.id.tv_paste)
    public void onClipClicked() {
        String clipboard = StringHelper2.getClipboardText(this);
        // The clipboard text is trimmed and null becomes "". It is accepted only if it has at
        // least 6 characters, all digits: " 123456 " becomes "123456" and is filled in, while
        // "12345" shows the warning.
        clipboard = null == clipboard ? "" : clipboard.trim();
        if (null != clipboard && clipboard.length() >= 6 && TextUtils.isDigitsOnly(clipboard)) {
            codeEditText.setText(clipboard);
        } else {
            ToastUtils.showWarnToastRes(R.string.account_verify_clipboard_no_code);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWebEvent(CloseWebEvent event) {
        // Any non-null CloseWebEvent closes this screen, whatever it carries.
        if (null != event) {
            finish();
        }
    }

    /**
     * Static entry used from the anonymous callback in fetchNoviceInfo so that it can reach the
     * private openMainScreen.
     */
    static void leaveToMain(VerificationCodeActivity activity) {
        activity.openMainScreen();
    }

    private void openMainScreen() {
        // The global flag is set before the main screen opens.
        GlobalFlag.INSTANCE.setEnabled(true);
        RouterTable.INSTANCE.openMainDefault().navigation();
    }

    @Override
    public String getPageId() {
        // The login scene reports page id "50003", the same id used by the tracker calls above;
        // every other scene keeps the base page id.
        if ("login".equals(smsType)) {
            return "50003";
        } else {
            return super.getPageId();
        }
    }
}
