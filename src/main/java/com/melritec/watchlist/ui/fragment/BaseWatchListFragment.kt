package com.melritec.watchlist.ui.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.base.BaseBindingFragment
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.FragBaseWatchlistBinding
import com.melritec.watchlist.ui.fragment.sort.WatchListSortController
import com.melritec.watchlist.ui.widget.StockListDataEmptyView
import com.melritec.watchlist.ui.widget.menu.MenuViewContract
import com.melritec.watchlist.utils.WatchListManager
import global.melritec.libpierui.adapter.BaseBindingAdapter
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Base of every watchlist tab (all, system, holdings, funds, options, custom, collected lists):
 * it hosts one group's list (frag_base_watchlist: the group menu, the refresh layout and the
 * list), keeps the group's stocks ([allStocks]) and the rows shown in their current order
 * ([displayStocks]), hands both to the sort controller and subscribes the quotes of the visible
 * rows. A tab names its [watchType], its menu layout, its adapter and how a row's quote is read.
 */
abstract class BaseWatchListFragment<T> : BaseBindingFragment<FragBaseWatchlistBinding>(),
    WatchListSortController.SortCallback<T> {

    companion object {
        /**
         * The list display modes (the account's watchlist signature), in the order the mode
         * dialog lists them: scroll, click, zoom, columns (as WatchListMode).
         */
        @JvmStatic
        val modes: List<String> = listOf("more|YES", "optional|YES", "zoom|YES", "columns|YES")

        /** The mode's name as the tracker reports it; "" for an unknown signature. */
        @JvmStatic
        fun getModeName(signature: String?): String = when (signature) {
            "more|YES" -> "滑动模式"
            "optional|YES" -> "点击模式"
            "zoom|YES" -> "放大模式"
            "columns|YES" -> "多列模式"
            else -> ""
        }

        @JvmStatic
        fun getModeIconRes(signature: String): Int = when (signature) {
            "optional|YES" -> R.drawable.ic_watchlist_mode_click
            "zoom|YES" -> R.drawable.ic_watchlist_mode_zoom
            "columns|YES" -> R.drawable.ic_watchlist_mode_columns
            else -> R.drawable.ic_watchlist_mode_more
        }

        @JvmStatic
        fun getModeTitleRes(signature: String): Int = when (signature) {
            "optional|YES" -> R.string.watchlist_mode_click
            "zoom|YES" -> R.string.watchlist_mode_zoom
            "columns|YES" -> R.string.watchlist_mode_columns
            else -> R.string.watchlist_mode_more
        }

        /** Start margin of the sortable header (and of the options tab's second spacer). */
        @JvmStatic
        fun headerMarginStart(): Int = 12.intDpToPx().toInt()

        /** End margin kept right of the fixed columns: zoom mode shows one 100 dp column. */
        @JvmStatic
        fun zoomMarginEnd(): Int = 100.intDpToPx().toInt()

        /** End margin in columns mode: two 80 dp columns. */
        @JvmStatic
        fun columnsMarginEnd(): Int = 160.intDpToPx().toInt()

        /** End margin in the other modes: one 80 dp column. */
        @JvmStatic
        fun defaultMarginEnd(): Int = 80.intDpToPx().toInt()
    }

    protected val accountService: AccountService by lazy(LazyThreadSafetyMode.NONE) {
        RouterTable.openAccountService().provider().get()!!
    }

    /** The group's id, from the arguments WatchListWindowService.buildGroupArguments sets. */
    val groupId: String
        get() = getStringExtra("groupId")

    val currentGroup: StockGroup?
        get() = WatchListManager.getInstance().findGroup(groupId)

    /** The group's stocks as the manager holds them. */
    val allStocks: MutableList<BaseStock> = CopyOnWriteArrayList()

    /** The rows shown, in their current (sorted or dragged) order. */
    val displayStocks: MutableList<BaseStock> = CopyOnWriteArrayList()

    /** Keeps the header's and the rows' horizontal scrollers in step. */
    val scrollHelper = ScrollSyncManager()

    var groupMenu: MenuViewContract<*>? = null

    /** Shown by the list while the group has no stocks; a tab sets its texts in [onPrepareLayout]. */
    val emptyView: StockListDataEmptyView by lazy(LazyThreadSafetyMode.NONE) { StockListDataEmptyView(context) }

    lateinit var adapter: BaseBindingAdapter<out ViewDataBinding, BaseStock>

    var listController: WatchListSortController<T>? = null
        set(value) {
            field = value
            value?.attachCallback(this)
        }

    /** Whether the group's quote data is being fetched now. */
    protected var fetching = false

    abstract val watchType: WatchType

    /** The group menu's layout. */
    abstract val layoutResource: Int

    /** The keys of the header columns, in the order the user set them. */
    abstract val sortedCounterIds: List<String>

    abstract fun createAdapter(): BaseBindingAdapter<out ViewDataBinding, BaseStock>

    /** The quote a row shows for [stock], or null while none is cached. */
    abstract fun getItemValue(stock: BaseStock?): T?

    /** Replaces [allStocks]; an empty list reloads the group's stocks from the manager. */
    abstract fun onStocksUpdated(stockList: List<BaseStock>)

    /** The group menu above the list; null for a tab without one. */
    open fun getExtraHeaderView(): View? = null

    /** Sets up the views of the group menu once the adapter exists. */
    open fun initExtraViews() {}

    /** The empty view's texts and the layout details of the tab. */
    open fun onPrepareLayout() {}

    /** Rebuilds the sortable headers after the rows changed. */
    open fun onAfterAdapterUpdate() {}

    open fun updateMenuState() {}

    open fun refreshWidgetStatus() {
        updateMenuState()
    }

    /** Subscribes the quotes of the visible rows. */
    open fun startQuoteSubscription() {}

    /** Fetches the group's quote data. */
    open fun onDataRefreshRequested(forceRefresh: Boolean = false) {}

    override fun getLayoutId(): Int = R.layout.frag_base_watchlist

    override fun initDataBinding() {
        getExtraHeaderView()?.let { binding.groupMenuContainer.addView(it) }
        binding.rvFollows.layoutManager = LinearLayoutManager(context)
        adapter = createAdapter()
        binding.rvFollows.adapter = adapter
        adapter.setEmptyView(emptyView)
        onPrepareLayout()
        initExtraViews()
        onStocksUpdated(emptyList())
        syncDisplayStocks()
        refreshAdapter(true)
    }

    override fun onVisible() {
        super.onVisible()
        // The group's stocks may have changed while the page was away (a stock followed on its page).
        onStocksUpdated(emptyList())
        syncDisplayStocks()
        refreshAdapter()
        refreshWidgetStatus()
        onDataRefreshRequested()
        startQuoteSubscription()
    }

    /** Shows [allStocks] in their stored order. */
    fun syncDisplayStocks() {
        displayStocks.clear()
        displayStocks.addAll(allStocks)
    }

    open fun refreshAdapter(forceUpdate: Boolean = false) {
        adapter.notifyDataSetChanged()
        if (forceUpdate) onAfterAdapterUpdate()
    }

    /** The rows' order changed (a drag): redraw them. */
    fun notifyStockOrderChanged() {
        adapter.notifyDataSetChanged()
    }

    /** Counter ids of the rows from [start] to [end] (both shown), as the quote requests take them. */
    fun getVisibleCounterIds(start: Int, end: Int): List<String> {
        if (start < 0 || end < start) return emptyList()
        return displayStocks.subList(start.coerceAtMost(displayStocks.size), (end + 1).coerceAtMost(displayStocks.size))
            .map { it.counter_id }
    }

    override fun getStockPair(): Pair<List<BaseStock>?, Boolean> = Pair(displayStocks, true)

    override fun getStockData(stock: BaseStock?): T? = getItemValue(stock)

    override fun sortSuccess(stocks: List<BaseStock>?, needRefresh: Boolean) {
        if (stocks != null) {
            displayStocks.clear()
            displayStocks.addAll(stocks)
        } else {
            onStocksUpdated(emptyList())
            syncDisplayStocks()
        }
        if (needRefresh) refreshAdapter()
    }

    override fun notifySortUnavailable() {
        syncDisplayStocks()
        refreshAdapter()
    }

    override fun isSortable(): Boolean = displayStocks.size > 1

    override fun isAiRequired(): Boolean = watchType.supportAiSort

    override fun getStockGroup(): StockGroup? = currentGroup

    override fun isFetching(): Boolean = fetching
}
