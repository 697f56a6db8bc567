/*
 * Central in-memory store and subscription hub for market quote data. It caches stock quotes,
 * per-minute series, field snapshots, sampled timeshares and detail records, and keeps them
 * current from HTTP fetches, quote WebSocket requests and pushed updates. The
 * subscribe/unsubscribe pairs record each local subscriber with SubscribeManagerImpl under a
 * numeric type, and send a server unsubscribe only once no local subscriber of the related types
 * remains. Pushed quotes reach the update methods, which mutate the caches and then notify the
 * stock and pb listener sets on the main thread. Market-time and market-clear pushes, bound once
 * in the private constructor of the lazily created singleton, clear stale prices and minute data
 * and trigger refetches; sign-in and account-switch events wipe most caches.
 */
package com.melritec.common.quoteCenter;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.OptionFieldsRequestSecurityBean;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.global.entity.StockMinutes;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.global.entity.StocksFieldsRequestSecurityBean;
import com.melritec.common.global.entity.re.ReStockQuote;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.AppLifecycleWatcher;
import com.melritec.common.quoteCenter.entity.SmallTimeShareResult;
import com.melritec.common.quoteCenter.entity.WarrantDetail;
import com.melritec.common.quoteCenter.quotews.QuoteWSCallback;
import com.melritec.common.quoteCenter.quotews.QuoteWebSocket;
import com.melritec.common.quoteCenter.quotews.WsCall;
import com.melritec.common.quoteCenter.subcribe.AbstractQuoteSubscriber;
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber;
import com.melritec.common.quoteCenter.subcribe.QuoteSubscribeApi;
import com.melritec.common.quoteCenter.subcribe.SubscribeCallback;
import com.melritec.common.quoteCenter.subcribe.SubscribeManagerImpl;
import com.melritec.common.quoteCenter.util.QuoteCenterHelper;
import com.melritec.common.quoteCenter.util.QuoteMapper;
import com.melritec.common.quoteCenter.util.QuoteSubscribeUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.CommonStockService;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.tracker.ApiTracker;
import com.melritec.common.ws.IWSCallBack;
import com.melritec.common.ws.WSApi;
import com.melritec.common.ws.WSQuoteManager;
import com.melritec.common.ws.base.IWSStatusChangedCallBack;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.ApiMethod;
import com.melritec.core.network.ApiResponse2;
import com.melritec.core.network.RequestCall;
import com.melritec.core.network.TrackLogData;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.LogExt;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.PartitionUtils;
import com.melritec.core.uitls.StringHelper2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import callback.RequestCallback2;
import quote.api2.QuoteApi;
import app.cache.warrant.OptionDetailCache;
import app.cache.warrant.StockDetailCache;
import app.cache.warrant.WarrantDetailCache;
import app.cache.warrant.WarrantDetailDiskCache;
import h5.PlaceholderProvider;
import app.warrant.detail.CacheCallback;
import app.warrant.detail.DataCallback;
import app.warrant.detail.QuoteDataApi;
import j5.AuthSuccessEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteMarketTimeOuterClass;
import lb.push.quote.gateway.QuoteOptionListPriceOuterClass;
import lb.push.quote.gateway.QuoteOptionPriceOuterClass;
import lb.quote.gateway.BrokerListOuterClass;
import lb.quote.gateway.FieldOuterClass;
import lb.quote.gateway.GetStockSampleTimeShareRequestOuterClass;
import lb.quote.gateway.GetStockSampleTimeShareResponseOuterClass;
import lb.quote.gateway.GetStocksFieldsRequestOuterClass;
import lb.quote.gateway.GetStocksFieldsResponseOuterClass;
import lb.quote.gateway.MarketClearOuterClass;
import lb.quote.gateway.MarketTimeOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;
import lb.quote.gateway.OptionFieldsRequestOuterClass;
import lb.quote.gateway.OptionFieldsResponseOuterClass;
import lb.quote.gateway.OrderBookResponseOuterClass;
import lb.quote.gateway.QuoteDepthOuterClass;
import lb.quote.gateway.QuoteFieldOuterClass;
import lb.quote.gateway.QuoteListOuterClass;
import lb.quote.gateway.QuoteSrcOuterClass;
import lb.quote.gateway.QuoteTradesOuterClass;
import lb.quote.gateway.SampleTimesharesOuterClass;
import lb.quote.gateway.SecurityDetailRequestOuterClass;
import lb.quote.gateway.SubscribeResponseOuterClass;
import lb.quote.gateway.SubscribeTypeOuterClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.shim.SignInEvent;
import app.shim.SwitchAccountEvent;

/**
 * Reached only through getInstance(). All state is instance state, shared by every caller and by
 * the push callbacks registered in the constructor.
 */
public class QuoteDataCenter implements QuoteDataApi {
    private static final String TAG = QuoteDataCenter.class.getSimpleName();

    /**
     * Total minute slots passed to fillMinutes or fillSampleMinutes for a regular session outside
     * short-session markets. The filled list is then trimmed to the count returned by
     * getTradeSessionStatus.
     */
    private static final int LONG_MINUTE_WINDOW = 600;
    /**
     * Minute slots used instead of LONG_MINUTE_WINDOW during an extended session, or for
     * short-session markets (short-session counters in updateSampleTimeshare).
     */
    private static final int SHORT_MINUTE_WINDOW = 300;
    /**
     * Largest number of StockQuoteParam entries sent in one fetchStockQuotes request. Longer lists
     * are split into chunks of this size.
     */
    private static final int MAX_BATCH_SIZE = 50;
    /**
     * Read by getAllStockSubscribedIds and notified per counter or in bulk. The copy-on-write set
     * lets notification loops run while listeners are added or removed.
     */
    private final Set<QuoteSubListener> stockQuoteListeners = new CopyOnWriteArraySet<>();
    /**
     * Latest Stock per counter id. handleRestockQuotes fills it, then updateStockQuote,
     * clearStockMarketPrices and clearLatencyFlags mutate the objects in place, so anyone holding
     * a Stock sees those changes.
     */
    private final Map<String, Stock> stockCache = new ConcurrentHashMap<>();
    /**
     * Listeners on the field-snapshot (stockFieldsCache) path. Their symbols are the ids re-sent
     * by resubscribePbQuotes.
     */
    private final Set<QuoteSubscriptionListener> pbQuoteListeners = new CopyOnWriteArraySet<>();

    /**
     * Receive both the per-market pushes from WSApi.bindMarketTime and the sub-market pushes from
     * the type-101 subscription.
     */
    private final Set<MarketTimeListener> marketStatusListeners = new CopyOnWriteArraySet<>();

    /**
     * Per-counter minute series. An empty list marks a counter whose series was reset or had no
     * usable data; a missing key means the counter was never fetched.
     */
    private final Map<String, List<StockMinutes>> minutesCache = new ConcurrentHashMap<>();
    /**
     * Supplies getTradeSessionStatus, whose result caps how many trailing minutes are kept after
     * filling.
     */
    private CommonStockService stockService =
            RouterTable.INSTANCE.commonStockService().build().navigation();
    private final Set<IWSStatusChangedCallBack> wsStatusCallbacks = new HashSet<>();
    private IVolcengineService volcengineService = ServiceLocator.getVolcengineService();

    private final Set<String> subscribedCounterIds = new CopyOnWriteArraySet<>();

    /**
     * Capacity of the stock field, sampled timeshare and small-timeshare LRU caches. LruCache
     * counts entries unless sizeOf is overridden, so each cache holds up to 1500 counters.
     */
    private final int stockCacheCapacity = 1500;
    /**
     * Capacity of optionFieldsCache, in entries.
     */
    private final int optionCacheCapacity = 1000;
    private final LruCache<String, OptionFieldsResponseOuterClass.OptionFieldsResponse.Security> optionFieldsCache = new LruCache<>(optionCacheCapacity);
    private final LruCache<String, GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security> stockFieldsCache = new LruCache<>(stockCacheCapacity);
    /**
     * Sampled intraday timeshare per counter. fetchSampleTimeshares replaces entries wholesale,
     * and updateSampleTimeshare rewrites them as price pushes arrive.
     */
    private final LruCache<String, GetStockSampleTimeShareResponseOuterClass.GetStockSampleTimeShareResponse.Security> sampleTimeshareCache = new LruCache<>(stockCacheCapacity);

    /**
     * Chart summary (min, max, values, trade day) derived from the sampled minutes by
     * updateSmallTimeShare. resetSampleTimeshareCache drops entries so they are rebuilt.
     */
    private final LruCache<String, SmallTimeShareResult> smallTimeShareCache = new LruCache<>(stockCacheCapacity);

    // 行情详情与期权报价的订阅，鉴权成功后重新订阅
    private Set<String> quoteDetailIds = new CopyOnWriteArraySet<>();

    /**
     * Counter ids with depth subscriptions, replayed with the other id sets by
     * onQuoteWSAuthSuccess.
     */
    private Set<String> depthIds = new CopyOnWriteArraySet<>();

    /**
     * Counter ids with trade subscriptions, kept for the same replay.
     */
    private Set<String> tradeIds = new CopyOnWriteArraySet<>();

    /**
     * Counter ids with order-book subscriptions, kept for the same replay.
     */
    private Set<String> orderBookIds = new CopyOnWriteArraySet<>();


    /**
     * Per-market flag set while a market-clear reset is pending or was recently run. It is removed
     * 120 seconds after the push that set it, so repeated clear pushes inside that window schedule
     * only one reset.
     */
    private final ConcurrentHashMap<String, Boolean> marketClearLocks = new ConcurrentHashMap<>();

    /**
     * Stock-detail callbacks per counter id, registered by subscribeStockDetail and fed by
     * updateStockDetail. The lists are plain ArrayLists held inside a concurrent map.
     */
    private Map<String, List<SubscribeCallback>> subscriberCallbacks = new ConcurrentHashMap<>();

    /**
     * Run inside the delayed market-clear task after the minute and timeshare caches are reset.
     * addMarketClearCallback keeps the entries unique.
     */
    private List<MarketClearCallback> marketClearCallbacks = new ArrayList<>();

    /**
     * Previous QuoteMarketTime push, the baseline the type-101 subscriber uses to detect
     * per-sub-market trade status changes.
     */
    private QuoteMarketTimeOuterClass.QuoteMarketTime marketTime;

    /**
     * The holder class is initialized on the first call, which runs the constructor and its push
     * bindings then. JVM class-initialization locking makes that happen once, even with concurrent
     * first callers.
     */
    public static QuoteDataCenter getInstance() {
        return QuoteDataCenter.InstanceHolder.getInstance();
    }

    private boolean initialized;

    /**
     * Registered in the constructor unless already present; only the background transition does
     * any work.
     */
    private final AppLifecycleWatcher.ForegroundListener appLifecycleCallback = new AppLifecycleWatcher.ForegroundListener() {
        @Override
        public void onForeground() {
        }

        @Override
        public void onBackground() {
            //计算线程清除后台数据
            TaskExecutor.COMPUTATION_EXECUTOR.execute(() -> {
                stockDetailCache.trim();
                optionDetailCache.trim();
            });
        }
    };

    /**
     * Drops every stock-detail callback for all counters at once. Server subscriptions are left as
     * they are.
     */
    public void clearSubscriberCallbacks() {
        subscriberCallbacks.clear();
    }

    private PlaceholderProvider placeholderProvider;
    private WarrantDetailCache<StockDetail> stockDetailCache;
    private WarrantDetailCache<OptionDetailResponseOuterClass.OptionDetailResponse>
            optionDetailCache;
    private WarrantDetailCache<WarrantDetail> warrantDetailCache;

