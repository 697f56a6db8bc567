/*
 * Takes a phone number and sends the code request that fits the page type: bind, change after
 * old-phone check, or change from account security. The type and firstLoginBind extras are read in
 * initParams and default to TYPE_BIND and false. firstLoginBind shows the agreement, adds the
 * agreement check and allows the invite code. The page registers with EventBus in initParams and
 * unregisters in onDestroy. It finishes on a ClassSetFilter that names its class, and on
 * onBindSuccess, which also clears the need-bind flag.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.mvp.presenter.BindMobilePresenter;
import com.melritec.account.ui.UserAgreementView;
import com.melritec.account.utils.LoginUtil;
import com.melritec.common.uiLib.InputPhoneView;
import com.melritec.common.uiLib.InputView;
import com.melritec.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event2.ClassSetFilter;
import contract.BindMobileContract;
import global.longbridge.libpierui.button.RoundButton;

/**
 * 设置手机号：绑定手机（首次登录绑定）、更换手机号。下一步先过验证，再去验证码页。
 */
@Route(path = "/mine/account/set_phone")
public class SetPhoneActivity extends LoginRegisterBaseActivity<BindMobilePresenter> implements BindMobileContract.BindMobileContractView {
    public static final String KEY_TYPE = "type";
    public static final String KEY_FIRST_LOGIN_BIND = "first_login_bind";
    public static final int TYPE_BIND = 0;//绑定手机
    public static final int TYPE_CHANGE = 1;//更换手机号（已验证旧手机）
    public static final int TYPE_ACCOUNT_CHANGE = 11;//账户与安全-换绑手机

    private int type;
    private boolean firstLoginBind;
    private InputView inputInviteCode;
    private InputPhoneView inputPhone;
    private RoundButton tvNext;
    private UserAgreementView userAgreementView;

    public static void startWithType(Context context, int type) {
        startWithFirstLoginBind(context, type, false);
    }

    public static void startWithFirstLoginBind(Context context, int type, boolean firstLoginBind) {
        Intent intent = new Intent(context, SetPhoneActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_FIRST_LOGIN_BIND, firstLoginBind);
        context.startActivity(intent);
    }

    @Override
    public void setupComponent() {
        mPresenter = new BindMobilePresenter();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_set_phone;
    }

    @Override
    protected void initParams() {
        // A missing type means binding.
        type = getIntent().getIntExtra(KEY_TYPE, TYPE_BIND);
        firstLoginBind = getIntent().getBooleanExtra(KEY_FIRST_LOGIN_BIND, false);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews() {
        inputInviteCode = findViewById(R.id.input_invite_code);
        inputPhone = findViewById(R.id.input_phone);
        tvNext = findViewById(R.id.tv_next);
        userAgreementView = findViewById(R.id.user_agreement_view);
        // Every type other than TYPE_BIND gets the reset title.
        setMainTitle(type == TYPE_BIND ? R.string.account_bind_phone : R.string.account_reset_phone);
        // The invite code and the agreement belong to a first-login bind only.
        inputInviteCode.setVisibility(firstLoginBind && LoginUtil.isRegisterInviteCodeEntry() ? View.VISIBLE : View.GONE);
        // Hiding the agreement matters because onNextClick checks it only for a first-login bind.
        userAgreementView.setVisibility(firstLoginBind ? View.VISIBLE : View.GONE);
        mPresenter.startGeeCheck(this, tvNext, "SetPhoneActivity");
        tvNext.setOnClickListener(v -> onNextClick());
    }

    private void onNextClick() {
        String mobile = inputPhone.getPhone();
        // An empty number shows the hint and stops here.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showTopToastText(getString(R.string.account_reset_phone_hint));
            return;
        }
        // An unchecked agreement stops silently, with no toast or dialog.
        if (firstLoginBind && !userAgreementView.isChecked()) {
            return;
        }
        int countryCode = inputPhone.getCountryCode();
        // The invite code is saved only while its input is shown, so an empty field still saves
        // empty text.
        if (inputInviteCode.getVisibility() == View.VISIBLE) {
            LoginUtil.setInviteCode(inputInviteCode.getText());
        }
        // TYPE_CHANGE and TYPE_ACCOUNT_CHANGE each have their own request; every other value,
        // TYPE_BIND included, sends the bind code with firstLoginBind.
        if (type == TYPE_CHANGE) {
            mPresenter.sendChangeMobileCode(mobile, countryCode);
        } else if (type == TYPE_ACCOUNT_CHANGE) {
            mPresenter.sendMobileVerifyCode(mobile, countryCode, "account_change_mobile_new");
        } else {
            mPresenter.sendBindMobileCode(mobile, countryCode, firstLoginBind);
        }
    }

    @Override
    public void onBindSuccess() {
        // The need-bind flag is cleared before finishing so the app does not ask for binding
        // again.
        AccountManager.setNeedBindPhone(false);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(ClassSetFilter event) {
        // Matching is on the exact runtime class, so an event that lists only a parent class would
        // not close a subclass.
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
