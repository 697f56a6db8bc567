/*
 * Shows quotes, tabs and trading tools for one counter, or for a list of counters the user swipes
 * through with wrap-around. initParams resolves the counter and builds a presenter matching its
 * type, and initViews binds it. When the presenter calls onTplLoaded, the pager tabs, the share
 * manager and the lazily inflated drawer and operation bar are built. Presenter callbacks go
 * straight to the operation bar and top view when they are not subscribers, then to every
 * registered OptionDetailListener. The drawer, operation bar, comment guide, history timeline and
 * trade panel stay null until inflated, so code that touches them checks for null first.
 */
package com.melritec.market.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.event.model.TopicStockUserRecommendEvent;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.android.libui.drawer.DrawerLayoutScrollView;
import com.melritec.android.libui.drawer.DrawerScrollLayout;
import com.melritec.android.libui.drawer.VerticalDrawerLayout;
import com.melritec.android.libui.guideview.GuideManager;
import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.android.libui.notice.QuoteNotifyView;
import com.melritec.android.mdcomment.export.api.MdCommentApi;
import com.melritec.android.mdcomment.export.service.CommentBuildService;
import com.melritec.android.mdmarket.export.manager.StockFlagManager;
import com.melritec.android.mdtrade.export.inter.DealPane;
import com.melritec.android.mdtrade.export.service.MdTradeService;
import com.melritec.android.mdtrade.export.service.TradeOrderRouter;
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.OvernightPrice;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.AppLifecycleWatcher;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.dialog.DialogManager;
import com.melritec.common.manager.dialog.DialogTask;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.entity.WarrantDetail;
import com.melritec.common.quoteCenter.subcribe.SubscribeManagerImpl;
import com.melritec.common.router.CounterIdManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.uiLib.listener.KeyboardHeightWatcher;
import com.melritec.common.utils.DialogFragmentChecker;
import com.melritec.common.utils.JsonChain;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.OvernightHelper;
import com.melritec.common.utils.QiyukfHelper;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.foldscreen.FoldScreenManager;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.ActivityUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.LogUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper;
import com.melritec.core.uitls.systemui.SystemUiUtils;
import com.melritec.lib.lbcharts.ChartViewManager;
import com.melritec.market.R;
import com.melritec.market.config.QuoteLevelManager;
import com.melritec.market.mvp.manager.CurveProfileEventTracker;
import com.melritec.market.mvp.presenter.OptionDetailPresenter;
import com.melritec.market.mvp.presenter.QuoteBasePresenter;
import com.melritec.market.mvp.presenter.StockPresenter;
import com.melritec.market.mvp.presenter.WarrantPresenter;
import com.melritec.market.mvp.ui.adapter.DynamicStockDetailAdapterNew;
import com.melritec.market.mvp.ui.fragment.TransactionFragment;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailBaseFragment;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailEncyclopediasFragment;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailFinanceFragment;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailIPOFragment;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailOverviewFragment;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailQuoteFragment;
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailSameIndustryFragment;
import com.melritec.market.mvp.ui.utils.OverviewGuideDialog;
import com.melritec.market.mvp.ui.utils.OverviewGuideUtil;
import com.melritec.market.mvp.ui.utils.StockCommentGuideManager;
import com.melritec.market.mvp.ui.utils.StockDetailTabUtil;
import com.melritec.market.mvp.ui.utils.TabOrderGuideDialog;
import com.melritec.market.mvp.ui.utils.TabsParser;
import com.melritec.market.mvp.ui.utils.stockshare.ShareCaptureManager;
import com.melritec.market.mvp.ui.widget.stockDetail.EventShowHistoryTimeLine;
import com.melritec.market.mvp.ui.widget.stockDetail.HistoryTimelineView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailOperationView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailTopView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailVerticalDrawer;
import com.melritec.market.mvp.ui.widget.tab.StockDetailTabLayout;
import com.melritec.market.mvvm.entity.UnQuoteDetail;
import com.melritec.market.mvvm.ui.widget.CommentGuideView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import stockdetail.IBaseFragment;
import app.quote.OptionDetailListener;
import app.quote.SecurityInfoProvider;
import app.quote.StockDetailInterface;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import event.ConfigurationChangedEvent;
import event2.UserBehaviorEvent;

import app.account.AppPreferences;
import app.bradavo.RegularSavingPlanSupport;
import app.stockdetail.tabs.StockDetailToNewsTab;
import app.stockdetail.tabs.StockDetailToTopicTab;

import quotepage.QuotePageView;

import j5.AuthSuccessEvent;
import app.log.ChartEvent;
import stockevent.MessageReadEvent;
import app.events.EventMessage;
import app.events.EventBusHelper;
import appcontext.AppContextHolder;

import marketevent.ShareStateEvent;
import market.event.SummaryGuideEvent;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteMarketTimeOuterClass;
import lb.push.quote.gateway.QuoteOptionPriceOuterClass;
import lb.quote.gateway.MarketClearOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stock detail screen for one counter, or a list of counters paged with
 * the swipes of onSwipeRight/onSwipeLeft. It owns a presenter chosen by counter type and fans quote updates
 * out to registered OptionDetailListener subscribers.
 */
@SuppressLint("NonConstantResourceId")
@Route(path = "/stock/detail")
public class DynamicStockDetailActivity extends FBaseTrackActivity<IPresenter<?>> implements StockDetailInterface, StockDetailTopView.OperationListener, TradeService.TradeTokenCallback, OptionDetailListener, QuotePageView, StockDetailTabLayout.IndicatorColorProvider {
    /**
     * Incremented on every onCreate and shared by all instances of this screen.
     */
    public static int activityCount;
    public static final String TAG = "DynamicStockDetailActivity";
    /**
     * Set at the start of each onCreate, and onModulesLoaded logs the elapsed time from it, so a
     * newer instance overwrites an older one's start.
     */
    public static long launchTimeMillis;
    /**
     * Created and swapped by createPresenter; getSecurityInfo returns it, so getPriceFormat and
     * getIndicatorColor also need it to be non-null.
     */
    private QuoteBasePresenter presenter;
    private DialogFragment recommendBannerDialog;
    /**
     * Trade order panel that showTradeView adds over the content frame; it is null until the idle
     * handler runs, and null again after resetIdleHandler or a MessageReadEvent.
     */
    private DealPane tradeView;
    /**
     * Set by onQuickDeal just before placeOrder; showTradePanel clears it and skips its own
     * showOrder call for that one request.
     */
    private boolean quickDealPending;
    /**
     * Registered by initTopViews and again by resetIdleHandler after each counter change;
     * onIdleRefresh returns false, so each registration runs once.
     */
    private MessageQueue.IdleHandler idleHandler;
    /**
     * The window's android.R.id.content frame, taken in onCreate after super; the trade panel and
     * the history timeline are added to it.
     */
    private FrameLayout contentLayout;
    /**
     * Background flash on the top image for OSL counters; it is replaced on each change of price
     * direction and cancelled when leaving such a counter or in onDestroy.
     */
    private ObjectAnimator flashAnimator;
    /**
     * True when the last format was built from an empty last-done price, so getPriceFormat builds
     * it again on its next call.
     */
    private boolean priceFormatDirty;
    /**
     * Index into counterIdList; the swipe handlers wrap it around and initParams clamps it to the
     * last index.
     */
    @Autowired(name = "position")
    public int position;
    @Autowired(name = "id")
    public String stockId;
    @Autowired(name = "symbol")
    public String symbol;
    @BindView(R.id.fl_top_view)
    FrameLayout flTopView;
    @Autowired(name = "jsonParams")
    public String jsonParams;
    @Autowired(name = "tabs")
    public String tabs;
    @Autowired(name = "defaultSelectedTab")
    public String defaultSelectedTab;
    @Autowired(name = "sourceId")
    public int sourceId;
    @Autowired(name = "flag")
    public String flag;
    /**
     * Latest flag from EventShowHistoryTimeLine; the page listener applies it only while the quote
     * tab is selected.
     */
    boolean historyTimelineVisible;
    ImageView topBackgroundImage;
    /**
     * Created on demand by getOrCreateTimelineView and dropped again by hideHistoryTimeline.
     */
    HistoryTimelineView historyTimelineView;
    StockDetailVerticalDrawer verticalDrawer;
    StockDetailOperationView operationView;
    CommentGuideView commentGuideView;
    /**
     * True when the current counter is an OSL market counter; it turns on the top background
     * image, its flash animation and the tab indicator color provider.
     */
    private boolean fitsTopImage;
    /**
     * Template id reported by onTplLoaded; 0 until the first template arrives.
     */
    private int tplId;
    /**
     * Parsed from the tabs extra in initViews; findTabIndex falls back to the first of these tabs
     * that the pager also has.
     */
    private List<String> tabList;
    @BindView(R.id.scroll_layout)
    DrawerScrollLayout scrollLayout;
    @BindView(R.id.stock_detail_tab)
    StockDetailTabLayout stockDetailTab;
    @BindView(R.id.stock_detail_top_view)
    StockDetailTopView stockDetailTopView;
    @BindView(R.id.top_tip_view)
    NoticeFrameView topTipView;
    /**
     * Fragments registered through addTabFragment; each one receives onTabSelected when the pager
     * changes page.
     */
    private List<IBaseFragment> tabFragmentList;
    private DynamicStockDetailAdapterNew pagerAdapter;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private StockDealViewModel stockDealViewModel;
    private KeyboardHeightWatcher keyboardWatcher;
    /**
     * Share capture helper rebuilt on each onTplLoaded; it is null before the first template,
     * which is why the share paths check it.
     */
    ShareCaptureManager detailAdapter;
    IVolcengineService volcengineService = ServiceLocator.getVolcengineService();
    @Autowired(name = "counterIds")
    public ArrayList<String> counterIdList = new ArrayList<>();
    /**
     * Counter on screen; empty until refreshCounterData or the asynchronous symbol lookup sets it.
     */
    private String counterId = "";
    /**
     * Copy-on-write, so a listener can add or remove itself while a fan-out loop below iterates,
     * without a ConcurrentModificationException.
     */
    private List<OptionDetailListener> subscribers = new CopyOnWriteArrayList<>();
    private final TradeService tradeService = RouterTable.INSTANCE.openTradeService().get();
    /**
     * Guards showPriceGuide so the comment guide is tried at most once per activity.
     */
    private boolean scrollInitialized = false;
    /**
     * Set by setupTabs; rearrangeTabs acts only when both the overview and quote tabs exist.
     */
    private boolean hasOverviewAndQuote = false;
    /**
     * Set by setupTabs; showTabGuide acts only when both the overview and quote tabs exist.
     */
    private boolean hasOverviewAndQuoteTabs = false;
    private final boolean drawerSupported = true;
    /**
     * Read once per activity; when it is false, inflateDrawer never inflates the drawer and the
     * drawer-dependent code does nothing.
     */
    private final boolean stockDrawerEnabled = ConfigManager.getInstance().isFeatureEnabled("stock_drawer");
    /**
     * Keeps initTopViews from running twice; onBackPressed does nothing beyond posting its event
     * until this is set.
     */
    private boolean toolbarInitialized = false;
    /**
     * True once the app goes to the background and reset in onStart; onStop hides the timeline
     * only when this screen stops while the app stays in the foreground.
     */
    private Boolean backgroundFlag = Boolean.FALSE;
    /**
     * Keeps showNoPermissionDialog from stacking a second dialog; refresh clears it.
     */
    private boolean counterErrorShown = false;