    /**
     * Runs once, through InstanceHolder. Stored field securities are loaded into stockFieldsCache
     * first, and the detail caches and placeholder provider are assigned before the push bindings
     * are made. EventBus registration comes after all of this, so event handlers run against
     * assigned caches.
     */
    private QuoteDataCenter() {
        // The loader hands the stored securities to cacheStockFieldsSecurities, which puts each
        // one into stockFieldsCache under its counter id.
        StockSecuritiesFieldCache.INSTANCE.loadSecurities(this::cacheStockFieldsSecurities);

        placeholderProvider = new PlaceholderProvider();
        stockDetailCache = new StockDetailCache();
        optionDetailCache = new OptionDetailCache();
        warrantDetailCache = new WarrantDetailDiskCache();

        // Market-clear pushes start a reset only for trade statuses that isWarningStatus accepts;
        // null pushes are ignored.
        WSApi.bindMarketClear(new IWSCallBack<MarketClearOuterClass.MarketClear>() {
            @Override
            public void onWSReceived(MarketClearOuterClass.MarketClear data) {
                if (data != null) {
                    if (StockMarketUtils.isWarningStatus(data.getTradeStatus())) {
                        // 随机延迟 1~20 秒处理收市清盘
                        int random = (int) (Math.random() * 20.0 + 1.0);
                        String market = data.getMarket();
                        // True when the market has no lock or its flag is false. A second push for
                        // the same market within 120 s finds true and is ignored.
                        boolean add = !marketClearLocks.containsKey(market) || !marketClearLocks.get(market);
                        if (add) {
                            marketClearLocks.put(market, true);

                            // The delayed reset first empties the market's minute series and
                            // sampled timeshare minutes, then runs the market-clear callbacks, and
                            // last refetches or clears data for stock and pb listeners, so the
                            // refetch lands after the caches were emptied.
                            Runnable runnable = () -> {
                                resetMinuteCache(market);
                                resetSampleTimeshareCache(market);
                                for (MarketClearCallback callback : marketClearCallbacks) {
                                    callback.onMarketClear(data);
                                }
                                refreshStockSubscriptions();
                                refreshPbSubscriptions();
                            };
                            // random * 1000 turns the seconds into the millisecond delay.
                            TaskExecutor.postDelayed(runnable, random * 1000);
                            // Releases the market lock after 120000 ms. The delay is counted from
                            // the push, not from when the reset runs.
                            TaskExecutor.postDelayed(() -> {
                                if (marketClearLocks.containsKey(market)) {
                                    marketClearLocks.remove(market);
                                }
                            }, 120000L);

                        }
                    }
                }
            }
        });


        // Subscribes to type-101 market-time pushes; accept() limits this subscriber to that type.
        SubscribeManagerImpl.getInstance()
                .subscribeWithNotify(
                        101,
                        "market_time",
                        new AbstractQuoteSubscriber<QuoteMarketTimeOuterClass.QuoteMarketTime>() {
                            @Override
                            public void onReceiveData(QuoteMarketTimeOuterClass.QuoteMarketTime data) {
                                // The first push only seeds marketTime; later pushes are compared
                                // against it. Each old sub-market is matched by name against every
                                // new entry, so 3 old and 4 new entries make 12 name checks.
                                if (marketTime != null && data != null) {
                                    notifyMarketTimeListeners(data);
                                    for (int i = 0; i < marketTime.getMarketStatusCount(); i++) {
                                        QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime subMarketTime1 =
                                                marketTime.getMarketStatus(i);
                                        for (int j = 0; j < data.getMarketStatusCount(); j++) {
                                            QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime subMarketTime2 =
                                                    data.getMarketStatus(j);
                                            if (TextUtils.equals(
                                                    subMarketTime1.getSubMarket(), subMarketTime2.getSubMarket())) {
                                                // onSubMarketTimeUpdate fires only when a
                                                // sub-market's trade status differs from the
                                                // previous push. onSubMarketTimePush fires for every
                                                // matched sub-market.
                                                if (subMarketTime2.getTradeStatus()
                                                        != subMarketTime1.getTradeStatus()) {
                                                    notifySubMarketTimeListeners(subMarketTime2.getSubMarket(), subMarketTime2);
                                                }
                                                notifySubMarketStatusListeners(subMarketTime2.getSubMarket(), subMarketTime2);
                                            }
                                        }
                                    }
                                }
                                // Stored even when data is null; the next push is then handled as
                                // the first one again.
                                marketTime = data;
                            }

                            @Override
                            public boolean accept(int subscribeType) {
                                return subscribeType == 101;
                            }
                        },
                        true);

        // Per-market time pushes: on a status change into a tradable state, cached market prices
        // are cleared. The timestamp and status are then recorded in AppConfigManager and
        // listeners are notified.
        WSApi.bindMarketTime(new IWSCallBack<MarketTimeOuterClass.MarketTime>() {
            @Override
            public void onWSReceived(MarketTimeOuterClass.MarketTime data) {
                if (data == null) {
                    return;
                }
                int tradeStatus = data.getTradeStatus();
                if (StockMarketUtils.isSupportedMarket(data.getMarket())) {
                    // Prices are cleared only when the new status is tradable, the stored status
                    // is valid and the two differ. For example, a move from a valid non-trading
                    // status into trading blanks the market prices in both stockCache and
                    // stockFieldsCache.
                    if (StockMarketUtils.isTradableStatus(tradeStatus, false)) {
                        int beforeStatus =
                                AppConfigManager.getInstance().getMarketStatusCode(data.getMarket());
                        if (StockMarketUtils.isValidStatus(beforeStatus)) {
                            if (tradeStatus != beforeStatus) {
                                clearStockMarketPrices();
                                clearFieldsMarketPrices();
                            }
                        }
                    }
                }
                // The pushed timestamp is scaled by 1000 before it is stored as both the market
                // timestamp and the server time.
                AppConfigManager.getInstance()
                        .setMarketTimestamp(data.getMarket(), data.getTimestamp() * 1000L);
                // The status is stored after the comparison above, so getMarketStatusCode there
                // returned the status from before this push.
                AppConfigManager.getInstance().updateMarketStatus(data.getMarket(), tradeStatus);
                AppConfigManager.getInstance().setServerTime(data.getTimestamp() * 1000L);
                notifyMarketTime(data);
            }
        });

        // Keeps the same listener from being added twice.
        if (!AppLifecycleWatcher.hasForegroundListener(appLifecycleCallback)) {
            AppLifecycleWatcher.addForegroundListener(null, appLifecycleCallback);
        }
        // Registration enables the @Subscribe handlers for account switch, sign-in and quote
        // WebSocket authentication.
        EventBus.getDefault().register(this);
        // The quote WebSocket timeout thread is started here, as part of singleton construction.
        QuoteWebSocket.getInstance().getTimeoutThread().start();
    }

    /**
     * Receives the MarketClear push once the delayed reset for its market has run.
     */
    public interface MarketClearCallback {
        void onMarketClear(MarketClearOuterClass.MarketClear marketClear);
    }

    /**
     * Initialization-on-demand holder: INSTANCE is built when getInstance() first touches this
     * class.
     */
    private static class InstanceHolder {
        private static final QuoteDataCenter INSTANCE = new QuoteDataCenter();

        static QuoteDataCenter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Blanks market_price in place on every cached Stock of a supported market, then asks stock
     * listeners to refresh on the main thread. Stocks of other markets keep their price.
     */
    private void clearStockMarketPrices() {
        if (CollectionUtils.isEmpty(stockCache)) {
            return;
        }

        for (String counterId : stockCache.keySet()) {
            String market = StockMarketUtils.getMarketCode(counterId);
            if (StockMarketUtils.isSupportedMarket(market)) {
                Stock stock = stockCache.get(counterId);
                if (stock != null) {
                    stock.setMarket_price("");
                }
            }
        }
        refreshStockListenersAsync();
    }

    /**
     * Does the same reset for stockFieldsCache. Protobuf messages are immutable, so each affected
     * entry is rebuilt with an empty market price and put back. Looping over a snapshot keeps
     * these puts from disturbing the iteration.
     */
    private void clearFieldsMarketPrices() {
        if (stockFieldsCache.size() == 0) {
            return;
        }

        Map<String, GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security>
                securitiesMap = stockFieldsCache.snapshot();
        for (String counterId : securitiesMap.keySet()) {
            String market = StockMarketUtils.getMarketCode(counterId);
            if (StockMarketUtils.isSupportedMarket(market)) {
                GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security security =
                        stockFieldsCache.get(counterId);
                if (security != null) {
                    FieldOuterClass.Field field = security.getField().toBuilder().setMarketPrice("").build();

                    GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security securityResponse =
                            security.toBuilder().setField(field).build();
                    stockFieldsCache.put(counterId, securityResponse);
                }
            }
        }
        refreshPbListenersAsync();
    }

    /**
     * Stores a page of re-fetched quotes: each counter's Stock goes into stockCache, and its
     * minutes are filled to a session window and trimmed. The listener is notified on the main
     * thread even when the result is null or empty.
     */
    private void handleRestockQuotes(FPageResult<ReStockQuote> result, QuoteStateListener listener) {
        if (result != null) {
            List<ReStockQuote> quotes = result.getList();
            if (!CollectionUtils.isEmpty(quotes)) {
                for (ReStockQuote quote : quotes) {
                    String counterId = quote.getCounter_id();
                    Stock prices = quote.getPrices();
                    // Without prices there is no usable series, so the minutes are set empty and
                    // any earlier Stock in stockCache stays.
                    if (prices == null) {
                        minutesCache.put(counterId, new ArrayList<>());
                        continue;
                    }
                    // The latency flag is carried on the quote wrapper, so it is copied onto the
                    // Stock before caching.
                    prices.setLatency(quote.isLatency());
                    stockCache.put(counterId, prices);
                    List<StockMinutes> minutes = quote.getMinutes();
                    if (CollectionUtils.isEmpty(minutes)) {
                        minutesCache.put(counterId, new ArrayList<>());
                        continue;
                    }
                    // Without a previous close the series is not refilled, and any minutes cached
                    // earlier for the counter stay.
                    if (TextUtils.isEmpty(prices.getPrev_close())) {
                        continue;
                    }
                    String market = StockMarketUtils.getMarketCode(counterId);
                    GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security security =
                            getCachedStockFields(counterId);
                    // The sub-market comes from the cached field snapshot; without a snapshot an
                    // empty string is passed.
                    String subMarket = security != null ? security.getSubMarket() : "";
                    // minutesCoefficient is the number of trailing minutes kept for this session
                    // state and timestamp.
                    int minutesCoefficient = stockService.getTradeSessionStatus(
                            counterId, prices.getTrade_status(), prices.getTimestamp(), subMarket);
                    // A regular session outside short-session markets gets 600 slots; every other
                    // case gets 300.
                    int totalMinutes = !StockMarketUtils.isExtendedSession(prices.getTrade_status())
                            && !StockMarketUtils.isShortSessionMarket(market)
                            ? LONG_MINUTE_WINDOW : SHORT_MINUTE_WINDOW;
                    List<StockMinutes> newMinuteList = StockMarketUtils.fillMinutes(
                            minutes,
                            counterId,
                            subMarket,
                            prices.getPrev_close(),
                            prices.getTrade_status(),
                            totalMinutes,
                            prices.isLatency(),
                            false);
                    if (!CollectionUtils.isEmpty(newMinuteList)) {
                        int count = newMinuteList.size();
                        // Keeps only the trailing minutesCoefficient points. For example, 650
                        // filled minutes with a coefficient of 390 keep subList(260, 650), the
                        // last 390. subList is a view backed by newMinuteList.
                        if (count <= minutesCoefficient) {
                            minutesCache.put(counterId, newMinuteList);
                        } else {
                            minutesCache.put(counterId,
                                    newMinuteList.subList(count - minutesCoefficient, count));
                        }
                    }
                }
            }
        }
        if (listener != null) {
            TaskExecutor.runOnMainThread(() -> listener.onStateChanged());
        }
    }

    private void refreshStockQuotes() {
        Set<String> subscribedCounterIds = getAllStockSubscribedIds();
        if (CollectionUtils.isEmpty(subscribedCounterIds)) {
            return;
        }

        List<StockQuoteParam> stockQuoteParams = new ArrayList<>();
        for (String counterId : subscribedCounterIds) {
            if (TextUtils.isEmpty(counterId)) {
                continue;
            }
            StockQuoteParam quoteParam = new StockQuoteParam();
            quoteParam.setCounter_id(counterId);
            quoteParam.setLast_line_no(0);
            quoteParam.setIndex(0);
            stockQuoteParams.add(quoteParam);
        }
        fetchStockQuotes(stockQuoteParams, this::refreshStockListenersAsync);
    }

    /**
     * Re-fetches the simple quote fields for the ids from getAllStockSubscribedIds and merges them
     * into stockFieldsCache. Errors are ignored and no listener is notified from here.
     */
    private void refreshStockFields() {
        Set<String> subscribedCounterIds = getAllStockSubscribedIds();

        List<String> counterIds = new ArrayList<>(subscribedCounterIds);
        fetchStockFields(
                QuoteSubscribeUtils.getSimpleQuoteFields(),
                counterIds,
                new DataCallback<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse>() {
                    @Override
                    public void onResultCode(String message, int code) {
                    }

                    @Override
                    public void onSuccess(
                            GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse response) {
                        // Merge mode (isFresh false) keeps cached fields that this smaller field
                        // set does not return.
                        cacheStockFieldsList(response.getSecuritiesList(), false);
                    }
                });
    }

    /**
     * Entry count, since the cache counts one per entry.
     */
    public int getOptionFieldsCacheSize() {
        return optionFieldsCache.size();
    }

    public int getStockFieldsCacheSize() {
        return stockFieldsCache.size();
    }

    /**
     * Adds the listener, removes it when the owner is destroyed, fetches full field snapshots for
     * its symbols over HTTP, and subscribes those symbols on the server. A null listener is
     * ignored.
     */
    @Override
    public void addPbListener(QuoteSubscriptionListener listener, LifecycleOwner lifecycleOwner) {
        if (listener == null) {
            return;
        }
        pbQuoteListeners.add(listener);

        if (lifecycleOwner != null) {
            lifecycleOwner
                    .getLifecycle()
                    .addObserver(
                            new DefaultLifecycleObserver() {
                                @Override
                                public void onDestroy(@NonNull LifecycleOwner owner) {
                                    pbQuoteListeners.remove(listener);
                                }
                            });
        }

        // The symbols are copied once here, so symbols the listener gains later are not subscribed
        // by this call.
        List<String> subscribedCounterIds = new ArrayList<>(listener.getSubscribedSymbols());
        QuoteApi.api
                .fetchStockFieldsProto(
                        QuoteSubscribeUtils.buildSecurityBeans(subscribedCounterIds),
                        QuoteSubscribeUtils.getFieldCodes())
                .enqueue(
                        new RequestCallback2<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse>() {
                            @Override
                            public void onReqSuccess(
                                    GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse response) {
                                if (response != null) {
                                    cacheStockFieldsList(response.getSecuritiesList(), false);
                                }
                                // onListUpdated runs after every successful request, even with a
                                // null body. A failed request is only logged.
                                listener.onListUpdated();
                            }

                            @Override
                            public void onReqFailed(int statusCode, String message) {
                                LogUtils2.i(TAG, "Request failed with code: " + statusCode + ", message: " + message);
                            }
                        });

        // With a null listener only the server subscription is sent and no type-103 entry is
        // recorded.
        subscribeQuoteListWithOwner(subscribedCounterIds, null, lifecycleOwner);
    }

