/*
 * Loads financial-report items for each tag and shows them in an Epoxy list as one report model
 * between two spacers. loadData walks the tags and starts one request per tag. Each successful
 * result is stored under its tag key, its counter ids are collected, quotes are subscribed and
 * fetched, and the list is rebuilt. The quote listener posts an update for a changed counter id
 * only while the report view reports itself visible. Subscriptions are dropped on destroy and on
 * frame hide, and refresh rebuilds the tags and reloads.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.text.TextUtils
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import appcontext.AppContextHolder
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.withMain
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteSubListener
import com.melritec.common.router.RouterTable
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.foldscreen.FoldScreenManager
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.fragment.market.entity.MarketFinancialReportItem
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankFirstTag
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag
import com.melritec.watchlist.export.router.WatchListManagerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import common.view.widget.VisibilityAwareItem
import app.watchlist.WatchListRouter

/**
 * Each tag key (ALL_KEY, WATCH_KEY, HOLDING_KEY) is also the kind sent to the report API and the
 * key in itemsByKind.
 */
class MarketFinancialReportViewModel : BaseMarketEpoxyViewModel() {
    /**
     * Read once at construction and used as the height of both spacers.
     */
    private val verticalPadding =
        AppContextHolder.getContext().resources.getDimensionPixelSize(R.dimen.common_list_item_padding_vertical_20)
    private val bottomSpacing = LayoutSize(0, verticalPadding)

    private val accountService = RouterTable.openAccountService().route().get() as AccountService

    /**
     * Built in init and again in refresh; its order sets the order in which loadData starts
     * requests, with the All tag always first.
     */
    private var tags = listOf<MarketRankFirstTag>()
    /**
     * Replaced by a new map on every update instead of being changed in place, so a map already
     * handed to the report model keeps its old contents.
     */
    private var itemsByKind = mapOf<String, List<MarketFinancialReportItem>>()
    /**
     * The shown code only adds to this set, so ids from every loaded kind build up and duplicates
     * collapse.
     */
    private val counterIds = HashSet<String>()

    private var visible: Boolean = false

    var volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    init {
        tags = buildTags()
    }

    private val quoteListener: QuoteSubListener = object : QuoteSubListener {
        override fun onClear() {}
        // Only ids this view model collected produce an event, and it carries just the one changed
        // id.
        override fun onSymbolUpdated(counterId: String) {
            if (counterIds.contains(counterId) && visible) {
                LiveEventBusUtils.postEvent("market_financial_report_stock_update", hashSetOf(counterId))
            }
        }

        override fun onRefresh3() {
        }

        // Returns the live set, so ids added later are reported too.
        override fun getSubQuoteList(): Set<String> {
            return counterIds
        }
    }

    private val visibilityListener = object : VisibilityAwareItem<Any>() {
        override fun onVisibilityChanged(position: Int?, data: Any, visible: Boolean) {
            this@MarketFinancialReportViewModel.visible = visible
        }
    }

    /**
     * Fetches a one-off snapshot for ids not yet requested, and subscribedCounterIds remembers
     * those ids across calls. For example, a first load of {A, B} requests A and B, and a later
     * load that adds C requests only C. Empty ids are skipped.
     */
    private fun requestStockQuotes() {
        if (counterIds.isEmpty()) {
            return
        }
        val list = ArrayList<StockQuoteParam>()
        counterIds.forEach { counterId ->
            if (!TextUtils.isEmpty(counterId) && !subscribedCounterIds.contains(counterId)) {
                subscribedCounterIds.add(counterId)
                val stockQuoteParam = StockQuoteParam()
                stockQuoteParam.counter_id = counterId
                stockQuoteParam.last_line_no = 0
                stockQuoteParam.index = 0
                list.add(stockQuoteParam)
            }
        }
        // The callback posts the whole counterIds set, not only the ids fetched in this call.
        QuoteDataCenter.getInstance().fetchStockQuotes(list) {
            LiveEventBusUtils.postEvent("market_financial_report_stock_update", counterIds)
        }
    }

    /**
     * Declared below its first use but initialized with the instance, before any method can run.
     */
    private val subscribedCounterIds = LinkedHashSet<String>()

    /**
     * All is always present. Watch is added only if getStockList is non-empty, and Holding only if
     * getStocks is non-empty. An empty watchlist with holdings gives [all, holding].
     */
    private fun buildTags(): List<MarketRankFirstTag> {
        val result = mutableListOf<MarketRankFirstTag>()
        result += MarketRankFirstTag(
            ALL_KEY,
            AppContextHolder.getLocaleContext().getString(R.string.market_discover_indicator_all),
            emptyList<MarketRankSecTag>()
        )
        val m = WatchListRouter.instance.managerService
            .get() as WatchListManagerService
        if (m.getStockList().isNotEmpty())
            result += MarketRankFirstTag(
                WATCH_KEY,
                AppContextHolder.getLocaleContext().getString(R.string.market_discover_indicator_watch),
                emptyList<MarketRankSecTag>()
            )
        if (m.getStocks().isNotEmpty())
            result += MarketRankFirstTag(
                HOLDING_KEY,
                AppContextHolder.getLocaleContext().getString(R.string.market_discover_indicator_holding),
                emptyList<MarketRankSecTag>()
            )
        return result
    }

