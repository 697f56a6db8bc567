/*
 * Abstract watchlist fragment for stocks and options that keeps the visible rows in step with live
 * quotes, market sessions and the column header. Quote pushes arrive through the two
 * QuoteSubscriber objects and onQuoteUpdated, and each ends in updateItem. updateItem finds the
 * matching on-screen row by its view tags, rebinds it from displayStocks and may ask
 * listController to re-sort. Market-time and sub-market pushes refetch the follow list at most
 * once per 60-second window guarded by isRefreshPending, and market-clear pushes are throttled for
 * two minutes. initViews registers the sync listener, initExtraViews wires the adapter callbacks
 * and creates listController, and onClearSelection and onSelectAll bind and unbind the market
 * listeners.
 */
package com.melritec.watchlist.ui.fragment

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.linearlayout.DividerLinearLayout
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.android.mdaccount.export.entity.WatchHeaderData
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.android.mdmarket.export.bridge.StockListBridge
import com.melritec.android.mdmarket.export.router.MarketQuoteService
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.expansion.measureWithPrefix
import com.melritec.common.kotlin.extends_.appendTipSpan
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.joinListWithComma
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.replaceCollectionContents
import com.melritec.common.kotlin.extends_.runDelayed
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.MarketTimeListener
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteSubscriptionListener
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber
import com.melritec.common.quoteCenter.util.QuoteMapper
import com.melritec.common.router.RouterPaths2
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.ws.IWSCallBack
import com.melritec.common.ws.WSApi
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.ItemStockWatchlistBinding
import com.melritec.watchlist.export.manager.WatchListProfileTracker
import com.melritec.watchlist.ui.fragment.adapter.BaseScrollListAdapter
import com.melritec.watchlist.ui.fragment.adapter.ScrollCallbackHolder
import com.melritec.watchlist.ui.fragment.adapter.StockWatchListAdapter
import com.melritec.watchlist.ui.fragment.sort.StockFieldSort
import com.melritec.watchlist.ui.fragment.sort.WatchListSortController
import com.melritec.watchlist.ui.widget.menu.AllTabMenuView
import com.melritec.watchlist.utils.WatchListManager
import com.melritec.watchlist.utils.WealthWatchListFlags
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.melritec.libpierui.adapter.BaseBindingAdapter
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import lb.push.quote.gateway.QuoteMarketTimeOuterClass
import lb.push.quote.gateway.QuoteOptionListPriceOuterClass
import lb.quote.gateway.GetStocksFieldsResponseOuterClass
import lb.quote.gateway.MarketClearOuterClass
import lb.quote.gateway.MarketTimeOuterClass
import lb.quote.gateway.QuoteListOuterClass
import com.alibaba.android.arouter.launcher.ARouter
import stock.share.ui.Pausable
import stock.share.ui.StockGroupView
import helper.ViewHelper
import unnamed.removeFromParent
import unnamed.setVisibleOrGone
import unnamed.toWeakReference
import app.watchlist.WatchlistSyncListener
import app.watchlist.WatchlistType
import app.watchlist.prefs.WatchlistPreferences

/**
 * 股票自选fragment
 */
