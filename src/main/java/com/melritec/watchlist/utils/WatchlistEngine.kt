/*
 * Keeps one shared watchlist engine object, created by init on a background coroutine from the
 * account fields and an HTTP client, and passes all group and stock operations through to it. Most
 * operations start a coroutine on Dispatchers.Default, call the engine, and hand the result or the
 * caught Throwable to an EngineCallback on the main thread through notifyCallback. Until init has
 * created the engine, watchlist is null, so each safe call yields null and callbacks receive no
 * error and no result. Refresh and resort are rate-limited by IntervalThrottle, and resort can
 * schedule one delayed pass. Converter functions copy engine records into the app's entity
 * classes.
 */
package com.melritec.watchlist.utils

import app.watchlist.ListResultCallback
import app.watchlist.WatchlistSyncListener
import app.watchlist.WatchlistType
import com.melritec.common.global.entity.FundInfo
import com.melritec.common.global.entity.IndustryInfo
import com.melritec.common.global.entity.SLRelevantInfo
import com.melritec.common.global.entity.StockFollowInfo
import com.melritec.common.global.entity.StockFollowQuoteInfo
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.router.ServiceLocator
import com.melritec.common.utils.IntervalThrottle
import com.melritec.core.rust.RustEngine
import com.melritec.core.uitls.LogUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uniffi.engine.SortField
import uniffi.engine.StockInfo
import uniffi.engine.WatchlistGroup
import uniffi.engine_uniffi.SortGroup
import uniffi.engine_uniffi.Watchlist
import uniffi.engine_uniffi.WatchlistCallback

/**
 * 自选股引擎核心类 - 用于管理自选股相关的各种操作和状态
 */
object WatchlistEngine {  // 自选股组引擎单例对象
    // 标签，用于日志输出
    private val TAG = WatchListManager.TAG
    // 资源对象锁，用于同步操作
    private val lock = Object()
    // 1000毫秒间隔的限流器
    private val throttle1000 = IntervalThrottle(1000)
    // 防抖时间毫秒数
    internal val debounceMillis = 100L
    // 100毫秒间隔的限流器
    private val throttle100 = IntervalThrottle(100)
    // 账户密钥
    private var accountKey: String = ""
    // 账户令牌
    private var accountToken: String = ""
    // 账户 UUID
    private var accountUuid: String = ""
    // 自选股数据处理对象
    private var watchlist: Watchlist? = null

    /**
     * 刷新自选股数据的内部挂起函数
     * @param callback 可选的回调函数，用于通知操作结果
     */
    internal suspend fun refreshInternal(callback: RustEngine.EngineCallback? = null) {
        // refresh(false) is called on the engine; when it returns, the callback gets (null, null),
        // and any Throwable is passed as the error. If the engine is not created yet, nothing
        // runs, but the callback still gets (null, null) as if the refresh had succeeded.
        try {
            watchlist?.refresh(false)
            notifyCallback(callback, null, null)
        } catch (e: Throwable) {
            notifyCallback(callback, e, null)
        }
    }

    /**
     * 初始化状态标志位
     */
    private var initializingFlag: Boolean = false

    /**
     * 刷新自选股数据
     * @param callback 可选的回调函数，用于通知操作结果
     */
    fun refresh(callback: RustEngine.EngineCallback? = null) {
        // A call that the 1000 ms throttle refuses is dropped completely: no refresh runs and the
        // callback is never invoked, so callers waiting on it get no answer.
        if (!throttle1000.tryAcquire()) return
        // The two branches differ only in the label recorded for the launch; without a callback,
        // refreshInternal's default of null makes notifyCallback do nothing.
        if (callback != null) {
            ServiceLocator.getVolcengineService().recordCoroutineLaunch("coroutine-default", "engine-watch-refresh")
            CoroutineScope(Dispatchers.Default).launch {
                refreshInternal(callback)
            }
        } else {
            ServiceLocator.getVolcengineService().recordCoroutineLaunch("coroutine-default", "engine-watch-refresh2")
            CoroutineScope(Dispatchers.Default).launch {
                refreshInternal()
            }
        }
    }

