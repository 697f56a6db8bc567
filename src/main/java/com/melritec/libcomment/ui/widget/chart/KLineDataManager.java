/*
 * Process-wide singleton that fetches K-line bars for a counter id and turns them into CandlePoint
 * objects. It marks the days on which trades happened and pushes the result to the registered
 * KlineDataView listeners whose counter id matches. loadKLine starts the chain: loadKLines
 * requests and filters the bars, then loadOrderPoints fetches trade history, tags bars, notifies
 * listeners and replaces the KlineCache entries. The constructor binds a market-clear handler that
 * drops cached data on warning trade statuses, at most once per two minutes. computeStartTime and
 * computeDaysSince work out the query window, and loadBars stamps trading status onto bars,
 * fetching the quote first when it is not cached.
 */
package com.melritec.libcomment.ui.widget.chart;

import android.text.TextUtils;

import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.OrderPoints;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockKLine;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.ws.WSApi;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.libcomment.entity.CommentOrder;
import com.ll.chart.enumeration.TradeSide;

import app.community.api.SocialApi;
import callback.RequestCallback2;
import chart.CandlePoint;
import chart.ChartPoint;
import app.option.ServiceLocator;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lb.quote.gateway.MarketClearOuterClass;

public class KLineDataManager {
    private static final int DEFAULT_LINE_TYPE = 1;
    private static final int DEFAULT_LIMIT = 310;

    private KLineDataManager() {
        // Runs once, when the holder class creates the instance, so the market-clear handler is
        // bound exactly once.
        WSApi.bindMarketClear(KLineDataManager.this::onMarketClear);
    }

    /**
     * The JVM initializes the holder class lazily, on the first getInstance call, and only once,
     * so no explicit locking is needed.
     */
    private static class SingletonHolder {
        private static final KLineDataManager INSTANCE = new KLineDataManager();

        private static KLineDataManager getInstance() {
            return INSTANCE;
        }
    }

    public static KLineDataManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Being a set, registering the same view twice keeps one entry; notification matches views by
     * counter id, ignoring case.
     */
    private final Set<KlineDataView> listeners = new HashSet<>();
    /**
     * Set when a market clear empties the cache and reset two minutes later; while it is true,
     * further warning statuses are ignored.
     */
    private boolean delayedRefresh;

    /**
     * Clamps the close into the bar's [low, high] range and returns the original string of the
     * bound it hits; e.g. close 10.5 with high 10.2 yields "10.2".
     */
    private String getClampedClose(StockKLine kLine) {
        if (NumberUtils.parseValue(kLine.getClose()) > NumberUtils.parseValue(kLine.getHigh())) {
            return kLine.getHigh();
        }
        if (NumberUtils.parseValue(kLine.getClose()) < NumberUtils.parseValue(kLine.getLow())) {
            return kLine.getLow();
        }
        return kLine.getClose();
    }

    /**
     * Same clamping as getClampedClose, applied to the open price.
     */
    private String getClampedOpen(StockKLine kLine) {
        if (NumberUtils.parseValue(kLine.getOpen()) > NumberUtils.parseValue(kLine.getHigh())) {
            return kLine.getHigh();
        }
        if (NumberUtils.parseValue(kLine.getOpen()) < NumberUtils.parseValue(kLine.getLow())) {
            return kLine.getLow();
        }
        return kLine.getOpen();
    }


