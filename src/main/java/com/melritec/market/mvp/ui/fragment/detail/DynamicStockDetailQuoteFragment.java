/*
 * Hosts the quote tab of a stock detail page: a pull-to-refresh scroll view around a container of
 * module views whose list comes from a config chosen by the security's template profile.
 * getModules feeds the list to the base class's module loading, and the first load here replays
 * start and resume on the modules. Fragment lifecycle calls are forwarded to every module view,
 * and EventPauseChart events pause or resume the chart keyed by the host's counter id. Scrolling
 * drives StockHideState events, module suspend and resume, and exposure timers for flow and
 * related modules. EventBus subscriptions handle quick-trade scroll requests, render events and
 * height changes, while an orientation observer opens the landscape detail page.
 */
package com.melritec.market.mvp.ui.fragment.detail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.melritec.android.libui.drawer.DrawerLayoutScrollView;
import com.melritec.android.mdmarket.export.util.ChartViewIdUtils;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.kotlin.expansion.LifecycleExtensionsKt;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.entity.WarrantDetail;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.ViewVisibilityUtils;
import com.melritec.common.utils.track.TrackReporter;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.lib.lbcharts.ChartViewManager;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.config.IndicatorConfigRepository;
import com.melritec.market.config.IndicatorSettingsStore;
import com.melritec.market.config.entity.AllIndicatorInfoNew;
import com.melritec.market.mvp.model.entity.DynamicStockDetailModule;
import com.melritec.market.mvp.model.entity.DynamicStockDetailModuleConfig;
import com.melritec.market.mvp.ui.activity.DynamicStockDetailActivity;
import com.melritec.market.mvp.ui.utils.StockDetailTabUtil;
import com.melritec.market.mvp.ui.utils.stockshare.StockDetailShareHelper;
import com.melritec.market.mvp.ui.widget.quotelevel.QuoteLevelKickOffView;
import com.melritec.market.mvp.ui.widget.stockDetail.EventPauseChart;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailAHView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailAdrView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailBaseInfo;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailModuleContainerNew;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPolicyView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailQuoteChangeView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailTopNewsQuote;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailUsStockBeforeAfterView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailUsStockOvernightView;
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2;
import com.melritec.market.mvp.ui.widget.stockDetail.capital.StockDetailFlowView;
import com.melritec.market.mvp.ui.widget.stockDetail.option.OptionDetailUnderlyStockView;
import com.melritec.market.mvp.ui.widget.stockDetail.param.StockDetailParams;
import com.melritec.market.mvp.ui.widget.stockDetail.related.StockRelatedView;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailModuleManager;
import com.melritec.market.mvp.ui.widget.stockDetail.warrant.WarrantDetailUnderlyStockView;
import com.melritec.market.util.TradeSessionUtils;
import com.melritec.watchlist.export.manager.OrientationManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import app.quote.OptionDetailListener;
import app.quote.SecurityInfoProvider;
import app.quote.StockDetailInterface;

import event2.QuickTradeEvent;
import event2.QuotePullRefresh;
import event2.RenderEvent;
import event2.ViewHeightRefreshEvent;

import app.stock.event.StockHideState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import lb.quote.gateway.OptionDetailResponseOuterClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import skin.support.widget.SkinCompatSupportable;

/**
 * ScreenAutoTracker lets the analytics SDK take the page identity from getScreenUrl and
 * getTrackProperties; the track properties are always an empty object.
 */
public class DynamicStockDetailQuoteFragment extends DynamicStockDetailBaseFragment implements SkinCompatSupportable, ScreenAutoTracker {

    @BindView(R2.id.scrollView)
    public DrawerLayoutScrollView scrollView;