    /**
     * Runs synchronously on the calling thread; the Async variant posts it to the main thread.
     */
    private void notifyStockQuoteListeners(String counterId) {
        for (QuoteSubListener listener : stockQuoteListeners) {
            listener.onSymbolUpdated(counterId);
        }
    }

    /**
     * Tells each pb listener that one counter's snapshot changed; the Async variant posts it to
     * the main thread.
     */
    private void notifyPbQuoteListeners(String counterId) {
        for (QuoteSubscriptionListener listener : pbQuoteListeners) {
            listener.onQuoteUpdated(counterId);
        }
    }

    /**
     * Bulk redraw for pb listeners, used after whole-cache changes such as a price clear or a
     * timeshare reset.
     */
    private void refreshPbListeners() {
        for (QuoteSubscriptionListener listener : pbQuoteListeners) {
            listener.onListUpdated();
        }
    }

    /**
     * Delivers the per-market pushes from WSApi.bindMarketTime.
     */
    private void notifyMarketTime(MarketTimeOuterClass.MarketTime marketTime) {
        for (MarketTimeListener listener : marketStatusListeners) {
            listener.onMarketTimeUpdate(marketTime);
        }
    }

    /**
     * Called for every matched sub-market on each type-101 push after the first.
     */
    private void notifySubMarketStatusListeners(
            String subMarket, QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime subMarketTime) {
        for (MarketTimeListener listener : marketStatusListeners) {
            listener.onSubMarketTimePush(subMarket, subMarketTime);
        }
    }

    /**
     * Whole QuoteMarketTime push, sent only once a previous push exists.
     */
    private void notifyMarketTimeListeners(QuoteMarketTimeOuterClass.QuoteMarketTime quoteMarketTime) {
        for (MarketTimeListener listener : marketStatusListeners) {
            listener.onMarketTimePush(quoteMarketTime);
        }
    }

    /**
     * Called only for sub-markets whose trade status changed since the previous push.
     */
    private void notifySubMarketTimeListeners(
            String subMarket, QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime subMarketTime) {
        for (MarketTimeListener listener : marketStatusListeners) {
            listener.onSubMarketTimeUpdate(subMarket, subMarketTime);
        }
    }

    /**
     * Posting is skipped when nobody listens, so pushes queue no main-thread work in that case.
     */
    private void notifyStockQuoteListenersAsync(String counterId) {
        if (CollectionUtils.isEmpty(stockQuoteListeners)) {
            return;
        }
        TaskExecutor.runOnMainThread(() -> notifyStockQuoteListeners(counterId));
    }

    private void notifyPbQuoteListenersAsync(String counterId) {
        if (CollectionUtils.isEmpty(pbQuoteListeners)) {
            return;
        }
        TaskExecutor.runOnMainThread(() -> notifyPbQuoteListeners(counterId));
    }

    /**
     * Empties the minute series of each counter whose market code equals marketCode, ignoring
     * case. The keys stay, so getMinutes2 returns an empty list rather than null. Stock listeners
     * are then refreshed.
     */
    private void resetMinuteCache(String marketCode) {
        if (TextUtils.isEmpty(marketCode)) {
            return;
        }
        if (CollectionUtils.isEmpty(minutesCache)) {
            return;
        }

        for (String counterId : minutesCache.keySet()) {
            String marketCode1 = StockMarketUtils.getMarketCode(counterId);
            if (marketCode.equalsIgnoreCase(marketCode1)) {
                minutesCache.put(counterId, new ArrayList<>());
            }
        }
        refreshStockListenersAsync();
    }

    /**
     * Called after a market clear. Unless the HK market is at level zero, every stock-listener
     * quote is re-fetched. At level zero, listeners are told to clear instead.
     */
    private void refreshStockSubscriptions() {
        if (CollectionUtils.isEmpty(stockQuoteListeners)) {
            return;
        }
        if (!AppConfigManager.getInstance().isHkMarketLevelZero()) {
            refreshStockQuotes();
            return;
        }
        for (QuoteSubListener listener : stockQuoteListeners) {
            listener.onClear();
        }
    }

    /**
     * Pb counterpart: re-fetches fields through refreshStockFields, or calls onReset on each pb
     * listener at HK level zero.
     */
    private void refreshPbSubscriptions() {
        if (CollectionUtils.isEmpty(pbQuoteListeners)) {
            return;
        }
        if (!AppConfigManager.getInstance().isHkMarketLevelZero()) {
            refreshStockFields();
            return;
        }
        for (QuoteSubscriptionListener listener : pbQuoteListeners) {
            listener.onReset();
        }
    }

    /**
     * Removes the callback from every counter list that contains it. Lists left empty are dropped
     * through the iterator, which keeps the map consistent during the walk.
     */
    private void removeSubscribeCallback(SubscribeCallback callback) {
        Iterator<Map.Entry<String, List<SubscribeCallback>>> iterator =
                subscriberCallbacks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<SubscribeCallback>> entry = iterator.next();
            List<SubscribeCallback> callbacks = entry.getValue();
            if (callbacks != null && callbacks.contains(callback)) {
                callbacks.remove(callback);
                callback.toString();
            }
            if (callbacks.isEmpty()) {
                iterator.remove();
                String key = entry.getKey();
            }
        }
    }

    /**
     * onRefresh3 asks each stock listener to redraw from the caches, with no counter id given.
     */
    private void refreshStockListeners() {
        for (QuoteSubListener listener : stockQuoteListeners) {
            listener.onRefresh3();
        }
    }

    private void refreshStockListenersAsync() {
        if (CollectionUtils.isEmpty(stockQuoteListeners)) {
            return;
        }
        TaskExecutor.runOnMainThread(this::refreshStockListeners);
    }

    private void refreshPbListenersAsync() {
        if (CollectionUtils.isEmpty(pbQuoteListeners)) {
            return;
        }
        TaskExecutor.runOnMainThread(this::refreshPbListeners);
    }

    /**
     * Clears the sampled minutes of every counter in the market and keeps the rest of each
     * security. Each counter's small-timeshare summary is dropped so it is rebuilt. Counter market
     * codes go through normalizeMarket before the case-insensitive compare.
     */
    private void resetSampleTimeshareCache(String marketCode) {
        if (TextUtils.isEmpty(marketCode)) {
            return;
        }
        if (sampleTimeshareCache.size() == 0) {
            return;
        }

        Map<String, GetStockSampleTimeShareResponseOuterClass.GetStockSampleTimeShareResponse.Security>
                securitiesMap = sampleTimeshareCache.snapshot();
        for (String counterId : securitiesMap.keySet()) {
            String marketCode1 = StockMarketUtils.getMarketCode(counterId);
            marketCode1 = StockMarketUtils.normalizeMarket(marketCode1);
            if (marketCode.equalsIgnoreCase(marketCode1)) {
                GetStockSampleTimeShareResponseOuterClass.GetStockSampleTimeShareResponse.Security
                        security = sampleTimeshareCache.get(counterId);

                // Cached protobuf messages are immutable, so the edit goes through builders and
                // the rebuilt message replaces the entry.
                GetStockSampleTimeShareResponseOuterClass.GetStockSampleTimeShareResponse.Security.Builder
                        securityBuilder = security.toBuilder();

                SampleTimesharesOuterClass.SampleTimeshares sampleTimeshares =
                        security.getTimeshares();
                SampleTimesharesOuterClass.SampleTimeshares.Builder sampleTimesharesBuilder =
                        sampleTimeshares.toBuilder();
                sampleTimesharesBuilder.clearMinutes();

                securityBuilder.setTimeshares(sampleTimesharesBuilder);
                smallTimeShareCache.remove(counterId);
                sampleTimeshareCache.put(counterId, securityBuilder.build());
            }
        }
        refreshPbListenersAsync();
    }

    /**
     * Keeps smallTimeShareCache in step with the sampled minutes. If a summary exists, lastDone
     * parses to a non-zero price and the point count is unchanged, only the last value and the
     * bounds are updated. Otherwise the summary is rebuilt from the first count minutes. A count
     * of zero or less leaves the cache as it is.
     */
    private void updateSmallTimeShare(
            String counterId,
            int count,
            List<SampleTimesharesOuterClass.SampleTimeshares.SampleMinute> minutes,
            String lastDone) {
        if (count <= 0) {
            return;
        }
        SmallTimeShareResult result = getSmallTimeShare(counterId);
        float lastPrice = NumberUtils.toFloat(lastDone);
        float max = 0.0F;
        // For example, with 240 cached values and 240 minutes, a lastDone of 10.5 against a max of
        // 10.2 raises max to 10.5, and values[239] takes the price of minute 239.
        if (result != null && lastPrice != 0.0F && result.getValues().size() == minutes.size()) {
            // 只更新最后一个点
            result.setMax(Math.max(result.getMax(), lastPrice));
            result.setMin(Math.min(result.getMin(), lastPrice));
            List<Float> values = result.getValues();
            int lastIndex = count - 1;
            values.set(lastIndex, NumberUtils.toFloat(minutes.get(lastIndex).getPrice()));
        } else {
            result = new SmallTimeShareResult();
            ArrayList<Float> values = new ArrayList<>();
            float min = 0.0F;
            // Minute 0 seeds max and min; null minutes are skipped, so values can end up shorter
            // than count. For example, prices 10, 12 and 9 give max 12 and min 9.
            for (int i = 0; i < count; i++) {
                SampleTimesharesOuterClass.SampleTimeshares.SampleMinute minute = minutes.get(i);
                if (minute != null) {
                    float price = NumberUtils.toFloat(minute.getPrice());
                    if (i == 0) {
                        max = price;
                        min = max;
                    } else {
                        max = Math.max(price, max);
                        min = Math.min(price, min);
                    }
                    values.add(Float.valueOf(price));
                }
            }
            result.setMax(max);
            result.setMin(min);
            result.setValues(values);
            // The trade day comes from the timestamp of the last element of the whole list, which
            // is index count - 1 only when count equals the list size.
            result.setTradeDay(StockMarketUtils.getTradeDay(
                    minutes.get(minutes.size() - 1).getTimestamp(), counterId));
        }
        smallTimeShareCache.put(counterId, result);
    }

    /**
     * Applies one price update to the cached sampled timeshare. Once the sampling interval has
     * passed, a new point is added; otherwise the last point's price is rewritten. The result is
     * filled, trimmed and stored, and the summary is updated. Updates without a price or
     * timestamp, and counters with no cached timeshare, are ignored.
     */
    private void updateSampleTimeshare(
            String counterId,
            String market,
            String lastDone,
            String prevClose,
            long timestamp,
            int tradeStatus,
            String subMarket) {
        if (TextUtils.isEmpty(lastDone) || timestamp == 0L) {
            return;
        }
        GetStockSampleTimeShareResponseOuterClass.GetStockSampleTimeShareResponse.Security security =
                sampleTimeshareCache.get(counterId);
        if (security == null) {
            return;
        }
        GetStockSampleTimeShareResponseOuterClass.GetStockSampleTimeShareResponse.Security.Builder
                securityBuilder = security.toBuilder();
        SampleTimesharesOuterClass.SampleTimeshares timeshares = security.getTimeshares();
        SampleTimesharesOuterClass.SampleTimeshares.Builder timesharesBuilder = timeshares.toBuilder();
        // A mutable copy, because the message's own minute list cannot be changed.
        ArrayList<SampleTimesharesOuterClass.SampleTimeshares.SampleMinute> minuteList =
                new ArrayList<>(timeshares.getMinutesList());
        boolean changed;
        if (!CollectionUtils.isEmpty(minuteList)) {
            int lastIndex = minuteList.size() - 1;
            SampleTimesharesOuterClass.SampleTimeshares.SampleMinute lastMinute = minuteList.get(lastIndex);
            if (lastMinute == null) {
                changed = false;
            } else {
                // The elapsed time is divided by 60 with integer division and compared with the
                // market's minute interval. For example, with an interval of 1, a gap of 59
                // rewrites the last point and a gap of 60 adds a new one.
                if ((timestamp - lastMinute.getTimestamp()) / 60L
                        >= StockMarketUtils.getMinuteInterval(market, StockMarketUtils.isExtendedSession(tradeStatus))) {
                    // 超过采样间隔，追加新点
                    SampleTimesharesOuterClass.SampleTimeshares.SampleMinute.Builder minuteBuilder =
                            SampleTimesharesOuterClass.SampleTimeshares.SampleMinute.newBuilder();
                    minuteBuilder.setPrice(lastDone);
                    minuteBuilder.setTimestamp(timestamp);
                    minuteList.add(minuteBuilder.build());
                } else {
                    SampleTimesharesOuterClass.SampleTimeshares.SampleMinute.Builder minuteBuilder =
                            lastMinute.toBuilder();
                    minuteBuilder.setPrice(lastDone);
                    // The last point keeps its original timestamp, so the sampling slot does not
                    // drift with each tick.
                    minuteBuilder.setTimestamp(lastMinute.getTimestamp());
                    minuteList.set(lastIndex, minuteBuilder.build());
                }
                changed = true;
            }
        } else {
            // With no points yet, the update becomes the first point.
            minuteList = new ArrayList<>();
            SampleTimesharesOuterClass.SampleTimeshares.SampleMinute.Builder minuteBuilder =
                    SampleTimesharesOuterClass.SampleTimeshares.SampleMinute.newBuilder();
            minuteBuilder.setPrice(lastDone);
            minuteBuilder.setTimestamp(timestamp);
            minuteList.add(minuteBuilder.build());
            changed = true;
        }
        if (changed && !CollectionUtils.isEmpty(minuteList)) {
            // The window here is chosen with isShortSessionCounter on the counter id, where the
            // minute-series paths use isShortSessionMarket.
            int totalMinutes = !StockMarketUtils.isExtendedSession(tradeStatus)
                    && !StockMarketUtils.isShortSessionCounter(counterId)
                    ? LONG_MINUTE_WINDOW : SHORT_MINUTE_WINDOW;
            List<SampleTimesharesOuterClass.SampleTimeshares.SampleMinute> newMinuteList =
                    StockMarketUtils.fillSampleMinutes(
                            minuteList, counterId, subMarket, prevClose, tradeStatus, totalMinutes, false, false);
            if (!CollectionUtils.isEmpty(newMinuteList)) {
                int minutesCoefficient = stockService.getTradeSessionStatus(counterId, tradeStatus, timestamp, subMarket);
                int count = newMinuteList.size();
                // The stored minutes are trimmed to the last minutesCoefficient points, but
                // updateSmallTimeShare receives the untrimmed list and its full size.
                if (count <= minutesCoefficient) {
                    timesharesBuilder.clearMinutes();
                    timesharesBuilder.addAllMinutes(newMinuteList);
                    securityBuilder.setTimeshares(timesharesBuilder.build());
                } else {
                    timesharesBuilder.clearMinutes();
                    timesharesBuilder.addAllMinutes(
                            newMinuteList.subList(count - minutesCoefficient, count));
                    securityBuilder.setTimeshares(timesharesBuilder.build());
                }
                updateSmallTimeShare(counterId, count, newMinuteList, lastDone);
                sampleTimeshareCache.put(counterId, securityBuilder.build());
            }
        }
    }

