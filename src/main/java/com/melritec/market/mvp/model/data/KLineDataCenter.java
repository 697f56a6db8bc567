/*
 * Fetches chart data for one instrument over the network, keeps the raw responses in in-memory
 * maps, and pushes every result to the registered IKlineDataWatcher objects. The data covers
 * minute time-share, five-day, candles, indicator extras, chip-distribution, drawings, trade
 * points and milestones. A single instance is shared through a holder class, and its constructor
 * ties cache clearing to market-clear pushes and account switches. Live quote pushes reach
 * WSDetail, which updates the KLineCacheCenter point lists and tells matching watchers. After
 * candles or minutes are loaded, trade-history points are fetched and attached to cached
 * ChartPoint objects wherever the timestamp in seconds times 1000 equals the point time. The
 * klineRequesting and minuteRequesting sets stop duplicate source requests for a key that is
 * already in flight; each key is removed on success or failure.
 */
package com.melritec.market.mvp.model.data;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ll.chart.drawing.entity.KlineMilestone;
import com.ll.chart.drawing.entity.KlineMilestoneWithTimestamp;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.OrderPoints;
import com.melritec.common.global.entity.OrderPointsOpenGL;
import com.melritec.common.global.entity.StockMinutes;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.quotews.QuoteWSCallback;
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber;
import com.melritec.common.quoteCenter.util.QuoteMapper;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.ws.IWSCallBack;
import com.melritec.common.ws.WSApi;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.api.QuoteApi;
import com.melritec.market.config.IndicatorSettingsStore;
import com.melritec.market.mvp.model.data.bean.FinancialDataResponse;
import com.melritec.market.mvp.model.entity.StockTimesShares;
import com.melritec.market.mvp.model.entity.StockTimesSharesData;
import com.melritec.market.mvp.ui.utils.FeatureSwitches;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.ChartsUtils;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.CurveMonitor;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.CurveMonitorManager;
import com.melritec.market.mvvm.entity.KlineMilestoneInfo;
import com.melritec.market.util.TimeShareFiller;

import common.view.widget.CapitalAccountSwitchListener;
import chart.BandPoint;
import chart.CandlePoint;
import chart.ChartPoint;
import callback.RequestCallback2;
import app.account.AppPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteOptionPriceOuterClass;
import lb.quote.gateway.KlineResponseOuterClass;
import lb.quote.gateway.MarketClearOuterClass;
import lb.quote.gateway.TimeShareResponse;

import quote.api.KlineRequestOuterClass;

/**
 * K线数据采集中心
 */
public class KLineDataCenter implements QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> {
    private static final String TAG = "KLineDataCenter";
    /**
     * Indicator time-line keys that other code sets; the requests in this class do not read them.
     */
    public static List<String> extraTimelineKeys;
    /**
     * Indicator keys requested together with candles. A null or empty list skips every indicator
     * request, and a non-empty list is sent as one comma-joined parameter by convertListToString.
     */
    public static List<String> extraKlineKeys;
    /**
     * Every dispatch method loops over this plain HashSet. A watcher added twice is stored once. A
     * watcher stays strongly referenced by the singleton until unregisterIKlineDataWatcher removes
     * it.
     */
    private final Set<IKlineDataWatcher> iKlineDataWatcherSet;
    /**
     * 请求k线时交易时段，-1非法
     */
    public static final int INVALID_KLINE_REQ_SESSION = -1;
    /**
     * Regular-session value. The minute trade-point code maps it to KLineCacheCenter.getCache,
     * while 2 and 3 map to the before and after caches.
     */
    public static final int TRADE_SESSION_MIDDLE = 0;
    /**
     * 交易时段：2代表盘前，3代表盘后
     */
    private static final int TRADE_SESSION_AUTO = 1;
    private static final int TRADE_SESSION_BEFORE = 2;
    private static final int TRADE_SESSION_AFTER = 3;
    /**
     * Number of candles asked for per request. A reply holding this many rows is taken to mean
     * that older data may still exist, which sets canLoadMore. The first load tests with >= and
     * the JSON load-more tests with ==.
     */
    public static final int KLINE_QUERY_LINE_NUM = 310;
    /**
     * Day count passed to the single-day time-share requests in getSourceMinuteByTradeSession and
     * loadSourceMinuteCache.
     */
    public static final int MINUTE_QUOTE_DAYS = 1;
    /**
     * Day count passed to getMultiDayTimeshares in getSourceFiveDayMinute.
     */
    public static final int MINUTE_QUOTE_FIVE_DAYS = 5;
    /**
     * Session the screen is showing now, set through setCurrentTradeSession. Minute trade-point
     * callbacks compare their curSession against it and drop a reply that arrives after the
     * session has changed.
     */
    private int currentTradeSession;
    private int mKlineReqSession = INVALID_KLINE_REQ_SESSION;
    /**
     * Timestamp of the newest candle in the last JSON candle response. It is shared by all
     * instruments and becomes the end of the drawing-shape request range.
     */
    public long maxTimestamp;
    /**
     * Timestamp of the oldest candle in the last JSON candle response or JSON load-more, shared by
     * all instruments. The chip-distribution request uses it as its anchor, and a left load-more
     * moves it earlier.
     */
    public long minTimestamp;
    private final TradeService mTradeService;
    private final AccountService mAccountService;
    IVolcengineService volcengineService;

    /**
     * The holder class is initialised on the first call, so the instance is built lazily and only
     * once under the JVM class-initialisation rules.
     */
    public static KLineDataCenter getInstance() {
        return SingletonHolder.get();
    }

    private static class SingletonHolder {
        private static final KLineDataCenter instance = new KLineDataCenter();

        static KLineDataCenter get() {
            return instance;
        }
    }

    /**
     * Looks up the trade and account services through the router as soon as the instance is built,
     * so the router must be ready before the first getInstance call. Both listeners are registered
     * here for the life of the singleton.
     */
    private KLineDataCenter() {
        mTradeService = RouterTable.INSTANCE.openTradeService().get();
        mAccountService = RouterTable.INSTANCE.openAccountService().get();
        iKlineDataWatcherSet = new HashSet<>();
        volcengineService = ServiceLocator.getVolcengineService();
        sourceMinuteCache = new HashMap<>();
        objectMinuteCache = new HashMap<>();
        sourceFiveDayCache = new HashMap<>();
        sourceKlineCache = new HashMap<>();
        sourceDrawDataCache = new HashMap<>();
        sourceKlineExtraCache = new HashMap<>();
        sourceCYQCache = new HashMap<>();
        sourceOrderPoints = new HashMap<>();
        sourceKlineMilestoneInfo = new HashMap<>();
        mFinancialDataResponseMap = new HashMap<>();
        // On a market-clear push with a warning status, drops that market's minute cache once. The
        // flag then blocks further clears for 2 * 60 * 1000 = 120000 ms. The flag is a single
        // field and not one per market, so inside that window a push for any market is ignored.
        WSApi.bindMarketClear(new IWSCallBack<MarketClearOuterClass.MarketClear>() {
            @Override
            public void onWSReceived(MarketClearOuterClass.MarketClear data) {
                if (data != null) {
                    int tradeStatus = data.getTradeStatus();
                    String market = data.getMarket();
                    if (StockMarketUtils.isWarningStatus(tradeStatus) && !isMarketCleared) {
                        KLineCacheCenter.getInstance().deleteMinuteCacheByMarket(market);
                        isMarketCleared = true;
                        TaskExecutor.postDelayed(() -> isMarketCleared = false, 2 * 60 * 1000);
                    }
                }
            }
        });
        // Only the KLineCacheCenter point lists are dropped, including the US BA lists. The raw
        // source maps in this class are kept.
        mAccountService.addAccountSwitchListener(new CapitalAccountSwitchListener() {
            @Override
            public void onCapitalAccountSwitch(CapitalAccountItem currentCapitalAccount) {
                //切换账户K线成交点要重新拉取
                KLineCacheCenter.getInstance().deleteAllCache();
                KLineCacheCenter.getInstance().deleteAllUsBACache();
            }
        });
    }

    /**
     * Receives quote-detail pushes for non-option instruments. Option pushes are converted to the
     * same type in onReceiveData and forwarded here, so both take one update path.
     */
    QuoteSubscriber<OSLQuoteDetail.QuoteDetail> WSDetail = new QuoteSubscriber<OSLQuoteDetail.QuoteDetail>() {
        @Override
        public boolean accept(int i) {
            return false;
        }

        @Override
        public void onSubscribe() {

        }

        @Override
        public void onUnSubscribe() {

        }

        @Override
        public void onReceiveData(OSLQuoteDetail.QuoteDetail quoteDetail) {
            if (quoteDetail != null) {
                LogUtils2.debug("IWSCallBack--->" + quoteDetail.getCounterId());
                // While trading, the latest quote is merged into the minute and five-day point
                // caches before the watchers hear of it, so a watcher that reads the cache in
                // onWSUpdate sees the new values.
                if (StockMarketUtils.isTrading(quoteDetail.getTradeStatus())) {
                    KLineCacheCenter.getInstance().updateCache(quoteDetail);
                    KLineCacheCenter.getInstance().updateFiveDayMinuteCache(quoteDetail);
                    onWSUpdate(quoteDetail.getCounterId(), quoteDetail.getTradeStatus());
                }
                // A status that passes both checks updates the caches twice and calls onWSUpdate
                // twice. The US BA cache is updated with both flag values.
                if (StockMarketUtils.isTradableStatus(quoteDetail.getTradeStatus(), false)) {
                    KLineCacheCenter.getInstance().updateUsBACache(quoteDetail, true);
                    KLineCacheCenter.getInstance().updateUsBACache(quoteDetail, false);
                    onWSUpdate(quoteDetail.getCounterId(), quoteDetail.getTradeStatus());
                }
            }
        }
    };