    @BindView(R2.id.dynamic_container)
    StockDetailModuleContainerNew dynamicContainer;
    @BindView(R2.id.stock_detail_quote_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Cleared in loadModules once the first load has replayed start and resume on the modules, so
     * later loads rely on the normal lifecycle forwards.
     */
    private boolean firstLoad = true;//第一次模块数据是否加载完成，默认未完成

    /**
     * True for 500 ms after a direct quick-trade scroll; while set, onScrollChanged neither hides
     * the keyboard nor notifies the activity, so the programmatic scroll is not treated as user
     * scrolling.
     */
    private boolean quickTradeScrolling;

    /**
     * Held in a field so onDestroyView can remove the same instance that registerDetailListener
     * added to the host.
     */
    private OptionDetailListener stockDetailListener;

    @BindView(R2.id.quote_level_kick_off_view)
    QuoteLevelKickOffView quoteLevelKickOffView;

    @Override
    protected int getLayoutId() {
        return R.layout.market_fragment_stock_detail_quote;
    }

    /**
     * Option counters get a _derivative suffix: a class name N becomes N_derivative, so derivative
     * screens are reported separately from the plain one.
     */
    @Override
    public String getScreenUrl() {
        String screenUrl = getClass().getName();
        if (StockMarketUtils.isOp(counterId)) {
            screenUrl += "_derivative";
        }
        return screenUrl;
    }

    /**
     * 神策埋点统计页面名称
     */
    @Override
    public String getSensorPageName() {
        return StockDetailTabUtil.getTabResName("quote");
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return new JSONObject();
    }

    /**
     * Tab type and the fixed-size flag are assigned before super.initViews, so anything the base
     * setup reads from them already has these values.
     */
    @Override
    protected void initViews() {
        setTabType(1);
        FixedWidthAndHeight = true;
        super.initViews();

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        // A pull to refresh posts QuotePullRefresh, reloads the data and closes the header at
        // once instead of waiting for the data to arrive.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            EventBus.getDefault().post(new QuotePullRefresh(true));
            refreshData();
            refreshLayout.finishRefresh(0);
        });
        // Depends on stockDetailHost being set by now; if it is null no listener is added and the
        // kick-off view never receives a market from detail callbacks.
        registerDetailListener();

        // Removed again in onDetach rather than onDestroyView, so the observer outlives a view
        // teardown.
        OrientationManager.INSTANCE.addObserver(orientationObserver);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        // A first visibility pass 500 ms after setup, so modules already on screen get their
        // suspend or resume state before the user scrolls.
        LifecycleExtensionsKt.runDelayed(this, 500L, this::updateModuleVisibilityDelayed);
        // initViews can run again when the view is recreated, and EventBus throws on registering
        // the same subscriber twice; the matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 获取模块配置 key
     */
    public String getModuleConfigKey() {
        if (securityInfoProvider == null) {
            if (stockDetailHost != null) {
                securityInfoProvider = stockDetailHost.getSecurityInfo();
            }
        }
        if (securityInfoProvider != null) {
            return CommonConst.getProfileType(securityInfoProvider.getTpl());
        } else {
            return CommonConst.getProfileType(1);
        }
    }

    /**
     * 准备分享图片
     */
    public void prepareShareImage(StockDetailShareHelper.StockShareCallback callback) {
        List<BaseStockDetailView2> views = dynamicContainer.getDetailModuleViews();
        if (CollectionUtils.isEmpty(views)) {
            return;
        }

        for (BaseStockDetailView2 mView : views) {
            mView.onShow();
        }
        // 延迟200毫秒绘制View
        TaskExecutor.postDelayed(() -> shareModuleImages(views, callback), 200L);
    }

