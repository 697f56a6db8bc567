/*
 * Shows a watch list of option contracts with a sortable, sideways-scrolling header and keeps each
 * visible row's quote current. Stocks land in allStocks through onStocksUpdated, the options
 * adapter shows displayStocks, and pushed prices arrive in onReceiveData. onReceiveData merges
 * each price into the option fields cached in QuoteDataCenter and rebinds only that counter's row.
 * Header columns are rebuilt in onAfterAdapterUpdate and handed to listController as SortTypeData
 * entries. listController is assigned in initExtraViews, and every ?. call on it is skipped while
 * it is null. A watch-list sync listener and a market-clear websocket callback set off refreshes,
 * and isRefreshing stops onDataRefreshRequested from running inside itself.
 */
package com.melritec.watchlist.ui.fragment

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.android.libui.linearlayout.DividerLinearLayout
import com.melritec.android.mdaccount.export.entity.WatchHeaderData
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.android.mdmarket.export.router.MarketQuoteService
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.kotlin.extends_.appendTipSpan
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.joinListWithComma
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.kotlin.extends_.runDelayed
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber
import com.melritec.common.quoteCenter.util.QuoteMapper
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
import com.melritec.watchlist.ui.fragment.adapter.OptionsWatchListAdapter
import com.melritec.watchlist.ui.fragment.adapter.ScrollCallbackHolder
import com.melritec.watchlist.ui.fragment.adapter.BaseScrollListAdapter
import com.melritec.watchlist.ui.fragment.adapter.WatchListActions
import com.melritec.watchlist.ui.fragment.sort.OptionFieldSort
import com.melritec.watchlist.ui.fragment.sort.WatchListSortController
import com.melritec.watchlist.ui.fragment.sort.WatchListSortController.SortTypeData
import com.melritec.watchlist.ui.widget.menu.AllTabMenuView
import com.melritec.watchlist.utils.WatchListManager
import com.melritec.watchlist.utils.WealthWatchListFlags
import global.melritec.libpierui.adapter.BaseBindingAdapter
import java.util.Collections
import lb.push.quote.gateway.QuoteOptionListPriceOuterClass.QuoteOptionListPrice
import lb.quote.gateway.MarketClearOuterClass
import lb.quote.gateway.OptionFieldsResponseOuterClass.OptionFieldsResponse
import com.alibaba.android.arouter.launcher.ARouter
import skin.support.content.res.SkinCompatResources
import helper.ViewHelper
import unnamed.setVisibleOrGone
import unnamed.toWeakReference
import app.watchlist.prefs.WatchlistPreferences
import app.watchlist.WatchlistSyncListener
import app.watchlist.WatchlistType

/**
 * Acts as the subscriber for option list price pushes and is passed as both owner and subscriber
 * when ids are subscribed or unsubscribed.
 */
@BindEventBus
open class OptionWatchListFragment : BaseWatchListFragment<OptionFieldsResponse.Security>(), QuoteSubscriber<QuoteOptionListPrice> {

    companion object {
        /**
         * Fraction of screen width used as the spacer's end margin on large screens; a
         * 1000-pixel-wide screen gives 750.
         */
        const val SCREEN_WIDTH_RATIO = 0.75f

        /**
         * Header column width in pixels, converted from 80 dp once; fitTextSize shrinks column
         * titles to fit it.
         */
        val columnWidth = intDpToPx(80)
        /**
         * Header title size bounds in pixels, from 8 sp to 12 sp, passed to fitTextSize in
         * initNormalHead.
         */
        val minTextSize = intSpToPx(8)
        val maxTextSize = intSpToPx(12)

    }

