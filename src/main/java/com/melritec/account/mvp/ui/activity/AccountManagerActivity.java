/*
 * Shows the account and security settings screen: account key, phone, email, certification,
 * password, biometric, login duration, cancellation and third-party login rows. initViews decides
 * once which third-party platforms appear and asks the presenter for their bind status, which
 * comes back through onThirdInfoLoaded. onResume and member-change events go through loadData,
 * which is gated by a throttle. loadData fetches member info and stores the member and security
 * data that updateUi and updateCertStatus render and that onViewClicked needs before it handles
 * any click. Row visibility, dividers and grouping are recomputed by refreshAccountItems, which
 * ends by hiding the whole account group when remote config turns off login info.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.AccountPreferences;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.model.entity.LevelInfo;
import com.melritec.account.mvp.model.entity.MemberInfoBean;
import com.melritec.account.mvp.model.entity.SecurityInfo;
import com.melritec.account.mvp.model.entity.ThirdInfo;
import com.melritec.account.mvp.model.entity.VerifyInfo;
import com.melritec.account.mvp.presenter.ThirdAccountBindPresenter;
import com.melritec.account.utils.LoginUtil;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.eventbus.BindEventBus;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.MemberInfo;
import com.melritec.common.manager.NetworkStateManager;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.SpannableUtils;
import com.melritec.common.utils.IntervalThrottle;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.PhoneNumberUtils;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.libshare.login.platform.GoogleLogin;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.MemberInfoChangedEvent;

import contract.ThirdAccountBindContract;

import appcontext.AppContextHolder;

@BindEventBus
@Route(path = "/settings/account_safety")
public class AccountManagerActivity extends SettingBaseActivity<ThirdAccountBindPresenter> implements ThirdAccountBindContract.IView {

    /**
     * The view fields below are assigned by AccountManagerActivity_ViewBinding from the layout ids
     * named in each annotation, and they are set back to null by its unbind.
     */
    @BindView(R2.id.item_account)
    CommonListItemView itemAccount;
    @BindView(R2.id.tv_account_tip)
    TextView tvAccountTip;
    @BindView(R2.id.item_phone)
    CommonListItemView itemPhone;
    @BindView(R2.id.item_email)
    CommonListItemView itemEmail;
    @BindView(R2.id.item_cert)
    CommonListItemView itemCert;
    @BindView(R2.id.item_cancel_account)
    CommonListItemView itemCancelAccount;
    @BindView(R2.id.tv_title_third_account)
    TextView tvTitleThirdAccount;
    @BindView(R2.id.item_modify_login_password)
    CommonListItemView itemModifyLoginPassword;
    @BindView(R2.id.item_login_pwd_duration)
    CommonListItemView itemLoginPwdDuration;
    @BindView(R2.id.group_third_share)
    LinearLayout thirdLoginGroup;
    @BindView(R2.id.item_biometric)
    CommonListItemView itemBiometric;
    /**
     * Security part of the last member info response; it stays null until the first successful
     * load, and onViewClicked ignores every click routed to it while this is null.
     */
    private SecurityInfo securityInfo;
    /**
     * Gate for loadData; when tryAcquire refuses, a resume or member-change event causes no fetch,
     * no progress dialog and no row refresh.
     */
    private IntervalThrottle clickThrottle = new IntervalThrottle(3000L);
    /**
     * Member part of the last response; the email row needs it for the verified flag and does
     * nothing on click while it is null.
     */
    private MemberInfo memberInfo;
    /**
     * Maps each platform key to its row label, for every third-party platform enabled on this
     * device; it is filled by refreshThirdLoginItems and never cleared. The same key strings drive
     * loginThirdPlatform and onThirdInfoLoaded.
     */
    private HashMap<String, String> thirdLoginLabels = new HashMap<>();

    /**
     * Hides the account key, phone, email and tip rows when remote config turns off login info. It
     * then zeroes the top margin of the first child of ll_all that is still visible, so the screen
     * does not open with the gap meant to separate that child from the hidden group. Only that
     * first visible child is changed, and the cast assumes its layout params carry margins.
     */
    private void hideEmptyAccountItems() {
        RemoteFeatureConfig instance = RemoteFeatureConfig.INSTANCE;
        if (instance.isUserLoginInfo()) return;
        itemAccount.setVisibility(View.GONE);
        itemPhone.setVisibility(View.GONE);
        itemEmail.setVisibility(View.GONE);
        tvAccountTip.setVisibility(View.GONE);
        ViewGroup ll = findViewById(R.id.ll_all);
        for (int i = 0; i < ll.getChildCount(); i++) {
            View v = ll.getChildAt(i);
            if (v.getVisibility() != View.VISIBLE) {
                continue;
            }
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            lp.topMargin = 0;
            return;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountManagerActivity.class);
        context.startActivity(intent);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing instance back to the top and finishes the
     * activities above it, instead of stacking a new copy.
     */
    public static void startClearTop(Context context) {
        Intent intent = new Intent(context, AccountManagerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void setupComponent() {
        // initViews uses this presenter for bind status, and loginThirdPlatform uses it for each
        // platform's bind flow.
        mPresenter = new ThirdAccountBindPresenter();
    }

    /**
     * Recomputes the account group: email row, dividers, card positions, the account key row and
     * the linked tip. It runs on every resume and again from updateUi after data arrives. It reads
     * AccountManager directly, so it shows cached values before the fetch returns.
     */
    private void refreshAccountItems() {
        // The email row appears when an email is already bound or the email channel is offered, so
        // a user without an email can still bind one.
        boolean showEmail = !TextUtils.isEmpty(AccountManager.getEmail())
                || LoginUtil.isChannelAvailable("Email");
        itemEmail.setVisibility(showEmail ? View.VISIBLE : View.GONE);
        // The phone row draws its divider only when the email row follows it.
        itemPhone.setLineVisiable(showEmail);
        int adjustEightDpMarginSize = DimenUtils.dp2px(8f);
        if (showEmail) {
            itemPhone.setCardPosition(adjustEightDpMarginSize, 3);
            itemEmail.setCardPosition(adjustEightDpMarginSize, 1);
        }
        if (itemCert.getVisibility() == View.VISIBLE) {
            itemCancelAccount.setCardPosition(adjustEightDpMarginSize, 1);
        }

        String displayAccount = AccountManager.getInstance().getAccountKey();
        if (TextUtils.isEmpty(displayAccount)) {
            itemAccount.setVisibility(View.GONE);
        } else {
            itemAccount.setVisibility(View.VISIBLE);
            itemAccount.setInfoText(displayAccount);
            // Tapping the account key copies it to the clipboard and shows a copied toast.
            itemAccount.setOnClickListener(v -> copyAccount(displayAccount, v));
        }
        String on = getString(R.string.common_account_setting);
        // The link word is inserted into the tip and then found again with indexOf, so the
        // clickable span covers exactly that word; the span opens AccountSettingActivity.
        String tip = getString(R.string.account_manager_account_tip, on);
        int index = tip.indexOf(on);
        if (TextUtils.isEmpty(tip)) {
            tvAccountTip.setVisibility(View.GONE);
        }
        SpannableUtils.setClickableSpan(tvAccountTip, this, new SpannableStringBuilder(tip), index, index + on.length(), R.color.link_text_color, this::openAccountSettings);

        CommonListItemView.applyGroupStyles(null, true, DimenUtils.dp2px(8f), itemAccount, itemPhone, itemEmail);
        // This must run last, because it overrides the visibility set above when login info is
        // disabled remotely.
        hideEmptyAccountItems();
    }

    @SensorsDataInstrumented
    private void copyAccount(String displayAccount, View v) {
        StringHelper2.copyText(this, displayAccount);
        ToastUtils.showDToastRes(R.string.common_tip_copied);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openAccountSettings(View view) {
        AccountSettingActivity.start(AccountManagerActivity.this);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The guide flag picks the red dot value, 4 when the guide should show. The row is shown only
     * when biometric login is available. The password group styles are then reapplied so the
     * grouping follows that visibility.
     */
    private void refreshBiometricItem() {
        itemBiometric.setRedDotPosition(AccountManager.shouldShowBiometricGuide(this) ? 4 : 0);
        itemBiometric.setVisibility(LoginUtil.isBiometricLoginAvailable(this) ? View.VISIBLE : View.GONE);
        CommonListItemView.applyGroupStyles(null, true, DimenUtils.dp2px(8f), itemModifyLoginPassword, itemBiometric, itemLoginPwdDuration);
    }

    /**
     * Builds thirdLoginLabels and lays out the fixed rows of group_third_share. Alipay and WeChat
     * need only the whitelist. Facebook, Google and Twitter also need a non-mainland network and
     * their remote switch, and Google also needs Play services.
     */
    private void refreshThirdLoginItems() {
        boolean isMainland = NetworkStateManager.getInstance().isMainland();
        if (LoginUtil.isInWhitelist("Alipay")) {
            thirdLoginLabels.put("Alipay", getString(R.string.account_alipay));
        }
        if (LoginUtil.isInWhitelist("WeChat")) {
            thirdLoginLabels.put("WeChat", getString(R.string.account_wechat));
        }
        if (!isMainland && LoginUtil.isInWhitelist("Facebook") && AppConfigManager.getInstance().isSwitchOn("thirdLogin.facebook")) {
            thirdLoginLabels.put("Facebook", getString(R.string.account_facebook));
        }
        if (!isMainland && LoginUtil.isInWhitelist("Google") && GoogleLogin.isPlayServicesAvailable(this) && AppConfigManager.getInstance().isSwitchOn("thirdLogin.google")) {
            thirdLoginLabels.put("Google", getString(R.string.account_google));
        }
        if (!isMainland && LoginUtil.isInWhitelist("Twitter") && AppConfigManager.getInstance().isSwitchOn("thirdLogin.twitter")) {
            thirdLoginLabels.put("Twitter", getString(R.string.account_twitter));
        }

        // The whole section is hidden when no platform qualifies or when remote config turns off
        // login info.
        if (thirdLoginLabels.size() == 0 || (!RemoteFeatureConfig.INSTANCE.isUserLoginInfo())) {
            tvTitleThirdAccount.setVisibility(View.GONE);
            thirdLoginGroup.setVisibility(View.GONE);
        } else {
            tvTitleThirdAccount.setVisibility(View.VISIBLE);
            thirdLoginGroup.setVisibility(View.VISIBLE);

            // Row i shows the platform at position i of the remote order if that platform is
            // enabled, and is hidden otherwise. Example: order [WeChat, Alipay, Google], labels
            // {WeChat, Google}, three rows. Row 0 shows WeChat with a divider (1 of 2), row 1 is
            // hidden, and row 2 shows Google without a divider (2 of 2). A platform placed beyond
            // the row count never appears.
            List<String> thirdLoginOrder = RemoteFeatureConfig.INSTANCE.getLoginThirdPlatformOrder();
            int accountSize = 0;
            for (int i = 0; i < thirdLoginGroup.getChildCount(); i++) {
                CommonListItemView item = (CommonListItemView) thirdLoginGroup.getChildAt(i);
                if (i < thirdLoginOrder.size() && thirdLoginLabels.containsKey(thirdLoginOrder.get(i))) {
                    String key = thirdLoginOrder.get(i);
                    item.setText(thirdLoginLabels.get(key));
                    item.setVisibility(View.VISIBLE);
                    accountSize++;
                    // The divider is dropped on the row that brings the shown count up to the
                    // number of enabled platforms.
                    item.setLineVisiable(accountSize != thirdLoginLabels.size());
                    item.setOnClickListener(v -> onThirdLoginClick(key, v));
                } else {
                    item.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Disables the tapped row and posts its re-enable on the group 1000 ms later, so repeated taps
     * within that second do not start a second bind flow.
     */
    @SensorsDataInstrumented
    private void onThirdLoginClick(String channel, View v) {
        v.setEnabled(false);
        loginThirdPlatform(channel);
        thirdLoginGroup.postDelayed(() -> v.setEnabled(true), 1000);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The cancellation row is shown only when the account-cancel config holds a URL; onViewClicked
     * reads the same key to open it.
     */
    private void updateCancelAccountVisibility() {
        String cancelAccountUrl = ConfigManager.getInstance().getStringConfig("account-cancel");
        if (TextUtils.isEmpty(cancelAccountUrl)) {
            itemCancelAccount.setVisibility(View.GONE);
        } else {
            itemCancelAccount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The cert row follows the enterprise_authentication feature flag, and this is re-evaluated on
     * each loadData that passes the throttle.
     */
    private void updateCertVisibility() {
        if (ConfigManager.getInstance().isFeatureEnabled("enterprise_authentication")) {
            itemCert.setVisibility(View.VISIBLE);
        } else {
            itemCert.setVisibility(View.GONE);
        }
    }

    /**
     * The token expiry is compared as text against values that read as hours; for example, 360
     * selects the 15-day label (360 / 24 = 15) and 720 the 30-day one. Any other value leaves the
     * previous text in place.
     */
    private void updateLoginPwdDuration() {
        switch ("" + AccountManager.getTokenExpireOrDefault()) {
            case "12":
                itemLoginPwdDuration.setInfoText(getString(R.string.account_12h));
                break;
            case "24":
                itemLoginPwdDuration.setInfoText(getString(R.string.account_24h));
                break;
            case "360":
                itemLoginPwdDuration.setInfoText(getString(R.string.account_15d));
                break;
            case "48":
                itemLoginPwdDuration.setInfoText(getString(R.string.account_2d));
                break;
            case "720":
                itemLoginPwdDuration.setInfoText(getString(R.string.account_30d));
                break;
            default:
                break;
        }
        // The row is hidden when remote config turns off login info, whatever its text.
        itemLoginPwdDuration.setVisibility(RemoteFeatureConfig.INSTANCE.isUserLoginInfo() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_account_manager;
    }

    @Override
    protected void initParams() {
    }

    /**
     * The third-party rows are built once here. Bind status is requested only when at least one
     * platform is enabled, since only those rows display it, and it arrives in onThirdInfoLoaded.
     */
    @Override
    protected void initViews() {
        setTitleRes(R.string.account_account_and_security);
        refreshThirdLoginItems();
        if (thirdLoginLabels.size() > 0) {
            mPresenter.loadBindStatus();
        }
        refreshBiometricItem();
    }

    /**
     * Member info changes trigger a reload on the main thread, still subject to clickThrottle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberInfoChanged(MemberInfoChangedEvent eventUserInfoChanged) {
        loadData(true);
    }

    /**
     * The reload goes through the throttle, while refreshAccountItems runs at once with cached
     * AccountManager values; updateUi calls it again when the fetch answers.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData(true);
        refreshAccountItems();
    }

    /**
     * Clicks are dropped until a member info load has set securityInfo, even on rows that do not
     * read it.
     */
    @OnClick({R2.id.item_phone, R2.id.item_email, R2.id.item_cancel_account, R2.id.item_common_phone,
            R2.id.item_modify_login_password, R2.id.item_login_pwd_duration, R2.id.item_biometric})
    public void onViewClicked(View view) {
        if (securityInfo == null) return;
        int id = view.getId();
        if (id == R.id.item_phone) {
            // Phone flows start only when checkLoginOrRedirect returns false; the remote switch
            // then chooses between the web binding page and native phone verification.
            if (!AccountManager.getInstance().checkLoginOrRedirect(this)) {
                if (AppConfigManager.getInstance().isSwitchOn("user_binding_phone_h5_enable")) {
                    RouterTable.INSTANCE.openWebview(CommonConst.WebUrlConfig.bindMobileNewUrl).navigate();
                } else {
                    RouterTable.INSTANCE.openVerifyMyPhone("change_mobile").navigate();
                }
            }
        } else if (id == R.id.item_email) {
            if (memberInfo == null) {
                // 未获取到用户信息
            } else {
                // Without an email this opens the web bind page; otherwise the email settings
                // screen receives the verified flag.
                if (TextUtils.isEmpty(AccountManager.getEmail())) {
                    RouterTable.INSTANCE.openWebview(CommonConst.WebUrlConfig.bindEmailNewUrl).navigate();
                } else {
                    EmailSettingActivity.start(getContext(), memberInfo.email_check);
                }
            }
        } else if (id == R.id.item_cancel_account) {
            String cancelAccountUrl = ConfigManager.getInstance().getStringConfig("account-cancel");
            RouterTable.INSTANCE.openWebviewApi(cancelAccountUrl, LBJsApi.class).navigate();
        } else if (id == R.id.item_common_phone) {
            UsedPhoneActivity.start(this);
        } else if (id == R.id.item_modify_login_password) {
            // The first matching route wins. The order is: the remote change-password URL;
            // verifying the current password when one is set; setting one through phone, then
            // linked email, then the web account page; and the one-login screen as the last
            // resort.
            String modifyPasswordUrl = RemoteFeatureConfig.INSTANCE.getChangePasswordUrlValue();
            if (!TextUtils.isEmpty(modifyPasswordUrl)) {
                RouterTable.INSTANCE.openWebviewApi(modifyPasswordUrl, LBJsApi.class).navigate();
            } else if (securityInfo.password_set) {
                RouterTable.INSTANCE.openCheckPasswordByType(1).navigate();
            } else if (AccountManager.getInstance().isPhoneAvailable()) {
                RouterTable.INSTANCE.openVerifyMyPhone("set_password").navigate();
            } else if (AccountManager.getInstance().isAccountLinked()) {
                RouterTable.INSTANCE.openVerifyEmail("set_password_email", AccountManager.getEmail()).navigate();
            } else if (AppConfigManager.getInstance().isSwitchOn("user_binding_phone_h5_enable")) {
                RouterTable.INSTANCE.openWebview(CommonConst.WebUrlConfig.accountUrl(false)).navigate();
            } else {
                LBOneLoginActivity.Companion.startWithType(this, 0);
            }
        } else if (id == R.id.item_login_pwd_duration) {
            LoginPwdDurationSettingActivity.start(this);
        } else if (id == R.id.item_biometric) {
            // Clears the stored guide flag and redraws the row, so the red dot reflects the
            // cleared flag before the settings screen opens.
            AccountPreferences.getInstance().putBoolean("biometric_login_guide_dot", false);
            refreshBiometricItem();
            BiometricLoginSettingActivity.start(this);
        }
    }

    /**
     * Refreshes the cert and cancel rows, then asks AccountManager for member info, passing
     * useCache through unchanged. The progress dialog is shown here and dismissed in each callback
     * branch. A failure only shows the message and keeps the previous data.
     */
    private void loadData(boolean useCache) {
        if (!clickThrottle.tryAcquire()) {
            return;
        }
        showProgress();
        updateCertVisibility();
        updateCancelAccountVisibility();
        AccountManager.getInstance().fetchMemberInfoInternal(this, new AccountManager.MemberInfoCallback() {
            @Override
            public void onMemberInfoLoaded(MemberInfoBean data) {
                // Both parts are stored before updateUi, which returns early unless both are set.
                memberInfo = data.member;
                securityInfo = data.security;
                updateUi();
                updateCertStatus(data);
                dismissProgress();
            }

            @Override
            public void onNoData() {
                dismissProgress();
            }

            @Override
            public void onReqFailed(int errCode, String msg) {
                dismissProgress();
                ToastUtils.showTopToastText(msg);
            }
        }, useCache);
        // This runs right after the request is issued, without waiting for the response.
        updateLoginPwdDuration();
    }

    /**
     * Renders the phone, email and password texts from the stored data and AccountManager. A
     * missing phone or email shows the go-bind text, a phone gets a country code chosen by verify
     * level, and an unverified email is prefixed with the unchecked label.
     */
    private void updateUi() {
        if (securityInfo == null || memberInfo == null) {
            return;
        }
        String phone = AccountManager.getInstance().getPhoneMasked();
        if (TextUtils.isEmpty(phone)) {
            phone = AppContextHolder.getContext().getString(R.string.account_gobind);
        } else {
            int verifyLevel = AccountManager.getInstance().getVerifyLevelInt();
            phone = PhoneNumberUtils.addCountryCode(verifyLevel, phone);
        }
        itemPhone.setInfoText(phone);
        if (TextUtils.isEmpty(AccountManager.getEmail())) {
            itemEmail.setInfoText(AppContextHolder.getContext().getString(R.string.account_gobind));
        } else {
            if (memberInfo.email_check) {
                itemEmail.setInfoText(AccountManager.getEmail());
            } else {
                itemEmail.setInfoText(getString(R.string.account_un_check) + " " + AccountManager.getEmail());
            }
        }

        if (securityInfo.password_set) {
            itemModifyLoginPassword.setText(getString(R.string.account_modfiy_login_password));
        } else {
            itemModifyLoginPassword.setText(getString(R.string.account_set_password));
        }
        refreshAccountItems();
    }

    /**
     * A response without level_info leaves the cert row's text and click handler as they were. The
     * first verify entry of kind 0 marks the user as certified and links to its result page by
     * verify_id. Otherwise the row invites certification and reports a tracker event on click.
     */
    private void updateCertStatus(MemberInfoBean data) {
        LevelInfo level_info = data.level_info;
        if (level_info == null) {
            return;
        }
        List<VerifyInfo> verify_infos = level_info.verify_info;
        if (verify_infos != null) {
            for (VerifyInfo info : verify_infos) {
                if (info.kind == 0) {  //是否为实名认证
                    itemCert.setInfoText(getString(R.string.account_certed));
                    String url = CommonConst.WebUrlConfig.certificationResultUrl + "?id=" + info.verify_id;
                    itemCert.setOnClickListener(v -> {
                        RouterTable.INSTANCE.openWebviewApi(url, LBJsApi.class).navigate();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    return;
                }
            }
        }
        itemCert.setOnClickListener(v -> {
            RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.certificationUrl, LBJsApi.class).navigate();
            LbTrackerManager.reportBehaviorDefault("40003", 3);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        itemCert.setInfoText(getString(R.string.account_go_cert));
    }

    /**
     * Keys must match those in thirdLoginLabels; an unknown key does nothing.
     */
    public void loginThirdPlatform(String loginType) {
        switch (loginType) {
            case "WeChat":
                mPresenter.onWechatClicked(this);
                break;
            case "Facebook":
                mPresenter.onFacebookClicked(this);
                break;
            case "Alipay":
                mPresenter.onAlipayClicked(this);
                break;
            case "Google":
                mPresenter.onGoogleClicked(this);
                break;
            case "Twitter":
                mPresenter.onTwitterClicked(this);
                break;
            default:
                break;
        }
    }

    /**
     * Platform codes from the server are mapped to the same keys as thirdLoginLabels, and codes
     * not listed are ignored. Rows are matched with the same index rule as refreshThirdLoginItems.
     * Each shown row gets the remove-bind text when its platform is bound and the go-bind text
     * otherwise, and hidden rows are left alone.
     */
    @Override
    public void onThirdInfoLoaded(List<ThirdInfo> thirdInfos) {
        HashSet<String> thirdAccountBinded = new HashSet<>();
        for (ThirdInfo info : thirdInfos) {
            if (info.platform == 1) {
                thirdAccountBinded.add("Alipay");
            } else if (info.platform == 3) {
                thirdAccountBinded.add("WeChat");
            } else if (info.platform == 6) {
                thirdAccountBinded.add("Twitter");
            } else if (info.platform == 7) {
                thirdAccountBinded.add("Facebook");
            } else if (info.platform == 8) {
                thirdAccountBinded.add("Google");
            }
        }

        String bindAction = getString(R.string.account_gobind);
        String unBindAction = getString(R.string.account_remove_bind);
        List<String> thirdLoginOrder = RemoteFeatureConfig.INSTANCE.getLoginThirdPlatformOrder();
        for (int i = 0; i < thirdLoginGroup.getChildCount(); i++) {
            CommonListItemView item = (CommonListItemView) thirdLoginGroup.getChildAt(i);
            if (i < thirdLoginOrder.size() && thirdLoginLabels.containsKey(thirdLoginOrder.get(i))) {
                item.setInfoText(thirdAccountBinded.contains(thirdLoginOrder.get(i)) ? unBindAction : bindAction);
            }
        }
    }
}