    /**
     * Captures each visible module of the listed types as a bitmap, merges them onto the skin's
     * front background colour and passes the result to the callback. After the merge the pieces
     * are recycled and every module gets onHide; if no bitmap was captured, neither the callback
     * nor onHide runs.
     */
    private void shareModuleImages(List<BaseStockDetailView2> views, StockDetailShareHelper.StockShareCallback callback) {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        for (BaseStockDetailView2 view : views) {
            View mView = view.getView();
            if (mView.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (!(view instanceof StockDetailBaseInfo)
                    && !(view instanceof StockDetailAdrView)
                    && !(view instanceof StockDetailUsStockBeforeAfterView)
                    && !(view instanceof StockDetailPolicyView)
                    && !(view instanceof StockDetailParams)
                    && !(view instanceof StockDetailAHView)
                    && !(view instanceof WarrantDetailUnderlyStockView)
                    && !(view instanceof OptionDetailUnderlyStockView)
                    && !(view instanceof StockDetailTopNewsQuote)
                    && !(view instanceof StockDetailQuoteChangeView)
                    && !(view instanceof StockDetailUsStockOvernightView)
                    ) {
                continue;
            }
            // RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888; only the base-info module is
            // captured at full depth.
            Bitmap.Config config = Bitmap.Config.RGB_565;
            if ((view instanceof StockDetailBaseInfo)) {
                config = Bitmap.Config.ARGB_8888;
            }
            final Bitmap bitmap = BitmapUtils.captureViewWithConfig(mView, View.MeasureSpec.EXACTLY, 0, config, false);
            if (bitmap != null) {
                bitmaps.add(bitmap);
            }
        }
        if (!bitmaps.isEmpty()) {
            //截出bitmap的背景颜色
            Bitmap bg = BitmapUtils.mergeWithBackground(skin.support.content.res.SkinCompatResources.getColor(getContext(), R.color.front_bg_color_1), bitmaps);
            callback.onCaptured(bg);
            // Recycling happens only after mergeWithBackground has built the combined image from
            // these bitmaps.
            for (Bitmap bm : bitmaps) {
                BitmapUtils.recycleBitmap(bm);
            }
            for (BaseStockDetailView2 hideView : views) {
                hideView.onHide();
            }
        }
    }

    /**
     * Remembers which side of scrollThreshold was last reported, so StockHideState is posted only
     * when the threshold is crossed, not on every scroll tick.
     */
    private boolean isPastScrollThreshold = false;

    /**
     * Besides the threshold event, every scroll rechecks flow-module exposure and module
     * suspension and lets the container react to the parent scroll.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (!quickTradeScrolling) {
            KeyboardUtils.hideSoftInput(activity);
            if (activity instanceof DynamicStockDetailActivity) {
                ((DynamicStockDetailActivity) activity).onContentScrolled();
            }
        }
        // Example at density 3: the threshold is 180 px, so scrolling from 170 to 190 posts
        // StockHideState(true) once, scrolling on to 400 posts nothing, and returning to 100 posts
        // StockHideState(false).
        boolean currentThreshold = scrollY > scrollThreshold;
        if (isPastScrollThreshold != currentThreshold) {
            if (scrollY > scrollThreshold) {
                EventBus.getDefault().post(new StockHideState(true));
                isPastScrollThreshold = true;
            } else {
                EventBus.getDefault().post(new StockHideState(false));
                isPastScrollThreshold = false;
            }
        }
        updateFlowModuleVisibility(false);
        updateModuleVisibility();
        dynamicContainer.onParentScrolled();
    }

    /**
     * Returns Unit so it can be passed to the Kotlin runDelayed helper as a function reference.
     */
    private Unit updateModuleVisibilityDelayed() {
        updateModuleVisibility();
        return null;
    }

    /**
     * Uses isSuspended as the current state, so a module changes only when its state differs from
     * whether its view lies above the screen bottom: a visible module that is not suspended gets
     * suspend(), and a suspended one that is no longer visible gets resume().
     */
    private void updateModuleVisibility() {
        List<BaseStockDetailView2> views = dynamicContainer.getDetailModuleViews();
        if (CollectionUtils.isEmpty(views))
            return;
        for (BaseStockDetailView2 view1 : views) {
            String tag = view1.getClass().getSimpleName();

            boolean containerVisible = ViewVisibilityUtils.isViewAboveBottom(view1.getView(), 0.0F);

            if (!view1.isSuspended() && containerVisible) {
                view1.suspend();
                LogUtils2.logMessage("测试滑动模块", tag + "开始展示");
            } else if (view1.isSuspended() && !containerVisible) {
                view1.resume();
                LogUtils2.logMessage("测试滑动模块", tag + "滑出隐藏");
            }
        }
    }

    /**
     * Exposure tracking for flow and related modules: the container's status map holds each
     * module's last state, and only a change acts. Turning visible reports the configured
     * indicator names and starts the exposure timer; turning hidden ends the timer with stock
     * attributes. changeInvisible forces the hidden state so onDestroyView can close an open
     * timer.
     */
    private void updateFlowModuleVisibility(boolean changeInvisible) {
        List<BaseStockDetailView2> views = dynamicContainer.getDetailModuleViews();
        if (CollectionUtils.isEmpty(views))
            return;
        for (BaseStockDetailView2 view : views) {
            if (!(view instanceof StockDetailFlowView) && !(view instanceof StockRelatedView))
                continue;

            String tag = view.getClass().getSimpleName();
            Integer status = dynamicContainer.getDetailModuleViewsVisibleStatus().get(tag);
            // A module with no recorded status counts as not showing, so the first check that
            // finds it visible starts the timer.
            boolean lastShowing = status != null && status == View.VISIBLE;
            boolean curShowing = ViewVisibilityUtils.isLocalVisible(view.getView());

            if (changeInvisible) {
                curShowing = false;
            }
            if (lastShowing != curShowing) {
                if (curShowing) {
                    List<String> indicators = new ArrayList<>();
                    indicators.addAll(IndicatorSettingsStore.getInstance().getMainIndicators());
                    indicators.addAll(IndicatorSettingsStore.getInstance().getSubIndicators());
                    StringBuffer sb = new StringBuffer();
                    // Names are joined with a trailing comma: indicators A and B with known info
                    // give "A,B,", and ids without info are skipped.
                    for (String indicator : indicators) {
                        AllIndicatorInfoNew.IndicatorInfo info = IndicatorConfigRepository.getInstance().findIndicatorInfo(indicator);
                        if (info != null) {
                            sb.append(info.name + ",");
                        }
                    }
                    TrackReporter.INSTANCE.reportIndicatorChartExposure(sb.toString());
                    TrackDataManager.trackTimerStart2("stock_detail_mode_exposure");
                } else {
                    final StockDetailInterface host = view.getIStockDetailInterface();
                    // Without a host or its security info the timer end is skipped, but the status
                    // below is still updated.
                    if (null != host) {
                        SecurityInfoProvider info = host.getSecurityInfo();
                        if (null != info) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("stock_name", info.getStockName());
                            map.put("counter_id", host.getCounterId());
                            map.put("tpl_id", info.getTpl());
                            map.put("mode_name", view.getSensorModeName());
                            map.put("mode_class", "行情");
                            TrackDataManager.trackTimerEnd2("stock_detail_mode_exposure", map);
                        }
                    }
                }
                // Keys are simple class names, so two modules of the same class share one status
                // entry.
                dynamicContainer.getDetailModuleViewsVisibleStatus().put(tag,
                        curShowing ? View.VISIBLE : View.INVISIBLE);
            }

        }
    }