    /**
     * Null or empty is a no-op. The listener is added before the ids are subscribed, and the whole
     * set is passed each time, including ids subscribed earlier.
     */
    private fun subscribeQuotes(counterIds: Set<String>?) {
        if (counterIds.isNullOrEmpty()) {
            return
        }
        QuoteDataCenter.getInstance().addStockListener(quoteListener)
        QuoteDataCenter.getInstance().subscribeQuoteListIds(*counterIds.toTypedArray())
        volcengineService.e(
            "QuoteScribeLog",
            "MarketFinancialReportViewModel subscribeStockQuotation"
        )
    }

    /**
     * Runs in reverse order to subscribeQuotes: the listener is removed before the ids are
     * unsubscribed.
     */
    private fun unsubscribeQuotes(counterIds: Set<String>?) {
        if (counterIds.isNullOrEmpty()) {
            return
        }
        volcengineService.e(
            "QuoteScribeLog",
            "MarketFinancialReportViewModel unSubscribeStockQuotation"
        )
        QuoteDataCenter.getInstance().removeStockListener(quoteListener)
        QuoteDataCenter.getInstance().unsubscribeStockQuoteIds(*counterIds.toTypedArray())
    }

    /**
     * Items with no quote or counter_id are still shown but add no id. Invalidate comes last so
     * the rebuild sees the new map.
     */
    private fun setItemsForKind(kind: String, items: List<MarketFinancialReportItem>) {
        itemsByKind = itemsByKind.toMutableMap().apply {
            put(kind, items)
        }
        for (item in items) {
            item.quote?.counter_id?.let { counterIds.add(it) }
        }
        subscribeQuotes(this.counterIds)
        requestStockQuotes()
        invalidate()
    }

    // 请求失败时返回 null
    private suspend fun loadItemsForKind(kind: String): List<MarketFinancialReportItem>? {
        // A success whose body or items is null yields an empty list, so the kind still gets an
        // entry with no items.
        val response = withContext(Dispatchers.IO) {
            MarketApi2.instance.getActivityForMarket(kind).await()
        }
        return if (response.isSuccessWithData()) {
            response.body?.items ?: listOf()
        } else {
            null
        }
    }

    /**
     * Nothing is added until at least one kind has loaded. The fixed ids let Epoxy match the same
     * three models across rebuilds.
     */
    override fun buildModel(controller: EpoxyController?) {
        super.buildModel(controller)
        if (itemsByKind.isNotEmpty()) {
            controller?.apply {
                add(SpaceViewModel().also {
                    it.id("MarketFinancialReportViewModel-space")
                    it.spaceDecoration(LayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, verticalPadding))
                })
                add(MarketFinancialReportViewModel2().also {
                    it.id("MarketFinancialReportView")
                    it.setTitle(FoldScreenManager.getScreenKey())
                    it.setRedUp(accountService.isNewUser)
                    it.setReportItems(itemsByKind)
                    it.setTags(tags)
                    // Visibility goes two ways: this listener sets the flag that gates quote
                    // events, and onVisibilityStateChanged passes the state to the base class.
                    it.setVisibleListener(visibilityListener)
                    it.onVisibilityStateChanged { model, view, visibilityState ->
                        updateModelVisibleState(visibilityState)
                    }
                })
                add(SpaceViewModel().also {
                    it.id("MarketFinancialReportViewModel_bottom_space")
                    it.spaceDecoration(bottomSpacing)
                })
            }
        }
    }

    override fun loadData(forceLoad: Boolean) {
        // Each tag runs in its own child coroutine, so a slow request does not hold back the next
        // one. Three tags start at about 0, 500 and 1000 ms, and their results can arrive in any
        // order.
        viewModelScope.launch {
            tags.asFlow().onEach {
                this.launch {
                    // A failed request leaves all state unchanged for that tag.
                    val items = loadItemsForKind(it.key) ?: return@launch
                    withMain { setItemsForKind(it.key, items) }
                }
                // 逐个标签发起请求，间隔 500ms
                delay(500)
            }.collect()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // counterIds is kept, so the next setItemsForKind subscribes the whole set again.
        unsubscribeQuotes(counterIds)
    }

    override fun onFrameHide() {
        super.onFrameHide()
        unsubscribeQuotes(counterIds)
    }

    override fun refresh() {
        // Tags are rebuilt first so that a Watch or Holding tag that appeared since init is
        // requested. itemsByKind is not cleared, so a kind whose tag has gone keeps its earlier
        // items.
        tags = buildTags()
        requestBuildModelCallBack?.invoke()
        loadData(true)
    }

    companion object {
        const val ALL_KEY = "all"
        const val WATCH_KEY = "watch"
        const val HOLDING_KEY = "holding"
    }
}
