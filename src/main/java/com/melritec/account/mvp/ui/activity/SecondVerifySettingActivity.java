/*
 * Manages second verification for the account, with three rows: trade two-factor verification, a
 * third-party authenticator and the app authenticator. The rows' switches only display state.
 * setupViews disables the switches and routes row clicks to handlers that open verification or web
 * pages. Every onResume calls refreshState(true). That call sets the switches from stored account
 * state and configures the app authenticator row. It then fetches the account settings, and on
 * success calls refreshState(false) to redraw once without fetching again. The activity also
 * implements TwoFactorAuthListener and registers itself as an account observer when the enabled
 * third-party authenticator is clicked.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.AccountPreferences;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.model.entity.AccountSettingInfo;
import com.melritec.account.ui.dialog.VerifySecondRiskDialog;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.base.BaseBottomSheetDialogFragment;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import callback.RequestCallback3;

import common.view.widget.DebouncedClickListener;

import skin.support.content.res.SkinCompatResources;

import auth.TwoFactorAuth.TwoFactorAuthListener;

@Route(path = "/mine/account/second_verify_setting")
public class SecondVerifySettingActivity extends SettingBaseActivity implements TwoFactorAuthListener {

    @BindView(R2.id.item_verify_second)
    CommonListItemView itemVerifySecond;
    @BindView(R2.id.item_verify_authenticator)
    CommonListItemView appAuthenticator;
    @BindView(R2.id.item_third_authenticator)
    CommonListItemView thirdAuthenticator;
    @BindView(R2.id.tv_tip)
    TextView tvTip;


    /**
     * Resolved once, when the activity instance is created, and used by the click handlers and
     * refreshState.
     */
    private AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().get();


    @SensorsDataInstrumented
    private void onVerifySecondClick(View view) {
        // A checked switch means verification is on. In that state a configured risk-agreement
        // text shows the risk dialog first; otherwise the click goes straight to phone
        // verification.
        if (itemVerifySecond.getSwitch().isChecked()) {
            // 未配置风险告知时直接跳转验证
            if (TextUtils.isEmpty(ConfigManager.getInstance().getStringConfig("risk-agreement"))) {
                RouterTable.INSTANCE.openVerifyMyPhone("trade_auth_2fa").navigate();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                // Returns early after tracking so the click is not tracked a second time at the
                // end.
                return;
            }
            BaseBottomSheetDialogFragment fragment = VerifySecondRiskDialog.newInstance();
            fragment.disableDraggable();
            fragment.show(getSupportFragmentManager());
        } else {
            RouterTable.INSTANCE.openVerifyMyPhone("trade_auth_2fa").navigate();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onThirdAuthenticatorClick(View view) {
        // When the switch is checked, the click registers this activity as an account observer.
        // When it is unchecked, the click opens the two-factor web page.
        if (thirdAuthenticator.getSwitch().isChecked()) {
            //处于打开状态
            accountService.observeAccount(this, this);
        } else {
            //处于关闭状态
            RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.twoFactorUrl, LBJsApi.class).navigate();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, SecondVerifySettingActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing instance back to the top and closes the
     * activities above it, rather than stacking a new copy.
     */
    public static void startClearTop(Context mContext) {
        Intent intent = new Intent(mContext, SecondVerifySettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_second_verify_setting;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.account_verify_second_setting);
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume shows any change made in the verification pages opened from
        // here.
        refreshState(true);
    }


    /**
     * refresh controls the network fetch at the end. Only the call from onResume passes true, and
     * the fetch callback passes false, so each resume makes one request.
     */
    private void refreshState(boolean refresh) {
        // The switches are set from stored values, never by the user, because setupViews disabled
        // them.
        itemVerifySecond.getSwitch().setCheckedSilent(AccountManager.isTwoFactorOn());
        thirdAuthenticator.getSwitch().setCheckedSilent(AccountPreferences.getInstance().isVerifyAuthenticatorSwitchOn());
        // When the app authenticator is on, the row shows accessory type 1 and a device badge.
        // When it is off, the row shows type 2 with its switch unchecked.
        if (AccountPreferences.getInstance().isAppAuthenticatorOn()) {
            appAuthenticator.setAccessoryType(1);
            TextView textView = appAuthenticator.getInfoTextView();
            CapitalAccountItem primaryAccount = accountService.getPrimaryCapital();
            if (primaryAccount != null) {
                // Auto-sizing is turned off first so that the fixed 10sp size and the small
                // padding give the badge a steady look.
                TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                textView.setTextSize(10f);
                textView.setPadding(DensityUtils.dpToPx(2.0F), DensityUtils.dpToPx(1.0F), DensityUtils.dpToPx(2.0F), DensityUtils.dpToPx(1.0F));
                // The primary device gets the brand-colored badge, and any other device gets the
                // secondary text color.
                if (primaryAccount.isMasterAuthenticatorDevice()) {
                    textView.setBackgroundResource(R.drawable.common_box_main);
                    appAuthenticator.setInfoText(getString(R.string.account_device_primary));
                    textView.setTextColor(SkinCompatResources.getColor(this, R.color.common_color_new_brand));
                } else {
                    textView.setBackgroundResource(R.drawable.common_box_other);
                    appAuthenticator.setInfoText(getString(R.string.account_device_other));
                    textView.setTextColor(SkinCompatResources.getColor(this, R.color.text_color_2));
                }
                // The listener is replaced on each refresh and captures primaryAccount as it was
                // at that time. A primary device opens the password check, and any other device
                // opens the TOTP generator.
                appAuthenticator.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        if (primaryAccount.isMasterAuthenticatorDevice()) {
                            //点击跳转到密码验证页面
                            RouterTable.INSTANCE.openCheckPasswordByType(8).navigate();
                        } else {
                            //点击跳转到authenticator页面
                            RouterTable.INSTANCE.openTotpGenerator("").navigate();
                        }
                    }
                });
            } else {
                // Without a primary capital account, the badge and the click action are removed.
                appAuthenticator.setInfoText("");
                textView.setBackground(null);
                appAuthenticator.setOnClickListener(null);
            }
        } else {
            appAuthenticator.setAccessoryType(2);
            appAuthenticator.getSwitch().setCheckedSilent(false);
            TextView textView = appAuthenticator.getInfoTextView();
            // The info view is null-checked here, unlike in the branch above.
            if (textView != null) {
                textView.setText("");
                textView.setBackground(null);
            }
            appAuthenticator.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {
                    //弹窗提醒
                    CommonDialog commonDialog = CommonDialog.createFromResources(R.string.account_totp_open_dialog_title, R.string.account_totp_open_dialog_content);
                    // Cancel only dismisses the dialog; confirm dismisses it and then opens the
                    // two-factor web page.
                    commonDialog.setDismissLeftBtn(R.string.comm_cancel).setRightBtn(R.string.common_two_factor_ok, new DebouncedClickListener() {
                        @Override
                        public void onViewClick(View v) {
                            commonDialog.dismissAllowingStateLoss();
                            RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.twoFactorUrl, LBJsApi.class).navigate();
                        }
                    });
                    commonDialog.show(SecondVerifySettingActivity.this.activity());
                }
            });
        }
        // Stops the recursion: the redraw triggered by a successful fetch returns here without
        // another request.
        if (!refresh)
            return;
        AccountManager.getInstance().fetchAccountSetting(this, new RequestCallback3<AccountSettingInfo>() {
            @Override
            public void onReqSuccess(AccountSettingInfo result) {
                refreshState(false);
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                // These three codes close the screen; any other failure shows the server message
                // as a toast and keeps the screen open.
                switch (errorCode) {
                    case 402000:
                    case 402001:
                    case 402003:
                        finish();
                        break;
                    default:
                        ToastUtils.showTopToastText(errorMsg);
                        break;
                }
            }
        });
    }


    private void setupViews() {
        // With the switches neither clickable nor enabled, the row click listeners are the only
        // way in.
        itemVerifySecond.getSwitch().setClickable(false);
        itemVerifySecond.getSwitch().setEnabled(false);
        itemVerifySecond.setOnClickListener(this::onVerifySecondClick);
        thirdAuthenticator.getSwitch().setClickable(false);
        thirdAuthenticator.getSwitch().setEnabled(false);
        thirdAuthenticator.setOnClickListener(this::onThirdAuthenticatorClick);
        appAuthenticator.getSwitch().setClickable(false);
        appAuthenticator.getSwitch().setEnabled(false);
        // Each authenticator row needs both an app feature flag and a remote config feature
        // enabled.
        boolean isTradeThird = AppConfigManager.getInstance().isFeatureOn("trade_third_token") && ConfigManager.getInstance().isFeatureEnabled("account_login_token");
        boolean isOnlyTokenLogin = AppConfigManager.getInstance().isFeatureOn("account_login_lbtoken") && ConfigManager.getInstance().isFeatureEnabled("account_login_lb_token");
        thirdAuthenticator.setVisibility(isTradeThird ? View.VISIBLE : View.GONE);
        appAuthenticator.setVisibility(isOnlyTokenLogin ? View.VISIBLE : View.GONE);
        // When both authenticator rows are hidden, the tip describes plain second verification;
        // otherwise it describes two-step verification.
        if (!isTradeThird && !isOnlyTokenLogin) {
            tvTip.setText(R.string.account_second_verify_tip);
        } else {
            tvTip.setText(R.string.account_two_step_verification_tip);
        }

        // The three rows are passed in display order, including any row hidden just above.
        CommonListItemView.applyGroupStyles(null,false,DensityUtils.dpToPx(8f),appAuthenticator, thirdAuthenticator, itemVerifySecond);
    }
}