    public static DynamicStockDetailQuoteFragment newInstance(String counterId) {
        DynamicStockDetailQuoteFragment fragment = new DynamicStockDetailQuoteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("counterId", counterId);
        fragment.setArguments(bundle);
        return fragment;
    }


    protected int requestCode = 1117;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * A US counter whose profile type is "st" (case-insensitive) gets the US quote list; every
     * other case gets the general quote list, and a missing config gives an empty immutable list.
     */
    @Override
    protected List<DynamicStockDetailModule> getModules() {
        String type = getModuleConfigKey();
        DynamicStockDetailModuleConfig config = StockDetailModuleManager.getInstance().getModuleConfig(type);
        String counterId = stockDetailHost.getCounterId();
        if (config != null) {
            return StockMarketUtils.isUsCounter(counterId)
                    && type.equalsIgnoreCase("st") ?
                    config.quoteUSItemList : config.quoteItemList;
        }
        return Collections.emptyList();
    }

    @Override
    protected com.melritec.market.mvp.manager.StockDetailModuleView createModuleProxy() {
        return new com.melritec.market.mvp.manager.StockDetailModuleManager(this, stockDetailHost, getContainer());
    }

    @Override
    protected StockDetailModuleContainerNew getContainer() {
        return dynamicContainer;
    }

    /**
     * Asks each module view to refresh; with no module views it does nothing.
     */
    public void refreshModules() {
        List<BaseStockDetailView2> detailModuleViews = dynamicContainer.getDetailModuleViews();
        if (!CollectionUtils.isEmpty(detailModuleViews)) {
            for (BaseStockDetailView2 view : detailModuleViews) {
                view.refresh();
            }
        }

    }

