/*
 * Entry screen that decides at cold start whether to ask for privacy consent or move on to the
 * main screen or the login flow. onCreate may install the system splash screen and, for logged-in
 * users with the async-inflation switch on, preloads a layout. It then either initialises services
 * and schedules navigateNext, or shows the agreement dialog. The dialogs chain: refusing the first
 * opens a second dialog, which leads to guest mode, clears tasks or re-opens the first, and any
 * agreement goes through initAndProceed to the same scheduled navigation. navigateNext picks a
 * target from login state and the intent, and onDestroy clears the handler that would run it.
 */
package global.melritec.android;

import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.window.layout.WindowInfoTracker;

import com.melritec.account.AccountManager;
import com.melritec.account.config.AccountSettings;
import com.melritec.account.geetest.GeetestHelper;
import com.melritec.account.ui.dialog.LaunchAgreementClickDialog;
import com.melritec.account.ui.dialog.LaunchAgreementDialog;
import com.melritec.account.ui.floatwindow.SensorPrintFloatWindow;
import com.melritec.account.utils.PrivacyPolicyHelper;
import com.melritec.account.utils.LoginUtil;
import com.melritec.common.base.ActivityStack;
import com.melritec.common.manager.AppBootstrap;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ViewPreloader;
import com.melritec.common.push.PushHelper;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.tracker.TrackerUtils;
import com.melritec.common.utils.AssetFileUtils;
import com.melritec.common.utils.MessageModels;
import com.melritec.common.utils.ChannelConfig;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.trackdata.ThirdPartyEventTracker;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.common.webview.offlinepkg.DebugSwitches;
import com.melritec.common.webview.offlinepkg.OfflinePackageManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.ConfigUtils;
import com.melritec.core.uitls.LogUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import global.melritec.android.compliance.GuestMainActivity;
import global.melritec.android.widgets.MarketFloatingManager;
import global.melritec.app.android.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import skin.support.annotation.SkinPreload;

@SkinPreload
public class LaunchActivity extends AppCompatActivity {
    /**
     * Resolved through the router when the activity is constructed; it is used for the guest check
     * in onCreate and to open the login screen in navigateNext.
     */
    private AccountService accountService = (AccountService) RouterTable.INSTANCE.openAccountService().navigate().get();
    /**
     * Both are captured once in onCreate; onDestroy checks the same pair, so skin helpers go to
     * ViewPreloader only when preloadLayout actually ran.
     */
    private boolean asyncInflaterEnabled, loggedIn;
    /**
     * Guards showAgreementDialog against a second dialog; the handlers of the second-level dialog
     * reset it before showing the first one again.
     */
    private boolean agreementShown; //是否已经弹出隐私协议弹窗
    /**
     * Read by the splash keep-on-screen condition and cleared only before the agreement dialog, so
     * on the direct path the condition keeps returning true.
     */
    private boolean keepSplashOnScreen = true;
    /**
     * Main-looper handler that holds the delayed navigateNext; onDestroy removes everything posted
     * to it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 统计启动方式
     */
    private void registerStartWay() {
        // A push extra is checked first, then a VIEW action for an external link, otherwise a
        // direct start; the result becomes the "start_way" super property, which the analytics SDK
        // adds to later events.
        String startWay;
        if (TextUtils.equals(getIntent().getStringExtra("start_app_from"), "push")) {
            startWay = "push唤起";
        } else if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            startWay = "站外分享链接唤起";
        } else {
            startWay = "直接启动";
        }
        LogUtils2.debug("addSensorStartWaySuperProperties", startWay);
        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put("start_way", startWay);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void scheduleMainNavigation() {
        // The first call sees TrackerUtils.enabled false and waits launch_time from resources; the
        // next line sets the static flag, so any later launch in the same process waits only 500
        // ms.
        mainHandler.postDelayed(this::navigateNext, TrackerUtils.enabled ? 500 : getResources().getInteger(R.integer.launch_time));
        TrackerUtils.enabled = true;
    }

    private void launchGuestMain() {
        // Startup records are dropped before handing over to the guest screen, and finish removes
        // this activity from the back stack.
        AppStartUpTracker.INSTANCE.clearRecords();
        startActivity(new Intent(this, GuestMainActivity.class));
        finish();
    }

