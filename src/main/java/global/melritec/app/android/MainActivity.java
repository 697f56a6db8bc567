/*
 * Hosts the bottom-tab main screen: a ViewPager2 whose pages change only when a MainTabLayout tab
 * is selected, with a pair of Lottie icons in each tab. Intent extras (a tab key, a legacy numeric
 * position, notification and out links) are routed to a tab or a page from initParams and again on
 * each new intent. EventBus events, social notices and account callbacks change the selected tab,
 * the feed icon's animation state, the badge and the wealth tab label. Receivers, watchers and
 * listeners are registered across onCreate, initParams and initViews and released in onDestroy,
 * and an account refresh is scheduled on each resume and cancelled on pause.
 */
package global.melritec.app.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.geetest.GeeTestManager;
import com.melritec.account.utils.LoginUtil;
import com.melritec.account.utils.screencap.ScreenshotHelper;
import com.melritec.android.mdcomment.export.event.DynamicTabScrollTopEvent;
import com.melritec.android.mdcomment.export.event.IntHolder;
import com.melritec.android.mdmarket.export.router.MarketQuoteService;
import com.melritec.common.base.BaseBottomSheetDialogFragment;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.dataCenter.SocialNoticeCenter;
import com.melritec.common.dataCenter.base.DataWatcher;
import com.melritec.common.events.PopupEventManager;
import com.melritec.common.global.entity.ApkVersion;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.LBSocialNotice;
import com.melritec.common.global.entity.WSocialRecommendUserData;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ChangeDomainHelper;
import com.melritec.common.manager.NetWorkChangReceiver;
import com.melritec.common.manager.NetworkStateManager;
import com.melritec.common.manager.ViewPreloader;
import com.melritec.common.manager.net.NetworkManager;
import com.melritec.common.manager.quotenotify.QuoteAnnouncementManagerImpl;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.subcribe.SubscribeManagerImpl;
import com.melritec.common.router.HomeTabRouterManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.PageOpener;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.ISingularService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.router.service.NewsService;
import com.melritec.common.security.SecurityDeviceUtil;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.AppUpdateChecker;
import com.melritec.common.utils.ChannelConfig;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.LiveUnreadCache;
import com.melritec.common.utils.MainTabHelper;
import com.melritec.common.utils.QiyukfHelper;
import com.melritec.common.utils.ReceiverCompat;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.foldscreen.FoldScreenManager;
import com.melritec.common.utils.track.EventTracker;
import com.melritec.common.webview.NewsFastWebHelper;
import com.melritec.common.webview.offlinepkg.OfflinePackageManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.LogExt;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.systemui.SystemUiUtils;
import com.melritec.libcomment.dialog.SpecialRecommendPopup;
import com.melritec.libcomment.dialog.UserRecommendPopup;
import com.melritec.libcrash.keep.CrashKeepAlive;
import com.melritec.market.mvp.ui.utils.StockCommentGuideManager;
import com.melritec.performance.manager.ProfilerManager;
import com.melritec.performance.monitor.AppStartMonitor;
import com.melritec.watchlist.export.router.WatchListManagerService;
import com.melritec.watchlist.utils.LayoutViewPool;
import com.melritec.wealth.service.wealthdata.WealthDataManager;

import appcontext.AppContextHolder;
import app.event2.ClassSetFilter;
import app.event2.EnabledHolder;
import app.event2.EntityMarkerH;
import app.event2.FeedTabEvent;
import app.event2.LiveUnReadHolder;
import app.event2.MainChangeFlag;
import app.event2.SplitInfoChangeEvent;
import appevents.WealthTabChangeEvent;
import marketrouter.MarketRouter;
import telbenor.MineTabTracker;
import app.account.AppPreferences;
import stockevent.HomeTabEvent;
import stockevent.MarketTabEvent;
import stockevent.MessageReadEvent;
import app.watchlist.WatchListRouter;

import global.melritec.android.AppStartUpTracker;
import global.melritec.android.FeedTabBadgeManager;
import global.melritec.android.LaunchActivity;
import global.melritec.android.MainTabPagerAdapter;
import global.melritec.android.MainTabs;
import global.melritec.android.R;
import global.melritec.android.R2;
import global.melritec.android.ShortcutHelper;
import global.melritec.android.compliance.RecommendationSwitchTipProxy2;
import global.melritec.android.split.SplitRuleManager;
import global.melritec.android.widgets.MarketFloatingManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.widget.SkinCompatSupportable;

/**
 * Reached through the "/app/main" route, and implements SkinCompatSupportable so that applySkin
 * runs again when the skin changes.
 */
@SuppressLint("NonConstantResourceId")
@CrashKeepAlive
@Route(path = "/app/main")
public class MainActivity extends FBaseTrackActivity<IPresenter<?>> implements SkinCompatSupportable {
    /**
     * Serves two purposes: it is the window for the second back press that exits, and it is the
     * delay before the account refresh task runs after each resume.
     */
    private static final long exitIntervalMillis = 2000L;
    private NetWorkChangReceiver networkReceiver;
    /**
     * Set only by registerNetworkReceiver, so onDestroy never unregisters a receiver that was
     * never registered.
     */
    private boolean receiverRegistered = false;
    /**
     * Zero means no first back press is pending; onKeyDown measures the time since this value.
     */
    private long lastBackPressTime = 0L;