    /**
     * Clamps limit into 1..1000 before the request; e.g. 1500 becomes 1000 and 0 becomes 1.
     * onlyPrice only reaches buildBars.
     */
    private void loadKLines(int lineType, final String counterId, int days, int limit, final long time, final boolean onlyPrice) {
        if (limit > 1000) {
            limit = 1000;
        } else if (limit < 1) {
            limit = 1;
        }
        SocialApi.api.getKlines(lineType, limit, "", counterId, 0, days).enqueue(new RequestCallback2<FPageResult<StockKLine>>() {
            @Override
            public void onReqSuccess(FPageResult<StockKLine> result) {
                // A null result notifies loading with true, an empty list with false; in both
                // cases no points or cache updates follow.
                if (result == null) {
                    callNotifyLoading(KLineDataManager.this, counterId, true);
                    return;
                }
                List<StockKLine> list = result.getList();
                if (CollectionUtils.isEmpty(list)) {
                    callNotifyLoading(KLineDataManager.this, counterId, false);
                    return;
                }
                List<StockKLine> chartList = new ArrayList<>();
                for (StockKLine stockKLine : list) {
                    // Keeps bars whose timestamp, converted to seconds and then to normalized
                    // milliseconds, is not earlier than the start time.
                    if (DateUtils.normalizeTime(NumberUtils.toSeconds(stockKLine.getTimestamp()) * 1000L) >= time) {
                        chartList.add(stockKLine);
                    }
                }
                List<ChartPoint> points = buildBars(chartList, onlyPrice);
                // Current time in seconds, used as the upper bound of the trade-history request.
                long endTime = System.currentTimeMillis() / 1000;
                // The filtered bar count becomes the limit, which later keys the cache entries;
                // this path always passes harvestReference as false.
                callLoadOrderPoints(KLineDataManager.this, counterId, endTime, chartList.size(),
                        lineType, points, days, false, chartList, time);
            }

            @Override
            public void onReqFailed(int code, String msg) {
                callNotifyLoading(KLineDataManager.this, counterId, true);
            }
        });
    }

    private void loadOrderPoints(final String counterId,
                                 long endTime,
                                 final int limit,
                                 final int lineType,
                                 final List<ChartPoint> points,
                                 final int days,
                                 final boolean harvestReference,
                                 final List<StockKLine> kLines,
                                 final long time) {
        // Requests up to 1000 trades between the start time (converted from milliseconds to
        // seconds) and endTime.
        SocialApi.api.getHistoryTrades(counterId, endTime + "", "",
                "1000", (time / 1000) + "").enqueue(new RequestCallback2<FPageResult<OrderPoints>>() {
            @Override
            public void onReqSuccess(FPageResult<OrderPoints> pointsFPageResult) {
                // Without a result, listeners still receive the untagged points with null order
                // points, and only the bar cache entry is replaced.
                if (pointsFPageResult == null) {
                    callNotifyPoints(KLineDataManager.this, lineType, counterId, points, days, harvestReference, null, kLines);
                    callNotifyLoading(KLineDataManager.this, counterId, harvestReference);
                    KlineCache.getInstance().removeKlines(counterId, lineType, days, limit);
                    KlineCache.getInstance().putKlines(counterId, lineType, days, points, limit);
                    return;
                }
                final List<OrderPoints> orderPointsList = pointsFPageResult.getList();
                if (!CollectionUtils.isEmpty(orderPointsList)) {
                    // Each order tags every bar on the same calendar day, so a later order on that
                    // day overwrites an earlier one's style; e.g. a buy-only order then a
                    // sell-only order leaves SELL.
                    for (OrderPoints orderPoints : orderPointsList) {
                        for (ChartPoint chartPoint : points) {
                            Date pointTime = new Date(chartPoint.getTime());
                            Date orderTime = new Date(orderPoints.getTimestamp() * 1000L);
                            if (DateUtils.isSameDay(pointTime, orderTime)) {
                                // The cast holds because buildBars creates only CandlePoint
                                // instances.
                                CandlePoint candlePoint = (CandlePoint) chartPoint;
                                boolean isBuy = orderPoints.getBuy() != null;
                                boolean isSell = orderPoints.getSell() != null;
                                // A single order carrying both a buy and a sell marks the day as
                                // TRANSACT.
                                if (isBuy && isSell) {
                                    candlePoint.setStyle(TradeSide.TRANSACT);
                                } else if (isSell) {
                                    candlePoint.setStyle(TradeSide.SELL);
                                } else if (isBuy) {
                                    candlePoint.setStyle(TradeSide.BUY);
                                }
                            }
                        }
                    }
                }
                // No scheduler is applied, so the filter and the subscriber run synchronously on
                // the calling thread; listeners and the bar cache receive the filtered list.
                Observable.fromIterable(points)
                        .filter(chartPoint -> DateUtils.normalizeTime(chartPoint.getTime() * 1000L) >= time)
                        .toList()
                        .subscribe(
                                list -> {
                                    callNotifyPoints(KLineDataManager.this, lineType, counterId, list, days, harvestReference, orderPointsList, kLines);
                                    callNotifyLoading(KLineDataManager.this, counterId, harvestReference);
                                    // Each cache entry is removed before it is put again; order
                                    // points and raw lines are keyed by counter id and limit, bars
                                    // also by line type and days.
                                    KlineCache.getInstance().removeOrderPoints(counterId, limit);
                                    KlineCache.getInstance().putOrderPoints(counterId, limit, orderPointsList);
                                    KlineCache.getInstance().removeStockKlines(counterId, limit);
                                    KlineCache.getInstance().putStockKlines(counterId, limit, kLines);
                                    KlineCache.getInstance().removeKlines(counterId, lineType, days, limit);
                                    KlineCache.getInstance().putKlines(counterId, lineType, days, list, limit);
                                }, throwable -> {
                                }
                        );
            }

            @Override
            public void onReqFailed(int code, String msg) {
                // A failed request ends the same way as a null result: untagged points, no order
                // points, and only the bar cache refreshed.
                callNotifyPoints(KLineDataManager.this, lineType, counterId, points, days, harvestReference, null, kLines);
                callNotifyLoading(KLineDataManager.this, counterId, harvestReference);
                KlineCache.getInstance().removeKlines(counterId, lineType, days, limit);
                KlineCache.getInstance().putKlines(counterId, lineType, days, points, limit);
            }
        });
    }