    /**
     * When the app goes to the background, marks the coming stop as app-wide and asks the quote
     * tab, if it is added, to refresh its modules.
     */
    private final AppLifecycleWatcher.ForegroundListener appLifecycleListener = new AppLifecycleWatcher.ForegroundListener() {
        @Override
        public void onBackground() {
            backgroundFlag = Boolean.TRUE;
            DynamicStockDetailQuoteFragment quoteFragment = getQuoteFragment();
            if (quoteFragment != null) {
                quoteFragment.refreshModules();
            }
        }

        @Override
        public void onForeground() {
        }
    };

    /**
     * Mirrors the drawer's open state on the top view and posts a chart event when the drawer
     * opens; bindScrollView adds this listener on each bind.
     */
    private final VerticalDrawerLayout.DrawerStateListener drawerListener = new VerticalDrawerLayout.DrawerStateListener() {
        @Override
        public void onOpened() {
            stockDetailTopView.updateDrawOpen(true);
            EventBus.getDefault().post(new ChartEvent("statistic_close", "exit_statistic"));
        }

        @Override
        public void onClose() {
            stockDetailTopView.updateDrawOpen(false);
        }
    };

    /**
     * Pager positions the user has selected; the offscreen page limit grows with its size so that
     * visited pages stay alive.
     */
    private Set<Integer> loadedPages = new HashSet<>();

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        // Runs through a post from onPageSelected and closes an open drawer before rebinding it to
        // the new page's scroll view.
        private void bindCurrentPage() {
            if (verticalDrawer != null) {
                verticalDrawer.closeDrawer();
            }
            bindScrollView(viewPager.getCurrentItem());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(final int position) {
            // Deferred so the drawer binds to the newly selected fragment after the current frame.
            scrollLayout.post(() -> bindCurrentPage());
            // First visit to a page: visiting pages 0, 2 and 3 gives a set of size 3 and an
            // offscreen limit of 3; with a size of 1 the ViewPager's default limit stays.
            if (!loadedPages.contains(position)) {
                loadedPages.add(position);
                if (loadedPages.size() > 1) {
                    viewPager.setOffscreenPageLimit(loadedPages.size());
                }
            }
            stockDetailTab.setSelectedIndex(position);
            // The tab title, or an empty string when no tab is current, sets the operation bar's
            // mode.
            String pageId = stockDetailTab.getCurrentTab() == null ? "" : stockDetailTab.getCurrentTab().title;
            if (operationView != null) {
                operationView.setModeClass(pageId);
            }
            stockDetailTab.updateTabStyles();
            StockDetailTabLayout.TabItem tabItem = stockDetailTab.getTab(position);
            if (tabItem != null) {
                for (IBaseFragment fragment : tabFragmentList) {
                    fragment.onTabSelected(tabItem.id);
                }
                // The comment guide stays only on the overview and quote tabs; any other tab
                // dismisses it if it is showing.
                if (!TextUtils.equals(tabItem.id, "overview") && !TextUtils.equals(tabItem.id, "quote")) {
                    if (commentGuideView != null && commentGuideView.getVisibility() == View.VISIBLE) {
                        commentGuideView.dismiss();
                    }
                }
                // Tab order 2 already puts overview first (see moveTabToFront), so the overview
                // guide is checked only under other orders.
                if (AppPreferences.getIntValue("quote_tab_order") != 2 && TextUtils.equals(tabItem.id, "overview")) {
                    checkOverviewGuide();
                }
            }
            // An open trade panel is closed on every page change.
            closeTradePanel();
            trackSwitchTab("切换页面");
            trackPageScreen(position);
            // The timeline exists only after a show event; it is shown on the quote tab when the
            // last event asked for it and hidden on every other tab.
            if (historyTimelineView != null) {
                View historyTimelineView = getOrCreateTimelineView();
                if (TextUtils.equals(tabItem.id, "quote")) {
                    historyTimelineView.setVisibility(historyTimelineVisible ? View.VISIBLE : View.GONE);
                    return;
                }
                historyTimelineView.setVisibility(View.GONE);
            }
        }
    };

    private boolean firstLoad = true;
    DecimalFormat priceFormat = null;
    public AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

    /**
     * Package-private accessors used by DetailRefreshRunnable, which runs outside this class.
     */
    QuoteBasePresenter getPresenter() {
        return presenter;
    }

    ShareCaptureManager getOperationAdapter() {
        return detailAdapter;
    }

    DynamicStockDetailAdapterNew getPagerAdapter() {
        return pagerAdapter;
    }

    Map<String, DynamicStockDetailBaseFragment> getCurrentFragments() {
        return getCurrentFragmentMap();
    }

    /**
     * Called by createPresenter before it replaces the old presenter; a null presenter is skipped.
     */
    private void destroyPresenter() {
        if (presenter != null) {
            presenter.unbind();
        }
    }

    /**
     * Runs only when the intent gave a symbol but no id. A cached counter id becomes stockId at
     * once, so initParams can build the list from it. Otherwise the lookup runs in the activity's
     * lifecycle scope, and its callback sets counterId, builds the presenter and selects the
     * market while counterIdList stays empty.
     */
    private void resolveCounterId() {
        if (TextUtils.isEmpty(stockId)
                && !TextUtils.isEmpty(symbol)) {
            String cachedCounterId = CounterIdManager.Companion.getInstance().getCachedCounterId(symbol);
            if (!TextUtils.isEmpty(cachedCounterId)) {
                stockId = cachedCounterId;
                return;
            }
            CounterIdManager.Companion.getInstance().fetchCounterId(
                    LifecycleOwnerKt.getLifecycleScope(this),
                    "",
                    symbol,
                    (newCounterId, exception) -> {
                        // Only a non-empty id switches the page; the exception argument is not
                        // inspected.
                        if (!TextUtils.isEmpty(newCounterId)) {
                            counterId = newCounterId;
                            createPresenter();
                            onMarketSelected(newCounterId);
                        }
                        // Returns null as the Kotlin Unit result that the callback type expects.
                        return null;
                    });
        }
    }

    /**
     * Reorders the list in place by the saved tab order: order 2 moves overview to the front,
     * order 1 moves quote to the front, and any other order leaves it as it is. For example, order
     * 1 turns [overview, quote, news] into [quote, overview, news]; a tab missing from the list is
     * left alone.
     */
    private void moveTabToFront(List<String> tabs) {
        if (StockDetailTabUtil.getQuoteTabOrder() == 2) {
            if (tabs.contains("overview")) {
                tabs.remove("overview");
                tabs.add(0, "overview");
            }
        } else if (StockDetailTabUtil.getQuoteTabOrder() == 1 && tabs.contains("quote")) {
            tabs.remove("quote");
            tabs.add(0, "quote");
        }
    }

    /**
     * Loads the counter at position, with "" as the fallback argument, and updates the OSL state
     * before the presenter is created or swapped and asked for K-line data.
     */
    private void refreshCounterData() {
        counterId = ListUtils.getOrDefault(counterIdList, position, "");
        boolean preFitsState = fitsTopImage;
        fitsTopImage = StockMarketUtils.isOslMarketCounter(counterId);
        // When the page leaves an OSL counter, the flash stops and the image is hidden; the null
        // tag makes the next OSL counter's first update count as a change of direction.
        if (preFitsState && !fitsTopImage && topBackgroundImage != null) {
            if (flashAnimator != null && flashAnimator.isRunning())
                flashAnimator.cancel();
            topBackgroundImage.setTag(null);
            topBackgroundImage.setVisibility(View.GONE);
        }

        // Counts a view of this counter toward the comment guide while the guide can still be
        // shown.
        if (StockCommentGuideManager.INSTANCE.shouldShowCommentGuide()) {
            StockCommentGuideManager.INSTANCE.incrementViewTag(counterId);
        }

        if (subscribers == null) {
            subscribers = new CopyOnWriteArrayList<>();
        }

        // This list has no field initializer; it is created here, and addTabFragment,
        // removeTabFragment and onDestroy rely on it existing.
        if (tabFragmentList == null) {
            tabFragmentList = new ArrayList<>();
        }
        // createPresenter runs first so that requestKLine goes to the presenter matching the new
        // counter's type.
        createPresenter();
        presenter.requestKLine();
    }

    /**
     * ViewModelProvider returns the same activity-scoped instance on each call, so repeated calls
     * only request deal data again for the current counter.
     */
    private void initViewModel() {
        stockDealViewModel = new ViewModelProvider(this).get(StockDealViewModel.class);
        stockDealViewModel.setSelected(true);
        stockDealViewModel.requestData(this.counterId, null, null);
    }

    /**
     * Inflates the drawer stub once; after inflation the stub leaves the view hierarchy and
     * findViewById returns null, so later calls do nothing. Opening the drawer turns off
     * swipe-back, and closing it turns swipe-back on again.
     */
    private void inflateDrawer() {
        if (verticalDrawer == null && stockDrawerEnabled) {
            ViewStub viewStub = findViewById(R.id.drawer_view_stub);
            if (viewStub != null) {
                viewStub.inflate();
                verticalDrawer = (StockDetailVerticalDrawer) findViewById(R.id.sl_drawer_no_stub);
                verticalDrawer.registerDrawCloseOpenListener(new StockDetailVerticalDrawer.DrawCloseOpenListener() {
                    @Override
                    public void close() {
                        setSwipeBackEnable(true);
                    }

                    @Override
                    public void open() {
                        setSwipeBackEnable(false);
                    }
                });
                // Bottom padding is the drawer's visible height minus 24 dp; for example, 300 px
                // visible at density 3 gives 300 − 72 = 228 px.
                viewPager.setPadding(viewPager.getPaddingLeft(), viewPager.getPaddingTop(), viewPager.getPaddingRight(), verticalDrawer.getVisHeight() - DensityUtils.dp2px(24.0F));
                setDrawerTab();
            }
        }
    }

