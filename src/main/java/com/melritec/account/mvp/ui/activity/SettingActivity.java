/*
 * Builds and runs the account settings screen. initViews picks which rows appear from remote
 * feature flags, tenant config and the wealth service, and setupPrivacySection does the same for
 * the privacy group. onResume refreshes red dots and the logout and switch-account buttons each
 * time the screen returns. Row clicks reach onViewClicked, which sends a locked login to the
 * welcome screen or else opens the matching page and reports a tracker event. Logout runs as a
 * chain: confirm dialog, device-status report, logout request plus a 500 ms timer, then session
 * clearing and routing to biometric or welcome login; hidden counters open an info dialog after
 * eight title taps and, when debug is enabled, a debug screen after repeated shakes.
 */
package com.melritec.account.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.geetest.GeetestHelper;
import com.melritec.account.ui.dialog.EggDialog;
import com.melritec.account.utils.LoginUtil;
import com.melritec.account.utils.ShakeDetector;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.android.mdmarket.export.router.MarketTenantConfigService;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.LastMember;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.NetworkStateManager;
import com.melritec.common.push.PushHelper;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.AppUpdateChecker;
import com.melritec.common.utils.PushUtils;
import com.melritec.common.utils.QiyukfHelper;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.FileUtils;
import com.melritec.libdebug.DebugActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.io.ByteStreamsKt;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.model.ApiService;
import app.event2.ClassSetFilter;
import app.option.ServiceLocator;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under /mine/setting, so other modules can open it by path as well as
 * through start.
 */
@Route(
        path = "/mine/setting"
)
public class SettingActivity extends SettingBaseActivity {
    /**
     * These fields are filled by SettingActivity_ViewBinding from the matching view ids; they are
     * null before binding and nulled again by unbind.
     */
    @BindView(R2.id.btn_logout)
    TextView btnLogout;
    @BindView(R2.id.item_account)
    CommonListItemView accountItemView;
    @BindView(R2.id.switch_account)
    TextView switchAccount;
    @BindView(R2.id.item_about)
    CommonListItemView aboutItemView;
    @BindView(R2.id.item_message_notification)
    CommonListItemView notificationItemView;
    @BindView(R2.id.item_wealth_setting)
    CommonListItemView wealthItemView;
    @BindView(R2.id.item_market_setting)
    CommonListItemView itemMarketSetting;
    @BindView(R2.id.item_general)
    CommonListItemView generalItemView;
    @BindView(R2.id.item_trade_setting)
    CommonListItemView tradeItemView;
    @BindView(R2.id.item_news_setting)
    CommonListItemView newsLiveItemView;
    @BindView(R2.id.item_privacy_setting)
    CommonListItemView privacySettingView;
    @BindView(R2.id.item_protocol)
    CommonListItemView privacySummaryView;
    @BindView(R2.id.item_user_info_list)
    CommonListItemView personalInfoView;
    @BindView(R2.id.item_phone_info)
    CommonListItemView phoneInfoView;
    @BindView(R2.id.item_sdk_share_info_intro)
    CommonListItemView sdkInfoView;
    /**
     * Container of the privacy rows; setupPrivacySection hides it as a whole when no privacy row
     * qualifies.
     */
    @BindView(R2.id.group_privacy)
    LinearLayout groupPrivacy;
    @BindView(R2.id.item_permission_info)
    CommonListItemView permissionInfoView;

    /**
     * Title taps needed for the egg dialog; hint toasts start once the count passes half of it,
     * that is above 4.
     */
    private static final int eggTapThreshold = 8;
    /**
     * Shakes counted before the debug screen opens; see onDebugTapped for why the ninth shake is
     * the one that launches it.
     */
    private static final int debugTapThreshold = 8;
    /**
     * Reset only when the dialog fires, so title taps keep adding up across pauses and resumes of
     * the same activity instance.
     */
    private int eggTapCount;
    private int debugTapCount;

    /**
     * Registered in onResume and unregistered in onPause, so it only listens while the screen is
     * in the foreground.
     */
    private ShakeDetector shakeDetector;
    private MarketTenantConfigService marketTenantConfigService;

