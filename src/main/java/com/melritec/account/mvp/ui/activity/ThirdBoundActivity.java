/*
 * Shows a notice page for a third-party binding, displaying the message passed in by the router as
 * the error tip. The platform code picks the platform name: 3 and 1 each pick a name, and any
 * other value leaves it empty. That name fills the switch tip and the second button's text, and
 * part of the switch tip is made bold by offsets counted from its end. The first button marks a
 * pending account switch and opens phone login; the second finishes the page after a delay and
 * opens the account manager.
 */
package com.melritec.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.utils.LoginUtil;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.core.multilingual.LanguageUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import global.longbridge.libpierui.button.RoundButton;

/**
 * 第三方绑定的提示页面
 */
@Route(path = "/mine/third_bound")
public class ThirdBoundActivity extends FBaseActivity {
    /**
     * 1-支付宝
     * 3-微信
     */
    @Autowired(name = "platform")
    public int platform;

    @Autowired(name = "msg")
    public String message;


    @BindView(R2.id.tv_new_title)
    TextView mTvNewTitle;
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar mTitleBar;
    @BindView(R2.id.tv_error_tip)
    TextView mTvErrorTip;
    @BindView(R2.id.tv_switch_tip)
    TextView mTvSwitchTip;
    @BindView(R2.id.rb_switch)
    RoundButton mRbLoginOrigin;
    @BindView(R2.id.rb_switch_phone)
    TextView mRbAnother;

    /**
     * Starts the page without extras, so platform and message come only from router injection.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, ThirdBoundActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_third_bound;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        // Binds the views here, before any view field is used below.
        ButterKnife.bind(this);
        setSwipeBackEnable(false);
        String via = "";
        if (3 == platform) {
            via = getString(R.string.account_wechat);
        } else if (platform == 1) {
            via = getString(R.string.account_alipay);
        }
        mTvNewTitle.getPaint().setFakeBoldText(true);
        mTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mTvErrorTip.setText(message);
        String switchText = getString(R.string.account_third_bound_switch, via);

        // The bold range is counted back from the end of the formatted text. For example, a
        // 40-character Chinese text is bold from 10 to 35, and a 100-character text in another
        // language is bold from 21 to 89.
        int startText = LanguageUtils.isChinese() ? switchText.length() - 30 : switchText.length() - 79;
        int endText = LanguageUtils.isChinese() ? switchText.length() - 5 : switchText.length() - 11;
        SpannableString spannableString = new SpannableString(switchText);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startText, endText, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvSwitchTip.setText(spannableString);

        mRbLoginOrigin.setText(R.string.account_third_bound_login_origin);
        mRbAnother.setText(getString(R.string.account_third_bound_another, via));
    }

    /**
     * The comparisons below use R ids, while the annotation uses R2 ids.
     */
    @OnClick({R2.id.rb_switch, R2.id.rb_switch_phone})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.rb_switch) {
            // Sets the shared switch flag before opening phone login with an empty mobile number
            // and -1.
            LoginUtil.pendingAccountSwitch = true;
            PhoneLoginActivity.startWithMobile(this, "", -1);

        } else if (viewId == R.id.rb_switch_phone) {
            finishDelay();
            AccountManagerActivity.start(this);
        }
    }
}