    /**
     * Needs a non-null presenter for the stock name and symbol; scheduleTabGuide calls it after a
     * delay.
     */
    private void bindDrawerData() {
        if (verticalDrawer != null) {
            verticalDrawer.setCanFollowingScroll(true);
            verticalDrawer.setLifecycleOwner(this);
            verticalDrawer.setupDrawer(tplId, counterId, presenter.getStockName(), presenter.getSymbol(), tabList, getSupportFragmentManager());
        }
    }

    /**
     * findViewById runs even when the stub is already gone, so a guide view inflated earlier is
     * still picked up.
     */
    private void inflateCommentGuide() {
        if (commentGuideView == null) {
            ViewStub viewStub = findViewById(R.id.comment_guide_view_stub);
            if (viewStub != null) {
                viewStub.inflate();
            }
            commentGuideView = findViewById(R.id.comment_guide_view_no_stub);
        }
    }

    /**
     * When the keyboard hides, the operation bar re-checks its state for the current tab 10 ms
     * later; when the keyboard shows, only a log entry is written.
     */
    private void initKeyboardListener() {
        keyboardWatcher = new KeyboardHeightWatcher(this);
        keyboardWatcher.setListener(new KeyboardHeightWatcher.KeyboardListener() {
            private void checkOperationVisible() {
                if (operationView != null) {
                    String tabId = getCurrentTabId();
                    volcengineService.i("StockDetailOperationView",
                            "keyboard hide stockDetailOperationView checkVisible " + tabId);
                    operationView.onTabChanged(tabId);
                }
            }

            @Override
            public void onKeyboardHidden(int height) {
                TaskExecutor.postDelayed(() -> checkOperationVisible(), 10L);
            }

            @Override
            public void onKeyboardShown(int height) {
                if (operationView != null) {
                    volcengineService.i("StockDetailOperationView", "keyboard show stockDetailOperationView hide");
                }
            }
        });
    }

    /**
     * Picks the presenter by counter type, checking options before warrants. An existing presenter
     * of the right type is kept, so swiping between two stocks reuses it and onMarketSelected
     * rebinds it to the new counter; a change of type unbinds the old presenter first.
     */
    private void createPresenter() {
        if (StockMarketUtils.isOp(counterId)) {
            if (presenter == null || !(presenter instanceof OptionDetailPresenter)) {
                destroyPresenter();
                presenter = new OptionDetailPresenter(counterId, this, this);
            }
        } else if (StockMarketUtils.isWarrant(counterId)) {
            if (presenter == null || !(presenter instanceof WarrantPresenter)) {
                destroyPresenter();
                presenter = new WarrantPresenter(counterId, this, this);
            }
        } else {
            if (presenter == null || !(presenter instanceof StockPresenter)) {
                destroyPresenter();
                presenter = new StockPresenter(counterId, this, this);
            }
        }
    }

    /**
     * Inflates the operation bar stub once and wires up sharing, the visibility listener and the
     * keyboard watcher. If a quote callback arrived while the bar was still missing, firstLoad is
     * false and the new bar is told the current counter at once.
     */
    private void inflateOperationView() {
        if (operationView == null) {
            ViewStub viewStub = findViewById(R.id.operation_view_stub);
            if (viewStub != null) {
                viewStub.inflate();
                operationView = (StockDetailOperationView) findViewById(R.id.operation_view_no_stub);
                setShareClickListener();
                operationView.setLifecycleOwner(this);
                operationView.setVisibleListener(new StockDetailOperationView.VisibleListener() {
                    @Override
                    public void viewVisibleStatus(@Nullable Integer viewVisibleStatus) {
                        if (verticalDrawer != null) {
                            // Status 0 shows the drawer and schedules its data bind, unless the
                            // drawer is already visible; any other status hides it.
                            if (viewVisibleStatus == 0) {
                                if (verticalDrawer.getVisibility() == View.VISIBLE) {
                                    return;
                                }
                                verticalDrawer.setVisibility(View.VISIBLE);
                                scheduleTabGuide(tplId);
                            } else {
                                verticalDrawer.setVisibility(View.GONE);
                            }
                            volcengineService.i("StockDetailOperationView", "viewVisibleStatus == " + viewVisibleStatus);
                        }
                    }

                    @Override
                    public void onDiscussOpened() {
                    }
                });
                String tab = stockDetailTab.getCurrentTab() == null ? "" : stockDetailTab.getCurrentTab().title;
                operationView.setModeClass(tab);
                initKeyboardListener();
                if (!firstLoad) {
                    operationView.onCounterIdChanged(counterId);
                }
            }
        }
    }

    /**
     * Runs once per activity. The presenter binds on the main thread when the detail is cached or
     * the counter is a warrant or option; otherwise the bind runs on the computation executor. The
     * trade panel preload then waits for the next idle moment of the main thread.
     */
    private void initTopViews(final String channelCode) {
        if (toolbarInitialized) {
            return;
        }
        toolbarInitialized = true;
        SystemUiUtils.setLightMode(rootView, true);

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        stockDetailTopView.setTitleNameClickListener(this::onTitleClick);
        stockDetailTopView.setOperationListener(this);

        if (topTipView.getQuoteNotifyView() != null) {
            topTipView.getQuoteNotifyView().setConditions(QuoteNotifyView.NotifyPosition.STOCKDETAIL.posName,
                    counterId, StockMarketUtils.getMarketName(StockMarketUtils.getMarketCode(counterId)));
        }

        scrollLayout.setReFreshListener(this::onRefreshGesture);
        initViewModel();
        CurveProfileEventTracker.INSTANCE.addChildEvent("curve_start", "请求行情数据", counterId, -1);
        if (QuoteDataCenter.getInstance().getStockDetailSafely(counterId) != null
                || StockMarketUtils.isWarrant(counterId)
                || StockMarketUtils.isOp(counterId)) {
            presenter.setLoading(false);
            presenter.bind();
        } else {
            TaskExecutor.computationExecutor.execute(this::loadStockInBackgroundHandler);
        }

        idleHandler = this::onIdleRefresh;
        Looper.getMainLooper().getQueue().addIdleHandler(idleHandler);
    }

    /**
     * Rebuilds the pager when there is no adapter, the first flag is set, the template changed or
     * the tab count changed; the second and third flags only reach buildTabs. For example, the
     * same template with five tabs as before keeps the existing adapter, even if getTabKeys
     * returned the tabs in another order.
     */
    private void updateTabs(boolean hasTransactionTab, int tplType, boolean isPltNewStyleTab, boolean isMarketClosed) {
        List<String> tabs = new ArrayList<>();
        tabs.addAll(buildTabs(tplType, isPltNewStyleTab, isMarketClosed));
        if (pagerAdapter == null || hasTransactionTab || tplType != pagerAdapter.getTabType() || tabs.size() != pagerAdapter.getTabs().size()) {
            setupTabs(tabs);
        }
    }

