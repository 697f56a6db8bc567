/*
 * Shows a minute price and volume chart for US pre-market and post-market trading, with a cost
 * label above it and a transaction list beside it. bindStock stores the stock and registers
 * dataWatcher with KLineDataCenter. It then sets up and sizes the chart and requests minute data.
 * The watcher's onMinuteInit copies incoming points and builds a TimeShareData on a background
 * executor. The result is swapped into minuteData on the main thread, and the chart reads it back
 * through the ChartDrawer getters. Touch callbacks forward the selected point to the
 * ChartEventListener and move the cost label, and unbindData undoes the registration.
 */
package com.melritec.market.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import appcontext.AppContextHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import chart.BandPoint;
import chart.ChartPoint;

import com.ll.chart.Chart;
import com.ll.chart.adapter.ChartConfig;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.entity.KlineMilestone;
import com.ll.chart.enumeration.ChartLanguage;
import com.ll.chart.enumeration.ColorScheme;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.TertiaryChartModule;
import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.mvvm.ModelManager;
import com.melritec.common.quoteCenter.QuoteLatencyChecker;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.ActivityUtils;
import com.melritec.common.viewmodel.ShareViewModel;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.config.IndicatorSettingsStore;
import com.melritec.market.config.MarketConfigManager;
import com.melritec.market.config.QuoteLevelManager;
import com.melritec.market.mvp.model.data.IKlineDataWatcher;
import com.melritec.market.mvp.model.data.KLineCacheCenter;
import com.melritec.market.mvp.model.data.KLineDataCenter;
import com.melritec.market.mvp.model.data.SimpleKlineDataWatcher;
import com.melritec.market.mvp.ui.chart.BeforeAfterMinuteLayout;
import com.melritec.market.mvp.ui.chart.ChartEventListener;
import com.melritec.market.mvp.ui.chart.ChartIndicators;
import com.melritec.market.mvp.ui.chart.PrecisionColorFormatter;
import com.melritec.market.mvp.ui.chart.QuoteColorFormatter;
import com.melritec.market.mvp.ui.chart.TimeShareData;
import com.melritec.market.mvp.ui.fragment.TransactionListView;
import com.melritec.market.mvp.ui.widget.chart.TradeDistributionChart;

import interactive.InteractiveHandler;

import app.quote.SecurityInfoProvider;

import com.ll.chart.render.ChartDrawer;

import java.text.Format;
import java.util.ArrayList;
import java.util.List;

/**
 * Minute chart of US before- and after-hours trading.
 */
public class LbUsBeforeAfterMinuteView extends RelativeLayout implements ChartDrawer {

    /**
     * Throttle window: an onMinuteInit call arriving less than this many milliseconds after the
     * last accepted one is dropped, not deferred.
     */
    private final static int REFRESH_INTERVAL_MS = 300;

    private String counterId;

    private StockDetail stockDetail;

    protected int tradeStatus;

    private ChartEventListener minuteListener;

    /**
     * Decimal digits for prices. It defaults to 3 until bindStock derives the scale from the
     * previous close, and it is used for the cost label, the axis labels and placeholder points.
     */
    private int precision = 3;

    /**
     * Reference price for the percentage axis labels and for data requests; it stays 0 when
     * bindStock finds no previous close.
     */
    private float lastPrice;

    private String lastPriceText;

    /**
     * Margin in dp that computeChartWidth subtracts from the screen width; it can be overridden by
     * the width_diff attribute, whose fallback is also 21.
     */
    private float widthDiff = 21.0F;
    private KlineAdapter chartAdapter;
    @BindView(R2.id.chart)
    Chart mCandleChart;
    @BindView(R2.id.lb_chart_layout)
    BeforeAfterMinuteLayout mCandleChartLayout;
    @BindView(R2.id.tv_cost)
    TextView tvCost;
    @BindView(R2.id.lv_transaction)
    TransactionListView lvTransaction;