    /**
     * Set while onDataRefreshRequested starts its fetches and cleared on both of its exits, so a
     * call made during that window returns at once.
     */
    private var isRefreshing = false // 防止重复加载
    /**
     * Timestamp of the last market-clear message acted on; a later message with the same timestamp
     * is ignored until this is reset to 0 two minutes later.
     */
    private var lastMarketClearTimestamp = 0L
    /**
     * Stays true for 120 seconds after a handled market-clear warning, and any warning in that
     * window is dropped.
     */
    private var isRefreshDelayed = false
    private val volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    /**
     * Receives watch list sync events; only syncGroup, syncCounters and clearAll change anything
     * in this fragment.
     */
    private val watchListCallback2 = object : WatchlistSyncListener {
        override fun syncStocks(ids: List<String>, type: WatchlistType) {
            if (type == WatchlistType.OPTIONS) {
                return
            }
        }

        override fun syncGroup(groupId: String, type: WatchlistType) {
            // Drops the event while the fragment is not added or not resumed, for group id "-12",
            // and for a non-empty id naming another group; an empty id counts as matching this
            // group.
            if (!isAdded || !isResumed
                || (groupId == "-12")
                || (groupId.isNotEmpty() && this@OptionWatchListFragment.groupId != groupId)) return
            if (type == WatchlistType.OPTIONS) refreshAdapter()
        }

        override fun syncCounters(type: WatchlistType, counterIds: MutableList<String>?) {
            // Only option-type events rebind the visible rows of the listed counters.
            if (type != WatchlistType.OPTIONS) return
            refreshItemsForCounters(counterIds)
        }

        override fun clearAll() {
            // Runs only while the fragment is added, shown and visible to the user.
            if (!isAdded || isHidden || !isVisibleToUser()) return
            // Reads each stock's "adr" field, drops nulls, and subscribes those ids to option list
            // price pushes through onIdsDeselected, then restarts the visible-range subscription.
            onIdsDeselected(allStocks.mapNotNull { WatchListManager.instance.getWatchFieldValue(it.counter_id, "adr", null)?.toString() })
            startQuoteSubscription()
        }
    }

    private val marketClearCallback = object : IWSCallBack<MarketClearOuterClass.MarketClear> {
        override fun onWSReceived(data: MarketClearOuterClass.MarketClear?) {
            LogUtils2.log("DynamicStockDetailActivity", "onWSReceived(MarketClearOuterClass.MarketClear data) $data")

            // A null push is ignored.
            if (null == data) return

            /**
             * 当前错误的状态
             */
            val tradeStatus = data.tradeStatus
            // Acts only on a warning trade status, outside the cooldown, and for a timestamp not
            // already handled.
            if (isRefreshDelayed || !StockMarketUtils.isWarningStatus(tradeStatus) ||
                lastMarketClearTimestamp == data.timestamp
            ) return

            isRefreshDelayed = true
            // Opens a 120 000 ms cooldown; the delayed block clears the flag when it ends.
            runDelayed(this@OptionWatchListFragment, 120_000L) { isRefreshDelayed = false }
            // Whole seconds from 1 to 20: Math.random() lies in [0, 1), so times 20 plus 1 lies in
            // [1, 21), and truncation gives 1..20.
            val delay2 = (Math.random() * 20 + 1).toInt()
            lastMarketClearTimestamp = data.timestamp

            (ARouter.getInstance().build("/market/quote/service").navigation() as MarketQuoteService).requestMarketTime(data.market)
            // After two minutes the remembered timestamp is cleared, so the same timestamp can be
            // handled again.
            TaskExecutor.poolFactory.postDelayed({ lastMarketClearTimestamp = 0 }, 120_000L)
            TaskExecutor.poolFactory.postDelayed({
            }, (delay2 * 1000).toLong())
        }
    }


    //给fragment增加一个xml resource布局名称 在xml文件里实现实际的布局
    override val layoutResource: Int
        get() = R.layout.watchlist_menu_all_tab

    /**
     * Its group part forms header lookup keys of the form "key|group".
     */
    override val watchType: WatchType
        get() = WatchType.TYPE_OPTION

    /**
     * True when no option fields are cached or this fragment's group is not the follow group
     * stored in WatchlistPreferences.
     */
    val isSearchMode: Boolean
        get() = QuoteDataCenter.getInstance().optionFieldsCacheSize == 0 || groupId != WatchlistPreferences.getFollowGroupId()

    override fun createAdapter(): BaseBindingAdapter<out ViewDataBinding, BaseStock> {
        // Builds the options adapter from the current group, both stock lists, the shared scroll
        // helper and the child fragment manager.
        return OptionsWatchListAdapter(
            currentGroup,
            displayStocks,
            scrollHelper,
            allStocks,
            childFragmentManager
        )
    }

