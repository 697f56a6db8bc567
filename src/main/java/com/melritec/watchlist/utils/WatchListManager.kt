/*
 * Keeps an in-memory watchlist filled from WatchlistEngine: groups, followed stocks, funds, tied
 * counters, industry ids and display names. It hands that data to lifecycle owners through three
 * callback maps. reloadWatchlist clears the state and calls
 * WatchlistEngine.init(watchlistCallback), and the engine then pushes the data back through that
 * callback object. Group, fund and sorted-counter pushes are dropped unless the account is visible
 * and the engine is ready. The fetch methods turn the stored ids into quote-field and timeshare
 * requests on QuoteDataCenter, and their listeners report back through the multi-data callbacks
 * and the pendingQuoteIds and suspendedCounterIds sets. A separate path loads share lists from
 * MayFollowApi, caches them in AppCache under a key per account uuid, and flags each list as
 * updated by comparing stored digests.
 */
package com.melritec.watchlist.utils

import watchlist.AddWatchlistCallback
import app.watchlist.ListResultCallback
import app.watchlist.WatchlistSyncListener
import app.watchlist.WatchlistType
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.withMain
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteStateListener
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.rust.RustEngine
import kotlinx.coroutines.launch
import lb.quote.gateway.GetStocksFieldsResponseOuterClass
import lb.quote.gateway.OptionFieldsResponseOuterClass
import app.warrant.detail.DataCallback
import uniffi.engine.SortField
import uniffi.engine_uniffi.SortGroup
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.watchlist.StockListListener
import com.melritec.android.mdaccount.export.entity.WatchHeaderData
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockFollowInfo
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.global.entity.StockIndustryEvent
import com.melritec.common.global.entity.StockListCollect
import com.melritec.common.global.entity.StockListCollectCache
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.global.entity.StockSampleTimeShareSecurityBean
import com.melritec.common.global.entity.StocksFieldsRequestSecurityBean
import com.melritec.common.kotlin.extends_.getIfPresent
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.kotlin.extends_.sample
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.IntervalThrottle
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.core.cache.AppCache
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.network.Lifecycle
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.LogUtils2
import j5.AuthSuccessEvent
import app.account.AppPreferences
import app.account.AccountStorage
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import lb.quote.gateway.QuoteFieldOuterClass
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import uniffi.engine.FundInfo
import uniffi.engine.StockInfo
import uniffi.engine.WatchlistGroup
import uniffi.engine_uniffi.WatchlistCallback
import app.shim.AccountChangedEvent
import app.shim.LoginCompleteEvent
import app.shim.SignInEvent
import app.shim.SwitchAccountEvent
import followapi.MayFollowApi

/**
 * Only one instance is created, lazily, through the companion. The constructor's init block
 * registers for EventBus events, market-clear callbacks and account switches, then calls
 * reloadWatchlist, so the first access to instance also starts the engine.
 */
class WatchListManager private constructor() {

    /**
     * setGroups replaces the whole list on each groups push. updateGroupCounters and
     * removeRelevantSharelist instead change StockGroup objects inside it in place.
     */
    private var groups: List<StockGroup> = mutableListOf()
    /**
     * Holds the counter ids of every group whose name StockMarketUtils.isHoldings rejects, merged
     * in group order. The fetch methods skip a fund id that is already in this set, so an id
     * present in both sets is requested once.
     */
    private var generalCounterIds = setOf<String>()

    //资金账号中的股票的counterId
    private var fundCounterIds = setOf<String>()
    /**
     * Holds one follow-info entry per StockInfo from the last groups push, in engine order.
     * getGroupStocks returns it when no group is given, and the group lookups search it by counter
     * id.
     */
    private var stocks: List<BaseStock> = mutableListOf()
    /**
     * Holds the engine's ties list. addStock and removeStock change it in place before saving it
     * as JSON. The move methods copy it, so they leave it unchanged.
     */
    private var counterIds = mutableListOf<String>()
    private var industryCounterIds = setOf<String>()
    private var industryNames = setOf<String>()
    /**
     * Entries keyed by counter id are added or overwritten on each groups push. Nothing in this
     * class removes them, and reloadWatchlist does not clear the map, so an id that leaves the
     * watchlist keeps its last info.
     */
    private val followInfoMap = ConcurrentHashMap<String, StockFollowInfo>()
    /**
     * Keeps at most one list callback per LifecycleOwner. The first registration for an owner
     * wins, and the entry is removed when that owner's observer sees onDestroy.
     */
    private val followListCallbacks =
        ConcurrentHashMap<LifecycleOwner, ListResultCallback>()
    /**
     * Receives share-list changes from notifyStockListCallbacks. It uses the same one-per-owner,
     * removed-on-destroy rule as followListCallbacks.
     */
    private val stockListCallbacks =
        ConcurrentHashMap<LifecycleOwner, StockListListener>()

    /**
     * Receives syncGroup, syncStocks, syncCounters and clearAll from the fetch and notify methods.
     * It uses the same one-per-owner, removed-on-destroy rule.
     */
    private val followMultiCallbacks =
        ConcurrentHashMap<LifecycleOwner, WatchlistSyncListener>()

    /**
     * Resolved on first use. If the router provides no service, the !! throws
     * NullPointerException, and the init block reads this property first, so construction then
     * fails.
     */
    private val accountService by lazy { RouterTable.openAccountService().provider().get()!! }
    /**
     * Holds the funds from the engine's funds push. getGroupStocks resolves fund-type groups
     * against this list instead of followInfoMap.
     */
    private var stockList: List<BaseStock> = mutableListOf()
    /**
     * Its contents are replaced in place through replaceListContents, so the reference returned by
     * getShareLists keeps showing the current lists.
     */
    private val shareLists = CopyOnWriteArrayList<StockListInfo>()

    // 行业指标
    private val industryEvents = CopyOnWriteArraySet<StockIndustryEvent>()

    /**
     * Maps each counter id to the last price handed to getPreviousLastDone.
     */
    private val lastDoneMap = ConcurrentHashMap<String, String>()
    /**
     * Maps each counter id to a two-element [high, low] array that getWatchFieldValue widens.
     * clearMarketQuotes resets an entry to an empty array rather than removing it.
     */
    private val watchHighLowMap = ConcurrentHashMap<String, Array<String>>()
    /**
     * Receives ids whose timeshare fetch failed. clearSuspended empties it on every market clear,
     * and removeSuspendedCounters drops ids group by group or from a list.
     */
    private val suspendedCounterIds = CopyOnWriteArraySet<String>()

    /**
     * Set from the first group flagged isAllGroup while it is blank, or through
     * updateCurrentGroupId. reloadWatchlist does not reset it, so a selection survives a reload.
     */
    var currentGroupId: String? = null
        private set


    /**
     * Used only through getRefreshLock, so that loadStockList's network calls run one at a time.
     */
    private val reentrantLock by lazy {
        ReentrantLock()
    }
    /**
     * fetchStockMultiData invokes this on every call. onDebounce, which reloads industryEvents,
     * runs through this sampler with a 300 ms argument rather than being called directly.
     */
    private val debounceTrigger = sample<Boolean>(300L, GlobalScope) { onDebounce() }
    /**
     * Holds the uuid the current state was loaded for. reloadWatchlist compares it with
     * AccountStorage.getUuid() to skip a repeat non-reset load, and the account-switch listener
     * acts only while the two still match.
     */
    private var currentUuid = ""
    /**
     * The engine's stocks push replaces the whole map. setStockName writes into it, and
     * getStockName falls back to the caller's name when an entry is missing or blank.
     */
    private var stockNames = mutableMapOf<String, String>()

    // 记录每个分组最后刷新时间，用于时间拦截
    private var lastRefreshTimes = mutableMapOf<String, Long>()
    /**
     * Created with -1 and set to 100 by reloadWatchlist after its first successful tryAcquire.
     * reloadWatchlist returns early whenever tryAcquire fails.
     */
    private val refreshLock = IntervalThrottle(-1L)
    private val cachedIds = LinkedHashSet<String>()

