/*
 * Android view that shows a daily candle chart for one counter and keeps the order points and raw
 * bars for callers. load registers the view with KLineDataManager and requests bars.
 * onKlineReceived keeps only responses of type REQUEST_TYPE_KLINE and hands the bars to loadBars,
 * whose callback applyKlineData fills the adapter, hides the spinner and notifies
 * OnKlineDataReceiveListener. Touches flow back through interactiveHandler to
 * HighlightKlineListener, and a refresh runs one second after the finger lifts unless another
 * touch starts first. release undoes the registration made by load.
 */
package com.melritec.libcomment.ui.widget.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ll.chart.Chart;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.entity.KlineMilestone;
import com.ll.chart.enumeration.ChartLanguage;
import com.ll.chart.enumeration.ColorScheme;
import com.ll.chart.enumeration.DataMode;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.enumeration.MarketRegion;
import com.ll.chart.enumeration.TimeInterval;
import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.android.mdmarket.export.router.MarketSettingService;
import com.melritec.common.global.entity.OrderPoints;
import com.melritec.common.global.entity.StockKLine;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.OrderChooseKLineLayout;

import chart.CandlePoint;
import chart.ChartPoint;
import app.chart.callback.ChartTheme;
import app.option.ServiceLocator;
import com.ll.chart.TimelineDataProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import skin.support.SkinCompatManager;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatFrameLayout;

@SuppressLint("NonConstantResourceId")
public class OrderChooseKlineView extends SkinCompatFrameLayout implements KlineDataView {

    /**
     * Tag this view puts on its requests; onKlineReceived drops responses that carry any other
     * type.
     */
    public static final int REQUEST_TYPE_KLINE = 1000;
    private static final String TAG = "OrderChooseKlineView";

    @BindView(R.id.chart_layout)
    OrderChooseKLineLayout chartLayout;
    @BindView(R.id.candle_chart)
    Chart mCandleChart;
    @BindView(R.id.loading_progress)
    ProgressBar loadingProgress;
    private KlineAdapter adapter;
    /**
     * Adapter offset; it stays 3 unless load is given a non-empty price scale string.
     */
    private int pageSize = 3;
    private String counterId;
    private HighlightKlineListener highlightKlineListener;
    private OnKlineDataReceiveListener onKlineDataReceiveListener;

    /**
     * Number of bars in the last accepted response, read back through getKlineNum.
     */
    private int klineNum;
    private List<OrderPoints> orderPoints;
    private List<StockKLine> klines;

    /**
     * Set by applyKlineData and onKlineReceived, then passed to the adapter again by applySkin.
     */
    TimeInterval period;
    MarketRegion market;
    List<CandlePoint> klineList;

    private final int klineRequestType = REQUEST_TYPE_KLINE;