    override fun getExtraHeaderView(): View? {
        val root = binding.root as ViewGroup
        // Also stores the menu in groupMenu, which every later header update reads through safe
        // calls.
        groupMenu = AllTabMenuView(root)
        return (groupMenu as AllTabMenuView).headerView
    }

    override fun getSubscriberContext(): Context? = context

    override fun getItemValue(stock: BaseStock?): OptionFieldsResponse.Security? {
        // Returns the cached option fields for the stock's counter id, or null for a null stock.
        return if (stock == null) null else QuoteDataCenter.getInstance().getCachedOptionFields(stock.counter_id)
    }

    override fun onReceiveData(t: QuoteOptionListPrice?) {
        logContent("测试期权推送", "onReceiveData")
        val counterId = t?.counterId
        val security = QuoteDataCenter.getInstance().getCachedOptionFields(counterId)
        if (security != null) {
            // A price is merged only when fields for that counter are already cached; the merged
            // security updates the sample timeshare and then replaces the cache entry.
            val security = QuoteMapper.mergeOptionPrice(t, security)
            QuoteDataCenter.getInstance().updateSampleTimeshareFromOption(security)
            QuoteDataCenter.getInstance().cacheOptionFields(security)
        }
        // The row is not rebound when the push has no lastDone, because a true result from the
        // lambda stops the refresh; a null push gives a null id and is dropped the same way.
        refreshItemByCounterId(counterId) { t?.lastDone.isNullOrEmpty() }
    }


    /**
     * Subscription lifecycle hooks do nothing here.
     */
    override fun onUnSubscribe() = Unit
    override fun onSubscribe() = Unit

    fun onHeaderDataUpdated(data: WatchListHeaderData) {
        // Shows the chosen header's title in the sort-rate label.
        groupMenu?.marketFollowSortRate?.text = context?.getString(data.res)
    }

    override fun onPrepareLayout() {
        // Sets up the empty-list view with the skinned empty image and message, and hides its
        // create-list button.
        emptyView.ivDataEmpty.setImageResource(
            SkinCompatResources.getTargetResId(
                context, R.mipmap.common_list_empty
            )
        )
        emptyView.tvDataEmpty.setText(R.string.market_follow_list_empty)
        emptyView.tvCreateStockList.visibility = View.GONE
    }

    /**
     * 绑定收市推送
     **/
    fun onRefreshRequestedBind() {
        WSApi.bindMarketClear(marketClearCallback)
    }

    /**
     * 解绑收市推送
     **/
    fun onSelectAll() {
        WSApi.unBindMarketClear(marketClearCallback)
    }

    override fun accept(cmdCode: Int): Boolean {
        // Returns true only for command code 107.
        return cmdCode == 107
    }

    fun isQuotePushEnabled(): Boolean {
        return true
    }

    override fun onStocksUpdated(stockList: List<BaseStock>) {
        // An empty list falls back to the current group's stocks from WatchListManager; allStocks
        // keeps its identity and only its contents are replaced.
        val list = if (stockList.isEmpty()) {
            WatchListManager.instance.getGroupStocks(currentGroup)
        } else {
            stockList
        }
        allStocks.replaceListContents(list)
    }

