/*
 * Keeps chart series per counter in memory, in six size-bounded LRU maps. They hold regular
 * k-lines together with the intraday minute line, a US box minute series keyed by bare counter id,
 * five-day minute data, US pre-market and after-hours minute series, and base-price strings. Most
 * keys join counter id, period and restoration type with a three-underscore separator, and parsing
 * a key back lets bulk deletes filter by market, counter or period. Live quotes arrive through
 * updateCache, updateFiveDayMinuteCache and updateUsBACache, which merge into or extend the last
 * cached point in place and store the list again. The single instance comes from getInstance and
 * clears the regular, session and US box maps on logout or account switch events.
 */
package com.melritec.market.mvp.model.data;

import android.text.TextUtils;

import androidx.collection.LruCache;

import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.config.IndicatorSettingsStore;
import com.melritec.market.mvp.model.entity.StockTimesShares;
import com.melritec.market.mvp.model.entity.StockTimesSharesData;

import app.shim.LogoutEvent;
import app.shim.SwitchAccountEvent;

import chart.BandPoint;
import chart.CandlePoint;
import chart.ChartPoint;

import java.util.ArrayList;
import java.util.List;

import lb.push.quote.gateway.OSLQuoteDetail.QuoteDetail;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KLineCacheCenter {

    /**
     * Each map holds up to this many entries, since LruCache counts one unit per entry unless
     * sizeOf is overridden; e.g. a maxMemory of 256 MB gives 262144 / 126 = 2080 entries per map.
     */
    private final int mCacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 126;

    /**
     * Joins key parts; a counter id containing this sequence would split into extra parts and fail
     * the key parsers below.
     */
    private final String separator = "___";

    //主要K线 盘中
    private final LruCache<String, List<ChartPoint>> mStockListLruMap;
    //美股框 盘中
    private final LruCache<String, List<ChartPoint>> mUsBAStockListLruMap;
    //五日分时
    private final LruCache<String, StockTimesSharesData> mFiveDayMinuteLruMap;
    //美股盘前
    private final LruCache<String, List<ChartPoint>> mStockListLruMapBefore;
    //美股盘后
    private final LruCache<String, List<ChartPoint>> mStockListLruMapAfter;
    //行情基准点
    private final LruCache<String, String> mBasePriceMap;

    /**
     * Part count a parsed key must have: counter id, period and restoration type. Two-part
     * five-day keys and four-part base-price keys never match it.
     */
    private static final int KEY_PARAM_AMOUNT = 3;

    /**
     * Runs once, from SingletonHolder, so all maps share one capacity; the isRegistered check
     * keeps EventBus from rejecting a second registration of the same subscriber.
     */
    private KLineCacheCenter() {
        mStockListLruMap = new LruCache<>(mCacheSize);
        mUsBAStockListLruMap = new LruCache<>(mCacheSize);
        mFiveDayMinuteLruMap = new LruCache<>(mCacheSize);
        mStockListLruMapBefore = new LruCache<>(mCacheSize);
        mStockListLruMapAfter = new LruCache<>(mCacheSize);
        mBasePriceMap = new LruCache<>(mCacheSize);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Starts a candle whose open, high, low and close all equal the last trade price, carrying
     * this quote's amount and balance as its volume and turnover.
     */
    private CandlePoint createNewCandleEntry(QuoteDetail quoteDetail, int chartPeriod) {
        int periodSeconds = StockMarketUtils.getPeriodSeconds(chartPeriod);
        long timestamp = quoteDetail.getTimestamp();
        // Floors the timestamp in seconds to the period start; e.g. 1000 with a 60-second period
        // gives 960, stored below as 960000 ms.
        long time = (timestamp / periodSeconds) * periodSeconds;
        CandlePoint candlePoint = new CandlePoint(StockMarketUtils.getPriceScale(quoteDetail.getLastDone()), NumberUtils.toDouble(quoteDetail.getLastDone()),
                NumberUtils.toDouble(quoteDetail.getLastDone()), NumberUtils.toDouble(quoteDetail.getLastDone()),
                NumberUtils.toDouble(quoteDetail.getLastDone()), quoteDetail.getAmount(),
                NumberUtils.toDouble(quoteDetail.getBalance()), "1.0", "0.0",
                time * 1000, IndicatorSettingsStore.getInstance().getRestorationType(), 0.0);
        // updateLastCandleEntry later reads this flag to decide whether quotes still move the
        // candle's prices.
        candlePoint.setVisible(quoteDetail.getUpdateKline());
        return candlePoint;
    }


    /**
     * Builds a minute point whose close is the market price for US data (isUs) or the last trade
     * price otherwise, with this quote's amount and balance as the minute's volume and turnover.
     * Day totals and average come from the quote; when a previous point is given, a zero value in
     * the quote falls back to its offsetB (volume total), offsetC (turnover total) or offsetD
     * (average), so a quote without totals keeps the previous ones. With no previous point the
     * average starts at the close. The time is the raw timestamp in ms, not floored.
     */
    private BandPoint createNewMinuteEntry(QuoteDetail quoteDetail, BandPoint timeSharesData, boolean isUs) {
        double volume_total;
        double turnover_total;
        if (isUs) {
            if (timeSharesData == null) {
                volume_total = quoteDetail.getMarketAmount();
                turnover_total = NumberUtils.toDouble(quoteDetail.getMarketBalance());
            } else {
                volume_total = quoteDetail.getMarketAmount() == 0 ? timeSharesData.getOffsetB() : quoteDetail.getMarketAmount();
                turnover_total = NumberUtils.toDouble(quoteDetail.getMarketBalance()) == 0 ? timeSharesData.getOffsetC() : NumberUtils.toDouble(quoteDetail.getMarketBalance());
            }
        } else {
            if (timeSharesData == null) {
                volume_total = quoteDetail.getTotalAmount();
                turnover_total = NumberUtils.toDouble(quoteDetail.getTotalBalance());
            } else {
                volume_total = quoteDetail.getTotalAmount() == 0 ? timeSharesData.getOffsetB() : quoteDetail.getTotalAmount();
                turnover_total = NumberUtils.toDouble(quoteDetail.getTotalBalance()) == 0 ? timeSharesData.getOffsetC() : NumberUtils.toDouble(quoteDetail.getTotalBalance());
            }
        }
        double avg_price;
        if (timeSharesData == null) {
            avg_price = NumberUtils.toDouble(isUs ? quoteDetail.getMarketPrice() : quoteDetail.getLastDone());
        } else {
            avg_price = NumberUtils.toDouble(quoteDetail.getAvgPrice()) == 0 ? timeSharesData.getOffsetD() : NumberUtils.toDouble(quoteDetail.getAvgPrice());
        }
        double close = NumberUtils.toDouble(isUs ? quoteDetail.getMarketPrice() : quoteDetail.getLastDone());
        return new BandPoint(StockMarketUtils.getPriceScale(quoteDetail.getLastDone()), close, quoteDetail.getAmount(), NumberUtils.toDouble(quoteDetail.getBalance()), turnover_total, volume_total,
                avg_price, quoteDetail.getTimestamp() * 1000);
    }

    /**
     * Filler for a skipped minute: repeats the previous point's price, totals, average and
     * timestamp with zero volume and turnover, so the line stays flat across the gap.
     */
    private BandPoint createRepairMinuteNewEntry(BandPoint timeSharesData) {

        return new BandPoint(timeSharesData.getScale(), timeSharesData.getStart().value, 0, 0,
                timeSharesData.getOffsetC(), timeSharesData.getOffsetB(), timeSharesData.getOffsetD(), timeSharesData.getTime());
    }


    /**
     * Four-part key used only for base prices. deletePriceCache removes these entries by their
     * three-part prefix, for every counter type.
     */
    private String getBaseCacheKey(String counterId, int type, int value, int value1) {
        StringBuilder builder = new StringBuilder();
        // E.g. counter ABC, period 1, restoration 0, counter type 2 gives ABC___1___0___2.
        builder.append(counterId).append(separator).append(type)
                .append(separator).append(value).append(separator).append(value1);
        return builder.toString();
    }


    /**
     * Key for the regular, pre-market and after-hours maps, e.g. ABC___1___0; the update and
     * session methods here store the minute line under period 0, restoration 0.
     */
    private String getCacheKey(String counterId, int type, int value) {
        StringBuilder builder = new StringBuilder();
        builder.append(counterId).append(separator).append(type)
                .append(separator).append(value);
        return builder.toString();
    }

    private String getMinuteCacheKey(String counterId, int type) {
        return getCacheKey(counterId, type, 0);
    }


    /**
     * Two-part key with a trailing separator, e.g. ABC___50___, used here only for the five-day
     * map; it differs from any three-part key of the same counter and period.
     */
    private String getCacheKey(String counterId, int type) {
        StringBuilder builder = new StringBuilder();
        builder.append(counterId).append(separator).append(type)
                .append(separator);
        return builder.toString();
    }


    /**
     * Returns the counter id of a three-part key, or an empty string for null, empty or
     * differently shaped keys, so comparing it with a real counter id gives no match.
     */
    private String getCounterIdFromKey(String key) {
        if (!StringHelper2.isEmpty(key) && key.contains(separator)) {
            String[] keyWords = key.split(separator);
            if (keyWords.length == KEY_PARAM_AMOUNT && !StringHelper2.isEmpty(keyWords[0])) {
                return keyWords[0];
            }
        }
        return "";
    }

    /**
     * Returns the period part of a three-part key, or -1 when the key does not parse;
     * NumberUtils.toInt decides the value for a non-numeric part.
     */
    private int getKlineTypeFromKey(String key) {
        if (!StringHelper2.isEmpty(key) && key.contains(separator)) {
            String[] keyWords = key.split(separator);
            if (keyWords.length == KEY_PARAM_AMOUNT && !StringHelper2.isEmpty(keyWords[1])) {
                return NumberUtils.toInt(keyWords[1]);
            }
        }
        return -1;

    }

    /**
     * Period 0 marks the intraday minute series.
     */
    private boolean isMinuteTypeKey(String key) {
        return getKlineTypeFromKey(key) == 0;
    }


    /**
     * Clears only the regular, pre-market and after-hours maps; US box, five-day and base-price
     * entries remain.
     */
    public void deleteAllCache() {
        mStockListLruMap.evictAll();
        mStockListLruMapBefore.evictAll();
        mStockListLruMapAfter.evictAll();
    }

    public void deleteAllUsBACache() {
        mUsBAStockListLruMap.evictAll();
    }

    /**
     * Drops period-0 minute series of every counter in the market from the regular and after-hours
     * maps; pre-market series stay. Looping over a snapshot copy lets entries be removed during
     * the loop.
     */
    public void deleteMinuteCacheByMarket(String market) {
        for (String key : mStockListLruMap.snapshot().keySet()) {
            if (StockMarketUtils.isSameMarket(market, getCounterIdFromKey(key)) && isMinuteTypeKey(key)) {
                mStockListLruMap.remove(key);
            }
        }
        for (String key : mStockListLruMapAfter.snapshot().keySet()) {
            if (StockMarketUtils.isSameMarket(market, getCounterIdFromKey(key)) && isMinuteTypeKey(key)) {
                mStockListLruMapAfter.remove(key);
            }
        }
    }

    /**
     * Removes each non-minute k-line of the counter across all periods and restoration types,
     * matching the id case-insensitively; the minute line stays.
     */
    public void deleteAllKlineCacheByCounterId(String counterId) {
        for (String key : mStockListLruMap.snapshot().keySet()) {
            if (getCounterIdFromKey(key).equalsIgnoreCase(counterId) && getKlineTypeFromKey(key) != 0) {
                mStockListLruMap.remove(key);
            }
        }
    }

    /**
     * Clears the counter's minute series from the regular, pre-market and after-hours maps.
     */
    public void deleteAllMinuteCacheByCounterId(String counterId) {
        deleteCache(counterId, 0, 0);
        deleteBeforeCache(counterId, 0, 0);
        deleteAfterCache(counterId, 0, 0);
    }

    public void deleteCache(String counterId, int chartPeriod, int chartRestorationType) {
        mStockListLruMap.remove(getCacheKey(counterId, chartPeriod, chartRestorationType));
    }

    public List<ChartPoint> getCache(String counterId, int chartPeriod, int chartRestorationType) {
        return mStockListLruMap.get(getCacheKey(counterId, chartPeriod, chartRestorationType));

    }

    /**
     * Returns null when nothing is stored under this exact four-part key.
     */
    public String getBasePriceCache(String counterId, int chartPeriod, int chartRestorationType, int counterType) {
        return mBasePriceMap.get(getBaseCacheKey(counterId, chartPeriod, chartRestorationType, counterType));

    }

    public void addBasePriceCache(String counterId, int chartPeriod, int chartRestorationType, int counterType, String klineTimesSharesData) {
        mBasePriceMap.put(getBaseCacheKey(counterId, chartPeriod, chartRestorationType, counterType), klineTimesSharesData);

    }

    public void addCache(String counterId, int chartPeriod, int chartRestorationType, List<ChartPoint> candlePointList) {
        mStockListLruMap.put(getCacheKey(counterId, chartPeriod, chartRestorationType), candlePointList);
    }

    public void deleteBeforeCache(String counterId, int chartPeriod, int chartRestorationType) {
        mStockListLruMapBefore.remove(getCacheKey(counterId, chartPeriod, chartRestorationType));
    }

    public List<ChartPoint> getBeforeCache(String counterId, int chartPeriod, int chartRestorationType) {
        return mStockListLruMapBefore.get(getCacheKey(counterId, chartPeriod, chartRestorationType));
    }

    public void addBeforeCache(String counterId, int chartPeriod, int chartRestorationType, List<ChartPoint> candlePointList) {
        mStockListLruMapBefore.put(getCacheKey(counterId, chartPeriod, chartRestorationType), candlePointList);
    }

    public void deleteAfterCache(String counterId, int chartPeriod, int chartRestorationType) {
        mStockListLruMapAfter.remove(getCacheKey(counterId, chartPeriod, chartRestorationType));
    }

    public List<ChartPoint> getAfterCache(String counterId, int chartPeriod, int chartRestorationType) {
        return mStockListLruMapAfter.get(getCacheKey(counterId, chartPeriod, chartRestorationType));
    }

    public void addAfterCache(String counterId, int chartPeriod, int chartRestorationType, List<ChartPoint> candlePointList) {
        mStockListLruMapAfter.put(getCacheKey(counterId, chartPeriod, chartRestorationType), candlePointList);
    }

    /**
     * The US box map is keyed by the bare counter id, not a composite key.
     */
    public void deleteUsBACache(String counterId) {
        mUsBAStockListLruMap.remove(counterId);
    }

    public List<ChartPoint> getUsBACache(String counterId) {
        return mUsBAStockListLruMap.get(counterId);
    }

    public void addUsBACache(String counterId, List<ChartPoint> candlePointList) {
        mUsBAStockListLruMap.put(counterId, candlePointList);
    }

    public void deletePriceCache(String counterId, int chartPeriod, int chartRestorationType) {
        // Appending the separator matches every base-price key of this counter, period and
        // restoration type, e.g. prefix ABC___1___0___ removes ABC___1___0___2, while period 10
        // keys such as ABC___10___0___2 do not match.
        String prefix = getCacheKey(counterId, chartPeriod, chartRestorationType) + separator;
        for (String key : mBasePriceMap.snapshot().keySet()) {
            if (key.startsWith(prefix)) {
                mBasePriceMap.remove(key);
            }
        }
    }

    public void deletePriceCacheByCounterId(String counterId) {
        // Removes the counter's five-day minute entry stored under period 50, same as
        // deleteFiveDayMinuteCacheByCounterId.
        deleteFiveDayMinuteCache(counterId, 50);
    }

    /**
     * Clears the regular and after-hours minute series but keeps the pre-market one.
     */
    public void deleteMinuteCacheExceptBefore(String counterId) {
        deleteCache(counterId, 0, 0);
        deleteAfterCache(counterId, 0, 0);
    }

    public void deleteMinuteCacheByTradeSession(String counterId, int tradeSession) {
        // session 2 is kept in the pre-market cache, session 3 in the after-hours cache
        if (tradeSession == 2) {
            deleteBeforeCache(counterId, 0, 0);
        } else if (tradeSession == 3) {
            deleteAfterCache(counterId, 0, 0);
        } else {
            deleteCache(counterId, 0, 0);
        }
    }


    /**
     * Five-day data are read, updated and deleted under period 50 in this class.
     */
    public StockTimesSharesData getFiveDayMinuteCache(String counterId, int chartPeriod) {
        return mFiveDayMinuteLruMap.get(getCacheKey(counterId, chartPeriod));
    }

    public void addFiveDayMinuteCache(String counterId, int chartPeriod, StockTimesSharesData stockTimesShares) {
        mFiveDayMinuteLruMap.put(getCacheKey(counterId, chartPeriod), stockTimesShares);
    }

    public void deleteFiveDayMinuteCache(String counterId, int chartPeriod) {
        mFiveDayMinuteLruMap.remove(getCacheKey(counterId, chartPeriod));
    }

    public void deleteFiveDayMinuteCacheByCounterId(String counterId) {
        deleteFiveDayMinuteCache(counterId, 50);
    }

    public static KLineCacheCenter getInstance() {
        return KLineCacheCenter.SingletonHolder.get();
    }

    /**
     * The holder defers creating the instance, and with it the EventBus registration, until the
     * first getInstance; JVM class initialization runs that creation once.
     */
    private static class SingletonHolder {

        private static final KLineCacheCenter instance = new KLineCacheCenter();

        static KLineCacheCenter get() {
            return instance;
        }
    }

    /**
     * logout
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent logoutEvent) {
        // Both handlers run on the main thread and drop the regular, session and US box series;
        // five-day and base-price entries survive.
        this.deleteAllCache();
        this.deleteAllUsBACache();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchAccountEvent(SwitchAccountEvent switchAccountEvent) {
        this.deleteAllCache();
        this.deleteAllUsBACache();
    }


    /**
     * Merges a quote into the open candle and returns a new candle; open, time, multiplier,
     * offset, auxiliary value and order points carry over. For a visible candle, a quote whose
     * updateKline flag is false leaves high, low and close unchanged and only adds volume and
     * turnover; otherwise the price extends high and low and becomes the close. Example: high 10,
     * low 9, price 10.5 gives high 10.5, low 9, close 10.5.
     */
    private CandlePoint updateLastCandleEntry(QuoteDetail quoteDetail, CandlePoint candlePoint) {
        boolean first;
        double open;
        double hight;
        double low;
        double curr = NumberUtils.toDouble(quoteDetail.getLastDone());
        double preClose;
        first = quoteDetail.getUpdateKline();
        boolean last = candlePoint.isVisible();
        open = candlePoint.getOpen().value;
        //前一根是不是第一根  false 是  true不是
        if (last) {
            //这根第一根 前面一根不是第一根的时候  开高低收都是一样的
            if (!first) {
                preClose = candlePoint.getClose().value;
                hight = candlePoint.getHigh().value;
                low = candlePoint.getLow().value;
            } else {
                hight = curr > candlePoint.getHigh().value ? curr : candlePoint.getHigh().value;
                low = curr < candlePoint.getLow().value ? curr : candlePoint.getLow().value;
                preClose = curr;
            }
            //当这根是第一根 取前面一条的状态
            first = last;
        } else {
            //面一条是不是第一条  不是第一条 拿first
            hight = curr > candlePoint.getHigh().value ? curr : candlePoint.getHigh().value;
            low = curr < candlePoint.getLow().value ? curr : candlePoint.getLow().value;
            preClose = curr;

        }
        // The volume slot gets the prior getPreviousClose() value plus the quote amount and the
        // next slot the prior getAmount() plus the quote balance, the same slots
        // createNewCandleEntry fills with amount and balance.
        double v = candlePoint.getPreviousClose().value + quoteDetail.getAmount();
        double oh = candlePoint.getAmount() + NumberUtils.toDouble(quoteDetail.getBalance());
        CandlePoint candle = new CandlePoint(StockMarketUtils.getPriceScale(quoteDetail.getLastDone()), open, hight, low,
                preClose, v, oh, String.valueOf(candlePoint.getMultiplier()), String.valueOf(candlePoint.getOffset()), candlePoint.getTime(), IndicatorSettingsStore.getInstance().getRestorationType(),
                candlePoint.getAuxiliary5().value);
        candle.setOrderPoints(candlePoint.getOrderPoints());
        // The result is visible whenever the prior candle was, otherwise it takes the quote's
        // updateKline flag.
        candle.setVisible(first);
        return candle;
    }


    /**
     * Applies a live quote first to every cached k-line of its counter, then to its minute line; a
     * quote with an empty or zero last price changes nothing.
     */
    public void updateCache(QuoteDetail quoteDetail) {
        if (!TextUtils.isEmpty(quoteDetail.getLastDone()) && NumberUtils.toDouble(quoteDetail.getLastDone()) != 0) {
            //需要更新的不用矫正缓存数据
            for (String key : mStockListLruMap.snapshot().keySet()) {
                int type_kline = getKlineTypeFromKey(key);
                // Periods 0 (the minute line, handled below), 2000, 3000 and 4000 are left out of
                // the candle update.
                if (type_kline != 3000
                        && type_kline != 2000
                        && type_kline != 4000
                        && getCounterIdFromKey(key).equalsIgnoreCase(quoteDetail.getCounterId())
                        && type_kline != 0
                ) {
                    List<ChartPoint> candlePointList = mStockListLruMap.get(key);
                    if (!CollectionUtils.isEmpty(candlePointList)) {
                        // Assumes k-line lists hold CandlePoint; the bar time is in milliseconds
                        // while the quote timestamp is in seconds.
                        CandlePoint lastBar = (CandlePoint) candlePointList.get(candlePointList.size() - 1);
                        int priodSeco = StockMarketUtils.getPeriodSeconds(type_kline);
                        long lasTime = lastBar.getTime() / 1000;
                        long time = quoteDetail.getTimestamp();
                        // Quotes not newer than the last bar are ignored. With a 60-second period
                        // and the last bar at 960 s, a quote at 1000 merges into it, while one at
                        // 1020 starts a bar floored to 1020.
                        if (time > lasTime) {
                            if (time - lasTime < priodSeco) {
                                CandlePoint newBar = updateLastCandleEntry(quoteDetail, lastBar);
                                // Swaps the last bar in the cached list object itself.
                                candlePointList.remove(lastBar);
                                candlePointList.add(newBar);
                            } else {
                                CandlePoint newBar = createNewCandleEntry(quoteDetail, type_kline);
                                candlePointList.add(newBar);
                            }
                        }
                        // Putting the same list again refreshes the key's LRU recency even when
                        // nothing changed.
                        mStockListLruMap.put(key, candlePointList);
                    }
                }
            }
            List<ChartPoint> mTimeSharesDataList = getCache(quoteDetail.getCounterId(), 0, 0);
            // With nothing cached, the quote starts a fresh one-point minute line.
            if (CollectionUtils.isEmpty(mTimeSharesDataList)) {
                mTimeSharesDataList = new ArrayList<>();
                BandPoint timeSharesData = createNewMinuteEntry(quoteDetail, null, false);
                mTimeSharesDataList.add(timeSharesData);
            } else {
                ChartPoint tempTimeSharesData = mTimeSharesDataList.get(mTimeSharesDataList.size() - 1);
                // A last entry that is not a BandPoint aborts the update without storing anything.
                if (!(tempTimeSharesData instanceof BandPoint)) {
                    return;//数据错误
                }
                BandPoint timeSharesData = (BandPoint) tempTimeSharesData;
                long lastBarTime = timeSharesData.getTime() / 1000;
                int priodSeco = StockMarketUtils.getPeriodSeconds(0);
                long time = quoteDetail.getTimestamp();
                // Both times become period indexes, so points are compared by bucket rather than
                // exact second.
                long oldMinute = lastBarTime / priodSeco;
                long min = time / priodSeco;
                if (min == oldMinute) {
                    // Same bucket: the last point is rebuilt with the new price, its volume and
                    // turnover raised by this quote, totals and average taken from the quote
                    // unless zero.
                    BandPoint newBar = new BandPoint(StockMarketUtils.getPriceScale(quoteDetail.getLastDone())
                            , NumberUtils.toDouble(quoteDetail.getLastDone())
                            , timeSharesData.getEnd().value + quoteDetail.getAmount(),
                            timeSharesData.getOffsetA() + NumberUtils.toDouble(quoteDetail.getBalance()),
                            NumberUtils.toDouble(quoteDetail.getTotalBalance()) == 0 ? timeSharesData.getOffsetC() : NumberUtils.toDouble(quoteDetail.getTotalBalance()),
                            quoteDetail.getTotalAmount() == 0 ? timeSharesData.getOffsetB() : quoteDetail.getTotalAmount(),
                            NumberUtils.toDouble(quoteDetail.getAvgPrice()) == 0 ? timeSharesData.getOffsetD() : NumberUtils.toDouble(quoteDetail.getAvgPrice()),
                            quoteDetail.getTimestamp() * 1000);
                    mTimeSharesDataList.remove(mTimeSharesDataList.size() - 1);
                    mTimeSharesDataList.add(newBar);
                } else if (min > oldMinute) {
                    long missMin = min - oldMinute;
                    int DEFAULT_MINUTE_PERIOD = StockMarketUtils.getPeriodSeconds(0);
                    // Adds up to missMin - 1 fillers, skipping lunch-break buckets: oldMinute 100
                    // and min 103 run i = 100 and 101, for at most two fillers before the new
                    // point.
                    for (long i = oldMinute; i < (missMin + oldMinute) - 1; i++) {
                        if (!StockMarketUtils.isWithinLunchBreak(quoteDetail.getCounterId(), DEFAULT_MINUTE_PERIOD, quoteDetail.getTimestamp(), i, quoteDetail.getTradeStatus())) {
                            mTimeSharesDataList.add(createRepairMinuteNewEntry(timeSharesData));
                        }
                    }
                    BandPoint newBar = createNewMinuteEntry(quoteDetail, timeSharesData, false);
                    mTimeSharesDataList.add(newBar);
                } else {
                    // A quote older than the last point is dropped.
                    return;//数据错误
                }
            }
            // Stored under period 0, restoration 0, where getCacheByTradeSession reads the regular
            // session.
            mStockListLruMap.put(getCacheKey(quoteDetail.getCounterId(), 0, 0), mTimeSharesDataList);
        }
    }


    /**
     * Applies a quote to the last day of the cached five-day data with the same merge, gap-fill
     * and new-point rules as the minute line in updateCache, bucketed by the period-50 length;
     * does nothing when no five-day data is cached.
     */
    public void updateFiveDayMinuteCache(QuoteDetail quoteDetail) {
        StockTimesSharesData stockTimesShares = getFiveDayMinuteCache(quoteDetail.getCounterId(), 50);
        if (stockTimesShares != null) {
            List<StockTimesShares> mTimeSharesList = stockTimesShares.getTimeshares();
            // The last StockTimesShares is the current day; a non-empty entry list is changed in
            // place, so the put below stores the same object.
            StockTimesShares stockTimesSharesData = mTimeSharesList.get(mTimeSharesList.size() - 1);
            List<ChartPoint> mTimeSharesDataList = stockTimesSharesData.getEntries();
            if (CollectionUtils.isEmpty(mTimeSharesDataList)) {
                mTimeSharesDataList = new ArrayList<>();
                BandPoint timeSharesData = createNewMinuteEntry(quoteDetail, null, false);
                mTimeSharesDataList.add(timeSharesData);
            } else {
                BandPoint timeSharesData = (BandPoint) mTimeSharesDataList.get(mTimeSharesDataList.size() - 1);
                long lastBarTime = timeSharesData.getTime() / 1000;
                int priodSeco = StockMarketUtils.getPeriodSeconds(50);
                long time = quoteDetail.getTimestamp();
                long oldMinute = lastBarTime / priodSeco;
                long min = time / priodSeco;
                if (min == oldMinute) {
                    BandPoint newBar = new BandPoint(StockMarketUtils.getPriceScale(quoteDetail.getLastDone())
                            , NumberUtils.toDouble(quoteDetail.getLastDone())
                            , timeSharesData.getEnd().value + quoteDetail.getAmount(),
                            timeSharesData.getOffsetA() + NumberUtils.toDouble(quoteDetail.getBalance()),
                            NumberUtils.toDouble(quoteDetail.getTotalBalance()) == 0 ? timeSharesData.getOffsetC() : NumberUtils.toDouble(quoteDetail.getTotalBalance()),
                            quoteDetail.getTotalAmount() == 0 ? timeSharesData.getOffsetB() : quoteDetail.getTotalAmount(),
                            NumberUtils.toDouble(quoteDetail.getAvgPrice()) == 0 ? timeSharesData.getOffsetD() : NumberUtils.toDouble(quoteDetail.getAvgPrice()),
                            quoteDetail.getTimestamp() * 1000);
                    mTimeSharesDataList.remove(mTimeSharesDataList.size() - 1);
                    mTimeSharesDataList.add(newBar);
                } else if (min > oldMinute) {
                    long missMin = min - oldMinute;
                    int DEFAULT_MINUTE_PERIOD = StockMarketUtils.getPeriodSeconds(50);
                    for (long i = oldMinute; i < (missMin + oldMinute) - 1; i++) {
                        if (!StockMarketUtils.isWithinLunchBreak(quoteDetail.getCounterId(), DEFAULT_MINUTE_PERIOD, quoteDetail.getTimestamp(), i, quoteDetail.getTradeStatus())) {
                            mTimeSharesDataList.add(createRepairMinuteNewEntry(timeSharesData));
                        }
                    }
                    BandPoint newBar = createNewMinuteEntry(quoteDetail, timeSharesData, false);
                    mTimeSharesDataList.add(newBar);
                } else {
                    return;//数据错误
                }
            }
            mFiveDayMinuteLruMap.put(getCacheKey(quoteDetail.getCounterId(), 50), stockTimesShares);
        }
    }

    /**
     * Feeds a US quote into one minute series: the US box map when isMarket is true, else the
     * pre-market or after-hours map chosen by trade status. Other counters and trade statuses 202
     * and 204 are ignored. Closes use the market price, and totals use the market amount and
     * balance.
     */
    public void updateUsBACache(QuoteDetail quoteDetail, boolean isMarket) {
        if (StockMarketUtils.isUsCounter(quoteDetail.getCounterId()) &&
                quoteDetail.getTradeStatus() != 202 && quoteDetail.getTradeStatus() != 204) {
            List<ChartPoint> tempTimeSharesDataList = null;
            if (isMarket) {
                tempTimeSharesDataList = getUsBACache(quoteDetail.getCounterId());
            } else if (StockMarketUtils.isPreMarketStatus(quoteDetail.getTradeStatus())) {
                tempTimeSharesDataList = getBeforeCache(quoteDetail.getCounterId(), 0, 0);
            } else if (StockMarketUtils.isPostMarketStatus(quoteDetail.getTradeStatus())) {
                tempTimeSharesDataList = getAfterCache(quoteDetail.getCounterId(), 0, 0);
            }
            if (CollectionUtils.isEmpty(tempTimeSharesDataList)) {
                tempTimeSharesDataList = new ArrayList<>();
                BandPoint timeSharesData = createNewMinuteEntry(quoteDetail, null, true);
                tempTimeSharesDataList.add(timeSharesData);
            } else {
                BandPoint timeSharesData = (BandPoint) tempTimeSharesDataList.get(tempTimeSharesDataList.size() - 1);
                long lastBarTime = timeSharesData.getTime() / 1000;
                int priodSeco = StockMarketUtils.getPeriodSeconds(0);
                long time = quoteDetail.getTimestamp();
                long oldMinute = lastBarTime / priodSeco;
                long min = time / priodSeco;
                if (min == oldMinute) {
                    BandPoint newBar = new BandPoint(StockMarketUtils.getPriceScale(quoteDetail.getLastDone())
                            , NumberUtils.toDouble(quoteDetail.getMarketPrice())
                            , timeSharesData.getEnd().value + quoteDetail.getAmount(),
                            timeSharesData.getOffsetA() + NumberUtils.toDouble(quoteDetail.getBalance()),
                            NumberUtils.toDouble(quoteDetail.getMarketBalance()) == 0 ? timeSharesData.getOffsetC() : NumberUtils.toDouble(quoteDetail.getMarketBalance()),
                            quoteDetail.getMarketAmount() == 0 ? timeSharesData.getOffsetB() : quoteDetail.getMarketAmount(),
                            NumberUtils.toDouble(quoteDetail.getAvgPrice()) == 0 ? timeSharesData.getOffsetD() : NumberUtils.toDouble(quoteDetail.getAvgPrice()),
                            quoteDetail.getTimestamp() * 1000);
                    tempTimeSharesDataList.remove(tempTimeSharesDataList.size() - 1);
                    tempTimeSharesDataList.add(newBar);
                } else if (min > oldMinute) {
                    long missMin = min - oldMinute;
                    // Unlike the other minute updates, a filler is added for each skipped bucket,
                    // with no lunch-break check.
                    for (long i = oldMinute; i < (missMin + oldMinute) - 1; i++) {
                        tempTimeSharesDataList.add(createRepairMinuteNewEntry(timeSharesData));
                    }
                    BandPoint newBar = createNewMinuteEntry(quoteDetail, timeSharesData, true);
                    tempTimeSharesDataList.add(newBar);
                } else {
                    return;//数据错误
                }
            }
            // Writes back to the map chosen when reading, so these branches must match the read
            // branches above.
            if (isMarket) {
                mUsBAStockListLruMap.put(quoteDetail.getCounterId(), tempTimeSharesDataList);
            } else if (StockMarketUtils.isPreMarketStatus(quoteDetail.getTradeStatus())) {
                addBeforeCache(quoteDetail.getCounterId(), 0, 0, tempTimeSharesDataList);
            } else if (StockMarketUtils.isPostMarketStatus(quoteDetail.getTradeStatus())) {
                addAfterCache(quoteDetail.getCounterId(), 0, 0, tempTimeSharesDataList);
            }

        }
    }

    /**
     * Picks the minute series for a session: 2 reads the pre-market map, 3 the after-hours map,
     * and 0 or any other value the regular map.
     */
    public List<ChartPoint> getCacheByTradeSession(int tradeSession, String counterId) {
        List<ChartPoint> tmp;
        if (tradeSession == 2) {
            tmp = KLineCacheCenter.getInstance().getBeforeCache(counterId, 0, 0);
        } else if (tradeSession == 0) {
            tmp = KLineCacheCenter.getInstance().getCache(counterId, 0, 0);
        } else if (tradeSession == 3) {
            tmp = KLineCacheCenter.getInstance().getAfterCache(counterId, 0, 0);
        } else {
            tmp = KLineCacheCenter.getInstance().getCache(counterId, 0, 0);
        }
        return tmp;
    }
}
