package com.melritec.watchlist.utils

import watchlist.AddWatchlistCallback
import app.watchlist.ListResultCallback
import app.watchlist.WatchlistSyncListener
import app.watchlist.WatchlistType
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.runInScope
import com.melritec.common.kotlin.extends_.withMain
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteStateListener
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.rust.RustEngine
import kotlinx.coroutines.launch
import lb.quote.gateway.GetStocksFieldsResponseOuterClass
import lb.quote.gateway.OptionFieldsResponseOuterClass
import network.NetCallback
import uniffi.engine.SortField
import uniffi.engine_uniffi.SortGroup
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock

class WatchListManager private constructor() {
    companion object {
        private val instance by lazy { WatchListManager() }

        fun getInstance(): WatchListManager {
            return instance
        }

        fun getHKSmartWatchlist(): SmartWatchlist? {
            // Smart lists are looked up by fixed negative ids; -1001, -1002 and -1003 are the
            // three lists exposed here.
            return SmartWatchlistStore.getSmartList(-1001)
        }

        fun getHSIConstituentsWatchlist(): SmartWatchlist? {
            return SmartWatchlistStore.getSmartList(-1002)
        }

        fun getHSTECHConstituentsWatchlist(): SmartWatchlist? {
            return SmartWatchlistStore.getSmartList(-1003)
        }

        fun isHKSmartWatchlistId(id: String): Boolean {
            val smart = getHKSmartWatchlist()
            // A missing smart list or a null smartIds yields false.
            return smart?.smartIds?.contains(id) == true
        }
    }

    private val accountService by lazy {
        RouterTable.common().account().get() as AccountService?
    }

    private val lock by lazy { ReentrantLock() }

    /**
     * The listener holds the manager only through a WeakReference.
     */
    private val syncWatchlistCallback = SyncWatchlistCallback(WeakReference(this))

    private val pendingQuoteIds = mutableSetOf<String>()
    val pendingResultHKIpo = mutableListOf<IpoItem>()
    private val suspendedCounters = mutableSetOf<String>() // 停牌股票 counter_id 集合

    /**
     * Callers get a copy, so later adds and removes do not change a set they already hold.
     */
    fun getSuspendedCounters(): Set<String> = suspendedCounters.toSet()

    /**
     * 添加停牌股票到集合
     * @param counterIds 停牌的股票 counter_id 列表
     */
    fun addSuspendedCounters(counterIds: List<String>) {
        suspendedCounters.addAll(counterIds)
    }