abstract class StockWatchListFragment : BaseWatchListFragment<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security>(),
    QuoteSubscriptionListener,
    MarketTimeListener {

    /**
     * Which markets were in trading hours, using server time rather than device time: filled when
     * the fragment is built, then updated by checkMarketStates whenever it sees a market flip, so
     * each flip is reported once. A market missing here never triggers a refresh. "UK" is put
     * twice; the second put just overwrites the first with the same value, so the map holds ten keys.
     */
    private val marketOpenStates: ConcurrentHashMap<String, Boolean> = ConcurrentHashMap<String, Boolean>().apply {
        val now = AppConfigManager.getInstance().getServerTimeMillis()
        put("NA", StockMarketUtils.isInTradingHours(now, "NA"))
        put("US", StockMarketUtils.isInTradingHours(now, "US"))
        put("HK", StockMarketUtils.isInTradingHours(now, "HK"))
        put("SG", StockMarketUtils.isInTradingHours(now, "SG"))
        put("CN", StockMarketUtils.isInTradingHours(now, "CN"))
        put("SZ", StockMarketUtils.isInTradingHours(now, "SZ"))
        put("UK", StockMarketUtils.isInTradingHours(now, "UK"))
        put("JP", StockMarketUtils.isInTradingHours(now, "JP"))
        put("UK", StockMarketUtils.isInTradingHours(now, "UK"))
        put("AU", StockMarketUtils.isInTradingHours(now, "AU"))
        put("VAHK", StockMarketUtils.isInTradingHours(now, "VAHK"))
    }

    /**
     * Used only by onIdsSelected, to log that quote subscriptions are being dropped.
     */
    private val logService: IVolcengineService = ServiceLocator.getVolcengineService()

    /**
     * Inflated on first use with no parent. onContentRefreshed casts it to TextView, so the
     * layout's root has to be a TextView. setOnFooterClick detaches it before handing it out, so
     * it can be re-attached.
     */
    protected val bmpBottomTipsView by lazy {
        View.inflate(context, R.layout.common_view_bmp_tips_footer, null)
    }

    companion object {
        /**
         * On large screens the header scroll view's end margin is the screen width times this
         * ratio. For example, a 1600 px wide screen gives 1600 × 0.75 = 1200 px.
         */
        const val FOLD_SCREEN_MARGIN_RATIO = 0.75f
    }

    /**
     * Created in initViews only when watchType supports sharing, and null otherwise, which is why
     * every use goes through a null-tolerant call. updateMenuState pauses it and onDestroyView
     * destroys it.
     */
    private var shareHelper: Pausable? = null
    /**
     * Looked up through the router when the fragment object is constructed. Its only use is
     * building shareHelper in initViews.
     */
    private val stockListBridge = ARouter.getInstance().build("/stocklist/bridge/service").navigation() as StockListBridge
    private var initialized: Boolean = true

    /**
     * Registered with WatchListManager in initViews and unregistered in onDestroyView. Its
     * handlers act only for STOCK and OPTIONS events, and most of them also require the fragment
     * to be visible to the user.
     */
    private val groupChangeListener = object : WatchlistSyncListener {
        override fun syncStocks(ids: List<String>, type: WatchlistType) {

            if (type == WatchlistType.STOCK || type == WatchlistType.OPTIONS) {

            }
        }

        // The profile event is logged for every call, but the adapter is refreshed only while the
        // fragment is added, resumed and visible. It is also skipped for the group id "-12".
        override fun syncGroup(groupId: String, type: WatchlistType) {
            val stockGroup = this@StockWatchListFragment.currentGroup
            WatchListProfileTracker.addChildEvent("watchlist_start", "行情数据返回", stockGroup?.name)
            if (isAdded && isResumed && isVisibleToUser()) {
                // An empty groupId matches every visible stock fragment, and a non-empty one
                // matches only this fragment's own group. For example, "" or this.groupId
                // refreshes the list, while another group's id or "-12" does nothing.
                if (groupId != "-12" && (groupId.isEmpty() || this@StockWatchListFragment.groupId == groupId)) {
                    if (type == WatchlistType.STOCK || type == WatchlistType.OPTIONS) {
                        this@StockWatchListFragment.refreshAdapter(false)
                    }
                }
            }
        }

        // Redraws just the attached rows whose counter ids are in counterIds. Nothing is rebuilt,
        // so rows that are off screen pick up the data the next time they are bound.
        override fun syncCounters(type: WatchlistType, counterIds: MutableList<String>?) {
            if ((type == WatchlistType.STOCK || type == WatchlistType.OPTIONS) && isVisibleToUser()) {
                refreshCounterIds(counterIds)
                val stockGroup = this@StockWatchListFragment.currentGroup
                WatchListProfileTracker.addChildEvent("watchlist_start", "小分时数据返回", stockGroup?.name)
            }
        }

        // On this event a visible fragment re-subscribes its quotes. First it subscribes the "adr"
        // watch-field value of each stock through onIdsDeselected, where mapNotNull drops stocks
        // that have no such value. Then it subscribes the visible rows through
        // startQuoteSubscription.
        override fun clearAll() {
            val stockGroup = this@StockWatchListFragment.currentGroup
            logContent("测试鉴权", "onWsAuthSuccess name:${stockGroup?.name} isAdded:$isAdded isHidden:$isHidden,visibleToUser:${isVisibleToUser()}")
            if (isAdded && !isHidden && isVisibleToUser()) {
                this@StockWatchListFragment.onIdsDeselected(allStocks.mapNotNull { WatchListManager.getInstance().getWatchFieldValue(it.counter_id, "adr", null)?.toString() })
                this@StockWatchListFragment.startQuoteSubscription()
            }
        }
    }

    /**
     * Handles option price pushes, which pass accept only for command code 107. The pushed price
     * is merged into whatever option and stock snapshots are already cached for that counter, and
     * then the row is redrawn.
     */
    private val optionPriceSubscriber = object : QuoteSubscriber<QuoteOptionListPriceOuterClass.QuoteOptionListPrice> {
        override fun onReceiveData(pushData: QuoteOptionListPriceOuterClass.QuoteOptionListPrice?) {
            val counterId = pushData?.counterId
            val oldOptionField = QuoteDataCenter.getInstance().getCachedOptionFields(counterId)
            val oldStockField = QuoteDataCenter.getInstance().getCachedStockFields(counterId)
            // Each cache is merged only when an earlier snapshot exists. A push for an uncached
            // counter writes nothing but still reaches updateItem below.
            if (oldOptionField != null) {
                val newOptionField =
                    QuoteMapper.mergeOptionPrice(pushData, oldOptionField)
                QuoteDataCenter.getInstance().cacheOptionFields(newOptionField)
            }
            if (oldStockField != null) {
                val newStockField =
                    QuoteMapper.mergeStockPrice(pushData, oldStockField)
                // The sample timeshare is refreshed from the merged stock fields in the same step
                // that caches them.
                QuoteDataCenter.getInstance().updateSampleTimeshareFromFields(newStockField)
                QuoteDataCenter.getInstance().cacheStockFields(newStockField)
            }
            // This runs after both caches have been written. Sorting is requested unless the
            // cached option trade status passes isCheckStatus. With no cached option fields the
            // status falls back to 0.
            this@StockWatchListFragment.updateItem(
                counterId,
                !StockMarketUtils.isCheckStatus(oldOptionField?.field?.tradeStatus ?: 0)
            )
        }

        override fun getSubscriberContext(): Context? {
            return this@StockWatchListFragment.context
        }

        override fun onSubscribe() {
        }

        override fun onUnSubscribe() {
        }

        override fun getLifecycleOwner2(): LifecycleOwner? {
            return this@StockWatchListFragment
        }

        // Only pushes carrying this command code are delivered to onReceiveData.
        override fun accept(cmdCode: Int): Boolean {
            return cmdCode == 107
        }
    }

    /**
     * Handles stock quote-list pushes, which pass accept only for command code 103. It does not
     * write any cache itself. It reads the cached stock fields only to decide whether updateItem
     * should also re-sort.
     */
    private val stockQuoteSubscriber = object : QuoteSubscriber<QuoteListOuterClass.QuoteList> {
        override fun onReceiveData(pushData: QuoteListOuterClass.QuoteList?) {
            val counterId = pushData?.counterId
            val oldStockField = QuoteDataCenter.getInstance().getCachedStockFields(counterId)
            this@StockWatchListFragment.updateItem(
                counterId,
                !StockMarketUtils.isCheckStatus(oldStockField?.field?.tradeStatus ?: 0)
            )
        }

        override fun getSubscriberContext(): Context? {
            return this@StockWatchListFragment.context
        }

        override fun onSubscribe() {
        }

        override fun onUnSubscribe() {

        }

        override fun getLifecycleOwner2(): LifecycleOwner? {
            return this@StockWatchListFragment
        }

        override fun accept(cmdCode: Int): Boolean {
            return cmdCode == 103
        }
    }

    /**
     * Reacts to a market-clear push only when no throttle window is open, the trade status is a
     * warning status, and the timestamp differs from the last one handled. It then clears that
     * market's cached quotes and asks the market quote service for fresh market time.
     */
    private val marketClearCallback = IWSCallBack<MarketClearOuterClass.MarketClear> { clear ->
        LogUtils2.debug("DynamicStockDetailActivity", "onWSReceived(MarketClearOuterClass.MarketClear data) $clear")
        clear?.let {
            if (!this.clearThrottled && StockMarketUtils.isWarningStatus(it.tradeStatus) && this.lastClearTimestamp != it.timestamp) {
                // Opens a 2 × 60 × 1000 = 120000 ms window. Further clear pushes are ignored until
                // the delayed block resets the flag.
                this.clearThrottled = true
                runDelayed(this, 2 * 60 * 1000L) {
                    this.clearThrottled = false
                }
                val random = (Math.random() * 20 + 1).toInt()
                // Remembered so the same clear is not handled twice. It is reset to 0 after the
                // same 120000 ms, and after that an identical timestamp would be accepted again.
                this.lastClearTimestamp = it.timestamp
                this.setMarket(it.market)
                (ARouter.getInstance().build("/market/quote/service").navigation() as MarketQuoteService).requestMarketTime(it.market)
                TaskExecutor.mainThread.postDelayed({
                    this.lastClearTimestamp = 0L
                }, 2 * 60 * 1000L)
                TaskExecutor.mainThread.postDelayed({

                }, (random * 1000).toLong())
            }
        }
    }

    /**
     * Only clears WatchListManager's cached quotes for the given market, and nothing is stored on
     * the fragment.
     */
    private fun setMarket(market: String) {
        WatchListManager.getInstance().clearMarketQuotes(market)
    }

    /**
     * Scans only the attached child views and reads each one's counter-id and position tags. For
     * example, with counterIds ["A","B"] and children tagged A at position 3 and C at position 4,
     * the map becomes {3:"A"}. Row 3 is then redrawn from allStocks[3].
     */
    private fun refreshCounterIds(counterIds: List<String>?) {
        if (!counterIds.isNullOrEmpty()) {
            val viewChildCount = binding.rvFollows.childCount
            if (viewChildCount > 0) {
                val updateCounterPosList = HashMap<Int, String>()
                for (i in 0 until viewChildCount) {
                    val itemView = binding.rvFollows.getChildAt(i)
                    val counterId = itemView.getTag(R.id.watch_list_counterId)?.toString() ?: ""
                    if (counterIds.contains(counterId)) {
                        val position = itemView.getTag(R.id.watch_list_position) as Int?
                        updateCounterPosList[position ?: -1] = counterId
                    }
                }
                if (updateCounterPosList.isNotEmpty()) {
                    for (item in updateCounterPosList) {
                        val viewHolder = binding.rvFollows.findViewHolderForAdapterPosition(item.key)
                        if (viewHolder != null && item.key < allStocks.size && item.key >= 0) {
                            updateItemView(viewHolder, item.key, allStocks[item.key], currentGroup)
                        }
                    }
                }
            }
        }
    }

    private fun refreshExtraMenu() {
    }

    /**
     * The wealth toggle is shown when isMenuEnabled(wealthOpen, hasHold) is true. wealthOpen
     * requires trading to be enabled and either a trade account or no opened account. hasHold is
     * true when any stock in the first list of getStockPair is held in the account's channel. The
     * toggle's selected state mirrors the cached flag.
     */
    private fun updateMenuState2() {
        val wealthWatchListEnabled = WealthWatchListFlags.wealthWatchListCached
        val wealthOpen = accountService.isTradeEnabled() && (this.accountService.isTradeAccount() || !this.accountService.isAccountOpened())
        val holdCodes = WatchListManager.getInstance().getChannelCounterIds(this.accountService.accountChannel)
        val hasHold = getStockPair().first?.any {
            holdCodes.contains(it.counter_id)
        } ?: false
        this.groupMenu?.marketFollowWealthVisible?.setVisibleOrGone(this.isMenuEnabled(wealthOpen, hasHold))
        this.groupMenu?.marketFollowWealthVisible?.isSelected = wealthWatchListEnabled
    }

    /**
     * Every quote push funnels into this method. It does nothing when the fragment is not resumed,
     * there are no display rows, the id is null or empty, or the controller is re-sorting.
     */
    private fun updateItem(counterId: String?, shouldSortItem: Boolean = true) {
        if (!isResumed) {
            return
        }
        if (displayStocks.isEmpty()) {
            return
        }
        if (counterId.isNullOrEmpty()) {
            return
        }
        if (listController?.isResorting == true) {
            return
        }
        System.nanoTime()
        val layoutManager = binding.rvFollows
        val childCount = layoutManager.childCount
        if (childCount > 0) {
            var position = -1
            // The search stops at the first attached row whose counter id or ADR counter id equals
            // the pushed id. A push for a row that is off screen returns at the -1 check, so it
            // never triggers a sort either.
            for (i in 0 until childCount) {
                val itemView = layoutManager.getChildAt(i)
                val currentCounterId = itemView.getTag(R.id.watch_list_counterId)?.toString() ?: ""
                val adrCounterId = itemView.getTag(R.id.watch_list_adr_counterId)?.toString() ?: ""
                if (counterId == currentCounterId || counterId == adrCounterId) {
                    // If the matched view has no position tag, the elvis keeps the current value
                    // of -1.
                    position = itemView.getTag(R.id.watch_list_position) as Int? ?: position
                    break
                }
            }
            if (position == -1) {
                return
            }
            val viewHolder = layoutManager.findViewHolderForAdapterPosition(position)
            if (viewHolder != null && position < displayStocks.size && position >= 0) {
                updateItemView(viewHolder, position, displayStocks[position], currentGroup)
            }
            // Sorting is skipped while RecyclerView is computing a layout, because RecyclerView
            // rejects adapter changes made during a layout pass.
            if (isResumed && shouldSortItem && !layoutManager.isComputingLayout) {
                listController?.startSort(false)
            }
            return
        }
        return
    }

    override val layoutResource: Int
        get() = R.layout.watchlist_menu_all_tab

    /**
     * Subscribes quotes for the rows between the first and last visible adapter positions, then
     * logs how many ids that range gave.
     */
    fun onRefreshRequested() {
        val layoutManager = binding.rvFollows.layoutManager as LinearLayoutManager
        val visibleStart = layoutManager.findFirstVisibleItemPosition()
        val visibleEnd = layoutManager.findLastVisibleItemPosition()
        val counterIds = getVisibleCounterIds(visibleStart, visibleEnd)
        WatchListManager.getInstance().subscribeStockQuotes(getVisibleCounterIds(visibleStart, visibleEnd))
        WatchListProfileTracker.addChildEvent("watchlist_start", "请求小分时数据", this.currentGroup?.name.toString())
        logContent("测试列表刷新", "请求屏幕中的小分时_size:${counterIds.size}")
    }

    /**
     * Binds from displayStocks[position] through StockWatchListAdapter.onBindItem, not from the
     * baseStock argument. Positions past the end of displayStocks are skipped. Both the adapter
     * and the holder are cast, so they must be a StockWatchListAdapter and a BaseViewHolder.
     */
    fun onBindStockItem(viewHolder: RecyclerView.ViewHolder, position: Int, baseStock: BaseStock?, stockGroup: StockGroup?) {
        val itemBinding = DataBindingUtil.getBinding<ItemStockWatchlistBinding>(viewHolder.itemView)
        if (displayStocks.isNotEmpty() && displayStocks.size > position) {
            (adapter as StockWatchListAdapter).onBindItem(itemBinding, displayStocks[position], position, viewHolder as BaseViewHolder)

        }
    }

    /**
     * True while no stock fields are cached at all, or when this fragment's group is not the
     * followed group id stored in preferences.
     */
    fun isSearchMode(): Boolean {
        return QuoteDataCenter.getInstance().stockFieldsCacheSize == 0 || this.groupId != WatchlistPreferences.getFollowGroupId()
    }

    open fun isAnimateEnabled() = true

    override fun createAdapter(): BaseBindingAdapter<out ViewDataBinding, BaseStock> {
        // Hands the fragment's displayStocks and allStocks lists and its scrollHelper to the
        // adapter. Row and sort changes made here therefore act on the lists the adapter was
        // given.
        return StockWatchListAdapter(currentGroup, displayStocks, scrollHelper, allStocks, childFragmentManager)
    }

    fun onListRefresh() {
        this.refreshAdapter()
    }

    /**
     * Sets the rate column title from the header's string resource. A tip span with an 8 dp value
     * is appended only when the header has tips.
     */
    fun onHeaderDataUpdated(headerData: WatchListHeaderData) {
        this.groupMenu?.marketFollowSortRate?.text = context?.getString(headerData.res)
        if (headerData.tips.isNotEmpty()) {
            this.groupMenu?.marketFollowSortRate?.appendTipSpan(headerData.tips, 8.intDpToPx(), 1)
        }
    }

    /**
     * Stops market-time updates and market-clear pushes. It undoes onClearSelection and is also
     * called from onDestroyView.
     */
    fun onSelectAll() {
        QuoteDataCenter.getInstance().removeMarketTimeListener(this)
        WSApi.unBindMarketClear(marketClearCallback)
    }

    /**
     * True while the two-minute market-clear throttle window is open.
     */
    private var clearThrottled = false
    private var lastClearTimestamp: Long = 0

    /**
     * The push timestamp is in seconds and is multiplied by 1000 for checkMarketStates; for
     * example, 1700000000 becomes 1700000000000 ms. Whether or not any market flipped, the follow
     * list is refetched, unless a 60-second window is already pending.
     */
    override fun onMarketTimeUpdate(marketTime: MarketTimeOuterClass.MarketTime?) {
        if (isResumed && marketTime != null) {
            val nowTimeStamp = marketTime.timestamp * 1000
            checkMarketStates(nowTimeStamp) { anyStatusChanged ->
                if (anyStatusChanged) {
                    notifyStockOrderChanged()
                }
                if (!isRefreshPendingValue()) {
                    setRefreshPending(true)
                    WatchListManager.getInstance().fetchFollowList(null)
                    // refreshRunnable clears the pending flag after 60 × 1000 = 60000 ms.
                    // Market-time pushes during that window skip the fetch.
                    runDelayed(this, 60 * 1000L, refreshRunnable)
                }
            }
        }
    }

    /**
     * Shared with onSubMarketTimeUpdate, so both kinds of market-time push together cause at most
     * one follow-list fetch per 60-second window.
     */
    private var isRefreshPending = false

    /**
     * 在后台比较各市场当前是否在盘中与缓存的状态是否一致，
     * 通过回调返回结果。
     *
     * @param nowTimeStamp 服务器时间（毫秒）
     * @param callback 回调，true 表示至少有一个市场状态发生了变化
     */
    private fun checkMarketStates(
        nowTimeStamp: Long,
        callback: (changed: Boolean) -> Unit
    ) {
        // The comparison runs on the computation executor, and the callback is always posted back
        // to the main thread. The cached states are updated here, so a market flip is reported
        // once per change.
        TaskExecutor.computationExecutor.submit {
            var changed = false
            // Writing values back while iterating is allowed, because ConcurrentHashMap iterators
            // are weakly consistent. For example, a cached US=false with the server time inside
            // trading hours sets US to true and reports a change. The next push in the same state
            // reports none.
            for ((marketKey, cachedInTrading) in marketOpenStates.entries) {
                val currentInTrading = StockMarketUtils.isInTradingHours(nowTimeStamp, marketKey)
                if (cachedInTrading != currentInTrading) {
                    marketOpenStates[marketKey] = currentInTrading
                    changed = true
                }
            }
            TaskExecutor.mainThread.runOnMainThread { callback(changed) }
        }
    }

    /**
     * Ends the refresh window by clearing isRefreshPending. It is kept as one field so that each
     * runDelayed call receives the same function.
     */
    private val refreshRunnable: () -> Unit = {
        setRefreshPending(false)
    }

    /**
     * Subscribes only the rows currently visible on screen, not the whole group.
     */
    override fun startQuoteSubscription() {
        val layoutManager = binding.rvFollows.layoutManager as LinearLayoutManager
        val visibleStart = layoutManager.findFirstVisibleItemPosition()
        val visibleEnd = layoutManager.findLastVisibleItemPosition()
        WatchListManager.getInstance().subscribeStockQuotes(getVisibleCounterIds(visibleStart, visibleEnd))
    }

    /**
     * Column keys come from the account service. onAfterAdapterUpdate assigns them, in order, to
     * the header TextViews.
     */
    override val sortedCounterIds: List<String>
        get() = this.accountService.generalHeaderKeys

    /**
     * Registers for market-time updates and market-clear pushes. This must be paired with
     * onSelectAll, or the fragment stays registered.
     */
    fun onClearSelection() {
        QuoteDataCenter.getInstance().addMarketTimeListener(this)
        WSApi.bindMarketClear(marketClearCallback)
    }

    /**
     * Detaching first lets the caller add the footer to a new parent, because Android refuses to
     * add a view that already has a parent.
     */
    open fun setOnFooterClick(call: ((View) -> Unit)) {
        this.bmpBottomTipsView.removeFromParent()
        call(bmpBottomTipsView)
    }

    /**
     * Splits the ids into options and stocks with isOp, then removes each set from its own
     * subscriber, with this fragment as owner. The item-removal callback calls it with the removed
     * codes. A null or empty list does nothing.
     */
    fun onIdsSelected(ids: List<String>?) {
        if (!ids.isNullOrEmpty()) {
            logService.i("QuoteScribeLog", "StockWatchListFragment unBindWs")
            val optionIds = ArrayList<String>()
            val stockIds = ArrayList<String>()
            ids.forEach {
                if (StockMarketUtils.isOp(it)) {
                    optionIds.add(it)
                } else {
                    stockIds.add(it)
                }
            }
            if (optionIds.isNotEmpty()) {
                QuoteDataCenter.getInstance().unsubscribeOptionListPriceWithOwner(optionIds, optionPriceSubscriber, this)
            }
            if (stockIds.isNotEmpty()) {
                QuoteDataCenter.getInstance().unsubscribeQuoteListWithOwner(stockIds, stockQuoteSubscriber, this)
            }
        }
    }

    /**
     * Resets the footer text. Both the footer and the about view are shown only when VA display is
     * on and the first list of getStockPair holds a Hong Kong counter that is not an index or
     * board.
     */
    open fun onContentRefreshed(isReset: Boolean, dataChanged: Boolean) {
        (this.bmpBottomTipsView as TextView).setText(R.string.watchlist_bmp_tips)
        val hasHK = getStockPair().first?.any { stock ->
            StockMarketUtils.isHkCounter(stock.counter_id) && !StockMarketUtils.isIndexOrBoard(stock.counter_id)
        } ?: false
        this.bmpBottomTipsView.setVisibleOrGone(AppConfigManager.getInstance().isShowVa() && hasHK)
        this.groupMenu?.aboutBmpView?.setVisibleOrGone(AppConfigManager.getInstance().isShowVa() && hasHK)
    }

    private var loading = false

    /**
     * Returns the cached security fields for the stock's counter id, or null for a null stock.
     */
    override fun getItemValue(stock: BaseStock?): GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security? {
        return if (stock == null) null else QuoteDataCenter.getInstance().getCachedStockFields(stock.counter_id)
    }

    /**
     * Collects the non-empty counter ids of allStocks. The HashSet collapses duplicate ids into
     * one entry.
     */
    override fun getSubscribedSymbols(): Set<String> {
        val currentGroup = currentGroup
        logContent("WatchList", "getPbSubQuoteList name:${currentGroup?.name}")
        val allList = HashSet<String>()
        allStocks.forEach {
            if (it.counter_id.isNotEmpty())
                allList.add(it.counter_id)
        }
        return allList
    }

    /**
     * Returns at once when allStocks is empty. Otherwise it requests stock and option data for
     * this group with the given forceRefresh, and the loading flag blocks re-entry while the
     * requests are being issued.
     */
    override fun onDataRefreshRequested(forceRefresh: Boolean) {
        if (loading) {
            return
        }
        loading = true
        if (allStocks.isEmpty()) {
            loading = false
            return
        }
        if (allStocks.isNotEmpty() || forceRefresh) {
            val currentGroup = currentGroup
            WatchListProfileTracker.addChildEvent("watchlist_start", "请求行情数据", currentGroup?.name.toString())
            WatchListManager.getInstance().fetchStockMultiData(groupId, null, null, forceRefresh, null, watchType.showAllData)
            WatchListManager.getInstance().fetchOptionsMultiData(groupId, null, null, forceRefresh, null, watchType.showAllData)
        }
        loading = false
    }

    /**
     * Subclasses can relax this. By default the wealth toggle needs both an open trade state and
     * at least one held stock.
     */
    protected open fun isMenuEnabled(open: Boolean, hasHolding: Boolean): Boolean {
        return open && hasHolding
    }

    /**
     * Rows are rebound after the base class applies the skin, so they pick up the new resources.
     */
    override fun applySkin() {
        super.applySkin()
        this.refreshAdapter()
    }

    /**
     * Builds the sort targets in this order: the last-price column, then the rate column with the
     * header chosen by getHeaderData, then one entry per scrolling header TextView. It finishes by
     * handing the list to listController.
     */
    override fun onAfterAdapterUpdate() {
        val startTime = System.currentTimeMillis()
        val dataMap = WatchHeaderData.mDataMap
        val ids = sortedCounterIds
        var startIndex = 0
        val listTypeData = CopyOnWriteArrayList<WatchListSortController.SortTypeData>()
        val headerData = getHeaderData()

        onHeaderDataUpdated(headerData)
        listTypeData.add(
            WatchListSortController.SortTypeData(
                this.groupMenu?.marketFollowSortLastPrice?.toWeakReference(),
                WatchListHeaderData.HEADER_DATA_LASTDONE,
                false
            )
        )
        listTypeData.add(
            WatchListSortController.SortTypeData(this.groupMenu?.marketFollowSortRate?.toWeakReference(), headerData, false)
        )
        val marginLayoutParams = this.groupMenu?.topView?.layoutParams as ViewGroup.MarginLayoutParams
        val systemWealthWatchList = accountService.signature
        // With the "columns|YES" signature on a small screen the top view starts flush at 0.
        // Otherwise it uses the base class's header margin.
        if (TextUtils.equals(systemWealthWatchList, "columns|YES") && !DensityUtils.isLargeScreen(context)) {
            marginLayoutParams.marginStart = 0
        } else {
            marginLayoutParams.marginStart = BaseWatchListFragment.headerMarginStart()
        }
        this.groupMenu?.topView?.layoutParams = marginLayoutParams
        logContent("测试Fragment显隐", "${this.javaClass.simpleName}_refreshSortLayout_pre:方法耗时:${System.currentTimeMillis() - startTime}")
        measureWithPrefix("测试Fragment显隐", "${this.javaClass.simpleName}_getScrollHeaderGroup:") {
            this.groupMenu?.scrollView?.getChildAt(0)?.let { headerGroup ->
                val viewGroup = headerGroup as ViewGroup
                // Only TextView children use up an id from sortedCounterIds. For example, ids
                // [a,b] and three TextViews tag the first two with a and b and hide the third.
                for (index in 0 until viewGroup.childCount) {
                    val headerItemView = viewGroup.getChildAt(index)
                    if (headerItemView is TextView) {
                        headerItemView.setVisibleOrGone(startIndex < ids.size)
                        if (startIndex < ids.size) {
                            val counterId = ids[startIndex]
                            headerItemView.setTag(R.id.watch_header_data, counterId)
                            val adaptKey = "$counterId|${watchType.group}"
                            // If there is no header data for this key, the view keeps its tag but
                            // gets no sort entry, and the loop moves on. startIndex is still
                            // incremented, so the next view takes the next id.
                            val newHeaderData = dataMap[adaptKey]
                            if (newHeaderData == null) {
                                startIndex++
                                continue
                            }
                            // The short title resource is preferred, with a fallback to the full
                            // one when simpleRes is 0.
                            val newContent = context?.getString(if (newHeaderData.simpleRes == 0) newHeaderData.res else newHeaderData.simpleRes)
                            // The text size is re-fitted only when the title text changes. The fit
                            // uses the option fragment's column width and its minimum and maximum
                            // text sizes.
                            if (!newContent.equals(headerItemView.text.toString())) {
                                val finalSize = ViewHelper.fitTextSize(
                                    OptionWatchListFragment.columnWidth,
                                    newContent ?: "",
                                    OptionWatchListFragment.minTextSize,
                                    OptionWatchListFragment.maxTextSize
                                )
                                headerItemView.text = newContent
                                headerItemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, finalSize)
                                if (newHeaderData.tips.isNotEmpty()) {
                                    headerItemView.appendTipSpan(newHeaderData.tips, 8.intDpToPx(), 1)
                                }
                            }
                            // This cannot be null here, because a missing key already continued
                            // the loop above.
                            val headerData = dataMap[adaptKey]!!
                            listTypeData.add(
                                WatchListSortController.SortTypeData(headerItemView.toWeakReference(), headerData)
                            )
                        }
                        startIndex++
                    }
                }
            }
        }
        measureWithPrefix("测试Fragment显隐", "${this.javaClass.simpleName}_initSortList:") {
            // The list order set above becomes the controller's sort types: last price, then rate,
            // then the scrolling columns.
            this.listController?.setSortTypes(listTypeData)
        }
    }

    /**
     * Lays out the header by account signature and screen size. "zoom|YES" on a small screen sets
     * the zoom end margin, hides the top view and edit button, and makes the header columns 100 dp
     * wide. Every other case sets the columns or default end margin and 80 dp columns. On large
     * screens the end margin is the screen width times 0.75.
     */
    override fun updateMenuState() {
        super.updateMenuState()
        val systemWealthWatchList = accountService.signature
        val isShowRightTabByWealthWatchList: Boolean = TextUtils.equals(systemWealthWatchList, "zoom|YES") && !DensityUtils.isLargeScreen(context)
        if (this.watchType.supportShare()) {
            this.shareHelper?.pause()
        }
        val headerContainer = this.groupMenu?.scrollView?.getChildAt(0)
        val headerLayout = headerContainer as DividerLinearLayout?
        if (isShowRightTabByWealthWatchList) {
            val marginLayoutParams = this.groupMenu?.scrollView?.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.marginEnd = if (DensityUtils.isLargeScreen(context)) (DensityUtils.getScreenWidth(context) * FOLD_SCREEN_MARGIN_RATIO).toInt() else BaseWatchListFragment.zoomMarginEnd()
            this.groupMenu?.scrollView?.layoutParams = marginLayoutParams
            this.groupMenu?.topView?.setVisibleOrGone(false)
            this.groupMenu?.marketFollowMinutesEdit?.setVisibleOrGone(false)
            if (headerLayout != null) {
                for (index in 0 until headerLayout.childCount) {
                    if (headerLayout.getChildAt(index) is TextView) {
                        val headerView = headerLayout.getChildAt(index)
                        headerView?.layoutParams?.width = 100.dpToPx().toInt()
                    }
                }
                headerContainer?.requestLayout()
            }
        } else {
            val marginLayoutParams = this.groupMenu?.scrollView?.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.marginEnd = if (TextUtils.equals(systemWealthWatchList, "columns|YES") && !DensityUtils.isLargeScreen(context)) {
                if (DensityUtils.isLargeScreen(context)) (DensityUtils.getScreenWidth(context) * FOLD_SCREEN_MARGIN_RATIO).toInt() else BaseWatchListFragment.columnsMarginEnd()
            } else {
                if (DensityUtils.isLargeScreen(context)) (DensityUtils.getScreenWidth(context) * FOLD_SCREEN_MARGIN_RATIO).toInt() else BaseWatchListFragment.defaultMarginEnd()
            }
            this.groupMenu?.scrollView?.layoutParams = marginLayoutParams
            // The edit button replaces the top view when the wealth watchlist is enabled, for the
            // "more" and "optional" signatures, and for zoom or columns on a large screen. In
            // every other case the top view is shown and the edit button hidden.
            if (WealthWatchListFlags.wealthWatchListEnabled) {
                groupMenu?.topView?.setVisibleOrGone(false)
                groupMenu?.marketFollowMinutesEdit?.setVisibleOrGone(true)
            } else if (TextUtils.equals(systemWealthWatchList, "more|YES") ||
                TextUtils.equals(systemWealthWatchList, "optional|YES") ||
                TextUtils.equals(systemWealthWatchList, "zoom|YES") && DensityUtils.isLargeScreen(context) ||
                TextUtils.equals(systemWealthWatchList, "columns|YES") && DensityUtils.isLargeScreen(context)
            ) {
                groupMenu?.topView?.setVisibleOrGone(false)
                groupMenu?.marketFollowMinutesEdit?.setVisibleOrGone(true)
            } else {
                groupMenu?.topView?.setVisibleOrGone(true)
                groupMenu?.marketFollowMinutesEdit?.setVisibleOrGone(false)
            }
            if (headerLayout != null) {
                for (index in 0 until headerLayout.childCount) {
                    if (headerLayout.getChildAt(index) is TextView) {
                        val headerView = headerLayout.getChildAt(index)
                        headerView?.layoutParams?.width = 80.dpToPx().toInt()
                    }
                }
                headerContainer?.requestLayout()
            }
        }
        // The edit button is 68 dp wide on large screens and 56 dp wide otherwise, whichever
        // branch ran above.
        if (DensityUtils.isLargeScreen(context)) {
            this.groupMenu?.marketFollowMinutesEdit?.layoutParams?.width = 68.dpToPx().toInt()
        } else {
            this.groupMenu?.marketFollowMinutesEdit?.layoutParams?.width = 56.dpToPx().toInt()
        }
    }

    override fun onReset() {
        // Requests data with the base class's default forceRefresh value.
        onDataRefreshRequested()
    }

    fun isRefreshPendingValue(): Boolean {
        return this.isRefreshPending
    }

    /**
     * Pushes are ignored while the fragment is not visible to the user. Otherwise the row is
     * redrawn and a re-sort is allowed.
     */
    override fun onQuoteUpdated(counterId: String?) {
        val stockGroup = currentGroup
        logContent("测试行情推送", "group:${stockGroup?.name},counterId:$counterId")
        if (!isVisibleToUser()) {
            return
        }
        updateItem(counterId)
    }

    /**
     * The sort state is restored before onAfterAdapterUpdate rebuilds the header sort types.
     */
    override fun onListUpdated() {
        updateMenuState2()
        refreshExtraMenu()
        listController?.restoreSortState()
        onAfterAdapterUpdate()
    }

    /**
     * The opposite of onIdsSelected: it adds each id to the option or stock subscriber, with this
     * fragment as owner, and logs both id lists.
     */
    fun onIdsDeselected(ids: List<String>?) {
        if (!ids.isNullOrEmpty()) {
            val optionIds = ArrayList<String>()
            val stockIds = ArrayList<String>()
            ids.forEach {
                if (StockMarketUtils.isOp(it)) {
                    optionIds.add(it)
                } else {
                    stockIds.add(it)
                }
            }
            if (optionIds.isNotEmpty()) {
                QuoteDataCenter.getInstance().subscribeOptionListPriceWithOwner(optionIds, optionPriceSubscriber, this)
            }
            if (stockIds.isNotEmpty()) {
                QuoteDataCenter.getInstance().subscribeQuoteListWithOwner(stockIds, stockQuoteSubscriber, this)
            }
            logContent("WatchList", "onReceiveData stock:${stockIds.joinListWithComma()},options:${optionIds.joinListWithComma()}")
        }
    }

    fun setRefreshPending(isRefreshPending: Boolean) {
        this.isRefreshPending = isRefreshPending
    }

    /**
     * An empty argument falls back to the stored stocks of the current group. The refresh callback
     * relies on this by passing emptyList().
     */
    override fun onStocksUpdated(stockList: List<BaseStock>) {
        val stocks: List<BaseStock> = stockList.ifEmpty { WatchListManager.getInstance().getGroupStocks(currentGroup) }
        allStocks.replaceCollectionContents(stocks)
    }

    override fun getExtraHeaderView(): View? {
        // groupMenu stays null until this runs. Until then, every groupMenu access in this class
        // is a null-tolerant call and does nothing.
        this.groupMenu = AllTabMenuView(this.binding.root as ViewGroup)
        return this.groupMenu?.contentView
    }

    override fun initViews() {
        super.initViews()
        // This registration is undone in onDestroyView.
        WatchListManager.getInstance().registerFollowMultiCallback(this, this.groupChangeListener)
        if (this.watchType.supportShare()) {
            // The share view reads its group from currentGroup, and its arrow, root, title and
            // icon views from groupMenu each time it asks for them.
            this.shareHelper = this.stockListBridge.createStockListView(this, object : StockGroupView {
                override fun hide() {
                }

                override fun bind(group: StockGroup?) {
                }

                override fun getArrowView(): ImageView? {
                    return this@StockWatchListFragment.groupMenu?.followShareListNotImage
                }

                override fun getRootView(): View? {
                    return this@StockWatchListFragment.groupMenu?.followShareListLayout
                }

                override fun getGroup(): StockGroup? {
                    return this@StockWatchListFragment.currentGroup
                }

                override fun getTitleView(): TextView? {
                    return this@StockWatchListFragment.groupMenu?.followShareListText
                }

                override fun getIconView(): ImageView? {
                    return this@StockWatchListFragment.groupMenu?.followShareListImage
                }
            }
            )
        }
    }

    /**
     * Rebinds the row from displayStocks[position] with the adapter's isPortAiMode flag. Positions
     * past the end of displayStocks are ignored. Subclasses may override this.
     */
    open fun updateItemView(viewHolder: RecyclerView.ViewHolder, position: Int, baseStock: BaseStock?, stockGroup: StockGroup?) {
        if (displayStocks.isNotEmpty() && displayStocks.size > position) {
            val itemBinding = DataBindingUtil.getBinding<ItemStockWatchlistBinding>(viewHolder.itemView)
            System.currentTimeMillis()
            itemBinding?.group?.bindData(this.displayStocks[position], (adapter as BaseScrollListAdapter<*>).isPortAiMode, false)
        }
    }

    fun needsQuoteRefresh(): Boolean {
        return true
    }

    /**
     * Undoes the market listener binding, the sync listener registration and the share helper.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.onSelectAll()
        WatchListManager.getInstance().unregisterFollowMultiCallback(this, groupChangeListener)
        this.shareHelper?.destroy()
    }

    /**
     * Runs the interface's default handling first. It then shares the 60-second refetch window
     * with onMarketTimeUpdate, but without comparing market states.
     */
    override fun onSubMarketTimeUpdate(subMarket: String?, marketTime: QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime?) {
        super<MarketTimeListener>.onSubMarketTimeUpdate(subMarket, marketTime)
        if (isResumed && !isRefreshPending) {
            isRefreshPending = true
            WatchListManager.getInstance().fetchFollowList(null)
            runDelayed(this, 60 * 1000L, refreshRunnable)
        }
    }

    override fun initExtraViews() {
        context?.run {
            val unCheckDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_watchlist_wealth_unselect)!!
            val checkDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_watchlist_wealth_select)!!
            val selectDrawable = ShapeDrawables.createStateDrawable(unCheckDrawable, checkDrawable, ShapeDrawables.ViewState.SELECT)
            groupMenu?.marketFollowWealthVisible?.setImageDrawable(selectDrawable)
        }
        this.groupMenu?.marketFollowWealthVisible?.isSelected = WealthWatchListFlags.wealthWatchListCached
        // A tap flips the cached wealth flag, then recomputes the toggle's visibility and selected
        // state before rebinding the rows.
        this.groupMenu?.marketFollowWealthVisible?.setOnClickListener { view ->

            WealthWatchListFlags.wealthWatchListCached = !WealthWatchListFlags.wealthWatchListCached

            updateMenuState2()

            refreshAdapter()

            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        this.groupMenu?.marketFollowIconContainer?.setOnClickListener { view ->
            ARouter.getInstance().build(RouterPaths2.AccountPaths.MINE_WATCHLIST_SETTING).navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        val headerScrollView: SyncHorizontalScrollView? = this.groupMenu?.scrollView
        if (headerScrollView != null) {
            // Registered so that scrolling the header columns and scrolling the row columns stay
            // in step.
            this.scrollHelper.addScroll(headerScrollView)
        }
        val watchListActions = adapter as BaseScrollListAdapter<*>

        // A header tap during a re-sort only rebinds the rows. Otherwise it makes the tapped
        // header the sort key and starts a sort. The revoke-sort footer is shown only while a sort
        // is active, and the divider only when none is.
        watchListActions.setHeaderDataCall {
            LbTrackerManager.reportInteractionWithValue("10000", 18, context?.getString(it.res))
            if (this.listController?.isResorting == true) {
                this.refreshAdapter()
            } else {
                this.listController?.setSortHeader(it)
                this.listController?.startSort(true)
            }
            this.groupMenu?.footerView?.setBackgroundResource(skin.support.content.res.SkinCompatResources.getTargetResId(context, R.drawable.bg_btn_revoke_sort))
            groupMenu?.footerView?.let { revokeView ->
                (revokeView as TextView).setTextColor(skin.support.content.res.SkinCompatResources.getColor(context, R.color.common_color_new_brand))
            }
            this.groupMenu?.footerView?.setVisibleOrGone(this.listController?.hasActiveSort() ?: false)
            this.groupMenu?.dividerView?.setVisibleOrGone(!(this.listController?.hasActiveSort() ?: false))
            onHeaderDataUpdated(it)
        }
        // Ignored when the list is empty or a sort is running. The item is moved by adjacent
        // swaps: swap=1, current=3 swaps (1,2) and then (2,3), so the item lands at 3. swap=3,
        // current=1 swaps (3,2) and then (2,1).
        watchListActions.setMoveCall { swap: Int, current: Int ->
            if (CollectionUtils.isEmpty(displayStocks)) return@setMoveCall
            if (listController?.isSorting() == true) {
                return@setMoveCall
            }
            if (swap < current) {
                for (i in swap until current) {
                    Collections.swap(displayStocks, i, i + 1)
                }
            } else {
                for (i in swap downTo current + 1) {
                    Collections.swap(displayStocks, i, i - 1)
                }
            }
            this@StockWatchListFragment.notifyStockOrderChanged()
        }

        // Reloads allStocks from the group, clears any sort and forces an adapter refresh.
        watchListActions.setRefreshCall {
            onStocksUpdated(emptyList())
            this@StockWatchListFragment.listController?.resetSort()
            this.refreshAdapter(true)
        }
        (adapter as ScrollCallbackHolder).setScrollCall { position: Int ->
            headerScrollView?.syncScroll(position)
        }
        // Removed codes are unsubscribed from quotes. When the list becomes empty, updateMenuState
        // runs again.
        watchListActions.setOnItemsRemoved { removeCodes: Array<String> ->
            if (removeCodes.isNotEmpty()) {
                val changeIds = ArrayList<String>(removeCodes.size)
                for (i in removeCodes.indices) {
                    changeIds.add(removeCodes[i])
                }
                onIdsSelected(changeIds)
            }
            if (allStocks.isEmpty()) {
                updateMenuState()
            }
        }

        // Created after all the callbacks are wired. Until this point, the controller calls above
        // do nothing.
        this.listController = StockFieldSort(this.watchType)
    }

    /**
     * Picks the rate column's header. If the controller's key list holds the stored key as its
     * first entry and has more than one entry, the second key is used instead; for example, [K,X]
     * with K stored gives X. A missing key is replaced by the controller's fallback and saved as
     * "$key|normal". The result is the map entry "$key|$group", or HEADER_DATA_QUOTE_CHANGE if
     * there is none.
     */
    private fun getHeaderData(): WatchListHeaderData {
        var headerKey = WatchlistPreferences.getStockHeaderData()
        if (headerKey.isNullOrEmpty()) {
            headerKey = WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE.key
        }
        val headerDataList = this.listController?.getHeaderDataList()
        if (headerDataList != null && headerDataList.contains(headerKey)) {
            if (headerDataList.isNotEmpty() && headerDataList[0] == headerKey && headerDataList.size > 1) {
                headerKey = headerDataList[1]
            }
        } else {
            headerKey = this.listController?.getFallbackSortKey()
            WatchlistPreferences.setStockHeaderData(headerKey)
            WatchlistPreferences.setFollowMultiSort("$headerKey|normal")
        }
        val group = this.watchType.group
        val headerTmpMap = WatchHeaderData.mDataMap
        if (headerTmpMap.containsKey("$headerKey|$group")) {
            return headerTmpMap["$headerKey|$group"]!!
        }
        return WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE
    }
}