    /**
     * Posts a DetailRefreshRunnable 100 ms after the tap; that runnable shares with template and
     * mode 0, while onShare uses the current template and mode 2.
     */
    @SensorsDataInstrumented
    private void onShareClick(View view) {
        TaskExecutor.postDelayed(new DetailRefreshRunnable(this), 100L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void scrollToCurrentPage() {
        bindScrollView(viewPager.getCurrentItem());
    }

    /**
     * Centers the guide on anchorX, moved right by 8 dp and clamped at 0. For example, anchor 300
     * px, width 200 px and 8 dp = 24 px give a start margin of 224 px. The cast needs a
     * LinearLayout parent, and the guide is then queued with the dialog manager.
     */
    private void showCommentGuide(final int anchorX) {
        int x = anchorX - commentGuideView.getWidth() / 2 + DensityUtils.dp2px(8.0F);
        ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) commentGuideView.getLayoutParams();
        params.setMarginStart(Math.max(x, 0));
        commentGuideView.setLayoutParams(params);

        commentGuideView.show(StockCommentGuideManager.INSTANCE.getTooltipDescription(), StockCommentGuideManager.INSTANCE.getTooltipIcon());

        DialogTask task = new DialogTask.Builder()
                .IDialog(commentGuideView)
                .popupInsertType(1)
                .priority("M-460")
                .build();
        DialogManager.getInstance().show(task);
        StockCommentGuideManager.INSTANCE.recordCommentGuideShown();
    }

    /**
     * After a fold change, the title layout, the operation bar state for the current tab and the
     * tab gravity are recomputed.
     */
    private void onFoldChanged(Boolean isFolded) {
        LogUtils.i("FoldableStateMonitor", getClass().getSimpleName() + "-收到折叠变化通知：" + isFolded);

        stockDetailTopView.applyTitleLayout();

        if (operationView != null) {
            operationView.onTabChanged(getCurrentTabId());
        }
        stockDetailTab.updateGravity();
    }

    private void setShareClickListener() {
        operationView.setOnShareClickListener(this::onShareClick);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onTitleClick(View view) {
        if (verticalDrawer != null) {
            verticalDrawer.closeDrawer();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Rebinds without smooth scrolling; used after a refresh gesture.
     */
    private void bindScrollViewAfterScroll() {
        bindScrollView(viewPager.getCurrentItem(), false);
    }

    private void bindScrollView(int position) {
        bindScrollView(position, true);
    }

    /**
     * Waits 400 ms after the pull-to-refresh gesture before rebinding the current page's scroll
     * view.
     */
    private void onRefreshGesture() {
        scrollLayout.postDelayed(() -> bindScrollViewAfterScroll(), 400L);
    }

    /**
     * Runs on the computation executor when no cached detail exists, so the presenter's bind
     * happens off the main thread.
     */
    private void loadStockInBackgroundHandler() {
        presenter.setLoading(false);
        presenter.bind();
    }

    /**
     * Inflates the drawer if needed, then binds the page's scroll view to both the drawer and the
     * scroll layout. A page whose modules are still loading is skipped, and the binding has to be
     * done again later, for example through postBindScrollView. Fragment types without a
     * DrawerLayoutScrollView bind null.
     */
    private void bindScrollView(int position, boolean smoothScroll) {
        if (verticalDrawer == null) {
            inflateDrawer();
        }
        // A missing adapter or drawer, or a position past the adapter's count, makes this call do
        // nothing.
        if (pagerAdapter != null && verticalDrawer != null && position < pagerAdapter.getCount()) {
            verticalDrawer.setEnableDrag(true);
            verticalDrawer.addStateListener(drawerListener);

            Fragment fragment = pagerAdapter.getFragment(position);
            if (fragment instanceof DynamicStockDetailBaseFragment && !((DynamicStockDetailBaseFragment) fragment).isModuleLoaded()) {
                LogUtils2.info(TAG, "bindScrollView: " + position + " not init end");
                return;
            }
            if (fragment != null) {
                DrawerLayoutScrollView drawerScrollView;
                if (fragment instanceof DynamicStockDetailOverviewFragment) {
                    drawerScrollView = ((DynamicStockDetailOverviewFragment) fragment).scrollView;
                } else if (fragment instanceof DynamicStockDetailQuoteFragment) {
                    drawerScrollView = ((DynamicStockDetailQuoteFragment) fragment).scrollView;
                } else if (fragment instanceof DynamicStockDetailIPOFragment) {
                    drawerScrollView = ((DynamicStockDetailIPOFragment) fragment).scrollView;
                } else if (fragment instanceof DynamicStockDetailFinanceFragment) {
                    drawerScrollView = ((DynamicStockDetailFinanceFragment) fragment).scrollView;
                } else if (fragment instanceof DynamicStockDetailEncyclopediasFragment) {
                    drawerScrollView = ((DynamicStockDetailEncyclopediasFragment) fragment).scrollView;
                } else if (fragment instanceof DynamicStockDetailSameIndustryFragment) {
                    drawerScrollView = ((DynamicStockDetailSameIndustryFragment) fragment).getScrollView();
                } else {
                    drawerScrollView = null;
                }
                verticalDrawer.setDrawerLayoutScrollView(drawerScrollView);
                scrollLayout.bindViews(drawerScrollView, verticalDrawer, smoothScroll);
                scrollLayout.requestLayout();
                if (drawerScrollView != null) {
                    verticalDrawer.setEnableDrag(true);
                    verticalDrawer.setIsFollowingScroll(false);
                }
            }
        }
    }

    // Preloads the trade panel once the main thread is idle
    private boolean onIdleRefresh() {
        // Returning false removes this idle handler after one run; resetIdleHandler adds it again.
        showTradeView(counterId, "1");
        return false;
    }

    /**
     * Called from TransactionFragment's back handling; the removal waits 150 ms. commit throws
     * IllegalStateException once state is saved, and that exception is logged here. Returns null
     * for Kotlin's Unit.
     */
    private Unit removeTransactionFragment(final FragmentManager fm, final Fragment transactionFragment) {
        viewPager.postDelayed(() -> {
            try {
                fm.beginTransaction()
                        .remove(transactionFragment)
                        .commit();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                LogUtils2.error(TAG, "commit fragment transaction ", e);
            }
        }, 150L);
        return null;
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Cancels the flash animator, detaches its listeners and drops it; called from onDestroy.
     */
    private void releaseAnimator() {
        if (flashAnimator != null) {
            flashAnimator.cancel();
            flashAnimator.removeAllUpdateListeners();
            flashAnimator = null;
        }
    }

    private void refreshDrawerOnWait() {
        bindDrawerData();
    }

    private void refreshDrawerDelayed() {
        bindDrawerData();
    }

    /**
     * Runs the share capture with mode 2 and the given template, using the data that onShare
     * captured.
     */
    private void updateOptionPrice(final StockDetail stockDetail,
                                   final OptionDetailResponseOuterClass.OptionDetailResponse optionDetailResponse,
                                   final Map<String, DynamicStockDetailBaseFragment> currentFragments, final int tpl) {
        detailAdapter.share(stockDetail, optionDetailResponse, currentFragments, tpl, 2);
    }

    /**
     * Saves the chosen tab order, then reports it to the account service and the event with 0 sent
     * as 1, and reorders the tabs through switchTabPosition. For example, a stored order of 0
     * stays 0 for StockDetailTabUtil but is sent as 1.
     */
    private void onOverviewGuideDismissed() {
        UserBehaviorEvent event = new UserBehaviorEvent();
        int tabOrder = AppPreferences.getIntValue("quote_tab_order");
        StockDetailTabUtil.setQuoteTabOrder(tabOrder);
        if (tabOrder == 0) {
            tabOrder = 1;
        }
        event.setQuoteTabOrder(tabOrder);
        RouterTable.INSTANCE.openAccountService().get().setTradeStatus(tabOrder);
        switchTabPosition(event);
        LiveEventBusUtils.postEvent("stock_detail_overview_guide", new SummaryGuideEvent(Boolean.TRUE));
    }

    private void initObserver() {
        FoldScreenManager.INSTANCE.observeFoldState(this, this::onFoldChanged);
    }

    /**
     * Shows the overview guide on the given tab view through the dialog manager's queue;
     * dismissing it applies the tab order.
     */
    private void showTabLayoutGuide(View view) {
        OverviewGuideDialog guideDialog = new OverviewGuideDialog();
        guideDialog.bind(this, view, stockDetailTab);
        guideDialog.setCallback(() -> onOverviewGuideDismissed());
        DialogTask task = new DialogTask.Builder()
                .IDialog(guideDialog)
                .popupInsertType(0)
                .priority("P-500")
                .build();
        DialogManager.getInstance().show(task);
    }

    private void showTabGuideViews(final View quoteView, final View detailView, LinearLayout wrapper) {
        showTabsGuideDialog(quoteView, detailView, wrapper);
    }

    /**
     * Removes the timeline view and shows the drawer and operation bar again; a later show event
     * builds a new view and passes the event to it.
     */
    private void hideHistoryTimeline() {
        if (historyTimelineView != null) {
            historyTimelineView.setVisibility(View.GONE);
            if (contentLayout != null && historyTimelineView.getParent() != null) {
                contentLayout.removeView(historyTimelineView);
            }
            historyTimelineView = null;
            historyTimelineVisible = false;
            if (verticalDrawer != null) {
                verticalDrawer.setVisibility(View.VISIBLE);
            }
            if (operationView != null) {
                operationView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Posted 10 ms after onTplLoaded, so the drawer and operation bar inflate after the tabs are
     * set up.
     */
    private void initOperationView() {
        inflateDrawer();
        inflateOperationView();
        volcengineService.i("StockDetailOperationView", "initStockDetailOperationView finish");
    }

    /**
     * Builds a new adapter for the tab keys, connects the tabs to the pager and selects the
     * default tab. setOnPageChangeListener replaces a listener set the same way instead of adding
     * a second one.
     */
    private void setupTabs(final List<String> tabs) {
        pagerAdapter = new DynamicStockDetailAdapterNew(getSupportFragmentManager(), counterId, tabs, tplId);
        viewPager.setOnPageChangeListener(pageChangeListener);
        List<StockDetailTabLayout.TabItem> tabItemList = StockDetailTabUtil.buildTabItems(tabs);
        stockDetailTab.setTabs(tabItemList);
        viewPager.setAdapter(pagerAdapter);
        stockDetailTab.setUpViewPager(viewPager);
        if (isOslMarket()) {
            stockDetailTab.setIndicatorColorProvider(this);
        }
        // The default tab comes from the defaultSelectedTab extra, else from the first tab of
        // tabList that the pager has, else it is 0.
        int currentIndex = findTabIndex(tabs, defaultSelectedTab);
        viewPager.setCurrentItem(currentIndex);
        trackPageScreen(currentIndex);
        stockDetailTab.setSelectedIndex(currentIndex);
        stockDetailTopView.setMTab(stockDetailTab.getCurrentTab() == null ? "" : stockDetailTab.getCurrentTab().id);
        hasOverviewAndQuote = tabs != null && tabs.contains("overview") && tabs.contains("quote");
        hasOverviewAndQuoteTabs = tabs != null && tabs.contains("overview") && tabs.contains("quote");
    }

    /**
     * Removes every fragment after super.onDestroy; commitAllowingStateLoss avoids the saved-state
     * exception, and executePendingTransactions is skipped once the manager is destroyed.
     */
    private void clearChildFragments() {
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment fragment : fm.getFragments()) {
                transaction.remove(fragment);
                LogUtils2.debug("StockDetailActivity childFragment-->" + fragment.getClass().getName());
            }
            transaction.commitAllowingStateLoss();
            if (!fm.isDestroyed()) {
                fm.executePendingTransactions();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With overnight trading on, picks a timestamp for the current trade status: the market
     * timestamp for status 201 or 203, the overnight price timestamp for 207, and the security
     * info timestamp otherwise.
     */
    private void updateOvernightState() {
        if (OvernightHelper.isOvernightEnabled()) {
            long ts = getSecurityInfo().getTimeStamp();
            StockDetail stockDetail = getStockDetail();
            SecurityInfoProvider provider = getSecurityInfo();
            if (stockDetail != null && provider != null) {
                if (provider.getTradeStatus() == 201 || provider.getTradeStatus() == 203) {
                    ts = NumberUtils.parseLong(stockDetail.getMarket_timestamp());
                } else if (provider.getTradeStatus() == 207) {
                    OvernightPrice overnight = stockDetail.overnight_price;
                    if (overnight != null) {
                        ts = overnight.timestamp;
                    }
                }
            }
        }
    }

    /**
     * Drops the trade panel built for the old counter and registers the idle handler again, so the
     * panel is rebuilt for the new counter at the next idle moment; deal data is also requested
     * again for the new counter.
     */
    private void resetIdleHandler() {
        if (idleHandler != null) {
            Looper.getMainLooper().getQueue().removeIdleHandler(idleHandler);
        }
        if (tradeView != null) {
            tradeView.clear();
        }
        if (tradeView instanceof View) {
            if (contentLayout != null) {
                contentLayout.removeView((View) tradeView);
            }
        }
        initViewModel();
        tradeView = null;
        Looper.getMainLooper().getQueue().addIdleHandler(idleHandler);
    }

    /**
     * Flashes the OSL top image by last price minus previous close. The tag remembers the
     * direction shown: a change of direction fades the image to 0 and back and swaps the picture
     * while alpha is below 0.3, and the same direction gives a softer pulse to 0.5 unless one is
     * already running. A repeat count of 1 plays each animation twice.
     */
    private void updateChangeAnimation(final StockDetail stockDetail) {
        if (topBackgroundImage == null) {
            return;
        }
        double l = DecimalUtils.subtractStrings(stockDetail.getLast_done(), stockDetail.getPrev_close());
        int tempResourceID = R.mipmap.bg_vahk_top_red;
        boolean doAnimation = false;
        if (topBackgroundImage.getVisibility() != View.VISIBLE) {
            topBackgroundImage.setVisibility(View.VISIBLE);
        }
        // For example, last 10.5 and previous close 10.2 give 0.3 ≥ 0, so the tag becomes TRUE and
        // the green picture is used, or red for a new user; the next rise finds TRUE already and
        // only pulses.
        if (l >= 0 && Boolean.TRUE != topBackgroundImage.getTag()) {
            tempResourceID = accountService.isNewUser() ? tempResourceID : R.mipmap.bg_vahk_top_green;
            topBackgroundImage.setTag(Boolean.TRUE);
            doAnimation = true;
        } else if (l < 0 && Boolean.FALSE != topBackgroundImage.getTag()) {
            tempResourceID = accountService.isNewUser() ? R.mipmap.bg_vahk_top_green : tempResourceID;
            topBackgroundImage.setTag(Boolean.FALSE);
            doAnimation = true;
        }

        final int resID = tempResourceID;
        if (doAnimation) {
            if (flashAnimator != null && flashAnimator.isRunning()) {
                flashAnimator.end();
            }
            flashAnimator = ObjectAnimator.ofPropertyValuesHolder(topBackgroundImage, PropertyValuesHolder.ofFloat("alpha", 1.0F, 0.0F, 1.0F));
            flashAnimator.setDuration(800L);
            flashAnimator.setRepeatCount(1);
            flashAnimator.setInterpolator(new LinearInterpolator());
            flashAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    if (value < 0.3) {
                        if (topBackgroundImage != null) {
                            topBackgroundImage.setImageResource(resID);
                        }
                    }
                }
            });
            flashAnimator.start();
        } else if (flashAnimator == null || !flashAnimator.isRunning()) {
            flashAnimator = ObjectAnimator.ofPropertyValuesHolder(topBackgroundImage, PropertyValuesHolder.ofFloat("alpha", 1.0F, 0.5F, 1.0F));
            flashAnimator.setDuration(600L);
            flashAnimator.setRepeatCount(1);
            flashAnimator.setInterpolator(new LinearInterpolator());
            flashAnimator.start();
        }
    }

    private void onStopRefresh() {
        hideHistoryTimeline();
    }

    /**
     * Checked only after the default overview guide has been shown; addRecord and
     * shouldShowOverviewGuide then decide from the counter and the current time.
     */
    private void checkOverviewGuide() {
        if (GuideManager.Companion.getInstance().isGuideShown("stock_detail_default_overview")) {
            Long now = new Date().getTime();
            if (OverviewGuideUtil.addRecord(counterId, now) && OverviewGuideUtil.shouldShowOverviewGuide(now)) {
                showTabGuide();
            }
        }
    }

    /**
     * Binds the drawer data later: after 800 ms when the drawer is not inflated yet, after 100 ms
     * otherwise.
     */
    private void scheduleTabGuide(final int tplId) {
        if (verticalDrawer == null) {
            viewPager.postDelayed(this::refreshDrawerOnWait, 800L);
            return;
        }
        viewPager.postDelayed(this::refreshDrawerDelayed, 100L);
    }

    /**
     * Returns one entry, keyed by the current tab, for the quote, overview, ipo, finance and wiki
     * tabs, compared ignoring case; any other tab gives an empty map. Needs a non-null
     * pagerAdapter.
     */
    private Map<String, DynamicStockDetailBaseFragment> getCurrentFragmentMap() {
        Map<String, DynamicStockDetailBaseFragment> map = new ArrayMap<>();
        String tabId = pagerAdapter.getTabs().get(viewPager.getCurrentItem());
        if (tabId.equalsIgnoreCase("quote")) {
            map.put("quote", (DynamicStockDetailBaseFragment) pagerAdapter.getQuoteFragment());
            return map;
        }
        if (tabId.equalsIgnoreCase("overview")) {
            map.put("overview", (DynamicStockDetailBaseFragment) pagerAdapter.getOverviewFragment());
            return map;
        }
        if (tabId.equalsIgnoreCase("ipo")) {
            map.put("ipo", (DynamicStockDetailBaseFragment) pagerAdapter.getIpoFragment());
            return map;
        }
        if (tabId.equalsIgnoreCase("finance")) {
            map.put("finance", (DynamicStockDetailBaseFragment) pagerAdapter.getFinanceFragment());
            return map;
        }
        if (tabId.equalsIgnoreCase("wiki")) {
            map.put("wiki", (DynamicStockDetailBaseFragment) pagerAdapter.getWikiFragment());
        }
        return map;
    }

    /**
     * Shown for the error codes while the unavailable-note config is off. Back always finishes the
     * page; the right button finishes it too, unless customer service is enabled, in which case it
     * opens support and the page stays.
     */
    private void showErrorDialog(final int code) {
        CommonDialog commonDialog = CommonDialog.createFromResourcesWithCancel(R.string.comm_tips_title, R.string.stock_detail_error_message, true);
        commonDialog.setLeftBtn(R.string.common_back, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        if (!RouterTable.INSTANCE.openLongPortService().get().isCustomerServiceEnabled()) {
            commonDialog.setRightBtn(R.string.common_i_know_2, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            commonDialog.setRightBtn(R.string.common_contract_service_v2, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    QiyukfHelper.openSupport(DynamicStockDetailActivity.this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        commonDialog.show(this);
    }

    /**
     * Codes 272 and 273 get the no-permission text and other codes the invalid-counter text. Close
     * finishes the page only for 301003 and otherwise dismisses the dialog; the left button opens
     * support when customer service is enabled.
     */
    private void showNoPermissionDialog(final int code) {
        counterErrorShown = true;
        CommonDialog dialog;
        int messageResId = R.string.detail_error_counter_id_invalid;
        if (code == 272 || code == 273) {
            messageResId = R.string.detail_error_no_permission;
        }
        dialog = CommonDialog.createFromResourcesWithCancel(R.string.comm_tips_title_empty, messageResId, true);
        dialog.useStartGravity();
        dialog.setRightBtn(R.string.detail_no_exist_close, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (code == 301003) {
                    finish();
                } else {
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        if (!RouterTable.INSTANCE.openLongPortService().get().isCustomerServiceEnabled()) {
            dialog.setLeftBtn(R.string.common_i_know_2, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            dialog.setLeftBtn(R.string.common_contract_service_v2, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    QiyukfHelper.openSupport(DynamicStockDetailActivity.this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        dialog.show(this);
    }

    /**
     * For example, tabs [quote, overview], target news and tabList [overview] give index 1; no
     * target and no shared tab give 0. The element order of the intersect decides which shared tab
     * is chosen.
     */
    private int findTabIndex(final List<String> tabs, final String targetStr) {
        if (!CollectionUtils.isEmpty(tabs) && tabs.contains(targetStr)) {
            return Math.max(tabs.indexOf(targetStr), 0);
        }
        if (!CollectionUtils.isEmpty(tabList)) {
            List filterTabs = (List) ListUtils.intersect(tabs, tabList);
            if (!CollectionUtils.isEmpty(filterTabs)) {
                return tabs.indexOf((String) filterTabs.get(0));
            }
        }
        return 0;
    }

    /**
     * Guide over the wrapped quote and detail tab views; dismissing it resets the tab guide flag
     * and posts the overview guide event.
     */
    private void showTabsGuideDialog(final View quoteView, final View detailView, LinearLayout wrapper) {
        final TabOrderGuideDialog guideDialog = new TabOrderGuideDialog().bind(this, quoteView, detailView, wrapper, this.stockDetailTab);
        guideDialog.setCallback(() -> {
            GuideManager.Companion.getInstance().resetGuide("stock_detail_390_tab");
            LiveEventBusUtils.postEvent("stock_detail_overview_guide", new SummaryGuideEvent(Boolean.TRUE));
        });
        DialogTask task = new DialogTask.Builder()
                .IDialog(guideDialog)
                .popupInsertType(0)
                .priority("V-510")
                .build();
        DialogManager.getInstance().show(task);
    }

    /**
     * Tab keys for the template, then moved by the saved tab order.
     */
    private List<String> buildTabs(final int tplId, final boolean hasTransactionTab, final boolean isMarketClosed) {
        List<String> tabs = StockDetailTabUtil.getTabKeys(tplId, hasTransactionTab, isMarketClosed);
        moveTabToFront(tabs);
        return tabs;
    }

    /**
     * Anchors the overview guide on the second tab view once layout has run.
     */
    private void showTabGuide() {
        if (hasOverviewAndQuoteTabs) {
            if (this.stockDetailTab != null) {
                LinearLayout tabLayout = this.stockDetailTab.getmTabLayout();
                if (tabLayout != null) {
                    final View view = tabLayout.getChildAt(1);
                    tabLayout.post(() -> showTabLayoutGuide(view));
                }
            }
        }
    }

    /**
     * Inflated without a parent, then added full-width at the bottom of the content frame.
     */
    private HistoryTimelineView getOrCreateTimelineView() {
        if (historyTimelineView == null) {
            historyTimelineView = (HistoryTimelineView) LayoutInflater.from(this).inflate(R.layout.history_timeline_view, null, false);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
            contentLayout.addView(historyTimelineView, layoutParams);
        }
        return historyTimelineView;
    }

    /**
     * When the tab guide flag is set and both overview and quote tabs exist, puts the first two
     * tab views inside a new LinearLayout at index 0 so the guide can mark them as one view; the
     * tab layout keeps this changed child structure afterwards.
     */
    private void rearrangeTabs() {
        if (GuideManager.Companion.getInstance().isGuideShown("stock_detail_390_tab") && hasOverviewAndQuote) {
            if (stockDetailTab != null) {
                LinearLayout tabLayout = stockDetailTab.getmTabLayout();
                View quoteView = tabLayout.getChildAt(0);
                View detailView = tabLayout.getChildAt(1);
                tabLayout.removeView(quoteView);
                tabLayout.removeView(detailView);
                LinearLayout wrapper = new LinearLayout(getContext());
                wrapper.addView(quoteView);
                wrapper.addView(detailView);
                tabLayout.addView(wrapper, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                tabLayout.post(() -> showTabGuideViews(quoteView, detailView, wrapper));
            }
        }
    }

    /**
     * Shown only when there is a counter, no other dialog fragment and a living activity; the
     * dialog is kept so that a recommend event can dismiss it.
     */
    private void showRecommendBanner() {
        if (!TextUtils.isEmpty(counterId) && !DialogFragmentChecker.INSTANCE.hasDialogFragment(this) && ActivityUtils.isAlive(this)) {
            CommentBuildService commentBuildService = MdCommentApi.instance.getCommentBuildService().get();
            recommendBannerDialog = commentBuildService.createStockCounterDialog(counterId, presenter.getStockDetail());
            recommendBannerDialog.show(getSupportFragmentManager(), "RecommendBannerDialog");
        }
    }

    /**
     * Opens the drawer tabs named in the raw tabs extra, if the extra is not empty.
     */
    private void setDrawerTab() {
        if (this.tabs != null && !this.tabs.isEmpty()) {
            if (this.verticalDrawer != null) {
                this.verticalDrawer.openTabsFromList(this.tabs);
            }
        }
    }

    /**
     * Exact-match search; returns -1 when the target is absent.
     */
    private int indexOfTab(final List<String> tabs, final String target) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).equals(target)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Sends a screen view for the tab at position; tabs without a resource name are not tracked.
     */
    private void trackPageScreen(int position) {
        String tabName = StockDetailTabUtil.getTabResName(pagerAdapter.getDataAt(position));
        if (TextUtils.isEmpty(tabName)) {
            return;
        }
        String path = TrackDataManager.resolvePageName(tabName);
        HashMap<String, Object> map = new HashMap<>();
        map.put("counter_id", counterId);
        map.put("tpl_id", tplId);
        map.put("page_name", path);
        TrackDataManager.trackMap("$AppViewScreen", map);
    }

    /**
     * Builds the panel once, until it is reset: tradeType takes whatever the caller passes, such
     * as "1" from the idle handler or the symbol from showTradePanel. If the service returns null,
     * the field stays null and the next call tries again.
     */
    private void showTradeView(final String counterId, final String tradeType) {
        if (tradeView == null) {
            tradeView = TradeOrderRouter.api.getMdTradeService().get()
                    .getOrderHelper(this, counterId);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            if (tradeView != null) {
                contentLayout.addView((View) tradeView, params);
                tradeView.setPageTag(CommonConst.ChannelName.STOCK_DETAIL);
                tradeView.observe(this, counterId, tradeType);
            }
        }
    }

    /**
     * Moves to the previous counter with wrap-around; for example, 3 counters at position 0 go to
     * position 2. With zero or one counter the swipe is ignored.
     */
    @Override
    public void onSwipeRight() {
        if (counterIdList.size() <= 1) {
            return;
        }
        if (this.position == 0) {
            this.position = counterIdList.size() - 1;
        } else {
            this.position -= 1;
        }
        refreshCounterData();
        if (stockDetailTopView != null) {
            stockDetailTopView.resetFollowCount();
        }
        // refreshCounterData has already set counterId, so the presenter is rebound to it here.
        onMarketSelected(counterId);
    }

    @Override
    public boolean isOslMarket() {
        return fitsTopImage;
    }

    /**
     * The scale comes from the current last-done price; an empty price marks the format dirty, so
     * it is rebuilt on the next call.
     */
    @Override
    public DecimalFormat getPriceFormat() {
        if (priceFormat == null || priceFormatDirty) {
            priceFormat = StockMarketUtils.getDecimalFormat(StockMarketUtils.getPriceScale(getSecurityInfo().getLastDone()));
            priceFormatDirty = TextUtils.isEmpty(getSecurityInfo().getLastDone());
        }
        return priceFormat;
    }

    @Override
    public String getCurrentTabId() {
        StockDetailTabLayout.TabItem item = stockDetailTab.getCurrentTab();
        return item == null ? "" : item.id;
    }

    /**
     * The operation bar and top view get the data directly only when they are not subscribers, so
     * each receives it once; then every subscriber is called.
     */
    @Override
    public void onOptionDetail(OptionDetailResponseOuterClass.OptionDetailResponse optionDetailResponse) {
        if (!subscribers.contains(operationView)) {
            if (operationView != null) {
                operationView.onOptionDetail(optionDetailResponse);
            }
        }
        if (!subscribers.contains(stockDetailTopView)) {
            if (stockDetailTopView != null) {
                stockDetailTopView.onOptionDetail(optionDetailResponse);
            }
        }
        for (OptionDetailListener listener : subscribers) {
            listener.onOptionDetail(optionDetailResponse);
        }
        // Marks that data arrived before the operation bar existed; inflateOperationView uses
        // this.
        if (operationView == null) {
            firstLoad = false;
        }
    }

    /**
     * Rebinds the presenter to a new counter: unbind first, then set the symbol and loading state,
     * then bind. The price format is cleared for the new price scale, and the trade panel is
     * reset.
     */
    @Override
    public void onMarketSelected(@NotNull String counterId) {
        volcengineService.i("QuoteScribeLog", "DynamicStockDetailActivity stockUpdate");
        LogUtils2.info(TAG, "DynamicStockDetailActivity stockUpdate counterId is " + counterId);
        priceFormat = null;
        presenter.unbind();
        this.counterId = counterId;
        presenter.setSymbol(counterId);
        presenter.setLoading(true);
        presenter.bind();
        resetIdleHandler();
        if (operationView != null) {
            operationView.onCounterIdChanged(this.counterId);
        }
    }

    @Override
    public void onSubMarketTime(QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime subMarketTime) {
        for (OptionDetailListener listener : subscribers) {
            listener.onSubMarketTime(subMarketTime);
        }
    }

    @Override
    public int getSourceId() {
        return sourceId;
    }

    @Override
    public OptionDetailResponseOuterClass.OptionDetailResponse getOptionDetail() {
        return presenter.getOptionDetail();
    }

    @Override
    public String getListenerKey() {
        return this.toString();
    }

    @Override
    public void closeTradePanel() {
        if (tradeView != null) {
            tradeView.onClose();
        }
    }

    @Override
    public void removeTabFragment(IBaseFragment fragment) {
        tabFragmentList.remove(fragment);
    }

    @Override
    public boolean isDataReady() {
        return presenter.isDataReady();
    }

    /**
     * switchToPosition ignores positions that the adapter reports as invalid.
     */
    @Override
    public void switchToTab(final String tabId) {
        if (!TextUtils.isEmpty(tabId)) {
            if (pagerAdapter != null) {
                switchToPosition(pagerAdapter.getTabPosition(tabId));
            }
        }
    }

    @Override
    public void switchToPosition(final int position) {
        if (pagerAdapter != null && pagerAdapter.isValidPosition(position)) {
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    public FragmentManager getOverviewFragmentManager() {
        if (pagerAdapter != null && pagerAdapter.getOverviewFragment() != null && pagerAdapter.getOverviewFragment().isAdded() && !pagerAdapter.getOverviewFragment().isDetached()) {
            return pagerAdapter.getOverviewFragment().getChildFragmentManager();
        }
        return getSupportFragmentManager();
    }

    /**
     * Moves to the next counter with wrap-around; for example, 3 counters at position 2 go to
     * position 0.
     */
    @Override
    public void onSwipeLeft() {
        if (counterIdList.size() <= 1) {
            return;
        }
        if (this.position == this.counterIdList.size() - 1) {
            this.position = 0;
        } else {
            this.position += 1;
        }
        refreshCounterData();
        if (stockDetailTopView != null) {
            stockDetailTopView.resetFollowCount();
        }
        onMarketSelected(counterId);
    }

    @Override
    public void onStockDetail(StockDetail stockDetail, OSLQuoteDetail.QuoteDetail quoteDetail) {
        for (OptionDetailListener listener : subscribers) {
            listener.onStockDetail(stockDetail, quoteDetail);
        }
    }

    /**
     * Posts the share state event, captures the stock, option and fragment data now, and shares
     * them 10 ms later.
     */
    @Override
    public void onShare(final int tpl) {
        if (detailAdapter != null && presenter != null) {
            EventBus.getDefault().post(new ShareStateEvent(false));
            StockDetail stockDetail = presenter.getStockDetail();
            OptionDetailResponseOuterClass.OptionDetailResponse optionDetailResponse = presenter.getOptionDetail();
            Map<String, DynamicStockDetailBaseFragment> fragments = getCurrentFragmentMap();
            TaskExecutor.postDelayed(() -> updateOptionPrice(stockDetail, optionDetailResponse, fragments, tpl), 10L);
        }
    }

    @Override
    public void onWarrantDetail(final WarrantDetail warrantDetail) {
        if (!subscribers.contains(operationView)) {
            if (operationView != null) {
                operationView.onWarrantDetail(warrantDetail);
            }
        }
        if (!subscribers.contains(stockDetailTopView)) {
            if (stockDetailTopView != null) {
                stockDetailTopView.onWarrantDetail(warrantDetail);
            }
        }
        for (OptionDetailListener listener : subscribers) {
            listener.onWarrantDetail(warrantDetail);
        }
        if (operationView == null) {
            firstLoad = false;
        }
    }

    @Override
    public void showRecommendBannerDelayed() {
        // Waits one second before trying the banner; showRecommendBanner checks again that the
        // activity is alive.
        rootView.postDelayed(this::showRecommendBanner, 1000L);
    }

    /** The quote tab's module queue is empty: logs the time since the page was launched, as the presenter does for its data. */
    public void onModulesLoaded() {
        LogUtils2.i(TAG, "onModulesLoaded :: " + (System.currentTimeMillis() - launchTimeMillis));
    }

    /**
     * The quote and overview tabs report a user scroll here (not a quick-trade scroll). Nothing on
     * this page acts on it yet: the finance tab of the same flow only hides the keyboard.
     */
    public void onContentScrolled() {
    }

    /** The drawer's first-use guide is gone: the stock's recommendation banner may show now. */
    public void onDrawerGuideDismissed() {
        showRecommendBannerDelayed();
    }

    /**
     * Opens the order form for the panel's current counter and direction.
     */
    @Override
    public void expandTradePanel() {
        if (tradeView != null) {
            tradeView.showOrder(tradeView.getCurrentCounterId(), tradeView.getDirection(), null, null);
        }
    }

    /**
     * Ignored once the activity is destroyed. Each template load creates the share helper again,
     * updates the tabs and schedules the drawer and operation bar 10 ms later.
     */
    @Override
    public void onTplLoaded(boolean showTab, int tplId, boolean newTemplate, boolean usOverViewAlignTAB) {
        if (isDestroyed()) {
            return;
        }
        dismissProgress();
        int prevTplId = this.tplId;
        this.tplId = tplId;

        detailAdapter = new ShareCaptureManager(this, counterId, presenter, this);
        updateTabs(showTab, tplId, newTemplate, usOverViewAlignTAB);
        TaskExecutor.postDelayed(this::initOperationView, 10L);

        // Compares the previous template with the new one.
        // The branch depends on the drawer's counter.
        if (CommonConst.isSameCategory(prevTplId, tplId) && (this.verticalDrawer == null || TextUtils.equals(counterId, this.verticalDrawer.getCounterId()))) {
            stockDetailTopView.updateContentVisibility();
            rearrangeTabs();
            return;
        }
        if (verticalDrawer != null && verticalDrawer.getVisibility() == View.VISIBLE) {
            scheduleTabGuide(tplId);
        }
        stockDetailTopView.updateContentVisibility();
        rearrangeTabs();
    }

    /**
     * Passes the option price to every subscriber, then checks the overnight state again.
     */
    @Override
    public void onOptionPrice(QuoteOptionPriceOuterClass.QuoteOptionPrice quoteOptionPrice) {
        for (OptionDetailListener listener : subscribers) {
            listener.onOptionPrice(quoteOptionPrice);
        }
        updateOvernightState();
    }

    /**
     * Posted so that the rebind runs after pending layout.
     */
    public void postBindScrollView() {
        scrollLayout.post(this::scrollToCurrentPage);
    }

    /**
     * Null until the quote fragment exists and is added, so callers must check.
     */
    @Override
    public DynamicStockDetailQuoteFragment getQuoteFragment() {
        if (pagerAdapter != null && pagerAdapter.getQuoteFragment() != null && pagerAdapter.getQuoteFragment().isAdded()) {
            return (DynamicStockDetailQuoteFragment) pagerAdapter.getQuoteFragment();
        }
        return null;
    }

    @Override
    public StockDetail getStockDetail() {
        return presenter.getStockDetail();
    }

    @Override
    public FragmentManager getActivityFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Codes 272, 273 and 301003 show a dialog: the plain error dialog while the unavailable-note
     * config is off, otherwise the no-permission dialog, once until refresh. Code 257 shows the
     * unsupported-level dialog, whose close finishes the page; other codes are ignored.
     */
    @Override
    public void onDetailError(final int code) {
        if (code != 272 && code != 273 && code != 301003) {
            if (code == 257) {
                QuoteLevelManager.Companion.getInstance().showUnsupportedDialog(this, this::onCloseClick);
            }
        } else {
            if (!AppConfigManager.getInstance().isEnabled("stockdetail_unavailablenote")) {
                showErrorDialog(code);
                return;
            }
            if (!counterErrorShown) {
                showNoPermissionDialog(code);
            }
        }
    }

    @Override
    public UnQuoteDetail getUnQuoteDetail() {
        return presenter.getUnQuoteDetail();
    }

    @Override
    public void onMarketClear(MarketClearOuterClass.MarketClear marketClear) {
        for (OptionDetailListener listener : subscribers) {
            listener.onMarketClear(marketClear);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeToNewsTab(StockDetailToNewsTab event) {
        CompanyActListActivity.start(this, counterId, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeToTopicTab(StockDetailToTopicTab event) {
        if (verticalDrawer != null) {
            verticalDrawer.switchToTab(5);
        }
    }

    /**
     * A new listener gets the current detail at once, but only when that detail belongs to the
     * counter on screen, so it is never primed with the previous counter's data. Listeners already
     * present are ignored.
     */
    @Override
    public void addDetailListener(OptionDetailListener listener) {
        if (!subscribers.contains(listener)) {
            subscribers.add(listener);
            if (getStockDetail() != null && getStockDetail().getCounter_id().equals(counterId)) {
                listener.onStockUpdate(getStockDetail());
            }
        }
    }

    @Override
    public void onOptionMode(final boolean isOption) {
        for (OptionDetailListener listener : subscribers) {
            listener.onOptionMode(isOption);
        }
    }

    /**
     * Tried once per activity and only while the operation bar is visible, which assumes the bar
     * already exists. An anchorX of 0 skips the guide, and the guide stays invisible until the
     * post can measure and place it.
     */
    public void showPriceGuide(final int anchorX) {
        if (!scrollInitialized && operationView.getVisibility() == View.VISIBLE) {
            scrollInitialized = true;
            if (StockCommentGuideManager.INSTANCE.shouldShowDeclareGuide(counterId) && anchorX != 0.0F) {
                inflateCommentGuide();
                if (commentGuideView != null) {
                    commentGuideView.setVisibility(View.INVISIBLE);
                    commentGuideView.post(() -> showCommentGuide(anchorX));
                }
            }
        }
    }

    /**
     * Returns a JSON object with the counter under "id", as text.
     */
    @Override
    public String getControlValue() {
        JSONObject params = new JSONObject();
        try {
            params.put("id", this.counterId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params.toString();
    }

    @Override
    @NonNull
    public String getCounterId() {
        return this.counterId;
    }

    @Override
    public Fragment getCurrentFragment() {
        if (pagerAdapter != null) {
            return pagerAdapter.getFragment(viewPager.getCurrentItem());
        }
        return null;
    }

    @Override
    public String getFlag() {
        return this.flag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_stock_detail;
    }

    @NonNull
    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public String getPageId() {
        return "80000";
    }

    @Override
    public String getSensorPageName() {
        return TrackDataManager.resolvePageName("lb_stock_quote");
    }

    @Override
    public int getTpl() {
        return this.tplId;
    }

    @Override
    public SecurityInfoProvider getSecurityInfo() {
        return presenter;
    }

    /**
     * Order matters: resolveCounterId may fill stockId from the cache, and stockId then becomes a
     * one-entry list. An empty list stays empty, and position becomes size − 1 = −1, so
     * refreshCounterData falls back to "" until the async lookup sets counterId. A position past
     * the end is clamped; for example, 5 with 3 counters becomes 2.
     */
    @Override
    protected void initParams() {
        resolveCounterId();
        if (CollectionUtils.isEmpty(counterIdList) && !TextUtils.isEmpty(stockId)) {
            counterIdList = new ArrayList<>();
            counterIdList.add(stockId);
            position = 0;
        }
        if (CollectionUtils.isEmpty(counterIdList)) {
            counterIdList = new ArrayList<>();
        }
        if (position >= counterIdList.size()) {
            position = counterIdList.size() - 1;
        }
        refreshCounterData();
    }

    /**
     * tabList has to be parsed before the tabs are built, and initTopViews needs the presenter
     * that initParams created.
     */
    @Override
    protected void initViews() {
        tabList = TabsParser.INSTANCE.parse(tabs);
        initTopViews("Handler");
        initObserver();
    }

    @Override
    public boolean isCleanSaveStateWhenSizeLarge() {
        return true;
    }

    public void showOptionChainTip() {
        if (operationView != null) {
            operationView.showOptionChainTip();
        }
    }

    @Override
    public Context getHostContext() {
        return this;
    }

    @Override
    public FragmentManager getQuoteFragmentManager() {
        if (pagerAdapter != null && pagerAdapter.getQuoteFragment() != null && pagerAdapter.getQuoteFragment().isAdded() && !pagerAdapter.getQuoteFragment().isDetached()) {
            return pagerAdapter.getQuoteFragment().getChildFragmentManager();
        }
        return getSupportFragmentManager();
    }

    /**
     * Acts only when the buy hint is absent or visible and quick deal is on. An open panel just
     * takes the symbol; otherwise quickDealPending makes the next showTradePanel skip its own
     * showOrder.
     */
    @Override
    public void onQuickDeal(final String symbol, @Nullable final View view) {
        if (operationView != null) {
            View buyTip = operationView.getTv_buy();
            if ((buyTip == null || buyTip.getVisibility() == View.VISIBLE) && operationView.getQuickDealSwitch()) {
                if (tradeView != null && tradeView.isShowing()) {
                    tradeView.setLastDone(symbol);
                    return;
                }
                quickDealPending = true;
                operationView.placeOrder(1, symbol);
            }
        }
    }

    @Override
    public WarrantDetail getWarrantDetail() {
        return presenter.getWarrantDetail();
    }

    /**
     * Posts the back-press event, then closes one thing in order: an open drawer, an open trade
     * panel, the transaction fragment, else the default back action. Before initTopViews has run,
     * back does nothing beyond the event.
     */
    @Override
    public void onBackPressed() {
        LiveEventBusUtils.postEvent("stock_detail_back_press", Boolean.TRUE);
        if (toolbarInitialized) {
            if (verticalDrawer != null && verticalDrawer.isOpened()) {
                verticalDrawer.closeDrawer();
                return;
            }
            if (tradeView != null && tradeView.isShowing()) {
                tradeView.onClose();
                return;
            }
            final FragmentManager fm = getSupportFragmentManager();
            if (!fm.isDestroyed()) {
                final Fragment transactionFragment = fm.findFragmentByTag("transaction");
                if (transactionFragment == null) {
                    super.onBackPressed();
                    return;
                }
                // Only a TransactionFragment decides; it calls back to remove itself after 150 ms.
                if (transactionFragment instanceof TransactionFragment) {
                    ((TransactionFragment) transactionFragment).handleBackPress(() -> removeTransactionFragment(fm, transactionFragment));
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        EventBus.getDefault().post(new ConfigurationChangedEvent());
    }

    /**
     * The launch time is taken before super so that onModulesLoaded measures from the very start,
     * and EventBus registration and the trade token request also come first. contentLayout is
     * looked up after super has set up the window.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        launchTimeMillis = System.currentTimeMillis();
        activityCount++;
        EventBus.getDefault().register(this);
        tradeService.requestTradeToken(this);
        super.onCreate(savedInstanceState);
        CurveProfileEventTracker.INSTANCE.startEventChain("curve_start", "个股启动");
        contentLayout = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
        AppLifecycleWatcher.addForegroundListener(this, appLifecycleListener);
    }

    @Override
    protected void onDestroy() {
        // Teardown follows super.onDestroy: subscriptions and callbacks tied to this context,
        // EventBus, listeners, presenter, pager adapter, drawer, fragments, idle handler and
        // animator.
        super.onDestroy();
        SubscribeManagerImpl.getInstance().unsubscribeByContext(this);
        QuoteDataCenter.getInstance().removeCallbacksForContext(this);
        LogUtils2.debug("OKHttpCall onDestroy");
        EventBus.getDefault().unregister(this);
        topTipView.stopQuoteNotifyView();
        tradeService.removeTradeTokenListener(this);
        subscribers.clear();
        tabFragmentList.clear();
        keyboardWatcher = null;
        if (presenter != null) {
            volcengineService.i("QuoteScribeLog", "DynamicStockDetailActivity onDestroy");
            presenter.unbind();
            presenter.release();
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
            // The listener is set to null after removal, and setAdapter(null) detaches the pager's
            // adapter.
            pageChangeListener = null;
            viewPager.setAdapter(null);
        }
        if (verticalDrawer != null) {
            verticalDrawer.release();
        }
        clearChildFragments();

        if (idleHandler != null) {
            Looper.getMainLooper().getQueue().removeIdleHandler(idleHandler);
        }
        ChartViewManager.getInstance().removeViewsForContext(this);
        StockFlagManager.INSTANCE.clear();
        RegularSavingPlanSupport.INSTANCE.clearChannelInfoCache();
        releaseAnimator();
    }

    /**
     * Only the top activity reacts, since EventBus delivers to every registered detail screen.
     * Showing the timeline hides the drawer and operation bar, and hiding it shows them again. A
     * hide with no timeline returns early, and a newly created view also receives the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShowHistoryTimeLine(EventShowHistoryTimeLine event) {
        if (AppContextHolder.getTopActivity() == this) {
            volcengineService.i(TAG, "chartsLib onEventShowHistoryTimeLine start");
            historyTimelineVisible = event.getShowHistoryTimeLine();
            if (historyTimelineVisible) {
                if (verticalDrawer != null) {
                    verticalDrawer.setVisibility(View.GONE);
                }
                operationView.setVisibility(View.GONE);
            } else {
                if (verticalDrawer != null) {
                    verticalDrawer.setVisibility(View.VISIBLE);
                }
                operationView.setVisibility(View.VISIBLE);
            }
            if (!historyTimelineVisible && historyTimelineView == null) {
                volcengineService.i(TAG, "chartsLib onEventShowHistoryTimeLine invalid return");
                return;
            }
            boolean isNewView = historyTimelineView == null;
            HistoryTimelineView timelineView = getOrCreateTimelineView();
            timelineView.setVisibility(historyTimelineVisible ? View.VISIBLE : View.GONE);
            if (isNewView) {
                timelineView.onEventShowHistoryTimeLine(event);
            }
        }
    }

    @Override
    public void onFinish() {
        finish();
    }

    /**
     * Any read message closes and removes the trade panel; showTradeView builds a new one the next
     * time it is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReadEvent(MessageReadEvent event) {
        if (event == null) {
            return;
        }
        if (tradeView != null) {
            tradeView.onClose();
            if (contentLayout != null) {
                contentLayout.removeView((View) tradeView);
            }
        }
        tradeView = null;
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes before inject so that the injector reads the new extras; initParams then
        // recomputes the list and presenter before the market is rebound.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        initParams();
        if (stockDetailTopView != null) {
            stockDetailTopView.resetFollowCount();
        }
        onMarketSelected(counterId);
    }

    /**
     * Ends the stock_detail_view timer started in onResume and adds referrer_info from jsonParams
     * when present; failures are printed, not thrown.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("counter_id", counterId);
            params.put("stock_name", presenter.getStockName());
            params.put("tpl_id", presenter.getTpl());
            params.put("before_screen_name", getClass().getSimpleName());
            if (!TextUtils.isEmpty(jsonParams)) {
                String referrerInfo = new JsonChain().parseValue(this.jsonParams, "referrer_info").toString();
                if (!TextUtils.isEmpty(referrerInfo)) {
                    params.put("referrer_info", referrerInfo);
                }
            }
            TrackDataManager.trackTimerEnd2("stock_detail_view", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RouterTable.INSTANCE.openWealthService().get().setRefreshing(false);
    }

    /**
     * Ends the refresh on the current tab's fragment; needs a non-null pagerAdapter.
     */
    @Override
    public void onRefresh() {
        presenter.setLoading(false);
        String currentTabId = pagerAdapter.getTabs().get(viewPager.getCurrentItem());
        int tabPosition = pagerAdapter.getTabPosition(currentTabId);
        Fragment fragment = pagerAdapter.getFragment(tabPosition);
        if (fragment instanceof DynamicStockDetailBaseFragment) {
            ((DynamicStockDetailBaseFragment) fragment).finishRefresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the view timer that onPause ends; the posted runnable logs once the queued work
        // after resume has run.
        TrackDataManager.trackTimerStart2("stock_detail_view");
        LogUtils2.info("OpenGLTag", "DynamicStockDetailActivity onResume");

        rootView.post(new Runnable() {
            @Override
            public void run() {
                LogUtils2.info("OpenGLTag", "DynamicStockDetailActivity render Finish");
            }
        });
        RouterTable.INSTANCE.openWealthService().get().setRefreshing(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cleared on each start, so only a move to the background after this start counts.
        backgroundFlag = Boolean.FALSE;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A stop without the app going to the background removes the timeline.
        if (!backgroundFlag) {
            onStopRefresh();
        }
    }

    @Override
    protected void onTopActivityDragStart() {
        super.onTopActivityDragStart();
        EventBusHelper.post(new EventMessage<Object>("code_awake_xgsurfaceview"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopicStockUserRecommend(TopicStockUserRecommendEvent event) {
        if (event.component2()) {
            ToastUtils.showToast(R.string.topic_stock_user_recommend_followed_all);
        }
        if (recommendBannerDialog != null && recommendBannerDialog.isCancelable()) {
            recommendBannerDialog.dismiss();
        }
    }

    @Override
    public void onTradeTokenAvailable(final boolean available) {
        for (OptionDetailListener subscribe : subscribers) {
            // Null entries are skipped.
            if (subscribe != null) {
                subscribe.onTradeTokenAvailable(available);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBehaviorEvent(UserBehaviorEvent event) {
        postBindScrollView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWSAuthSuccess(AuthSuccessEvent event) {
        // After an AuthSuccessEvent, the presenter is bound again without the loading state.
        presenter.setLoading(false);
        presenter.bind();
    }

    @Override
    public void refreshTradePanel() {
        if (tradeView != null) {
            tradeView.refresh();
        }
    }

    @Override
    public void removeDetailListener(OptionDetailListener listener) {
        subscribers.remove(listener);
    }

    @Override
    public void refresh() {
        presenter.setLoading(false);
        // Also lets the no-permission dialog show again.
        counterErrorShown = false;
    }

    /**
     * OSL counters draw the top image under the status bar: the top frame becomes 44 dp plus the
     * status bar height, and the top view is pushed down by the bar. For example, density 3 and a
     * 72 px bar give 132 + 72 = 204 px. Other counters only pad the frame by the status bar
     * height.
     */
    @Override
    protected void setFitsSystemWindows() {
        if (fitsTopImage) {
            int top = QMUIStatusBarHelper.getStatusbarHeight(this);
            if (topBackgroundImage == null) {
                topBackgroundImage = new ImageView(getContext());
                topBackgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
                flTopView.addView(topBackgroundImage, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(44.0F) + top));
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flTopView.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(44.0F) + top;
            flTopView.setLayoutParams(layoutParams);
            FrameLayout.LayoutParams topContainerParams = (FrameLayout.LayoutParams) stockDetailTopView.getLayoutParams();
            topContainerParams.setMargins(0, top, 0, 0);
            stockDetailTopView.setLayoutParams(topContainerParams);
            return;
        }
        flTopView.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(this.getContext()), 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchTabPosition(final UserBehaviorEvent event) {
        // Applies a saved tab order: moveTabToFront reorders the list that getTabs returns, the
        // tab items are rebuilt and the adapter is notified. Events without the quote_tab_order
        // key are ignored.
        if (viewPager != null && pagerAdapter != null && event.getSavedKeys().contains("quote_tab_order")) {
            try {
                List<String> tabs = pagerAdapter.getTabs();
                moveTabToFront(tabs);
                stockDetailTab.setTabs(StockDetailTabUtil.buildTabItems(tabs));
                pagerAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStockDetailUpdate(final StockDetail stockDetail) {
        if (isDestroyed()) {
            return;
        }
        // Same fan-out as onOptionDetail, followed by the OSL flash and the overnight state.
        if (!subscribers.contains(operationView)) {
            if (operationView != null) {
                operationView.onStockUpdate(stockDetail);
            }
        }
        if (!subscribers.contains(stockDetailTopView)) {
            if (stockDetailTopView != null) {
                stockDetailTopView.onStockUpdate(stockDetail);
            }
        }

        if (subscribers.size() != 0) {
            for (OptionDetailListener listener : subscribers) {
                listener.onStockUpdate(stockDetail);
            }
        }
        if (operationView == null) {
            firstLoad = false;
        }
        if (fitsTopImage) {
            updateChangeAnimation(stockDetail);
        }
        updateOvernightState();
    }

    @Override
    public int getIndicatorColor() {
        // A rising or flat price picks the background color and a falling one the selected color;
        // for example, last 9.8 and previous close 10 give −0.2, so the selected color.
        double change = DecimalUtils.subtractStrings(String.valueOf(getSecurityInfo().getLastDone()), String.valueOf(getSecurityInfo().getPreClose()));
        if (change >= 0.0) {
            return accountService.getBackgroundColor(isOslMarket());
        }
        return accountService.getSelectedColor(isOslMarket());
    }

    @Override
    public void addTabFragment(IBaseFragment fragment) {
        tabFragmentList.add(fragment);
    }

    @Override
    public void onQuoteDetail(OSLQuoteDetail.QuoteDetail quoteDetail) {
        for (OptionDetailListener listener : subscribers) {
            listener.onQuoteDetail(quoteDetail);
        }
        // On OSL counters the tab styles are refreshed, and the flash runs only when the last done
        // price or the total amount differs from the stored detail.
        if (fitsTopImage) {
            stockDetailTab.updateTabStyles();
            StockDetail lastStockDetail = presenter.getStockDetail();
            if (lastStockDetail != null) {
                boolean isSameLastDone = TextUtils.equals(quoteDetail.getLastDone(), lastStockDetail.getLast_done());
                boolean isSameAmount = TextUtils.equals(String.valueOf(quoteDetail.getTotalAmount()), lastStockDetail.getAmount());
                if (isSameLastDone && isSameAmount) return;
                updateChangeAnimation(lastStockDetail);
            }
        }
        updateOvernightState();
    }

    @Override
    public void trackSwitchTab(@NotNull String tabName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("counter_id", counterId);
        params.put("stockName", presenter.getStockName());
        params.put("active_type", tabName);
    }

    @Override
    public void showTradePanel(final String counterId, final String symbol, final String channelCode) {
        // Builds the panel if needed, shows the order unless a quick deal already placed one, and
        // then sets its counter; the symbol is passed as showTradeView's trade type.
        showTradeView(counterId, symbol);
        if (tradeView == null) {
            return;
        }
        if (quickDealPending) {
            quickDealPending = false;
        } else {
            tradeView.showOrder(counterId, symbol, null, null);
        }
        tradeView.setCounter(counterId, symbol);
        if (operationView != null) {
            operationView.dismissDcaTip();
        }
    }
}