    /**
     * All four OHLC strings must be non-empty; buildBars skips any line missing one.
     */
    private boolean isValidLine(StockKLine line) {
        return !StringHelper2.isEmpty(line.getHigh()) && !StringHelper2.isEmpty(line.getOpen())
                && !StringHelper2.isEmpty(line.getLow()) && !StringHelper2.isEmpty(line.getClose());
    }

    /**
     * 重置延迟刷新
     */
    private void resetDelayedRefresh() {
        // Posted by onMarketClear with a 120000 ms delay; once it runs, the next warning status
        // clears the cache again.
        delayedRefresh = false;
    }

    /**
     * 满足交易状态条件时清除该市场的缓存，2分钟内不再重复清除
     */
    private void onMarketClear(MarketClearOuterClass.MarketClear mMarketClear) {
        if (mMarketClear == null) {
            return;
        }
        int tradeStatus = mMarketClear.getTradeStatus();
        String market = mMarketClear.getMarket();
        // The market code is passed to removeByCounterId; the 2 * 60 * 1000 delay is 120000 ms.
        if (StockMarketUtils.isWarningStatus(tradeStatus) && !delayedRefresh) {
            KlineCache.getInstance().removeByCounterId(market);
            delayedRefresh = true;
            TaskExecutor.postDelayed(this::resetDelayedRefresh, 2 * 60 * 1000);
        }
    }

    /**
     * Runs after a quote fetch; if the stock is still not cached, the bars are delivered
     * unchanged.
     */
    private void deliverStockBars(String counterId, List<CandlePoint> data, BarsCallback callback) {
        Stock stock = QuoteDataCenter.getInstance().getCachedStock(counterId);
        if (stock != null) {
            applyTradeStatus(stock, data, callback);
        } else {
            callback.onBarsReady(data);
        }

    }

    private void notifyOrderPoints(int lineType,
                                   String counterId,
                                   List<ChartPoint> points,
                                   int days,
                                   boolean harvestReference,
                                   List<OrderPoints> orderPoints,
                                   List<StockKLine> stockKlines) {
        // Only views whose counter id equals the request's, ignoring case, receive the data.
        if (!CollectionUtils.isEmpty(listeners)) {
            for (KlineDataView view : listeners) {
                if (view != null && view.getCounterId().equalsIgnoreCase(counterId)) {
                    view.onKlineReceived(
                            lineType,
                            points,
                            days,
                            harvestReference,
                            orderPoints,
                            stockKlines);
                }
            }
        }
    }