    /**
     * Receives the engine's pushes after WatchlistEngine.init. groups, funds and counterIds return
     * at once for an account that is not visible or while the engine is not ready. stocks applies
     * its map without those checks.
     */
    private val watchlistCallback = object : WatchlistCallback {
        //返回分组列表信息，分组id，名称，Counter ids。
        // 返回行情Counters, 行业指标Counters, 行业指标名称
        override fun groups(
            groups: List<WatchlistGroup>,
            stockInfo: List<StockInfo>,
            ties: List<String>
        ) {
            WatchlistEngine.logDebug("on groups ${groups.size}")
            if (!accountService.isVisibleAccount()) {
                return
            }
            if (!WatchlistEngine.isReady()) {
                return
            }
            // Builds fresh collections and assigns them whole through the setters rather than
            // changing the lists currently held.
            val newGroupList = mutableListOf<StockGroup>()

            // These sets keep first-seen order and drop repeats across groups. For example, groups
            // [x, y] and [y, z] give general ids [x, y, z].
            val counterIds = LinkedHashSet<String>()
            val fundIds = LinkedHashSet<String>()
            groups.forEach { g ->
                val group = WatchlistEngine.toStockGroup(g)
                newGroupList.add(group)
                // Ids of holdings groups go only to the fund set. An id that is in both a holdings
                // group and another group ends up in both sets.
                if (StockMarketUtils.isHoldings(g.name)) {
                    fundIds.addAll(g.counterIds)
                } else {
                    counterIds.addAll(g.counterIds)
                }
                // Picks the first All group only when no group is selected yet. A non-blank
                // selection is kept even if that group is no longer sent.
                if (currentGroupId.isNullOrBlank() && group.isAllGroup) {
                    currentGroupId = group.id
                }
            }

            // Groups are stored before the id sets and stocks, and listeners are told only at the
            // end, once every setter has run.
            this@WatchListManager.setGroups(newGroupList)


            setGeneralCounterIds(counterIds)
            setFundCounterIds(fundIds)
            val newStocks = mutableListOf<BaseStock>()
            val newTies = mutableListOf<String>()
            val industryCounterIds = LinkedHashSet<String>()
            val industryNames = LinkedHashSet<String>()
            // Turns each StockInfo into a follow-info entry, both in the ordered stocks list and
            // in followInfoMap, and collects its industry pair.
            stockInfo.forEach { st ->
                val followStock = WatchlistEngine.toStockFollowInfo(st)
                newStocks.add(followStock)
                followInfoMap[st.counterId] = followStock
                st.industry?.let {
                    val industryCounterId = it.counterId
                    val industryName = it.name
                    // Keeps an industry only when both its id and its name are non-blank. Both
                    // sets drop repeats independently, so a name shared by two industry ids is
                    // stored once and the two sets can differ in size.
                    if (!industryCounterId.isNullOrBlank() && !industryName.isNullOrBlank()) {
                        industryCounterIds.add(industryCounterId)
                        industryNames.add(industryName)
                    }
                }
            }
            ties.forEach { t ->
                newTies.add(t)
            }
            setStocks(newStocks)
            setCounterIds(newTies)
            setIndustryCounterIds(industryCounterIds)
            setIndustryNames(industryNames)
            // Listeners get a GROUP result on the main dispatcher, after all the new state has
            // been assigned.
            CoroutineScope(Dispatchers.Main).launch {
                notifyAllCallbacks(WatchlistType.GROUP)
            }
        }

        override fun funds(funds: List<FundInfo>) {
            WatchlistEngine.logDebug("on funds")
            if (!accountService.isVisibleAccount()) {
                return
            }
            if (!WatchlistEngine.isReady()) {
                return
            }
            // Replaces stockList with the converted funds and then notifies list callbacks with
            // GROUP, the same type the groups push uses.
            val newStocks = mutableListOf<BaseStock>()
            funds.forEach { st ->
                val followStock = WatchlistEngine.toFundInfo(st)
                newStocks.add(followStock)
            }
            setStockList(newStocks)
            CoroutineScope(Dispatchers.Main).launch {
                notifyAllCallbacks(WatchlistType.GROUP)
            }
        }

        // Delivers the sorted counters of one group as a list of sort groups. updateGroupCounters
        // flattens them into that group's counter_ids.
        override fun counterIds(
            groupId: Long,
            sortMode: String,
            sortGroups: List<SortGroup>
        ) {
            WatchlistEngine.logDebug("on counterIds")
            if (!accountService.isVisibleAccount()) {
                return
            }
            if (!WatchlistEngine.isReady()) {
                return
            }
            // An empty sortGroups list is ignored, so a push with no sort groups leaves the
            // group's counter_ids as they were.
            if (CollectionUtils.isEmpty(sortGroups)) {
                return
            }
            updateGroupCounters(groupId, sortGroups)
        }

        // Copies the engine's map into a new mutable map that setStockName can later write into.
        override fun stocks(notes: Map<String, String>) {
            val newNotes = mutableMapOf<String, String>()
            newNotes.putAll(notes)
            setStockNames(newNotes)
        }
    }

    /**
     * Registration happens before reloadWatchlist, so events and market clears that arrive while
     * the engine starts are already received.
     */
    init {
        LogUtils2.info(TAG, "init watchListManager:")
        val eventBus = EventBus.getDefault()
        eventBus.register(this)
        QuoteDataCenter.getInstance().addMarketClearCallback { clearBean ->
            onMarketCleared(clearBean.market)
        }
        // Skips the switch when the stored uuid differs from the uuid the state was loaded for. In
        // that case only the login, switch and sign-in events reload the watchlist.
        accountService.addAccountSwitchListener {
            if (currentUuid != AccountStorage.getUuid()) {
                return@addAccountSwitchListener
            }
            WatchlistEngine.logDebug("registerCapitalAccountListener")
            WatchlistEngine.switchAccount()
        }
        // Loads with reset true, so the same-account check in reloadWatchlist never skips this
        // first load.
        reloadWatchlist()
    }

    /**
     * With reset false the call is skipped when the same non-blank uuid is already loaded and the
     * engine is ready. For example, with uuid A loaded and ready, reloadWatchlist(false) returns
     * at once, while reloadWatchlist() goes on.
     */
    fun reloadWatchlist(reset: Boolean = true) {
        // 非重置时，同一账号下不重复初始化
        if (!reset && currentUuid.isNotBlank() &&
            currentUuid == AccountStorage.getUuid() && WatchlistEngine.isReady()
        ) {
            return
        }
        // 100ms 内只允许初始化一次
        synchronized(refreshLock) {
            // tryAcquire and setInterval run under the same monitor, so two callers cannot both
            // pass between the check and the interval change.
            if (!refreshLock.tryAcquire()) {
                return
            }
            refreshLock.setInterval(100L)
        }
        LogUtils2.info(TAG, "initEngineWatchlist:" + AccountStorage.getUuid())
        currentUuid = AccountStorage.getUuid()
        // Clears the loaded state before calling init, so the listeners notified next see an empty
        // list rather than the previous account's data. followInfoMap, stockNames, currentGroupId
        // and the share lists are left as they are.
        groups = mutableListOf()
        generalCounterIds = setOf()
        fundCounterIds = setOf()
        stocks = mutableListOf()
        setCounterIds(mutableListOf())
        industryCounterIds = setOf()
        industryNames = setOf()
        setStockList(mutableListOf())
        // Runs on the main dispatcher after the fields are cleared. The engine's own pushes notify
        // again later.
        CoroutineScope(Dispatchers.Main).launch { notifyAllCallbacks(WatchlistType.GROUP) }
        // The engine fills the state again through watchlistCallback. Those callbacks are dropped
        // while the account is not visible or while WatchlistEngine.isReady() returns false.
        WatchlistEngine.init(watchlistCallback)
    }

    /**
     * A null or blank id is ignored, so the current selection can be changed but never cleared
     * here.
     */
    fun updateCurrentGroupId(groupId: String?) {
        if (!groupId.isNullOrBlank()) {
            currentGroupId = groupId
        }
    }

    fun setGeneralCounterIds(ids: Set<String>) {
        generalCounterIds = ids
    }

    fun setFundCounterIds(ids: Set<String>) {
        this.fundCounterIds = ids
    }

    fun setIndustryCounterIds(ids: Set<String>) {
        industryCounterIds = ids
    }

    fun setIndustryNames(names: Set<String>) {
        industryNames = names
    }

    fun getIndustryCounterIds(): Set<String> {
        return industryCounterIds
    }

    fun getIndustryNames(): Set<String> {
        return industryNames
    }

    fun getOptionCounterIds(): Set<String> {
        return generalCounterIds
    }

    fun getFundCounterIds(): Set<String> {
        return fundCounterIds
    }

    fun getChannelCounterIds(channel: String): Set<String> {
        return fundCounterIds
    }

    fun setGroups(groupList: List<StockGroup>) {
        groups = groupList
    }

    fun getGroups(): List<StockGroup> {
        return groups
    }

    fun setStocks(stockItems: List<BaseStock>) {
        stocks = stockItems
    }

    private fun setCounterIds(ids: MutableList<String>) {
        counterIds = ids
    }

    fun getStocks(): List<BaseStock> {
        return stocks
    }

    /** The funds of the watchlist, as the engine last sent them. */
    fun getStockList(): List<BaseStock> = stockList

    private fun setStockList(list: List<BaseStock>) {
        stockList = list
    }

    /**
     * A null counter id is ignored. A null name is stored as "", which getStockName treats as
     * blank, so the caller's fallback name is shown.
     */
    fun setStockName(
        counterId: String?,
        name: String?,
    ) {
        if (counterId != null) {
            stockNames[counterId] = name ?: ""
        }
    }

    private fun setStockNames(names: MutableMap<String, String>) {
        stockNames = names
    }

    fun getShareLists(): CopyOnWriteArrayList<StockListInfo> {
        return shareLists
    }

    /**
     * 返回上一次记录的最新价，并记录本次的值
     */
    fun getPreviousLastDone(counterId: String?, lastDone: String): String {
        // Returns "" on the first call for an id. For example, calls with "10.1" and then "10.3"
        // return "" and then "10.1". A null or empty id returns "" and records nothing.
        var previous = ""
        if (!counterId.isNullOrEmpty()) {
            val saved = lastDoneMap[counterId]
            if (saved != null) {
                previous = saved
            }
            lastDoneMap[counterId] = lastDone
        }
        return previous
    }

    /**
     * Calls clearAll on every multi-data listener. onWsAuthSuccess runs this after the websocket
     * authenticates.
     */
    fun notifyRefresh() {
        followMultiCallbacks.forEach { (_, value) ->
            value.clearAll()
        }
    }

    /**
     * onResult always gets false as its first argument here. Callbacks run on the calling thread,
     * so the engine-push paths post this to the main dispatcher first.
     */
    @JvmOverloads
    fun notifyAllCallbacks(type: WatchlistType, ids: List<String> = emptyList(), sort: Boolean = false) {
        // When sort is true, callbacks whose isSilent returns true are skipped.
        followListCallbacks.forEach { (_, c) ->
            if (sort && c.isSilent()) {
                return@forEach
            }
            c.onResult(false, type, ids)
        }
    }

    /**
     * Login, account switch and sign-in all call reloadWatchlist with reset true on the main
     * thread, which clears the state before the engine starts again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountLogin(event: LoginCompleteEvent) {
        WatchlistEngine.logDebug("LoginCompleteEvent")
        reloadWatchlist()
    }

    /**
     * An account change only asks the engine to refresh, with no callback. That refresh does
     * nothing when the account is not visible or the engine is not ready.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuestLogin(event: AccountChangedEvent?) {
        fetchFollowList(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChange(event: SwitchAccountEvent) {
        WatchlistEngine.logDebug("SwitchAccountEvent:" + AccountStorage.getUuid())
        reloadWatchlist()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignIn(event: SignInEvent) {
        WatchlistEngine.logDebug("SignInEvent")
        reloadWatchlist()
    }

    /**
     * Clears the multi-data listeners instead of reloading the watchlist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWsAuthSuccess(event: AuthSuccessEvent?) {
        notifyRefresh()
    }

    /**
     * Searches the set that onDebounce fills. A null key matches only an event whose key is null,
     * and the result is null before the first query finishes.
     */
    fun findIndustryEvent(key: String?): StockIndustryEvent? {
        return industryEvents.find { it.key == key }
    }

