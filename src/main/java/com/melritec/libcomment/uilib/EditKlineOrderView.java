/*
 * Shows a daily candlestick chart of one stock, with the days of the user's buy and sell orders
 * marked, under a header with the stock name, the order period and the accumulated profit or loss.
 * setContentView configures the chart and stores the payload. markOrderPoints then turns the
 * payload's klines into bars, styles the bars that share a day with an order, and drops bars
 * before a start time derived from the orders. The remaining bars pass through loadCandles and
 * applyChartData to onKlineReceived, which fills the adapter. Touch callbacks schedule a delayed
 * refresh reported to the optional listener.
 */
package com.melritec.libcomment.uilib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ll.chart.Chart;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.entity.KlineMilestone;
import com.ll.chart.enumeration.ChartLanguage;
import com.ll.chart.enumeration.DataMode;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.enumeration.MarketRegion;
import com.ll.chart.enumeration.TimeInterval;
import com.ll.chart.enumeration.TradeSide;
import com.ll.chart.enumeration.ColorScheme;
import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.OrderPoints;
import com.melritec.common.global.entity.StockKLine;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.libcomment.R;
import com.melritec.libcomment.entity.OrderPointPayLoad;
import com.melritec.libcomment.ui.OrderChooseKLineLayout;
import com.melritec.libcomment.ui.activity.RegularTradeOrderRecordActivity;
import com.melritec.libcomment.ui.widget.chart.HighlightKlineListener;
import com.melritec.libcomment.ui.widget.chart.KLineDataManager;
import com.melritec.libcomment.ui.widget.chart.KlineDataView;
import com.melritec.libcomment.util.ArticleActions;
import com.melritec.libcomment.util.PlAmountFormatter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.option.ServiceLocator;

import chart.CandlePoint;
import chart.ChartPoint;

import io.reactivex.Observable;

import app.chart.callback.ChartTheme;

import com.ll.chart.TimelineDataProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatFrameLayout;

import appcontext.AppContextHolder;

@SuppressLint("NonConstantResourceId")
public class EditKlineOrderView extends SkinCompatFrameLayout implements KlineDataView {

