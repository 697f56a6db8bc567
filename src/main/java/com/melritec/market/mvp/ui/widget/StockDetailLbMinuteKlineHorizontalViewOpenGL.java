/*
 * Drives a landscape stock chart that shows single-day minute timelines, five-day timelines and
 * candlestick periods through a native chart view, next to trade ticker, statistics and order-book
 * panels. Requests go out to KLineDataCenter, and the data comes back through the
 * IKlineDataWatcher callbacks. There it is packed with UI and quote settings into a ConfigHolder
 * and handed to ChartViewManager.submitConfig, whose update callback rebuilds and re-renders the
 * native charts. Live quote pushes for the main stock and for overlay stocks take a shorter path
 * that submits only push data. That path skips rebuilding while a full reload is pending
 * (isUpdateAllConfig), while a gesture is in progress, or before the renderer reports ready
 * (renderInited). Calls that touch native chart state are queued onto the chart view's render
 * thread with queueEvent, and results such as the last-price marker and the highlight popup are
 * posted back to the main thread.
 */
package com.melritec.market.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ll.chart.drawing.entity.KlineMilestone;
import com.ll.chart.drawing.entity.KlineMilestoneWithTimestamp;
import com.ll.chart.drawing.util.MilestoneUtils;
import com.ll.chart.enumeration.ColorScheme;
import com.melritec.android.mdmarket.export.util.ChartViewIdUtils;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.OrderPointsOpenGL;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.global.entity.StockHold;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.mvvm.ModelManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.entity.WarrantDetail;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.ActivityUtils;
import com.melritec.common.utils.ClickThrottle;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.common.utils.foldscreen.FoldScreenManager;
import com.melritec.common.viewmodel.ShareViewModel;
import com.melritec.common.webview.LBJsApi;
import com.melritec.common.ws.base.IWSStatusChangedCallBack;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.DebugChecks;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.lib.lbcharts.ChartViewManager;
import com.melritec.lib.lbcharts.configure.ChartsQuoteConfig;
import com.melritec.lib.lbcharts.configure.ChartsUIConfig;
import com.melritec.lib.lbcharts.configure.ConfigHolder;
import com.melritec.lib.lbcharts.model.DrawConfigInfo;
import com.melritec.lib.lbcharts.model.HighLightInfo;
import com.melritec.lib.lbcharts.model.Record;
import com.melritec.lib.xgchart.XGSurfaceView;
import com.melritec.lib.xgchart.render.RenderCallback;
import com.melritec.libplayer.util.ScreenUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.config.IndicatorConfigRepository;
import com.melritec.market.config.IndicatorSettingsStore;
import com.melritec.market.config.MarketConfigManager;
import com.melritec.market.config.MarketPreferences;
import com.melritec.market.config.QuoteLevelManager;
import com.melritec.market.mvp.model.data.IKlineDataWatcher;
import com.melritec.market.mvp.model.data.KLineCacheCenter;
import com.melritec.market.mvp.model.data.KLineDataCenter;
import com.melritec.market.mvp.ui.activity.deal.DealPointOrderListActivity;
import com.melritec.market.mvp.ui.fragment.TransactionStatisticsView;
import com.melritec.market.mvp.ui.fragment.TransactionTickerView;
import com.melritec.market.mvp.ui.widget.chart.TradeDistributionChart;
import com.melritec.market.mvp.ui.widget.setting.KlineSettings;
import com.melritec.market.mvp.ui.widget.stockDetail.CyqOpenChangedEvent;
import com.melritec.market.mvp.ui.widget.stockDetail.DeleteDrawDataEvent;
import com.melritec.market.mvp.ui.widget.stockDetail.DrawConfigChangeEvent;
import com.melritec.market.mvp.ui.widget.stockDetail.ShowHideDrawEvent;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailIndicatorDialog;
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView;
import com.melritec.market.mvp.ui.widget.stockDetail.base.StockDetailServices;
import com.melritec.market.mvp.ui.widget.stockDetail.draw.DrawMenuListener;
import com.melritec.market.mvp.ui.widget.stockDetail.draw.DrawShapeType;
import com.melritec.market.mvp.ui.widget.stockDetail.draw.DrawUtils;
import com.melritec.market.mvp.ui.widget.stockDetail.draw.StockDetailDrawOperationBar;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.DealOrderBookHorizontalView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.OptionDetailOrderBookHorView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.StockDetailOrderBookHorizontalView;
import com.melritec.market.mvp.ui.widget.stockDetail.popwindow.HighlightDetailPopup;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.ChartsUtils;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.DrawShapeUtils;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.OverlayHelper;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockTimesUtils;
import com.melritec.market.mvp.ui.widget.stockDetail.view.CompanyActionView;
import com.melritec.market.mvvm.entity.KlineMilestoneInfo;
import com.melritec.market.mvvm.entity.StockIndexData;
import com.melritec.market.mvvm.viewmodel.TransactionViewModel;
import com.melritec.market.util.TradeSessionUtils;
import com.melritec.market.util.OverlayStockUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import common.view.widget.CapitalAccountSwitchListener;

import com.melritec.lib.lbcharts.configure.ConfigUpdateCallback;

import app.log.ChartEvent;

import chartlistener.ChartClickListener;
import chartlistener.DrawStateListener;
import highlight.HighLightCallback;
import com.melritec.lib.xgchart.XGSurfaceView.OnLoadMoreListener;

import events.DrawTypeEvent;

import event2.ItemWidthChangeEvent;
import event2.UserBehaviorEvent;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteOptionPriceOuterClass;
import lb.quote.gateway.MarketClearOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import j5.AuthSuccessEvent;

/**
 * Registers itself for one chart id as the render, highlight and click callback and as the
 * KLineDataCenter watcher, so quote, data, drawing and gesture events all converge on the period
 * and position fields of this single view.
 */
