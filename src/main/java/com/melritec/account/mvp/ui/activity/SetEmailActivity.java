/*
 * Takes a new email address, checks its format and asks ChangeEmailPresenter to send a code for it
 * under a verification type. The starters carry an optional type and, for the phone-verified flow,
 * a mobile and a country code. When a mobile is present, onNextClick copies it and the country
 * code into ValueStore under VerificationCodeActivity's keys before the send.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Patterns;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.account.mvp.presenter.ChangeEmailPresenter;
import com.melritec.common.ValueStore;
import com.melritec.common.uiLib.InputView;

import global.longbridge.libpierui.button.RoundButton;

/**
 * 设置（换绑）邮箱：输入新邮箱，发送验证码后进入验证码页。
 */
@Route(path = "/mine/account/set_email")
public class SetEmailActivity extends LoginRegisterBaseActivity<ChangeEmailPresenter> {
    private static final String KEY_TYPE = "type";
    private static final String KEY_COUNTRY_CODE = "country_code";
    private static final String KEY_MOBILE = "mobile";
    private InputView inputView;
    private RoundButton tvNext;

    /**
     * @param type the verification scene of the new email; null is the plain change ("change_email_new")
     */
    public static void start(Context context, String type) {
        // Passes null phone data, so no values go into ValueStore for this flow.
        start(context, type, null, null);
    }

    /** The verified phone goes on to the "account_change_email_new" submit. */
    public static void start(Context context, String type, String countryCode, String mobile) {
        Intent intent = new Intent(context, SetEmailActivity.class);
        intent.putExtra(KEY_TYPE, type);
        // The country code is stored as a String and read back with getStringExtra in onNextClick.
        intent.putExtra(KEY_COUNTRY_CODE, countryCode);
        intent.putExtra(KEY_MOBILE, mobile);
        context.startActivity(intent);
    }

    @Override
    public void setupComponent() {
        mPresenter = new ChangeEmailPresenter();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_set_email;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        inputView = findViewById(R.id.input_view);
        tvNext = findViewById(R.id.tv_next);
        setMainTitle(R.string.account_change_email);
        // tvNext and a tag for this page go to the presenter's captcha setup before the click
        // listener is set.
        mPresenter.startGeeCheck(this, tvNext, "SetEmailActivity");
        tvNext.setOnClickListener(v -> onNextClick());
    }

    private void onNextClick() {
        String email = inputView.getText();
        // Null text, or text that Patterns.EMAIL_ADDRESS rejects such as a string with no @, shows
        // the error and sends nothing.
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            inputView.setErrorRes(R.string.account_input_email_error_text);
            return;
        }
        String type = getIntent().getStringExtra(KEY_TYPE);
        // VerificationCodeActivity takes these in initParams for the "account_change_email_new" submit.
        if (getIntent().getStringExtra(KEY_MOBILE) != null) {
            ValueStore.put(VerificationCodeActivity.EXTRA_PHONE, getIntent().getStringExtra(KEY_MOBILE));
            ValueStore.put(VerificationCodeActivity.EXTRA_COUNTRY_CODE, getIntent().getStringExtra(KEY_COUNTRY_CODE));
        }
        // A null type falls back to the plain "change_email_new" scene.
        mPresenter.sendNewEmailCode(email, type == null ? "change_email_new" : type);
    }
}
