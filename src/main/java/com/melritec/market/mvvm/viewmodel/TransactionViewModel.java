/*
 * Keeps the trade-detail state for one or more counters, each map keyed by counter id, and exposes
 * it as LiveData for the screen. loadCounter sets up or reuses a counter's state and asks for the
 * first page through requestTradesPage. The reply goes through dispatchPage to applyPage, which
 * skips trades whose sequence id is already known and puts the rest at the front of the list. Live
 * pushes arrive through the QuoteSubscriber callbacks and are moved to the main thread. From there
 * applyTrades and filterTrades convert them, filter them by trade session and append them through
 * addTrade. Each counter's trade list and its sequence id set must change together, because the
 * set is how both paths avoid duplicates. Snapshot caches keep a copy of a list per sub type so it
 * can be put back later.
 */
package com.melritec.market.mvvm.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.kotlin.expansion.ListExtensionsKtKt;
import com.melritec.common.manager.NetworkStateManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.quotews.QuoteWSCallback;
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.router.ServiceLocator;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.Trade;
import com.melritec.market.mvp.ui.utils.MarketUtils;
import com.melritec.market.mvvm.entity.StatisticsDetailData;
import com.melritec.market.mvvm.entity.StockIndexData;
import com.melritec.market.util.TradeSessionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import callback.RequestCallback2;
import lb.quote.gateway.GetTradesRequestOuterClass;
import lb.quote.gateway.GetTradesResponseOuterClass;
import lb.quote.gateway.QuoteTradesOuterClass;
import lb.quote.gateway.SubscribeTypeOuterClass;

/**
 * Every piece of state is per counter except tradeSession, extendedHours, market and
 * currentCounterId, which are shared. Each loadCounter call overwrites these shared values for all
 * counters.
 */
public class TransactionViewModel extends ViewModel implements QuoteSubscriber<QuoteTradesOuterClass.QuoteTrades> {

    public static final String TAG = "TransactionViewModelTag";
    /**
     * Only the initial capacity of the per-counter maps; they still grow past three counters.
     */
    public final static int DEFAULT_COUNT = 3;
    /**
     * Fetched from ServiceLocator once, when the view model is constructed.
     */
    private IVolcengineService volcengineService = ServiceLocator.getVolcengineService();
    /**
     * Trade lists are changed in place and then set again as the same instance, so observers get
     * notified. Page trades are inserted at index 0, and live trades are appended at the end.
     */
    public HashMap<String, MutableLiveData<List<Trade>>> trades = new HashMap<>(DEFAULT_COUNT);
    /**
     * Each successful page reply puts a new LiveData instance here for the counter, in place of
     * the previous one.
     */
    public HashMap<String, MutableLiveData<Boolean>> displayExchanges = new HashMap<>(DEFAULT_COUNT);
    public final static int DEFAULT_MODE = 1;
    /**
     * Filled from each page reply by setAmountPrecision. getAmountPrecision gives 0 for a counter
     * with no entry.
     */
    private HashMap<String, MutableLiveData<Integer>> amountPrecisions = new HashMap<>(DEFAULT_COUNT);
    /**
     * Sequence ids already in the counter's list, used by applyPage and filterTrades to drop
     * duplicates. initState and loadCounter replace it with an empty set.
     */
    public HashMap<String, MutableLiveData<Set<Long>>> sequenceIds = new HashMap<>(DEFAULT_COUNT);
    public HashMap<String, MutableLiveData<StockIndexData>> stockIndexes = new HashMap<>(DEFAULT_COUNT);
    public HashMap<String, MutableLiveData<String>> counterNames = new HashMap<>(DEFAULT_COUNT);
    /**
     * After a page this holds the number of newly added page trades, or 0 on a refresh page or an
     * empty page. After a live push it holds the raw size of the pushed batch, counted before
     * filtering.
     */
    public HashMap<String, MutableLiveData<Integer>> tradeCounts = new HashMap<>(DEFAULT_COUNT);
    /**
     * Created in initState together with the counter's trade list. applyTrades resets it before
     * and after each batch, so its counts only hold during a single filterTrades call.
     */
    public HashMap<String, TradeCounter> tradeCounters = new HashMap<>(DEFAULT_COUNT);

    /**
     * Read by RefreshHelper.refreshCurrent. When it is null, the map lookups miss and no request
     * is made.
     */
    public MutableLiveData<String> currentCounterId = new MutableLiveData<>();
    public RefreshHelper refreshHelper = new RefreshHelper();

