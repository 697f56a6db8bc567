/*
 * Collects a six-digit trade password twice through the in-app keypad and submits it with the
 * request that the page type chooses. Each starter sets the type plus the extras its flow needs,
 * and buildRequest reads them back from the intent at submit time. On success the page clears the
 * stored trade password and shows a toast. It then posts a ClassSetFilter that names the
 * verification, check-password, forget-password and one-login pages, and finishes. On failure it
 * shows the server's message.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.common.global.entity.CaptchaBody;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.uiLib.InputView;
import com.melritec.common.uiLib.keyboard.KeyboardUtil;
import com.melritec.common.uiLib.keyboard.TradePwdKeyboardContainer;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.network.RequestCall;

import org.greenrobot.eventbus.EventBus;

import app.account.AccountStorage;
import app.account.api.AccountApi;
import app.event2.ClassSetFilter;
import callback.RequestCallback2;
import global.longbridge.libpierui.button.RoundButton;

/**
 * 设置/重置/修改/找回交易密码：输入两次 6 位数字交易密码，按类型提交。
 */
@Route(path = "/mine/account/set_trade_password")
public class SetTradePasswordActivity extends LoginRegisterBaseActivity<IPresenter> {
    public static final int TYPE_FORGET = 0;//找回交易密码（验证码或一键登录）
    public static final int TYPE_RESET = 1;//重置交易密码（已验证身份）
    public static final int TYPE_CHANGE = 2;//修改交易密码（已验证原密码）
    public static final int TYPE_SET = 3;//设置交易密码
    public static final String KEY_TYPE = "type";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_COUNTRY_CODE = "countryCode";
    public static final String KEY_CODE = "code";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_AUTH_TOKEN = "auth_token";
    public static final String KEY_VERIFY_CREDENTIALS = "verify_credentials";
    /**
     * Only the first input is checked against this length; the second must simply equal it.
     */
    private static final int PASSWORD_LENGTH = 6;

    private int type;
    private InputView inputPassword;
    private InputView inputPasswordAgain;
    private RoundButton tvConfirm;

    public static void start(Context context, int source) {
        context.startActivity(intent(context, TYPE_SET).putExtra(KEY_SOURCE, source));
    }

    public static void startForType(Context context, int type) {
        context.startActivity(intent(context, type));
    }

    /** 一键登录找回：token 是一键登录的 token，authToken 是校验手机号后的凭证 */
    public static void startWithToken(Context context, int type, String token, String authToken) {
        context.startActivity(intent(context, type).putExtra(KEY_TOKEN, token).putExtra(KEY_AUTH_TOKEN, authToken));
    }

    /** 验证码找回：手机号、区号、验证码和校验结果 */
    public static void startForForgot(Context context, int type, String mobile, int countryCode, String code, String authToken) {
        // The country code travels as an int and is read back with a default of 0.
        context.startActivity(intent(context, type).putExtra(KEY_MOBILE, mobile).putExtra(KEY_COUNTRY_CODE, countryCode)
                .putExtra(KEY_CODE, code).putExtra(KEY_AUTH_TOKEN, authToken));
    }

    /**
     * Credentials are used by TYPE_RESET and by the default branch of buildRequest.
     */
    public static void startWithCredentials(Context context, int type, String mobile, String code, String verifyCredentials) {
        context.startActivity(intent(context, type).putExtra(KEY_MOBILE, mobile).putExtra(KEY_CODE, code)
                .putExtra(KEY_VERIFY_CREDENTIALS, verifyCredentials));
    }

    private static Intent intent(Context context, int type) {
        return new Intent(context, SetTradePasswordActivity.class).putExtra(KEY_TYPE, type);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_set_trade_password;
    }

    @Override
    protected void initParams() {
        // A missing type means setting a new trade password.
        type = getIntent().getIntExtra(KEY_TYPE, TYPE_SET);
    }

