/*
 * Requests a verification code to the user's email or phone for changing the email, setting a
 * password or setting a trade password, and is reachable at "/mine/account/verify_email". Route
 * extras fill accountType and the contact fields, and initParams decodes the cipher extras with
 * TokenCodec for the two change-email types. initViews picks the titles and the masked target text
 * from accountType. In the change-email flows, a title bar button switches between the email and
 * phone types by rewriting accountType and running initViews again, and onViewClicked uses the
 * same type to choose an email or SMS request. A complaint link opens support, and ClassSetFilter
 * events on EventBus close the screen.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.melritec.account.mvp.presenter.AccountVerifyCodePresenter;
import com.melritec.account.utils.MaskUtils;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.utils.QiyukfHelper;
import com.melritec.core.uitls.NumberUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.button.RoundButton;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

import app.event2.ClassSetFilter;

import security.token.TokenCodec;

@Route(path = "/mine/account/verify_email")
public class VerifyMyEmailActivity extends LoginRegisterBaseActivity<AccountVerifyCodePresenter> {

    @BindView(R2.id.tv_email)
    TextView tvEmail;

    /**
     * 下一步 按钮
     */
    @BindView(R2.id.btn_next)
    RoundButton btnNext;

    @BindView(R2.id.tv_complaint)
    TextView tvComplaint;

    /**
     * Drives every branch here: the titles, the shown target, the organization logo and which
     * request Next sends.
     */
    @Autowired(name = "type")
    protected String accountType;
    @Autowired(name = "email")
    protected String email;
    @Autowired(name = "country_code")
    protected String countryCode;
    @Autowired(name = "email_cipher")
    protected String emailCipher;
    @Autowired(name = "phone_cipher")
    protected String phoneCipher;

    /**
     * Not a route extra; it is set only by decoding phoneCipher in initParams.
     */
    protected String phone;

    /**
     * 设置头部文字内容(投诉)
     */
    private void setupComplaintText() {
        String beforeText = getString(R.string.account_email_has_been_lost);
        // The phone-lost wording is used only for the by-phone type; every other type uses the
        // email-lost wording.
        if ("account_change_email_by_phone".equals(accountType)) {
            beforeText = getString(R.string.account_phone_number_has_been_lost);
        }
        String targetText = getString(R.string.account_complaint_online);

        SpannableString spannableString = new SpannableString(beforeText + targetText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                QiyukfHelper.openSupport(VerifyMyEmailActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(SkinCompatResources.getColor(getContext(), R.color.link_text_color));
            }
        };
        // Only the appended link is clickable, because the span starts at the length of
        // beforeText. With a 10-character prefix and a 6-character link, characters 10 to 15
        // respond to taps.
        spannableString.setSpan(clickableSpan, beforeText.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tvComplaint.setMovementMethod(LinkMovementMethod.getInstance());
        tvComplaint.setText(spannableString);

        LongPortService openService = RouterTable.INSTANCE.openLongPortService().navigate().get();
        // The complaint link stays hidden until the service reports that privacy was accepted.
        if (!openService.isPrivacyAccepted()) {
            tvComplaint.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onTradePasswordClick(View view) {
        // Moves to phone verification for setting the trade password and closes this screen
        // through finishDelay.
        RouterTable.INSTANCE.openVerifyMyPhone("set_trade_password").navigate();
        finishDelay();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 设置进入版面
     */
    public static void start(Context context) {
        // Starts with no extras, so accountType is null. initViews then keeps the generic titles,
        // and Next falls through to requestVerifyEmail.
        Intent intent = new Intent(context, VerifyMyEmailActivity.class);
        context.startActivity(intent);
    }

    /**
     * 设置右上角按钮
     */
    private void setupTitleBarRightButton() {
        if (getTitleBar() != null && getTitleBar().getTitleBarTitle() != null) {
            getTitleBar().getTitleBarTitle().setVisibility(View.GONE);
        }
        TextView tvForgetPassword = getTitleBar().getTitleBarRightBtn();
        if (tvForgetPassword == null) {
            return;
        }
        // The switch-to-phone button appears only when the account has a usable phone; otherwise
        // it is hidden.
        if (AccountManager.getInstance().isPhoneAvailable()) {
            tvForgetPassword.setText(R.string.account_verify_with_phone_number);
            tvForgetPassword.setTextColor(SkinCompatResources.getColor(getContext(), R.color.common_color_new_brand));
            tvForgetPassword.setVisibility(View.VISIBLE);
            tvForgetPassword.setOnClickListener(v -> onTradePasswordClick(v));
        } else {
            tvForgetPassword.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showOrgLogo(CapitalAccountItem capitalAccountItem) {
        Set<String> set = new HashSet<>();
        set.add("account_change_email");
        set.add("account_change_email_by_phone");
        set.add("set_trade_password_email");
        // Only the two change-email types and set_trade_password_email show the organization title
        // and logo. set_password_email, a null type or a null item show nothing.
        if (set.contains(accountType) && capitalAccountItem != null) {
            setTitleBarTitle(capitalAccountItem.getOrgName());
            super.showOrgLogo(capitalAccountItem);
        }
    }

    /**
     * 获取布局id
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_verify_my_email;
    }

    /**
     * 停止 RoundButton 的动画
     */
    @Override
    public void dismissProgress() {
        btnNext.stopLoading();
    }

    @Override
    protected void initParams() {
        // Only the change-email types decode. A non-empty cipher replaces the plain email extra,
        // and a null countryCode becomes empty so that the prefix code in initViews can call
        // startsWith on it.
        if ("account_change_email".equals(accountType) ||
                "account_change_email_by_phone".equals(accountType)) {
            if (!TextUtils.isEmpty(emailCipher)){
                email =  TokenCodec.decode(emailCipher);
            }
            if (!TextUtils.isEmpty(phoneCipher)){
                phone = TokenCodec.decode(phoneCipher);
            }
            if (countryCode == null) {
                countryCode = "";
            }
        }
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews() {
        // The generic titles are set first and then overwritten by the branch that matches
        // accountType. An unknown type keeps the generic titles and leaves tvEmail as laid out.
        setupComplaintText();
        setMainTitle(R.string.account_check_email);
        setSubTitle(R.string.account_email_check_tip);
        mPresenter.startGeeCheck(this, btnNext, "VerifyMyEmailActivity");

        if ("account_change_email".equals(accountType)) {
            setMainTitle(R.string.account_change_email);
            setSubTitle(R.string.account_wealth_bind_email_tip);
            if (!TextUtils.isEmpty(phone)) {
                TextView tvChangePhone = getTitleBar().getTitleBarRightBtn();
                tvChangePhone.setText(R.string.account_verify_phone);

                // Switching the type runs initViews again, so the titles, the target text and the
                // right button all follow the new type.
                tvChangePhone.setOnClickListener(v -> {
                    accountType = "account_change_email_by_phone";
                    initViews();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            tvEmail.setText(MaskUtils.maskEmail(email));
        } else if ("set_password_email".equals(accountType)) {
            setMainTitle(R.string.account_set_password);
            setSubTitle(R.string.account_set_password_first_verify_email);
            tvEmail.setText(MaskUtils.maskEmail(email));
        } else if ("account_change_email_by_phone".equals(accountType)) {
            setMainTitle(R.string.account_change_email);
            setSubTitle(R.string.account_wealth_change_email_tip);
            if (!TextUtils.isEmpty(email)) {
                TextView tvChangePhone = getTitleBar().getTitleBarRightBtn();
                tvChangePhone.setText(R.string.account_check_email);

                tvChangePhone.setOnClickListener(v -> {
                    accountType = "account_change_email";
                    initViews();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            // Adds "+" only when it is missing: "852" and "+852" both show as "+852 " followed by
            // the masked phone. An empty code gives just "+ ".
            tvEmail.setText((countryCode.startsWith("+") ? countryCode : "+" + countryCode) + " " + MaskUtils.maskMiddle(phone));
        } else if ("set_trade_password_email".equals(accountType)) {
            setMainTitle(R.string.account_set_transaction_password);
            setSubTitle(R.string.account_set_trade_password_first_verify_email);

            setupTitleBarRightButton();
            tvEmail.setText(MaskUtils.maskEmail(email));
        }

    }

    @OnClick({R2.id.btn_next})
    public void onViewClicked(View view) {
        if (view.getId() != R.id.btn_next) {
            return;
        }

        // The three email types send to the email, which is the decoded one when a cipher was
        // given. The by-phone type sends an SMS using countryCode as parsed by
        // NumberUtils.parseInt. Any other type uses the presenter's default email request.
        if ("account_change_email".equals(accountType)
                || "set_password_email".equals(accountType)
                || "set_trade_password_email".equals(accountType)) {
            mPresenter.requestEmailVerify(email, accountType);
        } else if ("account_change_email_by_phone".equals(accountType)) {
            mPresenter.requestSmsVerify(NumberUtils.parseInt(countryCode), phone, accountType);
        } else {
            mPresenter.requestVerifyEmail();
        }
    }

    /**
     * 设置注入器
     */
    @Override
    public void setupComponent() {
        mPresenter = new AccountVerifyCodePresenter();
    }

    /**
     * 开始 RoundButton 的动画
     */
    @Override
    public void showProgress() {
        btnNext.startLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closes this screen when a ClassSetFilter event names its class; the event is handled on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(ClassSetFilter event) {
        if (event == null) return;
        if (event.classSet.contains(this.getClass())) finish();
    }
}