    /**
     * Server-only when listener is null; otherwise a type-103 local subscriber is also recorded
     * for each id.
     */
    @Override
    public void subscribeQuoteList(List<String> counterIds, QuoteSubscriber<QuoteListOuterClass.QuoteList> listener) {
        subscribeQuoteListWithOwner(counterIds, listener, null);
    }

    public void removeWsStatusCallback(IWSStatusChangedCallBack callBack) {
        wsStatusCallbacks.remove(callBack);
    }

    @Override
    public void subscribeQuoteDetail(List<String> list, QuoteSubscriber<OSLQuoteDetail.QuoteDetail> listener) {
        subscribeQuoteDetailWithOwner(list, listener, null);
    }

    /**
     * Wraps the single id in a list and takes the quote-detail subscribe path.
     */
    @Override
    public void subscribeQuoteDetailById(String counterId, QuoteSubscriber<OSLQuoteDetail.QuoteDetail> listener) {
        List<String> counterIdsList = new ArrayList<>();
        counterIdsList.add(counterId);
        subscribeQuoteDetail(counterIdsList, listener);
    }

    @Override
    public void unsubscribeOptionPrice(
            List<String> counterIds, QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> listener) {
        unsubscribeOptionPriceWithOwner(counterIds, listener, null);
    }

    /**
     * Acts only at HK level zero: clears the latency flag in place on cached stocks of latency
     * markets. Listeners are not notified.
     */
    public void clearLatencyFlags() {
        if (CollectionUtils.isEmpty(stockCache)) {
            return;
        }
        if (!AppConfigManager.getInstance().isHkMarketLevelZero()) {
            return;
        }

        for (String counterId : stockCache.keySet()) {
            String market = StockMarketUtils.getMarketCode(counterId);
            if (StockMarketUtils.isLatencyMarket(market)) {
                Stock stock = stockCache.get(counterId);
                if (stock != null) {
                    stock.setLatency(false);
                }
            }
        }
    }

    /**
     * Maps each QuoteField to its protobuf enum number, in order; fields numbered 3 and 7 give {3,
     * 7}. Null or empty input gives an empty array, not null.
     */
    public Integer[] toFieldNumbers(List<QuoteFieldOuterClass.QuoteField> fields) {
        Integer[] fieldNumbers;
        if (fields == null || fields.isEmpty()) {
            fieldNumbers = new Integer[0];
        } else {
            fieldNumbers = new Integer[fields.size()];
            for (int i = 0; i < fields.size(); i++) {
                fieldNumbers[i] = fields.get(i).getNumber();
            }
        }
        return fieldNumbers;
    }

    /**
     * Synchronized on this instance, so concurrent callers issue their requestStocksFields calls
     * one at a time. Responses arrive later through onStockFieldsResponses.
     */
    private synchronized void fetchStockFieldsSync(
            List<StocksFieldsRequestSecurityBean> stockFieldsRequestSecurityBeans, Integer[] fieldNumbers,
            boolean isFresh, QuoteStateListener listener) {
        if (CollectionUtils.isEmpty(stockFieldsRequestSecurityBeans)) {
            return;
        }

        QuoteCenterHelper.INSTANCE.requestStocksFields(
                stockFieldsRequestSecurityBeans, fieldNumbers,
                responses -> onStockFieldsResponses(isFresh, listener, responses));
    }

    /**
     * Flattens the securities of all non-null, non-empty responses into one list and caches them
     * in the given isFresh mode. The listener is then notified on the main thread.
     */
    private Unit onStockFieldsResponses(
            boolean isFresh,
            QuoteStateListener listener,
            List<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse> responses) {
        List<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security>
                securityList = new ArrayList<>();
        for (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse response : responses) {
            if (response == null) {
                continue;
            }
            if (CollectionUtils.isEmpty(response.getSecuritiesList())) {
                continue;
            }
            securityList.addAll(response.getSecuritiesList());
        }
        cacheStockFieldsList(securityList, isFresh);
        if (listener != null) {
            TaskExecutor.runOnMainThread(() -> listener.onStateChanged());
        }
        return null;
    }

    @Override
    public void unsubscribeQuoteDetailByIdWithOwner(
            String counterId,
            QuoteSubscriber<OSLQuoteDetail.QuoteDetail> listener,
            LifecycleOwner lifecycleOwner) {
        // Wraps the single id for the list-based detail unsubscribe.
        List<String> counterIdsList = new ArrayList<>();
        counterIdsList.add(counterId);
        unsubscribeQuoteDetailWithOwner(counterIdsList, listener, lifecycleOwner);
    }

    /**
     * The server unsubscribe is sent only when no 105 subscriber remains.
     */
    @Override
    public void unsubscribeBrokerList(String counterId, QuoteSubscriber<BrokerListOuterClass.BrokerList> listener) {
        if (!TextUtils.isEmpty(counterId)) {
            if (listener != null) {
                SubscribeManagerImpl.getInstance().unsubscribe(105, counterId, listener);
            }
            if (CollectionUtils.isEmpty(SubscribeManagerImpl.getInstance().getSubscribers(105, counterId))) {
                QuoteSubscribeUtils.unsubscribe(QuoteSubscribeUtils.buildBrokerUnsubscribe(counterId), null);
            }
        }
    }

    /**
     * Executor entry point that fetchStockFieldsAsync uses when called from the main thread.
     */
    private void fetchStockFieldsOnExecutor(
            List<StocksFieldsRequestSecurityBean> stockFieldsRequestSecurityBeans, Integer[] fieldNumbers,
            boolean isFresh, QuoteStateListener listener) {
        fetchStockFieldsSync(stockFieldsRequestSecurityBeans, fieldNumbers, isFresh, listener);
    }

    /**
     * Reads the cache only; no request is made.
     */
    public StockDetail getCachedStockDetail(@Nullable String counterId) {
        if (TextUtils.isEmpty(counterId)) {
            return null;
        }
        return stockDetailCache.get(counterId);
    }

    @Override
    public void unsubscribeQuoteDetailById(String counterId, QuoteSubscriber<OSLQuoteDetail.QuoteDetail> listener) {
        unsubscribeQuoteDetailByIdWithOwner(counterId, listener, null);
    }

    /**
     * Re-sends a server subscription, with no local listener, for the union of all stock-listener
     * ids.
     */
    public void resubscribeStockQuotes() {
        Set<String> subscribedCounterIds = getAllStockSubscribedIds();
        if (CollectionUtils.isEmpty(subscribedCounterIds)) {
            return;
        }
        subscribeQuoteList(new ArrayList<>(subscribedCounterIds), null);
    }

    /**
     * 订阅TotalViewOrder或BriefOrderBook
     */
    @Override
    public void subscribeOrderBook(
            String counterId,
            QuoteSubscriber<OrderBookResponseOuterClass.OrderBookResponse> listener,
            boolean isForceBrief) {
        if (TextUtils.isEmpty(counterId)) {
            return;
        }
        List<String> counterIds = new ArrayList<>();
        counterIds.add(counterId);

        List<SubscribeTypeOuterClass.SubscribeType> subscribeTypes = new ArrayList<>();
        // The brief order book is used when the counter calls for it or the caller forces it;
        // otherwise the total-view order type is used.
        if (StockMarketUtils.usesBriefOrderBook(counterId) || isForceBrief) {
            subscribeTypes.add(SubscribeTypeOuterClass.SubscribeType.BRIEF_ORDER_BOOK);
        } else {
            subscribeTypes.add(SubscribeTypeOuterClass.SubscribeType.TOTAL_VIEW_ORDER);
        }

        // Recorded so onQuoteWSAuthSuccess can replay the order-book subscription after
        // re-authentication.
        orderBookIds.add(counterId);

        QuoteSubscribeUtils.subscribe(
                QuoteSubscribeUtils.buildSubscribeRequestWithTypes(counterIds, subscribeTypes), listener);
        SubscribeManagerImpl.getInstance().subscribe(109,
                counterId, listener);
    }

    public void resubscribePbQuotes() {
        Set<String> subscribedCounterIds = getAllPbSubscribedIds();
        if (CollectionUtils.isEmpty(subscribedCounterIds)) {
            return;
        }
        subscribeQuoteList(new ArrayList<>(subscribedCounterIds), null);
    }

    /**
     * Union of getSubQuoteList() over all stock listeners, with duplicates collapsed. A new set is
     * built on each call, so callers may modify it.
     */
    public Set<String> getAllStockSubscribedIds() {
        Set<String> counterIdsSet = new HashSet<>();
        if (!CollectionUtils.isEmpty(stockQuoteListeners)) {
            for (QuoteSubListener listener : stockQuoteListeners) {
                Set<String> subscribedCounterIds = listener.getSubQuoteList();
                if (!CollectionUtils.isEmpty(subscribedCounterIds)) {
                    counterIdsSet.addAll(subscribedCounterIds);
                }
            }
        }
        return counterIdsSet;
    }

    /**
     * Union of getSubscribedSymbols() over pb listeners, built fresh on each call like
     * getAllStockSubscribedIds.
     */
    public Set<String> getAllPbSubscribedIds() {
        Set<String> counterIdsSet = new HashSet<>();
        if (!CollectionUtils.isEmpty(pbQuoteListeners)) {
            for (QuoteSubscriptionListener listener : pbQuoteListeners) {
                Set<String> subscribedCounterIds = listener.getSubscribedSymbols();
                if (!CollectionUtils.isEmpty(subscribedCounterIds)) {
                    counterIdsSet.addAll(subscribedCounterIds);
                }
            }
        }
        return counterIdsSet;
    }

    public void addMarketTimeListener(MarketTimeListener listener) {
        marketStatusListeners.add(listener);
    }

    /**
     * Server-only subscription for the given ids; an empty array does nothing.
     */
    public void subscribeQuoteListIds(String... counterIds) {
        if (CollectionUtils.isArrayEmpty(counterIds)) {
            return;
        }
        subscribeQuoteList(new ArrayList<>(Arrays.asList(counterIds)), null);
    }

    public void removeMarketTimeListener(MarketTimeListener listener) {
        marketStatusListeners.remove(listener);
    }

    /**
     * Fetches the detail through getStockDetail, subscribes the counter's quote detail with no
     * local subscriber, and registers callback so updateStockDetail can push changes. The callback
     * sees the cached or placeholder detail, then the fetched one, then pushed updates. When owner
     * is destroyed, unsubscribeStockDetail undoes both.
     */
    @Override
    public void subscribeStockDetail(String counterId, LifecycleOwner owner, SubscribeCallback callback) {
        if (callback == null || TextUtils.isEmpty(counterId)) {
            return;
        }
        getStockDetail(
                counterId,
                new DataCallback<StockDetail>() {
                    @Override
                    public void onResultCode(String str, int i) {
                        // Request failures reach the subscribe callback as onError with the same
                        // message and code.
                        super.onResultCode(str, i);
                        callback.onError(str, i);
                    }

                    @Override
                    public void onCached(StockDetail value) {
                        callback.onStockDetailUpdate(value);
                    }

                    @Override
                    public void onSuccess(StockDetail value) {
                        callback.onStockDetailUpdate(value);
                    }
                });

        subscribeQuoteDetailById(counterId, null);
        // A counter's list is created on first use, and a callback already in it is not added
        // again.
        List<SubscribeCallback> callbacks = subscriberCallbacks.get(counterId);
        if (!CollectionUtils.isEmpty(callbacks)) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        } else {
            List<SubscribeCallback> callbackList = new ArrayList<>();
            callbackList.add(callback);
            subscriberCallbacks.put(counterId, callbackList);
        }