    /**
     * Set to false by initState and after a non-empty page, and to true whenever a live batch for
     * the counter is applied.
     */
    public HashMap<String, MutableLiveData<Boolean>> loadMoreStates = new HashMap<>(DEFAULT_COUNT);
    /**
     * False while a page request is in flight. Set to true when the reply is applied or the
     * request fails.
     */
    public HashMap<String, MutableLiveData<Boolean>> requestingStates = new HashMap<>(DEFAULT_COUNT);
    public HashMap<String, MutableLiveData<Boolean>> flagStates = new HashMap<>(DEFAULT_COUNT);
    /**
     * Sub type for each counter. It chooses the subscribe types in requestTradesPage and the
     * session check in filterTrades.
     */
    public HashMap<String, MutableLiveData<Integer>> subTypes = new HashMap<>(DEFAULT_COUNT);
    public MutableLiveData<Integer> tradeSession = new MutableLiveData<>();
    public MutableLiveData<Boolean> extendedHours = new MutableLiveData<>();
    public MutableLiveData<String> market = new MutableLiveData<>();
    /**
     * A batch counter for each counter id, stamped on every trade of a live batch as its
     * autoPoint. It starts at 0, so the first batch gets 1.
     */
    public HashMap<String, Long> lastSequenceIds = new HashMap<>(DEFAULT_COUNT);
    /**
     * Maps counter id to sub type to a copy of the trade list, written by saveSnapCache and read
     * by restoreSnapCache.
     */
    public HashMap<String, HashMap<Integer, List<Trade>>> snapCaches = new HashMap<>();


    /**
     * Counts the trades added to and removed from a list during one live batch. The removed count
     * only grows when the size cap is hit.
     */
    public static class TradeCounter {
        public int addedCount = 0;
        public int removedCount = 0;

        public void reset() {
            addedCount = 0;
            removedCount = 0;
        }
    }

    /**
     * Static forwarder to applyPage for the anonymous request callback. The raw FPageResult goes
     * through unchecked, and fromStart becomes applyPage's fromRefresh.
     */
    static void dispatchPage(TransactionViewModel mk, FPageResult fPageResult, String counter_id, boolean fromStart) {
        mk.applyPage(fPageResult, counter_id, fromStart);
    }

    /**
     * Appends one trade and records its id, keeping the list and the id set in step. When the list
     * grows past 30000, the trade at index 0 and its id are dropped. Adding to a list of 30000
     * gives 30001, so one is removed and the list is back at 30000.
     */
    private void addTrade(List<Trade> newCach, Set<Long> idTack, Trade newEntity, TradeCounter tradeCounter) {
        newCach.add(newEntity);
        idTack.add(newEntity.getSequence_id());
        tradeCounter.addedCount++;
        if (newCach.size() > 30000) {
            LogUtils2.i("调试成交明细", "数据量过大，清除数据");
            volcengineService.e("调试成交明细", "数据量过大，清除数据");
            idTack.remove(newCach.get(0).getSequence_id());
            newCach.remove(0);
            tradeCounter.removedCount++;
        }
    }

    /**
     * False when the counter has no LiveData, no list, or an empty list. refreshTrades uses it
     * before reading element 0.
     */
    private boolean hasTrades(String counterId) {
        MutableLiveData<List<Trade>> deals = trades.get(counterId);
        if (deals == null) {
            return false;
        }
        if (deals.getValue() == null) {
            return false;
        }
        return deals.getValue().size() != 0;
    }

    /**
     * Applies one live batch. It runs on the main thread, because onReceiveData posts here and
     * setValue requires that thread.
     */
    private void applyTrades(String counterId, QuoteTradesOuterClass.QuoteTrades data) {
        if (loadMoreStates != null && loadMoreStates.containsKey(counterId)) {
            loadMoreStates.get(counterId).setValue(true);
        }
        // A missing entry starts from 0, and Long.MAX_VALUE wraps back to 0. The increment then
        // makes the stamp 1. An entry of 4 gives a stamp of 5 for this batch.
        long sid = (lastSequenceIds != null && lastSequenceIds.containsKey(counterId)) ? lastSequenceIds.get(counterId) : 0;
        if (sid == Long.MAX_VALUE) {
            sid = 0;
        }
        sid++;
        lastSequenceIds.put(counterId, sid);

        // The list and the id set only exist once initState has run for this counter. Pushes for
        // any other counter change no list.
        if (trades.get(counterId) != null && sequenceIds.get(counterId) != null) {
            TradeCounter counter = getTradeCounter(counterId);
            // Cleared before filtering, so the counts describe only this batch.
            resetCounter(counter);
            List<Trade> tradeList = filterTrades(
                    counterId,
                    sid,
                    sequenceIds.get(counterId).getValue(),
                    data.getTradesList(),
                    trades.get(counterId).getValue(),
                    counter);

            // filterTrades changes and returns the same list instance. Setting it again is what
            // notifies observers.
            trades.get(counterId).setValue(tradeList);

            resetCounter(counter);
        }

        if (tradeCounts.get(counterId) != null) {
            // Uses the size of the whole batch, including trades that filterTrades dropped.
            tradeCounts.get(counterId).setValue(data.getTradesList().size());
        }
    }

