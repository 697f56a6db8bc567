/*
 * Starts recovery of either the login password or the trade password. The mode extra, read in
 * initParams, picks the titles and the presenter's trade type, and it hides the email field in
 * trade password mode. The presenter's captcha check is attached to the next button. A phone
 * number is passed to the presenter. An email, possible only for the login password, is verified
 * here and then opens the full verification code page. The screen registers on EventBus and closes
 * itself when a ClassSetFilter event names its class.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.account.mvp.presenter.ResetTradePasswordPresenter;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.InputPhoneView;
import com.melritec.common.uiLib.InputView;
import com.melritec.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event2.ClassSetFilter;
import captcha.CaptchaCallback;
import global.longbridge.libpierui.button.RoundButton;

/**
 * 忘记密码：找回登录密码（手机号或邮箱）或交易密码（手机号），先过验证，再去验证码页。
 */
@Route(path = "/mine/account/forget_password")
public class ForgetPasswordActivity extends LoginRegisterBaseActivity<ResetTradePasswordPresenter> {
    public static final String KEY_MODE = "mode";
    public static final int FORGET_LOGIN_PASSWORD = 0;//找回登录密码
    public static final int FORGET_TRADE_PASSWORD = 1;//找回交易密码
    /**
     * Has the same value as FORGET_LOGIN_PASSWORD, so a reset after lock-out runs exactly the
     * login password branch.
     */
    public static final int MODE_RESET_PASSWORD = FORGET_LOGIN_PASSWORD;//账号锁定后重置登录密码

    /**
     * Defaults to FORGET_LOGIN_PASSWORD when the extra is absent. Any value other than
     * FORGET_TRADE_PASSWORD takes the login password path.
     */
    private int mode;
    private InputView inputEmail;
    private InputPhoneView inputPhone;
    private RoundButton nextButton;

    public static void start(Context context, int mode) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.putExtra(KEY_MODE, mode);
        context.startActivity(intent);
    }

    @Override
    public void setupComponent() {
        mPresenter = new ResetTradePasswordPresenter();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_forget_password;
    }

    @Override
    protected void initParams() {
        mode = getIntent().getIntExtra(KEY_MODE, FORGET_LOGIN_PASSWORD);
        // This registration is matched by unregister in onDestroy. Without that, a destroyed
        // screen would stay subscribed and still receive finish events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews() {
        inputEmail = findViewById(R.id.input_email);
        inputPhone = findViewById(R.id.input_phone);
        nextButton = findViewById(R.id.tv_next);
        if (mode == FORGET_TRADE_PASSWORD) {
            setMainTitle(R.string.account_forget_trade_password);
            setSubTitle(R.string.account_forget_trade_password_verify_phone_first);
            inputEmail.setVisibility(View.GONE);
            // Both branches set the trade type before startGeeCheck is called after the if.
            mPresenter.setTradeType("reset_trade_password_forget");
        } else {
            setMainTitle(R.string.account_forget_password);
            setSubTitle(R.string.account_forget_password_verify_phone_first);
            mPresenter.setTradeType("reset_password");
        }
        mPresenter.startGeeCheck(this, nextButton, "ForgetPasswordActivity");
        nextButton.setOnClickListener(v -> onNextClick());
    }

    private void onNextClick() {
        // A filled phone number takes priority; the email field is checked only when the phone
        // field is empty.
        String mobile = inputPhone.getPhone();
        if (!TextUtils.isEmpty(mobile)) {
            mPresenter.resetTradePassword(this, mobile, inputPhone.getCountryCode());
            return;
        }
        // A hidden email field counts as empty, so in trade password mode an empty phone always
        // ends at the hint toast.
        String email = inputEmail.getVisibility() == View.VISIBLE ? inputEmail.getText() : "";
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showTopToastText(getString(R.string.account_reset_phone_hint));
            return;
        }
        // The login password is found by email too: the code page sends and checks the email code.
        mPresenter.geeCheckApi.verify("reset_password", new CaptchaCallback() {
            @Override
            public void onSuccess(String token) {
                RouterTable.INSTANCE.openVerificationCodeFull("", "", 0, token, "reset_password_email", "", email).navigate();
            }
        }, "sms");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(ClassSetFilter event) {
        // Any ClassSetFilter event whose set contains this exact class closes the screen; a
        // subclass would need its own class in the set.
        if (event != null && event.classSet.contains(getClass())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