    fun isInGeneralCounters(counterId: String?): Boolean = counterId in generalCounterIds

    fun isSuspended(counterId: String): Boolean = counterId in suspendedCounterIds

    /**
     * Uses the last group whose name passes isAllType and keeps its counter_ids order. Ids with no
     * entry in stocks are dropped, so counter_ids [a, b, c] with only a and c in stocks give [a,
     * c].
     */
    fun getCnGroupStocks(): List<BaseStock> {
        val cnGroup = groups.lastOrNull { StockMarketUtils.isAllType(it.name) }
        return cnGroup?.counter_ids?.mapNotNull { cid ->
            stocks.find { cid == it.getCounter_id() }
        } ?: emptyList()
    }

    /**
     * Works like getCnGroupStocks but takes the first holdings group. The result is empty when
     * there is no such group or when it has null counter_ids.
     */
    fun getHoldingsGroupStocks(): List<BaseStock> {
        val holdingsGroup = groups.find { StockMarketUtils.isHoldings(it.name) }
        return holdingsGroup?.counter_ids?.mapNotNull { cid ->
            stocks.find { cid == it.getCounter_id() }
        } ?: emptyList()
    }

    /**
     * getNonCnStocks and getCnStocks together split stocks by StockMarketUtils.isFundType, so each
     * entry lands in exactly one of the two lists.
     */
    fun getNonCnStocks(): List<BaseStock> {
        return stocks.filter {
            !StockMarketUtils.isFundType(it.getCounter_id())
        }
    }

    fun getCnStocks(): List<BaseStock> {
        return stocks.filter {
            StockMarketUtils.isFundType(it.getCounter_id())
        }
    }

    /**
     * Returns the largest nav timestamp, or 0 for an empty list or a list with neither entity
     * type.
     */
    fun latestNavTimestamp(stockList: List<BaseStock>): Long {
        var latestTimestamp = 0L
        stockList.forEach {
            // This FundInfo is the common entity, not the engine's uniffi FundInfo imported at the
            // top of the file.
            if (it is com.melritec.common.global.entity.FundInfo) {
                latestTimestamp = maxOf(latestTimestamp, it.getNav_timestamp())
            } else if (it is Stock) {
                latestTimestamp = maxOf(latestTimestamp, it.getNav_timestamp())
            }
        }
        return latestTimestamp
    }

    /**
     * Replaces the counter_ids of the group whose id equals the decimal text of groupId. An
     * unknown id does nothing, not even a notification.
     */
    private fun updateGroupCounters(
        groupId: Long,
        sortGroups: List<SortGroup>,
        notify: Boolean = true
    ) {
        // Flattens the sort groups in order. For example, sort groups [a, b] and [c] give
        // counter_ids [a, b, c].
        val counters = mutableListOf<String>()
        sortGroups.forEach { g ->
            counters.addAll(g.counters)
        }
        val gid = groupId.toString()

        val stockGroup = groups.find { gid == it.id }
        if (stockGroup != null) {
            val isOptions = stockGroup.isOptions
            stockGroup.counter_ids = counters
            if (notify) {
                // Sends at most one notification per group per 100 ms of elapsedRealtime. For
                // example, with last = 1000 and now = 1060, the difference 60 is below 100, so
                // counter_ids change but no onMessage is sent. The return here leaves the whole
                // method.
                synchronized(lastRefreshTimes) {
                    val last = lastRefreshTimes[gid] ?: 0L
                    val now = SystemClock.elapsedRealtime()
                    if (now - last < 100L) {
                        return
                    }
                    lastRefreshTimes[gid] = now
                }
                // onMessage is sent on the main dispatcher, after counter_ids has already been
                // replaced.
                CoroutineScope(Dispatchers.Main).launch {
                    notifyFollowGroupChanged(gid)
                }
            }
        }
    }

    fun getFollowInfoMap(): ConcurrentHashMap<String, StockFollowInfo> {
        return followInfoMap
    }

    /**
     * Clears all suspended ids, then refetches options and stocks for that market with
     * forceRefresh true, covering the whole watchlist rather than one group.
     */
    private fun onMarketCleared(market: String) {
        clearSuspended()
        fetchOptionsMultiData(null, null, market, true, null, false)
        fetchStockMultiData(null, null, market, true, null, false)
        logContent("清盘测试", "clearMarketFetchQuote")
    }

    /**
     * Passes the group id to every list callback's onMessage. updateGroupCounters reaches this
     * after its 100 ms check.
     */
    @JvmOverloads
    fun notifyFollowGroupChanged(groupId: String) {
        followListCallbacks.forEach { (_, c) ->
            c.onMessage(groupId)
        }
    }

    // ==================== 刷新方法 ====================

    @JvmOverloads
    fun refreshWatchlist(call: (() -> Unit)? = null) {
        // The adapter runs the lambda once the engine refresh ends, whether it succeeds or fails.
        // Nothing runs when fetchFollowList returns early for a hidden account or an engine that
        // is not ready.
        fetchFollowList(if (call != null) SortCallbackAdapter(call) else null)
    }

    /**
     * Ignores the result's arguments and onMessage. isSilent returns true, so notifyAllCallbacks
     * would skip it when sort is true.
     */
    private class SortCallbackAdapter(private val call: () -> Unit) : ListResultCallback {
        override fun onResult(success: Boolean, type: WatchlistType, ids: List<String>) {
            call()
        }

        override fun onMessage(groupId: String) {
        }

        override fun isSilent(): Boolean = true
    }

    fun loadSortedGroup(
        groupId: Long,
        sortMode: String,
        sortField: SortField,
        asc: Boolean,
        call: () -> Unit
    ) {
        // Asks the engine for the new order off the main thread, then stores the flattened
        // counters without the 100 ms check or a notification.
        GlobalScope.launch {
            val sortGroups = WatchlistEngine.setGroupSort(groupId, sortMode, sortField, asc) ?: emptyList()
            // notify is false here because the caller's lambda does the refresh (on the main
            // thread, as it redraws the list). The 100 ms timestamp is also left unchanged.
            updateGroupCounters(groupId, sortGroups, false)
            // The caller's lambda runs on the main thread after counter_ids has been updated.
            withMain { call() }
        }
    }

    /**
     * Starts the engine again without clearing the state or checking refreshLock, unlike
     * reloadWatchlist.
     */
    fun forceRestartEngine() {
        WatchlistEngine.init(watchlistCallback)
    }

    /**
     * Unlike fetchFollowList, this refresh runs without the visibility and ready checks.
     */
    fun syncWatchlist() {
        WatchlistEngine.refresh(RustEngine.EmptyEngineCallback())
    }

    /**
     * Runs on the IO dispatcher with the current industry ids and a list of general ids followed
     * by fund ids.
     */
    private fun onDebounce() {
        GlobalScope.launch(Dispatchers.IO) {
            val optionAwaiter = MayFollowApi.queryIndustryEvents(
                industryCounterIds.toTypedArray(),
                ArrayList<String>().apply {
                    addAll(generalCounterIds)
                    addAll(fundCounterIds)
                }.toTypedArray()
            )
            val response = optionAwaiter.await()
            val wrap = response.getBody()
            val events = wrap?.events
            // The set is cleared before the new events are added, so a reader can briefly find no
            // event. A missing body or events list leaves the set empty.
            industryEvents.clear()
            if (events != null) {
                industryEvents.addAll(events)
            }
        }
    }

    // ==================== 关注项 API ====================

    /**
     * 获取关注项信息
     * @param counterId
     * @param field
     */
    fun getWatchFieldValue(counterId: String?, field: String, defaultValue: Any?): Any? {
        // Returns defaultValue for a null or empty id or an id without follow info, and for any
        // field name that is not handled below.
        return when {
            counterId.isNullOrEmpty() -> defaultValue
            else -> {
                when {
                    !followInfoMap.containsKey(counterId) -> defaultValue
                    else -> {
                        val follows = followInfoMap[counterId]
                        // watch_time and watch_price return "" when the value is missing, not
                        // defaultValue. adr may return null. live falls through to defaultValue
                        // when live_scope is null.
                        when (field) {
                            "watch_time" -> return follows?.quoteInfo?.watched_at ?: ""
                            "watch_price" -> return follows?.quoteInfo?.price ?: ""
                            "watch_high_low" -> {
                                // For this field, defaultValue must be an Array<String> of at
                                // least two items, or the cast or indexing throws. The first call,
                                // or the first call after clearMarketQuotes emptied the entry,
                                // stores the passed array and returns it.
                                val high = watchHighLowMap[counterId] ?: arrayOf()
                                @Suppress("UNCHECKED_CAST")
                                var arr = defaultValue as Array<String>
                                if (high.isEmpty()) {
                                    watchHighLowMap[counterId] = arr
                                    return arr
                                }
                                // Widens a stored pair with the passed one. For example, stored
                                // ["12", "8"] and passed ["11", "7"] give the high from 12 and the
                                // low from 7; the pair is stored again as text. A stored array of
                                // any other length returns the passed array without storing it.
                                if (high.size == 2) {
                                    val h = arr[0].toFloat()
                                    val hd = high[0].toFloat()
                                    val numMax = maxOf(h, hd)
                                    val r = arr[1].toFloat()
                                    val rd = high[1].toFloat()
                                    val numLow = minOf(r, rd)
                                    arr = arrayOf(numMax.toString(), numLow.toString())
                                    watchHighLowMap[counterId] = arr
                                }
                                return arr
                            }
                            "live" -> follows?.live_scope?.let { return it.getStatus() }
                            "adr" -> return follows?.adr
                        }
                        return defaultValue
                    }
                }
            }
        }
    }