    /**
     * 应用分页数据
     *
     * @param data        分页数据
     * @param counter_id  合约id
     * @param fromRefresh 是否从刷新进入
     */
    private void applyPage(FPageResult<Trade> data, String counter_id, boolean fromRefresh) {
        // A reply for a counter with no requesting state is ignored. requestTradesPage creates
        // that state before each request.
        MutableLiveData<Boolean> requesting = requestingStates.get(counter_id);
        if (requesting == null) {
            return;
        }
        requesting.setValue(true);
        // An empty or missing page still settles the list. A missing list becomes an empty one,
        // and on a refresh page a non-empty list is emptied. All of this only happens when the
        // counter has a tradeCounts entry.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            String log = String.format("counterId:%s,result是否为null:%s，result.getList()是否为null:%s,size是否为0:%s,网络状态:%s",
                    counter_id, (data == null), (data != null && data.getList() == null),
                    (data != null && data.getList() != null && data.getList().isEmpty()),
                    NetworkStateManager.getInstance().getWsStatus().name());
            volcengineService.e("调试成交明细", log);
            MutableLiveData<Integer> countLive = tradeCounts.get(counter_id);
            if (countLive != null) {
                MutableLiveData<List<Trade>> tradeLive = trades.get(counter_id);
                if (tradeLive != null && tradeLive.getValue() == null) {
                    tradeLive.setValue(new ArrayList<>());
                } else if (fromRefresh && tradeLive != null && tradeLive.getValue() != null && !tradeLive.getValue().isEmpty()) {
                    tradeLive.getValue().clear();
                    tradeLive.setValue(tradeLive.getValue());
                }
                countLive.setValue(0);
            }
            return;
        }
        // Trades already present by sequence id are skipped, so overlapping pages or pages racing
        // with live pushes never add duplicates. Ids of accepted page trades are recorded in the
        // id set as well.
        List<Trade> newEntities = new ArrayList<>();
        for (Trade newEntity : data.getList()) {
            MutableLiveData<Set<Long>> sequenceIdLive = sequenceIds.get(counter_id);
            if (sequenceIdLive == null) {
                continue;
            }
            Set<Long> alreadyHas = sequenceIdLive.getValue();
            if (alreadyHas == null || alreadyHas.contains(newEntity.getSequence_id())) {
                continue;
            }
            newEntities.add(newEntity);
            alreadyHas.add(newEntity.getSequence_id());
        }

        MutableLiveData<Integer> countLive = tradeCounts.get(counter_id);
        if (countLive != null) {
            // A refresh page reports 0 new trades even though it replaces the list.
            countLive.setValue(fromRefresh ? 0 : newEntities.size());
        }
        MutableLiveData<Boolean> loadMore = loadMoreStates.get(counter_id);
        if (loadMore != null) {
            loadMore.setValue(false);
        }

        if (newEntities.size() > 0) {
            MutableLiveData<List<Trade>> tradesLive = trades.get(counter_id);
            if (tradesLive != null && tradesLive.getValue() == null) {
                // When there is no list yet, the filtered page becomes the list as it is, without
                // sorting.
                tradesLive.setValue(newEntities);
            } else if (tradesLive != null && tradesLive.getValue() != null) {
                // Sorts the new trades by sequence id before they go in front of the existing
                // ones. With existing [A, B] and new trades C and D, the list becomes [C, D in
                // sorted order, A, B].
                ListExtensionsKtKt.sortByValue(newEntities, false, (entity -> (double) entity.getSequence_id()));
                if (fromRefresh) {
                    volcengineService.e("调试成交明细", "trades.size() > 0  clear()");
                    // A refresh page replaces the contents instead of adding to them. The same
                    // list instance is kept, so observers stay attached.
                    tradesLive.getValue().clear();
                }

                tradesLive.getValue().addAll(0, newEntities);
                tradesLive.setValue(tradesLive.getValue());
            }
        }

    }

    /**
     * 初始化基础数据
     *
     * @param counter_id 合约id
     */
    private void initState(String counter_id, int subType) {
        // tradeCounts, trades and counterNames are only created when absent. The sub type, id set,
        // stock index, batch counter and load-more state are always replaced with new ones.
        if (tradeCounts.get(counter_id) == null) {
            MutableLiveData<Integer> countLive = new MutableLiveData<>();
            tradeCounts.put(counter_id, countLive);
            countLive.setValue(0);
        }
        MutableLiveData<Integer> subTypeLive = new MutableLiveData<>();
        subTypes.put(counter_id, subTypeLive);
        subTypeLive.setValue(subType);
        if (trades.get(counter_id) == null) {
            MutableLiveData<List<Trade>> data = new MutableLiveData<>();
            trades.put(counter_id, data);
            // The TradeCounter is only created together with a new list. getTradeCounter therefore
            // returns null for a counter whose list came from somewhere else.
            tradeCounters.put(counter_id, new TradeCounter());
            data.setValue(new ArrayList<>());
        }

        MutableLiveData<Set<Long>> idLive = new MutableLiveData<>();
        sequenceIds.put(counter_id, idLive);
        idLive.setValue(new HashSet<>());

        MutableLiveData<StockIndexData> indexLiveData = new MutableLiveData<>();
        stockIndexes.put(counter_id, indexLiveData);
        indexLiveData.setValue(new StockIndexData());
        lastSequenceIds.put(counter_id, 0L);

        if (counterNames.get(counter_id) == null) {
            counterNames.put(counter_id, new MutableLiveData<>());
        }

        MutableLiveData<Boolean> loadMore = new MutableLiveData<>();
        loadMoreStates.put(counter_id, loadMore);
        loadMore.setValue(false);
    }

    /**
     * Inner class, so it reads this view model's currentCounterId and calls refreshTrades
     * directly.
     */
    public class RefreshHelper {
        public void refreshCurrent() {
            refreshTrades(currentCounterId.getValue());
        }

        public void refresh(String counterId) {
            refreshTrades(counterId);
        }
    }

    /**
     * 加载快照或者初始数据
     *
     * @param counterId 合约id
     * @param subType   交易时段
     */
    public void loadCounter(String counterId, int subType, int tradeSession, boolean isIndex, String market) {
        // These shared values are overwritten for every counter. The filters and requests for all
        // counters then follow the most recent call.
        this.tradeSession.setValue(tradeSession);
        this.market.setValue(market);
        this.extendedHours.setValue(isIndex);
        // For a known counter the list is kept, but its id set is emptied and its sub type
        // updated. The first page, sent as a refresh page, then replaces the list contents if it
        // is not empty.
        if (trades.get(counterId) != null) {
            if (subTypes.get(counterId) == null) {
                subTypes.put(counterId, new MutableLiveData<>());
            }
            subTypes.get(counterId).setValue(subType);
            MutableLiveData<Set<Long>> idLive = sequenceIds.get(counterId);
            if (idLive != null) {
                Set<Long> idSet = new HashSet<>();
                idLive.setValue(idSet);
            }
            requestTrades(counterId);
        } else {
            // A new counter gets all of its state first, because the request reply and the live
            // pushes skip counters without state.
            initState(counterId, subType);
            requestTrades(counterId);
        }
    }

    //重新加载数据
    public void reloadCounter(String counterId, int subType, int tradeSession, boolean isIndex, String market) {
        // Does exactly the same as loadCounter.
        loadCounter(counterId, subType, tradeSession, isIndex, market);
    }

    /**
     * Asks for the first page from sequence id 0 as a refresh page, with -1 so the request picks
     * its default last session. It then removes this view model from live trades for the counter,
     * so subscribeTrades has to be called again to get pushes.
     */
    private void requestTrades(String counterId) {
        volcengineService.e("QuoteScribeLog", "TransactionViewModel startRequestData");
        requestTradesPage(counterId, 0, true, -1);
        unsubscribeTrades(counterId);
    }

    // QuoteTrades模型 -> Trade模型
    protected List<Trade> filterTrades(String counterId, long autoPoint, Set<Long> alreadyHas, List<QuoteTradesOuterClass.QuoteTrades.QuoteTrade> logic, List<Trade> trades, TradeCounter counter) {
        // Converts pushed trades into Trade objects and appends the ones that pass, using
        // addTrade. It returns the same list it was given.
        int subType = subTypes.get(counterId) != null ? subTypes.get(counterId).getValue() : 0;
        for (QuoteTradesOuterClass.QuoteTrades.QuoteTrade info : logic) {
            // A duplicate id is skipped, whether it came from a page or from an earlier push.
            if (alreadyHas.contains(info.getSequenceId())) {
                continue;
            }
            if (MarketUtils.Companion.isExtendedSessionExcluded(market.getValue())) {
                // In markets where isExtendedSessionExcluded is true, only trade session 0 passes
                // when extendedHours is false and tradeSession is a valid interval. Otherwise the
                // trade must pass TradeSessionUtils.isSessionOpen for the counter's sub type.
                if (!extendedHours.getValue() && CommonConst.isValidInterval(tradeSession.getValue())) {
                    if (info.getTradeSession() != 0) {
                        continue;
                    }
                } else {
                    if (!TradeSessionUtils.isSessionOpen(subType, info.getTradeSession())) {
                        continue;
                    }
                }

            } else {
                //过滤交易时段
                if (!TradeSessionUtils.isSessionOpen(subType, info.getTradeSession())) {
                    continue;
                }
            }
            Trade newEntity = new Trade();
            newEntity.setPrice(info.getPrice());
            newEntity.setDirection(info.getDirection());
            newEntity.setTrade_session(info.getTradeSession());
            newEntity.setAmount(info.getAmount());
            newEntity.setSequence_id(info.getSequenceId());
            newEntity.setTimestamp(info.getTimestamp());
            newEntity.setTrade_type(info.getTradeType());

            // New rows start without animation flags set.
            newEntity.setOutShowAnimate(false);
            newEntity.setDetailShowAnimate(false);

            // Every trade in one batch gets the same stamp from applyTrades.
            newEntity.setAutoPoint(autoPoint);
            newEntity.setExchange_id(info.getExchangeId());
            addTrade(trades, alreadyHas, newEntity, counter);
        }
        return trades;
    }

    @Override
    public boolean accept(int cmdCode) {
        return cmdCode == 108;
    }

    @Override
    public void onSubscribe() {

    }

    public void subscribeTrades(String counterId) {
        // Adds this view model as a subscriber for the counter. Data then arrives in
        // onReceiveData.
        QuoteDataCenter.getInstance().subscribeTrades(counterId, this);
    }

    @Override
    public void onUnSubscribe() {

    }

    public void unsubscribeTrades(String counterId) {
        QuoteDataCenter.getInstance().unsubscribeTrades(counterId, this);
    }

    @Override
    public void onReceiveData(QuoteTradesOuterClass.QuoteTrades data) {
        //切换回主线程处理
        TaskExecutor.runOnMainThread(() -> handleTrades(data));
    }

    /**
     * Empties the list in place and notifies observers, then sets the count to 0. The id set is
     * also emptied, so the same trades can be added again later.
     */
    public void clearTrades(String counterId) {
        if (trades.get(counterId) != null && trades.get(counterId).getValue() != null) {
            volcengineService.e("调试成交明细", "clearTradesInfo");
            trades.get(counterId).getValue().clear();
            trades.get(counterId).setValue(trades.get(counterId).getValue());
            tradeCounts.get(counterId).setValue(0);
            //清空idset
            if (sequenceIds.get(counterId) != null && sequenceIds.get(counterId).getValue() != null) {
                sequenceIds.get(counterId).getValue().clear();
            }
        }
    }

    /**
     * 获取数量小数位
     */
    public int getAmountPrecision(String counter_id) {
        // A counter with no entry gives 0.
        if (amountPrecisions.containsKey(counter_id)) {
            return amountPrecisions.get(counter_id).getValue();
        } else {
            return 0;
        }
    }

    /**
     * Copies the saved trades into the current list instance instead of swapping in the cached
     * list. This keeps the cache separate from the live list. Nothing happens unless both a cache
     * entry for this sub type and a list exist.
     */
    public void restoreSnapCache(String counterId, int subType) {
        if (snapCaches.get(counterId) != null &&
                snapCaches.get(counterId).get(subType) != null && trades.get(counterId) != null && trades.get(counterId).getValue() != null) {
            List<Trade> trade = trades.get(counterId).getValue();
            trade.clear();
            trade.addAll(snapCaches.get(counterId).get(subType));
            trades.get(counterId).setValue(trade);
            volcengineService.e("调试成交明细", "getSnapCache clear");
        }
    }


    @Nullable
    public TradeCounter getTradeCounter(String counterId) {
        return tradeCounters.get(counterId);
    }

    @Override
    protected void onCleared() {
    }

    /**
     * With a non-empty list, this asks for the page after the sequence id and session of element
     * 0. For example, if element 0 has id 5000 and session 2, the call is requestTradesPage(id,
     * 5000, false, 2). An empty list asks from 0 with -1. No list means no request. The false flag
     * makes the results go in front of the list.
     */
    public void refreshTrades(String counterId) {
        MutableLiveData<List<Trade>> tradesLive = trades.get(counterId);
        if (tradesLive != null) {
            List<Trade> tradesInfo = tradesLive.getValue();
            if (tradesInfo != null) {
                requestTradesPage(counterId, hasTrades(counterId) ? tradesInfo.get(0).getSequence_id() : 0, false, hasTrades(counterId) ? tradesInfo.get(0).getTrade_session() : -1);
            }
        }
    }

    /**
     * 分页请求成交明细
     */
    public void requestTradesPage(String counterId, long lastSequenceId, final boolean fromRefresh, int lastTradeSession) {
        // Creates the requesting state on first use; it is false while a request runs and set to
        // true by applyPage when a reply arrives, or by the failure callback.
        if (!requestingStates.containsKey(counterId)) {
            MutableLiveData<Boolean> requestingLive = new MutableLiveData<>();
            requestingStates.put(counterId, requestingLive);
        }
        MutableLiveData<Boolean> requestingLive = requestingStates.get(counterId);
        if (requestingLive != null) {
            // The false value marks this request as in flight. applyPage or the failure callback
            // sets it back to true.
            requestingLive.setValue(false);
        }

        GetTradesRequestOuterClass.GetTradesRequest.Builder request = GetTradesRequestOuterClass.GetTradesRequest.newBuilder();
        // Each page asks for at most 100 trades.
        request.setCount(100);
        request.setCounterId(counterId);
        request.setLastSequenceId(lastSequenceId);
        LogUtils2.i("TransactionViewModelTag", "cjmx22 step20");
        // When tradeSession is a valid interval, one request covers the whole day. Markets where
        // isExtendedSessionExcluded is true ask only for TRADE, with trade type 0 and last session
        // 0. Other markets ask for all four types with trade type 3, and a negative
        // lastTradeSession becomes 3.
        if (CommonConst.isValidInterval(tradeSession.getValue())) { //查询日内全时段
            if (MarketUtils.Companion.isExtendedSessionExcluded(market.getValue())) {
                LogUtils2.i("TransactionViewModelTag", "cjmx22 step21");
                request.addSubType(SubscribeTypeOuterClass.SubscribeType.TRADE);
                request.setTradeType(0);
                request.setLastTradeSession(0);
            } else {
                LogUtils2.i("TransactionViewModelTag", "cjmx22 step22");
                request.addSubType(SubscribeTypeOuterClass.SubscribeType.PRE_TRADE);
                request.addSubType(SubscribeTypeOuterClass.SubscribeType.POST_TRADE);
                request.addSubType(SubscribeTypeOuterClass.SubscribeType.NIGHT_TRADE);
                request.addSubType(SubscribeTypeOuterClass.SubscribeType.TRADE);
                request.setTradeType(3);
                if (lastTradeSession < 0) {
                    request.setLastTradeSession(3);
                } else {
                    request.setLastTradeSession(lastTradeSession);
                }
            }
        } else {
            // Otherwise the sub type chooses the types. Without a sub type entry, the request
            // carries only the count, the counter id and the last sequence id.
            if (subTypes.get(counterId) != null) {
                int subType = subTypes.get(counterId).getValue();
                if (MarketUtils.Companion.isExtendedSessionExcluded(market.getValue())) {
                    LogUtils2.i("TransactionViewModelTag", "cjmx22 step23");
                    request.addSubType(SubscribeTypeOuterClass.SubscribeType.TRADE);
                } else {
                    LogUtils2.i("TransactionViewModelTag", "cjmx22 step24");
                    // Sub types 2, 3 and 4 choose PRE_TRADE, POST_TRADE and NIGHT_TRADE, and 0
                    // chooses TRADE. Any other value asks for all four.
                    if (subType == 2) {
                        request.addSubType(SubscribeTypeOuterClass.SubscribeType.PRE_TRADE);
                    } else if (subType == 3) {
                        request.addSubType(SubscribeTypeOuterClass.SubscribeType.POST_TRADE);
                    } else if (subType == 4) {
                        request.addSubType(SubscribeTypeOuterClass.SubscribeType.NIGHT_TRADE);
                    } else if (subType == 0) {
                        request.addSubType(SubscribeTypeOuterClass.SubscribeType.TRADE);
                    } else {
                        request.addSubType(SubscribeTypeOuterClass.SubscribeType.PRE_TRADE);
                        request.addSubType(SubscribeTypeOuterClass.SubscribeType.POST_TRADE);
                        request.addSubType(SubscribeTypeOuterClass.SubscribeType.NIGHT_TRADE);
                        request.addSubType(SubscribeTypeOuterClass.SubscribeType.TRADE);
                    }
                }

                // Trade type comes from TradeSessionUtils.mapSessionToPosition. The same value is
                // the default last session when the caller passes a negative one.
                request.setTradeType(TradeSessionUtils.mapSessionToPosition(subType));
                if (lastTradeSession < 0) {
                    request.setLastTradeSession(TradeSessionUtils.mapSessionToPosition(subType));
                } else {
                    request.setLastTradeSession(lastTradeSession);
                }
            }
        }


        // The request runs asynchronously, and the callbacks below write the results into this
        // view model's maps.
        MarketApi2.instance.getTradesPb(request.build()).enqueue(new QuoteWSCallback<GetTradesResponseOuterClass.GetTradesResponse>() {
            @Override
            public void onQuoteWSSuccess(GetTradesResponseOuterClass.GetTradesResponse data) {
                FPageResult result = new FPageResult();
                List<GetTradesResponseOuterClass.GetTradesResponse.Trade> response = data.getTradesList();

                // The precision is stored before the page is applied, so observers that react to
                // the new list can already read it.
                setAmountPrecision(counterId, data.getAmountPrecision());

                List<Trade> items = new ArrayList<>();
                for (int i = 0; i < response.size(); i++) {
                    // Each response trade is wrapped with the Trade constructor that takes a
                    // response trade.
                    items.add(new Trade(response.get(i)));
                }

                result.setList(items);
                dispatchPage(TransactionViewModel.this, result, counterId, fromRefresh);
                MutableLiveData<Boolean> mbe = new MutableLiveData<>();
                mbe.setValue(data.getDisplayExchange());
                displayExchanges.put(counterId, mbe);
            }

            @Override
            public void onQuoteWSFail(int code, String msg) {
                // A failure leaves the list, counts and id set as they are, and only ends the
                // in-flight state.
                volcengineService.e("调试成交明细", "getTradesPb fail code:" + code + ",msg:" + msg);
                MutableLiveData<Boolean> failRequesting = requestingStates.get(counterId);
                if (failRequesting != null) {
                    failRequesting.setValue(true);
                }
            }

        });

    }


    public void setAmountPrecision(String counterId, int amountPrecision) {
        // Each call replaces the entry with a new LiveData.
        amountPrecisions.put(counterId, new MutableLiveData<>(amountPrecision));
    }

    /**
     * Copies the current list for this sub type. The first save for a counter creates its cache;
     * afterwards sub types already cached are updated, and new sub types are added.
     */
    public void saveSnapCache(String counterId, int subType) {
        if (trades.get(counterId) != null && trades.get(counterId).getValue() != null) {
            if (snapCaches.get(counterId) == null) {
                HashMap<Integer, List<Trade>> caches = new HashMap<>();
                caches.put(subType, new ArrayList<>(trades.get(counterId).getValue()));
                snapCaches.put(counterId, caches);
            } else {
                if (snapCaches.get(counterId).get(subType) != null) {
                    volcengineService.e("调试成交明细", "saveSnapTrade clear");
                    // Reuses the cached list object and copies the current trades into it, so the
                    // cache never shares an instance with the live list.
                    snapCaches.get(counterId).get(subType).clear();
                    snapCaches.get(counterId).get(subType).addAll(trades.get(counterId).getValue());
                } else {
                    snapCaches.get(counterId).put(subType, new ArrayList<>(trades.get(counterId).getValue()));
                }
            }
        }
    }


    public void loadStatistics(String counterId, int type, RequestCallback2<StatisticsDetailData> callback) {
        // For counters where StockMarketUtils.isOp is true, nothing is requested and the callback
        // is never called.
        if (StockMarketUtils.isOp(counterId)) {
            return;
        }
        // The two empty strings and the type, turned into text, are passed as they are to
        // getTopTradeStatistics. The callback gets the result.
        MarketApi2.instance.getTopTradeStatistics(
                counterId,
                "",
                "",
                type + "").enqueue(callback);
    }


    /**
     * The counter id comes from the pushed message, not from currentCounterId. A null message is
     * dropped.
     */
    private void handleTrades(QuoteTradesOuterClass.QuoteTrades data) {
        if (data != null) {
            applyTrades(data.getCounterId(), data);
        }
    }

    /**
     * 打印成交明细列表信息
     *
     * @param trades
     */
    public static void logTrades(QuoteTradesOuterClass.QuoteTrades trades) {
        // 提取 ContractID、交易源和交易时段
        String contractID = trades.getCounterId().isEmpty() ? "N/A" : trades.getCounterId();
        // A quote source of 21 is labelled as the night session, and any other value as the day
        // session.
        int QuoteSrC = trades.getQuoteSrc();
        String quoteSrcType = "Day Session";
        if (QuoteSrC == 21) {
            quoteSrcType = "Night Session";
        }
        // 构建日志字符串
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("ContractID:").append(contractID).append(" QuoteSource:").append(QuoteSrC).append("(").append(quoteSrcType).append(")");
        List<QuoteTradesOuterClass.QuoteTrades.QuoteTrade> tradesList = trades.getTradesList();
        // 检查列表是否为空
        if (tradesList == null || tradesList.isEmpty()) {
            logBuilder.append(" Trades:Empty");
            LogUtils2.i(TAG, "printTradeList pushData!! " + logBuilder.toString().trim());
            return;
        } else {
            logBuilder.append(" Trades:[");
        }
        for (int i = 0; i < tradesList.size(); i++) {
            QuoteTradesOuterClass.QuoteTrades.QuoteTrade trade = tradesList.get(i);
            if (trade == null) {
                logBuilder.append(" Trade").append(i + 1).append(":Null ");
                continue;
            }
            // 安全的字段访问（防止空字符串和默认值）
            String price = trade.getPrice().isEmpty() ? "N/A" : trade.getPrice();
            long Amount = trade.getAmount();
            long timestamp = trade.getTimestamp();

            int direction = trade.getDirection();
            String tradeType = trade.getTradeType().isEmpty() ? "N/A" : trade.getTradeType();
            long sequenceId = trade.getSequenceId();
            int exchangeId = trade.getExchangeId();
            int tradeSession = trade.getTradeSession();
            // Each trade adds one segment to a single log line. Empty price or trade type strings
            // are shown as N/A.
            logBuilder.append(" Trade").append(i + 1).append(":")
                    .append("Price=").append(price)
                    .append(" Qty=").append(Amount).append(" shares")
                    .append(" Ts=").append(timestamp).append("ms(").append(timestamp / 1000).append("s)")
                    .append(" Dir=").append(direction)
                    .append(" Type=").append(tradeType)
                    .append(" SeqID=").append(sequenceId)
                    .append(" ExchID=").append(exchangeId)
                    .append(" Sess=").append(tradeSession);

        }

        logBuilder.append("]");
        LogUtils2.i(TAG, "printTradeList pushData!! " + logBuilder.toString().trim());
    }

    /**
     * GetTradesResponse 的时候使用
     *
     * @param trades
     */
    private static void logTradeResponse(List<GetTradesResponseOuterClass.GetTradesResponse.Trade> trades) {
        // Logs one debug line per response trade. An exception raised while formatting stops the
        // loop and is logged.
        if (trades == null || trades.isEmpty()) {
            LogUtils2.debug(TAG, "printTradeList: trades list is null or empty");
            return;
        }
        LogUtils2.debug(TAG, "printTradeList: start trades size " + trades.size());
        try {
            // 遍历每个交易记录并打印相关信息
            for (int i = 0; i < trades.size(); i++) {
                GetTradesResponseOuterClass.GetTradesResponse.Trade trade = trades.get(i);
                if (null == trade) {
                    LogUtils2.debug(TAG, "printTradeList: trade at index " + i + " is null");
                    continue;
                }
                // Null price and trade type values are printed as empty strings.
                String price = trade.getPrice() == null ? "" : trade.getPrice();
                String tradeType = trade.getTradeType() == null ? "" : trade.getTradeType();
                String tradeInfo = String.format("trade Index: %d, Sequence ID: %d, Price: %s, Amount: %d, Timestamp: %d, Trade Type: %s,"
                                + " Direction: %d, Exchange ID: %d, Trade Session: %d",
                        i, trade.getSequenceId(), price, trade.getAmount(), trade.getTimestamp(), tradeType,
                        trade.getDirection(), trade.getExchangeId(), trade.getTradeSession());

                LogUtils2.debug(TAG, "printTradeList tradeInfo is " + tradeInfo);
            }
        } catch (Exception e) {
            LogUtils2.i(TAG, "printTradeList error: " + e.getMessage());
        }
    }


    /**
     * A null counter, for example from getTradeCounter, is ignored.
     */
    public void resetCounter(TradeCounter counter) {
        if (counter != null) {
            counter.reset();
        }
    }

}