    /**
     * 分发五日源数据
     */
    private void onGetFiveDaySource(String counterId, String json, boolean isCurveFullScreen) {
        if (CollectionUtils.isEmpty(iKlineDataWatcherSet)) {
            return;
        }
        for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
            if (null != iKlineDataWatcher) {
                iKlineDataWatcher.onSourceFiveDayInit(counterId, json, isCurveFullScreen);
            }
        }
    }

    /**
     * Only watchers whose counter id matches, ignoring case, get the candle JSON. counterId must
     * not be null because it is the receiver of equalsIgnoreCase.
     */
    private void onGetKlineSource(String counterId, String json, int klineType, boolean isCurveFullScreen) {
        if (CollectionUtils.isEmpty(iKlineDataWatcherSet)) {
            return;
        }
        for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
            if (null != iKlineDataWatcher && counterId.equalsIgnoreCase(iKlineDataWatcher.getCounterId())) {
                iKlineDataWatcher.onSourceKlineInit(counterId, json, klineType, isCurveFullScreen);
            }
        }
    }


    /**
     * Here the watcher's own getCounterId() is the receiver of equalsIgnoreCase, so every
     * registered watcher has to return a non-null id.
     */
    private void onWSUpdate(String counterId, int tradeStatus) {
        if (CollectionUtils.isEmpty(iKlineDataWatcherSet)) {
            return;
        }
        for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
            if (null != iKlineDataWatcher && iKlineDataWatcher.getCounterId().equalsIgnoreCase(counterId)) {
                iKlineDataWatcher.onWSUpdate(tradeStatus);
            }
        }
    }

    @Override
    public boolean accept(int type) {
        // Only message type 106 is taken by this subscriber. It is registered for option prices in
        // bindQuoteDetail.
        return type == 106;
    }

    @Override
    public void onSubscribe() {
    }

    @Override
    public void onUnSubscribe() {
    }

    @Override
    public void onReceiveData(QuoteOptionPriceOuterClass.QuoteOptionPrice quoteOptionPrice) {
        if (quoteOptionPrice == null) {
            return;
        }
        OSLQuoteDetail.QuoteDetail quoteDetail = QuoteMapper.toOslQuoteDetail(quoteOptionPrice);
        WSDetail.onReceiveData(quoteDetail);
    }

    /**
     * 处理时分源数据请求结果
     */
    private void handleSourceMinuteResult(String counterId, String t, int tradeSession, boolean isCurveFullScreen) {
        String cacheKey = ChartsUtils.buildCacheKey(counterId, tradeSession);
        sourceMinuteCache.put(cacheKey, t);
        objectMinuteCache.remove(cacheKey);
        onGetMinuteSource(counterId, t, tradeSession, isCurveFullScreen);
    }

    /**
     * With no watcher registered, the data still stays in sourceMinuteCache, and the curve monitor
     * records an error. Otherwise the JSON goes to every watcher without filtering by instrument.
     */
    private void onGetMinuteSource(String counterId, String json, int tradeSession, boolean isCurveFullScreen) {
        if (CollectionUtils.isEmpty(iKlineDataWatcherSet)) {
            CurveMonitorManager.getOrCreate("TimeLineBiz", counterId)
                    .reportError("curveLog onGetMinuteSource iKlineDataWatcherSet invalid return");
            return;
        }
        for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
            if (null != iKlineDataWatcher) {
                iKlineDataWatcher.onSourceMinuteInit(counterId, tradeSession, json, isCurveFullScreen);
            }
        }
    }

    /**
     * Short form used by the US BA minute path. It passes session 0 and not full screen.
     */
    private void onGetMinute(String counterId, List<ChartPoint> t, String minuteType) {
        onGetMinute(counterId, t, minuteType, 0, false);
    }

    /**
     * The response is cached under getCYQDataCacheKey only when at least one watcher exists. With
     * an empty watcher set the data is dropped and never reaches sourceCYQCache.
     */
    private void onGetCYQData(String counterId, int restorationType, long timeStamp, String data) {
        if (CollectionUtils.isEmpty(iKlineDataWatcherSet)) {
            return;
        }
        String cacheKey = getCYQDataCacheKey(counterId, restorationType);
        sourceCYQCache.put(cacheKey, data);
        for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
            if (null != iKlineDataWatcher && counterId.equalsIgnoreCase(iKlineDataWatcher.getCounterId())) {
                iKlineDataWatcher.onCYQDataInit(counterId, restorationType, timeStamp, data);
            }
        }
    }

    /**
     * The cache write sits inside the loop, so drawings are stored under counterId_klineType only
     * when at least one watcher matches the instrument. getSourceDrawData reads that same key
     * format.
     */
    private void onGetDrawShape(String counterId, int klineType, String drawDatas) {
        if (CollectionUtils.isEmpty(iKlineDataWatcherSet)) {
            return;
        }
        for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
            if (iKlineDataWatcher != null && counterId.equalsIgnoreCase(iKlineDataWatcher.getCounterId())) {
                sourceDrawDataCache.put(counterId + "_" + klineType, drawDatas);
                iKlineDataWatcher.onSourceDrawShapeInit(counterId, klineType, drawDatas);
            }
        }
    }

    /**
     * Signals that minute delivery for this instrument is complete. It follows each onGetMinute
     * call in this class.
     */
    private void onGetMinuteFinish(String counterId) {
        if (CollectionUtils.isEmpty(iKlineDataWatcherSet)) {
            return;
        }
        for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
            if (null != iKlineDataWatcher && iKlineDataWatcher.getCounterId().equalsIgnoreCase(counterId)) {
                iKlineDataWatcher.onMinuteInitFinish();
            }
        }
    }

    private void onGetFiveDayMinute(StockTimesSharesData t, String counterId, String minuteType) {
        if (CollectionUtils.isEmpty(iKlineDataWatcherSet)) {
            return;
        }
        for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
            if (null != iKlineDataWatcher && iKlineDataWatcher.getCounterId().equalsIgnoreCase(counterId)) {
                iKlineDataWatcher.onFiveDayMinuteInit(t, minuteType);
            }
        }
    }

    private void onGetFiveDayMinuteFinish(String counterId) {
        if (CollectionUtils.isEmpty(iKlineDataWatcherSet)) {
            return;
        }
        for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
            if (null != iKlineDataWatcher && iKlineDataWatcher.getCounterId().equalsIgnoreCase(counterId)) {
                iKlineDataWatcher.onFiveDayMinuteInitFinish();
            }
        }
    }

    /**
     * Daily and five-day periods are asked for as line type "1", with up to "1000" records. The
     * result is cached under the original event value, so getOrderPoints and getDealPointInfo have
     * to use the same event number. Failures are ignored, and x is passed through unchanged.
     */
    public void getKlineDealPointFromNetOpenGL(String counterId, int event, boolean x) {

        String level = RouterTable.INSTANCE.openAccountService().get().getLevel();
        String lineType = event + "";
        if (CommonConst.KlinePeriod.isDailyOrFiveDay(event)) {
            lineType = "1";
        }
        QuoteApi.api
                .getOrderHistoryTrades(counterId, "", "1000", lineType, "", level)
                .enqueue(new RequestCallback2<OrderPointsOpenGL>() {
                    @Override
                    public void onReqSuccess(OrderPointsOpenGL pageResult) {
                        sourceOrderPoints.put(counterId + "_" + event, pageResult);
                        onSourceBuySellInit(counterId, pageResult, event, x);
                    }

                    @Override
                    public void onReqFailed(int code, String t) {

                    }
                });


    }

    /**
     * Hands the trade-point result to the watchers of the matching instrument.
     */
    private void onSourceBuySellInit(String counterId, OrderPointsOpenGL pageResult, int event, boolean x) {
        if (CollectionUtils.isEmpty(iKlineDataWatcherSet)) {
            return;
        }
        for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
            if (null != iKlineDataWatcher && counterId.equalsIgnoreCase(iKlineDataWatcher.getCounterId())) {
                iKlineDataWatcher.onSourceBuySellInit(counterId, pageResult, event, x);
            }
        }
    }

    /**
     * A null list with canLoadMore false is the failure signal that the load-more request paths
     * send.
     */
    private void onLeftLoadMore(int klineType, String counterId, List<ChartPoint> t, boolean canLoadMore) {
        if (CollectionUtils.isEmpty(iKlineDataWatcherSet)) {
            return;
        }
        for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
            if (null != iKlineDataWatcher && iKlineDataWatcher.getCounterId().equalsIgnoreCase(counterId)) {
                iKlineDataWatcher.onLeftLoadMore(klineType, t, canLoadMore);
            }
        }
    }

    /**
     * Passes only the newly fetched chunk of JSON, not the merged cache, so the watcher has to
     * prepend it itself.
     */
    private void onSourceKlineLoadMoreInit(String counterId, String data, boolean canLoadMore) {
        if (CollectionUtils.isEmpty(iKlineDataWatcherSet)) {
            return;
        }
        for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
            if (null != iKlineDataWatcher && counterId.equalsIgnoreCase(iKlineDataWatcher.getCounterId())) {
                iKlineDataWatcher.onSourceKlineLoadMoreInit(counterId, data, canLoadMore);
            }
        }
    }

    /**
     * Goes to every watcher without filtering by instrument, because counterId here is the
     * overlaid instrument and not the one the watcher shows.
     */
    private void onSourceOverlayKlineLoadMoreInit(String counterId, String data, boolean canLoadMore, int klineDisplayType) {
        if (CollectionUtils.isEmpty(iKlineDataWatcherSet)) {
            return;
        }
        for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
            if (null != iKlineDataWatcher) {
                iKlineDataWatcher.onSourceOverlayKlineLoadMoreInit(counterId, data, canLoadMore, klineDisplayType);
            }
        }
    }

    private void onSourceKlineExtraLoadMoreInit(String counterId, String data) {
        if (CollectionUtils.isEmpty(iKlineDataWatcherSet)) {
            return;
        }
        for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
            if (null != iKlineDataWatcher && counterId.equalsIgnoreCase(iKlineDataWatcher.getCounterId())) {
                iKlineDataWatcher.onSourceKlineExtraLoadMoreInit(counterId, data);
            }
        }
    }

    /**
     * Passes the first indicator response for the instrument to the watchers of that instrument.
     */
    private void onSourceKlineExtraInit(String counterId, String data) {
        if (CollectionUtils.isEmpty(iKlineDataWatcherSet)) {
            return;
        }
        for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
            if (null != iKlineDataWatcher && counterId.equalsIgnoreCase(iKlineDataWatcher.getCounterId())) {
                iKlineDataWatcher.onSourceKlineExtraInit(counterId, data);
            }
        }
    }

    /**
     * Every watcher gets the overlay candles. No null check is made on the set entries here.
     */
    private void onGetOverlayKlineSource(String counterId, String json) {
        if (CollectionUtils.isEmpty(iKlineDataWatcherSet)) {
            return;
        }
        for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
            iKlineDataWatcher.onOverlaySourceKlineInit(counterId, json);
        }
    }

    /**
     * Main minute dispatch, filtered by instrument. tradeSession tells the watcher which session
     * list the points belong to.
     */
    private void onGetMinute(String counterId, List<ChartPoint> t, String minuteType, int tradeSession, boolean isCurveFullScreen) {
        if (CollectionUtils.isEmpty(iKlineDataWatcherSet)) {
            return;
        }
        for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
            if (null != iKlineDataWatcher && counterId.equalsIgnoreCase(iKlineDataWatcher.getCounterId())) {
                iKlineDataWatcher.onMinuteInit(t, minuteType, tradeSession, isCurveFullScreen);
            }
        }
    }

    /**
     * Fired both for cached points and for fresh network points, so a watcher can get it more than
     * once per request.
     */
    private void onInitKlineData(int klineType, String counterId, List<ChartPoint> t, int restorationType, boolean canLoadMore) {
        if (CollectionUtils.isEmpty(iKlineDataWatcherSet)) {
            return;
        }
        for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
            if (null != iKlineDataWatcher && iKlineDataWatcher.getCounterId().equalsIgnoreCase(counterId)) {
                iKlineDataWatcher.onKlineInit(klineType, t, restorationType, canLoadMore);
            }
        }
    }

    /**
     * Used only when the network reply is null or empty, with a null list and canLoadMore false.
     */
    private void onInitKlineDataFinish(int klineType, String counterId, List<ChartPoint> t, int restorationType, boolean canLoadMore) {
        if (CollectionUtils.isEmpty(iKlineDataWatcherSet)) {
            return;
        }
        for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
            if (null != iKlineDataWatcher && iKlineDataWatcher.getCounterId().equalsIgnoreCase(counterId)) {
                iKlineDataWatcher.onKlineInitFinish(klineType, t, restorationType, canLoadMore);
            }
        }
    }

    /**
     * Watchers need stable equals and hashCode because the set is a HashSet.
     */
    public void registerIKlineDataWatcher(IKlineDataWatcher iKlineDataWatcher) {
        iKlineDataWatcherSet.add(iKlineDataWatcher);
    }

    /**
     * Must be called when the watcher goes away, since the singleton keeps it otherwise.
     */
    public void unregisterIKlineDataWatcher(IKlineDataWatcher iKlineDataWatcher) {
        iKlineDataWatcherSet.remove(iKlineDataWatcher);
    }

    /**
     * 清除内存中的源数据缓存
     */
    public void clearSourceMinuteCache() {
        sourceMinuteCache.clear();
        sourceFiveDayCache.clear();
        sourceKlineCache.clear();
        sourceKlineExtraCache.clear();
        sourceKlineMilestoneInfo.clear();
        sourceDrawDataCache.clear();
        sourceCYQCache.clear();
        sourceOrderPoints.clear();
    }

    /**
     * Reads base_price from the cached minute JSON for the session key. For example,
     * {"base_price":12.5} gives 12.5. A missing or empty string, a failed parse, or any exception,
     * such as a missing field being unboxed, gives 0.
     */
    public float getPreClose(String cache, int tradeSession) {
        try {
            String cacheKey = ChartsUtils.buildCacheKey(cache, tradeSession);
            String timeSharingJson = sourceMinuteCache.get(cacheKey);
            if (TextUtils.isEmpty(timeSharingJson)) {
                return 0;
            }
            JSONObject jsonObject = JSON.parseObject(timeSharingJson);
            if (jsonObject == null) {
                return 0;
            }
            return jsonObject.getFloat("base_price");
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The argument is used directly as the key into sourceFiveDayCache, so the caller has to pass
     * a key built the way getSourceFiveDayMinute builds it.
     */
    public float getFiveDayClose(String cache) {
        try {
            String timeSharingJson = sourceFiveDayCache.get(cache);
            if (TextUtils.isEmpty(timeSharingJson)) {
                return 0;
            }
            JSONObject jsonObject = JSON.parseObject(timeSharingJson);
            if (jsonObject == null) {
                return 0;
            }
            return jsonObject.getFloat("base_price");
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 计算时分图价格区间，返回 [最大值, 最小值]
     */
    public float[] getMaxAndMinValue(String counterId, int tradeSession, boolean isCurveFullScreen) {
        String cacheKey = ChartsUtils.buildCacheKey(counterId, tradeSession);
        StockTimesSharesData data = null;
        // The parsed minute data is memoized by cache key. Only the first call for a key after the
        // minute data is refreshed parses the JSON string.
        if (objectMinuteCache.containsKey(cacheKey)) {
            data = objectMinuteCache.get(cacheKey);
        }
        if (data == null && !TextUtils.isEmpty(sourceMinuteCache.get(cacheKey))) {
            data = JSON.parseObject(sourceMinuteCache.get(cacheKey), StockTimesSharesData.class);
            objectMinuteCache.put(cacheKey, data);
        }
        float max = -Float.MAX_VALUE;
        float min = Float.MAX_VALUE;
        if (data != null) {
            List<StockTimesShares> timeshares = data.getTimeshares();
            for (int i = 0; timeshares != null && i < timeshares.size(); i++) {
                // Each time-share day must have a non-null minutes list, since size() is called on
                // it with no check.
                for (int j = 0; j < timeshares.get(i).getMinutes().size(); j++) {
                    StockMinutes minute = timeshares.get(i).getMinutes().get(j);
                    max = Math.max(NumberUtils.parseFloat(minute.getAvg_price()), Math.max(NumberUtils.parseFloat(minute.getPrice()), max));
                    min = Math.min(NumberUtils.parseFloat(minute.getAvg_price()), Math.min(NumberUtils.parseFloat(minute.getPrice()), min));
                }
            }
        }
        float preClose = getPreClose(counterId, tradeSession);
        if (StockMarketUtils.isChinaStock(counterId)) {
            // Symmetric framing is the default for China A shares, because the stored value
            // defaults to 1. For other markets the default is 2, which falls through to the plain
            // range.
            if (AppPreferences.getIntValue("a_share_timeline_mode", 1) == 1) {
                // 以昨收为中心对称
                float offset = max < min ? 0 : Math.max(Math.abs(max - preClose), Math.abs(min - preClose));
                return new float[]{preClose + offset, preClose - offset};
            }
        } else if (AppPreferences.getIntValue("other_market_timeline_mode", 2) == 1) {
            float offset = max < min ? 0 : Math.max(Math.abs(max - preClose), Math.abs(min - preClose));
            return new float[]{preClose + offset, preClose - offset};
        }
        // Including preClose in the range makes sure the previous-close line always falls inside
        // the chart.
        return new float[]{Math.max(max, preClose), Math.min(min, preClose)};
    }

    /**
     * Type 0 looks in the minute cache by session, and type 50 looks in the five-day cache by
     * restoration type and screen mode. Every other type looks in the candle cache, so the keys
     * here must match the ones the request methods write.
     */
    public boolean checkSourceDataExist(String counterId, int klineType, int restorationType, int tradeSession, boolean isCurveFullScreen) {
        if (klineType == 0) {
            String cacheKey = ChartsUtils.buildCacheKey(counterId, tradeSession);
            return !TextUtils.isEmpty(sourceMinuteCache.get(cacheKey));
        } else if (klineType == 50) {
            String cacheKey = ChartsUtils.buildCurveCacheKey(counterId, restorationType, isCurveFullScreen);
            return !TextUtils.isEmpty(sourceFiveDayCache.get(cacheKey));
        }
        return sourceKlineCache.get(ChartsUtils.buildSizedCacheKey(counterId, klineType, restorationType, isCurveFullScreen)) != null;
    }

    /**
     * A miss gives null for types 0 and 50 but an empty string for candle types, so callers have
     * to handle both.
     */
    public String getSourceData(String counterId, int klineType, int restorationType, int tradeSession, boolean isCurveFullScreen) {
        if (klineType == 0) {
            String cacheKey = ChartsUtils.buildCacheKey(counterId, tradeSession);
            return sourceMinuteCache.get(cacheKey);
        } else if (klineType == 50) {
            String cacheKey = ChartsUtils.buildCurveCacheKey(counterId, restorationType, isCurveFullScreen);
            return sourceFiveDayCache.get(cacheKey);
        } else {
            JSONObject jsonObject = sourceKlineCache.get(ChartsUtils.buildSizedCacheKey(counterId, klineType, restorationType, isCurveFullScreen));
            if (jsonObject != null) {
                return jsonObject.toString();
            }
            return "";
        }
    }

    /**
     * Returns the cached candle JSON re-serialised, which includes any older chunks that load-more
     * has prepended, or an empty string.
     */
    public String getSourceKlineCache(String counterId, int klineType, int restorationType, boolean isCurveFullScreen) {
        JSONObject jsonObject = sourceKlineCache.get(ChartsUtils.buildSizedCacheKey(counterId, klineType, restorationType, isCurveFullScreen));
        if (jsonObject == null) {
            return "";
        }
        return jsonObject.toString();
    }

    /**
     * Returns the raw indicator JSON, or null if requestKlineExtra has not stored any for this
     * key.
     */
    public String getSourceKlineExtra(String counterId, int klineType, int restorationType, boolean isCurveFullScreen) {
        return sourceKlineExtraCache.get(ChartsUtils.buildSizedCacheKey(counterId, klineType, restorationType, isCurveFullScreen));
    }

    /**
     * An empty JSON object is returned when no drawings are cached, so callers can always parse
     * the result.
     */
    public String getSourceDrawData(String counterId, int klineType) {
        String key = counterId + "_" + klineType;
        if (sourceDrawDataCache.containsKey(key)) {
            return sourceDrawDataCache.get(key);
        } else {
            return "{}";
        }
    }

    /**
     * With the cost-distribution switch on, the cache is skipped and a version-2 info JSON is
     * built locally. Its flag is true only for China A shares whose period is not a minute period.
     * With the switch off, the legacy data cached by onGetCYQData is returned, or null.
     */
    public String getCYQSourceData(String counterId, int restorationType, int period) {
        FeatureSwitches.Companion switches = FeatureSwitches.Companion;
        LogUtils2.printLog(TAG, "cyq2 getCYQSourceData distributionOpen() is " + switches.isCostDistributionEnabled());
        if (switches.isCostDistributionEnabled()) {
            boolean isAShare = StockMarketUtils.isChinaStock(counterId);
            boolean isMinuteKline = CommonConst.KlinePeriod.isMinutePeriod(restorationType) || period == 1001;
            CyqVersionData cyqVersionData = new CyqVersionData(2);
            return cyqVersionData.serializeVersionInfoToJson(isAShare && !isMinuteKline);
        }
        return sourceCYQCache.get(getCYQDataCacheKey(counterId, restorationType));
    }

    /**
     * Collects the activity list of every milestone whose timestamp equals the given one exactly
     * and whose type is 1. The key always uses restoration 0. No match gives an empty list, not
     * null.
     */
    public List<List<KlineMilestone>> getKlineMilestoneGroup(String counterId, int klineType, long timestamp, boolean isCurveFullScreen) {
        List<List<KlineMilestone>> list = new ArrayList<>();
        KlineMilestoneInfo klineMilestoneInfo = sourceKlineMilestoneInfo.get(ChartsUtils.buildSizedCacheKey(counterId, klineType, 0, isCurveFullScreen));
        if (klineMilestoneInfo != null && klineMilestoneInfo.mines != null) {
            for (KlineMilestoneWithTimestamp mine : klineMilestoneInfo.mines) {
                if (mine.timestamp == timestamp && mine.type == 1) {
                    list.add(mine.activities);
                }
            }
        }
        return list;
    }

    /**
     * Same key as getKlineMilestoneGroup, with restoration fixed at 0.
     */
    public KlineMilestoneInfo getKlineMilestoneInfo(String counterId, int klineType, boolean isCurveFullScreen) {
        return sourceKlineMilestoneInfo.get(ChartsUtils.buildSizedCacheKey(counterId, klineType, 0, isCurveFullScreen));
    }

    /**
     * Uses the oldest cached candle's timestamp as the anchor for the next older page. Returns
     * false and sends nothing when there is no cached JSON or no candles, and true once a request
     * has been queued. The indicator extras for the same anchor are requested at the same time.
     */
    public boolean getLeftMoreSourceKline(int klineType, final String counterId, int restorationType, boolean isCurveFullScreen) {
        final String cacheKey = ChartsUtils.buildSizedCacheKey(counterId, klineType, restorationType, isCurveFullScreen);
        final JSONObject jsonObject = sourceKlineCache.get(cacheKey);
        if (jsonObject == null) {
            return false;
        }
        final JSONArray jsonArray = jsonObject.getJSONArray("klines");
        if (jsonArray == null || jsonArray.size() == 0) {
            return false;
        }
        String timeStamp = jsonArray.getJSONObject(0).getString("timestamp");
        String level = RouterTable.INSTANCE.openAccountService().get().getLevel();

        // Both arguments are the same instrument here. The overlay methods pass the main and the
        // overlay id separately.
        int extendedSession = ChartsUtils.getExtendSessionFlags(counterId, counterId);
        QuoteApi.api
                .getKlinesExtended(klineType, KLINE_QUERY_LINE_NUM, timeStamp, counterId, 0,
                        restorationType, level, "invalid_param",
                        extendedSession, true, true)
                .enqueue(new RequestCallback2<String>() {
                    @Override
                    public void onReqFailed(int errCode, String errInfo) {

                    }

                    @Override
                    public void onReqSuccess(String klines) {
                        JSONObject klineJson = JSON.parseObject(klines);
                        JSONArray loadMoreArray = klineJson.getJSONArray("klines");
                        // The older rows are put in front of the cached array in place. The cached
                        // JSONObject itself is therefore already updated, and the put below stores
                        // the same reference again.
                        jsonArray.addAll(0, loadMoreArray);
                        // After the prepend, index 0 is the new oldest candle. Chip-distribution
                        // data is refetched from that point.
                        minTimestamp = NumberUtils.parseLong(jsonArray.getJSONObject(0).getString("timestamp"));
                        getCYQData(counterId, klineType, minTimestamp, restorationType);
                        sourceKlineCache.put(cacheKey, jsonObject);
                        // canLoadMore is true only when the chunk holds exactly
                        // KLINE_QUERY_LINE_NUM rows. For example, 310 rows keeps paging, while 120
                        // rows stops it.
                        onSourceKlineLoadMoreInit(counterId, klines, klineJson.getJSONArray("klines").size() == KLINE_QUERY_LINE_NUM);
                    }
                });
        getExtraKlineMore(counterId, klineType, restorationType, timeStamp, isCurveFullScreen);
        return true;
    }

    /**
     * Needs an indicator JSON that requestKlineExtra has already cached, and returns false without
     * one. For each key whose returned config has type 2, the older data array goes in front of
     * the cached params.<key>.data. Keys of other types stay as they are. Returns true even when
     * no request is sent because there are no keys.
     */
    private boolean getExtraKlineMore(final String counterId, int klineType, int restorationType, String timeStamp, boolean isCurveFullScreen) {
        final String cacheKey = ChartsUtils.buildSizedCacheKey(counterId, klineType, restorationType, isCurveFullScreen);
        RouterTable.INSTANCE.openAccountService().get().getLevel();
        final JSONObject jsonObject = JSON.parseObject(sourceKlineExtraCache.get(cacheKey));
        if (jsonObject == null) {
            return false;
        }
        if (extraKlineKeys != null && extraKlineKeys.size() > 0) {
            QuoteApi.api
                    .getIndicatorKlines(klineType, KLINE_QUERY_LINE_NUM, timeStamp, counterId, 0, restorationType, convertListToString(extraKlineKeys))
                    .enqueue(new RequestCallback2<String>() {
                @Override
                public void onReqSuccess(String t) {
                    JSONObject extraJsonObject = JSON.parseObject(t);
                    JSONObject params = extraJsonObject.getJSONObject("params");
                    for (int i = 0; i < extraKlineKeys.size(); i++) {
                        // Every requested key has to appear in the response params, since
                        // indexConfig is used with no null check.
                        JSONObject indexConfig = params.getJSONObject(extraKlineKeys.get(i));
                        if (indexConfig.containsKey("type") && indexConfig.getInteger("type") == 2) {
                            JSONObject extraSourceJsonObject = jsonObject.getJSONObject("params").getJSONObject(extraKlineKeys.get(i));
                            JSONArray extraKlinesArrays = extraSourceJsonObject.getJSONArray("data");
                            extraKlinesArrays.addAll(0, indexConfig.getJSONArray("data"));
                        }
                    }
                    // The merged indicator JSON replaces the cache entry, and watchers get the
                    // whole merged document, unlike candle load-more, which sends only the chunk.
                    sourceKlineExtraCache.put(cacheKey, jsonObject.toJSONString());
                    onSourceKlineExtraLoadMoreInit(counterId, jsonObject.toJSONString());
                }

                @Override
                public void onReqFailed(int errCode, String errInfo) {

                }
            });
        }
        return true;
    }

    /**
     * Requests the indicator series for the newest page, with anchor "0", in the same call as the
     * first candle load. On success the raw response replaces the cache entry for the sized key.
     * Failures are ignored.
     */
    public void requestKlineExtra(final String counterId, int klineType, int restorationType, boolean isCurveFullScreen) {
        RouterTable.INSTANCE.openAccountService().get().getLevel();
        if (extraKlineKeys != null && extraKlineKeys.size() > 0) {
            QuoteApi.api
                    .getIndicatorKlines(klineType, KLINE_QUERY_LINE_NUM, "0", counterId, 0, restorationType, convertListToString(extraKlineKeys))
                    .enqueue(new RequestCallback2<String>() {
                        @Override
                        public void onReqSuccess(String t) {
                            sourceKlineExtraCache.put(ChartsUtils.buildSizedCacheKey(counterId, klineType, restorationType, isCurveFullScreen), t);
                            onSourceKlineExtraInit(counterId, t);
                        }

                        @Override
                        public void onReqFailed(int errCode, String errInfo) {

                        }
                    });
        }
    }

    /**
     * klineIndex sets the price scale of the new candles in handleLeftMoreResult. An empty value
     * falls back to 3 decimals.
     */
    public void leftLoadMoreKline(int klineType, String counterId, String klineIndex, int restorationType, String timeStamp) {
        leftLoadMoreKlineFromNet(klineType, klineIndex, timeStamp, counterId, restorationType);
    }

    private void leftLoadMoreKlineFromNet(int klineType, String klineIndex, String timeStamp, String counterId, int restorationType) {
        String level = RouterTable.INSTANCE.openAccountService().get().getLevel();
        // Options are fetched with a protobuf command over the quote channel and other instruments
        // over HTTP. Both end in handleLeftMoreResult, and both failure paths tell watchers to
        // stop loading with a null list.
        if (StockMarketUtils.isOp(counterId)) {
            KlineRequestOuterClass.KlineRequest.Builder builder = KlineRequestOuterClass.KlineRequest.newBuilder();
            builder.setLineType(klineType);
            builder.setLineNum(KLINE_QUERY_LINE_NUM);
            builder.setTimestamp(NumberUtils.parseLong(timeStamp));
            builder.setCounterId(counterId);
            builder.setDirection(0);
            builder.setAdjustType(restorationType);
            QuoteApi.api
                    .getKlineCmd20(builder.build())
                    .enqueueWithCallback(new QuoteWSCallback<KlineResponseOuterClass.KlineResponse>() {
                        @Override
                        public void onQuoteWSFail(int errorCode, String msg) {
                            onLeftLoadMore(klineType, counterId, null, false);
                        }

                        @Override
                        public void onQuoteWSSuccess(KlineResponseOuterClass.KlineResponse klineResponse) {
                            handleLeftMoreResult(klineResponse, klineType, counterId, klineIndex, restorationType);
                        }
                    });
        } else {
            QuoteApi.api
                    .getKlineProto(klineType, KLINE_QUERY_LINE_NUM, timeStamp, counterId, 0, restorationType, level)
                    .enqueue(new RequestCallback2<KlineResponseOuterClass.KlineResponse>() {
                        @Override
                        public void onReqSuccess(KlineResponseOuterClass.KlineResponse t) {
                            handleLeftMoreResult(t, klineType, counterId, klineIndex, restorationType);
                        }

                        @Override
                        public void onReqFailed(int errCode, String errInfo) {
                            onLeftLoadMore(klineType, counterId, null, false);
                        }
                    });
        }

    }

    /**
     * Turns an older page of protobuf candles into CandlePoint objects. A null or empty response
     * ends paging. canLoadMore needs at least 310 rows. Timestamps go from seconds to
     * milliseconds. The restoration type stored in each point comes from IndicatorSettingsStore,
     * not from the argument.
     */
    private void handleLeftMoreResult(KlineResponseOuterClass.KlineResponse klineResponse, int klineType, String counterId, String klineIndex, int restorationType) {
        if (klineResponse == null) {
            onLeftLoadMore(klineType, counterId, null, false);
            return;
        }
        List<KlineResponseOuterClass.KlineResponse.Kline> klineList = klineResponse.getKlinesList();
        if (CollectionUtils.isEmpty(klineList)) {
            onLeftLoadMore(klineType, counterId, null, false);
            return;
        }
        boolean canLoadMore = klineList.size() >= KLINE_QUERY_LINE_NUM;
        int newKlineDisplayAccuracy;
        if (!StringHelper2.isEmpty(klineIndex)) {
            newKlineDisplayAccuracy = StockMarketUtils.getPriceScale(klineIndex);
        } else {
            newKlineDisplayAccuracy = 3;
        }
        List<ChartPoint> points = new ArrayList<>();
        int restorationTypes = IndicatorSettingsStore.getInstance().getRestorationType();
        for (KlineResponseOuterClass.KlineResponse.Kline kLine : klineList) {
            // Candles with an empty high, open, low or close are skipped instead of being drawn as
            // zeros.
            if (isKlineItemValid(kLine)) {
                points.add(new CandlePoint(newKlineDisplayAccuracy,
                        NumberUtils.parseDouble(faultTolerantOpen(kLine)),
                        NumberUtils.parseDouble(kLine.getHigh()),
                        NumberUtils.parseDouble(kLine.getLow()),
                        NumberUtils.parseDouble(faultTolerantClose(kLine)),
                        kLine.getAmount() * 1.0,
                        NumberUtils.parseDouble(kLine.getBalance()),
                        kLine.getFactorA(),
                        kLine.getFactorB(),
                        kLine.getTimestamp() * 1000L,
                        restorationTypes,
                        NumberUtils.parseDouble(kLine.getPrevClose())));
            }
        }
        fetchLoadMoreDealPoint(points, counterId, restorationType, klineType, canLoadMore);
    }

    /**
     * When trade points are to be shown, the new page goes through a trade-history request first,
     * and that request notifies the watchers in every outcome. Otherwise the page is handed over
     * at once. lastDone is the newest point in seconds and end is the oldest.
     */
    private void fetchLoadMoreDealPoint(List<ChartPoint> points, String counterId, int restorationType, int klineType, boolean canLoadMore) {
        if (CollectionUtils.isEmpty(points)) {
            return;
        }
        if (getDealPointFinalShow()) {
            String lastDone = String.valueOf(points.get(points.size() - 1).getTime() / 1000L);
            String end = String.valueOf(points.get(0).getTime() / 1000L);
            fetchLoadMoreKlineDealPointFromNet(points, counterId, lastDone, end, restorationType, klineType, canLoadMore);
            return;
        }
        onLeftLoadMore(klineType, counterId, points, canLoadMore);
    }

    /**
     * Clamps open into the range from low to high. For example, open 10.5 with high 10.2 gives
     * "10.2", and open 9.0 with low 9.3 gives "9.3". The compare uses floats but returns the
     * original string.
     */
    private String faultTolerantOpen(KlineResponseOuterClass.KlineResponse.Kline kLine) {
        if (NumberUtils.parseFloat(kLine.getOpen()) > NumberUtils.parseFloat(kLine.getHigh())) {
            return kLine.getHigh();
        }
        if (NumberUtils.parseFloat(kLine.getOpen()) < NumberUtils.parseFloat(kLine.getLow())) {
            return kLine.getLow();
        }
        return kLine.getOpen();
    }

    /**
     * A candle is usable only when all four price strings are non-empty.
     */
    private boolean isKlineItemValid(KlineResponseOuterClass.KlineResponse.Kline kLine) {
        return !(StringHelper2.isEmpty(kLine.getHigh())
                || StringHelper2.isEmpty(kLine.getOpen())
                || StringHelper2.isEmpty(kLine.getLow())
                || StringHelper2.isEmpty(kLine.getClose()));
    }

    /**
     * Clamps close in the same way as open, so a bad tick cannot draw a body outside its own wick.
     */
    private String faultTolerantClose(KlineResponseOuterClass.KlineResponse.Kline kLine) {
        if (NumberUtils.parseFloat(kLine.getClose()) > NumberUtils.parseFloat(kLine.getHigh())) {
            return kLine.getHigh();
        }
        if (NumberUtils.parseFloat(kLine.getClose()) < NumberUtils.parseFloat(kLine.getLow())) {
            return kLine.getLow();
        }
        return kLine.getClose();
    }

    /**
     * 获取K线缓存并请求网络
     */
    public void getKline(int klineType, final String counterId, final int restorationType) {
        List<ChartPoint> points = KLineCacheCenter.getInstance().getCache(counterId, klineType, restorationType);
        if (!CollectionUtils.isEmpty(points)) {
            //回调数据
            onInitKlineData(klineType, counterId, points, restorationType, true);
        }
        final List<ChartPoint> finalCache = points;
        final String level = RouterTable.INSTANCE.openAccountService().get().getLevel();
        if (!StockMarketUtils.isOp(counterId)) {
            QuoteApi.api.getKlineProto(klineType, KLINE_QUERY_LINE_NUM, "0", counterId, 0, restorationType, level).enqueue(new RequestCallback2<KlineResponseOuterClass.KlineResponse>() {
                @Override
                public void onReqSuccess(KlineResponseOuterClass.KlineResponse response) {
                    handleKlineRequest(response, klineType, counterId, restorationType, finalCache);
                }

                @Override
                public void onReqFailed(int errCode, String errInfo) {

                }
            });
        } else {
            KlineRequestOuterClass.KlineRequest.Builder builder = KlineRequestOuterClass.KlineRequest.newBuilder();
            builder.setLineType(klineType);
            builder.setLineNum(KLINE_QUERY_LINE_NUM);
            builder.setTimestamp(0);
            builder.setCounterId(counterId);
            builder.setDirection(0);
            builder.setAdjustType(restorationType);
            QuoteApi.api
                    .getKlineCmd20(builder.build())
                    .enqueueWithCallback(new QuoteWSCallback<KlineResponseOuterClass.KlineResponse>() {
                        @Override
                        public void onQuoteWSFail(int errorCode, String msg) {

                        }

                        @Override
                        public void onQuoteWSSuccess(KlineResponseOuterClass.KlineResponse klineResponse) {
                            handleKlineRequest(klineResponse, klineType, counterId, restorationType, finalCache);
                        }
                    });
        }
    }

    /**
     * A null or empty reply sends the finish callback with no data. Otherwise the price scale
     * comes from the newest candle's close string, or 3 when it is empty. The points are built,
     * old trade points are copied across, the watchers are told, and the cache is replaced. The
     * trade-point fetch runs after that.
     */
    private void handleKlineRequest(KlineResponseOuterClass.KlineResponse response, int klineType, String counterId, int restorationType, List<ChartPoint> finalCache) {
        if (response == null) {
            onInitKlineDataFinish(klineType, counterId, null, restorationType, false);
            return;
        }
        List<KlineResponseOuterClass.KlineResponse.Kline> klineList = response.getKlinesList();
        if (CollectionUtils.isEmpty(klineList)) {
            onInitKlineDataFinish(klineType, counterId, null, restorationType, false);
            return;
        }
        boolean canLoadMore = klineList.size() >= KLINE_QUERY_LINE_NUM;
        //请求到的k线数据最后一条表示最后一条K线数据
        KlineResponseOuterClass.KlineResponse.Kline endKline = klineList.get(Math.max(klineList.size() - 1, 0));
        int newKlineDisplayAccuracy;
        if (null != endKline && !StringHelper2.isEmpty(endKline.getClose())) {
            newKlineDisplayAccuracy = StockMarketUtils.getPriceScale(endKline.getClose());
        } else {
            newKlineDisplayAccuracy = 3;
        }
        List<ChartPoint> points = new ArrayList<>();
        int restorationTypes = IndicatorSettingsStore.getInstance().getRestorationType();
        for (KlineResponseOuterClass.KlineResponse.Kline kLine : klineList) {
            if (isKlineItemValid(kLine)) {
                points.add(
                        new CandlePoint(newKlineDisplayAccuracy,
                                NumberUtils.parseDouble(faultTolerantOpen(kLine)),
                                NumberUtils.parseDouble(kLine.getHigh()),
                                NumberUtils.parseDouble(kLine.getLow()),
                                NumberUtils.parseDouble(faultTolerantClose(kLine)),
                                kLine.getAmount() * 1.0,
                                NumberUtils.parseDouble(kLine.getBalance()),
                                kLine.getFactorA(),
                                kLine.getFactorB(),
                                kLine.getTimestamp() * 1000L,
                                restorationTypes,
                                NumberUtils.parseDouble(kLine.getPrevClose())
                        )
                );
            }
        }
        // A cached trade point moves to the new candle whose millisecond time equals its timestamp
        // times 1000. For example, a trade point at 60 s attaches to the candle at 60000 ms.
        // Candles without a match have none.
        if (!CollectionUtils.isEmpty(finalCache)) {
            for (ChartPoint chartPoint : finalCache) {
                OrderPoints orderPoints = chartPoint.getOrderPoints();
                if (orderPoints != null) {
                    for (ChartPoint point : points) {
                        if (orderPoints.getTimestamp() * 1000L == point.getTime()) {
                            point.setOrderPoints(orderPoints);
                        }
                    }
                }
            }
        }
        onInitKlineData(klineType, counterId, points, restorationType, canLoadMore);
        KLineCacheCenter.getInstance().deleteCache(counterId, klineType, restorationType);
        KLineCacheCenter.getInstance().addCache(counterId, klineType, restorationType, points);
        // This path calls getKlineDealPoint without checking getDealPointFinalShow.
        getKlineDealPoint(points, counterId, restorationType, klineType, canLoadMore);
    }

    /**
     * 获取和展示K线买卖点
     */
    public void getKlineDealPoint(final List<ChartPoint> points, final String counterId,
                                  final int restorationType, final int klineType, final boolean canLoadMore) {
        if (CollectionUtils.isEmpty(points)) {
            return;
        }
        String end = String.valueOf(points.get(points.size() - 1).getTime() / 1000L);
        String start = String.valueOf(points.get(0).getTime() / 1000L);
        fetchKlineDealPointFromNet(counterId, end, start, restorationType, klineType, canLoadMore);
    }

    /**
     * 走势图获取和展示买卖点
     */
    public void getMinuteDealPoint(final List<ChartPoint> list, String counterId,
                                   final String minuteType, int tradeSession, boolean isCurveFullScreen, boolean isUsBAPoints, int curSession) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        if (getDealPointFinalShow()) {

            String start = String.valueOf(list.get(0).getTime() / 1000L);
            String end = String.valueOf(list.get(list.size() - 1).getTime() / 1000L);

            fetchMinuteDealPointFromNet(counterId, minuteType, end, start, tradeSession, isCurveFullScreen, isUsBAPoints, curSession);
        }
    }

    /**
     * 走势图合并时 获取和展示买卖点
     */
    public void getMergeMinuteDealPoint(final List<List<ChartPoint>> list, final String counterId,
                                        final String minuteType, int curSession) {


        if (getDealPointFinalShow() && !CollectionUtils.isEmpty(list)) {

            List<ChartPoint> head = null;
            List<ChartPoint> tail = null;
            int listSize = list.size();

            for (int i = 0; i < listSize; i++) {
                List<ChartPoint> item = list.get(i);
                if (item != null && !CollectionUtils.isEmpty(item)) {
                    head = item;
                    break;
                }
            }

            for (int i = listSize - 1; i >= 0; i--) {
                List<ChartPoint> item = list.get(i);
                if (item != null && !CollectionUtils.isEmpty(item)) {
                    tail = item;
                    break;
                }
            }

            if (head == null || tail == null || CollectionUtils.isEmpty(list)) {
                return;
            }
            ChartPoint chartPoint = null;
            if (head.get(0) != null) {
                chartPoint = head.get(0);
            }

            if (chartPoint == null) {
                return;
            }

            String start = String.valueOf(chartPoint.getTime() / 1000L);
            int index = tail.size() - 1;
            ChartPoint chartPoint1 = tail.get(index);
            if (chartPoint1 == null) {
                return;
            }
            String end = String.valueOf(chartPoint1.getTime() / 1000L);
            fetchMergeMinuteDealPointFromNet(list, counterId, minuteType, end, start, curSession);

        }
    }

    /**
     * 是否需要显示买卖点
     */
    private boolean getDealPointFinalShow() {
        boolean isDealPointShow = IndicatorSettingsStore.getInstance().isDealPointShow();
        boolean isPwdSet = !mAccountService.isLoggedIn() || mTradeService.isPwdSet();
        return isDealPointShow && isPwdSet;
    }

    /**
     * 获取指定时间的买卖点信息
     */
    public OrderPoints getDealPointInfo(String counterId, int klineType, long timestamp) {
        OrderPointsOpenGL orderPointsOpenGL = sourceOrderPoints.get(counterId + "_" + klineType);
        if (orderPointsOpenGL == null) {
            return null;
        }
        List<OrderPoints> orderPointsList = orderPointsOpenGL.points;
        for (OrderPoints orderPoints : orderPointsList) {
            if (orderPoints.getTimestamp() == timestamp) {
                return orderPoints;
            }
        }
        return null;
    }

    /**
     * 请求可以展示的买卖点
     *
     * @param end   当前最晚的时间
     * @param start 当前最早的时间
     */
    public void fetchKlineDealPointFromNet(final String counterId, final String end,
                                           final String start, int restorationType, final int klineType, boolean canLoadMore) {
        String level = RouterTable.INSTANCE.openAccountService().get().getLevel();
        // The end timestamp is adjusted to the period boundary for klineType before it is sent.
        // start is passed as the last argument.
        QuoteApi.api.getTradeHistory(counterId, StockMarketUtils.formatPeriodEndTimestamp(end, klineType), "", String.valueOf(klineType), start, level)
                .enqueue(new RequestCallback2<FPageResult<OrderPoints>>() {
                    @Override
                    public void onReqSuccess(FPageResult<OrderPoints> t) {
                        if (t == null || CollectionUtils.isEmpty(t.list)) {
                            return;
                        }
                        List<ChartPoint> points = KLineCacheCenter.getInstance().getCache(counterId, klineType, restorationType);
                        if (CollectionUtils.isEmpty(points)) {
                            return;
                        }
                        for (OrderPoints orderPoints : t.list) {
                            for (ChartPoint point : points) {
                                if (orderPoints.getTimestamp() * 1000L == point.getTime()) {
                                    point.setOrderPoints(orderPoints);
                                }
                            }
                        }
                        onInitKlineData(klineType, counterId, points, restorationType, canLoadMore);
                        KLineCacheCenter.getInstance().deleteCache(counterId, klineType, restorationType);
                        KLineCacheCenter.getInstance().addCache(counterId, klineType, restorationType, points);
                    }

                    @Override
                    public void onReqFailed(int errCode, String t) {

                    }
                });
    }

    /**
     * 请求左滑加载更多K线买卖点
     *
     * @param lastDone 当前最晚的时间
     * @param end      当前最早的时间
     */
    public void fetchLoadMoreKlineDealPointFromNet(final List<ChartPoint> fchartPoints, final String counterId,
                                                   String lastDone, final String end,
                                                   int restorationType, final int klineType, boolean canLoadMore) {
        String level = RouterTable.INSTANCE.openAccountService().get().getLevel();
        QuoteApi.api.getTradeHistory(counterId, StockMarketUtils.formatPeriodEndTimestamp(lastDone, klineType), "", String.valueOf(klineType), end, level)
                .enqueue(new RequestCallback2<FPageResult<OrderPoints>>() {
                    @Override
                    public void onReqSuccess(FPageResult<OrderPoints> t) {
                        if (t == null || CollectionUtils.isEmpty(t.list)) {
                            onLeftLoadMore(klineType, counterId, fchartPoints, canLoadMore);
                            return;
                        }
                        if (CollectionUtils.isEmpty(fchartPoints)) {
                            onLeftLoadMore(klineType, counterId, fchartPoints, canLoadMore);

                            return;
                        }
                        for (OrderPoints orderPoints : t.list) {
                            for (ChartPoint point : fchartPoints) {
                                if (orderPoints.getTimestamp() * 1000L == point.getTime()) {
                                    point.setOrderPoints(orderPoints);
                                }
                            }
                        }
                        onLeftLoadMore(klineType, counterId, fchartPoints, canLoadMore);
                        List<ChartPoint> chartPoints = KLineCacheCenter.getInstance().getCache(counterId, klineType, restorationType);
                        // The older chunk comes first and the cached points are appended after it,
                        // so the cache stays oldest first. For example, a chunk t1..t310 plus
                        // cached t311..t620 becomes t1..t620.
                        fchartPoints.addAll(chartPoints);
                        KLineCacheCenter.getInstance().deleteCache(counterId, klineType, restorationType);
                        KLineCacheCenter.getInstance().addCache(counterId, klineType, restorationType, fchartPoints);
                    }

                    @Override
                    public void onReqFailed(int errCode, String t) {
                        onLeftLoadMore(klineType, counterId, fchartPoints, canLoadMore);

                    }
                });
    }

    /**
     * Same as the five-argument form with needNotify true.
     */
    public void getSourceKline(String counterId, int klineType, int restorationType, boolean isCurveFullScreen) {
        getSourceKlineImpl(counterId, klineType, restorationType, isCurveFullScreen, true);

    }

    /**
     * needNotify：请求已在进行时，是否用缓存数据通知观察者
     */
    public void getSourceKline(String counterId, int klineType, int restorationType, boolean isCurveFullScreen, boolean needNotify) {
        getSourceKlineImpl(counterId, klineType, restorationType, isCurveFullScreen, needNotify);

    }

    /**
     * One request per sized cache key at a time. A second call while the first is in flight
     * returns at once. When needNotify is true it first replays the currently cached JSON, which
     * may come from an earlier load. On success the JSON is cached and watchers are told. Then min
     * and max timestamps are taken from the first and last candle, and chip-distribution data and
     * drawings for that range are requested.
     */
    public void getSourceKlineImpl(final String counterId, final int klineType, final int restorationType, final boolean isCurveFullScreen, boolean needNotify) {
        String level = RouterTable.INSTANCE.openAccountService().get().getLevel();
        final String cacheKey = ChartsUtils.buildSizedCacheKey(counterId, klineType, restorationType, isCurveFullScreen);
        if (!klineRequesting.add(cacheKey)) {
            LogUtils2.i(TAG, "getSourceKlineImpl klineRequesting already exist key: " + cacheKey);
            if (needNotify) {
                JSONObject jsonObject = sourceKlineCache.get(cacheKey);
                if (jsonObject != null) {
                    onGetKlineSource(counterId, jsonObject.toJSONString(), klineType, isCurveFullScreen);
                }
            }
            return;
        }
        int extendedSession = ChartsUtils.getExtendSessionFlags(counterId, counterId);
        QuoteApi.api.getKlinesExtended(klineType, KLINE_QUERY_LINE_NUM, "0", counterId, 0,
                        restorationType, level, "invalid_param",
                        extendedSession, true, true)
                .enqueue(new RequestCallback2<String>() {
                    @Override
                    public void onReqSuccess(String klines) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(klines);
                            sourceKlineCache.put(cacheKey, jsonObject);
                            onGetKlineSource(counterId, klines, klineType, isCurveFullScreen);
                            try {
                                JSONArray jsonArray = jsonObject.getJSONArray("klines");
                                minTimestamp = NumberUtils.parseLong(jsonArray.getJSONObject(0).getString("timestamp"));
                                maxTimestamp = NumberUtils.parseLong(jsonArray.getJSONObject(jsonArray.size() - 1).getString("timestamp"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            getCYQData(counterId, klineType, minTimestamp, restorationType);
                            getDrawShape(counterId, klineType, minTimestamp, maxTimestamp);
                        } finally {
                            klineRequesting.remove(cacheKey);
                        }
                    }

                    @Override
                    public void onReqFailed(int errCode, String errInfo) {
                        klineRequesting.remove(cacheKey);
                    }
                });
        // Runs only for the call that won the in-flight check, because duplicate calls return
        // above.
        requestKlineExtra(counterId, klineType, restorationType, isCurveFullScreen);
    }

    /**
     * Keys of minute requests in flight. It is shared by getSourceMinuteByTradeSession and
     * loadSourceMinuteCache, so each blocks the other for the same instrument and session. The
     * backing map is concurrent.
     */
    private Set<String> minuteRequesting = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    /**
     * A duplicate call is reported to the curve monitor as an error and returns without notifying
     * anyone. The monitor is recreated and marked before every real request.
     */
    public void getSourceMinuteByTradeSession(String counterId, int tradeSession, boolean isCurveFullScreen) {
        String key = ChartsUtils.buildCacheKey(counterId, tradeSession);
        LogUtils2.printLog("TAG", "curveMonitor getSourceMinuteByTradeSession start key is " + key);
        if (!minuteRequesting.add(key)) {
            CurveMonitorManager.getOrCreate("TimeLineBiz", counterId)
                    .reportError("curveMonitor getSourceMinuteByTradeSession minuteRequesting already exist key: " + key);
            return;
        }
        CurveMonitorManager.recreate("TimeLineBiz").markStep(CurveMonitor.CurveStep.GET_JSON_QUOTE_MINUTE);
        QuoteApi.api.getTimeshares5(counterId, MINUTE_QUOTE_DAYS, tradeSession, 1).enqueue(new RequestCallback2<String>() {
            @Override
            public void onReqSuccess(String t) {
                try {
                    handleSourceMinuteResult(counterId, t, tradeSession, isCurveFullScreen);
                } finally {
                    minuteRequesting.remove(key);
                }
            }

            @Override
            public void onReqFailed(int errCode, String errInfo) {
                minuteRequesting.remove(key);
                CurveMonitorManager.getOrCreate("TimeLineBiz", counterId).reportError("curveMonitor getSourceMinuteByTradeSession fail key: " + key);
            }
        });
    }

    /**
     * Cached US BA points are shown first. Hong Kong stocks stop after that step. Otherwise one
     * day of time-share is fetched. The BA cache is deleted as soon as any success arrives, so a
     * null or empty reply leaves it empty. Only the last time-share entry is used, its minutes are
     * padded by TimeShareFiller, turned into BandPoint objects and cached. Trade points are then
     * requested with isUsBAPoints true, so they come back to the BA cache.
     */
    public void getUSBAMinute(String counterId, float preClose, int tradeStatus, String minuteType, boolean isHKStock, boolean isLatency) {
        final List<ChartPoint> finalCache = KLineCacheCenter.getInstance().getUsBACache(counterId);
        if (!CollectionUtils.isEmpty(finalCache)) {
            onGetMinute(counterId, finalCache, minuteType);
            onGetMinuteFinish(counterId);
        }
        if (isHKStock) {
            return;
        }

        QuoteApi.api.getTimeshares(counterId, 1, 1)
                .enqueue(new RequestCallback2<TimeShareResponse.TimeshareResponse>() {
                    @Override
                    public void onReqFailed(int errCode, String errInfo) {

                    }

                    @Override
                    public void onReqSuccess(TimeShareResponse.TimeshareResponse timeshareResponse) {
                        KLineCacheCenter.getInstance().deleteUsBACache(counterId);
                        if (timeshareResponse == null) {
                            return;
                        }
                        List<TimeShareResponse.TimeshareResponse.Timeshare> timeshareList = timeshareResponse.getTimesharesList();
                        if (!CollectionUtils.isEmpty(timeshareList)) {
                            TimeShareResponse.TimeshareResponse.Timeshare timeshare = timeshareList.get(timeshareList.size() - 1);
                            if (timeshare != null) {
                                List<TimeShareResponse.TimeshareResponse.Minute> minutes = timeshare.getMinutesList();
                                // With no minutes, or nothing left after filling, watchers get a
                                // null list and the finish signal.
                                if (CollectionUtils.isEmpty(minutes)) {
                                    onGetMinute(counterId, null, minuteType);
                                    onGetMinuteFinish(counterId);
                                    return;
                                }

                                List<TimeShareResponse.TimeshareResponse.Minute> minuteList1 = TimeShareFiller.fillMinutes(minutes, counterId, String.valueOf(preClose), tradeStatus, 60, isLatency, true);
                                if (CollectionUtils.isEmpty(minuteList1)) {
                                    onGetMinute(counterId, null, minuteType);
                                    onGetMinuteFinish(counterId);
                                    return;
                                }
                                List<ChartPoint> points = new ArrayList<>();

                                for (TimeShareResponse.TimeshareResponse.Minute minute : minuteList1) {
                                    // Each point's price scale comes from that minute's own price
                                    // string, and the timestamps go from seconds to milliseconds.
                                    points.add(new BandPoint(StockMarketUtils.getPriceScale(minute.getPrice()),
                                            NumberUtils.parseDouble(minute.getPrice()),
                                            minute.getAmount() * 1.0,
                                            NumberUtils.parseDouble(minute.getBalance()),
                                            NumberUtils.parseDouble(minute.getTotalBalance()),
                                            minute.getTotalAmount() * 1.0,
                                            NumberUtils.parseDouble(minute.getAvgPrice()),
                                            minute.getTimestamp() * 1000L));
                                }


                                if (!CollectionUtils.isEmpty(finalCache)) {
                                    for (ChartPoint chartPoint : finalCache) {
                                        OrderPoints orderPoints = chartPoint.getOrderPoints();
                                        if (orderPoints != null) {
                                            for (ChartPoint point : points) {
                                                if (orderPoints.getTimestamp() * 1000L == point.getTime()) {
                                                    point.setOrderPoints(orderPoints);
                                                }
                                            }
                                        }
                                    }
                                }

                                onGetMinute(counterId, points, minuteType);
                                onGetMinuteFinish(counterId);
                                KLineCacheCenter.getInstance().addUsBACache(counterId, points);
                                getMinuteDealPoint(points, counterId, minuteType, 0, false, true, TRADE_SESSION_MIDDLE);
                            }
                        }

                    }
                });
    }

    /**
     * Cache first, then network. The cache key uses the restoration type fq and the screen mode,
     * matching checkSourceDataExist for type 50. Failures are ignored and leave the cached copy in
     * place.
     */
    public void getSourceFiveDayMinute(String counterId, int fq, boolean isCurveFullScreen) {
        String cacheKey = ChartsUtils.buildCurveCacheKey(counterId, fq, isCurveFullScreen);
        if (!TextUtils.isEmpty(sourceFiveDayCache.get(cacheKey))) {
            onGetFiveDaySource(counterId, sourceFiveDayCache.get(cacheKey), isCurveFullScreen);
        }
        QuoteApi.api.getMultiDayTimeshares(counterId, KLineDataCenter.MINUTE_QUOTE_FIVE_DAYS, 0, fq, 1)
                .enqueue(new RequestCallback2<String>() {
                    @Override
                    public void onReqSuccess(String t) {
                        sourceFiveDayCache.put(cacheKey, t);
                        onGetFiveDaySource(counterId, t, isCurveFullScreen);
                    }

                    @Override
                    public void onReqFailed(int errCode, String errInfo) {

                    }
                });
    }

    /**
     * The callback runs only on success. A failure calls neither onSuccess nor onFail.
     */
    public void deleteDrawShape(int id, final OperateDrawShapeCallback callback) {
        QuoteApi.api
                .deleteDrawShape(id + "")
                .enqueue(new RequestCallback2<String>() {
                    @Override
                    public void onReqSuccess(String o) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onReqFailed(int errCode, String errInfo) {

                    }
                });
    }

    /**
     * The local entry is removed before the request, so it stays gone even if the server delete
     * fails. priceType has to match the klineType text used in counterId_klineType for the removal
     * to hit.
     */
    public void deleteDrawShapes(String counterId, String priceType) {
        sourceDrawDataCache.remove(counterId + "_" + priceType);
        QuoteApi.api
                .clearDrawShapes(counterId, priceType)
                .enqueue(new RequestCallback2<String>() {
                    @Override
                    public void onReqSuccess(String o) {
                        ToastUtils.showDToastRes(R.string.stock_detail_draw_deleted);
                    }

                    @Override
                    public void onReqFailed(int errCode, String errInfo) {

                    }
                });
    }

    /**
     * counter_id, kline_type, timestamp_min and timestamp_max are read from the JSON. shape_data
     * is a JSON string parsed into a Map for the body. The cached drawings are not updated here.
     */
    public void saveDrawShape(JSONObject jsonObject, final OperateDrawShapeCallback callback) {
        QuoteApi.api
                .postDrawShapes(jsonObject.getString("counter_id"), jsonObject.getInteger("kline_type"),
                        jsonObject.getLong("timestamp_min"), jsonObject.getLong("timestamp_max"),
                        JSON.parseObject(jsonObject.getString("shape_data"), Map.class))
                .enqueue(new RequestCallback2<String>() {
                    @Override
                    public void onReqSuccess(String o) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onReqFailed(int errCode, String errInfo) {

                    }
                });
    }

    public void updateDrawShapes(JSONObject jsonObject, final OperateDrawShapeCallback callback) {
        // An id that parses below zero is logged and no request is sent.
        if (NumberUtils.parseInt(jsonObject.getString("id")) < 0) {
            LogUtils2.i("LBChartsDrawUtils", "updateDrawShapes id < 0");
            return;
        }
        QuoteApi.api
                .putDrawShapes(jsonObject.getString("id"), jsonObject.getInteger("timestamp_min").intValue(),
                        jsonObject.getLong("timestamp_max"),
                        JSON.parseObject(jsonObject.getString("shape_data"), Map.class))
                .enqueue(new RequestCallback2<String>() {
                    @Override
                    public void onReqSuccess(String o) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onReqFailed(int errCode, String errInfo) {

                    }
                });
    }

    /**
     * The response goes through onGetDrawShape, which caches it only when a watcher for the
     * instrument exists.
     */
    public void getDrawShape(String counterId, int klineType, long start, long end) {
        QuoteApi.api.getDrawShapes(counterId, klineType, start, end)
                .enqueue(new RequestCallback2<String>() {
                    @Override
                    public void onReqSuccess(String response) {
                        onGetDrawShape(counterId, klineType, response);
                    }

                    @Override
                    public void onReqFailed(int errCode, String errInfo) {
                        LogUtils2.i("tony", errInfo);
                    }
                });
    }

    /**
     * onFail has an empty default, so implementers only have to supply onSuccess.
     */
    public interface OperateDrawShapeCallback {
        void onSuccess();

        default void onFail() {
        }
    }

    /**
     * Fetches candles for an overlaid instrument. The session flags come from both the main and
     * the overlay id. The result goes into the same sourceKlineCache, under the overlay's own
     * sized key. This request is not guarded by klineRequesting.
     */
    public void getOverlaySourceKline(final String kStockId, String counterId, int klineType, int restorationType, boolean isCurveFullScreen) {
        String level = RouterTable.INSTANCE.openAccountService().get().getLevel();
        String cacheKey = ChartsUtils.buildSizedCacheKey(counterId, klineType, restorationType, isCurveFullScreen);

        int extendedSession = ChartsUtils.getExtendSessionFlags(kStockId, counterId);
        QuoteApi.api.getKlinesExtended(klineType, KLINE_QUERY_LINE_NUM, "0", counterId, 0,
                        restorationType, level, "invalid_param",
                        extendedSession, true, true)
                .enqueue(new RequestCallback2<String>() {
                    @Override
                    public void onReqSuccess(String klines) {
                        JSONObject jsonObject = JSON.parseObject(klines);
                        sourceKlineCache.put(cacheKey, jsonObject);
                        onGetOverlayKlineSource(counterId, klines);
                    }

                    @Override
                    public void onReqFailed(int errCode, String errInfo) {
                        LogUtils2.i(TAG, "curveOverlay getOverlaySourceKline onReqFailed counterId is " + counterId + " code is " + errCode + " message is " + errInfo);
                    }
                });
    }

    /**
     * The overlay version of getLeftMoreSourceKline. It prepends the older rows to the cached
     * overlay array and sends only the new chunk. Unlike the main method it does not move
     * minTimestamp or refetch chip-distribution data or indicators.
     */
    public boolean getLeftMoreSourceOverlayKline(final String kStockId, int klineType, final String counterId, int restorationType,
                                                 final int klineDisplayType, boolean isCurveFullScreen) {
        final String cacheKey = ChartsUtils.buildSizedCacheKey(counterId, klineType, restorationType, isCurveFullScreen);
        final JSONObject jsonObject = sourceKlineCache.get(cacheKey);
        if (jsonObject == null) {
            return false;
        }
        JSONArray jsonArray = jsonObject.getJSONArray("klines");
        if (jsonArray == null || jsonArray.size() == 0) {
            return false;
        }
        String timeStamp = jsonArray.getJSONObject(0).getString("timestamp");
        String level = RouterTable.INSTANCE.openAccountService().get().getLevel();

        int extendedSession = ChartsUtils.getExtendSessionFlags(kStockId, counterId);
        final JSONArray finalJsonArray = jsonArray;
        QuoteApi.api
                .getKlinesExtended(klineType, KLINE_QUERY_LINE_NUM, timeStamp, counterId, 0,
                        restorationType, level, "invalid_param",
                        extendedSession, true, true)
                .enqueue(new RequestCallback2<String>() {
                    @Override
                    public void onReqFailed(int errCode, String errInfo) {
                        LogUtils2.i(TAG, "curveOverlay getLeftMoreSourceOverlayKline onReqFailed counterId is " + counterId + " code is " + errCode + " message is " + errInfo);
                    }

                    @Override
                    public void onReqSuccess(String klines) {
                        JSONObject klineJson = JSON.parseObject(klines);
                        JSONArray loadMoreArray = klineJson.getJSONArray("klines");
                        finalJsonArray.addAll(0, loadMoreArray);
                        sourceKlineCache.put(cacheKey, jsonObject);
                        onSourceOverlayKlineLoadMoreInit(counterId, klines, klineJson.getJSONArray("klines").size() == KLINE_QUERY_LINE_NUM, klineDisplayType);
                    }
                });
        return true;
    }


    /**
     * Skipped entirely when the cost-distribution switch is on, since getCYQSourceData then builds
     * its result locally. The parameters are sent as strings.
     */
    public void getCYQData(String counterId, int restorationType, long timeStamp, int klineType) {
        if (FeatureSwitches.Companion.isCostDistributionEnabled()) {
            return;
        }

        QuoteApi.api
                .getCyqDataLegacy(counterId, restorationType + "", timeStamp + "", klineType + "")
                .enqueue(new RequestCallback2<String>() {
                    @Override
                    public void onReqSuccess(String s) {
                        onGetCYQData(counterId, restorationType, timeStamp, s);

                    }

                    @Override
                    public void onReqFailed(int errCode, String errInfo) {
                    }
                });
    }

    /**
     * For example, counter "ABC" with restoration 1 gives "ABC_1_".
     */
    public String getCYQDataCacheKey(String kStockId, int restorationType) {
        return kStockId + "_" + restorationType + "_";
    }

    /**
     * The result is stored only when the response counter_id equals the requested one exactly and
     * at least one watcher exists. Watchers are then matched ignoring case. The key uses
     * restoration 0.
     */
    public void getStockActivityKlines(final int klineType, final String counterId, final boolean isCurveFullScreen) {
        QuoteApi.api.getActivityKlineMilestones(klineType, counterId).enqueue(new RequestCallback2<KlineMilestoneInfo>() {
            @Override
            public void onReqSuccess(KlineMilestoneInfo klineMilestoneInfo) {
                if (klineMilestoneInfo.counter_id.equals(counterId) && !CollectionUtils.isEmpty(iKlineDataWatcherSet)) {
                    sourceKlineMilestoneInfo.put(ChartsUtils.buildSizedCacheKey(counterId, klineType, 0, isCurveFullScreen), klineMilestoneInfo);
                    for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
                        if (null != iKlineDataWatcher && iKlineDataWatcher.getCounterId().equalsIgnoreCase(counterId)) {
                            iKlineDataWatcher.onStockActivityKlinesInit(klineMilestoneInfo.mines, klineMilestoneInfo, isCurveFullScreen);
                        }
                    }
                }
            }

            @Override
            public void onReqFailed(int i, String s) {

            }
        });
    }

    /**
     * Read side of getStockActivityKlines, with the same restoration-0 key.
     */
    public KlineMilestoneInfo getStockActivityKlinesCache(final int klineType, final String counterId, final boolean isCurveFullScreen) {
        return sourceKlineMilestoneInfo.get(ChartsUtils.buildSizedCacheKey(counterId, klineType, 0, isCurveFullScreen));
    }

    /**
     * 交易时段：0 盘中，2 盘前，3 盘后
     */
    public void loadSourceMinuteCache(String counterId, int tradeSession, boolean isDynamicLine) {
        String key = ChartsUtils.buildCacheKey(counterId, tradeSession);
        LogUtils2.printLog("TAG", "curveLog loadSourceMinuteCache1 start key is " + key);
        if (!minuteRequesting.add(key)) {
            LogUtils2.i("KLineDataCenter", key + " curveLog loadSourceMinuteCache return because already loading key is " + key);
            volcengineService.e("KLineDataCenter", key + " curveLog loadSourceMinuteCache return because already loading key is " + key);
            return;
        }
        long start = System.currentTimeMillis();
        CurveMonitorManager.recreate("TimeLineBiz").markStep(CurveMonitor.CurveStep.GET_JSON_QUOTE_MINUTE);
        QuoteApi
                .api
                .getTimeshares5(counterId, MINUTE_QUOTE_DAYS, tradeSession, 1)
                .enqueue(new RequestCallback2<String>() {
                    @Override
                    public void onReqSuccess(String t) {
                        try {
                            long end = System.currentTimeMillis();
                            LogUtils2.i("KLineDataCenter", key + " load success, used: " + (end - start));
                            handleSourceMinuteResult(counterId, t, tradeSession, isDynamicLine);
                        } finally {
                            minuteRequesting.remove(key);
                        }
                    }

                    @Override
                    public void onReqFailed(int errCode, String errInfo) {
                        minuteRequesting.remove(key);
                        CurveMonitorManager.getOrCreate("TimeLineBiz", counterId).reportError("curveLog loadSourceMinuteCache fail key: " + key);
                    }
                });
    }


    /**
     * 获取缓存的买卖点
     */
    public OrderPointsOpenGL getOrderPoints(String counterId, int event) {
        return sourceOrderPoints.get(counterId + "_" + event);
    }

    /**
     * 请求里程碑v3
     */
    public void getMilestoneV3(int event, String counterId, boolean isCurveFullScreen) {
        QuoteApi.api.getActivityKlines(event, counterId).enqueue(new RequestCallback2<FinancialDataResponse>() {
            @Override
            public void onReqSuccess(FinancialDataResponse response) {
                mFinancialDataResponseMap.put(ChartsUtils.buildSizedCacheKey(counterId, event, 0, isCurveFullScreen), response);
                for (IKlineDataWatcher iKlineDataWatcher : iKlineDataWatcherSet) {
                    if (null != iKlineDataWatcher && iKlineDataWatcher.getCounterId().equalsIgnoreCase(counterId)) {
                        iKlineDataWatcher.onKlineMileStoneV3Init(response, isCurveFullScreen);
                    }
                }
            }

            @Override
            public void onReqFailed(int i, String s) {

            }
        });
    }

    /**
     * 获取里程碑详情
     */
    public FinancialDataResponse getMilestoneInfoV3(String counterId, int event, boolean isCurveFullScreen) {
        return mFinancialDataResponseMap.get(ChartsUtils.buildSizedCacheKey(counterId, event, 0, isCurveFullScreen));
    }

    /**
     * 获取指定时间节点的全部里程碑
     */
    @Nullable
    public FinancialDataResponse.ActivityGroup getNodeAllMilestone(String counterId, int klineType, long activityTime, boolean isCurveFullScreen) {
        FinancialDataResponse response = mFinancialDataResponseMap.get(ChartsUtils.buildSizedCacheKey(counterId, klineType, 0, isCurveFullScreen));
        if (response != null) {
            List<FinancialDataResponse.ActivityGroup> activityGroups = response.getActivity_list();
            if (activityGroups != null) {
                String time = String.valueOf(activityTime);
                for (FinancialDataResponse.ActivityGroup activityGroup : activityGroups) {
                    if (time.equals(activityGroup.timestamp)) {
                        return activityGroup;
                    }
                }
            }
        }
        return null;
    }

    private boolean isMinuteDataResultNull(TimeShareResponse.TimeshareResponse timeshare) {
        if (timeshare == null) {
            return true;
        }
        return CollectionUtils.isEmpty(timeshare.getTimesharesList());
    }

    /**
     * Raw minute JSON, keyed by ChartsUtils.buildCacheKey(counterId, tradeSession). These maps are
     * plain HashMaps written from request callbacks and read by watchers through the getters.
     */
    public Map<String, String> sourceMinuteCache;
    /**
     * Parsed copies of sourceMinuteCache made by getMaxAndMinValue. handleSourceMinuteResult
     * removes an entry whenever its raw JSON is replaced.
     */
    public Map<String, StockTimesSharesData> objectMinuteCache;
    /**
     * Five-day JSON, keyed by ChartsUtils.buildCurveCacheKey(counterId, restoration, fullScreen).
     */
    public Map<String, String> sourceFiveDayCache;
    /**
     * Parsed candle JSON. The load-more methods prepend to its "klines" array in place, so the
     * entries grow as the user pages back.
     */
    public Map<String, JSONObject> sourceKlineCache;
    /**
     * Drawing JSON keyed by counterId_klineType.
     */
    public Map<String, String> sourceDrawDataCache;
    public Map<String, String> sourceKlineExtraCache;
    /**
     * Legacy chip-distribution JSON keyed by getCYQDataCacheKey.
     */
    public Map<String, String> sourceCYQCache;
    /**
     * Trade points keyed by counterId_event.
     */
    public Map<String, OrderPointsOpenGL> sourceOrderPoints;
    public Map<String, KlineMilestoneInfo> sourceKlineMilestoneInfo;
    public Map<String, FinancialDataResponse> mFinancialDataResponseMap;

    /**
     * Joins the entries with commas. For example, ["a","b","c"] gives "a,b,c" and an empty list
     * gives "".
     */
    private String convertListToString(List<String> list) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i != list.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Keys of JSON candle requests in flight, used only by getSourceKlineImpl. The backing map is
     * concurrent.
     */
    private Set<String> klineRequesting = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());




    /**
     * Has to be updated when the shown session changes, or minute trade-point replies for the new
     * session will be dropped.
     */
    public void setCurrentTradeSession(int currentTradeSession) {
        this.currentTradeSession = currentTradeSession;
    }

    //收盘清理分时缓存后，短时间内不再重复清理
    private boolean isMarketCleared = false;

    /**
     * The full-screen curve does not subscribe. Options subscribe this object, which accepts type
     * 106, and other instruments subscribe WSDetail. unbindQuoteDetail has to be called with the
     * same counterId to stop the pushes.
     */
    public void bindQuoteDetail(final String counterId, boolean isCurveFullScreen) {
        if (isCurveFullScreen) {
            return;
        }
        if (!StockMarketUtils.isOp(counterId)) {
            QuoteDataCenter.getInstance().subscribeQuoteDetailById(counterId, WSDetail);
        } else {
            QuoteDataCenter.getInstance().subscribeOptionPriceById(counterId, this);
        }
    }

    public void unbindQuoteDetail(String counterId) {
        if (!StockMarketUtils.isOp(counterId)) {
            volcengineService.e(TAG, "unSubscribeQuoteDetail");
            QuoteDataCenter.getInstance().unsubscribeQuoteDetailById(counterId, WSDetail);
        } else {
            QuoteDataCenter.getInstance().unsubscribeOptionPriceById(counterId, this);
        }
    }

    /**
     * The end is adjusted with period 0 and the request uses line type "1". The US BA path skips
     * the session check and uses the BA cache. Other paths drop replies whose curSession no longer
     * matches, then read and write the cache for sessions 0, 2 or 3. Any other session value
     * leaves the points null and stops.
     */
    public void fetchMinuteDealPointFromNet(final String counterId, final String minuteType, final String end, final String start, final int tradeSession, final boolean isCurveFullScreen, final boolean isUsBAPoints, int curSession) {
        String level = RouterTable.INSTANCE.openAccountService().get().getLevel();
        QuoteApi.api.getTradeHistory(counterId, StockMarketUtils.formatPeriodEndTimestamp(end, 0), "", String.valueOf(1), start, level).enqueue(new RequestCallback2<FPageResult<OrderPoints>>() {
            @Override
            public void onReqFailed(int errCode, String errInfo) {
                LogUtils2.debug(errCode + errInfo);
            }

            @Override
            public void onReqSuccess(FPageResult<OrderPoints> result) {
                List<ChartPoint> points = null;
                if (result != null && !CollectionUtils.isEmpty(result.list)) {
                    if (isUsBAPoints) {
                        points = KLineCacheCenter.getInstance().getUsBACache(counterId);
                    } else {
                        if (curSession != currentTradeSession) {
                            return;
                        }

                        // 此处的K线为分时
                        if (tradeSession == TRADE_SESSION_BEFORE) {
                            points = KLineCacheCenter.getInstance().getBeforeCache(counterId, 0, 0);
                        } else if (tradeSession == TRADE_SESSION_AFTER) {
                            points = KLineCacheCenter.getInstance().getAfterCache(counterId, 0, 0);
                        } else if (tradeSession == TRADE_SESSION_MIDDLE) {
                            points = KLineCacheCenter.getInstance().getCache(counterId, 0, 0);
                        }

                    }
                    if (CollectionUtils.isEmpty(points)) {
                        return;
                    }
                    for (OrderPoints orderPoints : result.list) {
                        for (ChartPoint point : points) {
                            if (orderPoints.getTimestamp() * 1000L == point.getTime()) {
                                point.setOrderPoints(orderPoints);
                            }
                        }
                    }
                    onGetMinute(counterId, points, minuteType, tradeSession, isCurveFullScreen);
                    onGetMinuteFinish(counterId);
                    if (isUsBAPoints) {
                        KLineCacheCenter.getInstance().addUsBACache(counterId, points);
                    } else if (tradeSession == TRADE_SESSION_BEFORE) {
                        KLineCacheCenter.getInstance().addBeforeCache(counterId, 0, 0, points);
                    } else if (tradeSession == TRADE_SESSION_AFTER) {
                        KLineCacheCenter.getInstance().addAfterCache(counterId, 0, 0, points);
                    } else {
                        KLineCacheCenter.getInstance().addCache(counterId, 0, 0, points);
                    }
                }
            }
        });
    }

    /**
     * The outer list index maps to a session: 0 to pre-market (2), 2 to after-hours (3), and any
     * other index to regular (0). A three-item list therefore processes sessions 2, 0 and 3. The
     * chartPoints argument is used only for its size, because the points come from the
     * KLineCacheCenter caches.
     */
    public void fetchMergeMinuteDealPointFromNet(final List<List<ChartPoint>> chartPoints, final String counterId, final String minuteType, final String end, final String start, int curSession) {
        String level = RouterTable.INSTANCE.openAccountService().get().getLevel();
        QuoteApi.api.getTradeHistory(counterId, StockMarketUtils.formatPeriodEndTimestamp(end, 0), "", String.valueOf(1), start, level)
                .enqueue(new RequestCallback2<FPageResult<OrderPoints>>() {
                    @Override
                    public void onReqSuccess(FPageResult<OrderPoints> t) {
                        if (t == null || CollectionUtils.isEmpty(t.list)) {
                            return;
                        }
                        if (curSession != currentTradeSession) {
                            return;
                        }

                        for (int tmpTradeSession = 0; tmpTradeSession < chartPoints.size(); tmpTradeSession++) {
                            int tradeSession = TRADE_SESSION_MIDDLE;
                            if (tmpTradeSession == 0) {
                                tradeSession = TRADE_SESSION_BEFORE;
                            } else if (tmpTradeSession == 2) {
                                tradeSession = TRADE_SESSION_AFTER;
                            } else {
                                tradeSession = TRADE_SESSION_MIDDLE;
                            }
                            List<ChartPoint> points = null;
                            // 此处的K线为分时
                            if (tradeSession == TRADE_SESSION_BEFORE) {
                                points = KLineCacheCenter.getInstance().getBeforeCache(counterId, 0, 0);
                            } else if (tradeSession == TRADE_SESSION_AFTER) {
                                points = KLineCacheCenter.getInstance().getAfterCache(counterId, 0, 0);
                            } else if (tradeSession == TRADE_SESSION_MIDDLE) {
                                points = KLineCacheCenter.getInstance().getCache(counterId, 0, 0);
                            }

                            if (CollectionUtils.isEmpty(points)) {
                                continue;
                            }
                            for (OrderPoints orderPoints : t.list) {
                                for (ChartPoint point : points) {
                                    if (orderPoints.getTimestamp() * 1000L == point.getTime()) {
                                        point.setOrderPoints(orderPoints);
                                    }
                                }
                            }
                            // Each session with points is sent as full screen and followed by its
                            // own finish signal, so a watcher can get several finish calls per
                            // request.
                            onGetMinute(counterId, points, minuteType, tradeSession, true);
                            onGetMinuteFinish(counterId);
                            if (tradeSession == TRADE_SESSION_BEFORE) {
                                KLineCacheCenter.getInstance().addBeforeCache(counterId, 0, 0, points);
                            } else if (tradeSession == TRADE_SESSION_AFTER) {
                                KLineCacheCenter.getInstance().addAfterCache(counterId, 0, 0, points);
                            } else {
                                KLineCacheCenter.getInstance().addCache(counterId, 0, 0, points);
                            }
                        }
                    }

                    @Override
                    public void onReqFailed(int errCode, String t) {
                        LogUtils2.debug(errCode + t);
                    }
                });
    }

}
