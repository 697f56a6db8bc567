/*
 * Tells the user that a phone number already belongs to another account and offers two ways on:
 * log in to that account, or bind a different number. The mobile, country_code, first_login_bind
 * and msg extras all come from the launching intent.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.LayoutInflater;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.account.databinding.AccountActivityPhoneBoundBinding;
import com.melritec.account.utils.LoginUtil;
import com.melritec.common.base.FBaseActivity;

/**
 * 手机号已被其他账号绑定的提示页面：登录该手机号的账号，或绑定其他手机号
 */
@Route(path = "/mine/phone_bound")
public class PhoneBoundActivity extends FBaseActivity {

    private AccountActivityPhoneBoundBinding mBinding;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initContentView() {
        mBinding = AccountActivityPhoneBoundBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        String mobile = getIntent().getStringExtra("mobile");
        // A missing code stays -1, which PhoneLoginActivity.startWithMobile takes as "use the
        // currently selected code".
        int countryCode = getIntent().getIntExtra("country_code", -1);
        boolean firstLoginBind = getIntent().getBooleanExtra("first_login_bind", false);
        mBinding.titleBar.getTitleBarLeftBtn().setOnClickListener(v -> onBackPressed());
        mBinding.newTitleText.getPaint().setFakeBoldText(true);
        mBinding.newTitleText.setText(R.string.account_phone_bound_title);
        // The error line shows the msg extra exactly as the caller passed it.
        mBinding.errorTipText.setText(getIntent().getStringExtra("msg"));
        // A null mobile becomes an empty string so the formatted tip never shows the word null.
        mBinding.switchTipText.setText(getString(R.string.account_phone_bound_switch, mobile == null ? "" : mobile));
        mBinding.switchButton.setText(R.string.account_third_bound_login_origin);
        mBinding.switchPhoneText.setText(R.string.account_bind_other_phone);
        // Logs in to the account that holds this phone, as a new account slot.
        mBinding.switchButton.setOnClickListener(v -> {
            // The flag is set before the login page opens, and this page is not finished here.
            LoginUtil.pendingAccountSwitch = true;
            PhoneLoginActivity.startWithMobile(this, mobile, countryCode);
        });
        mBinding.switchPhoneText.setOnClickListener(v -> {
            // firstLoginBind is passed on so the bind page keeps its first-login agreement and
            // invite code.
            SetPhoneActivity.startWithFirstLoginBind(this, SetPhoneActivity.TYPE_BIND, firstLoginBind);
            // Finishing here means that going back from the bind page skips this prompt.
            finish();
        });
    }
}