    @Override
    protected void initViews() {
        inputPassword = findViewById(R.id.input_password);
        inputPasswordAgain = findViewById(R.id.input_password_again);
        tvConfirm = findViewById(R.id.tv_confirm);
        TradePwdKeyboardContainer keyboard = findViewById(R.id.view_keyboard);
        // TYPE_FORGET has its own title; every other type shares the input prompt.
        setMainTitle(type == TYPE_FORGET ? R.string.account_forget_trade_password : R.string.account_please_input_trade_pwd);
        // Digits come from the in-app trade keypad only.
        KeyboardUtil keyboardUtil = new KeyboardUtil(this, keyboard);
        for (InputView input : new InputView[]{inputPassword, inputPasswordAgain}) {
            // A numeric password input type keeps the digits masked, and each field is also bound
            // to the keypad.
            input.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            keyboardUtil.bindEditText(input.getEditText());
        }
        tvConfirm.setOnClickListener(v -> onConfirmClick());
    }

    private void onConfirmClick() {
        String password = inputPassword.getText();
        // Empty text or any length other than 6 is rejected: "12345" fails, "123456" passes.
        if (TextUtils.isEmpty(password) || password.length() != PASSWORD_LENGTH) {
            inputPassword.setErrorRes(R.string.account_please_input_trade_pwd);
            return;
        }
        // A null or different second entry fails here, so the request only ever sends a confirmed
        // value.
        if (!password.equals(inputPasswordAgain.getText())) {
            inputPasswordAgain.setErrorRes(R.string.account_input_not_same);
            return;
        }
        showProgress();
        buildRequest(password).bindLifecycle(this).enqueue(new RequestCallback2<Object>() {
            @Override
            public void onReqSuccess(Object o) {
                dismissProgress();
                // The stored trade password is overwritten with an empty string after a successful
                // change.
                AccountStorage.setTradePassword("");
                ToastUtils.showSuccessToastRes(R.string.account_modify_success);
                // The event lists the pages of the verify steps that led here, so they can close
                // together with this one.
                EventBus.getDefault().post(new ClassSetFilter(VerificationCodeActivity.class, CheckPasswordActivity.class,
                        ForgetPasswordActivity.class, LBOneLoginActivity.class));
                finish();
            }

            @Override
            public void onReqFailed(int code, String msg) {
                dismissProgress();
                ToastUtils.showTopToastText(msg);
            }
        });
    }

    /** The request each type submits the new trade password with. */
    RequestCall<Object> buildRequest(String password) {
        // Both values are read once up front, though only some branches use them.
        String verifyCredentials = getIntent().getStringExtra(KEY_VERIFY_CREDENTIALS);
        String authToken = getIntent().getStringExtra(KEY_AUTH_TOKEN);
        switch (type) {
            case TYPE_FORGET:
                String token = getIntent().getStringExtra(KEY_TOKEN);
                // A non-empty one-login token picks the token route with the token in a
                // CaptchaBody; otherwise the mobile, country code, code and authToken from the
                // code flow are sent.
                if (!TextUtils.isEmpty(token)) {
                    CaptchaBody body = new CaptchaBody();
                    body.onelogin = new CaptchaBody.OneLoginBean(token);
                    return AccountApi.api.forgetTradePasswordByToken(password, authToken, body.toMap());
                }
                return AccountApi.api.forgetTradePasswordByMobile(getIntent().getStringExtra(KEY_MOBILE),
                        getIntent().getIntExtra(KEY_COUNTRY_CODE, 0), getIntent().getStringExtra(KEY_CODE), authToken, password);
            case TYPE_RESET:
                // With credentials the verified reset is used, and without them the plain reset.
                return TextUtils.isEmpty(verifyCredentials) ? AccountApi.api.resetTradePassword(password)
                        : AccountApi.api.resetTradePasswordVerified(password, verifyCredentials);
            case TYPE_CHANGE:
                return AccountApi.api.changeTradePassword(password);
            // The default covers TYPE_SET and any unknown type; verifyCredentials may be null
            // here.
            default:
                return AccountApi.api.setTradePassword(password, verifyCredentials);
        }
    }
}