    @BindView(R2.id.main_view_viewpager)
    ViewPager2 mainViewPager;
    @BindView(R2.id.main_view_tb_stock)
    MainTabLayout mainTabLayout;

    private ScreenshotHelper screenCaptureHelper;

    private MainTabPagerAdapter pagerAdapter;
    /**
     * Index of the selected tab, written in onTabSelected; onNewsIconChange and refreshTabIcons
     * read it to find the tab whose icon they change or leave at full progress.
     */
    private int currentTab = 0;
    /**
     * Feed icon state, holding either 0 or 0.5: it is 0.5 once the first half of the up animation
     * has played, and 0 after the second half plays or after a reset.
     */
    private float iconProgress;

    @BindView(R2.id.space)
    View mSpace;
    /**
     * Resolved once at construction; configureTabView and refreshTabIcons hand each tab's key,
     * custom view and label to it.
     */
    private final LongPortService longPortService = RouterTable.INSTANCE.openLongPortService().navigation().get();
    private WatchListManagerService watchListService = WatchListRouter.instance.getManagerService().get();
    /**
     * The four autowired fields are filled from intent extras by the injector class. A missing
     * extra leaves the field unchanged, so position stays 0 and the strings stay null.
     */
    @Autowired(name = "position")
    public int position;
    @Autowired(name = "tab")
    public String tab;
    @Autowired(name = "notification")
    public String notification;
    @Autowired(name = "notificationId")
    public String notificationId;

    private TextView wealthTabText;
    private MarketQuoteService marketQuoteService = (MarketQuoteService) MarketRouter.INSTANCE.openMarketQuoteService().navigation().get();
    /**
     * The label depends only on isTokenValid: without a valid token it shows the open-account
     * text, otherwise the normal wealth label. Nothing happens until configureTabView has stored
     * the portfolio label view.
     */
    private void updateWealthTabText() {
        if (wealthTabText == null) return;
        AccountService name = RouterTable.INSTANCE.openAccountService().navigation().get();
        boolean isReal = name.isTokenValid();
        if (!isReal) {
            wealthTabText.setText(com.ll.chart.R.string.wealth_tab_open_account);
        } else {
            wealthTabText.setText(R.string.main_tab_wealth);
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean nightMode;
    private String upAnimationName;
    private FeedTabBadgeManager badgeHelper;
    /**
     * Reloads the account when the service resolves, then fetches the live unread count and posts
     * it as a LiveUnReadHolder event. The same Runnable instance is posted in onResume and removed
     * in onPause.
     */
    private Runnable accountRefreshTask = () -> {
        AccountService service = RouterTable.INSTANCE.openAccountService().navigation().get();
        if (service != null) {
            service.reloadAccount();
        }
        LiveUnreadCache.getInstance().fetchUnreadCount(bean -> {
            EventBus.getDefault().post(new LiveUnReadHolder(bean));
        });
    };
    @BindView(R2.id.ll_bottom_content)
    LinearLayout llBottomContent;

    private boolean firstResume = true;

    private void registerAccountListener() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().get();
        accountService.showAgreementDialog(this);
    }

    private void registerAccountObserver() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().get();
        accountService.openAccountSheet(this);
    }

    private void unregisterAccountListener() {
        AccountService name = RouterTable.INSTANCE.openAccountService().navigation().get();
        // Called from onDestroy, and passes this activity to the account service's setPayload.
        name.setPayload(this);
    }

    private void bindAccountStateListener() {
        AccountService name = RouterTable.INSTANCE.openAccountService().navigation().get();
        name.bindActivity(this);
    }
    private void clearPendingTabs() {
    }

    private void releaseScreenCapture() {
        if (screenCaptureHelper != null) {
            screenCaptureHelper.unregisterObserver();
            screenCaptureHelper = null;
        }
    }

    private void scheduleAccountRefresh() {
        // The task is posted on the pager view to run 2000 ms later; because onPause removes this
        // same Runnable, a pause within that window keeps the refresh from running.
        mainViewPager.postDelayed(accountRefreshTask, exitIntervalMillis);
    }

    // Maps a legacy position extra to the current tab index
    private int mapPositionToTab(int position) {
        // Both 2 and 3 map to tab 2. For example, 3 gives 2 and 5 gives 4, while 6 or -1 fall
        // outside the table and give 0.
        int[] mapping = {0, 1, 2, 2, 3, 4};
        if (position < 0 || position >= mapping.length) return 0;
        return mapping[position];
    }

    private void refreshIconsOnSelect() {
    }

    private String getTabAnimationPath(int position) {
        return MainTabs.getTabAnimationFile(position, nightMode);
    }

    /**
     * Each tab's image_layout is expected to hold the base animation at child 0 and the "up"
     * animation at child 1, and checked selects child 1. A layout with fewer children yields null,
     * and a child that is not a LottieAnimationView fails the cast.
     */
    private LottieAnimationView getTabAnimationView(ViewGroup layout, boolean checked) {
        return (LottieAnimationView) layout.getChildAt(checked ? 1 : 0);
    }

    private void updateAnimationTheme() {
        AccountService name = RouterTable.INSTANCE.openAccountService().navigation().get();
        // Theme choice here follows isDarkMode(), and the "up" animation file is picked from
        // that flag.
        nightMode = name.isDarkMode();
        upAnimationName = nightMode ? "main_dynamic_up_night.json" : "main_dynamic_up.json";
    }