    /**
     * Ignores a null owner or an owner that is already registered, so a second callback for the
     * same owner is dropped. The entry is removed when the owner's lifecycle reports onDestroy.
     */
    fun registerFollowListCallback(
        lifecycleOwner: LifecycleOwner?,
        followListCallBack: ListResultCallback,
    ) {
        if (lifecycleOwner == null || followListCallbacks.containsKey(lifecycleOwner)) {
            return
        }
        followListCallbacks[lifecycleOwner] = followListCallBack
        lifecycleOwner.lifecycle.addObserver(object : Lifecycle {
            override fun onLifecycleChanged(
                owner: LifecycleOwner,
                event: androidx.lifecycle.Lifecycle.Event
            ) {
            }

            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                followListCallbacks.remove(lifecycleOwner)
            }
        })
    }

    /**
     * Registers only when the context is a FragmentActivity. Any other context is ignored without
     * a signal.
     */
    fun registerFollowListCallbackFromContext(context: Context?, cb: ListResultCallback) {
        if (context is FragmentActivity) {
            registerFollowListCallback(context, cb)
        }
    }

    /**
     * Removes the entry only when both the owner and the callback match the stored pair.
     */
    fun unregisterFollowListCallback(
        lifecycleOwner: LifecycleOwner?,
        followListCallBack: ListResultCallback,
    ) {
        if (lifecycleOwner == null || !followListCallbacks.containsKey(lifecycleOwner)) {
            return
        }
        followListCallbacks.remove(lifecycleOwner, followListCallBack)
    }

    /** Drops a list callback whichever owner registered it. */
    fun removeFollowListCallback(followListCallBack: ListResultCallback?) {
        // If the same callback was registered under several owners, values.remove takes out only
        // one of those entries.
        followListCallBack ?: return
        followListCallbacks.values.remove(followListCallBack)
    }

    fun unregisterFollowMultiCallback(
        lifecycleOwner: LifecycleOwner?,
        followMultiDataCallBack: WatchlistSyncListener,
    ) {
        if (lifecycleOwner == null || !followMultiCallbacks.containsKey(lifecycleOwner)) {
            return
        }
        followMultiCallbacks.remove(lifecycleOwner, followMultiDataCallBack)
    }

    fun fetchFollowList(followListCallBack: ListResultCallback?) {
        // Does nothing for accounts that are not visible, or until the engine reports ready.
        // Errors reach the callback as a result with success false.
        if (!accountService.isVisibleAccount() || !WatchlistEngine.isReady()) {
            return
        }
        // The result type is always GROUP with an empty id list. Only the success flag differs
        // between the two outcomes.
        WatchlistEngine.refresh(
            object : RustEngine.EngineCallback {
                override fun onSuccess() {
                    followListCallBack?.onResult(true, WatchlistType.GROUP, emptyList())
                }

                override fun onError(code: Long, message: String) {
                    followListCallBack?.onResult(false, WatchlistType.GROUP, emptyList())
                }
            }
        )
    }

    fun clearSuspended() {
        suspendedCounterIds.clear()
    }

    /**
     * Removes only the ids currently in that group's counter_ids. An empty or unknown group id
     * does nothing.
     */
    fun removeSuspendedCounters(groupId: String?) {
        if (!groupId.isNullOrEmpty()) {
            val group = groups.find { groupId == it.id }
            group?.counter_ids?.forEach { cid ->
                suspendedCounterIds.remove(cid)
            }
        }
    }

    /**
     * Does a linear search of the ties list the engine last pushed, including ids added locally by
     * addStock.
     */
    fun containsCounter(counterId: String): Boolean {
        return counterId in counterIds
    }

    /**
     * A null group checks only generalCounterIds, so ids found only in holdings groups give false.
     * A holdings group checks the fund set. Any other group is looked up again by id in the
     * current groups, so a stale StockGroup object still reads the live counter_ids, and an
     * unknown id gives false.
     */
    fun isCounterInGroup(stockGroup: StockGroup?, counterId: String): Boolean {
        return if (stockGroup == null) {
            isInGeneralCounters(counterId)
        } else {
            when {
                StockMarketUtils.isHoldings(stockGroup.name) -> fundCounterIds.contains(counterId)
                else -> {
                    val isExist = groups.find { stockGroup.id == it.id }?.counter_ids
                        ?.contains(counterId) ?: false
                    isExist
                }
            }
        }
    }

    /**
     * Prefers the engine's name. For example, a stored "" for the id returns stockName, and an id
     * with no entry returns stockName as well.
     */
    fun getStockName(counterId: String, stockName: String): String {
        var displayName: String? = stockNames[counterId]
        if (displayName.isNullOrBlank()) {
            displayName = stockName
        }
        return displayName
    }

    /**
     * 按 id 查找分组，找不到时返回第一个分组
     */
    fun findGroup(groupId: String): StockGroup? {
        // Returns null only when there are no groups. An unknown id gets the first group, so
        // fetchStockMultiData with an unknown group id fetches the first group's counters.
        if (groups.isEmpty()) {
            return null
        }
        return groups.find { it.id == groupId } ?: groups.firstOrNull()
    }

    /**
     * A null group returns all stocks in engine order.
     */
    fun getGroupStocks(stockGroup: StockGroup? = null, origin: Boolean = false): List<BaseStock> {
        if (stockGroup == null) {
            return stocks
        }
        // Reads the live group with the same id, the last match, and falls back to the passed
        // object when there is none.
        val group = groups.lastOrNull { it.id == stockGroup.id } ?: stockGroup
        // origin selects the group's counters field, while the default reads counter_ids, which
        // updateGroupCounters rewrites after each sort.
        val counters = if (origin) group.counters else group.counter_ids
        // Fund-type groups resolve against the funds list. Other groups resolve through
        // followInfoMap, and mapNotNull drops ids for which getIfPresent gives null.
        if (StockMarketUtils.isFundsType(stockGroup.name)) {
            return counters?.mapNotNull { cid ->
                stockList.find { cid == it.getCounter_id() }
            } ?: emptyList()
        }
        return counters?.mapNotNull { cid ->
            followInfoMap.getIfPresent(cid)
        } ?: emptyList()
    }

    fun fetchOptionsMultiData(
        groupId: String?,
        counterId: String?,
        market: String? = null,
        forceRefresh: Boolean = false,
        followCall: WatchlistSyncListener?,
        allData: Boolean = false
    ) {
        // Field keys come from the account's region codes, or from every options header when
        // allData is true. Each code is looked up in mDataMap under "<code>|options".
        val reg = HashSet<Int>()
        val reginArr = mutableListOf<String>()
        if (!allData) {
            reginArr.addAll(accountService.getRegionCodes())
        } else {
            reginArr.addAll(WatchHeaderData.mAllData.filter { it.group == "options" }
                .map { it.key })
        }
        for (tabkey in reginArr) {
            reg.addAll(WatchHeaderData.mDataMap["${tabkey}|options"]?.apiKey?.toList() ?: arrayListOf())
        }
        // This fixed set of keys is always added, and the HashSet merges any repeats with the
        // header keys.
        reg.addAll(intArrayOf(1, 2, 4, 7, 8, 45, 201).toList())
        // Only keys that mOptionFieldMap knows become request fields. Other keys are dropped
        // without a signal.
        val reginFieldList = mutableListOf<QuoteFieldOuterClass.QuoteField>()
        for (i in reg) {
            if (WatchHeaderData.mOptionFieldMap.containsKey(i)) {
                val field: QuoteFieldOuterClass.QuoteField? =
                    WatchHeaderData.mOptionFieldMap.get(i)
                field?.let { reginFieldList.add(it) }
            }
        }
        // Here counterId takes priority over groupId, while fetchStockMultiData checks groupId
        // first. Only ids that pass StockMarketUtils.isOp are kept in the group and whole-list
        // cases.
        val targetCounterIds = when {
            !counterId.isNullOrEmpty() -> arrayListOf(counterId)
            !groupId.isNullOrEmpty() -> {
                // findGroup falls back to the first group for an unknown id. With no groups at
                // all, the target list is null.
                findGroup(groupId)?.counter_ids?.filter { StockMarketUtils.isOp(it) }?.toMutableList()
            }
            else -> {
                val ids = mutableListOf<String>()
                generalCounterIds.forEach {
                    if (StockMarketUtils.isOp(it) &&
                        (market.isNullOrEmpty() || matchesMarket(market, it))
                    ) {
                        ids.add(it)
                    }
                }
                fundCounterIds.forEach {
                    if (it !in generalCounterIds && StockMarketUtils.isOp(it) &&
                        (market.isNullOrEmpty() || matchesMarket(market, it))
                    ) {
                        ids.add(it)
                    }
                }
                ids
            }
        }

        // The gate goes to OptionFieldsCallback, which calls incrementAndRun once on success and
        // once on error. Its action notifies the multi listeners with the group id, or "" when no
        // group was given.
        val latch = CountedCallGate(1) {
            notifyGroupChanged(groupId ?: "", WatchlistType.OPTIONS)
        }
        logContent("测试关注列表初始化", "fetchOptionsMultiData")
        val overnight = RemoteFeatureConfig.isOptionsOvernight
        QuoteDataCenter.getInstance().requestOptionFields(
            reginFieldList,
            targetCounterIds,
            forceRefresh,
            overnight,
            overnight,
            OptionFieldsCallback(
                latch = latch,
                followCall = followCall,
                groupId = groupId,
                targetCounterIds = targetCounterIds,
                watchListManager = this@WatchListManager
            )
        )
    }

    /**
     * Sends syncGroup to every multi listener, on the thread of the caller.
     */
    @JvmOverloads
    fun notifyGroupChanged(groupId: String, type: WatchlistType) {
        followMultiCallbacks.forEach { (_, c) ->
            c.syncGroup(groupId, type)
        }
    }

    @JvmOverloads
    fun notifyIdsChangedByType(
        ids: List<String>,
        type: WatchlistType
    ) {
        followMultiCallbacks.forEach { (_, c) ->
            c.syncStocks(ids, type)
        }
    }

    /**
     * Ignores a null owner or an owner that is already registered. The entry is removed on the
     * owner's onDestroy.
     */
    fun registerFollowMultiCallback(lifecycleOwner: LifecycleOwner?, cb: WatchlistSyncListener) {
        if (lifecycleOwner == null || followMultiCallbacks.containsKey(lifecycleOwner)) {
            return
        }
        followMultiCallbacks[lifecycleOwner] = cb
        lifecycleOwner.lifecycle.addObserver(object : Lifecycle {
            override fun onLifecycleChanged(
                owner: LifecycleOwner,
                event: androidx.lifecycle.Lifecycle.Event
            ) {
            }

            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                followMultiCallbacks.remove(lifecycleOwner)
            }
        })
    }

    /**
     * On success it tells the caller's listener first, then subscribes timeshares for the target
     * ids, then advances the gate.
     */
    private inner class OptionFieldsCallback(
        private val latch: CountedCallGate?,
        private val followCall: WatchlistSyncListener?,
        private val groupId: String?,
        private val targetCounterIds: List<String>?,
        private val watchListManager: WatchListManager
    ) : DataCallback<OptionFieldsResponseOuterClass.OptionFieldsResponse>() {
        override fun onSuccess(t: OptionFieldsResponseOuterClass.OptionFieldsResponse?) {
            followCall?.syncCounters(WatchlistType.OPTIONS, targetCounterIds?.toMutableList())
            watchListManager.subscribeOptionsQuote(targetCounterIds)
            latch?.incrementAndRun()
        }

        /**
         * On an error code only the gate advances, so followCall gets no syncCounters call for a
         * failed request.
         */
        override fun onResultCode(msg: String?, code: Int) {
            latch?.incrementAndRun()
        }
    }

    /**
     * On success it tells the caller's listener with STOCK, then subscribes timeshares for every
     * collected id, including industry ids, then advances the gate. On error only the gate
     * advances.
     */
    private inner class AddStocksListener(
        private val followCall: WatchlistSyncListener?,
        private val groupId: String?,
        private val watchListManager: WatchListManager,
        private val reginCounterIds: List<String>,
        private val latch: CountedCallGate?
    ) : QuoteStateListener {
        override fun onStateChanged() {
            followCall?.syncGroup(groupId ?: "", WatchlistType.STOCK)
            watchListManager.subscribeStockQuotes(reginCounterIds)
            latch?.incrementAndRun()
        }

        override fun onQuoteError() {
            latch?.incrementAndRun()
        }
    }

    /**
     * The market code is compared ignoring case, and "cn" in any case also matches ids that
     * StockMarketUtils.isChinaStock accepts. For example, "CN" matches a China stock even when its
     * market code is different.
     */
    private fun matchesMarket(market: String, counterId: String): Boolean {
        return market.equals(StockMarketUtils.getMarketCode(counterId), true) ||
                (market.lowercase() == "cn" && StockMarketUtils.isChinaStock(counterId))
    }

    /**
     * Holds ids with a timeshare request in flight, shared by the options and stock paths. Entries
     * are removed when the listener reports a state change or an error.
     */
    private val pendingQuoteIds = CopyOnWriteArraySet<String>()

    /**
     * Returns at once for a null or empty list, or when every id is already pending.
     */
    fun subscribeOptionsQuote(targetCounterIds: List<String>?) {
        if (targetCounterIds.isNullOrEmpty()) return
        val unCallSet = mutableListOf<String>()
        targetCounterIds.forEach {
            if (!pendingQuoteIds.contains(it)) {
                unCallSet.add(it)
            }
        }
        if (unCallSet.isEmpty()) return
        pendingQuoteIds.addAll(unCallSet.toSet())
        // The index function gives 0 for every option id, unlike the HK position index that
        // subscribeStockQuotes uses.
        QuoteDataCenter.getInstance().fetchSampleTimeshares(
            targetCounterIds,
            { _ -> 0 },
            object : QuoteStateListener {
                override fun onStateChanged() {
                    pendingQuoteIds.removeAll(unCallSet.toSet())
                }

                // On error, every target id is marked suspended and the multi listeners get
                // OPTIONS with those ids.
                override fun onQuoteError() {
                    pendingQuoteIds.removeAll(unCallSet.toSet())
                    addSuspendedCounters(targetCounterIds)
                    notifyOptionsChanged(WatchlistType.OPTIONS, targetCounterIds)
                }
            })
    }

    /**
     * 添加停牌股票到集合
     * @param counterIds 停牌的股票 counter_id 列表
     */
    fun addSuspendedCounters(counterIds: List<String>?) {
        counterIds?.forEach {
            suspendedCounterIds.add(it)
        }
    }

    /**
     * Copies the list once for each listener, so one listener changing its copy does not affect
     * another. A null list stays null.
     */
    @JvmOverloads
    fun notifyOptionsChanged(type: WatchlistType, counterIds: List<String>?) {
        followMultiCallbacks.forEach { (_, c) ->
            c.syncCounters(type, counterIds?.toMutableList())
        }
    }

    /**
     * Field keys come from the account's id list, or from every general header when allData is
     * true, looked up under "<key>|general". The default field array is always added.
     */
    fun fetchStockMultiData(
        groupId: String?,
        counterId: String?,
        market: String? = null,
        forceRefresh: Boolean = false,
        followCall: WatchlistSyncListener?,
        allData: Boolean = false
    ) {
        logContent("测试关注列表初始化", "fetchStockMultiData")
        // The HashSet removes repeated keys before the keys are sent as an array.
        val reg = HashSet<Int>()
        val reginArr = mutableListOf<String>()
        if (!allData) {
            reginArr.addAll(accountService.getIdList())
        } else {
            reginArr.addAll(WatchHeaderData.mAllData.filter { it.group == "general" }
                .map { it.key })
        }
        for (tabkey in reginArr) {
            reg.addAll(WatchHeaderData.mDataMap["${tabkey}|general"]?.apiKey?.toList() ?: arrayListOf())
        }
        val defaultFields = WatchHeaderData.defaultFieldArray
        reg.addAll(defaultFields)

        val quoteDataCenter = QuoteDataCenter.getInstance()
        val quoteFieldRequest = mutableListOf<StocksFieldsRequestSecurityBean>()
        val timeshareRequest = mutableListOf<StockSampleTimeShareSecurityBean>()
        val reginCounterIds = mutableListOf<String>()
        var reqeustUID = 1

        // groupId takes priority over counterId. With neither, the request covers general ids and
        // then fund ids not already in the general set, both filtered by market when market is
        // non-empty.
        when {
            !groupId.isNullOrEmpty() -> {
                val searchGroup = findGroup(groupId)
                searchGroup?.counter_ids?.forEach { counterId ->
                    val requestBean = StocksFieldsRequestSecurityBean()
                    requestBean.setCounter_id(counterId)
                    // HK and warrant ids get a running index starting at 1, shared by every branch
                    // below. Other ids get "0". For example, ids [hk1, us1, w1] get "1", "0" and
                    // "2".
                    var index = "0"
                    if (StockMarketUtils.isHkCounter(counterId) ||
                        StockMarketUtils.isWarrant(counterId)
                    ) {
                        index = reqeustUID.toString()
                        reqeustUID++
                    }
                    requestBean.setIndex(index)

                    // An id without follow info yields "" here, which toLongOrZero converts for
                    // the backward timestamp.
                    val backwardTimeStamp = getWatchFieldValue(counterId, "watch_time", "")
                    requestBean.setBackwardTimeStamp("$backwardTimeStamp".toLongOrZero())
                    quoteFieldRequest.add(requestBean)

                    val timeshareBean = StockSampleTimeShareSecurityBean()
                    timeshareBean.setCounter_id(counterId)
                    timeshareBean.setIndex(index)
                    timeshareRequest.add(timeshareBean)
                    reginCounterIds.add(counterId)
                }
            }

            !counterId.isNullOrEmpty() -> {
                val requestBean = StocksFieldsRequestSecurityBean()
                requestBean.setCounter_id(counterId)
                var index2 = "0"
                if (StockMarketUtils.isHkCounter(counterId) ||
                    StockMarketUtils.isWarrant(counterId)
                ) {
                    index2 = reqeustUID.toString()
                    reqeustUID++
                }
                requestBean.setIndex(index2)

                val backwardTimeStamp = getWatchFieldValue(counterId, "watch_time", "")
                requestBean.setBackwardTimeStamp("$backwardTimeStamp".toLongOrZero())
                quoteFieldRequest.add(requestBean)

                val timeshareBean = StockSampleTimeShareSecurityBean()
                timeshareBean.setCounter_id(counterId)
                timeshareBean.setIndex(index2)
                timeshareRequest.add(timeshareBean)
                reginCounterIds.add(counterId)
            }

            else -> {
                // Each general id that matches the market gets a field request and is added to
                // reginCounterIds for the later timeshare subscription and the ADR lookup.
                generalCounterIds.forEach {
                        if (!market.isNullOrEmpty() && !matchesMarket(market, it)) {
                            return@forEach
                        }
                    val requestBean = StocksFieldsRequestSecurityBean()
                    requestBean.setCounter_id(it)

                    val alt = if (StockMarketUtils.isHkCounter(it) ||
                        StockMarketUtils.isWarrant(it)
                    ) {
                        (reqeustUID).toString().also { reqeustUID++ }
                    } else {
                        "0"
                    }
                    requestBean.setIndex(alt)

                    val backwardTimeStamp = getWatchFieldValue(it, "watch_time", "")
                    requestBean.setBackwardTimeStamp("$backwardTimeStamp".toLongOrZero())
                    quoteFieldRequest.add(requestBean)

                    val timeshareBean = StockSampleTimeShareSecurityBean()
                    timeshareBean.setCounter_id(it)
                    timeshareBean.setIndex(alt)
                    timeshareRequest.add(timeshareBean)

                    reginCounterIds.add(it)
                }

                // Skips fund ids already requested through the general set, then applies the same
                // market filter and index rule.
                fundCounterIds.forEach {
                        if (it in generalCounterIds) {
                            return@forEach
                        }
                        if (!market.isNullOrEmpty() && !matchesMarket(market, it)) {
                            return@forEach
                        }
                        reginCounterIds.add(it)
                    val requestBean = StocksFieldsRequestSecurityBean()
                    requestBean.setCounter_id(it)
                    val index = if (StockMarketUtils.isHkCounter(it) ||
                        StockMarketUtils.isWarrant(it)
                    ) {
                        (reqeustUID).toString().also { reqeustUID++ }
                    } else {
                        "0"
                    }
                    requestBean.setIndex(index)

                    val backwardTimeStamp = getWatchFieldValue(it, "watch_time", "")
                    requestBean.setBackwardTimeStamp("$backwardTimeStamp".toLongOrZero())
                    quoteFieldRequest.add(requestBean)

                    val timeshareBean = StockSampleTimeShareSecurityBean()
                    timeshareBean.setCounter_id(it)
                    timeshareBean.setIndex(index)
                    timeshareRequest.add(timeshareBean)
                }
            }
        }

        // Unlike the options gate, this one always notifies with "" as the group id, whatever
        // groupId was.
        val latch = CountedCallGate(1) {
            notifyGroupChanged("", WatchlistType.STOCK)
        }

        // 拉取关注列表中的行业标的实时行情数据
        industryCounterIds.forEach { counterId ->
            val requestBean = StocksFieldsRequestSecurityBean()
            // Industry ids get a field request only. Their index counts up for HK ids alone, not
            // warrants. Adding them to reginCounterIds makes AddStocksListener subscribe their
            // timeshares and lets the ADR loop check them.
            requestBean.setCounter_id(counterId)
            var index = "0"
            if (StockMarketUtils.isHkCounter(counterId)) {
                index = reqeustUID.toString()
                reqeustUID++
            }
            requestBean.setIndex(index)
            quoteFieldRequest.add(requestBean)
            reginCounterIds.add(counterId)
        }

        // 查询ADR的实时quotes
        for (counterId in reginCounterIds) {
            // For each collected id with an ADR counter id in its follow info, adds a request for
            // the ADR id. ADR ids are not added to reginCounterIds, so AddStocksListener does not
            // subscribe their timeshares.
            val adrCounterId =
                getWatchFieldValue(counterId, WatchFieldKeys.ADR, null)?.toString()
            if (adrCounterId.isNullOrEmpty()) continue

            val requestBean = StocksFieldsRequestSecurityBean()
            requestBean.setCounter_id(adrCounterId)
            var index = "0"
            if (StockMarketUtils.isHkCounter(adrCounterId) ||
                StockMarketUtils.isWarrant(adrCounterId)
            ) {
                index = reqeustUID.toString()
                reqeustUID++
            }
            requestBean.setIndex(index)
            quoteFieldRequest.add(requestBean)

            val timeshareBean = StockSampleTimeShareSecurityBean()
            timeshareBean.setCounter_id(adrCounterId)
            timeshareBean.setIndex(index)
            timeshareRequest.add(timeshareBean)
        }

        // Every collected field request goes out in a single async call, together with the merged
        // field keys.
        quoteDataCenter.fetchStockFieldsAsync(
            quoteFieldRequest,
            reg.toTypedArray<Int>(),
            forceRefresh,
            AddStocksListener(
                followCall = followCall,
                groupId = groupId,
                watchListManager = this@WatchListManager,
                reginCounterIds = reginCounterIds,
                latch = latch
            )
        )
        // Triggers the industry-event sampler on every call, even when no ids were collected.
        debounceTrigger.invoke(true)
    }


    /**
     * Returns at once for a null or empty list, or when every id is already pending. Only ids that
     * are not yet pending are requested.
     */
    fun subscribeStockQuotes(counterIds: List<String>?) {
        if (counterIds.isNullOrEmpty()) return
        val targetIds = mutableListOf<String>()
        counterIds.forEach {
            if (!pendingQuoteIds.contains(it)) {
                targetIds.add(it)
            }
        }
        if (targetIds.isEmpty()) {
            return
        }
        pendingQuoteIds.addAll(targetIds.toSet())
        TaskExecutor.WORKER.submit(
            Runnable {
                // Takes the HK entries of stocks on the worker thread when it runs. The index of
                // an id is its 1-based position in that list, or 0 if absent; for example, with
                // stocks [us1, hk1, hk2], hk2 gets 2.
                val hkStocks =
                    stocks.filter {
                        StockMarketUtils.isHkCounter(it.getCounter_id())
                    }
                QuoteDataCenter.getInstance().fetchSampleTimeshares(
                    targetIds,
                    { counterId ->
                        val index = hkStocks.indexOfFirst { it.getCounter_id() == counterId }
                        if (index >= 0) index + 1 else 0
                    },
                    object : QuoteStateListener {
                        override fun onStateChanged() {
                            pendingQuoteIds.removeAll(targetIds.toSet())
                        }

                        // On error the ids are marked suspended and the multi listeners get STOCK
                        // with those ids.
                        override fun onQuoteError() {
                            pendingQuoteIds.removeAll(targetIds.toSet())
                            addSuspendedCounters(targetIds)
                            notifyOptionsChanged(WatchlistType.STOCK, targetIds)
                        }
                    }
                )
            }
        )
    }

    /**
     * The local list and the saved preference change before the engine is asked, and they stay
     * changed when the engine reports an error. Only the first occurrence of the id is removed.
     */
    fun removeStock(counterId: String, cb: RustEngine.EngineCallback) {
        counterIds.remove(counterId)
        AppPreferences.setStringValuePrefixed(
            "key_watchlist_fix_up_stocks_",
            JsonUtils.toJsonArrayString(counterIds)
        )
        WatchlistEngine.untieStocks(
            mutableListOf(counterId),
            object : RustEngine.EngineCallback {
                override fun onSuccess() {
                    notifyAllCallbacks(WatchlistType.STOCK)
                    cb.onSuccess()
                }

                override fun onError(code: Long, message: String) {
                    cb.onError(code, message)
                }
            }
        )
    }

    /**
     * Puts the id at the head of the local list, saves the list, and sends the whole list to
     * tieStocks. List callbacks get STOCK before the caller's onSuccess.
     */
    fun addStock(counterId: String, cb: RustEngine.EngineCallback) {
        counterIds.add(0, counterId)
        AppPreferences.setStringValuePrefixed(
            "key_watchlist_fix_up_stocks_",
            JsonUtils.toJsonArrayString(counterIds)
        )
        WatchlistEngine.tieStocks(
            counterIds,
            object : RustEngine.EngineCallback {
                override fun onSuccess() {
                    notifyAllCallbacks(WatchlistType.STOCK)
                    cb.onSuccess()
                }

                override fun onError(code: Long, message: String) {
                    cb.onError(code, message)
                }
            }
        )
    }

    /**
     * Both ids are expected in counterIds. Adjacent swaps move fromStock to toStock's index and
     * shift the ids between them by one place. For example, [a, b, c, d] moving a to c gives [b,
     * c, a, d], and moving d to b gives [a, d, b, c].
     */
    fun moveStock(
        fromStock: String,
        toStock: String,
        cb: RustEngine.EngineCallback?
    ) {
        val newCounters = mutableListOf<String>()
        newCounters.addAll(counterIds)

        val from = newCounters.indexOf(fromStock)
        val to = newCounters.indexOf(toStock)

        if (from < to) {
            for (i in from until to) Collections.swap(newCounters, i, i + 1)
        } else {
            for (i in from downTo to + 1) Collections.swap(newCounters, i, i - 1)
        }

        sendSortedCounters(newCounters, cb)
    }

    /**
     * Only the engine receives the new order; counterIds itself is not changed here. On success,
     * list callbacks get STOCK before the caller's onSuccess.
     */
    private fun sendSortedCounters(
        newCounters: MutableList<String>,
        cb: RustEngine.EngineCallback?
    ) {
        WatchlistEngine.sortTied(newCounters, object : RustEngine.EngineCallback {
            override fun onError(code: Long, message: String) {
                cb?.onError(code, message)
            }

            override fun onSuccess() {
                notifyAllCallbacks(WatchlistType.STOCK)
                cb?.onSuccess()
            }
        })
    }

    /**
     * Moves the id to the last index of the copy. For example, [a, b, c] with a gives [b, c, a].
     * An empty list or an absent id returns without calling cb.
     */
    fun moveStockToTop(counteriD: String, cb: RustEngine.EngineCallback?) {
        val newCounters = mutableListOf<String>()
        newCounters.addAll(counterIds)
        if (newCounters.isEmpty() || !newCounters.contains(counteriD)) return
        var index = newCounters.indexOf(counteriD)
        while (index < newCounters.size - 1) {
            Collections.swap(newCounters, index, index + 1)
            index++
        }

        sendSortedCounters(newCounters, cb)
    }

    /**
     * Moves the id to index 0 of the copy. For example, [a, b, c] with c gives [c, a, b]. An empty
     * list or an absent id returns without calling cb.
     */
    fun moveStockToBottom(counteriD: String, cb: RustEngine.EngineCallback?) {
        val newCounters = mutableListOf<String>()
        newCounters.addAll(counterIds)
        if (newCounters.isEmpty() || !newCounters.contains(counteriD)) return
        var index = newCounters.indexOf(counteriD)
        while (index > 0) {
            Collections.swap(newCounters, index, index - 1)
            index--
        }
        sendSortedCounters(newCounters, cb)
    }

    fun moveStockBefore(counterId: String, toPositionId: String, cb: RustEngine.EngineCallback?) {
        val newCounters = mutableListOf<String>()
        newCounters.addAll(counterIds)
        // Removes any existing entry of counterId, then inserts it at toPositionId's index, which
        // pushes toPositionId one place later. It
        // does nothing when toPositionId is not in the list.
        newCounters.remove(counterId)
        if (!newCounters.contains(toPositionId)) return
        // For example, [a, b, c] moving c before a removes c to give [a, b], then inserts at index
        // 0 to give [c, a, b]. When counterId equals toPositionId, removing it means the check
        // fails and nothing is sent.
        newCounters.add(newCounters.indexOf(toPositionId), counterId)
        sendSortedCounters(newCounters, cb)
    }

    /**
     * Reads this account's cached JSON on a worker thread. An empty cache returns without calling
     * the listener.
     */
    fun fetchStockListCollect(stockListCallBack: StockListListener?) {
        TaskExecutor.WORKER.submit(Runnable {
            val text: String = AppCache.getString(getStockListCacheKey())
            if (TextUtils.isEmpty(text)) {
                return@Runnable
            }
            val stockListCollect: StockListCollect? =
                JsonUtils.jsonToObject(
                    text,
                    StockListCollect::class.java
                )
            if (stockListCollect != null) {
                // The JSON is read first through the Sharelists_quote field. If that is empty, the
                // same text is parsed again as StockListCollectCache through its sharelists_quote
                // field.
                val sharelistsQuote: List<StockListInfo>? = stockListCollect.Sharelists_quote
                if (!sharelistsQuote.isNullOrEmpty()) {
                    shareLists.replaceListContents(sharelistsQuote)
                } else {
                    val stockListCollectCache = JsonUtils.jsonToObject(
                        text,
                        StockListCollectCache::class.java
                    )
                        ?: return@Runnable
                    val sharelistsQuoteCache: List<StockListInfo>? =
                        stockListCollectCache.sharelists_quote
                    if (!sharelistsQuoteCache.isNullOrEmpty()) {
                        shareLists.replaceListContents(stockListCollectCache.sharelists_quote)
                    }
                }
                // The listener gets (true, true) on the main thread whenever the first parse
                // succeeds, even if neither field held any lists.
                TaskExecutor.MAIN.post(Runnable {
                    stockListCallBack?.onStockListChanged(true, true)
                })
            }
        })
    }

    @JvmOverloads
    fun loadStockList(stockListCallBack: StockListListener?, isNotification: Boolean = false) {
        // Looks the account service up again here, so a missing provider returns quietly instead
        // of failing on the lazy property's !!.
        val accountService = RouterTable.openAccountService().provider().get()
        if (accountService == null || !accountService.isVisibleAccount()) return
        TaskExecutor.NETWORK.submit(Runnable {
            // The lock is taken before the try, so the finally block only unlocks a lock this
            // thread holds. Concurrent loads wait for each other on the network executor.
            getRefreshLock().lock()
            try {
                try {
                    val awaitResponse = MayFollowApi.api().execute()
                    val stockListCollect = awaitResponse.getBody()
                    // On success the update flags are computed and the cache is saved before the
                    // main-thread callback. With isNotification true, every registered share-list
                    // listener also gets a success broadcast.
                    if (stockListCollect != null &&
                        awaitResponse.isSuccessWithData()
                    ) {
                        updateStockListCache(stockListCollect)
                        saveStockListCollect(stockListCollect)
                        TaskExecutor.MAIN.post(Runnable {
                            stockListCallBack?.onStockListChanged(true, false)
                            if (isNotification) {
                                this@WatchListManager.notifyStockListCallbacks(true)
                            }
                        })
                    } else if (stockListCallBack != null) {
                        // When the response fails and a listener was given, the cache is used
                        // instead and no false broadcast is sent. An exception, in contrast, does
                        // both.
                        fetchStockListCollect(stockListCallBack)
                    } else if (isNotification) {
                        TaskExecutor.MAIN.post(Runnable {
                            this@WatchListManager.notifyStockListCallbacks(false)
                        })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    stockListCallBack?.let {
                        fetchStockListCollect(it)
                    }
                    if (isNotification) {
                        TaskExecutor.MAIN.post(Runnable {
                            this@WatchListManager.notifyStockListCallbacks(false)
                        })
                    }
                }
            } finally {
                getRefreshLock().unlock()
            }
        })
    }

    /**
     * A null argument does nothing. Otherwise saves, recomputes update flags on a worker thread,
     * and broadcasts success on the main thread.
     */
    fun updateStockList(stockListCollect: StockListCollect?) {
        if (stockListCollect == null) {
            return
        }
        TaskExecutor.WORKER.submit(Runnable {
            saveStockListCollect(stockListCollect)
            updateStockListCache(stockListCollect)
            TaskExecutor.MAIN.post(Runnable {
                notifyStockListCallbacks(true)
            })
        })
    }

    private fun saveStockListCollect(stockListCollect: StockListCollect?) {
        if (stockListCollect == null) {
            return
        }
        AppCache.putString(getStockListCacheKey(), JsonUtils.objectToJson(stockListCollect))
    }

    /**
     * Marks each list whose id is non-null by comparing its digest with the stored one. A null
     * digest is compared as "".
     */
    private fun updateStockListCache(stockListCollect: StockListCollect?) {
        if (stockListCollect == null) {
            return
        }
        val lists: List<StockListInfo>? =
            stockListCollect.Sharelists_quote
        if (lists != null) {
            for (listInfo in lists) {
                val listId = listInfo.id
                if (listId != null) {
                    listInfo.isUpdated =
                        isStockListUpdated(
                            listId,
                            listInfo.digest ?: ""
                        )
                }
            }
        }
        shareLists.replaceListContents(stockListCollect.Sharelists_quote)
    }

    private fun getRefreshLock(): ReentrantLock {
        return reentrantLock
    }

    /**
     * The key includes the account uuid, so after an account switch the cached lists of the other
     * account are never read.
     */
    private fun getStockListCacheKey(): String {
        return "cache_stock_list_all_v6_" + AccountStorage.getUuid()
    }

    /**
     * Also called from isStockListUpdated on first sight of a list. In that case the listeners are
     * notified on that worker or network thread, not on main.
     */
    fun saveStockListDigest(stockListId: String, digest: String?) {
        AppCache.putStringAsync(getStockListDigestKey(stockListId), digest)
        shareLists.find { it.id == stockListId }?.let { it.isUpdated = false }
        notifyStockListCallbacks(true, listOf(stockListId))
    }

    private fun getStockListDigestKey(stockListId: String): String {
        return "cache_stock_list_digest_v6_" + AccountStorage.getUuid() + "_" + stockListId
    }

    /**
     * A list seen for the first time stores its digest and counts as not updated. Later it counts
     * as updated while the digests differ; for example, stored "d1" and received "d2" give true
     * until saveStockListDigest(id, "d2").
     */
    private fun isStockListUpdated(stockListId: String, digest: String?): Boolean {
        val text: String = AppCache.getString(getStockListDigestKey(stockListId))
        if (TextUtils.isEmpty(text)) {
            saveStockListDigest(stockListId, digest)
            return false
        }
        return text != digest
    }

    /**
     * Finds the group linked to the share list and removes the first "sharelist_id" relevant info
     * from a copy, then assigns that copy back and notifies GROUP with the group id.
     */
    fun removeRelevantSharelist(sharelistId: String) {
        val stockGroup = groups.find { sharelistId == it.getShareListId() }
        if (stockGroup != null) {
            val mutableRelevantInfos = stockGroup.relevant_info?.toMutableList()
            val filterInfo =
                mutableRelevantInfos?.find { info -> info.key == "sharelist_id" }
            if (filterInfo != null) {
                mutableRelevantInfos.remove(filterInfo)
            }
            stockGroup.relevant_info = mutableRelevantInfos
            notifyAllCallbacks(WatchlistType.GROUP, listOf(stockGroup.id))
        }
        // Reloads the share lists with a broadcast even when no group matched.
        loadStockList(null, true)
    }

    /**
     * Removes only one entry if the same listener was registered under several owners.
     */
    fun unregisterStockListCallback(stockListCallBack: StockListListener?) {
        stockListCallBack ?: return
        stockListCallbacks.values.remove(stockListCallBack)
    }

    /**
     * A null owner or an owner that is already registered is ignored. The entry is removed on the
     * owner's onDestroy.
     */
    fun registerStockListCallback(lifecycleOwner: LifecycleOwner?, stockListCallBack: StockListListener) {
        lifecycleOwner?.let {
            if (!stockListCallbacks.containsKey(lifecycleOwner)) {
                this@WatchListManager.stockListCallbacks[lifecycleOwner] = stockListCallBack
                lifecycleOwner.lifecycle.addObserver(object : Lifecycle {
                    override fun onLifecycleChanged(
                        owner: LifecycleOwner,
                        event: androidx.lifecycle.Lifecycle.Event
                    ) {
                    }

                    override fun onCreate(owner: LifecycleOwner) {}
                    override fun onDestroy(owner: LifecycleOwner) {
                        this@WatchListManager.stockListCallbacks.remove(lifecycleOwner)
                    }
                })
            }
        }
    }

    /**
     * The second argument is always false here. fetchStockListCollect is the only caller in this
     * class that passes true.
     */
    private fun notifyStockListCallbacks(success: Boolean, ids: List<String> = emptyList()) {
        stockListCallbacks.forEach { (_, callback) ->
            callback.onStockListChanged(success, false, ids)
        }
    }

    /**
     * Collects the matching keys first, then writes them in a second loop. A reset entry is an
     * empty array, which makes the next watch_high_low read start over from the passed values.
     */
    fun clearMarketQuotes(market: String) {
        val keys = mutableSetOf<String>()
        for (entry in watchHighLowMap.entries) {
            val key = entry.key
            if (matchesMarket(market, key)) {
                keys.add(key)
            }
        }
        for (key in keys) {
            watchHighLowMap[key] = arrayOf()
        }
    }

    /**
     * A null or blank id counts all stocks. Otherwise it counts the group's counters field, not
     * counter_ids.
     */
    fun getGroupStockCount(groupId: String?): Int {
        if (groupId.isNullOrBlank()) {
            return stocks.size
        }
        return CollectionUtils.sizeOf(
            groups.find { groupId == it.id }?.counters
        )
    }

    /**
     * Works on a copy, so groups is unchanged. Fund groups are removed while the market_fund_tab
     * feature is off. With hideEmpty true, system groups with empty counter_ids are removed too,
     * except All-type groups.
     */
    fun getGroupsFiltered(hideEmpty: Boolean = false): List<StockGroup> {
        val stockGroups = mutableListOf<StockGroup>()
        stockGroups.addAll(this@WatchListManager.groups)
        stockGroups.removeAll {
            // 基金分组受开关控制；隐藏空分组时，去掉空的系统分组
            val hiddenFundGroup = it.isFundsGroup &&
                    !ConfigManager.getInstance().isFeatureEnabled("market_fund_tab")
            val isSystemGroup: Boolean = it.isSystem
            hiddenFundGroup || (hideEmpty && isSystemGroup &&
                    (it.counter_ids.isNullOrEmpty()) && !StockMarketUtils.isAllType(it.name))
        }
        return stockGroups
    }


    /**
     * These values match the field names that getWatchFieldValue checks.
     */
    object WatchFieldKeys {
        const val LIVE = "live"
        const val WATCH_TIME = "watch_time"
        const val WATCH_PRICE = "watch_price"
        const val WATCH_HIGH_LOW = "watch_high_low"
        const val ADR = "adr"
    }

    /**
     * instance is created on first access, which runs the init block. getInstance returns the same
     * object for Java callers.
     */
    companion object {
        @get:JvmName("instance")
        val instance: WatchListManager by lazy { WatchListManager() }

        val TAG = "WatchListManager"

        @JvmStatic
        fun getInstance(): WatchListManager {
            return instance
        }

        fun getHKSmartWatchlist(): SmartWatchlist? {
            return SmartWatchlistStore.getSmartList(-1001)
        }

        fun getHSIConstituentsWatchlist(): SmartWatchlist? {
            return SmartWatchlistStore.getSmartList(-1002)
        }

        fun getHSTECHConstituentsWatchlist(): SmartWatchlist? {
            return SmartWatchlistStore.getSmartList(-1003)
        }

        /**
         * Returns true only when the smart list exists and its smartIds contain the id.
         */
        fun isHKSmartWatchlistId(id: String): Boolean {
            val smart = getHKSmartWatchlist()
            return smart?.smartIds?.contains(id) == true
        }
    }


    private val lock by lazy { ReentrantLock() }

    /**
     * Holds this manager only through a WeakReference. It is passed to the engine calls that
     * receive no listener from the caller.
     */
    private val syncWatchlistCallback = SyncWatchlistCallback(WeakReference(this))

    val pendingResultHKIpo = mutableListOf<IpoItem>()

    /**
     * Returns a snapshot copy, so later additions or removals do not show up in the returned set.
     */
    fun getSuspendedCounters(): Set<String> = suspendedCounterIds.toSet()

    /**
     * 从停牌集合中移除股票
     * @param counterIds 恢复交易的股票 counter_id 列表
     */
    fun removeSuspendedCounters(counterIds: List<String>) {
        suspendedCounterIds.removeAll(counterIds.toSet())
    }

    /**
     * Passes false as the first argument and the shared sync callback along with the caller's
     * callback.
     */
    fun initWatchlist(hasInHK: Boolean, source: String, callback: ListResultCallback?) {
        WatchlistEngine.initWatchlist(false, hasInHK, source, syncWatchlistCallback, callback)
    }


    fun setGroupSort(
        groupId: Long,
        sortMode: String,
        sortField: SortField?,
        asc: Boolean,
        call: () -> Unit
    ) {
        GlobalScope.launch {
            // A null sort field is sent as SortField.NONE, and a null engine result becomes an
            // empty list. The caller's lambda runs on the main thread afterwards.
            val result = WatchlistEngine.setGroupSort(groupId, sortMode, sortField ?: SortField.NONE, asc)
            withMain {
                applyGroupSort(groupId, result ?: ArrayList(), false)
                call()
            }
        }

    }

    private fun applyGroupSort(groupId: Long, groups: List<SortGroup>, fromCache: Boolean) {
    }


    fun syncWatchlist(groupId: Long, sort: Sort, shouldCache: Boolean, quoteFullListener: QuoteFullListener?) {
        WatchlistEngine.syncWatchlist(false, groupId, sort, shouldCache, syncWatchlistCallback, quoteFullListener)
    }

    fun syncWatchlistWithCallback(groupId: Long, sort: Sort,watchlistCallBack:WatchlistSyncListener) {
        WatchlistEngine.syncWatchlist(groupId,sort,watchlistCallBack)
    }

    private fun refreshCurrent() {
        refreshByType(WatchlistType.STOCK, onlyRefreshSort = true)
    }

    fun refreshByType(
        type: WatchlistType,
        ids: List<String>? = null,
        onlyRefreshSort: Boolean = false
    ) {

    }

    fun refreshFundAndGroup() {
        GlobalScope.launch {
            launch { refreshByType(WatchlistType.FUND) }
            launch { refreshByType(WatchlistType.GROUP) }
        }
    }

    fun onItemsAdded(ids: List<String>, type: WatchlistType) {
    }

    fun updateStockCache(ids: List<String>) {
    }

    fun notifyTypeChanged(type: WatchlistType, ids: List<String>) {
    }

    /**
     * 按港股列表中的位置给 counter_id 排序，找不到时为 0
     */
    fun hkSortIndex(hkList: List<BaseStock>?): (String) -> Int {
        // A null list gives a function that returns 0 for every id. Otherwise an id's index is its
        // 0-based position in the list, matched by counter_id, and an id that is not found also
        // maps to 0.
        if (hkList == null) return { 0 }
        return { counterId ->
            val index = hkList.indexOfFirst { it.counter_id == counterId }
            if (index == -1) 0 else index
        }
    }

    /**
     * Takes the given ids out of pendingQuoteIds on both success and error.
     */
    fun quoteStateListener(ids: List<String>): QuoteStateListener = object : QuoteStateListener {
        override fun onQuoteError() {
            pendingQuoteIds.removeAll(ids.toSet())
        }

        override fun onStateChanged() {
            pendingQuoteIds.removeAll(ids.toSet())
            updateStockCache(ids)
            notifyTypeChanged(WatchlistType.STOCK, ids)
        }
    }

    /**
     * On error only callback.onFailure runs. On success the add callback is told first, then
     * onItemsAdded, then callback.onSuccess.
     */
    fun addStocksListener(
        addCallback: AddWatchlistCallback?,
        groupId: String?,
        ids: ArrayList<String>,
        callback: ActionCallback
    ): QuoteStateListener = object : QuoteStateListener {
        override fun onQuoteError() {
            callback.onFailure()
        }

        override fun onStateChanged() {
            addCallback?.onAdded(groupId ?: "", WatchlistType.STOCK)
            onItemsAdded(ids, WatchlistType.STOCK)
            callback.onSuccess()
        }
    }

    /**
     * 期权添加后，如有正股 counter_id，需再拉取正股字段
     */
    fun optionFieldsCallback(
        callback: ActionCallback,
        addCallback: AddWatchlistCallback?,
        groupId: String?,
        ids: List<String>?
    ): DataCallback<OptionFieldsResponseOuterClass.OptionFieldsResponse> =
        object : DataCallback<OptionFieldsResponseOuterClass.OptionFieldsResponse>() {
            override fun onResultCode(msg: String?, code: Int) {
                callback.onFailure()
            }

            override fun onSuccess(netData: OptionFieldsResponseOuterClass.OptionFieldsResponse?) {
                logContent("测试清盘时间点", "期权_onNetDataAvailable")
                // Collects distinct underlying stock ids from the returned option securities.
                val underlyingIds = HashSet<String>()
                netData?.securitiesList?.let { securitiesList ->
                    for (security in securitiesList) {
                        val underlyingCounterId: CharSequence? = security.field.underlyingCounterId
                        if (!underlyingCounterId.isNullOrEmpty()) {
                            underlyingIds.add(security.field.underlyingCounterId)
                        }
                    }
                }
                // With no underlying ids, it finishes at once, calling callback.onSuccess before
                // the add callback. The path with underlying ids calls them in the reverse order.
                if (underlyingIds.isEmpty()) {
                    callback.onSuccess()
                    addCallback?.onAdded(groupId ?: "", WatchlistType.OPTIONS)
                    ids?.let { onItemsAdded(it, WatchlistType.OPTIONS) }
                    return
                }
                // Fetches the underlying stocks' fields. If that request fails, callback.onFailure
                // runs even though the option request succeeded.
                QuoteDataCenter.getInstance().requestStockFields(
                    underlyingIds.toList(),
                    object : DataCallback<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse>() {
                        override fun onResultCode(msg: String?, code: Int) {
                            callback.onFailure()
                        }

                        override fun onSuccess(netData: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse?) {
                            addCallback?.onAdded(groupId ?: "", WatchlistType.OPTIONS)
                            ids?.let { onItemsAdded(it, WatchlistType.OPTIONS) }
                            callback.onSuccess()
                        }
                    })
            }
        }

    /**
     * Errors are ignored. With a callback it reports false with GROUP and an empty id list, and
     * refreshByType is not called.
     */
    fun groupResultCallback(callback: ListResultCallback?): RustEngine.Callback = object : RustEngine.Callback {
        override fun onError(code: Long, message: String) {
        }

        override fun onSuccess() {
            if (callback != null) {
                callback.onResult(false, WatchlistType.GROUP, ArrayList())
                return
            }
            refreshByType(WatchlistType.GROUP)
        }
    }

    /**
     * Runs the lambda for every result, whatever its arguments. A null lambda makes the callback
     * do nothing.
     */
    fun listResultCallback(call: (() -> Unit)?): ListResultCallback = object : ListResultCallback {
        override fun onResult(fromCache: Boolean, type: WatchlistType, ids: List<String>) {
            call?.invoke()
        }
    }

    /**
     * With a callback it passes true and that callback. Without one it passes false and the shared
     * sync callback.
     */
    fun setCounterSort(
        groupId: Long,
        sort: Sort,
        actions: List<CounterActionWithPos>,
        callback: ListResultCallback?
    ) {
        if (callback != null) {
            WatchlistEngine.setCounterSort(groupId, sort, actions, true, callback)
        } else {
            WatchlistEngine.setCounterSort(groupId, sort, actions, false, syncWatchlistCallback)
        }
    }

    /**
     * 清除错误缓存数据
     */
    fun clearErrorCaches() {
        refreshCurrent()
    }

    /**
     * 内部用于接收同步回调
     */
    private class SyncWatchlistCallback(
        private val manager: WeakReference<WatchListManager>
    ) : WatchlistSyncListener {
        override fun syncStocks(ids: List<String>, type: WatchlistType) {
        }

        override fun syncGroup(groupId: String, type: WatchlistType) {
        }

        override fun syncCounters(type: WatchlistType, counterIds: MutableList<String>?) {
        }
    }
}