        if (owner != null) {
            owner.getLifecycle()
                    .addObserver(
                            new DefaultLifecycleObserver() {
                                @Override
                                public void onDestroy(@NonNull LifecycleOwner owner) {
                                    unsubscribeStockDetail(counterId, callback);
                                }
                            });
        }
    }

    @Override
    public void unsubscribeStockDetail(String counterId, SubscribeCallback callback) {
        unsubscribeQuoteDetailById(counterId, null);
        removeSubscribeCallback(callback);
    }

    /**
     * Proceeds only when at least one given id is no longer held by any stock listener. For
     * example, if listeners hold {A, B}, a call with A and C finds C and unsubscribes both A and
     * C; a call with A alone only logs. Ids still having type-103 subscribers stay subscribed on
     * the server.
     */
    public void unsubscribeStockQuoteIds(String... counterIds) {
        if (CollectionUtils.isArrayEmpty(counterIds)) {
            return;
        }
        Set<String> curAllSubCounterIdsSet = getAllStockSubscribedIds();
        Set<String> newUnsubCounterIdsSet = new HashSet<>(Arrays.asList(counterIds));
        Set<String> unSubQuoteList = new HashSet<>();
        unSubQuoteList.addAll(newUnsubCounterIdsSet);
        unSubQuoteList.removeAll(curAllSubCounterIdsSet);
        if (CollectionUtils.isEmpty(unSubQuoteList)) {
            LogUtils2.i(TAG, "Old ws unSubQuoteList " + "curAllSubCounterIdsSet is empty");
            return;
        }
        unsubscribeQuoteList(new ArrayList<>(Arrays.asList(counterIds)), null);
    }

    @Override
    public void subscribeOptionPriceByIdWithOwner(
            String counterId,
            QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> listener,
            LifecycleOwner lifecycleOwner) {
        List<String> counterIdsList = new ArrayList<>();
        counterIdsList.add(counterId);
        subscribeOptionPriceWithOwner(counterIdsList, listener, lifecycleOwner);
    }

    /**
     * Same rule as unsubscribeStockQuoteIds, checked against the ids of the pb listeners.
     */
    public void unsubscribePbQuoteIds(String... counterIds) {
        if (CollectionUtils.isArrayEmpty(counterIds)) {
            return;
        }
        Set<String> curAllSubCounterIdsSet = getAllPbSubscribedIds();
        Set<String> newUnsubCounterIdsSet = new HashSet<>(Arrays.asList(counterIds));
        Set<String> unSubPbQuoteList = new HashSet<>();
        unSubPbQuoteList.addAll(newUnsubCounterIdsSet);
        unSubPbQuoteList.removeAll(curAllSubCounterIdsSet);
        if (CollectionUtils.isEmpty(unSubPbQuoteList)) {
            LogUtils2.i(TAG, "Pb ws unSubQuoteList " + "curAllSubCounterIdsSet is empty");
            return;
        }
        unsubscribeQuoteList(new ArrayList<>(Arrays.asList(counterIds)), null);
    }

    @Override
    public void unsubscribeQuoteDetail(
            List<String> counterIds, QuoteSubscriber<OSLQuoteDetail.QuoteDetail> listener) {
        unsubscribeQuoteDetailWithOwner(counterIds, listener, null);
    }

    public void removePbListener(QuoteSubscriptionListener listener) {
        pbQuoteListeners.remove(listener);
    }

    /**
     * Sends the option-list subscription. With a listener, it is recorded under type 107 for each
     * id, which the quote-list unsubscribe checks before dropping option ids.
     */
    @Override
    public void subscribeOptionListPriceWithOwner(
            List<String> counterIds,
            QuoteSubscriber<QuoteOptionListPriceOuterClass.QuoteOptionListPrice> listener,
            LifecycleOwner lifecycleOwner) {
        if (!CollectionUtils.isEmpty(counterIds)) {
            LogExt.logMessage("测试订阅期权链", "订阅，长度:" + counterIds.size());
            QuoteSubscribeUtils.subscribeWithOwner(
                    QuoteSubscribeUtils.buildOptionListSubscribe(counterIds), listener, lifecycleOwner);

            if (listener != null) {
                for (String counterId : counterIds) {
                    SubscribeManagerImpl.getInstance().subscribe(
                            107,
                            counterId,
                            listener);
                }
            }
        }
    }

    /**
     * Builds one request bean per id and returns the call unsent. isFresh picks
     * fetchOptionFieldsProto, which also takes isLazyUpdate; otherwise fetchOptionFieldsV1Proto is
     * used.
     */
    public RequestCall<OptionFieldsResponseOuterClass.OptionFieldsResponse> fetchOptionFields(
            List<QuoteFieldOuterClass.QuoteField> fields, List<String> counterIds, boolean isFresh,
            boolean isLazyUpdate) {
        List<OptionFieldsRequestSecurityBean> securityList = new ArrayList<>();
        for (int i = 0; i < counterIds.size(); i++) {
            OptionFieldsRequestSecurityBean optionFieldsRequestSecurityBean =
                    new OptionFieldsRequestSecurityBean(counterIds.get(i));
            securityList.add(optionFieldsRequestSecurityBean);
        }
        RequestCall<OptionFieldsResponseOuterClass.OptionFieldsResponse> requestCall;
        Integer[] fieldNumbers = toFieldNumbers(fields);
        if (isFresh) {
            requestCall = QuoteApi.api.fetchOptionFieldsProto(securityList, fieldNumbers, isLazyUpdate);
        } else {
            requestCall = QuoteApi.api.fetchOptionFieldsV1Proto(securityList, fieldNumbers);
        }
        return requestCall;
    }

    public void removeStockListener(QuoteSubListener listener) {
        stockQuoteListeners.remove(listener);
    }

    /**
     * Callback for the stored securities loaded in the constructor. A later entry for the same id
     * replaces an earlier one.
     */
    private Unit cacheStockFieldsSecurities(
            ArrayList<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security> securities) {
        for (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security security : securities) {
            stockFieldsCache.put(security.getCounterId(), security);
        }
        return Unit.INSTANCE;
    }

    /**
     * Answers from the cache first and then the network. A cached detail goes to onCached; with
     * none, a placeholder goes there unless skipsPlaceholder excludes the counter. The request is
     * always sent, and a success replaces the cache entry before onSuccess.
     */
    @Override
    public void getStockDetail(String counterId, CacheCallback<StockDetail> cacheCallback) {
        if (TextUtils.isEmpty(counterId)) {
            return;
        }

        StockDetail stockDetail = stockDetailCache.get(counterId);
        if (stockDetail != null) {
            cacheCallback.onCached(stockDetail);
        } else if (!StockMarketUtils.skipsPlaceholder(counterId)) {
            cacheCallback.onCached(placeholderProvider.stockDetailPlaceholder(counterId));
        }
        QuoteApi.api
                .getStockDetail(counterId)
                .enqueue(
                        new RequestCallback2<StockDetail>() {
                            @Override
                            public void onReqSuccess(StockDetail data) {
                                stockDetailCache.put(counterId, data);
                                cacheCallback.onSuccess(data);
                            }

                            @Override
                            public void onTrackLog(TrackLogData trackLogData, StockDetail data) {
                                // Track-log data from the request is forwarded to the callback's
                                // onError.
                                cacheCallback.onError(trackLogData, data);
                            }

                            @Override
                            public void onReqFailed(int statusCode, String message) {
                                cacheCallback.onResultCode(message, statusCode);
                            }
                        });
    }

    /**
     * Returns null at once for an empty cache. Otherwise a hit also marks the entry as recently
     * used.
     */
    public OptionFieldsResponseOuterClass.OptionFieldsResponse.Security getCachedOptionFields(
            String counterId) {
        if (optionFieldsCache.size() == 0) {
            return null;
        }
        return optionFieldsCache.get(counterId);
    }

    /**
     * Option price uses the same detail-price subscribe request as quote detail and is recorded
     * locally as type 106. Because the server subscription is shared, the detail and option-price
     * unsubscribe paths each check the other type.
     */
    @Override
    public void subscribeOptionPriceWithOwner(
            List<String> counterIds,
            QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> listener,
            LifecycleOwner lifecycleOwner) {
        if (!CollectionUtils.isEmpty(counterIds)) {
            // Ids are tracked for the replay after quote WebSocket re-authentication.
            quoteDetailIds.addAll(counterIds);
            QuoteSubscribeUtils.subscribeWithOwner(
                    QuoteSubscribeUtils.buildDetailPriceSubscribe(counterIds), listener, lifecycleOwner);
            if (listener != null) {
                for (String counterId : counterIds) {
                    SubscribeManagerImpl.getInstance().subscribe(
                            106,
                            counterId,
                            listener);
                }
            }
        }
    }

    /**
     * Summary built by updateSmallTimeShare; null for an empty id or a counter not in the cache.
     */
    public SmallTimeShareResult getSmallTimeShare(String counterId) {
        if (TextUtils.isEmpty(counterId)) {
            return null;
        }
        return smallTimeShareCache.get(counterId);
    }

    /**
     * Fetches option fields over the quote WebSocket when it is open, otherwise over HTTP. The
     * result is merged into optionFieldsCache and then reported. With no ids or no callback
     * nothing happens; a null response produces no callback at all.
     */
    @Override
    public void requestOptionFields(
            List<QuoteFieldOuterClass.QuoteField> fields,
            List<String> counterIds,
            boolean isFresh,
            boolean isLazyUpdate,
            boolean isSupportOptimize,
            CacheCallback<OptionFieldsResponseOuterClass.OptionFieldsResponse> cacheCallback) {
        if (counterIds == null || counterIds.size() == 0 || cacheCallback == null) {
            return;
        }

        if (WSQuoteManager.getInstance().isQuoteWsOpen()) {
            OptionFieldsRequestOuterClass.OptionFieldsRequest optionFieldsRequest =
                    QuoteSubscribeUtils.buildOptionFieldsRequest(fields, counterIds, isLazyUpdate);
            WsCall<OptionFieldsResponseOuterClass.OptionFieldsResponse> requestCall;
            // Lazy updates use the V2 WebSocket request, all others V1.
            if (isLazyUpdate) {
                requestCall = QuoteApi.api.fetchOptionFieldsV2(optionFieldsRequest);
            } else {
                requestCall = QuoteApi.api.fetchOptionFieldsV1(optionFieldsRequest);
            }
            requestCall.enqueue(
                    new QuoteWSCallback<OptionFieldsResponseOuterClass.OptionFieldsResponse>() {
                        @Override
                        public void onQuoteWSSuccess(OptionFieldsResponseOuterClass.OptionFieldsResponse data) {
                            if (data == null) {
                                return;
                            }

                            mergeOptionFieldsResponse(data, isFresh);
                            cacheCallback.onSuccess(data);
                        }

                        @Override
                        public void onQuoteWSFail(int statusCode, String statusMsg) {
                            cacheCallback.onResultCode("", statusCode);
                        }
                    });
            // This return keeps the HTTP path from also running when the WebSocket is open.
            return;
        }

        fetchOptionFields(fields, counterIds, isLazyUpdate, isSupportOptimize)
                .enqueue(
                        new RequestCallback2<OptionFieldsResponseOuterClass.OptionFieldsResponse>() {
                            @Override
                            public void onReqSuccess(
                                    OptionFieldsResponseOuterClass.OptionFieldsResponse response) {
                                if (response == null) {
                                    return;
                                }

                                mergeOptionFieldsResponse(response, isFresh);
                                cacheCallback.onSuccess(response);
                            }

                            @Override
                            public void onReqFailed(int statusCode, String message) {
                                cacheCallback.onResultCode(message, statusCode);
                            }
                        });
    }

    /**
     * Puts each security into optionFieldsCache. A fresh response replaces a cached entry; a
     * non-fresh one is merged over it with protobuf mergeFrom, so cached fields it does not set
     * keep their values. Uncached securities are stored as given.
     */
    public void mergeOptionFieldsResponse(
            OptionFieldsResponseOuterClass.OptionFieldsResponse response, boolean isFresh) {
        if (response == null) {
            return;
        }
        for (OptionFieldsResponseOuterClass.OptionFieldsResponse.Security security : response.getSecuritiesList()) {
            if (security == null) {
                continue;
            }
            OptionFieldsResponseOuterClass.OptionFieldsResponse.Security cachedSecurity =
                    optionFieldsCache.get(security.getCounterId());
            if (cachedSecurity != null) {
                if (isFresh) {
                    cachedSecurity = security;
                } else {
                    OptionFieldsResponseOuterClass.OptionFieldsResponse.Security.Builder securityBuilder =
                            cachedSecurity.toBuilder();
                    securityBuilder.mergeFrom(security);
                    cachedSecurity = securityBuilder.build();
                }
            } else {
                cachedSecurity = security;
            }

            optionFieldsCache.put(security.getCounterId(), cachedSecurity);
        }
    }

    /**
     * Like getCachedStockDetail, but also returns null when the cache is unset or the lookup
     * throws.
     */
    public StockDetail getStockDetailSafely(String counterId) {
        try {
            if (StringHelper2.isEmpty(counterId) || (stockDetailCache == null)) {
                return null;
            } else {
                return stockDetailCache.get(counterId);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Copies a pushed quote detail into the cached StockDetail in place and hands the updated
     * object to that counter's callbacks. Without a cached detail nothing is copied, but stock
     * listeners are still refreshed.
     */
    public void updateStockDetail(OSLQuoteDetail.QuoteDetail quoteDetail) {
        if (quoteDetail == null) {
            return;
        }

        StockDetail stockDetail = stockDetailCache.get(quoteDetail.getCounterId());
        if (stockDetail != null) {
            QuoteMapper.fillStockDetailFromQuote(quoteDetail, stockDetail);
            List<SubscribeCallback> callbacks = subscriberCallbacks.get(quoteDetail.getCounterId());
            if (callbacks != null && callbacks.size() > 0) {
                for (SubscribeCallback callback : callbacks) {
                    callback.onStockDetailUpdate(stockDetail);
                }
            }
        }

        refreshStockListenersAsync();
    }

    @Override
    public void unsubscribeQuoteList(List<String> list, QuoteSubscriber<QuoteListOuterClass.QuoteList> listener) {
        unsubscribeQuoteListWithOwner(list, listener, null);
    }

    public Stock getCachedStock(String counterId) {
        if (StringHelper2.isEmpty(counterId)) {
            return null;
        }
        return stockCache.get(counterId);
    }

    public void cacheOptionFields(OptionFieldsResponseOuterClass.OptionFieldsResponse.Security security) {
        if (security == null) {
            return;
        }

        optionFieldsCache.put(security.getCounterId(), security);
    }

    /**
     * Removes the ids from quoteDetailIds and the listener's type-106 records. One detail-price
     * unsubscribe is then sent for the ids with no type-106 subscriber left.
     */
    @Override
    public void unsubscribeOptionPriceWithOwner(
            List<String> counterIds,
            QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> listener,
            LifecycleOwner lifecycleOwner) {
        if (!CollectionUtils.isEmpty(counterIds)) {
            quoteDetailIds.removeAll(counterIds);

            if (listener != null) {
                for (String counterId : counterIds) {
                    SubscribeManagerImpl.getInstance().unsubscribe(106, counterId, listener);
                }
            }

            List<String> toUnsubscribed = new ArrayList<>();
            for (String counterId : counterIds) {
                if (CollectionUtils.isEmpty(SubscribeManagerImpl.getInstance().getSubscribers(106, counterId))) {
                    toUnsubscribed.add(counterId);
                }
            }

            if (!CollectionUtils.isEmpty(toUnsubscribed)) {
                QuoteSubscribeUtils.unsubscribeWithOwner(
                        QuoteSubscribeUtils.buildDetailPriceUnsubscribe(toUnsubscribed), null, lifecycleOwner);
            }
        }
    }

    /** The option's detail (its contract terms) when it was loaded before, without a request; else null. */
    public OptionDetailResponseOuterClass.OptionDetailResponse getCachedOptionDetail(String counterId) {
        return optionDetailCache.get(counterId);
    }

    /**
     * Returns null at once for an empty cache; otherwise a plain LRU lookup.
     */
    public GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security getCachedStockFields(
            String counterId) {
        if (stockFieldsCache.size() == 0) {
            return null;
        }
        return stockFieldsCache.get(counterId);
    }

    /**
     * Passes an option snapshot's price, previous close, timestamp, status and sub-market to
     * updateSampleTimeshare.
     */
    public void updateSampleTimeshareFromOption(
            OptionFieldsResponseOuterClass.OptionFieldsResponse.Security security) {
        if (security == null) {
            return;
        }
        String counterId = security.getCounterId();
        String lastDone = security.getField().getLastDone();
        String market = StockMarketUtils.getMarketCode(counterId);

        long quoteTimestamp = security.getField().getTimestamp();

        updateSampleTimeshare(
                counterId,
                market,
                lastDone,
                security.getField().getPrevClose(),
                quoteTimestamp,
                security.getField().getTradeStatus(),
                security.getSubMarket());
    }

    /**
     * Null when the counter was never fetched; an empty list after a reset or a fetch without
     * minutes.
     */
    public List<StockMinutes> getMinutes2(String counterId) {
        return minutesCache.get(counterId);
    }

    /**
     * Applies a pushed quote to the cached Stock and its minute series, then notifies stock
     * listeners for the counter. Pushes for counters not in stockCache are dropped.
     */
    public void updateStockQuote(QuoteListOuterClass.QuoteList quote) {
        if (quote == null) {
            return;
        }
        //排除掉ibon行情
        if (quote.getQuoteSrc() == QuoteSrcOuterClass.QuoteSrc.QUOTE_SRC_IBON.getNumber()) {
            return;
        }
        String counterId = quote.getCounterId();
        String market = StockMarketUtils.getMarketCode(counterId);

        Stock stock = stockCache.get(counterId);
        if (stock == null) {
            return;
        }

        long timestamp = quote.getTimestamp();
        try {
            // The sequence divided by 1000000 is reported to ApiTracker. Any exception there is
            // printed and does not stop the update.
            ApiTracker.INSTANCE.receiveQuoteWs(quote.getSequence() / 1000000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String lastDone = quote.getLastDone();
        // Only non-empty or non-zero pushed fields overwrite the Stock, so a partial push keeps
        // the earlier values.
        if (!TextUtils.isEmpty(lastDone)) {
            String lastDone1 = stock.getLast_done();
            // A changed price marks the stock for animation and records the direction. For
            // example, 10.2 after 10.0 sets priceUp true, and 9.8 after 10.0 sets it false.
            if (!lastDone.equals(lastDone1)) {
                stock.setAnimated(true);
                stock.setPriceUp(NumberUtils.toFloat(lastDone) > NumberUtils.toFloat(lastDone1));
            }
            stock.setLast_done(lastDone);
        }

        String prevClose = quote.getPretradeClose();
        if (!TextUtils.isEmpty(prevClose)) {
            stock.setPretrade_close(prevClose);
        }

        int tradeStatus = quote.getTradeStatus();
        if (0 != tradeStatus) {
            stock.setTrade_status(tradeStatus);
        }

        String marketPrice = quote.getMarketPrice();
        if (!TextUtils.isEmpty(marketPrice)) {
            stock.setMarket_price(marketPrice);
        }

        if (0 != timestamp) {
            stock.setTimestamp(timestamp);
        }
        // Minute work happens only when the push carries a price.
        if (!TextUtils.isEmpty(lastDone)) {
            List<StockMinutes> minuteList = minutesCache.get(counterId);
            if (!CollectionUtils.isEmpty(minuteList)) {
                StockMinutes lastMinute = minuteList.get(minuteList.size() - 1);
                if (lastMinute == null) {
                    notifyStockQuoteListenersAsync(counterId);
                    return;
                }
                // When the elapsed time is within the interval and zero or negative, the push is
                // no newer than the last minute. Listeners are then notified without touching the
                // series; other pushes fall through to the refill.
                long time = timestamp - lastMinute.getTimestamp();
                long interval = StockMarketUtils.getMinuteInterval(
                        market, StockMarketUtils.isExtendedSession(stock.getTrade_status()));
                if (time / 60L < interval) {
                    if (time <= 0L) {
                        notifyStockQuoteListenersAsync(counterId);
                        return;
                    }
                }
            }

            // Refilling needs an existing series and a previous close. It uses the same window
            // choice and trimming as handleRestockQuotes.
            if (!CollectionUtils.isEmpty(minuteList)
                    && !TextUtils.isEmpty(stock.getPrev_close())) {
                int totalMinutes = 0;
                if (!StockMarketUtils.isExtendedSession(stock.getTrade_status())
                        && !StockMarketUtils.isShortSessionMarket(market)) {
                    totalMinutes = LONG_MINUTE_WINDOW;
                } else {
                    totalMinutes = SHORT_MINUTE_WINDOW;
                }

                GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security security =
                        getCachedStockFields(counterId);
                String subMarket = "";
                if (security != null) {
                    subMarket = security.getSubMarket();
                }
                List<StockMinutes> newMinuteList =
                        StockMarketUtils.fillMinutes(
                                minuteList,
                                counterId,
                                subMarket,
                                stock.getPrev_close(),
                                stock.getTrade_status(),
                                totalMinutes,
                                stock.isLatency(),
                                false);
                if (!CollectionUtils.isEmpty(newMinuteList)) {
                    int minutesCoefficient =
                            stockService.getTradeSessionStatus(
                                    counterId, stock.getTrade_status(), stock.getTimestamp(), subMarket);
                    int count = newMinuteList.size();
                    if (count <= minutesCoefficient) {
                        minutesCache.put(counterId, newMinuteList);
                    } else {
                        newMinuteList =
                                newMinuteList.subList(count - minutesCoefficient, count);
                        minutesCache.put(counterId, newMinuteList);
                    }
                }
            }
        }
        notifyStockQuoteListenersAsync(counterId);
    }

    public GetStockSampleTimeShareResponseOuterClass.GetStockSampleTimeShareResponse.Security
    getCachedSampleTimeshare(String counterId) {
        if (sampleTimeshareCache.size() == 0) {
            return null;
        }
        return sampleTimeshareCache.get(counterId);
    }

    /**
     * Merges a pushed quote into the cached field snapshot through QuoteMapper.mergeQuoteList. If
     * the snapshot was tradable, the sampled timeshare is advanced with the quote's price and
     * timestamp. Pushes for counters not in the cache are dropped.
     */
    public void updateStockFieldsFromQuote(QuoteListOuterClass.QuoteList quote) {
        if (quote == null) {
            return;
        }
        String counterId = quote.getCounterId();
        GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security security =
                stockFieldsCache.get(counterId);
        if (security == null) {
            return;
        }
        long quoteTimestamp = quote.getTimestamp();
        String lastDone = quote.getLastDone();
        stockFieldsCache.put(counterId, QuoteMapper.mergeQuoteList(quote, security));

        // security is still the pre-merge snapshot, so status, previous close and sub-market come
        // from before this push.
        if (StockMarketUtils.isTradableStatus(security.getField().getTradeStatus(), false)) {
            String market = StockMarketUtils.getMarketCode(counterId);
            updateSampleTimeshare(
                    counterId,
                    market,
                    lastDone,
                    security.getField().getPrevClose(),
                    quoteTimestamp,
                    security.getField().getTradeStatus(),
                    security.getSubMarket());
        }
        notifyPbQuoteListenersAsync(counterId);
    }

    /**
     * Requests sampled timeshares for the ids, each with an index from indexResolver, and stores
     * the returned securities. The listener is called on the thread that delivers the WebSocket
     * callback, not posted to the main thread.
     */
    public void fetchSampleTimeshares(
            List<String> counterIds, Function1<String, Integer> indexResolver, QuoteStateListener listener) {
        if (CollectionUtils.isEmpty(counterIds)) {
            return;
        }

        GetStockSampleTimeShareRequestOuterClass.GetStockSampleTimeShareRequest.Builder requestBuilder =
                GetStockSampleTimeShareRequestOuterClass.GetStockSampleTimeShareRequest.newBuilder();
        for (int i = 0; i < counterIds.size(); i++) {
            GetStockSampleTimeShareRequestOuterClass.GetStockSampleTimeShareRequest.Security.Builder
                    securityBuilder =
                    GetStockSampleTimeShareRequestOuterClass.GetStockSampleTimeShareRequest.Security
                            .newBuilder();
            String counterId = counterIds.get(i);
            securityBuilder.setCounterId(counterId);

            // The resolver is called once per id while the request is built.
            int index = indexResolver.invoke(counterId).intValue();
            securityBuilder.setIndex(index);
            String debug = "counterId:" + counterId + ",index:" + index + " ";
            requestBuilder.addSecurities(securityBuilder.build());
        }
        QuoteApi.api
                .fetchStockSampleTimeShares(requestBuilder.build())
                .enqueue(
                        new QuoteWSCallback<GetStockSampleTimeShareResponseOuterClass.GetStockSampleTimeShareResponse>() {
                            private void updateSmallTimeShareFrom(
                                    String counterId,
                                    GetStockSampleTimeShareResponseOuterClass.GetStockSampleTimeShareResponse.Security security) {
                                updateSmallTimeShare(
                                        counterId,
                                        security.getTimeshares().getMinutesCount(),
                                        security.getTimeshares().getMinutesList(),
                                        "");
                            }

                            @Override
                            public void onQuoteWSSuccess(
                                    GetStockSampleTimeShareResponseOuterClass.GetStockSampleTimeShareResponse data) {
                                if (data == null) {
                                    return;
                                }
                                StockMarketUtils.removeTouchedCounters(counterIds);
                                List<
                                        GetStockSampleTimeShareResponseOuterClass.GetStockSampleTimeShareResponse.Security>
                                        securities = data.getSecuritiesList();
                                for (GetStockSampleTimeShareResponseOuterClass.GetStockSampleTimeShareResponse.Security
                                        security : securities) {
                                    String counterId = security.getCounterId();
                                    GetStockSampleTimeShareResponseOuterClass.GetStockSampleTimeShareResponse.Security
                                            oldSecurity = sampleTimeshareCache.get(counterId);
                                    // A security whose point count and last point (timestamp and
                                    // price) match the cached one is skipped, so unchanged data
                                    // causes no cache write and no summary rebuild.
                                    if (oldSecurity != null
                                            && oldSecurity.getTimeshares().getMinutesCount()
                                            == security.getTimeshares().getMinutesCount()) {
                                        int count = oldSecurity.getTimeshares().getMinutesCount();
                                        if (count > 0) {
                                            // 最后一个点未变化则跳过
                                            int lastIndex = count - 1;
                                            SampleTimesharesOuterClass.SampleTimeshares.SampleMinute
                                                    oldSampleMinute =
                                                    oldSecurity.getTimeshares().getMinutes(lastIndex);
                                            SampleTimesharesOuterClass.SampleTimeshares.SampleMinute
                                                    sampleMinute = security.getTimeshares().getMinutes(lastIndex);

                                            if (oldSampleMinute.getTimestamp() == sampleMinute.getTimestamp()
                                                    && TextUtils.equals(
                                                    oldSampleMinute.getPrice(), sampleMinute.getPrice())) {
                                                continue;
                                            }
                                        }
                                    }
                                    // The summary is rebuilt on the computation executor; the
                                    // cache put that follows does not wait for it.
                                    TaskExecutor.COMPUTATION_EXECUTOR
                                            .execute(() -> updateSmallTimeShareFrom(counterId, security));
                                    sampleTimeshareCache.put(counterId, security);
                                }

                                // Called even when every security was skipped.
                                listener.onStateChanged();
                            }

                            @Override
                            public void onQuoteWSFail(int statusCode, String statusMsg) {
                                listener.onQuoteError();
                            }
                        });
    }

    public void cacheStockFields(
            GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security security) {
        if (security == null) {
            return;
        }

        stockFieldsCache.put(security.getCounterId(), security);
    }

    /**
     * Returns a new map holding the ids found in stockCache. Missing ids are left out, and empty
     * input gives an empty map.
     */
    public Map<String, Stock> getCachedStocks(List<String> counterIds) {
        Map<String, Stock> stockMap = new ConcurrentHashMap<>();
        if (CollectionUtils.isEmpty(counterIds)) {
            return stockMap;
        }

        for (String counterId : counterIds) {
            Stock stock = stockCache.get(counterId);
            if (stock != null) {
                stockMap.put(counterId, stock);
            }
        }
        return stockMap;
    }

    /**
     * Passes a stock field snapshot's price, previous close, timestamp, status and sub-market to
     * updateSampleTimeshare.
     */
    public void updateSampleTimeshareFromFields(
            GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security security) {
        if (security == null) {
            return;
        }

        String counterId = security.getCounterId();
        long quoteTimestamp = security.getField().getTimestamp();
        String lastDone = security.getField().getLastDone();
        String market = StockMarketUtils.getMarketCode(counterId);
        updateSampleTimeshare(
                counterId,
                market,
                lastDone,
                security.getField().getPrevClose(),
                quoteTimestamp,
                security.getField().getTradeStatus(),
                security.getSubMarket());
    }

    /**
     * Keeps the field request off the main thread: from the main looper it is submitted to the
     * computation executor, and from any other thread it runs on that thread. An empty bean list
     * does nothing.
     */
    public void fetchStockFieldsAsync(
            List<StocksFieldsRequestSecurityBean> stockFieldsRequestSecurityBeans, Integer[] fieldNumbers,
            boolean isFresh, QuoteStateListener listener) {
        if (CollectionUtils.isEmpty(stockFieldsRequestSecurityBeans)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            TaskExecutor.COMPUTATION_EXECUTOR
                    .submit(
                            () -> fetchStockFieldsOnExecutor(
                                    stockFieldsRequestSecurityBeans, fieldNumbers, isFresh, listener));
            return;
        }
        fetchStockFieldsSync(stockFieldsRequestSecurityBeans, fieldNumbers, isFresh, listener);
    }

    /**
     * Calls each registered callback with the connection state and skips null entries.
     */
    public void notifyWsConnect(boolean isConnected) {
        for (IWSStatusChangedCallBack callBack : wsStatusCallbacks) {
            if (callBack != null) {
                callBack.onWSConnect(isConnected);
            }
        }
    }

    /**
     * Fetches full quotes in batches of at most 50; a larger list is split and each chunk goes
     * through this method again. A chunk requested from the main thread moves to the computation
     * executor, because fetchStockQuotesSync blocks on execute(). For example, 120 params become
     * chunks of 50, 50 and 20, each its own request and listener notification.
     */
    public void fetchStockQuotes(List<StockQuoteParam> params, QuoteStateListener listener) {
        if (CollectionUtils.isEmpty(params)) {
            return;
        }

        if (params.size() <= MAX_BATCH_SIZE) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                TaskExecutor.COMPUTATION_EXECUTOR
                        .submit(() -> fetchStockQuotesOnExecutor(params, listener));
                return;
            }
            fetchStockQuotesSync(params, listener);
            return;
        }

        PartitionUtils<StockQuoteParam> partitionUtils = new PartitionUtils<>();
        List<List<StockQuoteParam>> partition = partitionUtils.partitionList(params, MAX_BATCH_SIZE);
        for (List<StockQuoteParam> stockQuoteParamList : partition) {
            fetchStockQuotes(stockQuoteParamList, listener);
        }
    }

    /**
     * Blocking request with retry enabled on its ApiMethod. The response is applied while holding
     * stockCache's monitor, so concurrent batches apply their results one at a time.
     */
    private void fetchStockQuotesSync(List<StockQuoteParam> params, QuoteStateListener listener) {
        if (CollectionUtils.isEmpty(params)) {
            return;
        }

        RequestCall<FPageResult<ReStockQuote>> stockQuoteCall = QuoteApi.api.fetchStockQuotes(params);
        ApiMethod requestMethod = stockQuoteCall.getApiMethod();
        if (requestMethod != null) {
            requestMethod.setRetryEnabled(true);
        }
        ApiResponse2<FPageResult<ReStockQuote>> stockQuoteResponse = stockQuoteCall.execute();
        synchronized (stockCache) {
            handleRestockQuotes(stockQuoteResponse.getBody(), listener);
        }
    }

    private void fetchStockQuotesOnExecutor(List<StockQuoteParam> params, QuoteStateListener listener) {
        fetchStockQuotesSync(params, listener);
    }

    /**
     * Tracks the ids for the re-authentication replay, sends the detail-price subscription, and
     * with a listener records it under type 102 for each id.
     */
    @Override
    public void subscribeQuoteDetailWithOwner(
            List<String> counterIds,
            QuoteSubscriber<OSLQuoteDetail.QuoteDetail> listener,
            LifecycleOwner lifecycleOwner) {
        if (!CollectionUtils.isEmpty(counterIds)) {
            quoteDetailIds.addAll(counterIds);
            QuoteSubscribeUtils.subscribeWithOwner(
                    QuoteSubscribeUtils.buildDetailPriceSubscribe(counterIds), listener, lifecycleOwner);
            if (listener != null) {
                for (String counterId : counterIds) {
                    SubscribeManagerImpl.getInstance().subscribe(102, counterId, listener);
                }
            }
        }
    }

    /**
     * True once any quote-detail or option-price subscription has added the id.
     */
    public boolean isQuoteDetailSubscribed(String counterId) {
        return quoteDetailIds.contains(counterId);
    }

    /**
     * Tracks the id for replay, sends the depth subscription, and with a listener records it under
     * type 104.
     */
    @Override
    public void subscribeDepth(String counterId, QuoteSubscriber<QuoteDepthOuterClass.QuoteDepth> listener) {
        if (!TextUtils.isEmpty(counterId)) {
            depthIds.add(counterId);
            QuoteSubscribeUtils.subscribe(QuoteSubscribeUtils.buildDepthSubscribe(counterId), listener);
            if (listener != null) {
                SubscribeManagerImpl.getInstance().subscribe(104, counterId, listener);
            }
        }
    }

    /**
     * Tracks the id for replay, sends the trade subscription, and with a listener records it under
     * type 108.
     */
    @Override
    public void subscribeTrades(String counterId, QuoteSubscriber<QuoteTradesOuterClass.QuoteTrades> listener) {
        if (!TextUtils.isEmpty(counterId)) {
            List<String> counterIds = new ArrayList<>();
            counterIds.add(counterId);
            tradeIds.add(counterId);
            QuoteSubscribeUtils.subscribe(QuoteSubscribeUtils.buildTradeSubscribe(counterIds), listener);
            if (listener != null) {
                SubscribeManagerImpl.getInstance().subscribe(108, counterId, listener);
            }
        }
    }

    @Override
    public void unsubscribeOptionListPrice(
            List<String> counterIds,
            QuoteSubscriber<QuoteOptionListPriceOuterClass.QuoteOptionListPrice> listener) {
        unsubscribeOptionListPriceWithOwner(counterIds, listener, null);
    }

    /**
     * Same flow as getStockDetail for options, except that a placeholder is always sent when
     * nothing is cached and the request goes over the quote WebSocket. Whatever the success
     * callback delivers is cached.
     */
    @Override
    public void getOptionDetail(
            String counterId, CacheCallback<OptionDetailResponseOuterClass.OptionDetailResponse> cacheCallback) {
        if (TextUtils.isEmpty(counterId) || cacheCallback == null) {
            return;
        }
        OptionDetailResponseOuterClass.OptionDetailResponse optionDetail = optionDetailCache.get(counterId);
        if (optionDetail != null) {
            cacheCallback.onCached(optionDetail);
        } else {
            cacheCallback.onCached(placeholderProvider.optionDetailPlaceholder(counterId));
        }
        SecurityDetailRequestOuterClass.SecurityDetailRequest.Builder requestBuilder =
                SecurityDetailRequestOuterClass.SecurityDetailRequest.newBuilder();
        requestBuilder.setCounterId(counterId);
        QuoteApi.api
                .fetchOptionDetail(requestBuilder.build())
                .enqueue(
                        new QuoteWSCallback<OptionDetailResponseOuterClass.OptionDetailResponse>() {
                            @Override
                            public void onQuoteWSSuccess(OptionDetailResponseOuterClass.OptionDetailResponse data) {
                                optionDetailCache.put(counterId, data);
                                cacheCallback.onSuccess(data);
                            }

                            @Override
                            public void onQuoteWSFail(int statusCode, String statusMsg) {
                                cacheCallback.onResultCode("", statusCode);
                            }
                        });
    }

    /**
     * Sends the broker subscription and, with a listener, records it under type 105. Broker ids
     * are not tracked for the replay after re-authentication.
     */
    @Override
    public void subscribeBrokerList(String counterId, QuoteSubscriber<BrokerListOuterClass.BrokerList> listener) {
        if (!TextUtils.isEmpty(counterId)) {
            QuoteSubscribeUtils.subscribe(QuoteSubscribeUtils.buildBrokerSubscribe(counterId), listener);
            if (listener != null) {
                SubscribeManagerImpl.getInstance().subscribe(105, counterId, listener);
            }
        }
    }

    /**
     * Removes the listener's type-103 records, then unsubscribes on the server only the ids with
     * no type-103 subscriber left. Option ids additionally need no type-107 subscriber.
     */
    @Override
    public void unsubscribeQuoteListWithOwner(
            List<String> counterIds,
            QuoteSubscriber<QuoteListOuterClass.QuoteList> listener,
            LifecycleOwner lifecycleOwner) {
        if (counterIds == null || counterIds.size() == 0) {
            return;
        }
        if (listener != null) {
            for (String counterId : counterIds) {
                SubscribeManagerImpl.getInstance().unsubscribe(103, counterId, listener);
            }
        }
        List<String> toUnsubscribed = new ArrayList<>();
        for (String counterId : counterIds) {
            if (CollectionUtils.isEmpty(SubscribeManagerImpl.getInstance().getSubscribers(103, counterId))) {
                // 期权需同时无期权链订阅才退订
                if (StockMarketUtils.isOp(counterId)) {
                    if (CollectionUtils.isEmpty(SubscribeManagerImpl.getInstance().getSubscribers(107, counterId))) {
                        toUnsubscribed.add(counterId);
                    }
                    continue;
                }
                toUnsubscribed.add(counterId);
            }
        }
        if (!CollectionUtils.isEmpty(toUnsubscribed)) {
            QuoteSubscribeUtils.unsubscribeWithOwner(
                    QuoteSubscribeUtils.buildListPriceUnsubscribe(toUnsubscribed), listener, lifecycleOwner);
        }
    }

    /**
     * Sends the quote-list subscription and, with a listener, records it under type 103 for each
     * id. Null or empty ids do nothing.
     */
    @Override
    public void subscribeQuoteListWithOwner(
            List<String> counterIds,
            QuoteSubscriber<QuoteListOuterClass.QuoteList> listener,
            LifecycleOwner lifecycleOwner) {
        if (counterIds == null || counterIds.size() == 0) {
            return;
        }
        QuoteSubscribeUtils.subscribeWithOwner(
                QuoteSubscribeUtils.buildListPriceSubscribe(counterIds), listener, lifecycleOwner);
        if (listener != null) {
            for (String counterId : counterIds) {
                SubscribeManagerImpl.getInstance().subscribe(103, counterId, listener);
            }
        }
    }

    @Override
    public void subscribeOptionPrice(
            List<String> counterIds, QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> listener) {
        subscribeOptionPriceWithOwner(counterIds, listener, null);
    }

    /**
     * Ids that are not options are ignored.
     */
    @Override
    public void unsubscribeOptionPriceById(
            String counterId, QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> listener) {
        if (!StockMarketUtils.isOp(counterId)) {
            return;
        }
        List<String> counterIds = new ArrayList<>();
        counterIds.add(counterId);
        unsubscribeOptionPrice(counterIds, listener);
    }

    @Override
    public void subscribeOptionPriceById(
            String counterId, QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> listener) {
        subscribeOptionPriceByIdWithOwner(counterId, listener, null);
    }

    @Override
    public void subscribeOptionListPrice(
            List<String> counterIds,
            QuoteSubscriber<QuoteOptionListPriceOuterClass.QuoteOptionListPrice> listener) {
        subscribeOptionListPriceWithOwner(counterIds, listener, null);
    }

    /**
     * Uses the default option quote fields, merges into the cache (isFresh false) and leaves lazy
     * update off.
     */
    @Override
    public void requestDefaultOptionFields(
            List<String> counterIds,
            CacheCallback<OptionFieldsResponseOuterClass.OptionFieldsResponse> cacheCallback) {
        requestOptionFields(QuoteSubscribeUtils.getOptionQuoteFields(), counterIds, false, false, false, cacheCallback);
    }

    /**
     * EventBus BACKGROUND mode delivers the event off the main thread, so clearing the caches does
     * not block the UI.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onSwitchAccount(SwitchAccountEvent event) {
        clearCache();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventLogin(SignInEvent event) {
        clearCache();
    }

    /**
     * After the quote WebSocket authenticates, replays the detail, depth, trade and order-book
     * subscriptions in one multi-subscribe request. With all four sets empty nothing is sent.
     * Quote-list subscriptions are not part of this replay; a success needs no handling and a
     * failure is logged.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onQuoteWSAuthSuccess(AuthSuccessEvent event) {
        if (quoteDetailIds.size() == 0 && depthIds.size() == 0 && tradeIds.size() == 0
                && orderBookIds.size() == 0) {
            return;
        }
        QuoteSubscribeApi.INSTANCE
                .subscribe(QuoteSubscribeUtils.buildMultiSubscribeRequest(quoteDetailIds, depthIds, tradeIds, orderBookIds))
                .enqueue(new QuoteWSCallback<SubscribeResponseOuterClass.SubscribeResponse>() {
                    @Override
                    public void onQuoteWSSuccess(SubscribeResponseOuterClass.SubscribeResponse data) {
                    }

                    @Override
                    public void onQuoteWSFail(int statusCode, String statusMsg) {
                        LogUtils2.i("QuoteDataCenter",
                                "onQuoteWSAuthSuccess onQuoteWSFail statusCode = " + statusCode + " msg = " + statusMsg);
                    }
                });
    }

    /**
     * Same cached-or-placeholder-then-fetch flow as getStockDetail, backed by warrantDetailCache
     * and an HTTP request. A success replaces the cache entry before onSuccess.
     */
    @Override
    public void getWarrantDetail(String counterId, CacheCallback<WarrantDetail> cacheCallback) {
        WarrantDetail warrantDetail = warrantDetailCache.get(counterId);
        if (warrantDetail != null) {
            cacheCallback.onCached(warrantDetail);
        } else {
            cacheCallback.onCached(placeholderProvider.warrantDetailPlaceholder(counterId));
        }
        QuoteApi.api
                .fetchWarrantDetail(counterId)
                .enqueue(
                        new RequestCallback2<WarrantDetail>() {
                            @Override
                            public void onReqSuccess(WarrantDetail data) {
                                warrantDetailCache.put(counterId, data);
                                cacheCallback.onSuccess(data);
                            }

                            @Override
                            public void onReqFailed(int statusCode, String message) {
                                cacheCallback.onResultCode(message, statusCode);
                            }
                        });
    }

    /**
     * Logs the first id, then removes the listener's type-102 records. Ids with no type-102
     * subscriber left are unsubscribed on the server; option ids also need no type-106 subscriber,
     * since option price shares the detail-price subscription.
     */
    @Override
    public void unsubscribeQuoteDetailWithOwner(
            List<String> counterIds,
            QuoteSubscriber<OSLQuoteDetail.QuoteDetail> listener,
            LifecycleOwner lifecycleOwner) {
        if (CollectionUtils.isEmpty(counterIds)) {
            return;
        }
        volcengineService.i(TAG, "unSubscribeQuoteDetail: " + counterIds.get(0));
        for (String counterId : counterIds) {
            if (listener != null) {
                SubscribeManagerImpl.getInstance().unsubscribe(102, counterId, listener);
            }
        }
        List<String> toUnsubscribed = new ArrayList<>();
        for (String counterId : counterIds) {
            if (CollectionUtils.isEmpty(SubscribeManagerImpl.getInstance().getSubscribers(102, counterId))) {
                // 期权需同时无期权报价订阅才退订
                if (StockMarketUtils.isOp(counterId)) {
                    if (CollectionUtils.isEmpty(SubscribeManagerImpl.getInstance().getSubscribers(106, counterId))) {
                        toUnsubscribed.add(counterId);
                    }
                    continue;
                }
                toUnsubscribed.add(counterId);
            }
        }
        if (!CollectionUtils.isEmpty(toUnsubscribed)) {
            QuoteSubscribeUtils.unsubscribeWithOwner(
                    QuoteSubscribeUtils.buildDetailPriceUnsubscribe(toUnsubscribed), null, lifecycleOwner);
        }
    }

    /**
     * Stops tracking the id for replay and removes the listener's type-108 record. The server
     * unsubscribe is sent only once no type-108 subscriber remains.
     */
    @Override
    public void unsubscribeTrades(String counterId, QuoteSubscriber<QuoteTradesOuterClass.QuoteTrades> listener) {
        if (!TextUtils.isEmpty(counterId)) {
            List<String> counterIds = new ArrayList<>();
            counterIds.add(counterId);
            tradeIds.remove(counterId);
            if (listener != null) {
                SubscribeManagerImpl.getInstance().unsubscribe(108, counterId, listener);
            }
            if (CollectionUtils.isEmpty(SubscribeManagerImpl.getInstance().getSubscribers(108, counterId))) {
                QuoteSubscribeUtils.unsubscribe(QuoteSubscribeUtils.buildTradeUnsubscribe(counterIds), null);
            }
        }
    }

    @Override
    public void requestStockFields(
            List<String> counterIds,
            CacheCallback<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse> cacheCallback) {
        requestStockFieldsWithOwner(counterIds, cacheCallback, null);
    }

    /**
     * WebSocket field request. The response is merged into stockFieldsCache before onSuccess, a
     * null response produces no callback, and a failure reports only the status code with an empty
     * message.
     */
    @Override
    public void fetchStockFields(
            List<QuoteFieldOuterClass.QuoteField> fields,
            List<String> counterIds,
            CacheCallback<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse> cacheCallback) {
        if (counterIds == null || counterIds.size() == 0 || cacheCallback == null) {
            return;
        }
        GetStocksFieldsRequestOuterClass.GetStocksFieldsRequest request =
                QuoteSubscribeUtils.buildStocksFieldsRequest(fields, counterIds);
        QuoteApi.api
                .fetchStockFields(request)
                .enqueue(
                        new QuoteWSCallback<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse>() {
                            @Override
                            public void onQuoteWSSuccess(GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse data) {
                                if (data == null) {
                                    return;
                                }
                                cacheStockFieldsList(data.getSecuritiesList(), false);
                                cacheCallback.onSuccess(data);
                            }

                            @Override
                            public void onQuoteWSFail(int statusCode, String statusMsg) {
                                cacheCallback.onResultCode("", statusCode);
                            }
                        });
    }

    public void addWsStatusCallback(IWSStatusChangedCallBack callBack) {
        wsStatusCallbacks.add(callBack);
    }

    /**
     * HTTP field request for the default field codes, bound to lifecycleOwner through
     * bindLifecycle. onSuccess runs even with a null response, which is then not cached.
     */
    @Override
    public void requestStockFieldsWithOwner(
            List<String> counterIds,
            CacheCallback<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse> cacheCallback,
            LifecycleOwner lifecycleOwner) {
        QuoteApi.api
                .fetchStockFieldsProto(
                        QuoteSubscribeUtils.buildSecurityBeans(counterIds),
                        QuoteSubscribeUtils.getFieldCodes())
                .bindLifecycle(lifecycleOwner)
                .enqueue(
                        new RequestCallback2<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse>() {
                            @Override
                            public void onReqSuccess(
                                    GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse response) {
                                if (response != null) {
                                    cacheStockFieldsList(response.getSecuritiesList(), false);
                                }
                                cacheCallback.onSuccess(response);
                            }

                            @Override
                            public void onReqFailed(int statusCode, String message) {
                                cacheCallback.onResultCode(message, statusCode);
                            }
                        });
    }

    /**
     * Stores field securities. A fresh batch or an uncached counter replaces the entry; otherwise
     * the new security is merged over the cached one. Null entries are skipped.
     */
    public void cacheStockFieldsList(
            List<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security> securities, boolean isFresh) {
        if (securities == null || CollectionUtils.isEmpty(securities)) {
            LogUtils2.i(TAG, "null == securities || CommonUtils.isEmpty(securities)");
            return;
        }
        if (CollectionUtils.isEmpty(securities)) {
            LogUtils2.i(TAG, "null == CommonUtils.isEmpty(securities)");
            return;
        }
        for (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security security : securities) {
            if (security == null) {
                continue;
            }
            GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security cachedSecurity =
                    stockFieldsCache.get(security.getCounterId());
            GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security newSecurity;
            if (cachedSecurity != null && !isFresh) {
                // 合并后仍以最新的延时标记和盘前盘后价为准
                GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.Builder securityBuilder =
                        cachedSecurity.toBuilder();
                securityBuilder.mergeFrom(security);
                // Set explicitly after the merge, so an empty market price or a false latency in
                // the new data still replaces the cached value.
                securityBuilder.setLatency(security.getLatency());
                FieldOuterClass.Field.Builder fieldBuilder = securityBuilder.getField().toBuilder();
                fieldBuilder.setMarketPrice(security.getField().getMarketPrice());
                securityBuilder.setField(fieldBuilder.build());
                newSecurity = securityBuilder.build();
            } else {
                newSecurity = security;
            }
            stockFieldsCache.put(security.getCounterId(), newSecurity);
        }
    }

    /**
     * Removes the listener's type-107 records. One option-list unsubscribe is then sent for the
     * ids with no type-107 subscriber left.
     */
    @Override
    public void unsubscribeOptionListPriceWithOwner(
            List<String> counterIds,
            QuoteSubscriber<QuoteOptionListPriceOuterClass.QuoteOptionListPrice> listener,
            LifecycleOwner lifecycleOwner) {
        if (CollectionUtils.isEmpty(counterIds)) {
            return;
        }
        LogExt.logMessage("测试订阅期权链", "取消订阅，长度:" + counterIds.size());
        if (listener != null) {
            for (String counterId : counterIds) {
                SubscribeManagerImpl.getInstance().unsubscribe(107, counterId, listener);
            }
        }
        List<String> toUnsubscribed = new ArrayList<>();
        for (String counterId : counterIds) {
            if (CollectionUtils.isEmpty(SubscribeManagerImpl.getInstance().getSubscribers(107, counterId))) {
                toUnsubscribed.add(counterId);
            }
        }
        if (!CollectionUtils.isEmpty(toUnsubscribed)) {
            QuoteSubscribeUtils.unsubscribeWithOwner(
                    QuoteSubscribeUtils.buildOptionListUnsubscribe(toUnsubscribed), null, lifecycleOwner);
        }
    }

    /**
     * Empties the minute, stock detail, option detail, field, sampled and small-timeshare caches
     * and stockCache. optionFieldsCache, warrantDetailCache, listeners and subscriptions are kept.
     */
    public void clearCache() {
        LogUtils2.i(TAG, "clearCache()");
        minutesCache.clear();
        stockDetailCache.clear();
        optionDetailCache.clear();
        stockFieldsCache.evictAll();
        sampleTimeshareCache.evictAll();
        smallTimeShareCache.evictAll();
        stockCache.clear();
    }

    /**
     * Adds the listener without the lifecycle hook, field fetch or subscription that addPbListener
     * performs.
     */
    public void registerPbListener(QuoteSubscriptionListener listener) {
        pbQuoteListeners.add(listener);
    }

    public void addStockListener(QuoteSubListener listener) {
        stockQuoteListeners.add(listener);
    }

    /**
     * Duplicate registrations are ignored.
     */
    public void addMarketClearCallback(MarketClearCallback callback) {
        if (marketClearCallbacks.contains(callback)) {
            return;
        }
        marketClearCallbacks.add(callback);
    }

    /**
     * Stops tracking the id for replay and removes the listener's type-104 record. The depth
     * unsubscribe is sent only once no type-104 subscriber remains.
     */
    @Override
    public void unsubscribeDepth(String counterId, QuoteSubscriber<QuoteDepthOuterClass.QuoteDepth> listener) {
        if (!TextUtils.isEmpty(counterId)) {
            depthIds.remove(counterId);
            if (listener != null) {
                SubscribeManagerImpl.getInstance().unsubscribe(104, counterId, listener);
            }
            if (CollectionUtils.isEmpty(SubscribeManagerImpl.getInstance().getSubscribers(104, counterId))) {
                QuoteSubscribeUtils.unsubscribe(QuoteSubscribeUtils.buildDepthUnsubscribe(counterId), null);
            }
        }
    }

    /**
     * subscribeTypes is sent as given in the unsubscribe request. A null listener returns before
     * any state changes; otherwise the id leaves orderBookIds, and the server unsubscribe goes out
     * only once no type-109 subscriber remains.
     */
    @Override
    public void unsubscribeOrderBook(
            String counterId,
            List<SubscribeTypeOuterClass.SubscribeType> subscribeTypes,
            QuoteSubscriber<OrderBookResponseOuterClass.OrderBookResponse> listener) {
        if (listener == null) {
            return;
        }
        List<String> counterIds = new ArrayList<>();
        counterIds.add(counterId);
        orderBookIds.remove(counterId);
        SubscribeManagerImpl.getInstance().unsubscribe(109, counterId, listener);
        if (CollectionUtils.isEmpty(SubscribeManagerImpl.getInstance().getSubscribers(109, counterId))) {
            QuoteSubscribeUtils.unsubscribe(
                    QuoteSubscribeUtils.buildUnsubscribeRequestWithTypes(counterIds, subscribeTypes), null);
        }
    }

    /**
     * Removes callbacks whose subscriber context is null or is the given context, and drops
     * counters left without callbacks. For example, callbacks with contexts ctxA, null and ctxB,
     * called with ctxA, leave only ctxB.
     */
    public void removeCallbacksForContext(Context context) {
        if (context == null) {
            return;
        }
        for (Map.Entry<String, List<SubscribeCallback>> entry :
                subscriberCallbacks.entrySet()) {
            List<SubscribeCallback> callbacks = entry.getValue();

            if (!CollectionUtils.isEmpty(callbacks)) {
                Iterator<SubscribeCallback> iterator = callbacks.iterator();
                while (iterator.hasNext()) {
                    SubscribeCallback callback = iterator.next();
                    // Identity comparison: only the same Context object counts as a match.
                    if (callback.getSubscriberContext() != null
                            && context != callback.getSubscriberContext()) {
                        continue;
                    }
                    iterator.remove();
                }
            }

            if (CollectionUtils.isEmpty(callbacks)) {
                subscriberCallbacks.remove(entry.getKey());
            }
        }
    }
}