    private void initDebugTools() {
        // Install tracking and MessageModels init run on every channel, while the three debug
        // floating windows appear only on test or unknown channels.
        TrackDataManager.trackAppInstall2();

        if (ChannelConfig.isTestOrUnknownChannel()) {
            SensorPrintFloatWindow.INSTANCE.showFloat(this, "SensorDataPrint");
            DebugSwitches.INSTANCE.showFloat(this, "OfflinePackagePrint");
            MarketFloatingManager.INSTANCE.show(this);
        }
        MessageModels.INSTANCE.init();
    }

    private void initCoreServices(boolean launchScreen) {
        // preInit runs before the monitoring and SDK setup; launchScreen is true from onCreate's
        // direct path and false when called after the dialog.
        AppInitializer.preInit();
        ServiceLocator.getVolcengineService().initApmInsight(this, "YOUR_APM_APP_ID", 65919);
        AppInitializer.initSdk(getApplication(), launchScreen);
    }

    private boolean shouldKeepSplash() {
        // Polled by SplashScreen; while it returns true the splash stays over the window.
        return keepSplashOnScreen;
    }

    private void initWindowTracker() {
        // Runs on the computation executor, so the activity may already be finished, for example
        // by the package-expiry check, before the tracker is created.
        OfflinePackageManager.getInstance().warmUp();
        //开启窗口化布局
        if (!isDestroyed()) {
            WindowInfoTracker.getOrCreate(this);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context before any resource lookup, including the launch_time value and
        // the dialog strings read later.
        super.attachBaseContext(LanguageUtils.wrapContext(base));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //启动开始
        AppStartUpTracker tracker = AppStartUpTracker.INSTANCE;
        // Taken before the splash install and super.onCreate so the recorded task spans the whole
        // of onCreate.
        long lastTime = tracker.elapsedSinceStart();
        //闪屏页的安装必须在super.onCreate(savedInstanceState)之前，否则无法启动你的应用闪屏页面
        SplashScreen splash = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && RemoteFeatureConfig.INSTANCE.isSplashScreenEnabled() ? SplashScreen.installSplashScreen(this) : null;
        super.onCreate(savedInstanceState);
        // The async-inflater switch and login state are read only after super.onCreate.
        asyncInflaterEnabled = AppConfigManager.getInstance().isSwitchOn("async_inflater_android");
        loggedIn =  AccountManager.getInstance().isLoggedIn();
        if (asyncInflaterEnabled && loggedIn) {
            skin.support.SkinCompatManager.getInstance().setSkinPreloadEnable(true);
            preloadLayout();
        }

        if (splash != null) {
            View contentView = findViewById(android.R.id.content);
            // The keep condition is attached only when the content view and its tree observer
            // exist; otherwise the splash follows default behaviour.
            if (contentView != null && contentView.getViewTreeObserver() != null) {
                splash.setKeepOnScreenCondition(this::shouldKeepSplash);
            }
        }

        // When an existing task was brought to the front, the activity finishes at once and skips
        // all startup work. VIEW links still go on so that navigateNext can route them.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0 && !Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            finish();
            return;
        }
        //离线包配置初始化
        OfflinePackageManager.getInstance().setWebEnabled(AppConfigManager.getInstance().isOfflinePkgAllowed());
        // The offline-package warm-up and window tracker setup are moved off the main thread.
        TaskExecutor.computationExecutor.submit(() -> {
            initWindowTracker();
        });
        // 保证跳转登录页面时，当前Activity已经Finish
        ActivityStack.getInstance().setMode(1);
        registerStartWay();
        // Guest accounts have the token refresh flag turned off.
        if (accountService.isGuestAccount()) {
            AccountManager.getInstance().setTokenRefreshFlag(false);
        }
        // Cases: alert off and not yet agreed marks agreement, runs core init and preload, then
        // navigates; already agreed skips that init and goes straight to debug tools and
        // navigation; alert on and not agreed releases the splash and shows the dialog.
        boolean isShowAlert = ConfigUtils.getBooleanRes(this, R.bool.launch_agreement_alert);
        if (!isShowAlert || PrivacyPolicyHelper.isAgreed()) {
            if (!PrivacyPolicyHelper.isAgreed()) {
                AccountSettings.setPolicyAgree(true);
                initCoreServices(true);
                //app预加载
                AppBootstrap.preload();
            }
            initDebugTools();
            scheduleMainNavigation();
        } else {
            keepSplashOnScreen = false;
            showAgreementDialog();
        }
        //启动结束
        tracker.recordTask("LaunchActivity_onCreate", lastTime, tracker.elapsedSinceStart());
        // The expiry check runs only on test or unknown channels, and only when the asset text is
        // neither empty nor "false".
        if (ChannelConfig.isTestOrUnknownChannel()) {
            String apkExpire = AssetFileUtils.readAssetText("apk_expire.json");
            LogUtils2.info("apk_expire---->" + apkExpire);
            if (!TextUtils.isEmpty(apkExpire) && !"false".equals(apkExpire)) {
                long time = AccountSettings.getInstallTime();
                if (time > 0) {
                    long nowTime = System.currentTimeMillis();
                    // Integer division of milliseconds down to whole days: an install 7.5 days ago
                    // gives 7 and the app closes, while 6.9 days gives 6 and it does not. A time
                    // of 0 or less, meaning no install time, skips the check.
                    long timeSpace = (nowTime - time) / 1000 / 60 / 60 / 24;
                    // 超过七天就关闭应用
                    if (timeSpace >= 7) {
                        ToastUtils.showDToast("该安装包已过期，请重新下载最新的安装包");
                        // finish leads to onDestroy, which removes the navigation that
                        // scheduleMainNavigation already posted.
                        finish();
                    }
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Hands this activity's skin helpers to ViewPreloader only when the layout was preloaded
        // in onCreate.
        if (asyncInflaterEnabled && loggedIn) {
            skin.support.app.SkinActivityLifecycle helper = skin.support.app.SkinActivityLifecycle.getInstance();
            if (helper != null) {
                ViewPreloader.INSTANCE.addSkinHelpers(helper.getSkinDelegate(this).getSkinHelpers());
            }
        }
        super.onDestroy();
        // Cancels a pending navigateNext so it cannot start another screen after this activity is
        // gone.
        mainHandler.removeCallbacksAndMessages(null);

    }
    private void showAgreementClickDialog() {
        // Second-level dialog after a refusal. With guest mode enabled, refusing opens the guest
        // screen and agreeing proceeds directly. Otherwise, refusing clears all app tasks and
        // agreeing re-opens the first dialog.
        boolean guestAllow = com.melritec.common.manager.ConfigManager.getInstance().isFeatureEnabled("login_guest_mode");
        if (guestAllow) {
            LaunchAgreementClickDialog dialog = new LaunchAgreementClickDialog(getString(R.string.account_launch_click_guest_dialog_title),
                    getString(R.string.account_launch_click_guest_dialog_content),
                    getString(R.string.account_launch_click_guest_dialog_disagree_still),
                    getString(R.string.account_launch_click_guest_dialog_check_agreement));

            dialog.setListener(new PrivacyPolicyHelper.PrivacyPolicyListener() {
                @Override
                public void onDisagree() {
                    launchGuestMain();
                }

                @Override
                public void onAgree() {
                    dialog.dismiss();
                    initAndProceed();
                }
            });

            dialog.show(getSupportFragmentManager());
        } else {

            LaunchAgreementClickDialog dialog = new LaunchAgreementClickDialog(getString(
                    R.string.account_launch_click_dialog_title),
                    getString(R.string.account_launch_click_dialog_content),
                    getString(R.string.account_launch_click_dialog_disagree_still),
                    getString(R.string.account_launch_click_dialog_check_agreement));

            dialog.setListener(new PrivacyPolicyHelper.PrivacyPolicyListener() {
                @Override
                public void onDisagree() {
                    // finish当前所有 activity
                    PrivacyPolicyHelper.clearAppTasks(getApplicationContext());
                    // 关闭弹窗
                    dialog.dismiss();
                    // 重置
                    agreementShown = false;
                }

                @Override
                public void onAgree() {
                    dialog.dismiss();
                    // Without this reset, showAgreementDialog would return immediately at its
                    // guard.
                    agreementShown = false;
                    // 重新走隐私政策
                    showAgreementDialog();
                }
            });
            dialog.show(getSupportFragmentManager());
        }

    }
    /**
     * 同意隐私协议之后 启动APP
     */
    private void initAndProceed() {
        // Records consent first, then preloads and runs post-agreement init before
        // initCoreServices(false). It ends with the same debug-tools and navigation steps as the
        // direct path in onCreate.
        com.melritec.account.config.AccountSettings.setPolicyAgree(true);
        AppBootstrap.preload();
        AppInitializer.initAfterAgree(getApplication());
        initCoreServices(false);

        initDebugTools();
        scheduleMainNavigation();

    }
    private void preloadLayout() {
        // Views are inflated against a MutableContextWrapper over this activity rather than the
        // activity itself, so the wrapper's base context can later be swapped.
        MutableContextWrapper contextWrapper = new MutableContextWrapper(this);
        ViewPreloader.INSTANCE.preloadLayouts(new int[]{R.layout.market_fragment_follow_new_2}, contextWrapper);
    }
    /**
     * 弹出隐私协议窗口
     */
    private void showAgreementDialog() {
        if (agreementShown) {
            return;
        }
        // Startup records are cleared as soon as the consent path is taken.
        AppStartUpTracker.INSTANCE.clearRecords();
        LaunchAgreementDialog dialog = new LaunchAgreementDialog();
        dialog.setListener(new PrivacyPolicyHelper.PrivacyPolicyListener() {
            @Override
            public void onDisagree() {
                dialog.dismiss();
                showAgreementClickDialog();
            }

            @Override
            public void onAgree() {
                dialog.dismiss();
                initAndProceed();
            }
        });
        // Set before the 300 ms delayed show, so a second call during the delay returns at the
        // guard.
        agreementShown = true;
        TaskExecutor.postDelayed(() -> {
            showAgreementWindow(dialog);
        }, 300);
    }

    private void showAgreementWindow(LaunchAgreementDialog dialog) {

        // The window background is switched to the top-variant launch drawable just before the
        // dialog appears.
        getWindow().setBackgroundDrawableResource(R.drawable.common_launch_window_background_top);
        dialog.show(getSupportFragmentManager());
    }

    private void navigateNext() {
        // Logged in: reporting runs on the IO executor, then a VIEW link, then notification
        // extras, and finally a plain MainActivity start are tried in that order. Logged out: this
        // activity stays open under the login screen.
        if (AccountManager.getInstance().isLoggedIn()) {
            TaskExecutor.ioExecutor.execute(() -> {
                PushHelper.reportDeviceStatus(1);
                AccountManager.getInstance().refreshMyTab();
                LoginUtil.trackMemberId(AccountManager.getInstance().getAccountKey());
                ThirdPartyEventTracker.trackSignUpOrLogin(false, AccountManager.getInstance().getAccountId());
            });
            // 站外分享链接拉起
            if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                Uri data = getIntent().getData();
                Intent intent = new Intent(this, MainActivity.class);
                if (data != null) {
                    String uriString = data.toString();
                    if (!uriString.startsWith("lb")) {
                        uriString = uriString.replace(data.getScheme(), "lb");
                    }
                    intent.putExtra("out_link_jump", uriString);
                }
                startActivity(intent);
                finish();
                return;
            }
            // 通知点击拉起
            String notificationId = null;
            String notification = null;
            if (getIntent() != null) {
                notification = getIntent().getStringExtra("notifycation");
                notificationId = getIntent().getStringExtra("notifycation_id");
            }

            // Both extras must be non-empty to be forwarded; the key spellings must match what the
            // notification sender puts in.
            if (!TextUtils.isEmpty(notification) && !TextUtils.isEmpty(notificationId)) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("notifycation", notification);
                intent.putExtra("notifycation_id", notificationId);
                startActivity(intent);
                finish();
                return;
            }
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // 人机验证主动关闭页面回调
            GeetestHelper.callback = this::finish;
            // 弹出登录框
            accountService.openDetail(this);
            // 清除数据
            AppStartUpTracker.INSTANCE.clearRecords();
        }
    }
}