    private void handleIntentRoute(Intent intent) {
        AccountService serviceImpl = RouterTable.INSTANCE.openAccountService().navigation().get();
        // Routing requires a visible account; without one the welcome page opens and the intent's
        // extras are ignored.
        if (serviceImpl == null || !serviceImpl.isVisibleAccount()) {
            RouterTable.INSTANCE.openWelcome().navigation();
            return;
        }
        String targetTab = intent.getStringExtra("tab");
        // A valid tab key is used only when the pager is bound. Otherwise the legacy position
        // extra is read, first as an int and then as a string, and mapped through
        // mapPositionToTab.
        if (mainViewPager == null || TextUtils.isEmpty(targetTab) || !MainTabs.isValidTab(targetTab)) {
            int position = intent.getIntExtra("position", -1);
            if (position == -1) {
                // If position was sent as a string such as "4", getIntExtra returns the -1
                // default. The string is then parsed to 4, which mapPositionToTab turns into tab
                // 3.
                String positionString = intent.getStringExtra("position");
                if (TextUtils.isEmpty(positionString)) {
                    positionString = "-1";
                }
                position = NumberUtils.parseInt(positionString);
            }
            // With no position, or with the pager not yet bound, the intent is treated as a
            // notification and handled 1000 ms later instead of switching tabs.
            if (position == -1 || mainViewPager == null) {
                TaskExecutor.postDelayed(() -> {
                    handleNotificationIntent(intent);
                }, 1000);
                return;
            }
            position = mapPositionToTab(position);
            // The bounds check keeps getTabAt from being asked for an index the tab layout does
            // not have.
            if (mainTabLayout != null && position >= 0 && position < mainTabLayout.getTabCount()) {
                MainTabLayout.Tab tab = mainTabLayout.getTabAt(position);
                if (tab != null) {
                    tab.select();
                }
            }
            return;
        }

        String market = intent.getStringExtra("market");
        // The market extra matters only with the home key: it opens the watch list for that market
        // instead of selecting a tab.
        if (!TextUtils.isEmpty(market) && TextUtils.equals(targetTab, "home")) {
            HomeTabRouterManager.Companion.getInstance().openWatchList(market);
        } else {
            int position = MainTabs.getTabIndex(targetTab);
            if (mainTabLayout != null && position >= 0 && position < mainTabLayout.getTabCount()) {
                MainTabLayout.Tab tab = mainTabLayout.getTabAt(position);
                if (tab != null) {
                    tab.select();
                }
            }
        }
    }

    private void checkGcLeak() {
        // All three must hold: a debug package, the profiler preference turned on, and the
        // gc_leak_check feature flag.
        if (ChannelConfig.isDebugPackage() && AppPreferences.isProfilerEnable() && AppConfigManager.getInstance().isFeatureEnabled("gc_leak_check")) {
            ProfilerManager.INSTANCE.gcLeakCheck(true);
        }
    }