    /**
     * Each callback gives the kick-off view the sub-market from the option, warrant or stock
     * detail, or the counter's market code when that field is empty; null payloads are ignored.
     */
    private void registerDetailListener() {
        if (stockDetailHost == null) {
            return;
        }
        stockDetailListener = new OptionDetailListener() {
            @Override
            public void onOptionDetail(OptionDetailResponseOuterClass.OptionDetailResponse optionDetail) {
                if (optionDetail == null) {
                    return;
                }
                quoteLevelKickOffView.setMarket(resolveCounterId(optionDetail.getSubMarket()));
            }

            @Override
            public void onWarrantDetail(WarrantDetail warrantDetail) {
                if (warrantDetail == null) return;
                quoteLevelKickOffView.setMarket(resolveCounterId(warrantDetail.getSub_market()));
            }

            @Override
            public void onStockUpdate(StockDetail stockDetail) {
                if (stockDetail == null) {
                    return;
                }
                quoteLevelKickOffView.setMarket(resolveCounterId(stockDetail.sub_market));
            }
        };
        stockDetailHost.addDetailListener(stockDetailListener);
    }


    /**
     * Returns subMarket when it is non-empty, otherwise the market code derived from this
     * fragment's counterId.
     */
    private String resolveCounterId(String subMarket) {
        return TextUtils.isEmpty(subMarket) ? com.melritec.common.quoteCenter.StockMarketUtils.getMarketCode(counterId) : subMarket;
    }

    /**
     * Starts the layout's auto refresh; returns quietly when the layout is not bound.
     */
    @Override
    public void finishRefresh() {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.autoRefresh();
    }

    /**
     * Modules added after onStart and onResume have already run miss those forwards, so the first
     * load replays start, the chart un-pause and resume once, then clears firstLoad.
     */
    @Override
    protected void loadModules() {
        super.loadModules();
        if (firstLoad) {
            performStart();
            markResumed();
            performResume();
            firstLoad = false;
        }
    }

    /**
     * Read by the orientation observer, so rotation is intercepted only while this fragment is
     * resumed.
     */
    private boolean isResumed = false;

    /**
     * markResumed runs before super.onResume and performResume after it, so the chart un-pause
     * event is posted before the modules resume.
     */
    @Override
    public void onResume() {
        markResumed();
        super.onResume();
        performResume();
        LogUtils2.info("TAG","xsLevel detailPage33 quoteLevelKickOffView is " +System.identityHashCode(quoteLevelKickOffView));
    }

    public void markResumed() {
        isResumed = true;
        if (stockDetailHost != null) {
            EventBus.getDefault().post(new EventPauseChart(false, ChartViewIdUtils.getOrCreateId(stockDetailHost.getCounterId())));
        }
    }