    override fun updateMenuState() {
        super.updateMenuState()
        // The account signature holds the header mode string, which is compared against
        // "zoom|YES", "columns|YES" and "more|YES".
        val watchListScrollEnabled = accountService.signature
        /**
         * 是否开启横向滚动
         */
        val scrollEnabled = TextUtils.equals(watchListScrollEnabled, "zoom|YES")
                && !DensityUtils.isLargeScreen(context)
        /**
         * 财富自选中到跟随交易间隔控件
         */
        groupMenu?.scrollSpace2?.setVisibleOrGone(!WealthWatchListFlags.wealthWatchListEnabled)
        /**
         * 删除按钮与跟随交易间隔控件
         */
        groupMenu?.emptySpaceView?.setVisibleOrGone(WealthWatchListFlags.wealthWatchListEnabled)
        /**
         * 财富自选按钮在此隐藏
         */
        groupMenu?.marketFollowWealthVisible?.setVisibleOrGone(false)
        /** 标题左边布局 */
        val linearLayout0 = groupMenu?.scrollView?.getChildAt(0) as DividerLinearLayout
        // Zoom mode, which applies only on non-large screens, uses zoomMarginEnd for the spacer,
        // hides both spacer views and widens text columns.
        if (scrollEnabled) {
            (groupMenu?.scrollSpace1?.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = if (DensityUtils.isLargeScreen(context)) {
                    (DensityUtils.screenWidth(binding.root.context) * SCREEN_WIDTH_RATIO).toInt()
                } else {
                    BaseWatchListFragment.zoomMarginEnd()
                }
                groupMenu?.scrollSpace1?.layoutParams = this
            }
            groupMenu?.scrollSpace2?.setVisibleOrGone(false)
            groupMenu?.emptySpaceView?.setVisibleOrGone(false)
            // Only TextView children of the header's first scroll child get the 100 dp width;
            // other children keep theirs.
            for (i in 0 until linearLayout0.childCount) {
                if (linearLayout0.getChildAt(i) is TextView) {
                    linearLayout0.getChildAt(i)?.layoutParams?.width = intDpToPx(100).toInt()
                }
            }
        } else {
            (groupMenu?.scrollSpace1?.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Outside zoom mode the spacer end margin is 75% of screen width on large screens.
                // Otherwise it is columnsMarginEnd in columns mode and defaultMarginEnd in any
                // other mode.
                if (TextUtils.equals(
                        watchListScrollEnabled,
                        "columns|YES"
                    ) && !DensityUtils.isLargeScreen(context)
                ) {
                    marginEnd = if (DensityUtils.isLargeScreen(context)) {
                        (DensityUtils.screenWidth(binding.root.context) * SCREEN_WIDTH_RATIO).toInt()
                    } else {
                        BaseWatchListFragment.columnsMarginEnd()
                    }
                } else {
                    marginEnd = if (DensityUtils.isLargeScreen(context)) {
                        (DensityUtils.screenWidth(binding.root.context) * SCREEN_WIDTH_RATIO).toInt()
                    } else {
                        BaseWatchListFragment.defaultMarginEnd()
                    }
                }
                groupMenu?.scrollSpace1?.layoutParams = this
            }
            // The wealth flag or "more|YES" shows the empty space view and hides scrollSpace2; any
            // other case does the reverse.
            if (WealthWatchListFlags.wealthWatchListEnabled) {
                // 财富自选隐藏间隔空位
                groupMenu?.scrollSpace2?.setVisibleOrGone(false)
                groupMenu?.emptySpaceView?.setVisibleOrGone(true)
            } else if(TextUtils.equals(watchListScrollEnabled, "more|YES")){
                groupMenu?.scrollSpace2?.setVisibleOrGone(false)
                groupMenu?.emptySpaceView?.setVisibleOrGone(true)
            } else {
                groupMenu?.scrollSpace2?.setVisibleOrGone(true)
                groupMenu?.emptySpaceView?.setVisibleOrGone(false)
            }
            for (i in 0 until linearLayout0.childCount) {
                if (linearLayout0.getChildAt(i) is TextView) {
                    // Text columns go back to 80 dp, the same width as columnWidth.
                    linearLayout0.getChildAt(i)?.layoutParams?.width = intDpToPx(80).toInt()
                }
            }
        }
        // Applied after both branches, so the empty space view is 68 dp on large screens and 56 dp
        // elsewhere in every mode.
        if (DensityUtils.isLargeScreen(context)) {
            groupMenu?.emptySpaceView?.layoutParams?.width = intDpToPx(68).toInt()
        } else {
            groupMenu?.emptySpaceView?.layoutParams?.width = intDpToPx(56).toInt()
        }
    }

    override fun refreshWidgetStatus() {
        super.refreshWidgetStatus()
        // Rebuilds header columns, then updates the wealth button, and restores the sort state
        // only after the new sort types are registered.
        onAfterAdapterUpdate()
        refreshPlaceholder()
        updateSelectState()

        listController?.restoreSortState()
    }


    /**
     * 取消订阅这些标的的期权推送
     **/
    fun onIdsSelected(ids: List<String>?) {
        // Null or empty input returns before anything is logged; the fragment is passed as owner
        // and subscriber.
        if (ids.isNullOrEmpty()) return
        volcengineService.i("QuoteScribeLog", "OptionWatchListFragment unBindWs")
        QuoteDataCenter.getInstance().unsubscribeOptionListPriceWithOwner(ids, this, this)
    }