    /**
     * 从停牌集合中移除股票
     * @param counterIds 恢复交易的股票 counter_id 列表
     */
    fun removeSuspendedCounters(counterIds: List<String>) {
        // The ids are converted to a set before removeAll, so each lookup in the argument is
        // cheap.
        suspendedCounters.removeAll(counterIds.toSet())
    }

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
        // The sort is computed inside runInScope; applying it and calling call() are switched to
        // the main thread.
        runInScope {
            val result = WatchlistEngine.setGroupSort(groupId, sortMode, sortField, asc)
            withMain {
                // A null result from the engine is treated as an empty group list. fromCache is
                // false because the result was just computed by the engine.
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
        runInScope {
            // The two refreshes are launched separately, so they can run concurrently within the
            // same scope.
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
        // Without a list, every counter_id sorts to 0.
        if (hkList == null) return { 0 }
        return { counterId ->
            val index = hkList.indexOfFirst { it.counter_id == counterId }
            // A counter_id that is not found gets 0, the same as the first entry. For a list [A,
            // B], A gives 0, B gives 1 and C gives 0.
            if (index == -1) 0 else index
        }
    }

    fun quoteStateListener(ids: List<String>): QuoteStateListener = object : QuoteStateListener {
        override fun onQuoteFailed() {
            // Failed ids are still removed from pendingQuoteIds, so a failure does not leave them
            // pending. Only a success updates the cache and notifies listeners.
            pendingQuoteIds.removeAll(ids.toSet())
        }

        override fun onQuoteSuccess() {
            pendingQuoteIds.removeAll(ids.toSet())
            updateStockCache(ids)
            notifyTypeChanged(WatchlistType.STOCK, ids)
        }
    }

    fun addStocksListener(
        addCallback: AddWatchlistCallback?,
        groupId: String?,
        ids: ArrayList<String>,
        callback: ActionCallback
    ): QuoteStateListener = object : QuoteStateListener {
        override fun onQuoteFailed() {
            callback.onFailure()
        }

        override fun onQuoteSuccess() {
            // A null groupId is passed on as an empty string, because onAdded takes a non-null
            // group id.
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
    ): NetCallback<OptionFieldsResponseOuterClass.OptionFieldsResponse> =
        object : NetCallback<OptionFieldsResponseOuterClass.OptionFieldsResponse>() {
            override fun onNetFailed(failMessage: String?, failCode: Int) {
                super.onNetFailed(failMessage, failCode)
                callback.onFailure()
            }

            override fun onNetDataAvailable(netData: OptionFieldsResponseOuterClass.OptionFieldsResponse?) {
                logContent("测试清盘时间点", "期权_onNetDataAvailable")
                // Options that share one underlying counter_id are collected once, so each
                // underlying stock is fetched a single time.
                val underlyingIds = HashSet<String>()
                netData?.securitiesList?.let { securitiesList ->
                    for (security in securitiesList) {
                        // underlyingCounterId is read into a nullable CharSequence so that both
                        // null and empty values are skipped before anything is added to the set.
                        val underlyingCounterId: CharSequence? = security.field.underlyingCounterId
                        if (!underlyingCounterId.isNullOrEmpty()) {
                            underlyingIds.add(security.field.underlyingCounterId)
                        }
                    }
                }
                // With no underlying stock to fetch, success is reported at once and no second
                // request is made.
                if (underlyingIds.isEmpty()) {
                    callback.onSuccess()
                    addCallback?.onAdded(groupId ?: "", WatchlistType.OPTIONS)
                    ids?.let { onItemsAdded(it, WatchlistType.OPTIONS) }
                    return
                }
                // The underlying stock fields are fetched before the option add is reported, so
                // listeners run only after both requests have succeeded. A failure in either
                // request reports onFailure only.
                QuoteDataCenter.getInstance().getStocksFields(
                    underlyingIds.toList(),
                    object : NetCallback<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse>() {
                        override fun onNetFailed(failMessage: String?, failCode: Int) {
                            super.onNetFailed(failMessage, failCode)
                            callback.onFailure()
                        }

                        override fun onNetDataAvailable(netData: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse?) {
                            // Here the add is reported before callback.onSuccess, the reverse of
                            // the branch without underlying stocks.
                            addCallback?.onAdded(groupId ?: "", WatchlistType.OPTIONS)
                            ids?.let { onItemsAdded(it, WatchlistType.OPTIONS) }
                            callback.onSuccess()
                        }
                    })
            }
        }

    fun groupResultCallback(callback: ListResultCallback?): RustEngine.Callback = object : RustEngine.Callback {
        override fun onError(code: Long, message: String) {
        }

        override fun onSuccess() {
            // When a callback is given, it receives an empty GROUP result in place of the local
            // refresh. A null callback leads to refreshByType(GROUP).
            if (callback != null) {
                callback.onResult(false, WatchlistType.GROUP, ArrayList())
                return
            }
            refreshByType(WatchlistType.GROUP)
        }
    }

    fun listResultCallback(call: (() -> Unit)?): ListResultCallback = object : ListResultCallback {
        override fun onResult(fromCache: Boolean, type: WatchlistType, ids: List<String>) {
            call?.invoke()
        }
    }

    fun setCounterSort(
        groupId: Long,
        sort: Sort,
        actions: List<CounterActionWithPos>,
        callback: ListResultCallback?
    ) {
        // With a caller callback, the engine is passed true; otherwise the internal sync listener
        // is used with false.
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
        // Clearing error caches only refreshes the sort of the STOCK list.
        refreshCurrent()
    }

    /**
     * 内部用于接收同步回调
     */
    private class SyncWatchlistCallback(
        private val manager: WeakReference<WatchListManager>
    ) : WatchlistSyncListener {
        override fun onFrontendUpdated(watchlist: List<WatchlistGroup>?) {
        }
    }

}