    /**
     * Forwards the loading flag to onPageVisible of each view whose counter id matches.
     */
    private void notifyLoading(String counterId, boolean loading) {
        if (!CollectionUtils.isEmpty(listeners)) {
            for (KlineDataView view : listeners) {
                if (view != null && view.getCounterId().equalsIgnoreCase(counterId)) {
                    view.onPageVisible(loading);
                }
            }
        }
    }

    /**
     * Mutates the given points, setting each one's selected flag to whether the stock's trade
     * status equals 1001, and hands them back in a new list.
     */
    private void applyTradeStatus(Stock stock, List<CandlePoint> data, BarsCallback callback) {
        List<CandlePoint> bars = new ArrayList<>();
        boolean isTrading = stock.getTrade_status() == 1001;
        for (int i = 0; i < data.size(); i++) {
            CandlePoint point = data.get(i);
            point.setSelected(isTrading);
            bars.add(point);
        }
        callback.onBarsReady(bars);
    }

    /**
     * Receives the bars from loadBars, either synchronously or after a quote fetch.
     */
    public interface BarsCallback {
        void onBarsReady(List<CandlePoint> bars);
    }

    /**
     * 构造条数据
     */
    public List<ChartPoint> buildBars(List<StockKLine> kLineList, boolean onlyPrice) {
        // The price scale comes from the last line's close, falling back to 3 when that close is
        // empty; precision is 1 for price-only bars, otherwise the user setting.
        if (CollectionUtils.isEmpty(kLineList)) {
            return new ArrayList<>();
        }
        List<ChartPoint> chartPoints = new ArrayList<>();
        StockKLine currentLine = kLineList.get(Math.max(kLineList.size() - 1, 0));
        int scale = (currentLine == null || StringHelper2.isEmpty(currentLine.getClose())) ? 3
                : StockMarketUtils.getPriceScale(currentLine.getClose());
        int precision = onlyPrice ? 1
                : ServiceLocator.instance.settingService().get().getSettingCount();
        for (StockKLine line : kLineList) {
            if (!isValidLine(line)) {
                continue;
            }
            // Timestamps are converted to seconds and then to milliseconds for the point's time.
            long time = NumberUtils.toSeconds(line.getTimestamp()) * 1000L;
            chartPoints.add(new CandlePoint(
                    scale,
                    NumberUtils.parseAmount(getClampedOpen(line)),
                    NumberUtils.parseAmount(line.getHigh()),
                    NumberUtils.parseAmount(line.getLow()),
                    NumberUtils.parseAmount(getClampedClose(line)),
                    NumberUtils.parseAmount(line.getAmount()),
                    NumberUtils.parseAmount(line.getBalance()),
                    line.getFactor_a(),
                    line.getFactor_b(),
                    time,
                    precision, 0.0));
        }
        return chartPoints;
    }

    /**
     * load初始化数据
     */
    public void loadKLine(int type, String counterId, int days, int limit, long time, boolean isReference) {
        // isReference arrives in loadKLines as onlyPrice, so it only selects the precision in
        // buildBars.
        loadKLines(type, counterId, days, limit, time, isReference);
    }