    /**
     * The tenant config provider is resolved at construction, so it is ready before initViews
     * reads isSettingControlEnabled.
     */
    public SettingActivity() {
        this.marketTenantConfigService =
                ServiceLocator.instance.tenantConfigService().get();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_setting;
    }

    @Override
    protected void initParams() {
        NetworkStateManager.getInstance().checkMainland(null);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initViews() {
        setTitleRes(R.string.account_setting);
        // Title text touches feed the egg counter; because onTitleBarTouch always returns true,
        // the title consumes every touch event.
        getTitleBar().getTitleBarTitle().setOnTouchListener((v, event) -> onTitleBarTouch(v, event));
        aboutItemView.setRedDotPosition(4);
        // The shake detector only exists when debug is on, so every later use checks it for
        // null.
        if (PushUtils.isDebugEnabled()) {
            shakeDetector = new ShakeDetector(this);
            shakeDetector.setOnShakeListener(this::onDebugTapped);
        }

        // The market item is shown only when the tenant's settings switch (setting-control) is on.
        itemMarketSetting.setVisibility(marketTenantConfigService.isSettingControlEnabled() ? View.VISIBLE : View.GONE);
        //直播项
        if (ConfigManager.getInstance().isFeatureEnabled("setting_live")) {
            // The label depends on the setting_live flag, while the row's visibility below follows
            // the separate mine_news_live_streams flag, so a label can be set on a row that stays
            // hidden.
            newsLiveItemView.setText(getString(R.string.news_setting_with_live));
        } else {
            newsLiveItemView.setText(getString(R.string.news_setting_title));
        }
        accountItemView.setVisibility(ConfigManager.getInstance().isFeatureEnabled("user_info_settings") ? View.VISIBLE : View.GONE);
        newsLiveItemView.setVisibility(ConfigManager.getInstance().isFeatureEnabled("mine_news_live_streams") ? View.VISIBLE : View.GONE);

        // The wealth service is fetched through the router each time views are built, and the row
        // shows only when it reports support for "setting".
        WealthService appMainService = RouterTable.INSTANCE.openWealthService().navigate().get();
        if (appMainService.isSupportCurrency("setting")) {
            wealthItemView.setVisibility(View.VISIBLE);
        } else {
            wealthItemView.setVisibility(View.GONE);
        }

        // Rows collected here are forced visible and styled as one group with 8 dp spacing; rows
        // left out are not touched, so they keep the layout's visibility. The notification row is
        // always included, the general and privacy rows only with their flags.
        List<CommonListItemView> aboutList = new ArrayList<>();
        if (ConfigManager.getInstance().isFeatureEnabled("mine_settings_general")) {
            aboutList.add(generalItemView);
        }
        aboutList.add(notificationItemView);

        if (ConfigManager.getInstance().isFeatureEnabled("setting_privacy")) {
            aboutList.add(privacySettingView);
        }

        for (CommonListItemView aboutItem : aboutList) {
            aboutItem.setVisibility(View.VISIBLE);
        }
        CommonListItemView.applyGroupStyleList(null, true, DensityUtils.dp2px(8.0F), aboutList);

        setupPrivacySection();
    }

    private void setupPrivacySection() {
        // Every privacy row gets its click handler, but a row joins privacyItems only when its URL
        // is non-empty or its feature flag is on; only collected rows are made visible and
        // grouped.
        final List<CommonListItemView> privacyItems = new ArrayList<>();

        // 隐私政策摘要
        final String privacySummaryUrl = CommonConst.WebUrlConfig.privacyPolicySummaryUrl;
        // The URL is held in a final local, so the click opens the value read at setup time.
        privacySummaryView.setOnClickListener(v -> {
            RouterTable.INSTANCE.openWebviewApi(privacySummaryUrl, LBJsApi.class)
                    .navigate();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (!TextUtils.isEmpty(privacySummaryUrl)) {
            privacyItems.add(privacySummaryView);
        }

        // 系统权限信息
        permissionInfoView.setOnClickListener(v -> {
            RouterTable.INSTANCE.openPermissionInfo()
                    .navigate();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (ConfigManager.getInstance().isFeatureEnabled("system_permission_management")) {
            privacyItems.add(permissionInfoView);
        }

        // 手机信息收集状态
        phoneInfoView.setOnClickListener(v -> openPersonalInfo(v));
        // Unlike the web rows, this row opens a native screen through openPersonalInfo and is
        // gated by a flag instead of a URL.
        if (ConfigManager.getInstance().isFeatureEnabled("personal_information_collection_status")) {
            privacyItems.add(phoneInfoView);
        }

        // 个人信息
        final String personalInfoUrl = ConfigManager.getInstance().getStringConfig("app-information");
        // The URL comes from the remote string config app-information; TextUtils.isEmpty treats a
        // null or blank value alike, keeping the row out of the group.
        personalInfoView.setOnClickListener(v -> {
            RouterTable.INSTANCE.openWebviewApi(personalInfoUrl, LBJsApi.class)
                    .navigate();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (!TextUtils.isEmpty(personalInfoUrl)) {
            privacyItems.add(personalInfoView);
        }

        // 第三方数据共享
        final String sdkInfoUrl = CommonConst.WebUrlConfig.loginSdkUrl;
        sdkInfoView.setOnClickListener(v -> {
            RouterTable.INSTANCE.openWebviewApi(sdkInfoUrl, LBJsApi.class)
                    .navigate();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (!TextUtils.isEmpty(sdkInfoUrl)) {
            privacyItems.add(sdkInfoView);
        }

        // Worked case: with both constant URLs empty, the app-information config empty and both
        // flags off, privacyItems is empty and the whole group is GONE; any single qualifying row
        // makes it VISIBLE.
        groupPrivacy.setVisibility(CollectionUtils.isEmpty(privacyItems) ? View.GONE : View.VISIBLE);
        for (CommonListItemView privacyItem : privacyItems) {
            privacyItem.setVisibility(View.VISIBLE);
        }
        CommonListItemView.applyGroupStyleList(null, true, DensityUtils.dp2px(8.0F), privacyItems);
    }

    @SensorsDataInstrumented
    private void openPersonalInfo(View view) {
        // Serves as phoneInfoView's click handler; the click is reported to Sensors Data after
        // PersonalInfoActivity is started.
        PersonalInfoActivity.Launcher
                .start(getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private String getEmptyTag() {
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result for request code 4952 is handled; a result other than RESULT_OK or an
        // Intent without a data Uri is ignored with no message.
        if (requestCode == 4952) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (data == null || data.getData() == null) {
                return;
            }
            final Uri uri = data.getData();
            try {

                // Reads the picked content fully, decodes it as UTF-8 and writes it to the
                // internal file lb-ssl-proxying-certificate.crt only when the text is longer than
                // 10 characters; shorter content is dropped silently.
                InputStream fis = getContentResolver().openInputStream(uri);
                // The stream is read until its end.
                byte[] buffer = ByteStreamsKt.readBytes(fis);

                fis.close();
                String res = new String(buffer, StandardCharsets.UTF_8);


                if (!TextUtils.isEmpty(res) && res.length() > 10) {
                    FileUtils.writeInternalFile(this, "lb-ssl-proxying-certificate.crt", res);
                    return;
                }
            } catch (Throwable throwable) {
                // Any failure while opening, reading or writing is shown as a top toast with the
                // exception message, which may be null.
                ToastUtils.showTopToastText(throwable.getMessage());
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (shakeDetector != null) {
            shakeDetector.unregister();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Red dots are recomputed on every resume so changes made on child screens show on return;
        // the market row's dot is visible whenever isCanNickModified is false.
        itemMarketSetting.getmRedDot().setVisibility(AccountManager.isCanNickModified() ? View.GONE : View.VISIBLE);
        aboutItemView.getmRedDot().setVisibility(AppUpdateChecker.canShowUpdate() ? View.VISIBLE : View.GONE);
        // The wealth row's dot position is 4 when either the zero-hold or the delist-hold mark is
        // shown, otherwise 0.
        wealthItemView.setRedDotPosition(AccountManager.isZeroHoldMarkShown() || AccountManager.isDelistHoldMarkShown() ? 4 : 0);
        if (shakeDetector != null) {
            // Registering here and zeroing debugTapCount means the shake count restarts each time
            // the screen returns to the foreground.
            shakeDetector.register();
            debugTapCount = 0;
        }
        AccountManager manager = AccountManager.getInstance();
        // A locked login hides both logout and switch-account; otherwise logout always shows and
        // switch-account follows the multi-login remote flag.
        if (manager.isLoginLocked()) {
            btnLogout.setVisibility(View.GONE);
            switchAccount.setVisibility(View.GONE);
        } else {
            btnLogout.setVisibility(View.VISIBLE);
            switchAccount.setVisibility(RemoteFeatureConfig.INSTANCE.isMultiLogin() ? View.VISIBLE : View.GONE);
        }
        refreshAccountRedDot();
    }

    private void refreshAccountRedDot() {
        // Called from onResume, so the account row's dot follows the current biometric-guide state
        // on every return.
        accountItemView.setRedDotPosition(AccountManager.shouldShowBiometricGuide(this) ? 4
                : 0);

    }

    /**
     * The annotation uses R2 ids because annotation values must be compile-time constants, while
     * onViewClicked compares against R ids at runtime; item_account_setting is clickable but has
     * no bound field.
     */
    @OnClick({R2.id.btn_logout, R2.id.item_account, R2.id.item_market_setting, R2.id.item_account_setting, R2.id.switch_account, R2.id.item_trade_setting, R2.id.item_message_notification,
            R2.id.item_privacy_setting, R2.id.item_about, R2.id.item_general, R2.id.item_wealth_setting, R2.id.item_news_setting})
    public void onViewClicked(View view) {
        // Five rows (account, market, trade, wealth and account setting) send a locked login to
        // WelcomeActivity and return before any report; the other rows open their page without
        // checking the lock.
        int i = view.getId();
        if (i == R.id.btn_logout) {
            showLogoutDialog();
            // Reports use the same 40013 id that getPageId returns, with a different second
            // argument per row; the wealth, switch-account, news, privacy and account-setting
            // branches report nothing.
            LbTrackerManager.reportBehaviorDefault("40013", 8);

        } else if (i == R.id.item_account) {
            if (AccountManager.getInstance().isLoginLocked()) {
                WelcomeActivity.start(this);
                return;
            } else {
                AccountManagerActivity.start(getContext());
                LbTrackerManager.reportBehaviorDefault("40013", 1);
            }
        } else if (i == R.id.switch_account) {
            //切换账号
            SwitchAccountActivity.Companion.start(getContext());
        } else if (i == R.id.item_market_setting) {
            if (AccountManager.getInstance().isLoginLocked()) {
                WelcomeActivity.start(this);
                return;
            } else {
                MarketSettingActivity.start(this);
                LbTrackerManager.reportBehaviorDefault("40013", 3);
            }
        } else if (i == R.id.item_trade_setting) {
            if (AccountManager.getInstance().isLoginLocked()) {
                WelcomeActivity.start(this);
                return;
            } else {
                TradeSettingActivity.start(this);
                LbTrackerManager.reportBehaviorDefault("40013", 4);
            }
        } else if (i == R.id.item_wealth_setting) {
            if (AccountManager.getInstance().isLoginLocked()) {
                WelcomeActivity.start(this);
                return;
            } else {
                WealthSettingActivity.start(this);
            }
        } else if (i == R.id.item_message_notification) {
            MessageNotifyActivity.start(this);
            LbTrackerManager.reportBehaviorDefault("40013", 5);
        } else if (i == R.id.item_general) {
            GeneralSettingActivity.start(this);
            LbTrackerManager.reportBehaviorDefault("40013", 6);
        } else if (i == R.id.item_about) {
            AboutActivity.launch(this);
            LbTrackerManager.reportBehaviorDefault("40013", 7);
            //新闻直播项
        } else if (i == R.id.item_news_setting) {
            // News settings open through the router with the libnews group instead of a direct
            // activity start.
            RouterTable.INSTANCE.openNewsLiveSettings()
                    .withGroup("libnews")
                    .navigate();

        } else if (i == R.id.item_privacy_setting) {
            PrivacySettingActivity.Companion.start(this);
            //打开隐私设置页
        } else if (i == R.id.item_account_setting) {
            if (AccountManager.getInstance().isLoginLocked()) {
                WelcomeActivity.start(this);
                return;
            } else {
                AccountSettingActivity.start(this);
            }
        }
    }

    private boolean onTitleBarTouch(View v, MotionEvent event) {
        // Counts only lift or cancel events of pointer id 0, so one tap adds one and extra fingers
        // add nothing. Example: counts 5, 6 and 7 toast 3, 2 and 1 remaining; the eighth resets
        // the count to 0 and opens the egg dialog.
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_POINTER_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (event.getPointerId(event.getActionIndex()) == 0) {
                eggTapCount++;
                if (eggTapCount >= eggTapThreshold) {
                    eggTapCount = 0;
                    showEggDialog();
                    return true;
                } else if (eggTapCount > eggTapThreshold / 2) {
                    ToastUtils.showDToast(getString(R.string.account_hide_switch, eggTapThreshold - eggTapCount));
                }
            }
        }
        return true;
    }

    private void onDebugTapped() {
        // Shakes one to eight only raise the counter to 8; the ninth finds it at the threshold,
        // resets it to 0 and starts DebugActivity.
        if (debugTapCount < debugTapThreshold) {
            debugTapCount++;
        } else {
            debugTapCount = 0;
            startActivity(new Intent(this, DebugActivity.class));
        }
    }

    @SensorsDataInstrumented
    private void onLogoutConfirmed(CommonDialog dialog, View view) {
        // The dialog closes and progress shows first; the device-status report is sent with 0 and
        // its callback starts requestLogout.
        dialog.dismiss();
        showProgress();

        PushHelper.reportDeviceStatusWithCallback(0, this::requestLogout);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void requestLogout() {
        LoginUtil.thirdLoginHandled = true;
        ApiService.INSTANCE.logout().enqueue(new LogoutCallback(this));
        // The 500 ms timer does not wait for LogoutCallback: session clearing and navigation run
        // after the delay whether the request has succeeded, failed or is still pending, and both
        // paths call dismissProgress.
        TaskExecutor.postDelayed(this::onLogoutComplete, 500L);
    }

    private void onLogoutComplete() {
        dismissProgress();
        performLogout();
    }

    private void showLogoutDialog() {
        CommonDialog dialog = CommonDialog.create(getString(R.string.account_sure_logout), "");
        dialog.setDismissLeftBtn(R.string.account_cancel);
        // The confirm button passes this same dialog to onLogoutConfirmed, which dismisses it
        // there.
        dialog.setRightBtn(getString(R.string.account_log_out),
                v -> onLogoutConfirmed(dialog, v));
        dialog.show(getSupportFragmentManager());
    }

    private void showEggDialog() {
        EggDialog dialog = EggDialog.create("系统信息");
        dialog.setRightBtn("确定", v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Not cancelable, so the confirm button, which dismisses it, is the only way to close it.
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager());
    }


    private void performLogout() {
        // The session is cleared before any routing. GeetestHelper.callback is then pointed at
        // onLogoutRequested, which posts ClassSetFilter(1) and finishes this screen when invoked.
        AccountManager.getInstance().clearSession();
        GeetestHelper.callback = this::onLogoutRequested;

        RouterTable table = RouterTable.INSTANCE;
        AccountService accountService = table.openAccountService().navigate().get();
        LastMember lastMember = accountService.getLastMember();
        // Biometric login is chosen only when the device supports it and the last member exists
        // and used biometrics; only that branch calls finish here, the welcome branch does not.
        if (LoginUtil.isBiometricLoginAvailable(this) && lastMember != null && lastMember.isBiometric()) {
            table.biometricLogin()
                    .navigate();
            finish();
        } else {
            table.openWelcomeFromLaunch(false)
                    .navigate();
        }
        // Exceptions from QiyukfHelper.logOut are caught and printed, so they cannot interrupt
        // logout after the session is cleared and navigation has started.
        try {
            QiyukfHelper.logOut(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLogoutRequested() {
        EventBus.getDefault().post(new ClassSetFilter(1));
        finish();
    }

    @Override
    public String getPageId() {
        return "40013";
    }
}