    /**
     * 订阅这些标的的期权推送
     **/
    fun onIdsDeselected(ids: List<String>?) {
        // Null or empty input returns early; the comma-joined ids are logged before subscribing.
        if (ids.isNullOrEmpty()) return
        logContent("测试绑定推送", "options:${ids.joinListWithComma()}")
        QuoteDataCenter.getInstance().subscribeOptionListPriceWithOwner(ids, this, this)
    }

    override fun initViews() {
        super.initViews()
        // Registers the sync listener with this fragment as its owner.
        WatchListManager.instance.registerFollowMultiCallback(this, watchListCallback2)
    }

    override fun initExtraViews() {
        context?.let {
            val unspread = ContextCompat.getDrawable(it, R.mipmap.ic_watchlist_wealth_unselect)!!
            val spread2 = ContextCompat.getDrawable(it, R.mipmap.ic_watchlist_wealth_select)!!
            // The button image switches between the unselected and selected icons with the view's
            // selected state.
            val drawable = ShapeDrawables.createStateDrawable(
                unspread,
                spread2,
                ShapeDrawables.ViewState.SELECT
            )
            groupMenu?.marketFollowWealthVisible?.setImageDrawable(drawable)
        }

        // The button starts from the cached wealth flag.
        groupMenu?.marketFollowWealthVisible?.isSelected = WealthWatchListFlags.wealthWatchListCached

        groupMenu?.marketFollowWealthVisible?.setOnClickListener { //选中现在是财富自选
            // Each click flips the cached flag, refreshes the button and asks for new data.
            WealthWatchListFlags.wealthWatchListCached = !WealthWatchListFlags.wealthWatchListCached
            updateSelectState()
            onDataRefreshRequested()
        }



        /**
         * 添加报价区域滚动监听
         */
        val scroll = groupMenu?.scrollView
        // Registers the header scroll view with scrollHelper, so it scrolls with the rows.
        scroll?.let { scrollHelper.addScroll(it) }

        /** 点击排序表头 */
        (adapter as WatchListActions).setHeaderDataCall { headerData ->
            LbTrackerManager.reportBehaviorWithDetail(
                "10000",
                18,
                context?.getString(headerData.res)
            )
            // A header tap reports the event and passes the header to the sort controller.
            this@OptionWatchListFragment.listController?.setSortHeader(headerData)
            groupMenu?.bottomView?.setBackgroundResource(SkinCompatResources.getTargetResId(context,
                R.drawable.bg_btn_revoke_sort))
            (groupMenu?.bottomView as TextView?)?.setTextColor(SkinCompatResources.getColor(
                context,
                R.color.common_color_new_brand
            ))
            // The revoke-sort button is shown and the divider hidden exactly when a sort is
            // active; with no controller, neither button appears and the divider stays.
            groupMenu?.bottomView?.setVisibleOrGone(this@OptionWatchListFragment.listController?.hasActiveSort()
                ?: false)
            groupMenu?.dividerView?.setVisibleOrGone(!(this@OptionWatchListFragment.listController?.hasActiveSort()
                ?: false))
            groupMenu?.marketFollowSortRate?.text = context?.getString(headerData.res)
            // Marks the current group on the controller after the sort header changes.
            listController?.setCurrentGroup(true)
        }
        /** 拖动排序后交换位置并刷新 */
        (adapter as WatchListActions).setMoveCall { from, to ->
            if (!CollectionUtils.isEmpty(displayStocks)) {
                // Drag moves are ignored while a sort is active.
                if (listController?.isSorting() == true) {
                    return@setMoveCall
                }
                // Moves one item by adjacent swaps; for [A,B,C,D] with from 1 and to 3, the swaps
                // give [A,C,B,D] and then [A,C,D,B].
                if (from < to) {
                    var i = from
                    while (i < to) {
                        Collections.swap(displayStocks, i, i + 1)
                        i++
                    }
                } else {
                    // Moving upward, from 3 to 1 on [A,B,C,D], the swaps give [A,B,D,C] and then
                    // [A,D,B,C].
                    var i2 = from
                    while (i2 >= to + 1) {
                        Collections.swap(displayStocks, i2, i2 - 1)
                        i2--
                    }
                }
                notifyStockOrderChanged()
            }
        }

        /** 展开列表内容滚动与头部滚动同步回调*/
        (adapter as ScrollCallbackHolder).setScrollCall { dx -> scroll?.syncScroll(dx) }

        /** 删除回调 */
        (adapter as BaseScrollListAdapter<*>).setOnItemsRemoved { removedCounterArray ->

            if (removedCounterArray.isNotEmpty()) {
                // Removed counter ids are copied into a list and unsubscribed from option pushes
                // through onIdsSelected.
                val list = mutableListOf<String>()
                for (obj in removedCounterArray) {
                    list.add(obj)
                }
                onIdsSelected(list)
            }

            //如果全部删除了 也更改头部UI
            if (allStocks.isEmpty()) {
                // The header is reset once every stock has been removed.
                updateMenuState()
            }
        }

        /** 如果自选列表为空,列表更新并且请求最新数据 */
        (adapter as WatchListActions).setRefreshCall {
            // An empty list makes onStocksUpdated reload the group's stocks, and the displayed
            // list is synced before new data is fetched.
            onStocksUpdated(emptyList())
            syncDisplayStocks()
            onDataRefreshRequested()
        }

        // Sort controller for option fields; until this runs, the ?. calls on listController do
        // nothing.
        listController = OptionFieldSort(watchType)
    }