public class StockDetailLbMinuteKlineHorizontalViewOpenGL extends BaseStockDetailConstraintView
        implements IKlineDataWatcher,
        CapitalAccountSwitchListener, IWSStatusChangedCallBack, HighLightCallback,
        DrawMenuListener, DrawStateListener, ChartClickListener,
        RenderCallback, OnLoadMoreListener, TradeService.TradeTokenCallback {

    @BindView(R2.id.line_minute_set)
    KlineMinuteSetAndTechIndicatorView lineMinuteSet;
    @BindView(R2.id.time_last_done_shrink_view)
    TimeLastDoneShrinkView timeLastDoneShrinkView;
    @BindView(R2.id.deal_point_detail)
    DealPointDetailView dealPointDetailView;
    @BindView(R2.id.klineTypeSelector)
    KlineTypeContract mKlineTypeSelector;
    @BindView(R2.id.loading_progress)
    ProgressBar loadingProgress;
    @BindView(R2.id.llChartContainer)
    FrameLayout llChartContainer;
    @BindView(R2.id.lvTransaction)
    TransactionTickerView transTickerView;
    @BindView(R2.id.transactionStatisticsView)
    TransactionStatisticsView transStatisticsView;
    @BindView(R2.id.dealOrderBook)
    StockDetailOrderBookHorizontalView dealOrderBook;
    @BindView(R2.id.order_book)
    OptionDetailOrderBookHorView orderBookHorView;
    /**
     * Not bound by ButterKnife: it stays null until the first drawing event inflates
     * vsOperationBar, so every use outside the drawing callbacks checks it for null first.
     */
    StockDetailDrawOperationBar drawOperationBar;
    @BindView(R2.id.maskView)
    View maskView;
    @BindView(R2.id.vs_operation_bar)
    ViewStub vsOperationBar;
    private static final String TAG = "StockDetailLbMinuteKlineHorizontalViewOpenGL";
    /**
     * Period value that selects the five-day minute data path; 0 selects the single-day minute
     * path, and any other value takes the candlestick branch of refreshKlineViews.
     */
    public static final int KLINE_TYPE_FIVE_DAY = 50;
    public static final int OVERLAY_REFRESH_DELAY = 500;
    private final TransactionViewModel transactionViewModel;
    /**
     * Obtained from the detail listener key in initChartView; every ChartViewManager and JNI
     * bridge call in this class addresses the native chart through this id.
     */
    private int mChartViewId;
    private XGSurfaceView mChartView;
    /**
     * Candle width for the current period, loaded from IndicatorSettingsStore per period and
     * written back after a pinch in onScale; it feeds every UI config built here.
     */
    private float mItemWidth;
    /**
     * False until onRenderInited; full data loads, overlay refreshes, quote updates and cached
     * reloads all return early or are dropped while it is false.
     */
    private boolean renderInited;
    /**
     * Keys of the form counterId + "_" + klineType whose chart was already positioned;
     * scrollKlineToPosition skips repositioning for a present key unless forced, and the map is
     * cleared on double tap and on a period change.
     */
    private Map<String, Boolean> scrolledKeys = new HashMap<>();
    /**
     * True while a full config submission is in flight; incremental quote rebuilds in
     * updateQuoteDetailUi and refreshChartIfIdle are skipped while it is set. It is cleared by the
     * full-load callbacks and by a one-second timer after a period change.
     */
    private boolean isUpdateAllConfig = false;
    private IVolcengineService volcengineService = ServiceLocator.getVolcengineService();
    private String mCounterId;
    private int mTradeStatus;
    private int mKlineType;
    /**
     * Restoration type used together with counter and period in the source cache keys, so changing
     * it selects a different cached series.
     */
    private int mAdjustType;
    @NonNull
    private OverlayHelper overlayHelper = new OverlayHelper();
    private final AccountService accountService = RouterTable.INSTANCE.account().get();
    private final TradeService tradeService = RouterTable.INSTANCE.trade().get();
    /**
     * Height in pixels of one auxiliary indicator pane; chart heights are computed as multiples of
     * it.
     */
    private final float auxiliaryChartHeight;
    private final ShareViewModel shareViewModel;
    private HighlightDetailPopup stockInfoPopupWindow;
    private boolean loadingEnabled = true;
    /**
     * Holds the last non-empty value returned by TradeSessionUtils.getBasePrice; an empty result
     * leaves the previous value in place.
     */
    private String tradeDateKey;
    private TextView toastTitleView;
    private TextView toastStepView;
    private View drawToastView;
    /**
     * Surface size in pixels as last reported by onSurfaceChanged, or recomputed by the
     * layout-height helpers below.
     */
    private float surfaceWidth;
    private float surfaceHeight;
    // 筹码分布区域宽度
    private float cyqWidth;
    /**
     * Position requests consumed by landRefreshKline once candle data is cached: reset scrolls to
     * the newest candles, restore returns to savedScrollDistance. Every writer sets one true and
     * the other false, and landRefreshKline clears both after acting.
     */
    private boolean mNeedResetKlinePos = false;
    private boolean mNeedRestoreKlinePos = false;
    /**
     * Scroll offset captured by pauseChart so the candlestick view can be returned to the same
     * place after the next full load.
     */
    private float savedScrollDistance = 0f;
    /**
     * Last candlestick string that contained candles; landRefreshKline positions the chart only
     * when this holds candle data, so clearing it defers positioning until fresh candles arrive.
     */
    private String cachedKlineData = "";

    /**
     * Kept for the screen-size lookup in getTopChartHeight on tablet layouts.
     */
    private final Context hostContext;

    /**
     * Construction order matters: the layout is inflated and bound before initChartView adds the
     * chart to llChartContainer, and initCounter runs after binding because it configures
     * timeLastDoneShrinkView and reads settings for the overlay helper. The context must be an
     * Activity that is also a FragmentActivity, or the casts below throw ClassCastException.
     */
    public StockDetailLbMinuteKlineHorizontalViewOpenGL(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mNeedResetKlinePos = true;
        mNeedRestoreKlinePos = false;
        this.hostContext = context;
        // Registers this view with the detail interface from the base class so stock, option and
        // warrant detail updates reach the on...Detail and onStockUpdate overrides.
        stockDetailInterface.addDetailListener(this);
        LayoutInflater.from(context).inflate(R.layout.market_fragment_minute_kline_lb_horizontal_opengl, this, true);
        // Binding must precede every bound-view access below, including llChartContainer in
        // initChartView and lineMinuteSet at the end of the constructor.
        unbinder = ButterKnife.bind(this, this);
        initChartView(context);
        initDealOrderBook();
        auxiliaryChartHeight = getResources().getDimension(R.dimen.auxiliary_chart_height);
        WindowManager wm = ((Activity) context).getWindowManager();
        final DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        shareViewModel = ModelManager.getInstance().getViewModelProvider((Activity) getContext()).get(ShareViewModel.class);
        transactionViewModel = new ViewModelProvider((FragmentActivity) context).get(TransactionViewModel.class);
        initCounter();
        initTimeLastDoneShrink();
        // The token answer arrives in onTradeTokenAvailable, which reloads data; the listener is
        // removed again in onDetachedFromWindow.
        tradeService.requestTradeToken(this);
        overlayHelper.setLandscape(true);
        // Bridges overlay events back into this view; every overlay method in the callback reads
        // the current period and trade session at the time it fires, not at construction.
        overlayHelper.setCallback(new OverlayHelper.OverlayCallback() {
            @Override
            public void onQuoteUpdated(String counterId, int tradeStatus, String pushData, String lastDone) {
                updateOverlayQuote(counterId, tradeStatus, pushData, lastDone);
            }

            @Override
            public void onCounterRemoved(String counterId) {
                KLineDataCenter.getInstance().getSourceMinuteByTradeSession(counterId,
                        mKlineTypeSelector.getTradeSession(), true);
            }

            @Override
            public String getDefaultCounterId() {
                return stockDetailInterface != null ? stockDetailInterface.getCounterId() : "";
            }

            @Override
            public void onStockRemoved(ChartsQuoteConfig.OverlayStockModel overlayStockModel, String counterId,
                                       int tradeStatus) {
                // Chart removal of an overlay depends on the period: candlestick periods submit a
                // JSON built with a null second argument for that counter, period 0 replays the
                // minute source with an empty object, and period 50 replays the five-day line with
                // an empty object. Each runs after a 50 ms delay.
                if (!CommonConst.KlinePeriod.isDailyOrFiveDay(mKlineType)) {
                    String deleteOverlay = OverlayStockUtils.buildKlinesRequestJson(counterId, null);
                    TaskExecutor.postDelayed(() -> refreshOverlayKline(deleteOverlay, overlayStockModel), 50L);
                    return;
                }
                if (0 == mKlineType) {
                    TaskExecutor.postDelayed(() -> updateOverlayFromSource("{}", counterId), 50L);
                    return;
                }
                if (50 == mKlineType) {
                    TaskExecutor.postDelayed(() -> updateOverlayLineData("{}", counterId), 50L);
                }
            }
        });
        // When the minute settings view reports its overlay selection finished, overlay data is
        // requested again so the chart picks up the new set.
        lineMinuteSet.setOverlayFinishListener(() -> {
            overlayHelper.requestOverlayData();
        });
    }

    /**
     * Double tap leaves the landscape screen by finishing the host activity; scrolledKeys is
     * cleared first so the next view positions its charts afresh.
     */
    @Override
    public void onDoubleTap(PointF point) {
        this.scrolledKeys.clear();
        ((Activity) getContext()).finish();
    }

    /**
     * Guarded with isRegistered because registerEventBus also registers this view, and EventBus
     * throws when the same subscriber is registered twice.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Index -1 means no candle or minute point is under the finger, so nothing is shown; the popup
     * is also skipped if it cannot be created.
     */
    @Override
    public void onHighlight(int index, float highLightTop) {
        if (index == -1 || getStockInfoPopupWindow() == null) {
            return;
        }
        // Cancels a hide that onHighLightCancel may have posted just before, so moving between
        // points does not flash the popup closed.
        TaskExecutor.removeCallback(hideHighlightRunnable);
        // The highlight JSON is read from the native bridge on the calling thread, while the popup
        // and overlay views are updated on the main thread.
        HighLightInfo highLightInfo = JSON.parseObject(
                ChartViewManager.getInstance().getJniBridge().getCurrentHighlightedInfo(mChartViewId), HighLightInfo.class);
        TaskExecutor.runOnMainThread(() -> showHighlightInfo(highLightInfo, highLightTop));
    }

    /**
     * Posting with zero delay instead of hiding at once lets an immediately following onHighlight
     * remove the pending hide.
     */
    @Override
    public void onHighLightCancel() {
        TaskExecutor.postDelayed(hideHighlightRunnable, 0L);
    }

    @Override
    public String getCounterId() {
        return mCounterId;
    }

    public String getSubMarket() {
        if (baseSecurityInfoProvide != null) {
            return baseSecurityInfoProvide.getSubMarket();
        }
        return "";
    }

    public void postRefreshLineMinuteSet() {
        TaskExecutor.runOnMainThread(this::refreshLineMinuteSet);
    }

    /**
     * widthChanged must be computed before onSurfaceSizeChanged overwrites surfaceWidth. Cached
     * data is reloaded unless the period is one for which isDailyOrFiveDay holds while CYQ is not
     * shown and the market is not an OSL market.
     */
    @Override
    public void onSurfaceChanged(int w, int h) {
        LogUtils2.log("onSurfaceChanged width = " + w + " height = " + h);
        boolean widthChanged = surfaceWidth != w;
        onSurfaceSizeChanged(w, h);
        if (!ChartsUtils.isShowCYQ(mCounterId, mKlineType, stockDetailInterface)
                && CommonConst.KlinePeriod.isDailyOrFiveDay(mKlineType) && !stockDetailInterface.isOslMarket()) {
            return;
        }
        loadCachedKline(widthChanged);
    }

    /**
     * Runs on the render thread because the item width is read back from the native chart after
     * the scale gesture applied it; the width is stored per period and broadcast as an
     * ItemWidthChangeEvent.
     */
    @Override
    public void onScale(float scale) {
        mChartView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // When scrolling is disabled the scale result is neither stored nor broadcast.
                if (!isScrollEnabled()) {
                    return;
                }
                float itemWidth = ChartViewManager.getInstance().getJniBridge().getItemWidth(mChartViewId);
                mItemWidth = itemWidth;
                IndicatorSettingsStore.getInstance().setItemWidth(mKlineType, itemWidth);
                ChartViewManager.getInstance().requestRender(mChartViewId);
                EventBus.getDefault().post(new ItemWidthChangeEvent(mItemWidth));
            }
        });
    }

    /**
     * Mirrors onAttachedToWindow and also drops the trade-token listener added in the constructor.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        tradeService.removeTradeTokenListener(this);
    }

    @Override
    public void resetTypeView() {
        lineMinuteSet.refreshData();
    }

    /**
     * Reacts only to load-more deliveries after the renderer is ready: cached data is resubmitted
     * first, then milestone icons are loaded for the new range.
     */
    @Override
    public void onStockActivityKlinesInit(List<KlineMilestoneWithTimestamp> milestones, KlineMilestoneInfo originKlines, boolean loadMore) {
        if (loadMore && renderInited) {
            loadCachedKline(false);
            updateMilestones(milestones);
        }
    }

    /**
     * Loads milestone icons off the main thread and then sets them on the render thread; each
     * known key (Split, Report, Dividend, ReverseSplit) maps to its own icon id with a 13 by 13
     * size, and unknown keys set no icon.
     */
    private void updateMilestones(List<KlineMilestoneWithTimestamp> milestones) {
        TaskExecutor.BACKGROUND.execute(() -> {
            try {
                Map<String, Bitmap> map = MilestoneUtils.loadMineTypeIcons(milestones, getContext());

                mChartView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        for (Map.Entry<String, Bitmap> item : map.entrySet()
                        ) {
                            if (item.getKey().equals("Split")) {
                                ChartViewManager.getInstance().setIconBitmap(mChartViewId, 10042,
                                        item.getValue(), 13, 13);
                            } else if (item.getKey().equals("Report")) {
                                ChartViewManager.getInstance().setIconBitmap(mChartViewId, 10041,
                                        item.getValue(), 13, 13);
                            } else if (item.getKey().equals("Dividend")) {
                                ChartViewManager.getInstance().setIconBitmap(mChartViewId, 10040,
                                        item.getValue(), 13, 13);
                            } else if (item.getKey().equals("ReverseSplit")) {
                                ChartViewManager.getInstance().setIconBitmap(mChartViewId, 10043,
                                        item.getValue(), 13, 13);
                            }
                            // Render is requested once per map entry, including entries whose key
                            // matched no icon.
                            ChartViewManager.getInstance().requestRender(mChartViewId);
                        }
                    }
                });
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Option price pushes are converted to the same JSON shape as quote details and go through the
     * shared updateQuoteDetail path.
     */
    @Override
    public void onOptionPrice(QuoteOptionPriceOuterClass.QuoteOptionPrice price) {
        updateQuoteDetail(price.getCounterId(), price.getTradeStatus(), ChartsUtils.quoteOptionPriceToJson(price), price.getLastDone());
    }

    @Override
    public void onOptionDetail(OptionDetailResponseOuterClass.OptionDetailResponse response) {
        // Detail responses for options, warrants and stocks all trigger a full reload of the
        // current counter through loadData.
        loadData(getCounterId());
    }

    @Override
    public void onWarrantDetail(WarrantDetail detail) {
        loadData(getCounterId());
    }

    @Override
    public void onStockUpdate(StockDetail detail) {
        loadData(getCounterId());
    }

    private boolean updateOnResume = false;

    /**
     * Pausing records how to place the chart on the next full load. Timeline periods, and
     * candlestick charts that already loaded older data, are reset to the newest candles; other
     * candlestick charts restore the offset saved here.
     */
    public void pauseChart() {
        if (mChartView != null) {
            mChartView.onPause();
        }
        isResumed = false;
        // 非分时且未加载更多时记录滚动距离，恢复时还原位置
        if (CommonConst.KlinePeriod.isDailyOrFiveDay(mKlineType) || hasLoadedMore) {
            mNeedResetKlinePos = true;
            mNeedRestoreKlinePos = false;
        } else {
            mNeedRestoreKlinePos = true;
            mNeedResetKlinePos = false;
            savedScrollDistance = mChartView.getSumDistanceX();
        }
        // Clearing the cache holds back landRefreshKline positioning until a new candle load
        // stores data again.
        cachedKlineData = "";
    }

    /**
     * isResumed gates the indicator title, value and close events handled in
     * onEventHideStatisticInfo.
     */
    public void resumeChart() {
        if (this.mChartView != null) {
            this.mChartView.onResume();
        }
        isResumed = true;
    }

    /**
     * The chart id comes from the detail listener key, so views created for the same key share one
     * native chart id; render, highlight, click, load-more and draw-state callbacks are all bound
     * to this instance.
     */
    private void initChartView(Context context) {
        mChartViewId = ChartViewIdUtils.getOrCreateId(stockDetailInterface.getListenerKey());
        mChartView = ChartViewManager.getInstance().createChartView(context, mChartViewId);
        ChartViewManager.getInstance().registerRenderCallback(mChartViewId, this);
        ChartViewManager.getInstance().registerHighLightCallback(mChartViewId, this);
        ChartViewManager.getInstance().registerClickListener(mChartViewId, this);
        mChartView.setOnLoadMoreListener(this);
        mChartView.setOnDrawStateUpdate(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        // Added at index 0 so later children such as the company action view and overlay highlight
        // views draw above it; a chart view that already has a parent is not added again.
        if (mChartView.getParent() == null) {
            llChartContainer.addView(mChartView, 0, layoutParams);
        }
    }

    /**
     * When the deal order book expands, the ticker scrolls to its newest trade, and the ticker's
     * empty view is resized in both directions.
     */
    public void initDealOrderBook() {
        dealOrderBook.setSizeChangeCallBack(new DealOrderBookHorizontalView.SizeChangeListener() {
            @Override
            public void onExpandedChanged(boolean isExpanded) {
                if (isExpanded) {
                    transTickerView.scrollToBottom();
                }
                transTickerView.updateEmptyViewHeight(isExpanded);
            }
        });
    }

    private void refreshChartView() {
        ChartViewManager.getInstance().requestRender(mChartViewId);
    }

    /**
     * Splits the surface between the main chart and the CYQ panel. Example: a 2000 px width with
     * cyqWidth 384 px (128 dp at density 3) sets the main chart right edge to 1616 and the CYQ
     * area from x 1616 to 2000 minus 30 dp (1910), spanning 40 dp below the top chart height.
     * Without CYQ the main chart takes the full width and the area is zeroed.
     */
    private void onSurfaceSizeChanged(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        if (ChartsUtils.isShowCYQ(mCounterId, mKlineType, stockDetailInterface)) {
            if (mChartView.getMainChartRectf() != null) {
                mChartView.getMainChartRectf().right = surfaceWidth - cyqWidth;
            }
            mChartView.setCyqArea(surfaceWidth - cyqWidth,
                    DensityUtils.dp2px(getTopChartHeight()),
                    surfaceWidth - DensityUtils.dp2px(30.0F),
                    DensityUtils.dp2px(getTopChartHeight() + 40.0F));
        } else {
            if (mChartView.getMainChartRectf() != null) {
                mChartView.getMainChartRectf().right = surfaceWidth;
            }
            mChartView.setCyqArea(0.0F, 0.0F, 0.0F, 0.0F);
        }
    }

    /**
     * Both branches reload the ticker and refresh the index data; only the first call for a
     * counter creates its trading flag LiveData, seeded true when detail exists and the status
     * counts as trading.
     */
    private void refreshStockSubscribe(StockDetail stockDetail) {
        if (transactionViewModel.flagStates.get(mCounterId) == null) {
            transactionViewModel.flagStates.put(mCounterId,
                    new MutableLiveData<>(stockDetail != null && StockMarketUtils.isTrading(
                            baseSecurityInfoProvide.getTradeStatus())));
            transactionViewModel.loadCounter(mCounterId, mKlineTypeSelector.getTradeSession(),
                    -2, false, getSubMarket());
            updateStockIndexLiveData();
        } else {
            updateStockIndexLiveData();
            transactionViewModel.loadCounter(mCounterId, mKlineTypeSelector.getTradeSession(),
                    -2, false, getSubMarket());
        }
    }

    /**
     * Refreshes status, counter and display name on the existing LiveData value; option counters
     * show the bare stock name, others append the code and market in parentheses.
     */
    private void updateStockIndexLiveData() {
        MutableLiveData<StockIndexData> data = transactionViewModel.stockIndexes.get(mCounterId);
        if (data != null) {
            StockIndexData stockIndexData = data.getValue();
            if (stockIndexData != null) {
                String simpleName = StockMarketUtils.isOp(mCounterId) ? baseSecurityInfoProvide.getStockName()
                        : baseSecurityInfoProvide.getStockName() + "(" + StockMarketUtils
                        .getCodeOnly(mCounterId) + "."
                        + StockMarketUtils
                        .getMarketCode(mCounterId) + ")";
                stockIndexData.setTradeStatus(baseSecurityInfoProvide.getTradeStatus());
                stockIndexData.setCounterId(mCounterId);
                stockIndexData.setName(simpleName);
                data.setValue(stockIndexData);
            }
        }
    }

    /**
     * Computes change amount as lastDone minus preClose and change rate as that amount divided by
     * preClose, passed through formatSignedPercent2. Example: last 10.5 and previous close 10 give
     * an amount of 0.5 and a rate from 0.05. A fresh StockIndexData is used when none exists, but
     * it is published only if the LiveData for the counter already exists.
     */
    private void updateStockIndexData() {
        if (stockDetailInterface == null || baseSecurityInfoProvide == null) {
            return;
        }
        String lastDone = baseSecurityInfoProvide.getLastDone();
        String preClose = baseSecurityInfoProvide.getPreClose();
        String counterId = stockDetailInterface.getCounterId();
        DebugChecks.check(NumberUtils.isValid(lastDone));
        double changeAmount = DecimalUtils.subtractStrings(lastDone, preClose);
        HashMap<String, MutableLiveData<StockIndexData>> indexDataMap;
        StockIndexData stockIndexData;
        if (transactionViewModel != null && (indexDataMap = transactionViewModel.stockIndexes) != null
                && indexDataMap.get(counterId) != null) {
            stockIndexData = transactionViewModel.stockIndexes.get(counterId).getValue();
        } else {
            stockIndexData = new StockIndexData();
        }
        if (stockIndexData != null) {
            stockIndexData.setLastDone(lastDone);
            stockIndexData.setTradeStatus(baseSecurityInfoProvide.getTradeStatus());
            stockIndexData.setCounterId(mCounterId);
            stockIndexData.setPreClose(baseSecurityInfoProvide.getPreClose());
            if (stockDetailInterface.getStockDetail() != null) {
                stockIndexData.setPretrade_close(stockDetailInterface.getStockDetail().getPretrade_close());
                stockIndexData.setMarketLastDone(stockDetailInterface.getStockDetail().getMarket_price());
                if (stockDetailInterface.getStockDetail().overnight_price != null) {
                    stockIndexData.setOvernightLastDone(stockDetailInterface.getStockDetail().overnight_price.last_done,
                            stockDetailInterface.getStockDetail().overnight_price.prev_close);
                }
            }
        }
        HashMap<String, MutableLiveData<String>> preCloseMap = transactionViewModel.counterNames;
        if (preCloseMap != null && preCloseMap.get(counterId) != null
                && TextUtils.isEmpty(transactionViewModel.counterNames.get(counterId).getValue())) {
            transactionViewModel.counterNames.get(counterId).setValue(preClose);
        }
        if (stockIndexData != null) {
            stockIndexData.setChangeAmount(changeAmount);
            stockIndexData.setChangeRate(StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(String.valueOf(changeAmount),
                    preClose)));
        }
        MutableLiveData<StockIndexData> data = transactionViewModel.stockIndexes.get(counterId);
        if (data != null) {
            data.setValue(stockIndexData);
        }
    }

    /**
     * Used as the config-update callback after indicator changes: the native config is reapplied
     * and charts rebuilt, and the container height is recomputed on the main thread through
     * View.post because the indicator count may have changed.
     */
    private void refreshChartConfig() {
        volcengineService.i("LBChartView", "onUserBehaviorEvent buildAndUpdateConfig");
        ChartViewManager.getInstance().getJniBridge().updateConfig(mChartViewId);
        ChartViewManager.getInstance().buildCharts(mChartViewId);
        post(StockDetailLbMinuteKlineHorizontalViewOpenGL.this::refreshChartLayout);
        ChartViewManager.getInstance().requestRender(mChartViewId);
    }

    private void refreshChartLayout() {
        updateLayoutHeight();
    }

    /**
     * Wires the minute settings view to this view's period and drawing state, then binds ticker
     * and statistics to the current counter and trade session. The ticker is shown only when
     * minute ticker permission exists for period 0, and the statistics panel follows the same rule
     * only on OSL markets.
     */
    private void initLineMinuteSet() {
        if (stockDetailInterface == null || baseSecurityInfoProvide == null) {
            return;
        }
        boolean isMinuteKlineEnable = isMinuteChartEnabled();
        boolean isVAHKMarket = stockDetailInterface.isOslMarket();
        lineMinuteSet.setKlineTypeProvide(new KlineMinuteSetAndTechIndicatorView.KlineTypeProvider() {
            @Override
            public int getKlinePeriod() {
                return mKlineType;
            }

            @Override
            public void closeDrawing() {
                if (drawOperationBar != null) {
                    drawOperationBar.setVisibility(GONE);
                }
                onDrawHidden();
            }

            @Override
            public boolean isDrawing() {
                return drawOperationBar != null && drawOperationBar.getVisibility() == VISIBLE
                        && mChartView.isDrawMode();
            }
        });
        String stockName = stockDetailInterface != null && stockDetailInterface.getStockDetail() != null ?
                stockDetailInterface.getStockDetail().getStock_name() : "";
        // The CYQ flag passed here is true only for candlestick periods that ChartsUtils.isNeedCYQ
        // accepts for the current trade status.
        lineMinuteSet.updateData(mCounterId,
                isMinuteKlineEnable, !CommonConst.KlinePeriod.isDailyOrFiveDay(mKlineType) && ChartsUtils.isNeedCYQ(
                        mCounterId, stockDetailInterface.getSecurityInfo().getTradeStatus(), mKlineType),
                getLifecycleOwner(), stockName);
        initTransStatisticsAnimate();
        transTickerView.setupTicker(mCounterId, getLifecycleOwner(),
                1, mKlineTypeSelector.getTradeSession());
        transStatisticsView.bind(mCounterId, getLifecycleOwner(),
                1, mKlineTypeSelector.getTradeSession());
        setLvTransactionVisibility(isMinuteKlineEnable ? View.VISIBLE : View.GONE);
        if (isVAHKMarket) {
            transStatisticsView.setVisibility(isMinuteKlineEnable ? View.VISIBLE : View.GONE);
            lineMinuteSet.updateStatisticsVisibility(isMinuteKlineEnable, isMinuteKlineEnable ? View.VISIBLE : View.GONE);
        }
    }

    private void initTransStatisticsAnimate() {
        transStatisticsView.setAnimateCallback(1001);
    }

    /**
     * accountService.isFinished selects the GREEN_UP scheme for the shrink view, anything else
     * RED_UP.
     */
    private void initTimeLastDoneShrink() {
        ColorScheme stockUpColorScheme = accountService.isFinished()
                ? ColorScheme.GREEN_UP
                : ColorScheme.RED_UP;
        timeLastDoneShrinkView.setUpDown(stockUpColorScheme);
    }

    /**
     * 请求所有接口，获取数据
     */
    @Override
    public void refreshData() {
        // Reads the counter again from the detail interface so a counter switch in the host is
        // picked up before reloading.
        if (stockDetailInterface == null) {
            return;
        }
        mCounterId = stockDetailInterface.getCounterId();
        updateCounter(mCounterId, baseSecurityInfoProvide.getLastDone(), baseSecurityInfoProvide.getPreClose(),
                baseSecurityInfoProvide.getTradeStatus());
        updateStockIndexData();
    }

    /**
     * Stores counter and status, records a non-empty trade date key, then registers as data
     * watcher before refreshKlineViews issues the requests that the on...Init callbacks answer.
     */
    public void updateCounter(String counterId, String lastDone, String preClose, int tradeStatus) {
        mCounterId = counterId;
        this.mTradeStatus = tradeStatus;
        String tradeDateKey = TradeSessionUtils.getBasePrice(counterId, preClose,
                mKlineTypeSelector.getTradeSession());
        if (transStatisticsView != null) {
            transStatisticsView.setVAHKMarket(stockDetailInterface.isOslMarket());
            transStatisticsView.setTradeStatus(tradeStatus);
        }
        if (!StringHelper2.isEmpty(tradeDateKey)) {
            this.tradeDateKey = tradeDateKey;
            setTradeDateKey(tradeDateKey);
        }
        KLineDataCenter.getInstance().registerIKlineDataWatcher(this);
        initLineMinuteSet();
        refreshKlineViews(mKlineType);
    }

    private void setTradeDateKey(String tradeDateKey) {
        if (StringHelper2.isEmpty(tradeDateKey)) {
            return;
        }
        this.tradeDateKey = tradeDateKey;
    }

    /**
     * Clears the whole source minute cache in KLineDataCenter, not only entries for this counter.
     */
    public void clearMinuteCache() {
        KLineDataCenter.getInstance().clearSourceMinuteCache();
    }

    @Override
    public void onStart() {
        LogUtils2.info(TAG, "onResume()");
    }

    @Override
    public void onStop() {
        LogUtils2.info(TAG, "onPause");
    }

    /**
     * Sets panel visibility and container height, then requests data for the period: minute data
     * by trade session for 0, five-day minute data for 50, and company-action klines plus source
     * candles otherwise. Deal points are requested in every branch. The chart is redrawn later
     * from the watcher callbacks, not here.
     */
    private void refreshKlineViews(int KlineType) {
        if (this.stockDetailInterface != null) {
            boolean visible = isMinuteChartEnabled();
            setLvTransactionVisibility(visible ? View.VISIBLE : View.GONE);
            lineMinuteSet.updateStatisticsVisibility(visible, visible ? VISIBLE : GONE);
            if (stockDetailInterface.isOslMarket()) {
                setTransStatisticsVisibility(visible ? View.VISIBLE : View.GONE);
            } else {
                setTransStatisticsVisibility(View.GONE);
            }
        }
        updateLayoutHeight();
        // Restoration type is read fresh from settings rather than from mAdjustType for the
        // five-day and candlestick requests.
        int afterDay = IndicatorSettingsStore.getInstance().getRestorationType();
        if (KlineType == 0) {
            setMinuteTechIndicatorSelectorViewVisibility(View.VISIBLE);
            setTechIndicatorSelectorViewVisibility(View.GONE);
            KLineDataCenter.getInstance().getKlineDealPointFromNetOpenGL(mCounterId, mKlineType, true);
            KLineDataCenter.getInstance().getSourceMinuteByTradeSession(mCounterId, mKlineTypeSelector.getTradeSession(), true);
            overlayHelper.notifyCallbackCounters();
        } else if (KlineType == KLINE_TYPE_FIVE_DAY) {
            setTechIndicatorSelectorViewVisibility(View.GONE);
            setMinuteTechIndicatorSelectorViewVisibility(View.VISIBLE);
            KLineDataCenter.getInstance().getSourceFiveDayMinute(mCounterId, afterDay, true);
            KLineDataCenter.getInstance().getKlineDealPointFromNetOpenGL(mCounterId, mKlineType, true);
            overlayHelper.loadFiveDayMinute();
        } else {
            setTechIndicatorSelectorViewVisibility(View.VISIBLE);
            setMinuteTechIndicatorSelectorViewVisibility(View.GONE);
            KLineDataCenter.getInstance().getKlineDealPointFromNetOpenGL(mCounterId, mKlineType, true);
            KLineDataCenter.getInstance().getStockActivityKlines(KlineType, mCounterId, true);
            KLineDataCenter.getInstance().getSourceKline(mCounterId, KlineType, afterDay, true);
            overlayHelper.loadOverlayKline();
        }
    }

    private void refreshLineMinuteSet() {
        lineMinuteSet.refreshData();
    }

    // 收盘清理后 15 分钟内不重复处理
    boolean marketCleared = false;
    /**
     * Cleared by a 900000 ms timer posted from onMarketClear; the timer is removed in onDestroy.
     */
    Runnable resetMarketClearRunnable = new Runnable() {
        @Override
        public void run() {
            marketCleared = false;
        }
    };

    /**
     * Falls back to 3 decimals when the detail interface has no price format.
     */
    private int getMaximumFractionDigits() {
        if (stockDetailInterface != null && stockDetailInterface.getPriceFormat() != null) {
            return stockDetailInterface.getPriceFormat().getMaximumFractionDigits();
        }
        return 3;
    }

    @Override
    public void onChartAreaClick(RectF rect) {

    }

    @Override
    public void onKlineTypeSelected(int kLineType, boolean needRefresh) {

    }

    /**
     * Clears shapes in the native chart and reads the drawing config back for the operation bar. A
     * selected edit record (id above -1) is also deleted on the server; either outcome then
     * refetches shapes for the data center's current timestamp window.
     */
    @Override
    public void deleteAllDrawings() {
        ChartViewManager.getInstance().getJniBridge().drawClearShape(mChartViewId);
        ChartViewManager.getInstance().requestRender(mChartViewId);
        DrawConfigInfo drawConfigInfo = JSON.toJavaObject(
                JSON.parseObject(ChartViewManager.getInstance().getJniBridge().getCurrentDrawShapeConfig(mChartViewId)),
                DrawConfigInfo.class);
        drawOperationBar.setDrawConfig(drawConfigInfo);
        if (drawOperationBar.getEditRecordInfo() > -1) {
            LogUtils2.info("LBChartsDrawUtils", "deleteDrawShape id : " + drawOperationBar.getEditRecordInfo());
            KLineDataCenter.getInstance().deleteDrawShape(drawOperationBar.getEditRecordInfo(),
                    new KLineDataCenter.OperateDrawShapeCallback() {
                        @Override
                        public void onSuccess() {
                            // On success the native create and edit records are cleared on the
                            // render thread before shapes are reloaded, so the bar no longer
                            // points at the deleted record.
                            mChartView.queueEvent(new Runnable() {
                                @Override
                                public void run() {
                                    ChartViewManager.getInstance().getJniBridge().drawClearCompleteCreateRecord(mChartViewId);
                                    ChartViewManager.getInstance().getJniBridge().drawClearCompleteEditRecord(mChartViewId);
                                    ChartViewManager.getInstance().requestRender(mChartViewId);
                                    drawOperationBar.resetDrawConfig();
                                    KLineDataCenter.getInstance().getDrawShape(mCounterId, mKlineType, KLineDataCenter.getInstance().minTimestamp, KLineDataCenter.getInstance().maxTimestamp);
                                }
                            });
                        }

                        @Override
                        public void onFail() {
                            drawOperationBar.resetDrawConfig();
                            KLineDataCenter.OperateDrawShapeCallback.super.onFail();
                            KLineDataCenter.getInstance().getDrawShape(mCounterId, mKlineType, KLineDataCenter.getInstance().minTimestamp, KLineDataCenter.getInstance().maxTimestamp);
                        }
                    });
        }
        hideDrawToast();
    }

    @Override
    public void onMagnetChanged() {

    }

    /**
     * Timeline periods ignore drawing state. Otherwise each change updates the bar and toast and
     * saves shapes; entering create or edit mode lazily inflates the bar and puts the chart in
     * draw mode.
     */
    @Override
    public void onDrawStateUpdate(DrawConfigInfo drawConfigInfo) {
        if (CommonConst.KlinePeriod.isDailyOrFiveDay(mKlineType)) {
            return;
        }
        if (drawOperationBar != null) {
            drawOperationBar.setDrawConfig(drawConfigInfo);
            updateDrawToast(drawConfigInfo);
            DrawShapeUtils.saveDrawShapes(mChartViewId, mCounterId, mKlineType);
            DrawShapeUtils.updateDrawShapes2(mChartViewId, mCounterId);
        }
        if (drawConfigInfo.is_editing_mode || drawConfigInfo.is_creating_mode) {
            if (drawOperationBar == null) {
                // A ViewStub can be inflated only once, so the null check ensures the bar is
                // created exactly once across this method and onSelectDrawTypeEvent.
                drawOperationBar = (StockDetailDrawOperationBar) vsOperationBar.inflate();
                drawOperationBar.setOperationBarCallback(this);
                drawOperationBar.setMCounterId(mCounterId);
            }
            drawOperationBar.setVisibility(VISIBLE);
            drawOperationBar.setDrawConfig(drawConfigInfo);
            mChartView.setDrawMode(true);
        }
    }

    /**
     * A missing record, a total_control_points value of -1, or a hidden bar hides the toast. A
     * finished record shows the finish text for 1500 ms and clears the native create record; while
     * creating, the toast names the shape type and step.
     */
    private void updateDrawToast(DrawConfigInfo drawConfigInfo) {
        if (drawToastView == null || drawOperationBar == null || drawConfigInfo == null) {
            return;
        }
        Record currentRecord = drawConfigInfo.creating_record;
        if (currentRecord == null || currentRecord.total_control_points == -1
                || drawOperationBar.getVisibility() == GONE) {
            drawToastView.setVisibility(View.GONE);
            return;
        }
        drawToastView.setVisibility(View.VISIBLE);
        if (currentRecord.finished) {
            toastStepView.setVisibility(View.GONE);
            toastTitleView.setText(R.string.stock_detail_draw_finish);
            TaskExecutor.postDelayed(this::onDrawFinishToastTimeout, 1500L);
            ChartViewManager.getInstance().getJniBridge().drawClearCompleteCreateRecord(mChartViewId);
        } else if (drawConfigInfo.is_creating_mode) {
            DrawShapeType type = DrawUtils.shapeFromKey(currentRecord.shape_type);
            toastStepView.setVisibility(View.VISIBLE);
            toastTitleView.setText(getContext().getString(R.string.stock_detail_draw, getContext().getString(type.getTitleResID())));
            // Step text arguments are total points, current step, total points; a two-point shape
            // at step 1 passes 2, 1, 2.
            toastStepView.setText(getContext().getString(R.string.stock_detail_draw_step_info,
                    currentRecord.total_control_points, currentRecord.current_step, currentRecord.total_control_points));
        } else {
            drawToastView.setVisibility(View.GONE);
        }
    }

    /**
     * Full load for the five-day series of the main counter. Scroll and scale stay disabled during
     * the load, and onFiveDayConfigUpdated clears isUpdateAllConfig when the native side has the
     * new config.
     */
    private void updateKlineChart(String sourceData) {
        isUpdateAllConfig = true;
        mChartView.setScrollEnabled(false);
        mChartView.setScaleEnabled(false);
        ConfigHolder configHolder = getDefaultConfigHolder();
        configHolder.uiConfig = getLBChartsUiConfig();
        configHolder.quoteConfig = ChartsUtils.buildQuoteConfigWithSession(stockDetailInterface, mKlineTypeSelector, mKlineType, getCost(), overlayHelper.getOverlayStocks());
        configHolder.direction = 0;
        configHolder.chartData = sourceData;
        setOrderData(configHolder);
        configHolder.mConfigUpdateCallback = this::onFiveDayConfigUpdated;
        ChartViewManager.getInstance().submitConfig(configHolder);
    }

    private void onFiveDayConfigUpdated() {
        volcengineService.i("LBChartView", "onSourceFiveDayInit buildAndUpdateConfig");
        ChartViewManager.getInstance().getJniBridge().updateConfig(mChartViewId);
        ChartViewManager.getInstance().buildCharts(mChartViewId);
        ChartViewManager.getInstance().requestRender(mChartViewId);
        if (drawOperationBar != null) {
            drawOperationBar.setKlineType(mKlineType);
        }
        isUpdateAllConfig = false;
    }

    /**
     * Callback after an incremental quote config. It rebuilds only when no full reload is pending
     * and no gesture is active, then checks the last-price marker 100 ms later; a pending full
     * reload skips both.
     */
    private void updateQuoteDetailUi(int tradeStatus, String lastDone) {
        if (!isUpdateAllConfig) {
            volcengineService.i("LBChartView", "updateQuoteDetailUI buildAndUpdateConfig");
            if (!mChartView.isHandlingGesture()) {
                LogUtils2.info(TAG, "updateQuoteDetailUI buildAndUpdateConfig");
                ChartViewManager.getInstance().buildCharts(mChartViewId);
                ChartViewManager.getInstance().requestRender(mChartViewId);
            }
            TaskExecutor.postDelayed(() -> updateLastDoneIfTrading(tradeStatus, lastDone), 100L);
        }
    }

    /**
     * The marker is refreshed only when the trade status is visible in the selected trade session.
     */
    private void updateLastDoneIfTrading(int tradeStatus, String lastDone) {
        if (TradeSessionUtils.isSessionVisible(tradeStatus, mKlineTypeSelector.getTradeSession())) {
            queueLastDoneUpdate(lastDone);
        }
    }

    /**
     * Reads the chart field once into a local so a null view is caught before queueing.
     */
    private void queueLastDoneUpdate(String lastDone) {
        XGSurfaceView view = mChartView;
        if (view == null) {
            return;
        }
        view.queueEvent(() -> readLastPoint(lastDone));
    }

    // 在渲染线程读取最新价坐标，再回到主线程更新最新价标记
    private void readLastPoint(String lastDone) {
        float[] currentLastPoint = ChartViewManager.getInstance().getJniBridge().getCurrentLastPoint(mChartViewId);
        if (CommonConst.KlinePeriod.isDailyOrFiveDay(mKlineType)
                && !StockMarketUtils.isWarningStatus(baseSecurityInfoProvide.getTradeStatus())) {
            TaskExecutor.runOnMainThread(() -> updateLastDoneShrink(currentLastPoint, lastDone));
        }
    }

    private boolean hasLoadedMore = false;
    private boolean isResumed = false;

    /**
     * Loads the period saved for this counter, falling back to 0 when the indicator settings do
     * not allow it, and seeds item width and restoration type from settings; the overlay helper
     * receives the same period and restoration values before overlay data is requested.
     */
    private void initCounter() {
        if (stockDetailInterface == null) {
            return;
        }
        mCounterId = stockDetailInterface.getCounterId();
        overlayHelper.setCounterId(mCounterId);
        mKlineType = KlineSettings.getKlineType(mCounterId);
        if (!IndicatorSettingsStore.getInstance().isIndicatorAllowed(mCounterId, mKlineType)) {
            mKlineType = 0;
        }
        overlayHelper.setPeriod(mKlineType);
        mItemWidth = IndicatorSettingsStore.getInstance().getItemWidth(mKlineType);
        mAdjustType = IndicatorSettingsStore.getInstance().getRestorationType();
        overlayHelper.setOverlayCount(mAdjustType);

        timeLastDoneShrinkView.setUpDownMode(stockDetailInterface.isOslMarket());
        cyqWidth = DensityUtils.dp2px(128.0f);
        overlayHelper.requestOverlayData();
    }

    /**
     * Applies a new period and restoration type, updates session-dependent panels, drops the
     * cached candles under the new period key, and then requests fresh data for the new period.
     */
    private void switchKlineType(int lineType, int afterDays, int tradeSession) {
        mKlineTypeSelector.setSelectedTab(lineType);

        mKlineType = lineType;
        updateTradeSessionState();
        KLineDataCenter.getInstance().sourceKlineCache.remove(ChartsUtils.buildSizedCacheKey(mCounterId, mKlineType, mAdjustType, true));
        mItemWidth = IndicatorSettingsStore.getInstance().getItemWidth(mKlineType);
        mAdjustType = afterDays;
        overlayHelper.setPeriod(mKlineType);
        overlayHelper.setOverlayCount(afterDays);

        refreshKlineViews(mKlineType);
    }

    /**
     * Propagates the selected trade session to the data center, ticker and statistics, resets the
     * trading flag LiveData and reloads trades, then recomputes the trade date key for the
     * session.
     */
    private void updateTradeSessionState() {
        KLineDataCenter.getInstance().setCurrentTradeSession(mKlineTypeSelector.getTradeSession());
        transTickerView.setTradeType(mKlineTypeSelector.getTradeSession());
        transStatisticsView.setTradeSession(mKlineTypeSelector.getTradeSession());
        if (stockDetailInterface != null && baseSecurityInfoProvide != null) {
            StockDetail stockDetail = stockDetailInterface.getStockDetail();
            transactionViewModel.flagStates.put(mCounterId,
                    new MutableLiveData<>(stockDetail != null && StockMarketUtils.isTrading(
                            baseSecurityInfoProvide.getTradeStatus())));
            transactionViewModel.loadCounter(mCounterId, mKlineTypeSelector.getTradeSession(),
                    -2, false, getSubMarket());
            setTradeDateKey(TradeSessionUtils.getBasePrice(mCounterId,
                    baseSecurityInfoProvide.getPreClose(),
                    mKlineTypeSelector.getTradeSession()));
        }
    }

    private void setLvTransactionVisibility(int visibility) {
        transTickerView.setVisibility(visibility);
    }

    private void setTransStatisticsVisibility(int visibility) {
        transStatisticsView.setVisibility(visibility);
    }

    /**
     * True only with ticker permission for the sub-market and period 0; false when no security
     * info is available.
     */
    private boolean isMinuteChartEnabled() {
        if (baseSecurityInfoProvide == null) {
            return false;
        }
        return QuoteLevelManager.Companion.getInstance().hasTickerPermission(baseSecurityInfoProvide.getSubMarket())
                && mKlineType == 0;
    }

    private void setMinuteTechIndicatorSelectorViewVisibility(int visible) {
        lineMinuteSet.setMinuteTechIndicatorSelectorViewVisibility(visible);
    }

    private void setTechIndicatorSelectorViewVisibility(int visible) {
        lineMinuteSet.setTechIndicatorSelectorViewVisibility(visible);
    }

    /**
     * Periods for which isDailyOrFiveDay holds use the timeline config holder, all others the
     * candlestick holder, both for the current trade session.
     */
    private ConfigHolder getDefaultConfigHolder() {
        return CommonConst.KlinePeriod.isDailyOrFiveDay(mKlineType)
                ? ChartsUtils.createTimelineConfigHolder(mKlineType, mKlineTypeSelector.getTradeSession(), mChartViewId)
                : ChartsUtils.createKlineConfigHolder(mKlineType, mKlineTypeSelector.getTradeSession(), mChartViewId);
    }

    private ConfigHolder getDefaultOverlayConfigHolder() {
        return getDefaultConfigHolder();
    }

    /**
     * Surface sizes are converted from pixels to dp before being passed to the UI config builder.
     */
    private ChartsUIConfig getLBChartsUiConfig() {
        return ChartsUtils.buildUIConfigWithDefaults(DensityUtils.px2dp(surfaceWidth),
                DensityUtils.px2dp(surfaceHeight), getContext().getResources().getDisplayMetrics().density, mCounterId,
                mItemWidth, accountService, true, mAdjustType,
                isHoldingVisible(), mKlineType, stockDetailInterface, IndicatorSettingsStore.getInstance().getDisplayKlineType(),
                false, false);
    }

    /**
     * Returns 0 when there is no holding or the cost line is not visible, so the quote config
     * carries no cost line.
     */
    private float getCost() {
        StockHold stockHold = RouterTable.INSTANCE.wealth().get().findStockHold(mCounterId);
        if (stockHold == null || !isHoldingVisible()) {
            return 0f;
        }
        return NumberUtils.toFloat(stockHold.getCost());
    }

    /**
     * CYQ data is not used directly; when the panel applies, the cached candles are resubmitted so
     * the native chart picks up the CYQ source from the data center.
     */
    @Override
    public void onCYQDataInit(String counterId, int klineType, long klineBuildTimeStamp, String cqyData) {
        if (!ChartsUtils.isShowCYQ(counterId, klineType, stockDetailInterface)) {
            return;
        }
        loadCachedKline(false);
    }

    /**
     * Accepts only pushes for the current counter that already have cached source data and arrive
     * outside a gesture. Before the renderer is ready or before the data center confirms the data,
     * only the index panel is updated and loading is hidden.
     */
    private void updateQuoteDetail(String counterId, int tradeStatus, String pushData, String lastDone) {
        if (stockDetailInterface == null || baseSecurityInfoProvide == null) {
            return;
        }
        if (!TextUtils.equals(mCounterId, counterId)) {
            return;
        }
        if (TextUtils.isEmpty(KLineDataCenter.getInstance().getSourceData(mCounterId, mKlineType, mAdjustType,
                mKlineTypeSelector.getTradeSession(), true))) {
            return;
        }
        if (mChartView.isHandlingGesture()) {
            LogUtils2.info(TAG, "chartview is handling gesture");
            return;
        }
        LogUtils2.info(TAG, "updateQuoteDetailUI : " + counterId + " isUpdateAllConfig： " + isUpdateAllConfig);
        volcengineService.i(TAG, "updateQuoteDetailUI : " + counterId + " isUpdateAllConfig： " + isUpdateAllConfig);
        if (!renderInited || !KLineDataCenter.getInstance()
                .checkSourceDataExist(mCounterId, mKlineType, mAdjustType,
                        mKlineTypeSelector.getTradeSession(), true)) {
            updateStockIndexData();
            mKlineTypeSelector.hideLoading();
            return;
        }
        ConfigHolder configHolder = new ConfigHolder();
        configHolder.lbChartViewId = mChartViewId;
        configHolder.chartDataType = 0;
        configHolder.mainDataType = ChartsUtils.getMainDataType(mKlineType);
        // The sub data type depends on both period and trade session, so a push is applied to the
        // chart series of the selected session.
        configHolder.subDataType = ChartsUtils.toPeriodType(mKlineType, mKlineTypeSelector.getTradeSession());
        configHolder.quoteConfig = ChartsUtils.buildQuoteConfigWithSession(stockDetailInterface, mKlineTypeSelector,
                mKlineType, getCost(), overlayHelper.getOverlayStocks());
        // 休市时用完整数据刷新，否则只推送增量数据
        if (!StockMarketUtils.isWarningStatus(tradeStatus)
                && !StockMarketUtils.isWarningStatus(
                baseSecurityInfoProvide.getTradeStatus())) {
            configHolder.pushData = pushData;
        } else {
            configHolder.chartData =
                    KLineDataCenter.getInstance().getSourceData(mCounterId, mKlineType, mAdjustType, mKlineTypeSelector.getTradeSession(), true);
        }
        // The callback refreshes the chart only if no full reload started meanwhile, as checked in
        // updateQuoteDetailUi.
        configHolder.mConfigUpdateCallback = () -> {
            updateQuoteDetailUi(tradeStatus, lastDone);
        };
        ChartViewManager.getInstance().submitConfig(configHolder);
        updateStockIndexData();
        mKlineTypeSelector.hideLoading();
    }

    @Override
    public void onQuoteDetail(OSLQuoteDetail.QuoteDetail detail) {
        super.onQuoteDetail(detail);
        updateQuoteDetail(detail.getCounterId(), detail.getTradeStatus(), ChartsUtils.quoteDetailToJson(detail), detail.getLastDone());
    }

    /**
     * Ignores data for counters that are not current overlay stocks.
     */
    @Override
    public void onOverlaySourceKlineInit(String counterId, String pushData) {
        if (ChartsUtils.findOverlayStock(overlayHelper.getOverlayStocks(), counterId) == null) {
            return;
        }
        postOverlayRefresh(renderInited, counterId, mKlineType, pushData);
    }

    /**
     * The isUpdateAllConfig parameter shadows the field and receives renderInited: after render
     * init the refresh runs at once, before it a single delayed attempt follows 500 ms later.
     */
    private void postOverlayRefresh(boolean isUpdateAllConfig, String counterId, int afterDays, String pushData) {
        Runnable runnable = () -> refreshOverlayStock(counterId, pushData);
        if (isUpdateAllConfig) {
            runnable.run();
        } else {
            TaskExecutor.postDelayed(runnable, 500L);
        }
    }

    /**
     * The main counter's own data is skipped here because it reaches the chart through the main
     * load path.
     */
    private void refreshOverlayStock(String counterId, String sourceData) {
        if (!mCounterId.equals(counterId)) {
            refreshOverlayKline(sourceData, ChartsUtils.findOverlayStock(overlayHelper.getOverlayStocks(), counterId));
        }
    }

    /**
     * Same shape as updateQuoteDetail but for overlay stocks. If either status is a warning
     * status, the holder is submitted without push data or chart data.
     */
    private void updateOverlayQuote(String counterId, int tradeStatus, String pushData, String lastDone) {
        if (ChartsUtils.findOverlayStock(overlayHelper.getOverlayStocks(), counterId) == null) {
            return;
        }
        if (stockDetailInterface == null || baseSecurityInfoProvide == null) {
            return;
        }
        if (TextUtils.isEmpty(KLineDataCenter.getInstance().getSourceData(counterId,
                mKlineType, mAdjustType,
                mKlineTypeSelector.getTradeSession(),
                true))) {
            return;
        } else {
            if (!renderInited || !KLineDataCenter.getInstance()
                    .checkSourceDataExist(counterId, mKlineType, mAdjustType,
                            mKlineTypeSelector.getTradeSession(), true)) {
                return;
            }
        }
        ConfigHolder configHolder = new ConfigHolder();
        configHolder.lbChartViewId = mChartViewId;
        configHolder.chartDataType = 0;
        configHolder.mainDataType = ChartsUtils.getMainDataType(mKlineType);
        configHolder.subDataType = ChartsUtils.toPeriodType(mKlineType, mKlineTypeSelector.getTradeSession());
        configHolder.quoteConfig = ChartsUtils.buildQuoteConfigWithSession(stockDetailInterface, mKlineTypeSelector,
                mKlineType, getCost(), overlayHelper.getOverlayStocks());
        if (!StockMarketUtils.isWarningStatus(tradeStatus)
                && !StockMarketUtils.isWarningStatus(
                baseSecurityInfoProvide.getTradeStatus())) {
            configHolder.pushData = pushData;
        }
        configHolder.mConfigUpdateCallback = this::refreshChartIfIdle;
        ChartViewManager.getInstance().submitConfig(configHolder);
    }

    /**
     * Rebuilds after an overlay quote only when no full reload is pending and no gesture is
     * active, so overlay ticks cannot interrupt a reload or a drag.
     */
    private void refreshChartIfIdle() {
        if (!isUpdateAllConfig && !mChartView.isHandlingGesture()) {
            ChartViewManager.getInstance().buildCharts(mChartViewId);
            ChartViewManager.getInstance().requestRender(mChartViewId);
        }
    }

    /**
     * Five-day overlay path: the data is tagged with the overlay counter id and the native config
     * is updated before rebuilding.
     */
    private void updateOverlayLineData(String sourceData, String counterId) {
        ConfigHolder configHolder = getDefaultOverlayConfigHolder();
        configHolder.uiConfig = getLBChartsUiConfig();
        configHolder.quoteConfig = ChartsUtils.buildQuoteConfigWithSession(stockDetailInterface, mKlineTypeSelector,
                mKlineType, getCost(), overlayHelper.getOverlayStocks());
        configHolder.direction = 0;
        configHolder.chartData = ChartsUtils.appendCounterIdWithTag(sourceData, counterId, 1);
        configHolder.mConfigUpdateCallback = () -> {
            ChartViewManager.getInstance().getJniBridge().updateConfig(mChartViewId);
            ChartViewManager.getInstance().buildCharts(mChartViewId);
            ChartViewManager.getInstance().requestRender(mChartViewId);
        };
        ChartViewManager.getInstance().submitConfig(configHolder);
    }

    /**
     * Minute overlay path: same tagging as updateOverlayLineData, but the native side reloads data
     * instead of updating config.
     */
    private void updateOverlayFromSource(String sourceData, String currentOverCounterId) {
        if (mChartView == null) {
            return;
        }
        ConfigHolder configHolder = getDefaultOverlayConfigHolder();
        configHolder.uiConfig = getLBChartsUiConfig();
        configHolder.quoteConfig = ChartsUtils.buildQuoteConfigWithSession(stockDetailInterface, mKlineTypeSelector,
                mKlineType, getCost(), overlayHelper.getOverlayStocks());
        configHolder.direction = 0;
        configHolder.chartData = ChartsUtils.appendCounterIdWithTag(sourceData, currentOverCounterId, 1);
        configHolder.mConfigUpdateCallback = () -> {
            ChartViewManager.getInstance().getJniBridge().reloadData(mChartViewId);
            ChartViewManager.getInstance().buildCharts(mChartViewId);
            ChartViewManager.getInstance().requestRender(mChartViewId);
        };
        ChartViewManager.getInstance().submitConfig(configHolder);
    }

    /**
     * Only after render init; the overlay series is appended under the overlay's counter id, and a
     * null result is submitted as an empty string.
     */
    private void refreshOverlayKline(String sourceData, @NonNull ChartsQuoteConfig.OverlayStockModel overlayStockModel) {
        if (renderInited) {
            ConfigHolder configHolder = getDefaultOverlayConfigHolder();
            configHolder.uiConfig = getLBChartsUiConfig();
            configHolder.quoteConfig = ChartsUtils.buildQuoteConfigWithSession(stockDetailInterface, mKlineTypeSelector,
                    mKlineType, getCost(), overlayHelper.getOverlayStocks());
            configHolder.direction = 0;
            String contactData = ChartsUtils.appendCounterId(sourceData, overlayStockModel.counter_id);
            if (contactData == null) {
                contactData = "";
            }
            configHolder.chartData = contactData;
            int klineCount = ChartsUtils.countKlines(contactData);
            LogUtils2.debug(TAG, "curveOverlay refreshOverlayKline klineCount " + klineCount);
            configHolder.mConfigUpdateCallback = new ConfigUpdateCallback() {
                @Override
                public void onConfigUpdated() {
                    ChartViewManager.getInstance().getJniBridge().updateConfig(mChartViewId);
                    ChartViewManager.getInstance().getJniBridge().buildAndUpdateXGCharts(mChartViewId);
                    ChartViewManager.getInstance().requestRender(mChartViewId);
                }
            };
            ChartViewManager.getInstance().submitConfig(configHolder);
        }
    }

    /**
     * Accepts only candlestick data for the current counter and period that asks for a position
     * reset. Before render init it retries once after 500 ms, and that retry is dropped if the
     * renderer is still not ready.
     */
    @Override
    public void onSourceKlineInit(String counterId, String kLineData, int klineType, boolean needResetPosition) {
        LogUtils2.info("DrawToolManager", "onSourceKlineInit");
        if (CommonConst.KlinePeriod.isDailyOrFiveDay(mKlineType)) {
            return;
        }
        if (!needResetPosition) {
            return;
        }
        if (!counterId.equals(mCounterId)) {
            return;
        }
        if (!TextUtils.equals(counterId, mCounterId)) {
            return;
        }
        if (klineType != mKlineType) {
            return;
        }
        if (renderInited) {
            updateKlineChartData(kLineData);
        } else {
            TaskExecutor.postDelayed(() -> updateKlineData(kLineData), 500L);
        }
    }

    /**
     * The cost line shows only when enabled in settings, a holding with positive quantity exists,
     * and the user is logged out or on a paper account.
     */
    private boolean isHoldingVisible() {

        boolean isOpen = IndicatorSettingsStore.getInstance().isPositionCostLineShow();
        StockHold stockHold = StockDetailServices.wealthService.findStockHold(mCounterId);
        if (stockHold == null) {
            return false;
        }
        boolean isAccountChecked = !accountService.isLoggedIn() || StockDetailServices.tradeService.isPaperAccount();
        float quantity = NumberUtils.toFloat(stockHold.quantity);
        return isOpen && quantity > 0 && isAccountChecked;
    }

    private void updateKlineData(String kLineData) {
        updateKlineChartData(kLineData);
    }

    /**
     * Full candlestick load: sets scroll and scale by period, enables left refresh for loading
     * older data, and attaches extra, CYQ, company-action and order data. Non-empty candles are
     * cached for positioning in landRefreshKline.
     */
    private void updateKlineChartData(String kLineData) {
        if (renderInited) {
            isUpdateAllConfig = true;
            mChartView.setScrollEnabled(isScrollEnabled());
            mChartView.setScaleEnabled(isScrollEnabled());
            mChartView.setEnableLeftRefresh(true);
            ConfigHolder configHolder = getDefaultConfigHolder();
            configHolder.uiConfig = getLBChartsUiConfig();
            configHolder.quoteConfig = ChartsUtils.buildQuoteConfigWithSession(stockDetailInterface, mKlineTypeSelector,
                    mKlineType, getCost(), overlayHelper.getOverlayStocks());
            configHolder.direction = 0;
            configHolder.chartData = kLineData;
            if (ChartsUtils.hasKlineData(kLineData)) {
                cachedKlineData = kLineData;
            }
            //入参配置
            configHolder.klineExtraData = KLineDataCenter.getInstance().getSourceKlineExtra(mCounterId, mKlineType, mAdjustType, true);
            int tradeStatus = stockDetailInterface.getSecurityInfo().getTradeStatus();
            configHolder.cyqData = KLineDataCenter.getInstance().getCYQSourceData(mCounterId, mKlineType, tradeStatus);
            configHolder.companyActivityData =
                    JsonUtils.toJson(KLineDataCenter.getInstance()
                            .getKlineMilestoneInfo(mCounterId, mKlineType, true));
            setOrderData(configHolder);
            configHolder.mConfigUpdateCallback = this::onKlineConfigUpdated;
            ChartViewManager.getInstance().submitConfig(configHolder);
        }
    }

    /**
     * Positioning is queued onto the render thread so it runs after the rebuild has produced the
     * new content size.
     */
    private void onKlineConfigUpdated() {
        ChartViewManager.getInstance().getJniBridge().updateConfig(mChartViewId);
        ChartViewManager.getInstance().buildCharts(mChartViewId);
        XGSurfaceView view = mChartView;
        if (view != null) {
            view.queueEvent(this::landRefreshKline);
        }
    }

    private void setOrderData(ConfigHolder configHolder) {
        if (IndicatorSettingsStore.getInstance().isDealPointShow()) {
            if (!tradeService.isPaperAccount() && accountService.isLoggedIn()) {
                setOrderPoints(configHolder);
            } else {
                configHolder.orderData =
                        JsonUtils.toJson(KLineDataCenter.getInstance().getOrderPoints(mCounterId, mKlineType));
            }
        } else {
            setOrderPoints(configHolder);
        }
    }

    private void setOrderPoints(ConfigHolder configHolder) {
        OrderPointsOpenGL orderPointsOpenGL = KLineDataCenter.getInstance().getOrderPoints(mCounterId,
                mKlineType);
        if (orderPointsOpenGL != null) {
            orderPointsOpenGL.points.clear();
        }
        configHolder.orderData = JsonUtils.toJson(KLineDataCenter.getInstance().getOrderPoints(mCounterId, mKlineType));
    }

    /**
     * Runs at most once per 15-minute window: marks the session closed, clears minute caches, and
     * refetches the timeline for periods 50 or 0. Trades and statistics are cleared only for trade
     * session 0.
     */
    @Override
    public void onMarketClear(MarketClearOuterClass.MarketClear clear) {
        super.onMarketClear(clear);
        if (!marketCleared) {
            mTradeStatus = 101;
            if (transStatisticsView != null) {
                transStatisticsView.setTradeStatus(101);
            }
            clearMinuteCache();
            if (50 == mKlineType) {
                int afterDays = IndicatorSettingsStore.getInstance().getRestorationType();
                KLineDataCenter.getInstance().getSourceFiveDayMinute(mCounterId, afterDays, true);
            } else if (0 == mKlineType) {
                KLineDataCenter.getInstance().getSourceMinuteByTradeSession(mCounterId,
                        mKlineTypeSelector.getTradeSession(), true);
            }
            TaskExecutor.postDelayed(resetMarketClearRunnable, 900000L);
            marketCleared = true;
            if (transactionViewModel != null && mKlineTypeSelector.getTradeSession() == 0) {
                transactionViewModel.clearTrades(mCounterId);
            }
            if (mKlineTypeSelector.getTradeSession() == 0) {
                transStatisticsView.clearStatistics();
            }
        }
    }

    /**
     * After authentication the chart data and trades are requested again for the current period
     * and session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWSConnected(AuthSuccessEvent event) {
        refreshKlineViews(mKlineType);
        transactionViewModel.loadCounter(mCounterId, mKlineTypeSelector.getTradeSession(),
                -2, false, getSubMarket());
    }

    @Override
    public void onWSConnect(boolean connected) {

    }

    /**
     * Status is stored so onUserBehaviorEvent can reapply it to the statistics view after
     * indicator or period changes.
     */
    @Override
    public void onWSUpdate(int tradeStatus) {
        this.mTradeStatus = tradeStatus;
        transStatisticsView.setTradeStatus(tradeStatus);
    }

    @Override
    public void onSourceOverlayKlineLoadMoreInit(String counterId, String kLineData, boolean needResetPosition,
                                                 int kLineType) {
        LogUtils2.debug(TAG, "curveOverlay onSourceOverlayKlineLoadMoreInit counterId is " + counterId);
        updateOverlayChart(kLineData, counterId);
    }

    /**
     * Older candles for the main counter are merged through applyLoadMoreKline while keeping the
     * on-screen position.
     */
    @Override
    public void onSourceKlineLoadMoreInit(String counterId, String kLineData, boolean needResetPosition) {
        applyLoadMoreKline(kLineData, needResetPosition);
    }

    @Override
    public void onSourceKlineExtraInit(String counterId, String kLineExtraData) {
        loadCachedKline(false);
    }

    /**
     * Extra data for older candles triggers a merge of the full cached candle string for this
     * counter, without a position reset.
     */
    @Override
    public void onSourceKlineExtraLoadMoreInit(String counterId, String klineExtraData) {
        String sourceKlineCountById = KLineDataCenter.getInstance().getSourceKlineCache(counterId,
                mKlineType, mAdjustType,
                true);
        applyLoadMoreKline(sourceKlineCountById, false);
    }

    /**
     * Order points trigger a resubmit only when refresh is requested, rendering is ready and
     * points exist for the current period.
     */
    @Override
    public void onSourceBuySellInit(String counterId, OrderPointsOpenGL orderPoints, int klineType, boolean needRefresh) {
        if (needRefresh && renderInited && KLineDataCenter.getInstance().getOrderPoints(mCounterId, mKlineType) != null) {
            loadCachedKline(false);
        }
    }

    @Override
    public void onSourceDrawShapeInit(String counterId, int klineType, String drawData) {
        // Shapes for other periods are ignored so a late response cannot draw onto the wrong
        // chart.
        if (klineType != mKlineType) {
            return;
        }
        refreshDrawShapes();
    }

    /**
     * Accepts only refresh deliveries with data while period 50 is active.
     */
    @Override
    public void onSourceFiveDayInit(String counterId, String fiveDayData, boolean needRefresh) {
        if (!needRefresh || TextUtils.isEmpty(fiveDayData) || mKlineType != 50) {
            return;
        }
        LogUtils2.info(TAG, "onSourceFiveDayInit");
        updateFiveDayChart(renderInited, counterId, mKlineType, fiveDayData);
    }

    /**
     * The parameter shadows the field and receives renderInited; before render init the data is
     * dropped. The main counter goes through updateKlineChart, other counters are drawn as
     * overlays.
     */
    private void updateFiveDayChart(boolean isUpdateAllConfig, String counterId, int afterDays, String sourceData) {
        if (isUpdateAllConfig) {
            if (mCounterId.equals(counterId)) {
                updateKlineChart(sourceData);
                return;
            }
            updateOverlayLineData(sourceData, counterId);
        }
    }

    /**
     * Merges older candles in direction 1 and captures the content width before the merge so the
     * view can stay on the same candles.
     */
    private void applyLoadMoreKline(String sourceData, boolean needResetPosition) {
        hasLoadedMore = true;
        isUpdateAllConfig = true;
        hideLoadingProgress();
        mChartView.setScrollEnabled(true);
        mChartView.setScaleEnabled(true);
        int maxLeft = ChartViewManager.getInstance().getContentSize(mChartViewId)[0];
        ConfigHolder configHolder = getDefaultConfigHolder();
        configHolder.direction = 1;
        configHolder.quoteConfig = ChartsUtils.buildQuoteConfigWithSession(stockDetailInterface, mKlineTypeSelector,
                mKlineType, getCost(), overlayHelper.getOverlayStocks());
        configHolder.uiConfig = getLBChartsUiConfig();
        configHolder.chartData = sourceData;
        int tradeStatus = stockDetailInterface.getSecurityInfo().getTradeStatus();
        configHolder.cyqData = KLineDataCenter.getInstance().getCYQSourceData(mCounterId, mKlineType, tradeStatus);
        configHolder.klineExtraData = KLineDataCenter.getInstance().getSourceKlineExtra(mCounterId, mKlineType, mAdjustType, true);
        configHolder.mConfigUpdateCallback = () -> {
            loadMoreKlineChart(needResetPosition, maxLeft);
        };
        ChartViewManager.getInstance().submitConfig(configHolder);
    }

    /**
     * A reset shifts by the growth in content width: from 400 dp to 700 dp it scrolls by 300 dp in
     * pixels, keeping the same candles on screen. Otherwise the accumulated offset is scrolled
     * back to zero.
     */
    private void onKlineLoadMoreRendered(boolean needResetPosition, int maxLeft) {
        ChartViewManager.getInstance().requestRender(mChartViewId);
        int currentMaxLeft = ChartViewManager.getInstance().getContentSize(mChartViewId)[0];
        mChartView.resetOverScroll(needResetPosition);
        if (needResetPosition) {
            mChartView.scrollBy(DensityUtils.dipToPxWithContext(getContext(), currentMaxLeft - maxLeft));
        } else {
            mChartView.scrollBy(-mChartView.getSumDistanceX());
        }
        isUpdateAllConfig = false;
    }

    /**
     * Forwards the owner to both order-book views so their LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (orderBookHorView != null) {
            orderBookHorView.setLifecycleOwner(lifecycleOwner);
        }
        if (dealOrderBook != null) {
            dealOrderBook.setLifecycleOwner(lifecycleOwner);
        }
    }

    /**
     * Accepts only refresh deliveries with data for the selected trade session, and only while
     * security info is available.
     */
    @Override
    public void onSourceMinuteInit(String counterId, int tradeSession, String minuteData, boolean needRefresh) {
        if (!needRefresh) {
            return;
        }
        LogUtils2.info(TAG, "onSourceMinuteInit");
        if (TextUtils.isEmpty(minuteData) || stockDetailInterface == null
                || stockDetailInterface.getSecurityInfo() == null) {
            return;
        }
        if (tradeSession != mKlineTypeSelector.getTradeSession()) {
            return;
        }
        updateMinuteChart(renderInited, counterId, 0, minuteData);
    }

    /**
     * The parameter shadows the field and receives renderInited, so data is dropped before render
     * init; the main counter takes the full timeline path and other counters the overlay path.
     */
    private void updateMinuteChart(boolean isUpdateAllConfig, String counterId, int afterDays, String pushData) {
        if (isUpdateAllConfig) {
            if (mCounterId.equals(counterId)) {
                updateKlineWithOrder(counterId, pushData);
            } else {
                updateOverlayFromSource(pushData, counterId);
            }
        }
    }

    /**
     * Full timeline load; left refresh is disabled because the minute view does not load older
     * data.
     */
    private void updateKlineWithOrder(String counterId, String pushData) {
        isUpdateAllConfig = true;
        mChartView.setScrollEnabled(isScrollEnabled());
        mChartView.setScaleEnabled(isScrollEnabled());
        mChartView.setEnableLeftRefresh(false);
        ConfigHolder configHolder = getDefaultConfigHolder();
        configHolder.uiConfig = getLBChartsUiConfig();
        configHolder.quoteConfig = ChartsUtils.buildQuoteConfigWithSession(stockDetailInterface, mKlineTypeSelector,
                mKlineType, getCost(), overlayHelper.getOverlayStocks());
        configHolder.direction = 0;
        configHolder.chartData = pushData;
        setOrderData(configHolder);
        configHolder.mConfigUpdateCallback = this::onTimelineConfigUpdated;
        ChartViewManager.getInstance().submitConfig(configHolder);
    }

    /**
     * Merges older overlay candles in direction 1; the captured maxLeft is not used afterward.
     */
    private void updateOverlayChart(String pushData, String currentOverCounterId) {
        isUpdateAllConfig = true;
        hideLoadingProgress();
        mChartView.setScrollEnabled(isScrollEnabled());
        mChartView.setScaleEnabled(isScrollEnabled());
        int maxLeft = ChartViewManager.getInstance().getContentSize(mChartViewId)[0];
        ConfigHolder configHolder = getDefaultOverlayConfigHolder();
        configHolder.direction = 1;
        configHolder.quoteConfig = ChartsUtils.buildQuoteConfigWithSession(stockDetailInterface, mKlineTypeSelector,
                mKlineType, getCost(), overlayHelper.getOverlayStocks());
        configHolder.uiConfig = getLBChartsUiConfig();
        String contactData = ChartsUtils.appendCounterId(pushData, currentOverCounterId);
        configHolder.chartData = contactData != null ? contactData : "";
        configHolder.klineExtraData = KLineDataCenter.getInstance().getSourceKlineExtra(mCounterId, mKlineType, mAdjustType, true);
        configHolder.mConfigUpdateCallback = this::onOverlayChartUpdated;
        ChartViewManager.getInstance().submitConfig(configHolder);
    }

    /**
     * Render is requested from the render thread after the rebuild.
     */
    private void onOverlayChartUpdated() {
        ChartViewManager.getInstance().buildCharts(mChartViewId);
        XGSurfaceView view = mChartView;
        if (view != null) {
            view.queueEvent(this::refreshChartView);
        }
    }

    /**
     * Cycles to the next main indicator only when tap-to-switch is enabled, then posts a
     * main_ti_type event so onUserBehaviorEvent rebuilds the charts.
     */
    @Override
    public void onMainIndicatorReset() {
        if (!IndicatorSettingsStore.getInstance().isClickChangeMainIndicator()) {
            return;
        }
        ChartsUtils.selectNextIndicator();
        TaskExecutor.postDelayed(hideHighlightRunnable, 0L);
        ChartViewManager.getInstance().requestRender(mChartViewId);
        UserBehaviorEvent event = new UserBehaviorEvent();
        event.recordKey("main_ti_type");
        EventBus.getDefault().post(event);
    }

    /**
     * Looks up the vibrator by its service name and pulses it for 2 ms on a long press.
     */
    @Override
    public void onLongPressVibrate() {
        ((Vibrator) getContext().getSystemService("vibrator")).vibrate(2L);
    }

    /**
     * Hides the highlight popup and detaches the company action view; posted rather than run
     * directly so onHighlight can cancel it.
     */
    Runnable hideHighlightRunnable = new Runnable() {
        @Override
        public void run() {
            dismissStockInfoPopup();
            if (companyActionView != null && companyActionView.getParent() != null) {
                llChartContainer.removeView(companyActionView);
            }
        }
    };

    /**
     * Data is reloaded once the trade token is known, since order-related chart content depends on
     * it.
     */
    @Override
    public void onTradeTokenAvailable(boolean available) {
        super.onTradeTokenAvailable(available);
        loadData(getCounterId());
    }

    /**
     * Minute and candle caches for this counter are deleted so the new account's data is fetched
     * rather than served from cache.
     */
    @Override
    public void onCapitalAccountSwitch(CapitalAccountItem account) {
        KLineCacheCenter.getInstance().deleteMinuteCacheExceptBefore(mCounterId);
        KLineCacheCenter.getInstance().deleteAllKlineCacheByCounterId(mCounterId);
        refreshKlineViews(mKlineType);
    }

    private void refreshDrawShapes() {
        mChartView.queueEvent(() -> applyDrawShapes());
    }

    /**
     * Runs on the render thread: hidden drawings are replaced by an empty object for the current
     * period and session, otherwise the cached drawing data is applied.
     */
    private void applyDrawShapes() {
        if (MarketPreferences.isMarketDrawHide()) {
            ChartViewManager.getInstance().getJniBridge().setDrawShapeData(mChartViewId, ChartsUtils.toPeriodType(mKlineType, mKlineTypeSelector.getTradeSession()), 0, "{}");
        } else {
            ChartViewManager.getInstance().getJniBridge().setDrawShapeData(mChartViewId, ChartsUtils.toPeriodType(mKlineType, mKlineTypeSelector.getTradeSession()), 0, KLineDataCenter.getInstance().getSourceDrawData(mCounterId, mKlineType));
        }
        ChartViewManager.getInstance().buildCharts(mChartViewId);
        ChartViewManager.getInstance().requestRender(mChartViewId);
    }

    @Override
    public void onFlagChanged(boolean selected) {
        super.onFlagChanged(selected);
    }

    /**
     * Subscribes to socket status, both order books, account switches and EventBus;
     * KLineDataCenter registration happens later in updateCounter.
     */
    @Override
    public void registerEventBus() {
        super.registerEventBus();
        QuoteDataCenter.getInstance().addWsStatusCallback(this);
        dealOrderBook.registerEventBus();
        orderBookHorView.registerEventBus();
        accountService.addAccountSwitchListener(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Undoes registerEventBus, also unregisters the data watcher and unsubscribes trades for the
     * current counter.
     */
    @Override
    public void unregisterEventBus() {
        super.unregisterEventBus();
        dealOrderBook.unregisterEventBus();
        orderBookHorView.unregisterEventBus();
        QuoteDataCenter.getInstance().removeWsStatusCallback(this);
        accountService.removeAccountSwitchListener(this);
        KLineDataCenter.getInstance().unregisterIKlineDataWatcher(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (transactionViewModel != null) {
            volcengineService.i("QuoteScribeLog", "StockDetailLbMinuteKlineHorizontalViewOpenGL unbindWs");
            transactionViewModel.unsubscribeTrades(mCounterId);
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        setBackgroundResource(R.color.front_bg_color_1);
    }

    /**
     * Removes the pending market-clear reset before the base class tears down.
     */
    @Override
    public void onDestroy() {
        if (transTickerView != null) {
            transTickerView.clearStockDetailInterface();
        }
        if (transStatisticsView != null) {
            transStatisticsView.release();
        }
        TaskExecutor.removeCallback(resetMarketClearRunnable);
        super.onDestroy();
    }

    /**
     * Needs a non-empty sub-market. Shows the option order book only for option counters, then
     * refreshes banner, session, panels, subscriptions and index data before updateCounter starts
     * chart loading.
     */
    @Override
    public void loadData(String counterId) {
        if (stockDetailInterface == null || baseSecurityInfoProvide == null
                || StringHelper2.isEmpty(baseSecurityInfoProvide.getSubMarket())) {
            return;
        }
        mCounterId = stockDetailInterface.getCounterId();
        if (StockMarketUtils.isOp(mCounterId)) {
            orderBookHorView.setVisibility(View.VISIBLE);
        } else {
            orderBookHorView.setVisibility(View.GONE);
        }
        updateMaskView();
        mKlineTypeSelector.setBannerData(mCounterId, baseSecurityInfoProvide.getTradeStatus(),
                baseSecurityInfoProvide.getSubMarket(), stockDetailInterface);
        KLineDataCenter.getInstance().setCurrentTradeSession(mKlineTypeSelector.getTradeSession());
        transTickerView.setiStockDetailInterface(stockDetailInterface);
        transStatisticsView.setiStockDetailInterface(stockDetailInterface);
        refreshStockSubscribe(stockDetailInterface.getStockDetail());
        updateStockIndexData();
        updateCounter(mCounterId, baseSecurityInfoProvide.getLastDone(), baseSecurityInfoProvide.getPreClose(),
                baseSecurityInfoProvide.getTradeStatus());
    }

    private void updateMaskView() {
        int tradeStatus = baseSecurityInfoProvide.getTradeStatus();
        // The mask shows only for US counters whose trade status equals 1005.
        if (StockMarketUtils.getMarketCode(mCounterId).equals("US") && tradeStatus == 1005) {
            maskView.setVisibility(View.VISIBLE);
            return;
        }
        maskView.setVisibility(View.GONE);
    }

    /**
     * Enters draw mode for a chosen tool: the bar is inflated once, reset and started. With a draw
     * type, drawing starts with the bar's color, thickness, mode and the magnet mode (0 when the
     * magnet is off), and the toast reflects the native config.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectDrawTypeEvent(DrawTypeEvent event) {
        if (drawOperationBar == null) {
            drawOperationBar = (StockDetailDrawOperationBar) vsOperationBar.inflate();
            drawOperationBar.setOperationBarCallback(this);
            drawOperationBar.setLandScape(true);
        }
        mChartView.setDrawMode(true);
        drawOperationBar.setVisibility(View.VISIBLE);
        drawOperationBar.resetDrawConfig();
        ChartViewManager.getInstance().getJniBridge().drawStart(mChartViewId);
        if (event.getDrawType() != null) {
            drawOperationBar.setDrawType(event.getDrawType());
            boolean open = MarketPreferences.isMarketDrawMagnetOpen();
            ChartViewManager.getInstance().getJniBridge().drawStartWithConfig(mChartViewId, drawOperationBar.getDrawType(),
                    drawOperationBar.getDrawColor(), drawOperationBar.getDrawThick(),
                    drawOperationBar.isKlineMode(), open ? MarketPreferences.getMarketDrawMagnetMode() : 0);
            showDrawToast();
            DrawConfigInfo drawConfigInfo = JSON.toJavaObject(JSON
                    .parseObject(ChartViewManager.getInstance().getJniBridge().getCurrentDrawShapeConfig(mChartViewId)), DrawConfigInfo.class);
            drawOperationBar.setDrawConfig(drawConfigInfo);
            updateDrawToast(drawConfigInfo);
        }
        lineMinuteSet.updateDrawSettingColor();
    }

    /**
     * Leaves draw mode: the native create record is cleared and drawing ended, and the bar's
     * cached flags are reset so isDrawing and later state updates see draw mode as off.
     */
    @Override
    public void onDrawHidden() {
        ChartViewManager.getInstance().getJniBridge().drawClearCompleteCreateRecord(mChartViewId);
        ChartViewManager.getInstance().getJniBridge().endDrawShape(mChartViewId);
        mChartView.setDrawMode(false);
        if (drawOperationBar != null && drawOperationBar.getMDrawConfig() != null) {
            drawOperationBar.getMDrawConfig().is_creating_mode = false;
            drawOperationBar.getMDrawConfig().is_editing_mode = false;
        }
        hideDrawToast();
        ChartViewManager.getInstance().requestRender(mChartViewId);
        lineMinuteSet.updateDrawSettingColor();
    }

    /**
     * Locking is applied natively and then synced through DrawShapeUtils.
     */
    @Override
    public void setDrawLocked(boolean value) {
        ChartViewManager.getInstance().getJniBridge().lockedDrawShape(mChartViewId, value);
        ChartViewManager.getInstance().requestRender(mChartViewId);
        DrawShapeUtils.updateDrawShapes2(mChartViewId, mCounterId);
    }

    @Override
    public void continueDrawing() {
        startDrawShape();
        DrawShapeUtils.updateDrawShapes2(mChartViewId, mCounterId);
    }

    @Override
    public void clearDrawings() {
        startDrawShape();
        DrawShapeUtils.updateDrawShapes2(mChartViewId, mCounterId);
    }

    /**
     * Restarts drawing with the last tool from the bar, using the same magnet rule as
     * onSelectDrawTypeEvent.
     */
    private void startDrawShape() {
        drawOperationBar.restoreLastDraw();
        boolean open = MarketPreferences.isMarketDrawMagnetOpen();
        ChartViewManager.getInstance().getJniBridge().drawStartWithConfig(mChartViewId, drawOperationBar.getDrawType(),
                drawOperationBar.getDrawColor(), drawOperationBar.getDrawThick(),
                drawOperationBar.isKlineMode(), open ? MarketPreferences.getMarketDrawMagnetMode() : 0);

        ChartViewManager.getInstance().requestRender(mChartViewId);
    }

    /**
     * Timeline layout: the chart container and statistics panel both get the top chart height plus
     * the minute chart height, and the bar height follows the top chart height.
     */
    private void updateStatisticsLayout() {
        float chartHeight = StockTimesUtils.getMinuteChartHeight(auxiliaryChartHeight);
        surfaceHeight = DensityUtils.dp2px(getTopChartHeight()) + chartHeight;
        setViewHeight(llChartContainer, surfaceHeight);
        setViewHeight(transStatisticsView, surfaceHeight);
        transStatisticsView.setBarHeight(DensityUtils.dp2px(getTopChartHeight()));
    }

    /**
     * Candlestick layout: one pane per sub indicator plus top chart height and 20 dp. Example: two
     * panes of 150 px with a 196 dp top at density 3 give 648 + 300 = 948 px.
     */
    private void updateMinuteChartHeight() {
        float chartHeight = IndicatorSettingsStore.getInstance().getSubIndicators().size() * auxiliaryChartHeight;
        surfaceHeight = DensityUtils.dp2px(getTopChartHeight() + 20.0F) + chartHeight;
        setViewHeight(llChartContainer, surfaceHeight);
    }

    /**
     * Periods for which isDailyOrFiveDay holds use the timeline layout; all others size by
     * sub-indicator count.
     */
    private void updateLayoutHeight() {
        if (CommonConst.KlinePeriod.isDailyOrFiveDay(mKlineType)) {
            updateStatisticsLayout();
        } else {
            updateMinuteChartHeight();
        }
    }

    /**
     * Rounds the float height to whole pixels for the layout params.
     */
    private void setViewHeight(View view, float newHeight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = Math.round(newHeight);
        view.setLayoutParams(params);
    }

    /**
     * Returns a height in dp. Tablets use three fifths of the shorter screen side converted from
     * pixels to dp, e.g. 1080 px gives 648 px. Otherwise the result is 238 when the computed
     * indicator height is 0 and 196 when it is not.
     */
    private float getTopChartHeight() {
        float indicatorTitleHeight;
        if (mKlineType == 0) {
            indicatorTitleHeight = StockTimesUtils.getMinuteChartHeight(auxiliaryChartHeight);
        } else if (mKlineType == KLINE_TYPE_FIVE_DAY) {
            indicatorTitleHeight = StockTimesUtils.getMinuteChartHeight(auxiliaryChartHeight);
        } else {
            indicatorTitleHeight = IndicatorSettingsStore.getInstance().getSubIndicators().size() * auxiliaryChartHeight;
        }
        if (FoldScreenManager.INSTANCE.isTabletLayout()) {
            float heightDp = Math.min(ScreenUtils.getScreenHeight(hostContext), ScreenUtils.getScreenWidth(hostContext)) * 3f / 5f;
            return DensityUtils.px2dp(heightDp);
        }
        return indicatorTitleHeight == 0f ? 238f : 196f;
    }

    /**
     * Clicking the deal point detail opens the order list for the point's begin and end
     * timestamps, reports the click with a timeline or candlestick label, and hides the popup.
     */
    @Override
    public void showDealPointDetail(HighLightInfo highLightInfo, int klineType) {
        if (dealPointDetailView != null) {
            dealPointDetailView.setHighLightInfo(mCounterId, highLightInfo, klineType);
            if (highLightInfo != null && highLightInfo.trade_point != null) {
                dealPointDetailView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        Intent it = new Intent(getContext(), DealPointOrderListActivity.class);
                        it.putExtra("counterId", mCounterId);
                        it.putExtra("deal_point_start_at",
                                String.valueOf(highLightInfo.trade_point.begin_timestamp));
                        it.putExtra("deal_point_end_at",
                                String.valueOf(highLightInfo.trade_point.end_timestamp));
                        Date date = new Date(highLightInfo.trade_point.timestamp);
                        Calendar.getInstance().setTime(date);
                        getContext().startActivity(it);
                        LbTrackerManager.reportBehaviorWithDetail("80000", 78,
                                CommonConst.KlinePeriod.isDailyOrFiveDay(klineType) ? "分时" : "K线");
                        getStockInfoPopupWindow().hidePopup();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }
    }

    /**
     * Timeline periods show the minute popup and, for minute points, the deal detail. Candlestick
     * highlights fill in prev_close from the previous candle, or from open when it is 0, and show
     * company actions for the highlighted candle.
     */
    private void showHighlightInfo(HighLightInfo highLightInfo, float screenX) {
        if (CommonConst.KlinePeriod.isDailyOrFiveDay(mKlineType)) {
            getStockInfoPopupWindow().showMinuteDetail(highLightInfo, mKlineTypeSelector.getView(),
                    baseSecurityInfoProvide.getAmountPrecision());
            if (highLightInfo.minute != null) {
                showDealPointDetail(highLightInfo, 1);
            }
            return;
        }
        if (highLightInfo.pre_kline != null && highLightInfo.kline != null) {
            highLightInfo.kline.prev_close = highLightInfo.pre_kline.close;
        }
        if (highLightInfo.kline != null && highLightInfo.kline.prev_close == 0) {
            highLightInfo.kline.prev_close = highLightInfo.kline.open;
        }
        if (highLightInfo.kline != null) {
            List<List<KlineMilestone>> groups = KLineDataCenter.getInstance().getKlineMilestoneGroup(this.mCounterId,
                    this.mKlineType, highLightInfo.kline.timestamp, true);
            if (groups != null && groups.size() > 0) {
                if (companyActionView == null) {
                    companyActionView = new CompanyActionView(getContext());
                }
                // Width is a third of the screen minus 30 plus 40; on a 1080 px screen that is 350
                // + 40 = 390. The left margin centers it on the touch and clamps it: a touch at x
                // 100 gives 100 - 195 = -95, clamped to 0.
                int actionViewWidth = (ScreenUtils.getScreenWidth(getContext()) - 30) / 3 + 40;
                companyActionView.setWidgetWidth(actionViewWidth);
                float kActionHeight = companyActionView.measureContentHeight(groups);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(actionViewWidth, (int) kActionHeight);
                float leftMargin = screenX - actionViewWidth / 2;
                if (leftMargin < 0) {
                    leftMargin = 0;
                } else {
                    if (leftMargin + actionViewWidth > llChartContainer.getWidth()) {
                        leftMargin = llChartContainer.getWidth() - actionViewWidth;
                    }
                }
                layoutParams.leftMargin = (int) leftMargin;
                layoutParams.topMargin = DensityUtils.dp2px(20.0F);
                companyActionView.setKlineMilestones(groups);
                if (companyActionView.getParent() == null) {
                    llChartContainer.addView(companyActionView, layoutParams);
                }
            } else {
                llChartContainer.removeView(companyActionView);
            }
            showDealPointDetail(highLightInfo, mKlineType);
        }
        getStockInfoPopupWindow().showKlineDetail(mKlineType, highLightInfo, mKlineTypeSelector.getView(),
                getMaximumFractionDigits());
    }

    /**
     * Shows progress and asks for older candles; if the data center reports nothing to load, the
     * progress is hidden at once. Overlays always request their older data too.
     */
    @Override
    public void onLoadMore() {
        showLoadingProgress();
        if (!KLineDataCenter.getInstance().getLeftMoreSourceKline(mKlineType, mCounterId, mAdjustType, true)) {
            hideLoadingProgress();
        }
        overlayHelper.loadLeftMoreKline();
    }

    private void hideLoadingProgress() {
        loadingProgress.setVisibility(View.GONE);
    }

    private void showLoadingProgress() {
        if (loadingEnabled) {
            loadingProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scrolls to the newest candles and marks the key as positioned. It does nothing while the
     * content width is 0 or the view has no width, and blocks gestures for 100 ms so the jump
     * cannot combine with a fling.
     */
    private void scrollKlineToStart() {
        if (ChartViewManager.getInstance().getContentSize(mChartViewId)[0] == 0) {
            return;
        }
        if (mChartView.getWidth() < 1) {
            return;
        }
        if (isScrollEnabled()) {
            scrolledKeys.put(mCounterId + "_" + mKlineType, true);
            float distance = calculateScrollDistance(mChartView.getSumDistanceX());
            mChartView.scrollBy(distance);
            mChartView.setScrollEnabled(false);
            mChartView.setScaleEnabled(false);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mChartView.setScrollEnabled(isScrollEnabled());
                    mChartView.setScaleEnabled(isScrollEnabled());
                }
            }, 100L);
        }
    }

    /**
     * Like scrollKlineToStart, but a key that was already positioned is only re-rendered unless
     * repositioning is forced. Content that fits the visible width is scrolled back to zero.
     */
    private void scrollKlineToPosition(boolean needResetPositionUseAnimation) {
        int contentWidth = ChartViewManager.getInstance().getContentSize(mChartViewId)[0];
        if (contentWidth == 0) {
            return;
        }
        if (mChartView.getWidth() < 1) {
            return;
        }
        if (isScrollEnabled()) {
            LogUtils2.info("Scroll", "contentWidth = " + contentWidth + " needForceReset " + needResetPositionUseAnimation);
            if (!needResetPositionUseAnimation && scrolledKeys.containsKey(mCounterId + "_" + mKlineType)) {
                ChartViewManager.getInstance().requestRender(mChartViewId);
                return;
            }
            scrolledKeys.put(mCounterId + "_" + mKlineType, true);
            float distance;
            int maxRight = DensityUtils.dp2px(contentWidth);
            float chartViewWidth = surfaceWidth;
            if (ChartsUtils.isShowCYQ(mCounterId, mKlineType, stockDetailInterface)) {
                chartViewWidth = surfaceWidth - cyqWidth;
            }
            if (maxRight <= chartViewWidth) {
                // 蜡烛图容器足以容下所有蜡烛条，默认显示在左侧
                LogUtils2.info("Scroll", "-xgSurfaceView.getSumDistanceX()" + (-mChartView.getSumDistanceX()));
                distance = -mChartView.getSumDistanceX();
                mChartView.scrollBy(distance);
            } else {
                // Aligns the last candle 30 dp from the right edge of the visible area, the same
                // formula as calculateScrollDistance.
                distance = DensityUtils.dp2pxFloat(contentWidth) - chartViewWidth
                        + DensityUtils.dp2pxFloat(30.0F) - mChartView.getSumDistanceX();
                LogUtils2.info("Scroll", "distanceX = " + distance + " contentWidth = " + contentWidth + " chartView.getWidth() : " + chartViewWidth + " chartView.getSumDistanceX() : " + mChartView.getSumDistanceX());
                mChartView.scrollBy(distance);
            }
            mChartView.setScrollEnabled(false);
            mChartView.setScaleEnabled(false);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mChartView.setScrollEnabled(isScrollEnabled());
                    mChartView.setScaleEnabled(isScrollEnabled());
                }
            }, 100L);
        }
    }

    /**
     * Scrolls by the difference between the saved and current offsets, so repeated calls land on
     * the same position.
     */
    private void restoreScrollPosition() {
        if (mChartView.getWidth() < 1) {
            return;
        }
        if (isScrollEnabled()) {
            float distance = savedScrollDistance - mChartView.getSumDistanceX();
            mChartView.scrollBy(distance);
            mChartView.setScrollEnabled(false);
            mChartView.setScaleEnabled(false);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mChartView.setScrollEnabled(isScrollEnabled());
                    mChartView.setScaleEnabled(isScrollEnabled());
                }
            }, 100L);
        }
    }

    /**
     * Content width is converted from dp to pixels. Example: 1500 px content, a 1000 px chart, a
     * 30 dp pad of 90 px and a current offset of 200 give 1500 - 910 - 200 = 390 px. Content
     * narrower than the chart returns the offset negated, scrolling back to zero.
     */
    private float calculateScrollDistance(float sumDistanceX) {
        int contentWidth = DensityUtils.dp2px(ChartViewManager.getInstance().getContentSize(mChartViewId)[0]);
        float chartViewWidth = surfaceWidth;
        if (ChartsUtils.isShowCYQ(mCounterId, mKlineType, stockDetailInterface)) {
            chartViewWidth = surfaceWidth - cyqWidth;
        }
        if (contentWidth <= chartViewWidth) {
            // 蜡烛图容器足以容下所有蜡烛条，默认显示在左侧
            return -sumDistanceX;
        } else {
            return contentWidth - (chartViewWidth - DensityUtils.dp2pxFloat(30.0F)) - sumDistanceX;
        }
    }

    /**
     * Scrolling is done on the render thread after the rebuild, so the new content size is
     * available.
     */
    private void loadMoreKlineChart(boolean needResetPosition, int maxLeft) {
        volcengineService.i("LBChartView", "onSourceKlineLoadMoreInit buildAndUpdateConfig");
        ChartViewManager.getInstance().buildCharts(mChartViewId);
        if (mChartView != null) {
            mChartView.queueEvent(() -> {
                onKlineLoadMoreRendered(needResetPosition, maxLeft);
            });
        }
    }

    private void stopChartInterval() {
        if (mChartView != null) {
            ChartViewManager.getInstance().getJniBridge().endIntervalStatistic(mChartViewId);
        }
    }

    private void dismissStockInfoPopup() {
        if (getStockInfoPopupWindow() != null && getStockInfoPopupWindow().isShowing()) {
            getStockInfoPopupWindow().hidePopup();
        }
    }

    /**
     * Created lazily; dismissing it re-enables the ticker and statistics views.
     */
    private HighlightDetailPopup getStockInfoPopupWindow() {
        if (stockInfoPopupWindow == null) {
            stockInfoPopupWindow = new HighlightDetailPopup(getContext(), stockDetailInterface);
            stockInfoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (transTickerView != null) transTickerView.setEnabled(true);
                    if (transStatisticsView != null) transStatisticsView.setEnabled(true);
                }
            });
        }
        return stockInfoPopupWindow;
    }

    private CompanyActionView companyActionView;

    /**
     * Both coordinates must be positive, which excludes a last point that the chart has not
     * placed; the dp coordinates are converted to pixels for the marker.
     */
    private void updateLastDoneShrink(float[] floats, String lastDone) {
        if (floats[0] > 0 && floats[1] > 0 && timeLastDoneShrinkView != null) {
            timeLastDoneShrinkView.onValueChanged(NumberUtils.toFloat(lastDone),
                    NumberUtils.toFloat(stockDetailInterface.getSecurityInfo().getPreClose()));
            timeLastDoneShrinkView.setLastDonePoint(new PointF(DensityUtils.dp2px(floats[0]),
                    DensityUtils.dp2px(floats[1])));
        }
    }

    /**
     * The event carries the overlay color, counter id and frame array, which the overlay helper
     * draws as highlight views inside the chart container.
     */
    private void handleOverlayItem(ChartEvent event) {
        JSONObject overlayItem = JSON.parseObject(event.value);
        String color = overlayItem.getString("color");
        String counterId = overlayItem.getString("counter_id");
        JSONArray item = overlayItem.getJSONArray("frame");
        overlayHelper.addHighLightView(item, counterId, color, llChartContainer, getContext());
    }

    /**
     * Dispatches chart events by name: closing statistics, opening CYQ help, toggling the CYQ mode
     * or panel, opening indicator dialogs or intros, overlay highlights, and closing an auxiliary
     * indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHideStatisticInfo(ChartEvent event) {
        if (TextUtils.equals(event.name, "statistic_close")) {
            getStockInfoPopupWindow().hidePopup();
            // The native interval statistic is ended 200 ms after hiding the popup.
            postDelayed(this::stopChartInterval, 200L);
        } else if (TextUtils.equals(event.name, "cyq info")) {
            RouterTable.INSTANCE.openWeb(ConfigManager.getInstance().getFullUrl("cost_distribution"), LBJsApi.class).navigation();
        } else if (TextUtils.equals(event.name, "cyq percent switch")) {
            // Type 1 becomes 0 and any other value becomes 1, then cached data is resubmitted with
            // the new CYQ mode.
            int selectStatus = IndicatorSettingsStore.getInstance().getCyqType() == 1 ? 0 : 1;
            IndicatorSettingsStore.getInstance().setCyqType(selectStatus);
            loadCachedKline(false);
        } else if (TextUtils.equals(event.name, "menu switch")) {
            IndicatorSettingsStore.getInstance().setCyqExpand(!IndicatorSettingsStore.getInstance().isCyqExpand());
            onEventCYQOpen(new CyqOpenChangedEvent(IndicatorSettingsStore.getInstance().isCyqExpand()));
        } else if (TextUtils.equals(event.name, "indicator_title")) {
            // Indicator dialogs open only while resumed and for candlestick periods; dialog index
            // 0 is used for the main indicator title, 1 for the others, and both need a live host
            // activity.
            if (!isResumed || CommonConst.KlinePeriod.isDailyOrFiveDay(mKlineType)) {
                return;
            }
            JSONObject item = JSON.parseObject(event.value);
            String type = item.getString("type");
            if (TextUtils.equals(type, "main")) {
                // 防止极速点击
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                try {
                    if (stockDetailInterface == null) {
                        return;
                    }
                    Activity context = ActivityUtils.getActivity(getContext());
                    if (null == context || context.isDestroyed() || context.isFinishing()) {
                        return;
                    }
                    stockDetailInterface.getQuoteFragmentManager()
                            .beginTransaction()
                            .add(StockDetailIndicatorDialog.newInstance(0),
                                    StockDetailIndicatorDialog.class.getSimpleName())
                            .commitAllowingStateLoss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                try {
                    // 防止极速点击
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    if (stockDetailInterface == null) {
                        return;
                    }
                    Activity context = ActivityUtils.getActivity(getContext());
                    if (null == context || context.isDestroyed() || context.isFinishing()) {
                        return;
                    }
                    stockDetailInterface.getQuoteFragmentManager().beginTransaction()
                            .add(StockDetailIndicatorDialog.newInstance(1),
                                    StockDetailIndicatorDialog.class.getSimpleName()).commitAllowingStateLoss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } else if (TextUtils.equals(event.name, "indicator_value")) {
            if (!isResumed) {
                return;
            }
            try {
                if (CommonConst.KlinePeriod.isDailyOrFiveDay(mKlineType)) {
                    return;
                }
                JSONObject item = JSON.parseObject(event.value);
                if (item.containsKey("id")) {
                    String id = item.getString("id");
                    if (!TextUtils.isEmpty(id)) {
                        RouterTable.INSTANCE.indicatorIntro(id).navigation();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(event.name, "overlay_item")) {
            handleOverlayItem(event);
        } else if (TextUtils.equals(event.name, "indicator close")) {
            if (!isResumed) {
                return;
            }
            try {
                JSONObject item = JSON.parseObject(event.value);
                removeAuxiliaryIndicator(new RectF(), item.getInteger("index"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes the indicator at the given index from the minute list for timeline periods or from
     * the sub list otherwise. Out-of-range indexes are ignored, and the resulting auxiliary_change
     * event drives the layout and config rebuild.
     */
    private void removeAuxiliaryIndicator(RectF rect, int realIndex) {
        TaskExecutor.postDelayed(hideHighlightRunnable, 0L);
        List<String> indicators;
        if (CommonConst.KlinePeriod.isDailyOrFiveDay(mKlineType)) {
            indicators = IndicatorSettingsStore.getInstance().getAuxiliaryMinuteIndicators();
        } else {
            indicators = IndicatorSettingsStore.getInstance().getSubIndicators();
        }
        if (indicators == null || realIndex < 0 || realIndex >= indicators.size()) {
            return;
        }
        indicators.remove(realIndex);
        if (CommonConst.KlinePeriod.isDailyOrFiveDay(mKlineType)) {
            IndicatorSettingsStore.getInstance().setAuxiliaryMinuteIndicators(indicators);
        } else {
            IndicatorSettingsStore.getInstance().setSubIndicators(indicators);
        }
        UserBehaviorEvent event = new UserBehaviorEvent();
        event.recordKey("auxiliary_change");
        EventBus.getDefault().post(event);
    }

    // 内容宽度尚未计算出来时延迟重试
    private void resetKlinePosition() {
        // Retries only once: scrollKlineToStart returns again if the width is still 0 after 100
        // ms.
        if (ChartViewManager.getInstance().getContentSize(mChartViewId)[0] == 0) {
            TaskExecutor.postDelayed(this::retryScrollKlineToStart, 100L);
            return;
        }
        scrollKlineToStart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShowHideDrawData(ShowHideDrawEvent event) {
        refreshDrawShapes();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDeleteDrawShapeData(DeleteDrawDataEvent event) {
        KLineDataCenter.getInstance().deleteDrawShapes(mCounterId, String.valueOf(mKlineType));
        refreshDrawShapes();
    }

    /**
     * Recomputes the CYQ split with the current surface size, then resubmits cached data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCYQOpen(CyqOpenChangedEvent cqy) {
        onSurfaceSizeChanged((int) surfaceWidth, (int) surfaceHeight);
        loadCachedKline(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventContinueDraw(DrawConfigChangeEvent event) {
        startDrawShape();
    }

    /**
     * Period or restoration changes switch data and hold back incremental rebuilds for one second;
     * a real period change also resets positioning, the load-more state and the candle cache.
     * Restoration choices are reported by market, and a period change re-applies the native chart
     * type. Indicator changes rebuild the UI config and layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBehaviorEvent(UserBehaviorEvent event) {
        TaskExecutor.postDelayed(hideHighlightRunnable, 0L);
        Set<String> types = event.getSavedKeys();
        if (types.contains("kline_type") || types.contains("restoration_type")) {
            int klineType = event.getKlineType();
            int adjustType = event.getRestorationType();
            if (types.contains("kline_type") && klineType != mKlineType) {
                mNeedRestoreKlinePos = false;
                mNeedResetKlinePos = true;
                hasLoadedMore = false;
                cachedKlineData = "";
            }
            timeLastDoneShrinkView.setVisibility(View.GONE);
            isUpdateAllConfig = true;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    isUpdateAllConfig = false;
                }
            }, 1000L);
            switchKlineType(klineType, adjustType, mKlineTypeSelector.getTradeSession());
            mKlineTypeSelector.collapse();
            timeLastDoneShrinkView.setVisibility(View.GONE);
            if (types.contains("restoration_type")) {
                if (adjustType == 1) {
                    if (StockMarketUtils.isUsCounter(mCounterId)) {
                        LbTrackerManager.reportBehaviorWithDetail("80005", 4, "前复权");
                    } else if (StockMarketUtils.isHkCounter(mCounterId)) {
                        LbTrackerManager.reportBehaviorWithDetail("80006", 4, "前复权");
                    } else {
                        LbTrackerManager.reportBehaviorWithDetail("80000", 5, "前复权");
                    }
                } else if (adjustType == 0) {
                    if (StockMarketUtils.isUsCounter(mCounterId)) {
                        LbTrackerManager.reportBehaviorWithDetail("80005", 4, "不复权");
                    } else if (StockMarketUtils.isHkCounter(mCounterId)) {
                        LbTrackerManager.reportBehaviorWithDetail("80006", 4, "不复权");
                    } else {
                        LbTrackerManager.reportBehaviorWithDetail("80000", 5, "不复权");
                    }
                }
            } else if (types.contains("kline_type")) {
                hideDrawToast();
                onSurfaceSizeChanged((int) surfaceWidth, (int) surfaceHeight);
                scrolledKeys.clear();
                mChartView.queueEvent(this::applyChartType);
            }
        }
        if (types.contains("main_ti_type") || types.contains("auxiliary_change")
                || types.contains("auxiliary_volume_visible_minute") || types.contains("auxiliary_macd_visible_minute")
                || types.contains("auxiliary_kdj_visible_minute") || types.contains("auxiliary_rsi_visible_minute")) {
            ConfigHolder configHolder = getDefaultConfigHolder();
            updateLayoutHeight();
            configHolder.uiConfig = getLBChartsUiConfig();
            configHolder.mConfigUpdateCallback = this::refreshChartConfig;
            ChartViewManager.getInstance().submitConfig(configHolder);
        }
        lineMinuteSet.updateDrawSettingColor();
        transStatisticsView.setTradeStatus(mTradeStatus);
    }

    /**
     * Runs on the render thread after a candlestick load: a pending restore takes precedence over
     * a pending reset, and both flags are cleared only when candle data is cached.
     * isUpdateAllConfig is cleared at the end, re-enabling incremental quote rebuilds.
     */
    private void landRefreshKline() {
        if (ChartsUtils.hasKlineData(cachedKlineData)) {
            LogUtils2.debug(TAG, "landRefreshKline mNeedRestoreKlinePos is " + mNeedRestoreKlinePos + " mNeedResetKlinePos is " + mNeedResetKlinePos);
            if (mNeedRestoreKlinePos) {
                restoreScrollPosition();
                mNeedRestoreKlinePos = false;
                mNeedResetKlinePos = false;
            } else if (mNeedResetKlinePos) {
                resetKlinePosition();
                mNeedRestoreKlinePos = false;
                mNeedResetKlinePos = false;
            }
        }
        ChartViewManager.getInstance().requestRender(mChartViewId);
        if (drawOperationBar != null) {
            drawOperationBar.setKlineType(mKlineType);
        }
        isUpdateAllConfig = false;
    }

    @Override
    public void onInitView() {
        sensorModeName = "K线";
    }

    /**
     * OSL markets scroll in every period; elsewhere only candlestick periods scroll.
     */
    private boolean isScrollEnabled() {
        return stockDetailInterface.isOslMarket() || !CommonConst.KlinePeriod.isDailyOrFiveDay(mKlineType);
    }

    private void onDrawFinishToastTimeout() {
        if (drawToastView != null) {
            drawToastView.setVisibility(GONE);
        }
    }

    /**
     * The toast is created once and added to the activity's decor view, centered horizontally 25
     * dp from the top, so it sits above the whole screen rather than inside this view.
     */
    private void showDrawToast() {
        ViewGroup rootView = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        if (drawToastView == null) {
            drawToastView = LayoutInflater.from(getContext()).inflate(R.layout.draw_toast_info, null, false);
            toastTitleView = drawToastView.findViewById(R.id.tv_toast_title);
            toastStepView = drawToastView.findViewById(R.id.tv_toast_step);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
            int topMargin = (int) getToastTopMargin();
            layoutParams.setMargins(0, topMargin, 0, 0);
            drawToastView.setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.common_toast_color, DensityUtils.dp2px(8.0F), 0, 0.0F));
            if (drawToastView.getParent() == null) {
                rootView.addView(drawToastView, layoutParams);
            }
        }
    }

    private void hideDrawToast() {
        if (drawToastView != null) {
            drawToastView.setVisibility(GONE);
        }
    }

    private float getToastTopMargin() {
        return DensityUtils.dp2px(25.0F);
    }

    /**
     * Replays cached data through the matching watcher callback with refresh forced. Minute data
     * needs a non-null entry, and non-empty data only with a trade session of 0 or more; five-day
     * data relies on onSourceFiveDayInit to reject missing data; candlestick data needs a cached
     * entry.
     */
    private void loadCachedKline(boolean needReset) {
        if (mKlineType == 0) {
            String historyMinuteCache = ChartsUtils.buildCacheKey(mCounterId,
                    mKlineTypeSelector.getTradeSession());
            String oldestSourceData = KLineDataCenter.getInstance().sourceMinuteCache.get(historyMinuteCache);
            if (oldestSourceData == null) {
                return;
            }
            if (oldestSourceData.length() > 0
                    && mKlineTypeSelector.getTradeSession() >= 0) {
                onSourceMinuteInit(mCounterId, mKlineTypeSelector.getTradeSession(),
                        KLineDataCenter.getInstance().sourceMinuteCache.get(historyMinuteCache), true);
            }
        } else if (mKlineType == KLINE_TYPE_FIVE_DAY) {
            String historyKlineCache = ChartsUtils.buildCurveCacheKey(mCounterId,
                    mAdjustType, true);
            onSourceFiveDayInit(mCounterId, KLineDataCenter.getInstance().sourceFiveDayCache.get(historyKlineCache), true);
        } else {
            String klineCache = ChartsUtils.buildSizedCacheKey(mCounterId,
                    mKlineType, mAdjustType, true);
            if (KLineDataCenter.getInstance().sourceKlineCache.get(klineCache) == null) {
                return;
            }
            if (!CommonConst.KlinePeriod.isDailyOrFiveDay(mKlineType)) {
                onSourceKlineInit(mCounterId, KLineDataCenter.getInstance().sourceKlineCache.get(klineCache).toString(), mKlineType,
                        true);
            }
        }
    }

    private void queueVisibleRangeUpdate() {
        mChartView.queueEvent(this::onVisibleRangeRender);
    }

    // 分别在 100ms、1s、5s 后再刷新一次可见区间
    private void scheduleVisibleRangeRefresh() {
        // The first read runs immediately; each delay is counted from this call, not from the
        // previous timer.
        updateVisibleRange();
        long[] accumulativeTimeDelay = new long[]{100L, 1000L, 5000L};
        for (int i = 0; i < accumulativeTimeDelay.length; i++) {
            long delay = accumulativeTimeDelay[i];
            TaskExecutor.postDelayed(StockDetailLbMinuteKlineHorizontalViewOpenGL.this::onVisibleRangeTimer, delay);
        }
    }

    /**
     * When the visible range parses, the statistics bar gets fixed min and max values; a null
     * parse keeps the previous callback.
     */
    private void updateVisibleRange() {
        String chartVisibleRange = ChartViewManager.getInstance().getJniBridge().getChartVisibleRange(mChartViewId);
        if (transStatisticsView != null) {
            Double[] range = ChartsUtils.parseYRange(chartVisibleRange);
            if (range != null) {
                transStatisticsView.setBarCallback(new TradeDistributionChart.ExtremeValueProvider() {
                    @Override
                    public float getMinValue() {
                        return range[0].floatValue();
                    }

                    @Override
                    public float getMaxValue() {
                        return range[1].floatValue();
                    }
                });
            }
        }
    }

    private void onVisibleRangeTimer() {
        queueVisibleRangeUpdate();
    }

    private void onVisibleRangeRender() {
        updateVisibleRange();
    }

    private void retryScrollKlineToStart() {
        scrollKlineToStart();
    }

    /**
     * Reloads the timeline, queues positioning on the render thread and clears isUpdateAllConfig;
     * the visible range refreshes then keep the statistics bar aligned with the chart's price
     * range.
     */
    private void onTimelineConfigUpdated() {
        volcengineService.i("LBChartView", "refreshTimeline buildAndUpdateConfig");
        ChartViewManager.getInstance().getJniBridge().reloadData(mChartViewId);
        ChartViewManager.getInstance().buildCharts(mChartViewId);
        ChartViewManager.getInstance().requestRender(mChartViewId);
        mChartView.queueEvent(this::onTimelineRendered);
        isUpdateAllConfig = false;
        if (drawOperationBar != null) {
            drawOperationBar.setKlineType(mKlineType);
        }
        scheduleVisibleRangeRefresh();
    }

    private void onTimelineRendered() {
        resetKlinePosition();
    }

    private void applyChartType() {
        ChartViewManager.getInstance().getJniBridge().setChartType(mChartViewId, ChartsUtils.getMainDataType(mKlineType),
                ChartsUtils.toPeriodType(mKlineType, mKlineTypeSelector.getTradeSession()));
    }

    /**
     * Marks the renderer ready, which opens the data paths gated on renderInited, and applies the
     * initial settings on the render thread.
     */
    @Override
    public void onRenderInited(int renderId) {
        LogUtils2.info(TAG, "onRenderInited(int renderid)");
        renderInited = true;
        mChartView.queueEvent(this::applyChartSettings);
    }

    /**
     * Applies the trade-day config when present, the UI config for the current width, image
     * resources, chart type and indicator configs, then requests the first render.
     */
    private void applyChartSettings() {
        MarketConfigManager.Companion companion = MarketConfigManager.Companion;
        String tradedayConfig;
        if (companion.getInstance().getConfigure() != null) {
            tradedayConfig = companion.getInstance().getConfigure().tradeday_config;
        } else {
            tradedayConfig = "";
        }
        if (!TextUtils.isEmpty(tradedayConfig)) {
            ChartViewManager.getInstance().getJniBridge().setChartsTradedayConfig(mChartViewId, tradedayConfig);
        }
        ChartViewManager.getInstance().getJniBridge()
                .setChartsUIConfigData(mChartViewId,
                        JsonUtils.toJson(ChartsUtils.buildUIConfigWithDefaults(DensityUtils.px2dp(mChartView.getWidth()), DensityUtils.px2dp(surfaceHeight),
                                getContext().getResources().getDisplayMetrics().density, mCounterId, mItemWidth,
                                accountService, true, mAdjustType, isHoldingVisible(), mKlineType, stockDetailInterface,
                                IndicatorSettingsStore.getInstance().getDisplayKlineType(), false, false)));
        ChartViewManager.getInstance().getJniBridge().initImageRes(mChartViewId);
        ChartViewManager.getInstance().getJniBridge()
                .setChartType(mChartViewId, ChartsUtils.getMainDataType(mKlineType),
                        ChartsUtils.toPeriodType(mKlineType, mKlineTypeSelector.getTradeSession()));
        ChartViewManager.getInstance().getJniBridge()
                .setChartsIndicators(mChartViewId,
                        JsonUtils.toJson(IndicatorConfigRepository.getInstance()
                                .buildChartConfigs(ChartsUtils.getPriceDecimalDigits(stockDetailInterface),
                                        FoldScreenManager.INSTANCE.isTabletLayout() ? 80 : 60)));
        ChartViewManager.getInstance().requestRender(mChartViewId);
    }
}