    private void setupMainTabs() {
        updateSpaceOnLayout();
        pagerAdapter = new MainTabPagerAdapter(this);
        mainViewPager.setAdapter(pagerAdapter);
        // Swiping is disabled, so pages change only through tab selection. Setting the offscreen
        // limit to the full page count keeps every page within the retained range, so switching
        // tabs does not recreate pages.
        mainViewPager.setUserInputEnabled(false);
        mainViewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
        List<MainTabs.TabItem> tabs = MainTabs.getTabItems();
        // The mediator calls configureTabView once per position and builds each custom tab view
        // from the tab item list read just above.
        MainTabLayoutMediator pagePageOpener = new MainTabLayoutMediator(mainTabLayout, mainViewPager, true, false, (tab, position) -> {
            configureTabView(tabs, tab, position);
        });
        pagePageOpener.attach();


        mainTabLayout.addOnTabSelectedListener(new MainTabLayout.DefaultTabListener() {
            @Override
            public void onTabReselected(@NonNull MainTabLayout.Tab tab) {
                // Reselecting the feed, market or home tab posts a scroll-to-top or refresh event,
                // and other keys do nothing. The feed event carries type 3, which matches no case
                // in onNewsIconChange.
                switch (MainTabs.getTabKey(tab.getPosition())) {
                    case "feed":
                        EventBus.getDefault().post(new DynamicTabScrollTopEvent(3));
                        break;
                    case "market":
                        EventBus.getDefault().post(new MarketTabEvent());
                        break;
                    case "home":
                        EventBus.getDefault().post(new HomeTabEvent());
                        break;
                }
            }

            @Override
            public void onTabSelected(@NonNull MainTabLayout.Tab tab) {
                // currentTab is updated first, because the pager move, click tracking and key
                // lookup below all read it.
                currentTab = tab.getPosition();
                mainViewPager.setCurrentItem(currentTab, false);

                View customView = tab.getCustomView();
                EventTracker.trackViewClick(tab.getParent(), "", MineTabTracker.getTabName(currentTab));
                final String key = MainTabs.getTabKey(currentTab);
                if (customView != null) {
                    final TextView tv = customView.findViewById(R.id.main_tab_tv);
                    tv.setSelected(true);
                    final ViewGroup layout = customView.findViewById(R.id.image_layout);
                    LottieAnimationView animationView = getTabAnimationView(layout, false);

                    // On the feed tab, an iconProgress above 0 means the up animation was left
                    // half played, so that view is shown parked at 0.5 instead of replaying the
                    // base icon.
                    if ("feed".equals(key)) {
                        LottieAnimationView upAnimationView = getTabAnimationView(layout, true);
                        if (iconProgress > 0) {
                            animationView.setVisibility(View.INVISIBLE);
                            upAnimationView.setVisibility(View.VISIBLE);
                            upAnimationView.setProgress(0.5f);
                        } else {
                            animationView.setVisibility(View.VISIBLE);
                            upAnimationView.setVisibility(View.INVISIBLE);
                            animationView.setProgress(0f);
                            animationView.playAnimation();
                        }

                    } else {
                        animationView.setProgress(0f);
                        animationView.playAnimation();
                    }

                    // The portfolio label is checked again on every selection so that it follows
                    // the current token state.
                    if ("portfolio".equals(key)) {
                        updateWealthTabText();
                    }

                }
            }

            @Override
            public void onTabUnselected(@NonNull MainTabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    final TextView tv = customView.findViewById(R.id.main_tab_tv);
                    tv.setSelected(false);
                    final ViewGroup layout = customView.findViewById(R.id.image_layout);
                    LottieAnimationView animationView = getTabAnimationView(layout, false);
                    LottieAnimationView upAnimationView = getTabAnimationView(layout, true);
                    // Unselecting puts the base icon back at progress 0 and hides the up view, so
                    // the next selection starts from a known state.
                    animationView.setVisibility(View.VISIBLE);
                    upAnimationView.setVisibility(View.INVISIBLE);
                    animationView.cancelAnimation();
                    animationView.setProgress(0f);
                }
            }
        });
        // Initial selection after the mediator attaches: the autowired tab key wins, otherwise the
        // autowired position (0 by default) is mapped to a tab.
        if (!TextUtils.isEmpty(tab) && MainTabs.isValidTab(tab)) {
            int position = MainTabs.getTabIndex(tab);
            if (mainTabLayout != null && position >= 0 && position < mainTabLayout.getTabCount()) {
                MainTabLayout.Tab theTab = mainTabLayout.getTabAt(position);
                if (theTab != null) {
                    theTab.select();
                }
            }
        } else if (position > -1) {
            int position1 = mapPositionToTab(position);
            if (mainTabLayout != null && position1 >= 0 && position1 < mainTabLayout.getTabCount()) {
                MainTabLayout.Tab theTab = mainTabLayout.getTabAt(position1);
                if (theTab != null) {
                    theTab.select();
                }
            }
        }