    /**
     * Picks the header for the rate column from the saved options header key, or the quote-change
     * key when none is saved.
     */
    private fun resolveHeaderData(): WatchListHeaderData {
        val preferences = WatchlistPreferences
        val sortKey = preferences.getOptionsHeaderData()?.takeIf { it.isNotEmpty() }
            ?: WatchListHeaderData.HEADER_DATA_OPTIONS_QUOTE_CHANGE.key
        val models = listController?.getHeaderDataList()
        val current = if (models != null && models.contains(sortKey)) {
            // When the saved key is first in the controller's list and more entries exist, the
            // second is used; [X,Y,Z] with X saved gives Y, and with Z saved gives Z.
            if (models.isNotEmpty() && models[0] == sortKey && models.size > 1) {
                models[1]
            } else {
                sortKey
            }
        } else {
            // An unknown key or missing controller stores the controller's fallback as the header
            // and saves "fallback|normal" as the multi-sort.
            val fallback = listController?.getFallbackSortKey()
            preferences.setOptionsHeaderData(fallback)
            preferences.setFollowOptionsMultiSort("$fallback|normal")
            fallback
        }

        val sort = "$current|${watchType.group}"
        // A key with no entry in mDataMap gives the quote-change header.
        return if (WatchHeaderData.mDataMap.containsKey(sort)) {
            WatchHeaderData.mDataMap[sort]!!
        } else {
            WatchListHeaderData.HEADER_DATA_OPTIONS_QUOTE_CHANGE
        }
    }

    override fun onAfterAdapterUpdate() {
        // Builds the sort types in order: the last-price column, then the rate column, then one
        // entry per labelled scroll column. It hands the finished list to the controller.
        val dataMap: Map<String, WatchListHeaderData> = WatchHeaderData.mDataMap
        val likeIds = sortedCounterIds
        val typeList = ArrayList<SortTypeData>()
        val data = initHead()
        initAllHead(typeList, data)
        initNormalHead(likeIds, dataMap, typeList)
        listController?.setSortTypes(typeList)
    }

    private fun initHead(): WatchListHeaderData {
        // 这个是行情的默认值
        val data = resolveHeaderData()
        // Also writes the resolved header's title into the rate label.
        groupMenu?.marketFollowSortRate?.text = getString(data.res)
        return data
    }