    /**
     * The chart pause event is posted before super.onPause, and the modules are paused after it;
     * isResumed drops first so rotation stops being intercepted.
     */
    @Override
    public void onPause() {
        isResumed = false;
        if (stockDetailHost != null) {
            EventBus.getDefault().post(new EventPauseChart(true, ChartViewIdUtils.getOrCreateId(stockDetailHost.getCounterId())));
        }
        super.onPause();
        List<BaseStockDetailView2> detailModuleViews = dynamicContainer.getDetailModuleViews();
        if (!CollectionUtils.isEmpty(detailModuleViews)) {
            for (BaseStockDetailView2 view : detailModuleViews) {
                view.onPause();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        performStart();
    }

    /**
     * Public so loadModules can replay the start forward for modules created after onStart.
     */
    public void performStart() {
        LogUtils2.info("OpenGLTag", "DynamicStockDetailQuoteFragment onStart");
        List<BaseStockDetailView2> detailModuleViews = dynamicContainer.getDetailModuleViews();
        if (!CollectionUtils.isEmpty(detailModuleViews)) {
            for (BaseStockDetailView2 view : detailModuleViews) {
                view.onStart();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        List<BaseStockDetailView2> detailModuleViews = dynamicContainer.getDetailModuleViews();
        if (!CollectionUtils.isEmpty(detailModuleViews)) {
            for (BaseStockDetailView2 view : detailModuleViews) {
                view.onStop();
            }
        }
    }


    public void performResume() {
        List<BaseStockDetailView2> detailModuleViews = dynamicContainer.getDetailModuleViews();
        if (!CollectionUtils.isEmpty(detailModuleViews)) {
            for (BaseStockDetailView2 view : detailModuleViews) {
                view.onResume();
            }
        }
    }

    /**
     * 60 dp converted to pixels once, when the instance is constructed.
     */
    private final int scrollThreshold = DensityUtils.dp2px(60.0F);

    /**
     * EventBus registration lasts until onDestroy, beyond the view's lifetime.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ChartViewIdUtils.removeId(getContext().toString());
    }

    /**
     * Forcing flow modules to hidden first ends any running exposure timer while their views still
     * exist; the host listener is then removed.
     */
    @Override
    public void onDestroyView() {
        updateFlowModuleVisibility(true);
        if (stockDetailHost != null) {
            stockDetailHost.removeDetailListener(stockDetailListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        OrientationManager.INSTANCE.removeObserver(orientationObserver);
    }

    /**
     * Takes only direct-scroll events for this fragment's counter; the flag stays set for 500 ms
     * so the smooth scroll's callbacks skip the keyboard and activity handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuickTradeEvent(QuickTradeEvent event) {
        if (!event.directScroll || TextUtils.isEmpty(counterId) || !counterId.equalsIgnoreCase(event.counterId)) return;
        quickTradeScrolling = true;
        scrollView.smoothScrollTo(0, event.top);
        TaskExecutor.postDelayed(this::resetQuickTradeFlag, 500L);
    }

    /**
     * On a type 1 render event, and only while this is the host's current fragment, asks the
     * module manager to rebuild its module list if it is not ready yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenglRenderEvent(RenderEvent event) {
        if (event.type == 1 && stockDetailHost.getCurrentFragment() == this) {
            if (moduleProxy instanceof com.melritec.market.mvp.manager.StockDetailModuleManager) {
                com.melritec.market.mvp.manager.StockDetailModuleManager manager = (com.melritec.market.mvp.manager.StockDetailModuleManager) moduleProxy;
                if (!manager.isReady()) {
                    manager.refreshModuleList();
                }
            }
        }
    }

    /**
     * Zero-height events are ignored; any other height change rechecks flow-module exposure, since
     * a layout shift can move those modules into or out of view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewHeightRefresh(ViewHeightRefreshEvent event) {
        if (event.getHeight() == 0) return;
        updateFlowModuleVisibility(false);
    }

    private void resetQuickTradeFlag() {
        quickTradeScrolling = false;
    }

    /**
     * Running the task schedules destroyView for chartId on TaskExecutor 5 seconds later; an
     * exception while scheduling is only printed.
     */
    static class ChartReleaseTask implements Runnable {
        int chartId;

        public ChartReleaseTask(int chartId) {
            this.chartId = chartId;
        }

        private void releaseChart() {
            ChartViewManager.getInstance().destroyView(chartId);
        }

        @Override
        public void run() {
            try {
                TaskExecutor.postDelayed(this::releaseChart, 5000L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * A 5 px scroll fires the scroll listener, rerunning the threshold and visibility checks with
     * barely any visible movement.
     */
    public void nudgeScroll() {
        scrollView.smoothScrollBy(0, 5);
    }

    /**
     * Takes the non-direct events for this counter, the complement of onQuickTradeEvent. Example:
     * top 900 with a measured root height of 300 scrolls to y 600.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuickTradeEvent1(QuickTradeEvent event) {
        if (event.directScroll || TextUtils.isEmpty(counterId) || !counterId.equalsIgnoreCase(event.counterId)) return;

        // 目标位置需减去根布局的偏移
        int rootHeight = DensityUtils.getViewMeasuredHeight(rootView);
        int trueY = event.top - rootHeight;

        scrollView.smoothScrollTo(0, trueY);
    }

    /**
     * On landscape updates, skipped during special session statuses or when
     * TradeSessionUtils.isLandscapeOrientation is true, opens the horizontal detail page.
     * isInterceptingRotation limits this to when the fragment is attached, added, visible to the
     * user and resumed.
     */
    private OrientationManager.OrientationObserver orientationObserver = new OrientationManager.OrientationObserver() {
        @Override
        public void onDirectionChanged(@NonNull OrientationManager.Direction direction) {

        }

        @Override
        public void onDirectionUpdated(@NonNull OrientationManager.Direction direction) {
            if (StockMarketUtils.isSpecialSessionStatus(getTradeStatus())) return;
            if ((direction == OrientationManager.Direction.LANDSCAPE || direction == OrientationManager.Direction.LANDSCAPE_REVERSE)
                    && !TradeSessionUtils.isLandscapeOrientation()) {
                RouterTable.INSTANCE.openStockDetailHorizontalAlt(counterId, 0).build().navigation();
            }
        }

        @Override
        public boolean isInterceptingRotation() {
            return !isDetached() && isAdded() && getUserVisibleHint() && isResumed;
        }
    };

}