        // The update check runs on the task executor 300 ms after tab setup.
        TaskExecutor.postDelayed(() -> {
            checkUpdate();
        }, 300);
        mainViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the shared MainTabHelper.currentTab key in step with the page that is
                // showing.
                MainTabHelper.currentTab = MainTabs.getTabKey(position);
                refreshIconsOnSelect();
            }
        });

    }

    private void handleNotificationIntent(Intent intent) {
        // Precedence: a scan-QR out link posts EntityMarkerH, a customer-service notification
        // extra opens support, a notification URL (from the extra, or else the autowired
        // notification field) is reported and opened, and any other out link is opened.
        String url = intent.getStringExtra("notifycation");
        if (url == null) {
            url = notification;
        }
        String id = intent.getStringExtra("notifycation_id");
        String markerUrl = intent.getStringExtra("out_link_jump");
        if (ShortcutHelper.INSTANCE.getScanQrLink().equals(markerUrl)) {
            EventBus.getDefault().post(new EntityMarkerH());
        } else if (intent.hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
            QiyukfHelper.openSupport(this);
        } else if (!TextUtils.isEmpty(url)) {
            HashMap<String, String> data = new HashMap<>();
            // The box id is null when its extra is absent, and the key is still put into the map.
            data.put("box_id", id);
            LbTrackerManager.reportBehaviorMap("40019", 2, url, data);
            PageOpener.openUrlWithCheck(this, url, true);
        } else if (!TextUtils.isEmpty(markerUrl)) {
            PageOpener.openUrlWithCheck(this, markerUrl, true);
        }
        // Replacing the intent with an empty one means a later getIntent() no longer carries these
        // extras, so the same link is not opened twice.
        setIntent(new Intent());
    }

    private void configureTabView(List<MainTabs.TabItem> tabs, MainTabLayout.Tab tab, int position) {
        View tabView = tab.getTabView();
        if (tabView != null) {
            // The tab view's background is made transparent before the custom main_view_tab layout
            // is installed.
            tabView.setBackgroundColor(ContextCompat.getColor(MainActivity.this, com.ll.chart.R.color.transparent));
            tab.setCustomViewRes(R.layout.main_view_tab);
            View theView = tab.getCustomView();
            MainTabs.TabItem item = tabs.get(position);
            if (theView != null) {
                ViewGroup group = theView.findViewById(R.id.image_layout);
                final TextView tv = theView.findViewById(R.id.main_tab_tv);

                LottieAnimationView animationView = getTabAnimationView(group, false);
                LottieAnimationView upAnimationView = getTabAnimationView(group, true);

                animationView.setAnimation(getTabAnimationPath(position));
                if ("feed".equals(item.key)) {
                    upAnimationView.setAnimation(upAnimationName);
                }
                // Both icon views play at three times normal speed. Only the feed tab's up view
                // gets an animation file here, while refreshTabIcons loads it for every tab.
                animationView.setSpeed(3f);
                upAnimationView.setSpeed(3f);
                // The home tab's label and icon start in the selected look, with the icon at full
                // progress.
                if ("home".equals(item.key)) {
                    tv.setSelected(true);
                    animationView.setProgress(1f);
                }
                tv.setGravity(Gravity.CENTER);
                tv.setText(item.label);
                if ("portfolio".equals(item.key)) {
                    // The label view is stored so that updateWealthTabText can change it later
                    // from tab selection and capital-account callbacks.
                    wealthTabText = tv;
                    updateWealthTabText();
                }
                longPortService.bindText(item.key, theView, tv);

            }
        }
    }

    private void checkUpdate() {
        AppUpdateChecker.checkForUpdate(new AppUpdateChecker.UpdateListener() {
            @Override
            public void onUpdate(ApkVersion apkVersion) {
                if (apkVersion == null) {
                    return;
                }
                clearPendingTabs();
                // By operator precedence, isForce alone shows the dialog; otherwise the elapsed
                // seconds must exceed the alert frequency and isShowUpgradeDialog must hold.
                // Example: last shown 600 s ago with a frequency of "3600" gives false, so a
                // non-forced update stays hidden.
                boolean canShow = apkVersion.isForce() || ((System.currentTimeMillis() - AppPreferences.getVersionLastShowTime()) / 1000) > NumberUtils.parseLong(apkVersion.getAlertFrequency()) && apkVersion.isShowUpgradeDialog();
                if (canShow) {
                    // Saving the time before showing restarts the frequency window for the next
                    // check.
                    AppPreferences.setVersionLastShowTime(System.currentTimeMillis());
                    BaseBottomSheetDialogFragment dialogFragment = (BaseBottomSheetDialogFragment) RouterTable.INSTANCE.openApkUpgradeDialog(apkVersion, true).navigation().get();
                    dialogFragment.show(getSupportFragmentManager(), "ApkUpdateBottomSheetDialog");
                }
            }

            @Override
            public void onNoUpdate() {
            }
        });
    }

    @Override
    protected boolean supportSwipeBack() {
        return false;
    }

    @Override
    public boolean isCleanSaveStateWhenSizeLarge() {
        return true;
    }

    private void onFoldStateChanged(Boolean isFolding) {
        LogExt.logMessage("FoldableStateMonitor", getClass().getSimpleName() + "-收到折叠通知：" + isFolding + "按钮是否打开:" + AppPreferences.isSplitScreenEnabled());
        // A fold change makes the split-screen spacer's visibility be recomputed.
        updateSpaceOnLayout();
    }

    private void openLaunchActivity() {
        ViewPreloader.INSTANCE.transferSkinHelpers(LaunchActivity.class.getName(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initParams() {
        // Each init phase records its span from the start-up tracker's elapsed time for the
        // start-up report.
        long start = AppStartUpTracker.INSTANCE.elapsedSinceStart();
        // This EventBus registration lets the @Subscribe methods below receive events; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        setSwipeBackEnable(false);
        handleIntentRoute(getIntent());
        registerNetworkReceiver();
        // Sets nightMode and upAnimationName, which configureTabView and refreshTabIcons read when
        // they load icon animations.
        updateAnimationTheme();
        AppStartUpTracker.INSTANCE.recordTask("MainActivity_initParams", start, AppStartUpTracker.INSTANCE.elapsedSinceStart());

        NetworkManager.INSTANCE.init();
    }

    @Override
    protected void initViews() {
        // Starts fold-state observation, which calls onFoldStateChanged on each change.
        initObserver();
        long start = AppStartUpTracker.INSTANCE.elapsedSinceStart();
        SystemUiUtils.applyWindowInsets(rootView, true);
        ChangeDomainHelper.INSTANCE.registerDomainCallback();

        // The badge manager wraps the bound tab layout. onResume calls it without a null check,
        // and handleSocialNotice checks it for null.
        badgeHelper = new FeedTabBadgeManager(mainTabLayout);
        ShortcutHelper.INSTANCE.publishShortcuts();

        registerAccountObserver();
        registerAccountListener();
        bindAccountStateListener();
        observeCapitalAccount();
        OfflinePackageManager.getInstance().initPackages();
        AppConfigManager.getInstance().loadBanners(false);


        setupMainTabs();
        new RecommendationSwitchTipProxy2(this, mainViewPager);
        applySkin();
        // Posted to the pager so that screenshot listening, the news toggle and the security
        // notice run after the current view work.
        mainViewPager.post(() -> {
            startScreenCapture();
            NewsService service = RouterTable.INSTANCE.openNewsService().navigation().get();
            service.setNewsEnabled(false);
            SecurityDeviceUtil.INSTANCE.showNotice(getContext());
        });

        // The news WebView is prepared 1000 ms later on the task executor.
        TaskExecutor.postDelayed(() -> {
            NewsFastWebHelper.getInstance().initWebView();
        }, 1000);
        AppStartUpTracker.INSTANCE.recordTask("MainActivity_initViews", start, AppStartUpTracker.INSTANCE.elapsedSinceStart());
    }

    private void startScreenCapture() {
        screenCaptureHelper = new ScreenshotHelper();
        screenCaptureHelper.startListening();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent is routed the same way as the launch intent, so tab, position and
        // notification extras still take effect.
        handleIntentRoute(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFundTabChangeEvent(MainChangeFlag event) {
        if (event == null || mainViewPager == null) return;
        // Only Boolean.TRUE continues; null or false is ignored.
        if (event.getAtMainChange() == null || !event.getAtMainChange()) return;
        // A negative index for the "market" key skips the selection.
        int fundPosition = MainTabs.getTabIndex("market");
        if (fundPosition > -1) {
            MainTabLayout.Tab theTab = mainTabLayout.getTabAt(fundPosition);
            if (theTab != null) {
                theTab.select();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWealthTabChangeEvent(WealthTabChangeEvent event) {
        if (event == null || mainViewPager == null) return;
        // Selects the "portfolio" tab when that key has an index.
        int wealthPosition = MainTabs.getTabIndex("portfolio");
        if (wealthPosition > -1) {
            MainTabLayout.Tab theTab = mainTabLayout.getTabAt(wealthPosition);
            if (theTab != null) {
                theTab.select();
            }
        }
    }

    @Override
    protected void onResume() {
        long start = AppStartUpTracker.INSTANCE.elapsedSinceStart();
        long appStartTime = AppStartMonitor.INSTANCE.getTimeFromStart();
        super.onResume();
        MainTabHelper.setTabSwitched(true);
        LiveEventBusUtils.configureAlwaysActive(false);
        PopupEventManager.INSTANCE.requestEventPopup(this, true);
        clearPendingTabs();
        scheduleAccountRefresh();
        watchListService.refreshData();
        badgeHelper.showPopupIfNeeded();
        WealthDataManager.getInstance().setNotifyEnabled(null);
        // Start-up timings are recorded on the first resume only, and the flag is then cleared.
        if (firstResume) {
            AppStartUpTracker.INSTANCE.recordTask("MainActivity_onResume", start, AppStartUpTracker.INSTANCE.elapsedSinceStart());
            // The render-finish mark is taken in a post on the root view, so it runs after the
            // resume work queued ahead of it, and then the start-up data is built and reported.
            rootView.post(() -> {
                AppStartMonitor.INSTANCE.addSubTask("MainActivity_renderFinish", appStartTime, AppStartMonitor.INSTANCE.getTimeFromStart());
                AppStartMonitor.INSTANCE.buildAppStartupData();

                AppStartUpTracker.INSTANCE.recordTask("MainActivity_renderFinish", start, AppStartUpTracker.INSTANCE.elapsedSinceStart());
                AppStartUpTracker.INSTANCE.report();
            });
            firstResume = false;
        }
        MarketFloatingManager.INSTANCE.observeWatchList(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        long start = AppStartUpTracker.INSTANCE.elapsedSinceStart();
        // Drop saved fragment state so the tab fragments are created fresh
        if (savedInstanceState != null) {
            // Saved fragment state sits in two places: under the support fragments key inside the
            // saved-state registry bundle, and under android:fragments at the top level. Both are
            // removed before super.onCreate reads the bundle.
            Bundle bundle = savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            if (bundle != null) {
                bundle.remove("android:support:fragments");
            }
            savedInstanceState.remove("android:fragments");
        }
        super.onCreate(savedInstanceState);
        checkGcLeak();
        // Only with the async_inflater_android flag: 1000 ms later, skin helpers are handed to the
        // LaunchActivity class name through openLaunchActivity.
        scheduleLaunchRedirect();
        watchListService.refreshCache();
        // The watcher added here is removed in onDestroy through the same field.
        SocialNoticeCenter.getInstance().addWatcher(socialNoticeListener);


        // Unread listening is turned on from the IO executor, and the token login starts on this
        // thread.
        TaskExecutor.ioExecutor.submit(() -> {
            QiyukfHelper.setUnreadListening(true);
        });

        QiyukfHelper.fetchTokenAndLogin();

        // Entering the main screen clears the invite code and the account-switch flag.
        LoginUtil.setInviteCode("");
        LoginUtil.switchingAccount = false;
        NetworkStateManager.getInstance().checkMainland(null);

        ISingularService singularService = RouterTable.INSTANCE.openSingularService().navigation().get();
        // Singular initialisation and the user id run on the IO executor, while onAppLaunch runs
        // here on the main thread.
        TaskExecutor.ioExecutor.submit(() -> {
            singularService.initSingular();
            singularService.setCustomUserId();
        });

        singularService.onAppLaunch();
        GeeTestManager.init(getApplication(), ChannelConfig.isTestOrUnknownChannel());

        AppStartUpTracker.INSTANCE.recordTask("MainActivity_onCreate", start, AppStartUpTracker.INSTANCE.elapsedSinceStart());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Unregisters the receiver only when registerNetworkReceiver ran, so a never-registered
        // receiver is never passed in.
        if (receiverRegistered && networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        releaseScreenCapture();
        // Removal works on the same listener instance that onCreate added, which is why the
        // listener is kept in a final field.
        SocialNoticeCenter.getInstance().removeWatcher(socialNoticeListener);
        unregisterAccountListener();
        QuoteAnnouncementManagerImpl.getInstance().clearListeners();
        SubscribeManagerImpl.getInstance().unsubscribeByContext(this);
        QuoteDataCenter.getInstance().removeCallbacksForContext(this);
        LayoutViewPool.releaseViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReadEvent(MessageReadEvent event) {
        if (event == null) return;
        messageRead = event.read;
        refreshIconsOnSelect();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReadEvent(ClassSetFilter event) {
        // Mode 1 closes the main screen, and other modes are ignored.
        if (event != null && event.mode == 1) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReadEvent(EnabledHolder event) {
        if (event == null) return;
        // A disabled state hides the tab bar with GONE, so it no longer takes up layout space.
        mainTabLayout.setVisibility(event.enabled ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSendCommentEvent(IntHolder event) {
        if (event == null) return;
        StockCommentGuideManager.INSTANCE.recordCommentSent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewsIconChange(DynamicTabScrollTopEvent event) {
        // Works on whichever tab is current, not only feed. The base view is hidden and the up
        // view shown before the switch, even for an event type that matches no case.
        MainTabLayout.Tab currentTabItem = mainTabLayout.getTabAt(currentTab);
        if (currentTabItem != null) {
            View customView = currentTabItem.getCustomView();
            if (customView != null) {
                final ViewGroup layout = customView.findViewById(R.id.image_layout);
                LottieAnimationView animationView = getTabAnimationView(layout, true);
                LottieAnimationView anchorAnimationView = getTabAnimationView(layout, false);
                anchorAnimationView.setVisibility(View.INVISIBLE);
                animationView.setVisibility(View.VISIBLE);
                switch (event.getEventType()) {
                    case 1:
                        // Type 1 plays 0 to 0.5 and records 0.5, and the guard stops a replay
                        // while the state is already 0.5. Type 2 plays 0.5 to 1 and records 0.
                        // Type 4 resets to 0 without animating.
                        if (iconProgress != 0.5f) {
                            animationView.setMinProgress(0f);
                            animationView.setMaxProgress(0.5f);
                            animationView.playAnimation();
                            iconProgress = 0.5f;
                        }
                        break;
                    case 2:
                        if (iconProgress != 0f) {
                            animationView.setMinProgress(0.5f);
                            animationView.setMaxProgress(1f);
                            animationView.playAnimation();
                            iconProgress = 0f;
                        }
                        break;
                    case 4:
                        animationView.setMinProgress(0f);
                        iconProgress = 0f;
                        animationView.setProgress(0f);
                        break;
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSplitEvent(SplitInfoChangeEvent event) {
        // Split rules are applied again, then the main default route is opened.
        SplitRuleManager.INSTANCE.apply();
        RouterTable.INSTANCE.openMainDefault().navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectMainActivityTabEvent(FeedTabEvent event) {
        if (event == null) return;
        List<Activity> activities = AppContextHolder.getActivities();
        // Walks from the newest activity down to the oldest and finishes every activity except
        // this one, then selects the requested tab.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity != this && activity != null) {
                activity.finish();
            }
        }

        int fundPosition = MainTabs.getTabIndex(event.getTab());

        // The upper bound uses getTabCount() - 1, so an index past the last tab is ignored.
        if (fundPosition >= 0 && fundPosition <= mainTabLayout.getTabCount() - 1) {
            MainTabLayout.Tab theTab = mainTabLayout.getTabAt(fundPosition);
            if (theTab != null) {
                theTab.select();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the account refresh that onResume scheduled, in case it has not run yet.
        mainViewPager.removeCallbacks(accountRefreshTask);
        MainTabHelper.setTabSwitched(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isBackKey = keyCode == KeyEvent.KEYCODE_BACK;
        if (isBackKey) {
            long clickTime = System.currentTimeMillis();
            // Example: a first press at t=0 with lastBackPressTime 0 shows the toast and records
            // 0. A press at 1500 ms is under 2000, so it falls through and finishes. A press at
            // 2500 ms instead shows the toast again.
            boolean isExitAction = clickTime - lastBackPressTime >= exitIntervalMillis;
            if (isExitAction) {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtils.showTopToastSimpleRes(R.string.activity_main_exit);
                return true;
            } else {
                // Resetting to 0 means the next back press after a finish starts a new toast
                // cycle.
                lastBackPressTime = 0;
            }
            finish();

            // With the android_background_strategy flag, the process is killed 200 ms after finish
            // and then exits with status 10.
            if (AppConfigManager.getInstance().isFeatureEnabled("android_background_strategy")) {
                LogUtils2.i("AppLifecycleWatcher", "MainActivity finish Process killed");

                TaskExecutor.postDelayed(() -> {
                    ServiceLocator.getVolcengineService().e("AppLifecycleWatcher", "MainActivity finish Process killed");
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(10);
                }, 200);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void setFitsSystemWindows() {

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    private boolean messageRead = false;

    @Override
    public void applySkin() {
        super.applySkin();
        // Returns before the tab layout is bound, because refreshTabIcons reads its tabs.
        if (mainTabLayout == null) return;
        refreshIconsOnSelect();
        // Reloads every tab's icon animations to match the current theme.
        refreshTabIcons();
    }

    @Override
    protected boolean registerWindowLayoutInfoListener() {
        return true;
    }

    @Override
    public String getControlValue() {
        return null;
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Kept as a field so onDestroy can remove the exact instance that onCreate added.
     */
    private final DataWatcher<LBSocialNotice> socialNoticeListener = (notice, remove) -> handleSocialNotice(notice, remove);

    private void handleSocialNotice(@NonNull LBSocialNotice notice, boolean removed) {
        if (notice == null || notice.getData() == null) {
            return;
        }

        // Three notice types are handled, each on the main thread, and any other type is ignored.
        if (notice.getType().equals("watchlistUnreadCount")) {
            TaskExecutor.runOnMainThread(() -> {
                try {
                    // The data is cast to a map of Integer counts and the counts are summed. For
                    // example, {a:0, b:2} sums to 2, so the red dot shows. Any exception from the
                    // cast or the sum leaves the badge unchanged.
                    HashMap<String, Integer> hashMap = (HashMap<String, Integer>) notice.getData();
                    Iterator<Integer> iterator = hashMap.values().iterator();
                    int result = 0;
                    while (iterator.hasNext()) {
                        result = result + iterator.next();
                    }

                    if (badgeHelper != null) {
                        boolean isVisible = result > 0;
                        badgeHelper.setShowRedDot(isVisible);
                    }

                } catch (Exception e) {
                }
            });
        } else if (notice.getType().equals("recommendedAttention")) {
            TaskExecutor.runOnMainThread(() -> showRecommendDialog(notice));
        } else if (notice.getType().equals("specialAttention")) {
            TaskExecutor.runOnMainThread(() -> {
                // A payload that is not WSocialRecommendUserData is skipped, so the cast below
                // cannot fail.
                if (!(notice.getData() instanceof WSocialRecommendUserData)) {
                    return;
                }
                WSocialRecommendUserData data = (WSocialRecommendUserData) notice.getData();
                new SpecialRecommendPopup(data.getId(), data.getAvatar(), data.getType(), data.getCertification()).enqueueShow();
            });
        }
    }

    private void showRecommendDialog(@NonNull LBSocialNotice notice) {
        if (!(notice.getData() instanceof WSocialRecommendUserData)) {
            return;
        }

        WSocialRecommendUserData data = (WSocialRecommendUserData) notice.getData();
        // The description string is formatted with the payload's count before the popup is queued.
        String text = getContext().getString(com.melritec.libcomment.R.string.comment_user_recommend_desc, data.getCount());
        new UserRecommendPopup(data.getId(), data.getAvatar(), data.getType(), data.getCertification(), text).enqueueShow();
    }

    private void updateSpaceVisibility() {
        // The spacer shows only when the fold-screen manager reports that split screen is
        // possible, and is GONE otherwise.
        boolean canSplitScreen = FoldScreenManager.INSTANCE.canSplitScreen();
        if (canSplitScreen) {
            mSpace.setVisibility(View.VISIBLE);
        } else {
            mSpace.setVisibility(View.GONE);
        }
    }

    private void initObserver() {
        FoldScreenManager.INSTANCE.observeFoldState(this, isFolding -> {
            onFoldStateChanged(isFolding);
        });
    }

    public void observeCapitalAccount() {
        // Every capital-account callback refreshes the wealth tab label.
        RouterTable.INSTANCE.openAccountService().navigation().get().fetchData(this, item -> {
            onCapitalAccountChanged(item);
        });
    }

    private void onCapitalAccountChanged(CapitalAccountItem account) {
        updateWealthTabText();
    }

    private void scheduleLaunchRedirect() {
        if (AppConfigManager.getInstance().isFeatureEnabled("async_inflater_android")) {
            handler.postDelayed(this::openLaunchActivity, 1000);
        }
    }

    private void updateSpaceOnLayout() {
        if (getRootView() != null) {
            // Posted to the root view so it runs after the pending layout work; with no root view,
            // nothing is updated.
            getRootView().post(this::updateSpaceVisibility);
        }
    }

    private void registerNetworkReceiver() {
        networkReceiver = new NetWorkChangReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        ReceiverCompat.registerReceiverCompat(this, networkReceiver, filter);
        // Set right after registration so onDestroy knows it must unregister.
        receiverRegistered = true;
    }

    public void refreshTabIcons() {
        // The theme is read first, so that the animation paths and upAnimationName below match the
        // current night setting.
        updateAnimationTheme();
        int tabCount = mainTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            MainTabLayout.Tab tab = mainTabLayout.getTabAt(i);
            if (tab == null) continue;
            View customView = tab.getCustomView();
            if (customView == null) continue;
            ViewGroup layout = customView.findViewById(R.id.image_layout);
            LottieAnimationView animationView = getTabAnimationView(layout, false);
            LottieAnimationView upAnimationView = getTabAnimationView(layout, true);
            animationView.setAnimation(getTabAnimationPath(i));
            // Unlike configureTabView, every tab's up view gets the up animation here, not only
            // the feed tab's.
            upAnimationView.setAnimation(upAnimationName);
            // Every icon is reset to 0, and only the current tab's icon is raised to full progress
            // so it keeps its selected look.
            animationView.setProgress(0f);
            if (i == currentTab) {
                animationView.setProgress(1f);
            }
            final TextView tv = customView.findViewById(R.id.main_tab_tv);
            longPortService.bindText(MainTabs.getTabKey(i), customView, tv);
        }
    }
}