    /**
     * 初始化全部列表数据
     */
    private fun initAllHead(typeList: ArrayList<SortTypeData>, data: WatchListHeaderData) {
        // Both fixed columns hold their views through weak references; only the rate column's
        // header varies.
        val lastDone = groupMenu?.marketFollowSortLastPrice?.toWeakReference()
        typeList.add(
            SortTypeData(
                lastDone,
                WatchListHeaderData.HEADER_DATA_OPTIONS_LASTDONE,
                false
            )
        )

        val rate = groupMenu?.marketFollowSortRate?.toWeakReference()
        typeList.add(
            SortTypeData(
                rate,
                data,
                false
            )
        )

        val linearLayoutScrollSpace =
            groupMenu?.scrollSpace2?.layoutParams as ViewGroup.MarginLayoutParams
        // In columns mode on small screens scrollSpace2 has no start margin; otherwise it uses
        // headerMarginStart.
        if (TextUtils.equals(accountService.signature, "columns|YES")
            && !DensityUtils.isLargeScreen(context)
        ) {
            linearLayoutScrollSpace.marginStart = 0
        } else {
            linearLayoutScrollSpace.marginStart = BaseWatchListFragment.headerMarginStart()
        }
        groupMenu?.scrollSpace2?.layoutParams = linearLayoutScrollSpace
    }

    /**
     * 初始化非全部列表数据
     */