    /**
     * Types 1 to 4 start 1, 3, 6 or 12 months before nowTime; type 0 starts from the orders; any
     * other type leaves 0. Every result is normalized.
     */
    public long computeStartTime(int klineQueryType,
                                 List<CommentOrder> orders,
                                 long nowTime,
                                 long oldestUpdate) {
        long startTime = 0;
        switch (klineQueryType) {
            case 1:
                startTime = DateUtils.subtractMonths(1, nowTime);
                break;
            case 0:
                startTime = oldestUpdate;
                // With no orders, oldestUpdate is used as given.
                if (!CollectionUtils.isEmpty(orders)) {
                    // Starts from the last order's time and scans all orders for the minimum, so
                    // their order in the list does not matter.
                    long oldDate = orders.get(orders.size() - 1).getUpdated_at() * 1000L;
                    for (CommentOrder order : orders) {
                        long orderTime = order.getUpdated_at() * 1000L;
                        if (orderTime < oldDate) {
                            oldDate = orderTime;
                        }
                    }
                    // oldestUpdate is in seconds
                    long oldestUpdateMillis = oldestUpdate * 1000L;
                    // If the oldest order is under 30 days before oldestUpdate, start one month
                    // before oldestUpdate; e.g. 10 days gives oldestUpdate minus one month, 45
                    // days gives the oldest order's time.
                    if (DateUtils.daysBetween(oldDate, oldestUpdateMillis) < 30) {
                        startTime = DateUtils.subtractMonths(1, oldestUpdateMillis);
                    } else {
                        startTime = oldDate;
                    }
                }
                break;
            case 2:
                startTime = DateUtils.subtractMonths(3, nowTime);
                break;
            case 3:
                startTime = DateUtils.subtractMonths(6, nowTime);
                break;
            case 4:
                startTime = DateUtils.subtractMonths(12, nowTime);
                break;
            default:
                break;
        }
        startTime = DateUtils.normalizeTime(startTime);
        return startTime;
    }

    /**
     * Reads the current time for the start calculation, then again for the day count from that
     * start to now.
     */
    public int computeDaysSince(int klineQueryType, List<CommentOrder> orders, long oldestUpdate) {
        long nowTime = System.currentTimeMillis();
        long time = computeStartTime(klineQueryType, orders, nowTime, oldestUpdate);
        return DateUtils.daysBetween(time, System.currentTimeMillis());
    }

    public void loadBars(String counterId, List<CandlePoint> data, BarsCallback callback) {
        // An empty counter id returns without ever invoking the callback.
        if (TextUtils.isEmpty(counterId)) {
            return;
        }
        Stock stock = QuoteDataCenter.getInstance().getCachedStock(counterId);
        // A cached stock delivers the bars synchronously; otherwise a single quote for this id is
        // requested with line number and index 0, and the cache is re-read in deliverStockBars.
        if (stock != null) {
            applyTradeStatus(stock, data, callback);
        } else {
            List<StockQuoteParam> quoteParamList = new ArrayList<>();
            StockQuoteParam stockQuoteParam = new StockQuoteParam();
            stockQuoteParam.setCounter_id(counterId);
            stockQuoteParam.setLast_line_no(0);
            stockQuoteParam.setIndex(0);
            quoteParamList.add(stockQuoteParam);
            QuoteDataCenter.getInstance().fetchStockQuotes(quoteParamList, () -> {
                deliverStockBars(counterId, data, callback);
            });
        }
    }

    public void addListener(KlineDataView listener) {
        listeners.add(listener);
    }

    public void removeListener(KlineDataView listener) {
        listeners.remove(listener);
    }

    /**
     * These static forwarders let the anonymous request callbacks reach the private instance
     * methods through KLineDataManager.this.
     */
    static void callLoadOrderPoints(KLineDataManager obj,
                                    String counterId,
                                    long endTime,
                                    int limit,
                                    int lineType,
                                    List<ChartPoint> points,
                                    int days,
                                    boolean harvestReference,
                                    List<StockKLine> kLines,
                                    long time) {
        obj.loadOrderPoints(counterId, endTime, limit, lineType, points, days, harvestReference, kLines, time);
    }

    static void callNotifyPoints(KLineDataManager obj,
                                 int lineType,
                                 String counterId,
                                 List<ChartPoint> points,
                                 int days,
                                 boolean harvestReference,
                                 List<OrderPoints> orderPoints,
                                 List<StockKLine> stockKlines) {
        obj.notifyOrderPoints(lineType, counterId, points, days, harvestReference, orderPoints, stockKlines);
    }

    static void callNotifyLoading(KLineDataManager obj, String counterId, boolean loading) {
        obj.notifyLoading(counterId, loading);
    }
}
