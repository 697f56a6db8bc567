/*
 * Shows a phone verification step in front of several account operations, chosen by the type
 * extra. initViews sets titles for that type, passes type to the presenter as the scene and starts
 * the check on the next button. It then shows a masked, formatted number and passes the country
 * code and mobile to the presenter. Pressing next either asks the presenter to switch two-factor,
 * to send an SMS code, or to verify an SMS code, depending on type. The presenter reports back
 * through showProgress, dismissProgress and onTwoFactorSwitched. An EventBus subscription, held
 * from initParams to onDestroy, finishes the screen on a matching ClassSetFilter.
 */
package com.melritec.account.mvp.ui.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.presenter.SecurityVerifyPresenter2;
import com.melritec.account.utils.MaskUtils;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.QiyukfHelper;
import com.melritec.common.utils.TextInputUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.PhoneNumberUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.button.RoundButton;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import security.token.TokenCodec;

import skin.support.content.res.SkinCompatResources;

import app.event2.ClassSetFilter;

import contract.PhoneVerifyContract;

@Route(path = "/account/veriMyPhone")
public class VerifyMyPhoneActivity extends LoginRegisterBaseActivity<SecurityVerifyPresenter2> implements PhoneVerifyContract.PhoneVerifyView {
    @BindView(R2.id.btn_next)
    RoundButton btnNext;

    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_complaint)
    TextView tvComplaint;
    /**
     * The scene key. It is compared against string literals in showOrgLogo, initViews and
     * onViewClicked. An unrecognised value keeps the layout's titles and falls through to
     * verifySmsCode on click.
     */
    @Autowired(name = "type")
    protected String type;
    @Autowired(name = "from_where")
    protected int fromWhere;
    @Autowired(name = "mobile")
    protected String mobile;
    /**
     * When non-empty, its decoded form replaces mobile for the presenter, but not for the
     * displayed number.
     */
    @Autowired(name = "mobile_cipher")
    protected String mobileCipher;
    /**
     * Zero means not supplied; initPhoneInfo then replaces it.
     */
    @Autowired(name = "countryCode")
    protected int countryCode;

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_verify_my_phone;
    }

    @Override
    public void dismissProgress() {
        btnNext.stopLoading();
    }

    /**
     * The org name and logo appear only for the scenes in this set, and only with a non-null item.
     * Example: type "change_mobile" is not in the set, so the title bar is left as it was.
     */
    @Override
    protected void showOrgLogo(CapitalAccountItem capitalAccountItem) {
        Set<String> scenes = new HashSet<>();
        scenes.add("set_trade_password");
        scenes.add("trade_auth_2fa");
        scenes.add("trade_auth_2fa_pwd");
        scenes.add("reset_trade_password_forget");
        scenes.add("reset_trade_password");
        scenes.add("account_change_mobile");
        scenes.add("totp");
        if (scenes.contains(type)) {
            if (capitalAccountItem != null) {
                setTitleBarTitle(capitalAccountItem.getOrgName());
                super.showOrgLogo(capitalAccountItem);
            }
        }
    }

    @Override
    protected void initParams() {
        // Registration here is matched by unregister in onDestroy; registering twice without it
        // would make EventBus throw.
        EventBus.getDefault().register(this);
    }

    private void initPhoneInfo() {
        // A missing country code falls back to AccountManager's getVerifyLevelInt value.
        if (countryCode == 0) {
            countryCode = AccountManager.getInstance().getVerifyLevelInt();
        }
        String phone = AccountManager.getInstance().getPhoneMasked();
        // The shown number is the mobile extra if present, otherwise the account's masked phone,
        // and maskMiddle is applied in both cases.
        phone = MaskUtils.maskMiddle(TextUtils.isEmpty(this.mobile) ? phone : this.mobile);
        phone = TextInputUtils.formatPhoneNumber(phone, String.valueOf(countryCode));
        this.tvPhone.setText(PhoneNumberUtils.addCountryCode(countryCode, phone));
        // This decoding runs after tvPhone has been set, so the cipher changes only what the
        // presenter receives.
        if (!TextUtils.isEmpty(this.mobileCipher)) {
            this.mobile = TokenCodec.decode(this.mobileCipher);
        }
        // Normalises null to empty, so setPhone never gets null.
        if (TextUtils.isEmpty(this.mobile)) {
            this.mobile = "";
        }
        this.mPresenter.setPhone(countryCode, this.mobile);
    }

    /**
     * Hides the bar title. The email switch is shown only when the trade_password_emailOTP feature
     * is on and the account is linked; otherwise the right button is hidden.
     */
    private void initTitleBarRightBtn() {
        if (getTitleBar() != null && getTitleBar().getTitleBarTitle() != null) {
            getTitleBar().getTitleBarTitle().setVisibility(View.GONE);
        }
        if (ConfigManager.getInstance().isFeatureEnabled("trade_password_emailOTP")) {
            TextView tvRight = getTitleBar().getTitleBarRightBtn();
            if (tvRight != null) {
                if (AccountManager.getInstance().isAccountLinked()) {
                    tvRight.setText(R.string.account_verify_with_email);
                    tvRight.setTextColor(SkinCompatResources.getColor(getContext(), R.color.common_color_new_brand));
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setOnClickListener(this::onEmailSwitchClick);
                } else {
                    tvRight.setVisibility(View.GONE);
                }
            }
        }
    }

    @SensorsDataInstrumented
    private void onEmailSwitchClick(View view) {
        RouterTable
                .INSTANCE
                .openVerifyEmail(
                        "set_trade_password_email",
                        AccountManager.getEmail())
                .navigation();
        finishDelay();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Order matters here: titles by type, then setScene before startGeeCheck, then initPhoneInfo,
     * which hands the phone to the presenter.
     */
    @Override
    protected void initViews() {
        initComplaintSpan();
        if ("change_mobile".equals(type)) {
            setMainTitle(R.string.account_reset_phone);
            setSubTitle(R.string.account_reset_phone_hint);
        } else if ("set_password".equals(type)) {
            setMainTitle(R.string.account_set_password);
            setSubTitle(R.string.account_set_password_first_verify_phone);
        } else if ("set_trade_password".equals(type)) {
            setMainTitle(R.string.account_set_transaction_password);
            setSubTitle(R.string.account_set_trade_password_first_verify_phone);
            // Only set_trade_password offers the switch to email verification.
            initTitleBarRightBtn();
        } else if ("reset_trade_password".equals(type)) {
            setMainTitle(R.string.account_forget_trade_password);
            setSubTitle(R.string.account_reset_trade_password_first_verify_phone);
        } else if ("trade_auth_2fa".equals(type)) {
            // The same two-factor check decides the switch direction in onViewClicked, so titles
            // and request agree.
            if (AccountManager.isTwoFactorOn()) {
                setMainTitle(R.string.account_verify_second_close);
                setSubTitle(R.string.account_verify_second_close_tip);
            } else {
                setMainTitle(R.string.account_verify_second_open);
                setSubTitle(R.string.account_verify_second_open_tip);
            }
        } else if ("change_email".equals(type)) {
            setMainTitle(R.string.account_change_email);
            setSubTitle(R.string.account_change_email_first_verify_phone);
        } else if ("reset_password".equals(type)) {
            setMainTitle(R.string.account_reset_password_2);
            setSubTitle(R.string.account_reset_password_first_verify_phone);
        } else if ("account_change_mobile".equals(type)) {
            setMainTitle(R.string.account_reset_phone);
            setSubTitle(R.string.account_wealth_bind_phone_tip);
            // This scene sends a code instead of verifying one, so the button reads "send code"
            // and the complaint link is hidden.
            btnNext.setText(R.string.common_send_code);
            tvComplaint.setVisibility(View.GONE);
        } else if ("totp".equals(type)) {
            setMainTitle(R.string.account_verify_phone);
            setSubTitle(R.string.account_verify_phone_with_otp);
            tvComplaint.setVisibility(View.GONE);
        }
        // The presenter gets the raw type even when no branch above matched.
        mPresenter.setScene(type);
        mPresenter.startGeeCheck(this, btnNext, "VerifyMyPhoneActivity");
        initPhoneInfo();
    }

    /**
     * Builds the "number lost" line, in which only the appended complaint text is clickable and
     * opens support.
     */
    private void initComplaintSpan() {
        String str1 = getString(R.string.account_phone_number_has_been_lost);
        String str2 = getString(R.string.account_complaint_online);

        SpannableString ss = new SpannableString(str1 + str2);

        ClickableSpan clickableSpan = new ClickableSpan() {

            @SensorsDataInstrumented
            @Override
            public void onClick(@NonNull View widget) {
                QiyukfHelper.openSupport(VerifyMyPhoneActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(SkinCompatResources.getColor(getContext(), R.color.link_text_color));
            }
        };

        // The span runs from str1.length() to the end. Example: with a 10-char str1 and a 5-char
        // str2 it covers indices 10 to 15, the str2 part only.
        ss.setSpan(clickableSpan, str1.length(), ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not deliver clicks to the ClickableSpan.
        tvComplaint.setMovementMethod(LinkMovementMethod.getInstance());
        tvComplaint.setText(ss);
        // Hidden when privacy has not been accepted; initViews may also hide it for some types.
        if (!RouterTable.INSTANCE.openLongPortService().navigation().get().isPrivacyAccepted()) {
            tvComplaint.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReadEvent(ClassSetFilter filter) {
        if (filter != null && filter.classSet.contains(getClass())) {
            finish();
        }
    }

    @OnClick(R2.id.btn_next)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_next) {
            if ("trade_auth_2fa".equals(type)) {
                this.mPresenter.requestTradeAuthSwitch(!AccountManager.isTwoFactorOn());
            } else if ("account_change_mobile".equals(type)) {
                this.mPresenter.requestSmsCode(countryCode, mobile);
            } else if ("totp".equals(type)) {
                this.mPresenter.requestSmsCode(countryCode, mobile);
            } else {
                this.mPresenter.verifySmsCode(this, this.mobile, this.fromWhere);
            }
        }
    }

    @Override
    public void onTwoFactorSwitched(boolean isFirstOpen) {
        if (isFirstOpen) {
            ToastUtils.showTopToastSimpleRes(R.string.account_open_success);
        } else {
            ToastUtils.showTopToastSimpleRes(R.string.account_close_success);
        }
        AccountManager.setTwoFactorEnabled(isFirstOpen);
        SecondVerifySettingActivity.start(VerifyMyPhoneActivity.this);
    }

    @Override
    public void setupComponent() {
        mPresenter = new SecurityVerifyPresenter2();
    }

    @Override
    public void showProgress() {
        btnNext.startLoading();
    }
}