    /**
     * 删除自选股分组
     * @param groupId 要删除的分组ID
     * @param removeStocks 是否同时删除分组中的股票
     * @param callback 可选的回调函数，用于通知操作结果
     */
    fun removeGroup(groupId: Long, removeStocks: Boolean, callback: RustEngine.EngineCallback?) {
        ServiceLocator.getVolcengineService().recordCoroutineLaunch("coroutine-default", "engine-watchlist-removegroup")
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // The engine's return value is passed back untyped as the callback result; it is
                // null when the engine does not exist.
                val result = watchlist?.removeGroup(groupId, removeStocks)
                notifyCallback(callback, null, result)
            } catch (e: Throwable) {
                notifyCallback(callback, e, null)
            }
        }
    }

    /**
     * 清除无效自选股
     * @return 清除操作是否成功
     */
    suspend fun removeInvalidTickers(): Boolean {
        // The Boolean only tells whether an exception was thrown, so it is also true when no
        // engine exists and nothing was removed.
        return try {
            watchlist?.removeInvalidTickers()
            true
        }catch (t: Throwable) {
            false
        }
    }

    /**
     * 删除自选股
     * @param counters 要删除的自选股计数器ID集合
     * @param groups 分组ID集合
     * @param removeAll 是否删除所有自选股
     * @param callback 可选的回调函数，用于通知操作结果
     */
    fun removeStocks(counters: List<String>, groups: List<Long>, removeAll: Boolean,callback: RustEngine.EngineCallback?) {
        ServiceLocator.getVolcengineService().recordCoroutineLaunch("coroutine-default", "engine-watchlist-remove-stock")
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val result = watchlist?.removeStocks(counters, groups, removeAll)
                notifyCallback(callback, null, result)
            } catch (e: Throwable) {
                notifyCallback(callback, e, null)
            }
        }
    }

    /**
     * 重命名自选股分组
     * @param groupId 需要重命名的分组ID
     * @param name 新的分组名称
     * @param callback 可选的回调函数，用于通知操作结果
     */
    fun renameGroup(groupId: Long, name: String, callback: RustEngine.EngineCallback?) {
        ServiceLocator.getVolcengineService().recordCoroutineLaunch("coroutine-default", "engine-watchlist-rename-group")
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val result = watchlist?.renameGroup(groupId, name)
                notifyCallback(callback, null, result)
            } catch (e: Throwable) {
                notifyCallback(callback, e, null)
            }
        }
    }

    /**
     * 重新排序
     */
    fun resort() {
        // When the 100 ms throttle admits the call, the resort runs at once on the caller's
        // thread. Otherwise at most one delayed pass is queued. Example: three calls within 100
        // ms; the first sorts immediately, the second queues a pass that runs after
        // debounceMillis, and the third finds resortQueued set and relies on that pass.
        if (!throttle100.tryAcquire()) {
            if (!resortQueued) {
                resortQueued = true
                ServiceLocator.getVolcengineService().recordCoroutineLaunch("coroutine-default", "engine-watchlist-resort")
                CoroutineScope(Dispatchers.Default).launch {
                    delay(debounceMillis)
                    // The flag is cleared before the resort runs, so a call that arrives while the
                    // resort is running can queue a further pass instead of being lost.
                    resortQueued = false
                    // Errors from a resort are swallowed on both paths; callers get no signal of
                    // failure.
                    try { watchlist?.resort() } catch (t: Throwable) {}
                }
            }
        } else {
            try { watchlist?.resort() } catch (t: Throwable) {}
        }
    }

    /**
     * 用于标记是否正在排序队列中
     */
    internal var resortQueued: Boolean = false

    /**
     * 设置自选股分组排序方式
     * @param groupId 分组ID
     * @param sortMode 排序类型
     * @param sortField 排序字段
     * @param isAsc 是否升序排序，在sortField为NONE时忽略
     * @return 排序分组字段
     */
    fun setGroupSort(groupId: Long, sortMode: String, sortField: SortField, isAsc: Boolean): List<SortGroup>? {
        // With SortField.NONE the direction is forced to ascending, so (NONE, isAsc = false) still
        // sends asc = true to the engine.
        val asc = if (SortField.NONE == sortField) {
            true
        } else {
            isAsc
        }
        LogUtils2.i(TAG, "setGroup::${groupId},${sortMode},${sortField},${asc}")
        // The engine call runs on the caller's thread and is not inside a try, so its exceptions
        // reach the caller. The result is null when no engine exists.
        val results = watchlist?.setGroup(groupId, sortMode, sortField, asc)
        LogUtils2.i(TAG, "setGroup::$results")
        return results
    }

    /**
     * 设置自选股的显示行业
     * @param enableRealtime 是否开启行业信息
     * @param needSort 为true且状态变化时重新订阅行业
     */
    fun setIndustry(enableRealtime: Boolean, needSort: Boolean) {
        // setIndustry is applied on every call. A resubscribe happens only when needSort is true
        // and the value differs from the last one recorded in industrySubscribed. The try covers
        // only the calls made on this thread; resubscribe runs in the launched coroutine, outside
        // it.
        watchlist?.let {
            try {
                it.setIndustry(enableRealtime)
                if (needSort && industrySubscribed != enableRealtime) {
                    industrySubscribed = enableRealtime
                    ServiceLocator.getVolcengineService().recordCoroutineLaunch("coroutine-default", "engine-watchlist-setIndustrySubscribe")
                    CoroutineScope(Dispatchers.Default).launch {
                        it.resubscribe()
                    }
                }
            } catch (e: Exception) {
                logContent("测试Engine",e.toString())
            }
        }
    }

    /**
     * Starts false, so the first call with enableRealtime = true and needSort = true resubscribes,
     * while a first call with false does not.
     */
    private var industrySubscribed: Boolean = false

    /**
     * 对自选股分组进行排序
     * @param groupIds 分组ID集合，表示需要排序的分组
     * @param callback 可选的回调函数，用于通知操作结果
     */
    fun sortGroups(groupIds: List<Long>, callback: RustEngine.EngineCallback?) {
        ServiceLocator.getVolcengineService().recordCoroutineLaunch("coroutine-default", "engine-watchlist-sortGroups")
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // The engine result, or the caught error, goes to the callback on the main thread,
                // as with the other launched operations.
                val result = watchlist?.sortGroups(groupIds)
                notifyCallback(callback, null, result)
            } catch (e: Throwable) {
                notifyCallback(callback, e, null)
            }
        }
    }

    /**
     * 对自选股进行排序
     * @param counterIds 计数器ID集合，表示需要排序的自选股
     * @param groupId 分组ID
     * @param callback 可选的回调函数，用于通知操作结果
     */
    fun sortStocks(groupId: Long, counterIds: List<String>, callback: RustEngine.EngineCallback?) {
        ServiceLocator.getVolcengineService().recordCoroutineLaunch("coroutine-default", "engine-watchlist-sortStocks")
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // counterIds is passed in the order given; setCounterSort relies on this to store
                // its position-sorted list.
                val result = watchlist?.sortStocks(groupId, counterIds)
                notifyCallback(callback, null, result)
            } catch (e: Throwable) {
                notifyCallback(callback, e, null)
            }
        }
    }

    /**
     * 对自选股进行并列排序
     * @param counters 计数器ID集合，表示需要排序的自选股
     * @param callback 可选的回调函数，用于通知操作结果
     */
    fun sortTied(counters: List<String>, callback: RustEngine.EngineCallback?) {
        ServiceLocator.getVolcengineService().recordCoroutineLaunch("coroutine-default", "engine-watchlist-sortTied")
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // Same launch-call-notify pattern as sortStocks; an empty or null engine result is
                // passed on unchanged.
                val result = watchlist?.sortTied(counters)
                notifyCallback(callback, null, result)
            } catch (e: Throwable) {
                notifyCallback(callback, e, null)
            }
        }
    }

    /**
     * 订阅状态，初始值为null
     */
    internal var subscribeState: Boolean? = null
    /**
     * 设置订阅状态
     * @param subscribe 是否订阅
     */
    fun setSubscribe(subscribe: Boolean) {
        // subscribeState stays null until the first unsubscribe, so subscribe(true) does nothing
        // before that. Trace: false sets it to true and unsubscribes on this thread; true then
        // sets it to false and resubscribes in the background. Because false is also non-null,
        // each later true resubscribes again.
        watchlist?.let { w ->
            if (subscribe) {
                if (subscribeState != null) {
                    subscribeState = false
                    ServiceLocator.getVolcengineService().recordCoroutineLaunch("coroutine-default", "engine-watchlist-subscribe")
                    CoroutineScope(Dispatchers.Default).launch {
                        w.resubscribe()
                    }
                }
            } else {
                subscribeState = true
                // unsubscribe runs on the caller's thread with no try, so its exceptions go to the
                // caller.
                w.unsubscribe()
            }
        }
    }

    /**
     * 切换账户
     */
    fun switchAccount() {
        ServiceLocator.getVolcengineService().recordCoroutineLaunch("coroutine-default", "switchAccount")
        CoroutineScope(Dispatchers.Default).launch {
            // Only reading the engine reference is guarded by the lock that init holds while it
            // assigns it. setAaid then runs outside the lock with accountKey and accountToken as
            // they are when the coroutine runs. If init's block has not run yet, the read gets
            // null and nothing happens.
            synchronized(lock) { watchlist }?.setAaid(accountKey, accountToken)
        }
    }

    /**
     * 绑定自选股操作
     * @param counters 自选股ID列表
     * @param callback 可选的回调函数，用于通知操作结果
     */
    fun tieStocks(counters: List<String>, callback: RustEngine.EngineCallback?) {
        ServiceLocator.getVolcengineService().recordCoroutineLaunch("coroutine-default", "engine-watchlist-tie")
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // tie and untie (below) share the launch-call-notify pattern; the engine's result
                // is delivered untyped.
                val result = watchlist?.tie(counters)
                notifyCallback(callback, null, result)
            } catch (e: Throwable) {
                notifyCallback(callback, e, null)
            }
        }
    }

    /**
     * 解除绑定自选股操作
     * @param counters 自选股ID列表
     * @param callback 可选的回调函数，用于通知操作结果
     */
    fun untieStocks(counters: List<String>, callback: RustEngine.EngineCallback?) {
        ServiceLocator.getVolcengineService().recordCoroutineLaunch("coroutine-default", "engine-watchlist-untie")
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val result = watchlist?.untie(counters)
                notifyCallback(callback, null, result)
            } catch (e: Throwable) {
                notifyCallback(callback, e, null)
            }
        }
    }

    /**
     * 获取自选股的UUID
     * @return 返回自选股的唯一标识符，如果自选股为空则返回空字符串
     */
    fun getUuid(): String {
        // Returns the empty string both before the engine exists and if it reports no uuid.
        return watchlist?.uuid() ?: ""
    }

    /**
     * 添加分组
     * @param groupName 分组名称
     * @param callback 可选的回调函数，用于通知操作结果
     */
    fun addGroup(groupName: String, callback: RustEngine.EngineCallback?) {
        ServiceLocator.getVolcengineService().recordCoroutineLaunch("coroutine-default", "addGroup")
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // The group is created by the engine; whatever it returns is delivered as the
                // callback result.
                val result = watchlist?.addGroup(groupName)
                notifyCallback(callback, null, result)
            } catch (e: Throwable) {
                notifyCallback(callback, e, null)
            }
        }
    }

    /**
     * 添加自选股
     * @param counters 计数器ID集合，表示需要添加的自选股
     * @param groups 分组ID集合，表示自选股所属的分组
     * @param callback 可选的回调函数，用于通知操作结果
     */
    fun addStocks(counters: List<String>, groups: List<Long>, callback: RustEngine.EngineCallback?) {
        ServiceLocator.getVolcengineService().recordCoroutineLaunch("coroutine-default", "addStocks")
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // counters and groups are passed together, so each listed stock is added with the
                // listed group ids in one engine call.
                val result = watchlist?.addStocks(counters, groups)
                notifyCallback(callback, null, result)
            } catch (e: Throwable) {
                notifyCallback(callback, e, null)
            }
        }
    }

    /**
     * 在主线程把结果或异常交给回调
     */
    private fun notifyCallback(cb: RustEngine.EngineCallback?, ex: Throwable? = null, result: Any? = null) {
        // Delivery always happens in a fresh coroutine on Dispatchers.Main, so the callback runs
        // after the calling coroutine has moved on. With a null callback the outcome is dropped.
        if (cb != null) {
            CoroutineScope(Dispatchers.Main).launch {
                cb.onResult(ex, result)
            }
        }
    }
    
    /**
     * The relevantInfo entries become SLRelevantInfo pairs in the map's iteration order; a null
     * map gives an empty list. The numeric id becomes a String. counterIds is passed twice: once
     * as a mutable copy and once as the original list.
     */
    fun toStockGroup(bean: WatchlistGroup): StockGroup {
        val list = mutableListOf<SLRelevantInfo>()
        bean.relevantInfo?.forEach {
            list.add(SLRelevantInfo(it.key , it.value))
        }
        logDebug(bean.id.toString() + " -- " + bean.showName)
        return StockGroup(
            bean.id.toString(),
            bean.name,
            bean.showName,
            bean.kind,
            bean.counterIds?.toMutableList(),
            list,
            bean.hashUuid,
            bean.hidden,
            bean.counterIds
        )
    }
    
    /**
     * Text fields and navTimestamp are copied as they are. Every numeric NAV and return field is
     * stored as its toString text, so 1.5 becomes "1.5" and no formatting or rounding is applied.
     */
    fun toFundInfo(item: uniffi.engine.FundInfo): FundInfo {
        val info = FundInfo()
        info.counter_id = item.counterId
        info.name = item.name
        info.code = item.code
        info.currency = item.currency
        info.fund_asset = item.fundAsset.toString()
        info.nav_value = item.navValue.toString()
        info.nav_change = item.navChange.toString()
        info.nav_chg = item.navChg.toString()
        info.nav_timestamp = item.navTimestamp
        info.return_one_week = item.returnOneWeek.toString()
        info.return_one_month = item.returnOneMonth.toString()
        info.return_three_months = item.returnThreeMonths.toString()
        info.return_six_months = item.returnSixMonths.toString()
        info.return_one_year = item.returnOneYear.toString()
        info.return_three_years = item.returnThreeYears.toString()
        info.return_five_years = item.returnFiveYears.toString()
        info.return_since_inception = item.returnSinceInception.toString()
        info.return_ytd = item.returnYtd.toString()
        return info
    }
    
    /**
     * Optional engine sub-records are converted only when present, so live_scope, quoteInfo and
     * industry otherwise keep the values StockFollowInfo gives them. Live scope id, quote
     * watchedAt and price are stored as strings.
     */
    fun toStockFollowInfo(bean: StockInfo): StockFollowInfo {
        val info = StockFollowInfo()
        info.market = bean.market
        info.code = bean.code
        info.counter_id = bean.counterId
        info.name = bean.name
        info.adr = bean.adr
        bean.liveScope?.let {
            val scope = StockFollowInfo.LiveScope()
            scope.id = it.id.toString()
            scope.status = it.status
            info.live_scope = scope
        }
        bean.quoteInfo?.let {
            info.quoteInfo = StockFollowQuoteInfo(it.watchedAt.toString(), it.price.toString())
        }
        bean.industry?.let {
            info.industry = IndustryInfo(it.counterId, it.market, it.name, it.code)
        }
        bean.icons?.let {
            info.icons = it
        }
        // Guarantees a non-null icons list, which is empty when the engine sent none.
        if (info.icons == null) {
            info.icons = arrayListOf()
        }
        return info
    }

    /**
     * 获取当前的Watchlist对象
     * @return 返回Watchlist对象
     */
    fun getWatchlistInstance(): Watchlist? {
        // Gives callers direct access to the same engine object this singleton uses; it is null
        // until init's coroutine has created it.
        return watchlist
    }

    /**
     * 初始化自选股列表
     * @param callback WatchlistCallback回调接口，用于处理初始化结果
     */
    fun init(callback: WatchlistCallback) {
        // The flag is set on the caller's thread before the launch, so isReady returns false from
        // this point on. Each init builds a new Watchlist that replaces the previous one, using
        // the account fields as they are when the coroutine runs. The given callback is handed to
        // the new engine.
        initializingFlag = true
        ServiceLocator.getVolcengineService().recordCoroutineLaunch("coroutine-default", "engine-init")
        CoroutineScope(Dispatchers.Default).launch {
            synchronized(lock) {
                // This RustEngine is the one in the common package, not the core one used for
                // callbacks. If it has no HTTP client, the coroutine ends without creating an
                // engine and initializingFlag stays true.
                val http = com.melritec.common.rust.RustEngine.getHttpClient() ?: return@launch
                watchlist = Watchlist(accountUuid, accountKey, accountToken, http, callback)
                initializingFlag = false
            }
        }
    }

    /**
     * 获取无效的Ticker列表
     * @return 返回无效Ticker的列表
     */
    suspend fun getInvalidTickers(): List<String> {
        // An absent engine, a null answer and a thrown error all give an empty list, so a caller
        // cannot tell "no invalid tickers" from a failure.
        return try {
            val result = watchlist?.invalidTickers()
            result ?: listOf()
        } catch (t: Throwable) {
            listOf()
        }
    }

    /**
     * 记录调试日志
     * @param str 日志消息
     */
    fun logDebug(str: String) {
    }

    /**
     * 检查引擎状态
     * @return initializingFlag为false时返回true
     */
    fun isReady(): Boolean {
        // initializingFlag is set in init and cleared only once the engine has been created.
        return !initializingFlag
    }

    /** Starts a refresh of the engine and reports its outcome for the stock list to [callback]. */
    fun initWatchlist(force: Boolean, hasInHK: Boolean, source: String, listener: WatchlistSyncListener, callback: ListResultCallback?) {
        // Goes through refresh, so it is subject to the 1000 ms throttle; a throttled call never
        // reaches callback. Success and error each report an empty ArrayList of type STOCK, with
        // only the Boolean differing.
        logDebug("initWatchlist $source force=$force hk=$hasInHK")
        refresh(object : RustEngine.EngineCallback {
            override fun onSuccess() { callback?.onResult(true, WatchlistType.STOCK, ArrayList()) }
            override fun onError(code: Long, message: String) { callback?.onResult(false, WatchlistType.STOCK, ArrayList()) }
        })
    }

    /**
     * The sort is only launched by the other overload, so onQuoteFull is called right after the
     * launch and before the sort has finished.
     */
    fun syncWatchlist(force: Boolean, groupId: Long, sort: Sort, shouldCache: Boolean, listener: WatchlistSyncListener, quoteFullListener: QuoteFullListener?) {
        syncWatchlist(groupId, sort, listener)
        quoteFullListener?.onQuoteFull()
    }

    /** Sorts the group with [sort] in the engine, then tells [listener] the group changed. */
    fun syncWatchlist(groupId: Long, sort: Sort, listener: WatchlistSyncListener) {
        // setGroupSort runs with sort mode "natural" and its returned groups are discarded.
        // syncGroup gets the id as a String on a Default-dispatcher thread, not the main thread.
        // If setGroupSort throws, the coroutine ends and syncGroup is not called.
        CoroutineScope(Dispatchers.Default).launch {
            setGroupSort(groupId, "natural", sort.field, sort.asc)
            listener.syncGroup(groupId.toString(), WatchlistType.STOCK)
        }
    }

    /** Puts the counters in the order of their positions; [callback] is a ListResultCallback or a WatchlistSyncListener. */
    fun setCounterSort(groupId: Long, sort: Sort, actions: List<CounterActionWithPos>, fromCaller: Boolean, callback: Any) {
        // sortedBy is stable, so equal positions keep their input order. Example: [(b,2), (a,0),
        // (c,1)] gives ids [a, c, b].
        val ids = actions.sortedBy { it.pos }.map { it.counterId }
        // The callback is dispatched by its runtime type: a ListResultCallback gets the Boolean
        // and ids, and a WatchlistSyncListener gets syncStocks only on success. An object
        // implementing both gets both calls, and any other type receives nothing.
        sortStocks(groupId, ids, object : RustEngine.EngineCallback {
            override fun onSuccess() {
                (callback as? ListResultCallback)?.onResult(true, WatchlistType.STOCK, ids)
                (callback as? WatchlistSyncListener)?.syncStocks(ids, WatchlistType.STOCK)
            }
            // On error only a ListResultCallback is told; a WatchlistSyncListener gets no notice
            // of the failure.
            override fun onError(code: Long, message: String) { (callback as? ListResultCallback)?.onResult(false, WatchlistType.STOCK, ids) }
        })
    }
}