    public OrderChooseKlineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new SkinCompatBackgroundHelper(this).loadFromAttributes(attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.order_choose_klin_fg, this, true);
        ButterKnife.bind(this, this);
        initChart();
    }

    /**
     * Runs from the constructor after ButterKnife.bind, because it uses the bound chartLayout and
     * mCandleChart; the null check keeps a single adapter if it runs again.
     */
    private void initChart() {
        if (adapter == null) {
            adapter = new KlineAdapter();
            adapter.setOffset(pageSize);
        }
        chartLayout.setDataDisplayType(DataMode.PAGING);
        chartLayout.setIndicatorType(IndicatorType.CANDLE);
        mCandleChart.setAdapter(adapter);

        // interactiveHandler is a field initializer, and those run before the constructor body, so
        // it already exists when it is handed to the chart here.
        mCandleChart.setInteractiveHandler(interactiveHandler);

        com.melritec.common.router.service.AccountService accountService = RouterTable
                .INSTANCE
                .openAccountService()
                .getServiceHolder()
                .getService();

        // Green-up colours when the account service reports isFinished, red-up otherwise.
        mCandleChart.setUpDown(accountService.isFinished() ? ColorScheme.GREEN_UP :
                ColorScheme.RED_UP);

        mCandleChart.setLanguageType(LanguageUtils.isEnglish() ? ChartLanguage.EN : ChartLanguage.CN);

        final MarketConfigureService configureService = ServiceLocator.instance.configureService().get();

        // Zone abbreviations the chart asks for are looked up in the market configure service.
        mCandleChart.setTimelineDataProvider(new TimelineDataProvider() {
            @Override
            public String getZoneAbbreviation(String timeZone) {
                return configureService.getZoneAbbreviation(timeZone);
            }
        });
    }

    /**
     * Bars are always daily. The market starts as HK and is replaced when the counter id matches
     * US, HK, Singapore or China, checked in that order. Sizing and adapter data come from
     * klineList, while points only go to the receive listener.
     */
    private void applyKlineData(List<OrderPoints> orderPoints, List<StockKLine> klines, List<CandlePoint> points) {
        period = TimeInterval.oneDay;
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
        int define = klineList.size();
        // cap the visible bar count at 365
        int maxRange = 365;
        // Example: 500 bars give gridSpacing 365 and enable the render; 200 bars give gridSpacing
        // 200 and disable it.
        mCandleChart.getRender().getConfig().gridSpacing = Math.min(define, maxRange);
        mCandleChart.getRender().setEnabled(define > maxRange);
        adapter.setData(period, market, klineList);
        this.orderPoints = orderPoints;
        this.klines = klines;
        loadingProgress.setVisibility(View.GONE);
        if (onKlineDataReceiveListener != null) {
            onKlineDataReceiveListener.onDataReceived(points);
        }
    }

    /**
     * Passes the user's chart count setting along with the requested count and target time.
     */
    private void requestKline(int type, long targetTime, int count) {
        MarketSettingService settingService = ServiceLocator.instance.settingService().get();
        int chartCount = settingService.getSettingCount();
        KLineDataManager.getInstance().loadKLine(type, counterId, chartCount, count, targetTime, true);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        applySkin(SkinCompatManager.getInstance().getCurSkinName());
    }

    @Override
    public void onKlineReceived(int klineType, List<ChartPoint> list, int chartNum, boolean multiple, List<OrderPoints> orderPoints, List<StockKLine> klines) {
        // Responses of another request type, or with no points, are ignored and the previous chart
        // stays as it was.
        if (klineType != klineRequestType || CollectionUtils.isEmpty(list)) {
            return;
        }
        this.klineNum = list.size();
        klineList = new ArrayList<>();
        // Every point must be a CandlePoint, or the cast throws.
        for (ChartPoint point : list) {
            klineList.add((CandlePoint) point);
        }
        // klineList is built before this call and read by applyKlineData inside the callback; the
        // order points and raw bars travel along in the lambda.
        KLineDataManager.getInstance().loadBars(counterId, klineList, points -> applyKlineData(orderPoints, klines, points));
    }

    @Override
    public void onPageVisible(boolean visible) {

    }

    @Override
    public String getCounterId() {
        return counterId;
    }

    public int getKlineNum() {
        return klineNum;
    }

    public List<OrderPoints> getOrderPoints() {
        return orderPoints;
    }

    public List<StockKLine> getmKlines() {
        return klines;
    }

    /**
     * Shows the spinner until applyKlineData hides it. An empty pScale keeps the current offset;
     * otherwise the price scale becomes the adapter offset. The listener is added before the
     * request is sent.
     */
    public void load(String counterId, String pScale, HighlightKlineListener highlightKlineListener, int settingCount, long targetTime) {
        loadingProgress.setVisibility(View.VISIBLE);
        this.counterId = counterId;
        if (!StringHelper2.isEmpty(pScale)) {
            pageSize = StockMarketUtils.getPriceScale(pScale);
            adapter.setOffset(pageSize);
        }
        this.highlightKlineListener = highlightKlineListener;
        KLineDataManager.getInstance().addListener(this);
        requestKline(klineRequestType, targetTime, settingCount);
    }

    /**
     * Undoes the addListener made in load and unregisters from EventBus if registered; call it
     * when the view is discarded.
     */
    public void release() {
        KLineDataManager.getInstance().removeListener(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void setHighlightKlineListener(HighlightKlineListener highlightKlineListener) {
        this.highlightKlineListener = highlightKlineListener;
    }

    public void setOnKlineDataReceiveListener(OnKlineDataReceiveListener onKlineDataReceiveListener) {
        this.onKlineDataReceiveListener = onKlineDataReceiveListener;
    }

    /**
     * onReset and onKlineUpdated call highlightKlineListener directly, so set one through load or
     * setHighlightKlineListener before the chart reports touches.
     */
    private final ChartTheme interactiveHandler = new ChartTheme() {
        @Override
        public void onReset() {
            highlightKlineListener.onRefresh();
        }

        @Override
        public void onRangeChanged(int prevOffset, int newOffset) {

        }

        @Override
        public void onKlineUpdated(ChartPoint chartPoint, @Nullable ChartPoint lastItem, @Nullable ArrayList<KlineMilestone> enterOrLeaveMilestone, int index, float distanceLeft, float distanceTop) {
            // When called from OrderKlineDrawing.drawForeground, lastItem is the item before the
            // touched one and index is the touched index; both are passed on as prevPoint and
            // prevIndex.
            highlightKlineListener.onHighlight(klineRequestType, chartPoint, lastItem, index);
        }

        @Override
        public void onEntityAdded(ChartPoint item) {

        }

        @Override
        public void onEntityRemoved(ChartPoint item) {

        }

        @Override
        public void onViewportChanged(int width, int count) {

        }

        @Override
        public void onTouchMove(MotionEvent me, float lastX, float lastY) {

        }

        @Override
        public void onDestroy() {

        }

        @Override
        public void onClear() {

        }

        // Lifting the finger schedules refreshRunnable in 1000 ms, and a new touch down cancels
        // it, so touching again within a second skips the reset.
        @Override
        public void onTouchUp() {
            TaskExecutor.postDelayed(refreshRunnable, 1000L);
        }

        @Override
        public void onTouchDown(MotionEvent event, float downX, float downY) {
            TaskExecutor.removeCallback(refreshRunnable);
        }
    };

    /**
     * A skin name of "night", in any letter case, selects night text colours for the layout and
     * the zoom line; any other name selects the day colours. The adapter is then given the last
     * period, market and bars again.
     */
    @Override
    public void applySkin(String skinName) {
        super.applySkin(skinName);
        if (chartLayout != null) {
            chartLayout.setColor(getResources().getColor("night".equalsIgnoreCase(skinName) ? R.color.text_color_1_night : R.color.text_color_1));
            chartLayout.setZoomLineColor(getResources().getColor("night".equalsIgnoreCase(skinName) ? R.color.text_color_1_night : R.color.text_color_1));
        }
        if (mCandleChart != null) {
            mCandleChart.postInvalidate();
        }
        if (adapter != null) {
            adapter.setData(period, market, klineList);
        }
    }

    /**
     * Tells the highlight listener, if one is set, to refresh, then clears the chart's touch state
     * and redraws.
     */
    final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (highlightKlineListener != null) {
                highlightKlineListener.onRefresh();
            }
            mCandleChart.getRender().resetTouch();
            mCandleChart.refresh();
        }

    };

    /**
     * Receives the bars passed back by loadBars once the adapter has been filled.
     */
    public interface OnKlineDataReceiveListener {

        void onDataReceived(List<CandlePoint> points);
    }

}