    private fun initNormalHead(
        likeIds: List<String>,
        dataMap: Map<String, WatchListHeaderData>,
        typeList: ArrayList<SortTypeData>
    ) {

        // Walks the TextView children of the header's scroll row; count advances only for
        // TextViews and indexes likeIds.
        val linearLayout1 = groupMenu?.scrollView?.getChildAt(0) as ViewGroup?
        var count = 0
        if (linearLayout1 != null) {
            val childCount1 = linearLayout1.childCount
            for (i in 0 until childCount1) {
                val view1 = linearLayout1.getChildAt(i)
                if (view1 !is TextView) continue
                // Shows the first likeIds.size text columns and hides the rest; with 3 keys and 5
                // text views, the last 2 are hidden.
                view1.setVisibleOrGone(count < likeIds.size)
                if (count < likeIds.size) {
                    val s = likeIds[count]
                    view1.setTag(R.id.watch_header_data, s)
                    val sort = "$s|${watchType.group}"
                    val headerData = dataMap[sort]
                    // A key with no header data keeps its view shown with its old text and adds no
                    // sort entry.
                    if (headerData == null) {
                        count++
                        continue
                    }
                    var tips = headerData.tips
                    // A simpleRes of 0 means the full title resource is used.
                    val simpleRes = if (headerData.simpleRes == 0) {
                        headerData.res
                    } else {
                        headerData.simpleRes
                    }

                    var title = getString(simpleRes)

                    //动态设置字体大小
                    val minSize = minTextSize
                    val maxSize = maxTextSize
                    // Shrinks the title to fit columnWidth within the 8–12 sp bounds.
                    view1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    ViewHelper.fitTextSize(columnWidth, title.toString(), minSize, maxSize))
                    view1.text = title
                    // A non-empty tip is added as a tip span of 8 sp.
                    if (tips.isNotEmpty()) {
                        //添加tips
                        view1.appendTipSpan(tips, intSpToPx(8), 1)
                    }

                    // Adds a sort entry for each labelled column.
                    typeList.add(
                        SortTypeData(
                            view1.toWeakReference(),
                            dataMap["$s|${watchType.group}"]!!
                        )
                    )
                }
                count++
            }
        }
    }

    private fun refreshPlaceholder() {
    }


    /**
     * 更新是否是财富自选相关的选中
     */
    private fun updateSelectState() {
        // The wealth button appears only for a margin account that can trade or has not opened an
        // account, and only when the list holds a counter in the account channel's list.
        val isSelected = WealthWatchListFlags.wealthWatchListCached
        // Uses the first list of the stock pair.
        var stockList = getStockPair().first

        //是否是融资融券开户; 真实账户可交易或非模拟账户;
        var permission = accountService.isMarginAccount() && (accountService.isTradeEnabled() || !accountService.isAccountOpened())

        //是否包含任一财富自选标的
        var allElementsExist = false


        /**
         * 当前列表中是否包含任一财富自选标的
         */
        val fundAllCounters = WatchListManager.instance.getChannelCounterIds(accountService.accountChannel)
        stockList?.let { list ->
            allElementsExist = list.any { it.counter_id in fundAllCounters }
        }

        groupMenu?.marketFollowWealthVisible?.setVisibleOrGone(permission && allElementsExist)

        groupMenu?.marketFollowWealthVisible?.isSelected = isSelected
    }

    /**
     * 推送更新处理
     * @param callback 返回 true 时不刷新
     */
    private fun refreshItemByCounterId(counterId: String?, callback: () -> Boolean) {
        // Skipped when the fragment is not visible, the list is empty, the id is null or empty, or
        // the callback returns true.
        if (!userVisibleHint || !isVisibleToUser() || allStocks.isEmpty()) return
        if (counterId == null || counterId.isEmpty() || callback()) return
        // Uses the first row with this counter id.
        val position = displayStocks.indexOfFirst { it.counter_id == counterId }
        if (position == -1) return
        // Only a row that has a live view holder is rebound.
        val holder = (binding.rvFollows.findViewHolderForAdapterPosition(position)
                as? RecyclerView.ViewHolder) ?: return
        if (position in displayStocks.indices && position >= 0) {
            bindStockItem(holder, position, displayStocks[position])
        }
    }

    private fun refreshItemsForCounters(counterIds: List<String>?) {
        // Null or empty input returns early.
        if (counterIds == null || counterIds.isNullOrEmpty()) return
        val positions = HashSet<Int>()
        for (i in displayStocks.indices) {
            if (counterIds.contains(displayStocks[i].counter_id)) {
                positions.add(i)
                // Stops scanning once as many positions as ids have been found.
                if (positions.size == counterIds.size) {
                    break
                }
            }
        }
        positions.forEach {
            val holder = (binding.rvFollows.findViewHolderForAdapterPosition(it)
                    as? RecyclerView.ViewHolder) ?: return@forEach
            if (it in displayStocks.indices && it >= 0) {
                bindStockItem(holder, it, displayStocks[it])
            }
        }
    }

    protected open fun bindStockItem(viewHolder: RecyclerView.ViewHolder, pos: Int, baseStock: BaseStock?) {
        // Returns when the row view has no data binding.
        val binding = DataBindingUtil.getBinding<ItemStockWatchlistBinding>(viewHolder.itemView) ?: return
        binding.group.scrollLayout.layerDraw.type = "options"
        // Binds the stock at pos in displayStocks with the adapter's isPortAiMode flag.
        binding.group.bindData(displayStocks[pos], (adapter as BaseScrollListAdapter<*>).isPortAiMode)
    }


    /**
     * 订阅可见范围内的期权行情
     **/
    fun onRefreshRequested() {
        val layoutManager = binding.rvFollows.layoutManager
        // Requires a LinearLayoutManager; subscribes option quotes for the ids between the first
        // and last visible positions.
        val linearLayoutManager = layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
        val COUNTER_ID = getVisibleCounterIds(firstVisibleItemPosition, lastVisibleItemPosition)

        WatchListManager.instance.subscribeOptionsQuote(COUNTER_ID)
    }

    /**
     * 订阅可见范围内的期权行情
     **/
    override fun startQuoteSubscription() {
        val layoutManager = binding.rvFollows.layoutManager
        // Same visible-range subscription as onRefreshRequested.
        val linearLayoutManager = layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
        val counter_ids = getVisibleCounterIds(firstVisibleItemPosition, lastVisibleItemPosition)
        WatchListManager.instance.subscribeOptionsQuote(counter_ids)
    }

    override fun onDataRefreshRequested(forceRefresh: Boolean) {
        if (isRefreshing) return // 防止多次加载
        isRefreshing = true
        // Nothing is fetched for an empty list, and the guard is released first.
        if (allStocks.isEmpty()) {
            isRefreshing = false
            return
        }

        if (allStocks.isNotEmpty()|| forceRefresh) {
            // Requests both option and stock multi-data for this group, passing forceRefresh
            // through.
            WatchListManager.instance.fetchOptionsMultiData(
                this@OptionWatchListFragment.groupId,
                null,
                null,
                forceRefresh,
                null,
                watchType.showAllData
            )
            WatchListManager.instance.fetchStockMultiData(this@OptionWatchListFragment.groupId,
                    null, null, forceRefresh, null, watchType.showAllData)

        }
        // The guard is cleared as soon as both fetch calls return.
        isRefreshing = false
    }

    override val sortedCounterIds: List<String>
        get() {
            // Column keys are read from accountService on every access, and initNormalHead uses
            // them to label the scroll columns.
            return accountService.optionsHeaderKeys
        }

}
