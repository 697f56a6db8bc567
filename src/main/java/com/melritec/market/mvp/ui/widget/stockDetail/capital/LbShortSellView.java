/*
 * Shows a daily short-selling chart for one counter and pages in more data when the chart asks for
 * it. start() stores the counter id, the deal-or-hold type and the callback, builds the adapter
 * and indicator modules in initChart, then reloadData requests the first page from a US or non-US
 * endpoint. Each response is turned into CandlePoint objects by one of the apply methods, which
 * either replace the adapter's data or, for a page requested from onFirstData, append the points
 * while the raw list puts the new page in front. start must run first, since chartAdapter only
 * exists after initChart.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.capital;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback3;
import chart.CandlePoint;
import chart.ChartPoint;
import chart.ExtendedCandlePoint;
import app.chart.callback.ChartTheme;
import interactive.InteractiveHandler;
import com.ll.chart.TimelineDataProvider;

import com.ll.chart.Chart;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.entity.KlineMilestone;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.enumeration.MarketRegion;
import com.ll.chart.enumeration.TimeInterval;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringUtils;
import com.melritec.libplayer.util.ScreenUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.ShortSellData;
import com.melritec.market.mvp.model.entity.UsShortSellData;
import com.melritec.market.mvp.ui.chart.LbShortSellChartLayout;

import java.util.ArrayList;
import java.util.List;

public class LbShortSellView extends FrameLayout {

    /**
     * Page sizes are passed to the API as strings; only the US hold request uses the smaller one.
     */
    private final static String SHORT_PAGE_SIZE = "50";
    private final static String DEFAULT_PAGE_SIZE = "100";

    /**
     * Converts between the seconds used by API timestamps and the paging index and the
     * milliseconds used by chart points.
     */
    public static final int MILLIS_PER_SECOND = 1000;

    @BindView(R2.id.chart_layout)
    LbShortSellChartLayout chartLayout;
    @BindView(R2.id.candle_chart)
    Chart mCandleChart;
    @BindView(R2.id.loading_progress)
    ProgressBar loadingProgress;

    /**
     * Created once by initChart and reused by later start calls; every apply method writes to it,
     * so it must exist before any response arrives.
     */
    private KlineAdapter chartAdapter;
    private final List<CandlePoint> klineData = new ArrayList<>();

    private ShortSellType shortSellType;
    private String counterId;
    private ChartCallback callback;
    /**
     * Raw rows for non-US counters, with each newly paged batch placed before the rows already
     * held; usShortSellList plays the same role for US counters.
     */
    private List<ShortSellData> shortSellList = new ArrayList<>();
    private List<UsShortSellData> usShortSellList = new ArrayList<>();

    private SourcesListener sourcesListener;

    /**
     * Chart gestures drive refresh and paging: a touch cancels a pending refresh, lifting the
     * finger schedules one a second later, and onFirstData requests another page.
     */
    private final ChartTheme interactionHandler = new InteractiveHandler() {

        @Override
        public void onReset() {
            if (callback != null) {
                callback.onRefresh();
            }
        }

        @Override
        public void onTouchUp() {
            // A new touch within that second removes the pending runnable, so repeated gestures
            // keep postponing the refresh.
            TaskExecutor.postDelayed(refreshRunnable, MILLIS_PER_SECOND);
        }

        @Override
        public void onTouchDown(MotionEvent event, float downX, float downY) {
            TaskExecutor.removeCallback(refreshRunnable);
        }

        @Override
        public void onRangeChanged(int start, int end) {

        }

        @Override
        public void onKlineUpdated(ChartPoint viewData, @Nullable ChartPoint previousData, @Nullable ArrayList<KlineMilestone> milestones, int positionX, float touchX, float touchY) {
            if (callback != null) {
                // isLeft is true when the touch lies in the left half of the screen, e.g. touchX
                // 400 on a 1080-pixel-wide screen is below 540.
                callback.onKlineSelected(viewData, previousData, positionX, touchX < ScreenUtils.getScreenWidth(getContext()) / 2);
            }
        }

        @Override
        public void onFirstData(ChartPoint chartPoint) {
            // With no point there is no time to page from, so no request is sent and the spinner
            // is not shown.
            if (chartPoint == null) {
                return;
            }
            // the earliest loaded point's time in seconds is the paging index
            String index = String.valueOf(chartPoint.getTime()/MILLIS_PER_SECOND);

            // E.g. a point at 1234567000 ms gives the index "1234567"; isMore true makes the reply
            // extend the existing chart instead of replacing it.
            showLoadingProgress();
            if (StockMarketUtils.isUsCounter(counterId)) {
                loadUsShortSell(index, shortSellType, true);
            } else {
                loadShortSell(index, shortSellType, true);
            }

        }

        public void onPointClick(ChartPoint viewData) {

        }

        @Override
        public void onViewportChanged(int minIndex, int maxIndex) {

        }

        @Override
        public void onTouchMove(MotionEvent event, float chartX, float chartY) {

        }
    };
    private boolean showLoading = true;


    /**
     * Runs one second after a touch ends: it notifies the callback, resets the render's touch
     * state and redraws the chart.
     */
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (callback != null){
                callback.onRefresh();
            }
            mCandleChart.getRender().resetTouch();
            mCandleChart.refresh();
        }
    };

    public LbShortSellView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes this FrameLayout the parent, so ButterKnife can
        // find the chart views in this view's own hierarchy.
        LayoutInflater.from(context).inflate(R.layout.market_fragment_short_sell_lb, this, true);
        ButterKnife.bind(this, this);
    }


    /**
     * Turns one page of non-US trade rows into chart points. The close price fills all four price
     * slots, so each point is flat; timestamps arrive in seconds and are scaled to milliseconds
     * (e.g. "1234567" becomes 1234567000), and the rate is multiplied by 100, so 0.125 becomes
     * 12.5.
     */
    private void applyDealData(FPageResult<ShortSellData> result, boolean isMore) {
        // A null result leaves both the chart and the list unchanged; the caller still hides the
        // spinner.
        if (result == null) return;
        List<ShortSellData> list = result.list;
        List<CandlePoint> candlePoints = new ArrayList<>();
        for (ShortSellData data : list) {
            candlePoints.add(new CandlePoint(StockMarketUtils.getPriceScale(data.getClose()), NumberUtils.toDouble(data.getClose()) , NumberUtils.toDouble(data.getClose())
                    , NumberUtils.toDouble(data.getClose()), NumberUtils.toDouble(data.getClose()), NumberUtils.toDouble(data.getAmount())
                    , NumberUtils.toDouble(data.getBalance()) , "1.0" , "0.0", NumberUtils.toLong(data.getTimestamp()) * MILLIS_PER_SECOND, 0,
                    NumberUtils.toDouble(data.getAmount()), NumberUtils.toDouble(data.getRate()) * 100, 0.0
                    , NumberUtils.toDouble(data.getTotal_amount())));
        }
        // First load: the rows are added to shortSellList and the adapter's data is replaced for a
        // one-day interval in the counter's market.
        if (!isMore) {
            shortSellList.addAll(list);
            chartAdapter.setData(TimeInterval.oneDay, resolveMarket(counterId), candlePoints);
        } else {
            // Paging: the new page goes in front of the rows already held, reusing the response's
            // own list as the new backing list, while the adapter receives only the new points.
            list.addAll(shortSellList);
            shortSellList = list;
            chartAdapter.appendItems(candlePoints);
        }
    }

    /**
     * Same conversion as applyDealData, but the cost field fills every price slot and the extra
     * value where the deal version passes the total amount.
     */
    private void applyHoldData(FPageResult<ShortSellData> result, boolean isMore) {
        if (result == null) return;
        List<ShortSellData> list = result.list;
        List<CandlePoint> candlePoints = new ArrayList<>();
        for (ShortSellData data : list) {
            candlePoints.add(new CandlePoint(StockMarketUtils.getPriceScale(data.getCost()), NumberUtils.toDouble(data.getCost()), NumberUtils.toDouble(data.getCost())
                    , NumberUtils.toDouble(data.getCost()), NumberUtils.toDouble(data.getCost()), NumberUtils.toDouble(data.getAmount())
                    , NumberUtils.toDouble(data.getBalance()) , "1.0" , "0.0", NumberUtils.toLong(data.getTimestamp()) * MILLIS_PER_SECOND, 0,
                    NumberUtils.toDouble(data.getAmount()), NumberUtils.toDouble(data.getRate()) * 100, NumberUtils.toDouble(data.getCost()), 0.0));
        }
        if (!isMore) {
            shortSellList.addAll(list);
            chartAdapter.setData(TimeInterval.oneDay, resolveMarket(counterId), candlePoints);
        } else {
            list.addAll(shortSellList);
            shortSellList = list;
            chartAdapter.appendItems(candlePoints);
        }
    }


    /**
     * Checks US first, then HK, Singapore and China; a counter that matches none of them falls
     * back to HK.
     */
    private MarketRegion resolveMarket(String counterId) {
        MarketRegion marketRegion = MarketRegion.HK;
        if (StockMarketUtils.isUsCounter(counterId)) {
            marketRegion = MarketRegion.US;
        } else if (StockMarketUtils.isHkCounter(counterId)) {
            marketRegion = MarketRegion.HK;
        } else if (StockMarketUtils.isSingaporeCounter(counterId)) {
            marketRegion = MarketRegion.SG;
        } else if (StockMarketUtils.isChinaStock(counterId)) {
            marketRegion = MarketRegion.CN;
        }
        return marketRegion;
    }

    /**
     * Turns US short-position rows into ExtendedCandlePoint objects, reporting result.sources to
     * the listener first, so it is updated even for an empty page. Current shares short fill the
     * volume slots, average daily share volume and days to cover go into the extra fields, and the
     * close price fills every price slot.
     */
    private void applyUsHoldData(FPageResult<UsShortSellData> result, boolean isMore) {
        if(result != null) {
            if (sourcesListener != null) {
                sourcesListener.onSourcesChanged(result.sources);
            }
            List<UsShortSellData> list = result.list;
            List<CandlePoint> candlePoints = new ArrayList<>();
            for (UsShortSellData data : list) {
                candlePoints.add(new ExtendedCandlePoint(StockMarketUtils.getPriceScale(data.getClose())
                        , NumberUtils.toDouble(data.getClose()), NumberUtils.toDouble(data.getClose()),
                        NumberUtils.toDouble(data.getClose()), NumberUtils.toDouble(data.getClose()),
                        NumberUtils.toDouble(data.getCurrent_shares_short()), NumberUtils.toDouble(data.getCurrent_shares_short()),
                        NumberUtils.toDouble(data.getAvg_daily_share_volume()),
                        "1.0", "0.0", NumberUtils.toLong(data.getTimestamp()) * MILLIS_PER_SECOND, 0,
                        NumberUtils.toDouble(data.getCurrent_shares_short()), NumberUtils.toDouble(data.getRate()) * 100,
                        NumberUtils.toDouble(data.getClose()), 0.0,
                        NumberUtils.toDouble(data.getDays_to_cover())));
            }
            if (!isMore) {
                usShortSellList.addAll(list);
                chartAdapter.setData(TimeInterval.oneDay, resolveMarket(counterId), candlePoints);
            } else {
                list.addAll(usShortSellList);
                usShortSellList = list;
                chartAdapter.appendItems(candlePoints);
            }
        }
    }

    /**
     * counterId must already be set here, because the US-only SHORT_SELL_DAY module is chosen from
     * it; the interactive handler is attached so gestures reach the refresh and paging logic.
     */
    private void initChart() {
        if (chartAdapter == null) {
            chartAdapter = new KlineAdapter();
            chartAdapter.setOffset(3);
        }
        chartLayout.switchModule(IndicatorType.CANDLE);
        chartLayout.switchModule(IndicatorType.VOLUME);
        chartLayout.switchModule(IndicatorType.SHORT_SELL);
        if (StockMarketUtils.isUsCounter(counterId)) {
            chartLayout.switchModule(IndicatorType.SHORT_SELL_DAY);
        }
        mCandleChart.setAdapter(chartAdapter);
        mCandleChart.setInteractiveHandler(interactionHandler);
        // Returns an empty abbreviation for any input string.
        mCandleChart.setTimelineDataProvider(new TimelineDataProvider() {
            @Override
            public String getZoneAbbreviation(String s) {
                return "";
            }
        });
    }

    private void showLoadingProgress() {
        if (showLoading) {
            loadingProgress.setVisibility(VISIBLE);
        }
    }

    private void hideLoadingProgress() {
        loadingProgress.setVisibility(GONE);
    }

    /**
     * Requests one page of non-US data: deal rows from the trades endpoint and hold rows from the
     * positions endpoint, both with page size 100. A type matching neither constant sends no
     * request. Every handled reply or failure hides the spinner, and a failure only logs its
     * message, leaving the chart as it was.
     */
    private void loadShortSell(String index, ShortSellType type, boolean isMore) {
        if (ShortSellType.SHORT_DEAL == type) {
            ApiCache.loadCacheOnly(MarketApi2.instance.getShortTrades(counterId, index, DEFAULT_PAGE_SIZE), new RequestCallback3<FPageResult<ShortSellData>>() {
                @Override
                public void onReqSuccess(FPageResult<ShortSellData> shortSellDataFPageResult) {
                    applyDealData(shortSellDataFPageResult, isMore);
                    hideLoadingProgress();
                }

                @Override
                public void onReqSuccess(boolean isCache, FPageResult<ShortSellData> shortSellDataFPageResult) {
                    applyDealData(shortSellDataFPageResult, isMore);
                    hideLoadingProgress();
                }

                @Override
                public void onReqFailed(int i, String s) {
                    LogUtils2.log(s);
                    hideLoadingProgress();
                }
            });
        } else if (ShortSellType.SHORT_HOLD == type) {
            ApiCache.loadCacheOnly(MarketApi2.instance.getShortPositions(counterId, index, DEFAULT_PAGE_SIZE), new RequestCallback3<FPageResult<ShortSellData>>() {
                @Override
                public void onReqSuccess(FPageResult<ShortSellData> shortSellDataFPageResult) {

                }

                @Override
                public void onReqSuccess(boolean isCache, FPageResult<ShortSellData> shortSellDataFPageResult) {
                    applyHoldData(shortSellDataFPageResult, isMore);
                    hideLoadingProgress();
                }

                @Override
                public void onReqFailed(int i, String s) {
                    LogUtils2.log(s);
                    hideLoadingProgress();
                }
            });
        }
    }

    /**
     * US counterpart of loadShortSell; the hold request asks for 50 rows and the deal request for
     * 100.
     */
    private void loadUsShortSell(String index, ShortSellType type, boolean isMore) {
        if (ShortSellType.SHORT_DEAL == type) {
            ApiCache.loadCacheOnly(MarketApi2.instance.getUsShortTrades(counterId, index, DEFAULT_PAGE_SIZE), new RequestCallback3<FPageResult<UsShortSellData>>() {
                @Override
                public void onReqSuccess(FPageResult<UsShortSellData> shortSellDataFPageResult) {

                }

                @Override
                public void onReqSuccess(boolean isCache, FPageResult<UsShortSellData> result) {
                    // Only the row list is passed on, so this path does not report sources to the
                    // listener.
                    if(result != null) {
                        applyUsDealData(result.list, isMore);
                    }
                    hideLoadingProgress();
                }

                @Override
                public void onReqFailed(int i, String s) {
                    LogUtils2.log(s);
                    hideLoadingProgress();
                }
            });
        } else if (ShortSellType.SHORT_HOLD == type) {
            ApiCache.loadCacheOnly(MarketApi2.instance.getUsShortPositions(counterId, index, SHORT_PAGE_SIZE), new RequestCallback3<FPageResult<UsShortSellData>>() {
                @Override
                public void onReqSuccess(FPageResult<UsShortSellData> shortSellDataFPageResult) {

                }

                @Override
                public void onReqSuccess(boolean isCache, FPageResult<UsShortSellData> shortSellDataFPageResult) {
                    applyUsHoldData(shortSellDataFPageResult, isMore);
                    hideLoadingProgress();
                }

                @Override
                public void onReqFailed(int i, String s) {
                    LogUtils2.log(s);
                    hideLoadingProgress();
                }
            });
        }
    }

    /**
     * Builds points from US trade rows whose volume is the sum of the two amount fields, e.g. 300
     * and 200 give 500; the ny amount also fills the next volume slot and the close price the one
     * after it. A null list returns at once without touching the chart or usShortSellList.
     */
    public void applyUsDealData(List<UsShortSellData> list, boolean isMore) {
        if (list == null) return;
        List<CandlePoint> candlePoints = new ArrayList<>();
        for (UsShortSellData data : list) {
            ExtendedCandlePoint extendedCandlePoint = new ExtendedCandlePoint(StockMarketUtils.getPriceScale(data.getClose())
                    , NumberUtils.toDouble(data.getClose()), NumberUtils.toDouble(data.getClose())
                    , NumberUtils.toDouble(data.getClose()), NumberUtils.toDouble(data.getClose())
                    , NumberUtils.toDouble(data.getNus_amount()) + NumberUtils.toDouble(data.getNy_amount())
                    , NumberUtils.toDouble(data.getNy_amount()), NumberUtils.toDouble(data.getClose()),
                    "1.0", "0.0", NumberUtils.toLong(data.getTimestamp()) * MILLIS_PER_SECOND, 0,
                    NumberUtils.toDouble(data.getNus_amount()) + NumberUtils.toDouble(data.getNy_amount()), NumberUtils.toDouble(data.getRate()) * 100
                    , 0.0, NumberUtils.toDouble(data.getTotal_amount()),
                    NumberUtils.toDouble(data.getDays_to_cover()));
            // 将值存入对象中，图表拿出里面的值做显示
            extendedCandlePoint.setRemark(data.getNus_amount());
            extendedCandlePoint.setTag(data.getNy_amount());
            candlePoints.add(extendedCandlePoint);
        }
        if (!isMore) {
            usShortSellList.addAll(list);
            chartAdapter.setData(TimeInterval.oneDay, resolveMarket(counterId), candlePoints);
        } else {
            // As in the other apply methods, the new rows go in front of those already held, while
            // the adapter gets only the new points.
            list.addAll(usShortSellList);
            usShortSellList = list;
            chartAdapter.appendItems(candlePoints);
        }
    }

    /**
     * Redraws from the data already in the adapter; no request is sent.
     */
    public void refreshChart() {
        mCandleChart.refresh();
    }

    public void setSourcesUpdateListener(SourcesListener sourcesUpdateListener) {
        this.sourcesListener = sourcesUpdateListener;
    }

    /**
     * Loads with an empty index and isMore false, so the result replaces the chart data; start
     * must have set counterId, the type and the adapter.
     */
    public void reloadData() {
        if(StockMarketUtils.isUsCounter(counterId)) {
            loadUsShortSell("", shortSellType, false);
        } else {
            loadShortSell("", shortSellType, false);
        }
    }

    /**
     * An empty counter id returns without changing any state. Otherwise the fields are set before
     * initChart, which reads counterId, and the first load follows.
     */
    public void start(String counterId, ShortSellType type, ChartCallback chartCallback){
        if (StringUtils.isEmpty(counterId)){
            return;
        }
        this.counterId = counterId;
        mCandleChart.setCounterId(counterId);
        this.shortSellType = type;
        callback = chartCallback;
        initChart();
        reloadData();
    }


    /**
     * Chooses which pair of endpoints and which apply method each load uses.
     */
    public enum ShortSellType {
        SHORT_DEAL(0), SHORT_HOLD(1);

        final int nativeInt;

        ShortSellType(int i) {
            nativeInt = i;
        }
    }

    /**
     * onRefresh fires on a chart reset and one second after a touch ends; onKlineSelected receives
     * the point under the touch and whether it is in the left half of the screen.
     */
    public interface ChartCallback {
        void onRefresh();
        void onKlineSelected(ChartPoint viewData, @Nullable ChartPoint previousData, int index, boolean isLeft);
    }

    /**
     * onSourcesChanged receives the sources value from each US hold response.
     */
    public interface SourcesListener {
        void onSourcesChanged(int sources);
        void onSourcesLoaded(int sources);
    }

}