    /**
     * Replaced as a whole on the main thread when new data is built; it starts empty so the drawer
     * getters have an object before any data arrives.
     */
    private TimeShareData minuteData = new TimeShareData();

    /**
     * Session level: 2 in pre-market, 3 in post-market, 0 otherwise at bind time; it selects the
     * entry list in TimeShareData and is passed to the transaction list.
     */
    private int tradeSession;

    /**
     * Only onMinuteInit updates whose symbol equals this value, ignoring case, are accepted.
     */
    private String period = "1";
    private final AccountService accountService;
    /**
     * Posted by the chart's onReset. It clears touch state, tells the listener to clear and puts
     * the cost label back on the last minute, but only once bindStock has set a listener.
     */
    Runnable refreshTask;
    private final ShareViewModel shareViewModel;
    private final Context context;

    /**
     * Inflates the layout and reads the width_diff attribute.
     */
    public LbUsBeforeAfterMinuteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        accountService = RouterTable.INSTANCE.openAccountService().get();
        refreshTask = new Runnable() {
            @Override
            public void run() {
                if (minuteListener != null) {
                    mCandleChart.getRender().resetTouch();
                    minuteListener.onClear();
                    showCostText(minuteData, minuteData.getPricePoints().size() - 1);
                }
            }
        };
        // Inflating into this view must come before ButterKnife.bind, which fills the annotated
        // fields that the next lines use.
        LayoutInflater.from(context).inflate(R.layout.market_fragment_minute_us_before_after, this, true);
        ButterKnife.bind(this, this);
        lvTransaction.initModels(ActivityUtils.getActivity(context));
        // The Activity behind the context (in the live room's dialog the context is its themed wrapper).
        shareViewModel = ModelManager.getInstance().getViewModelProvider(ActivityUtils.getActivity(getContext())).get(ShareViewModel.class);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LbUsBeforeAfterMinuteView);
        if (typedArray != null) {
            widthDiff = typedArray.getFloat(R.styleable.LbUsBeforeAfterMinuteView_width_diff, 21);
            typedArray.recycle();
        }
    }

    /**
     * The chart width is the width stored in the tag, minus the transaction panel width when
     * trades are expanded and pre/post data is enabled. Example: a tag of 1017 px and a 300 px
     * panel give 717 px; otherwise the chart gets the full 1017 px.
     */
    private void applyChartWidth() {
        boolean isShowTransaction = shareViewModel.isTradesExpanded();
        int transactionWidth = isShowTransaction ? Math.round(getResources().getDimension(R.dimen.transaction_width)) : 0;
        int finalWidth = stockDetail != null && isBeforeAfterEnabled() ? transactionWidth : 0;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mCandleChart.getLayoutParams();
        Float width = (Float) mCandleChart.getTag();
        // With no tag yet, because computeChartWidth has not run, the stored width is treated as
        // 0.
        if (width == null) {
            width = 0f;
        }
        params.width = (int) (width - finalWidth);
        mCandleChart.setLayoutParams(params);

        // The chart layout is given the same width, so the chart and its container stay aligned.
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) mCandleChartLayout.getLayoutParams();
        layoutParams.width = params.width;
        mCandleChartLayout.setLayoutParams(layoutParams);
    }

    /**
     * 图表选中点改变的回调
     */
    private void selectMinuteAt(float index) {
        // The float index is truncated and used in the current session's entry list. The label is
        // skipped for highlighted points, such as the placeholder built when no data exists.
        int i = (int) index;
        if (minuteData == null) return;
        BandPoint point = (BandPoint) minuteData.getEntriesForType(tradeSession).get(i);
        boolean isHighLight = point.isHighlighted();
        if (!isHighLight) {
            showCostText(minuteData, i);
        }
    }

    /**
     * Pre/post data counts as enabled only when a stock is bound and QuoteLevelManager grants
     * pre/post for its sub-market. This decides both the panel width and whether the transaction
     * list is visible.
     */
    private boolean isBeforeAfterEnabled() {
        if (stockDetail == null) {
            return false;
        }
        QuoteLevelManager quoteLevelManager = QuoteLevelManager.Companion.getInstance();
        return quoteLevelManager.hasPrePost(stockDetail.sub_market);
    }

    private void initChart() {
        // The adapter is created once and reused on later bindStock calls.
        if (chartAdapter == null) {
            chartAdapter = new KlineAdapter();
        }
        mCandleChartLayout.enableModule(IndicatorType.BEFORE_AFTER_MINUTE);
        mCandleChartLayout.enableModule(IndicatorType.BEFORE_AFTER_VOL);
        bindMinuteLayout();
        // GREEN_UP is used when the account service reports isFinished, and RED_UP otherwise.
        ColorScheme colorScheme = accountService.isFinished() ? ColorScheme.GREEN_UP : ColorScheme.RED_UP;
        mCandleChart.setAdapter(chartAdapter);
        // The settings store is only passed as a callback when it implements ChartConfig;
        // otherwise the callback is null.
        chartAdapter.setCallback(IndicatorSettingsStore.getInstance() instanceof ChartConfig ? (ChartConfig) IndicatorSettingsStore.getInstance() : null);
        mCandleChart.setUpDown(colorScheme);
        mCandleChart.setLanguageType(LanguageUtils.isEnglish() ? ChartLanguage.EN : ChartLanguage.CN);
        mCandleChart.getRender().getConfig().klineScale = IndicatorSettingsStore.getInstance().getKlineScaleValue();
        // The adapter pulls prices, limits and labels back through this view's ChartDrawer
        // methods.
        chartAdapter.setDrawer(this);
        mCandleChart.setInteractiveHandler(new InteractiveHandler() {

            @Override
            public void onKlineUpdated(ChartPoint selected, @Nullable ChartPoint unselected, @Nullable ArrayList<KlineMilestone> milestones, int index, float x1, float y1) {
                if (selected instanceof BandPoint) {
                    BandPoint bandPoint = (BandPoint) selected;
                    float preClose;
                    // If offsets B and C are both non-zero, offset D is used as the reference
                    // close. Otherwise, at index 0 in the post-market or pre-market state, the
                    // point's own start price is used. In every other case the previous close is
                    // used.
                    if (bandPoint.getOffsetB() != 0 && bandPoint.getOffsetC() != 0) {
                        preClose = (float) bandPoint.getOffsetD();
                    } else {
                        preClose = index == 0 ? (StockMarketUtils.isPostMarketStatus(getTradeStatus())
                                || StockMarketUtils.isPreMarketStatus(getTradeStatus())) ? bandPoint.getStart().value : getPreClose() : getPreClose();
                    }
                    minuteListener.onPointSelected(bandPoint, preClose, index);
                    // After the listener is notified, the cost label follows the selected index.
                    selectMinuteAt(index);
                }
            }

            @Override
            public void onClear() {
                if (minuteListener != null) {
                    minuteListener.onClear();
                    // Clearing the selection returns the cost label to the last minute.
                    selectMinuteAt(minuteData.getPricePoints().size() - 1);
                }
            }

            @Override
            public void onReset() {
                // refreshTask is posted through TaskExecutor instead of running inside the chart's
                // callback.
                TaskExecutor.postDelayed(refreshTask, 0L);
            }

        });
        // Date string for the bound stock's timestamp; it stays empty when no stock is bound, and
        // it selects the time labels and frame start together with tradeStatus.
        String ling = "";
        if (stockDetail != null) {
            ling = MarketDateUtils.formatDateCached(NumberUtils.toLong(stockDetail.getTimestamp()), getCounterId());
        }
        chartAdapter.setLabels(MarketConfigManager.Companion.getInstance().getUsMinuteTimeLabels(tradeStatus, ling));
        chartAdapter.setFrameStart(MarketConfigManager.Companion.getInstance().getUsMinuteCount(tradeStatus, ling));
    }

    /**
     * The label falls back to "--" when there is only one main entry, such as the no-data
     * placeholder, or when the price at the index is NaN. An empty price list leaves the label
     * unchanged, and the index must lie within the price list.
     */
    private void showCostText(TimeShareData data, int index) {
        ArrayList<Float> prices = data.getPricePoints();
        if (CollectionUtils.isEmpty(prices)) {
            return;
        }
        if (data.getMainEntries().size() == 1) {
            tvCost.setText(getContext().getString(R.string.market_ma_indicator, "--"));
            return;
        }
        Float price = prices.get(index);
        Format format = DecimalFormatUtils.getDecimalFormat(precision);
        if (price.isNaN()) {
            tvCost.setText(getContext().getString(R.string.market_ma_indicator, "--"));
        } else {
            tvCost.setText(getContext().getString(R.string.market_ma_indicator, format.format(price)));
        }
    }

    private long lastRefreshTime = 0;

    /**
     * Registered in bindStock and unregistered in unbindData; getCounterId reports the bound stock
     * to the data center.
     */
    private IKlineDataWatcher dataWatcher = new SimpleKlineDataWatcher() {

        @Override
        public String getCounterId() {
            return LbUsBeforeAfterMinuteView.this.counterId;
        }

        @Override
        public void onMinuteInit(final List<ChartPoint> minutePoints, final String symbol, int index, boolean latency) {
            super.onMinuteInit(minutePoints, symbol, index, latency);
            if (period.equalsIgnoreCase(symbol)) {
                long now = System.currentTimeMillis();
                // Example: an update accepted at t=1000 ms makes one at 1250 ms return early,
                // while one at 1300 ms is accepted because 300 is not below the interval.
                if (now - lastRefreshTime < REFRESH_INTERVAL_MS) {// 300毫秒内不重复刷新
                    return;
                } else {
                    lastRefreshTime = now;
                }
                // The session is worked out again from the status. When the state is neither
                // pre-market nor post-market, the previous value is kept.
                if (StockMarketUtils.isPreMarketStatus(tradeStatus)) {
                    tradeSession = 2;
                }else if (StockMarketUtils.isPostMarketStatus(tradeStatus)) {
                    tradeSession = 3;
                }
                // An empty list still updates the session above but starts no rebuild, so the
                // previous minuteData remains shown.
                if (CollectionUtils.isEmpty(minutePoints)) {
                    return;
                }
                // The copy gives the background task a list of its own, because buildMinuteData
                // may add to it.
                List<ChartPoint> allData = new ArrayList<>(minutePoints);
                TaskExecutor.normalSingleExecutor.submit(() -> buildMinuteData(allData, symbol));
            }
        }

        @Override
        public void onWSUpdate(int tradeStatus) {
            // The previous status is compared before it is overwritten below, so a status change
            // triggers a redraw. The minute request here passes true for its boolean flag, whereas
            // requestMinuteData passes false.
            if (StockMarketUtils.isCheckStatus(tradeStatus)) {
                if (LbUsBeforeAfterMinuteView.this.tradeStatus != tradeStatus) {
                    mCandleChart.postInvalidate();
                }
                KLineDataCenter.getInstance().getUSBAMinute(counterId, lastPrice, tradeStatus, period, true, LbUsBeforeAfterMinuteView.this.getLatency());
            }
            // The status is stored whether or not the check passed.
            LbUsBeforeAfterMinuteView.this.tradeStatus = tradeStatus;
        }

        private void buildMinuteData(List<ChartPoint> minutePoints, final String symbol) {
            // without data, a single highlighted point at the last price is shown
            if (CollectionUtils.isEmpty(minutePoints)) {
                BandPoint bandPoint = new BandPoint(precision, NumberUtils.toDouble(lastPriceText), 0d, 0d, 0d, 0d, 0d, 0L);
                bandPoint.setHighlighted(true);
                bandPoint.setLevel(tradeSession);
                minutePoints.add(bandPoint);
            }
            TimeShareData data = new TimeShareData();
            // The entries are appended with lastPrice as the reference and NaN for two other
            // values. Building runs off the main thread, and the result is handed to the main
            // thread before it touches any view.
            data.appendEntries(minutePoints, lastPrice, Float.NaN, Float.NaN, counterId, symbol, tradeSession, false);
            TaskExecutor.runOnMainThread(() -> onMinuteDataReady(data));
        }

        // Runs on the main thread. The provider reads the minuteData field on every call, so the
        // transaction list sees later replacements without being given a new provider.
        private void onMinuteDataReady(TimeShareData data) {
            minuteData = data;
            showCostText(minuteData, minuteData.getPricePoints().size() - 1);
            lvTransaction.setExtremeValueProvider(new TradeDistributionChart.ExtremeValueProvider() {
                @Override
                public float getMinValue() {
                    return minuteData.getAdjustedLow();
                }

                @Override
                public float getMaxValue() {
                    return minuteData.getAdjustedHigh();
                }
            });

            mCandleChart.invalidate();
        }


    };


    /**
     * Stores the screen width minus widthDiff in pixels as the chart's tag for applyChartWidth.
     * Example: 1080 px, with 21 dp at density 3 (63 px), gives 1017.
     */
    private void computeChartWidth() {
        WindowManager wm = ActivityUtils.getActivity(context).getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mCandleChart.setTag(outMetrics.widthPixels - DensityUtil.dp2px(getContext(), widthDiff));
    }

    @Override
    public String formatAxisLabel(BandPoint entry) {
        String counterId = getCounterId();
        return MarketDateUtils.formatDateInZone(entry.getTime(), counterId, "HH:mm", true);
    }

    @Override
    public float getMaxMinuteVolume() {

        return minuteData.getMaxVolumeInRange();
    }

    public List<ChartPoint> getMinuteData() {
        return minuteData.getMainEntries();
    }

    @Override
    public List<List<ChartPoint>> getMergeMinuteData() {
        return minuteData.getEntriesByType(tradeSession);
    }

    @Override
    public int getPrecision() {
        return precision;
    }

    public String getCounterId() {
        return counterId;
    }

    @Override
    public float getPreClose() {
        return minuteData.getPreviousClose();
    }

    @Override
    public float getTimelineMaxValue() {
        return minuteData.getAdjustedHigh();
    }

    @Override
    public float getTimelineMinValue() {
        return minuteData.getAdjustedLow();
    }

    @Override
    public String[] getTimeLineYAxisLables() {
        PrecisionColorFormatter formatter = new PrecisionColorFormatter(precision, lastPrice);
        QuoteColorFormatter rateFormatter = new QuoteColorFormatter();
        if (minuteData.getAdjustedHigh() == minuteData.getAdjustedLow() && minuteData.getAdjustedHigh() == 0) {
            return new String[]{"", "", "", "", "", ""};
        }
        return new String[]{
                formatter.formatWithColorLocalized(getTimelineMaxValue(), context),
                formatter.formatWithColorLocalized(getTimelineMinValue(), context),
                formatter.formatWithColorLocalized((getTimelineMaxValue() + getTimelineMinValue()) / 2, context),
                rateFormatter.formatWithColorLocalized((getTimelineMaxValue() - lastPrice) / lastPrice, context),
                rateFormatter.formatWithColorLocalized((getTimelineMinValue() - lastPrice) / lastPrice, context),
                rateFormatter.formatWithColorLocalized(((getTimelineMaxValue() + getTimelineMinValue()) / 2 - lastPrice) / lastPrice, context)
        };
    }

    public String translateTitle(String str) {
        return MarketConfigManager.Companion.getInstance().getLanguageTitle(str);
    }

    @Override
    public int getTradeSession() {
        return tradeSession;
    }

    @Override
    public int getTradeStatus() {
        return tradeStatus;
    }

    /**
     * if latency or not
     *
     * @return is latency or not
     */
    public boolean getLatency() {
        return QuoteLatencyChecker.getInstance().isDelayedWithDetail(counterId, stockDetail);
    }

    /**
     * Unbind data
     */
    public void unbindData() {
        // Stops the quote detail subscription and the watcher started in bindStock, so no further
        // updates reach this view.
        KLineDataCenter.getInstance().unbindQuoteDetail(counterId);

        KLineDataCenter.getInstance().unregisterIKlineDataWatcher(dataWatcher);
    }

    /**
     * Clear data cache
     */
    public void clearCache() {
        KLineCacheCenter.getInstance().deleteUsBACache(counterId);
    }

    /**
     * Refresh transactions
     */
    public void refreshTransactions() {
        if (lvTransaction != null) {
            lvTransaction.releaseProvider();
        }
    }

    /**
     * Bind minute layout
     */
    public void bindMinuteLayout() {
        // Expects initChart to have enabled the BEFORE_AFTER_MINUTE module, then adds the holding
        // cost line for the bound counter.
        TertiaryChartModule minuteLayout = (TertiaryChartModule) mCandleChartLayout.getModule(IndicatorType.BEFORE_AFTER_MINUTE);
        ChartIndicators.addHoldingCostLine(minuteLayout, getCounterId());
    }

    /**
     * Request minute data
     */
    public void requestMinuteData() {
        KLineDataCenter.getInstance().getUSBAMinute(counterId, lastPrice, tradeStatus, period, false, getLatency());
    }

    /**
     * Binds the stock and starts loading its minute data.
     */
    public void bindStock(String counterId, StockDetail stockDetail, int tradeStatus, ChartEventListener listener, int pageType) {
        // The fields must be set before initChart, which reads tradeStatus and stockDetail. The
        // watcher is registered before the request at the end so its result can reach
        // onMinuteInit. stockDetail must not be null, because its previous close is read at once.
        this.counterId = counterId;
        this.stockDetail = stockDetail;
        this.tradeStatus = tradeStatus;
        String prevClose = stockDetail.getPrev_close();
        // Without a previous close, lastPrice, its text and precision keep their earlier values.
        if (!StringUtils.isEmpty(prevClose)) {
            lastPriceText = StockMarketUtils.choosePriceText(stockDetail.getTrade_status(), stockDetail.getPretrade_close(), stockDetail.getLast_done());
            lastPrice = NumberUtils.toFloat(lastPriceText);
            precision = StockMarketUtils.getPriceScale(prevClose);
        }
        minuteListener = listener;
        KLineDataCenter.getInstance().registerIKlineDataWatcher(dataWatcher);
        initChart();
        mCandleChart.setCounterId(counterId);
        computeChartWidth();
        // The width is stored in the tag first and then applied.
        applyChartWidth();

        // The session is set after initChart, so the chart's labels depend only on tradeStatus.
        if (StockMarketUtils.isPreMarketStatus(tradeStatus)) {
            tradeSession = 2;
        }else if (StockMarketUtils.isPostMarketStatus(tradeStatus)) {
            tradeSession = 3;
        }else {
            tradeSession = 0;
        }

        this.lvTransaction.bindSymbol(counterId, (LifecycleOwner) AppContextHolder.getCurrent(), pageType, tradeSession);
        lvTransaction.setVisibility(isBeforeAfterEnabled() ? VISIBLE : GONE);
        // Resetting period means only updates with symbol "1" are accepted after binding.
        period = "1";
        requestMinuteData();
        KLineDataCenter.getInstance().bindQuoteDetail(counterId, false);

    }

    /**
     * Set base security info provide
     */
    public void setBaseSecurityInfoProvide(SecurityInfoProvider provide) {
        this.lvTransaction.setiBaseSecurityInfoProvide(provide);
    }


    /**
     * The width is recomputed on each visibility change, because the panel width depends on the
     * trades-expanded state in the shared view model.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyChartWidth();
    }
}