    /**
     * Bar budget that onKlineReceived accepts; a call with any other value is ignored. The same
     * value is passed as the limit in highlight callbacks.
     */
    public static final int DEFAULT_LIMIT = 1000;
    @BindView(R.id.cl_head)
    ConstraintLayout clHead;
    @BindView(R.id.tv_stock_name)
    TextView tvStockName;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_accumulated_profit_loss)
    TextView tvAccumulatedProfitLoss;
    @BindView(R.id.chart_layout)
    OrderChooseKLineLayout chartLayout;
    @BindView(R.id.candle_chart)
    Chart mCandleChart;
    @BindView(R.id.v_bg)
    View viewBg;
    /**
     * Taken from the payload in markOrderPoints; it picks the market region and the order title.
     */
    private String counterId;
    /**
     * Set by setProfile from the payload's month count. It stays 0 when the payload has no orders,
     * and it feeds the start-time computation in isAboveThreshold.
     */
    private int monthIndex;
    private final int maxPoints = DEFAULT_LIMIT;
    private OrderPointPayLoad payload;
    private KlineAdapter candleAdapter;
    /**
     * Period, market and candles record the last data given to the adapter, so applySkin can set
     * it again after a theme change.
     */
    TimeInterval period;
    MarketRegion market;
    List<CandlePoint> candles;
    /**
     * Receives refresh and highlight events; setContentView passes null, so both callbacks are
     * skipped on that path.
     */
    private HighlightKlineListener dataListener;

    public EditKlineOrderView(@NonNull Context context) {
        this(context, null);
    }

    public EditKlineOrderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * With skin_skin_disable unset or true, the plain inflater loads view_kline_order. Otherwise
     * the skin manager's inflater loads view_kline_order_no_skin, and view_kline_order is used as
     * a fallback when that inflater is null.
     */
    public EditKlineOrderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.skin);
        if (ta.getBoolean(R.styleable.skin_skin_disable, true)) {
            LayoutInflater.from(context).inflate(R.layout.view_kline_order, this, true);
        } else {
            LayoutInflater inflater = skin.support.SkinCompatManager.getInstance().getLayoutInflater(context);
            if (inflater == null) {
                LayoutInflater.from(context).inflate(R.layout.view_kline_order, this, true);
            } else {
                inflater.inflate(R.layout.view_kline_order_no_skin, this, true);
            }
        }
        ta.recycle();
        // Binding runs after inflation so that every bound id already exists in this view's
        // hierarchy.
        ButterKnife.bind(this, this);

    }

    /**
     * Returns the timestamp of the payload's last kline, parsed as a long. With no payload, an
     * empty kline list or a null last entry, it falls back to the current time in milliseconds.
     */
    private long getKLineLastTime() {
        String time = String.valueOf(System.currentTimeMillis());
        if (payload != null && !CollectionUtils.isEmpty(payload.getKlines())) {
            int index = payload.getKlines().size() - 1;
            StockKLine kLine = payload.getKlines().get(index);
            if (kLine != null) {
                time = kLine.getTimestamp();
            }
        }
        return NumberUtils.parseLong(time);
    }

    /**
     * Chart callbacks: a touch-down cancels any pending refreshTask and a touch-up schedules it
     * again. A reset forwards straight to the listener, and a highlight forwards the touched point
     * or points.
     */
    private final ChartTheme interactiveHandler = new ChartTheme() {
        @Override
        public void onReset() {
            if (dataListener != null) {
                dataListener.onRefresh();
            }
        }

        @Override
        public void onTouchUp() {
            // The refresh runs one second after the finger lifts. A new touch-down inside that
            // second cancels it, so the chart resets only once interaction pauses.
            TaskExecutor.postDelayed(refreshTask, 1000L);
        }

        @Override
        public void onTouchDown(MotionEvent event, float downX, float downY) {
            TaskExecutor.removeCallback(refreshTask);
        }

        @Override
        public void onRangeChanged(int start, int end) {
        }


        @Override
        public void onKlineUpdated(ChartPoint firstPoint, @Nullable ChartPoint secondPoint, @Nullable ArrayList<KlineMilestone> list, int pointIndex, float previousClosePos, float lastClosePos) {
            if (dataListener != null) {
                dataListener.onHighlight(DEFAULT_LIMIT, firstPoint, secondPoint, pointIndex);
            }
        }

        @Override
        public void onEntityAdded(ChartPoint lastPoint) {

        }

        @Override
        public void onEntityRemoved(ChartPoint lastPoint) {

        }

        @Override
        public void onViewportChanged(int start, int end) {

        }

        @Override
        public void onTouchMove(MotionEvent e, float x, float y) {

        }

        @Override
        public void onDestroy() {

        }

        @Override
        public void onClear() {

        }
    };
    /**
     * Notifies the listener, resets the chart render state and redraws. It runs on the task
     * executor after a touch-up.
     */
    final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (dataListener != null) {
                dataListener.onRefresh();
            }
            mCandleChart.getRender().reset();
            mCandleChart.refresh();
        }
    };

    /**
     * Must run before any data arrives, because onKlineReceived and applySkin use candleAdapter
     * and onKlineReceived has no null check. It sets paging mode, a candle indicator and an
     * adapter offset of 3.
     */
    private void initChart() {
        candleAdapter = new KlineAdapter();
        candleAdapter.setOffset(3);
        chartLayout.setDataDisplayType(DataMode.PAGING);
        chartLayout.setIndicatorType(IndicatorType.CANDLE);
        mCandleChart.setAdapter(candleAdapter);

        mCandleChart.setInteractiveHandler(interactiveHandler);
        MarketConfigureService marketService = ServiceLocator.instance.configureService().get();
        mCandleChart.setTimelineDataProvider(new TimelineDataProvider() {
            @Override
            public String getZoneAbbreviation(String zone) {
                return marketService.getZoneAbbreviation(zone);
            }
        });
        AccountService service = RouterTable.INSTANCE.openAccountService().navigation().get();
        // The account service's isFinished flag selects green-up colouring; otherwise red-up is
        // used.
        mCandleChart.setUpDown(service.isFinished() ? ColorScheme.GREEN_UP : ColorScheme.RED_UP);
        mCandleChart.setLanguageType(LanguageUtils.isEnglish() ? ChartLanguage.EN : ChartLanguage.CN);
    }

    @SensorsDataInstrumented
    private void openRecordActivity(View view) {
        Intent intent = new Intent(getContext(), RegularTradeOrderRecordActivity.class);
        // The whole payload travels to the record screen under the payload_model extra.
        intent.putExtra("payload_model", this.payload);
        getContext().startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Keeps only bars at or after the start time derived from the orders
    private boolean isAboveThreshold(ChartPoint it) throws Exception {
        // The payload's line timestamp is multiplied by 1000, and the last kline time is read from
        // getKLineLastTime. The start time is recomputed for every bar tested.
        long computeStartTime = KLineDataManager.getInstance().computeStartTime(monthIndex, payload.getOrders(), payload.getLine_timestamp() * 1000L, getKLineLastTime());
        return it.getTime() >= computeStartTime;
    }

    /**
     * Example: 200 bars give a grid spacing of 200 and a disabled render; 500 bars give a spacing
     * of 365 and an enabled render.
     */
    private void applyChartData(List displayCandles,List visibleCandles, List orderPoints, List klines,List chartData) {
        // Show at most 365 bars at once
        mCandleChart.getRender().getConfig().gridSpacing = Math.min(displayCandles.size(), 365);
        mCandleChart.getRender().setEnabled(displayCandles.size() > 365);
        // Passing maxPoints as the budget lets the data pass onKlineReceived's guard; the period
        // index is 1 and symbolClosing is false.
        onKlineReceived(maxPoints, visibleCandles, 1, false, orderPoints, klines);
    }

    /**
     * Casts the filtered bars to candles and sets the title from them. It then asks
     * KLineDataManager to load bars for the counter; the chart is filled from that callback.
     */
    private void loadCandles(List points, List klines, List candles) throws Exception {
        List candlePoints = new ArrayList<CandlePoint>();
        for (Object point : candles) {
            candlePoints.add((CandlePoint) point);
        }
        setOrderTitle(candlePoints);
        KLineDataManager.getInstance().loadBars(counterId, candlePoints, chartData -> {
            applyChartData(candlePoints,candles, points, klines, chartData);
        });
    }

    /**
     * The title spans the time of the first candle to the time of the last one. An empty list
     * leaves the title unchanged.
     */
    private void setOrderTitle(List<CandlePoint> candles) {
        if (!CollectionUtils.isEmpty(candles)) {
            CandlePoint s = candles.get(0);
            CandlePoint e = candles.get(candles.size() - 1);
            boolean isDemo = payload != null && payload.isIs_demo();
            ArticleActions.INSTANCE.setOrderTitle(tvOrderTime, s.getTime(), e.getTime(), counterId, isDemo);
        }
    }

    /**
     * The payload is stored even when it has no orders. In that case the month index and the
     * profit-or-loss text are left as they were.
     */
    private void setProfile(OrderPointPayLoad payload) {
        this.payload = payload;
        if (CollectionUtils.isEmpty(this.payload.getOrders())) {
            return;
        }
        ArticleActions instance = ArticleActions.INSTANCE;
        monthIndex = instance.convertMonthToIndex(payload.getMonth_num());
        if (payload.getPer() != null) {
            // The profit-or-loss text is built only when the percentage is present; the
            // show_number flag is passed through to the formatter.
            SpannableStringBuilder content = PlAmountFormatter.INSTANCE.buildPlAmountText(payload.isShow_number(), payload.getSum_pl_amount(), payload.getCurrency(), payload.getPer());
            tvAccumulatedProfitLoss.setText(content);
        }
    }

    /**
     * Recolours the chart layout from the current skin. Before initChart has run the adapter is
     * null, so the method stops there; afterwards it redraws and sets the stored data again.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        if (chartLayout != null) {
            chartLayout.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
            chartLayout.setZoomLineColor(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
        }

        if (candleAdapter == null) {
            return;
        }

        if (mCandleChart != null) {
            mCandleChart.postInvalidate();
        }
        candleAdapter.setData(period, market, candles);
    }

    @Override
    public String getCounterId() {
        return counterId;
    }

    @Override
    public void onPageVisible(boolean visible) {

    }

    /**
     * Ignores calls whose budget differs from maxPoints and calls with empty data. It copies the
     * points as candles and gives them to the adapter with a one-day period.
     */
    @Override
    public void onKlineReceived(int bestMaxPoints, List<ChartPoint> chartData, int periodIndex, boolean symbolClosing, List<OrderPoints> orders, List<StockKLine> klines) {
        if (bestMaxPoints != maxPoints) {
            return;
        }

        if (CollectionUtils.isEmpty(chartData)) {
            return;
        }
        candles = new ArrayList<>();
        for (Object point : chartData) {
            candles.add((CandlePoint) point);
        }

        period = TimeInterval.oneDay;
        // The checks run in the order US, HK, Singapore, China; a counter matching none of them
        // stays HK.
        market = MarketRegion.HK;
        if (StockMarketUtils.isUsCounter(counterId)) {
            market = MarketRegion.US;
        } else if (StockMarketUtils.isHkCounter(counterId)) {
            market = MarketRegion.HK;
        } else if (StockMarketUtils.isSingaporeCounter(counterId)) {
            market = MarketRegion.SG;
        } else if (StockMarketUtils.isChinaStock(counterId)) {
            market = MarketRegion.CN;
        }
        candleAdapter.setData(period, market, candles);

    }

    /**
     * The click listener is attached whether or not the background is visible. A click opens the
     * record screen with the current payload.
     */
    public void setCanToDetail(boolean canToDetail) {
        viewBg.setVisibility(canToDetail ? VISIBLE : GONE);
        viewBg.setOnClickListener(view -> openRecordActivity(view));
    }

    /**
     * Order matters here: initChart creates the adapter, and setProfile stores the payload whose
     * counter id markOrderPoints reads first.
     */
    public void setContentView(OrderPointPayLoad model) {
        initChart();
        BaseStock stock = model.getStock();
        if (stock != null) {
            String stockName = String.format("%s.%s", stock.getName(), StockMarketUtils.getMarketCode(stock.getCounter_id()));
            tvStockName.setText(stockName);
        }
        setProfile(model);
        markOrderPoints(model.getKlines(), model.getPoints(), null);
    }

    /**
     * Detaches this view from KLineDataManager's listeners and from the default EventBus, if it is
     * registered there.
     */
    public void release() {
        KLineDataManager.getInstance().removeListener(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Synchronized, so concurrent calls cannot interleave their counter and listener updates or
     * their bar styling. Every bar on the same calendar day as an order gets a trade style.
     */
    public synchronized void markOrderPoints(List<StockKLine> klines, List<OrderPoints> orderPoints, HighlightKlineListener dataListener) {
        this.counterId = payload.getCounter_id();
        this.dataListener = dataListener;
        final List<ChartPoint> chartPoints = KLineDataManager.getInstance().buildBars(klines, true);
        if (!CollectionUtils.isEmpty(orderPoints)) {
            for (final OrderPoints orderPoint : orderPoints) {
                for (ChartPoint chartData : chartPoints) {
                    // Order timestamps are multiplied by 1000 to match bar times, and the two are
                    // then compared by calendar day.
                    if (DateUtils.isSameDay(new Date(chartData.getTime()), new Date(orderPoint.getTimestamp() * 1000L))) {
                        CandlePoint candle = (CandlePoint) chartData;
                        boolean hasBuy = orderPoint.getBuy() != null && NumberUtils.parseDouble(orderPoint.getBuy().getAmount()) > 0;
                        boolean hasSell = orderPoint.getSell() != null && NumberUtils.parseDouble(orderPoint.getSell().getAmount()) > 0;
                        // Example: buy amount 100 and sell amount 0 give BUY; both above 0 give
                        // TRANSACT. Amounts of 0, below 0, or with a null side count as no trade.
                        if (hasSell && hasBuy) {
                            candle.setStyle(TradeSide.TRANSACT);
                        } else {
                            if (hasSell) {
                                candle.setStyle(TradeSide.SELL);
                            }
                            if (hasBuy) {
                                candle.setStyle(TradeSide.BUY);
                            }
                        }
                    }
                }
            }
        }

        // Errors, including those from isAboveThreshold, are logged. The chart then
        // keeps its previous data.
        Observable.fromIterable(chartPoints).filter(it -> isAboveThreshold(it)).toList().subscribe(candles -> loadCandles(orderPoints, klines, candles), err -> {
            // The subscription has no scheduler, so filtering and loading run on the calling
            // thread.
            Log.e("EditKlineOrderView", "Failed to load order candles", err);
        });
    }

    /**
     * Replaces the header background with a fixed drawable taken from the application resources
     * rather than from the skin.
     */
    public void setHeadBackground() {
        clHead.setBackground(ResourcesCompat.getDrawable(AppContextHolder.getResources(), R.drawable.bg_topic_vote_share, null));
    }
}
