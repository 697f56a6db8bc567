/*
 * Drives a stock-screener list on an Epoxy-based market page: it loads the user's screeners,
 * requests one page of results for the active screener and range, and builds a top spacer, a
 * header model, then either one row per result or an empty-state model. loadData resets paging and
 * calls loadFilters, which stores the screeners, invalidates, and then requests page 0; loadMore
 * advances pageIndex and requests the next page. Header and row callbacks change the shared fields
 * (screenerPosition, selectedIndex, defaultIndex, pageIndex, items) and call
 * requestBuildModelCallBack to rebuild. The header and every row share one ScrollSyncManager
 * instance, and each result response posts a BottomLoadState event.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import appcontext.AppContextHolder
import callback.RequestCallback2
import callback.RequestCallback3
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.dataCenter.StockFollowCountDataCenter
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.appendAll
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.ScreenerResult
import com.melritec.market.mvp.model.entity.ScreenerResultItem
import com.melritec.market.mvp.model.entity.ScreenerResultItemIndicator
import com.melritec.market.mvp.model.entity.UserScreener
import com.melritec.market.mvp.ui.fragment.market.BottomLoadState
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyViewModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockFilterItemModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockFilterPoxyView
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockFilterPoxyViewModel
import com.melritec.market.mvp.ui.utils.StockFilterUtils
import app.events.EventBusHelper
import common.view.widget.BooleanResultCallback

class MarketStockFilterViewModel : BaseMarketEpoxyViewModel() {
    private val marketApi = MarketApi2.instance
    /**
     * Stays null until loadFilters succeeds, and buildModel adds nothing while it is null or
     * empty.
     */
    var screeners: List<UserScreener>? = null
    /**
     * Index into screeners for the active tab, set by the header's onIndexSelected callback.
     */
    var screenerPosition: Int = 0
    /**
     * Recomputed from the active screener's filterIndicator on every request.
     */
    var requestReturns: Array<String>? = null
    /**
     * Zero-based page. Page 0 replaces items and later pages append; a failed request moves it
     * back by one.
     */
    var pageIndex = 0
    /**
     * Sent to searchScreener together with defaultIndex. A tab switch resets it to 0 but leaves
     * defaultIndex as it was.
     */
    var selectedIndex = 0
    var defaultIndex = 1
    var isListEmpty = false
    /**
     * Rows gathered across every page loaded so far for the active screener.
     */
    var items: List<ScreenerResultItem> = ArrayList()
    /**
     * Taken from the first row of the list. It keeps its old value when a response leaves the list
     * empty.
     */
    var indicators: List<ScreenerResultItemIndicator> = ArrayList()
    /**
     * Also the end-of-list threshold: a response with 20 or more items posts status 1, and a
     * shorter one posts status 2.
     */
    val pageSize = 20
    val verticalPadding: Int = AppContextHolder.getContext().resources
        .getDimensionPixelSize(R.dimen.common_list_item_padding_vertical_20)
    val syncScrollManager = ScrollSyncManager()
    val followAgentService =
        RouterTable.openFollowAgentService().serviceHolder().get() as FollowAgentService
    private val accountService =
        RouterTable.openAccountService().serviceHolder().get() as AccountService

    override fun buildModel(controller: EpoxyController?) {
        if (controller == null || CollectionUtils.isEmpty(screeners)) {
            return
        }
        // Spacer whose height is verticalPadding, placed above the header.
        SpaceViewModel().apply {
            id("MarketStockFilterViewModel_top_space")
            spaceDecoration(LayoutSize(0, verticalPadding))
            controller.add(this)
        }
        MarketStockFilterPoxyViewModel().apply {
            id("market_stock_filter_body")
            // The header expands and rows are enabled only in dark mode;
            // rows expand for new users.
            expanded(accountService.isDarkMode)
            userScreeners(screeners)
            screenerPosition(screenerPosition)
            setOnVisibilityStateChangedListener(this@MarketStockFilterViewModel::onVisibilityStateChanged)
            indicators(indicators)
            defaultIndex(defaultIndex)
            selectedIndex(selectedIndex)
            scrollListener(syncScrollManager)
            // A tab switch resets paging and range, then rebuilds at once. The old items still
            // show under the new tab until the page-0 response replaces them.
            onIndexSelected { index ->
                screenerPosition = index
                pageIndex = 0
                selectedIndex = 0
                val currentUserScreener = screeners.safeGet(screenerPosition)
                TrackReporter.reportTabSwitch(
                    "strategy",
                    "tab-${currentUserScreener?.id}"
                )
                requestBuildModelCallBack?.invoke()
                requestScreenerResults()
            }
            // The lambda parameters shadow the fields, so the qualified this is needed to store
            // them.
            onRangeSelected { selectedIndex, defaultIndex ->
                pageIndex = 0
                this@MarketStockFilterViewModel.selectedIndex = selectedIndex
                this@MarketStockFilterViewModel.defaultIndex = defaultIndex
                requestBuildModelCallBack?.invoke()
                requestScreenerResults()
            }
            controller.add(this)
        }
        if (items.isNotEmpty()) {
            // Every counter id in row order, with missing ids as "". Each row receives the same
            // full list.
            val counters = ArrayList<String>()
            items.forEach {
                counters.add(counters.size, it.counter_id ?: "")
            }
            items.forEachIndexed { index, screenerResultItem ->
                val itemModel = MarketStockFilterItemModel()
                // The index makes the id unique even when counter ids repeat. A null counter_id at
                // index 3 gives "null 3".
                itemModel
                    .id("${screenerResultItem.counter_id} $index")
                    .setFilterItem(screenerResultItem)
                    .setEnabled(accountService.isDarkMode)
                    .setExpanded(accountService.isNewUser)
                    .setScrollListener(syncScrollManager)
                    .setSelectedOptions(counters)
                    .setPosition(index)
                    .setOnTextChange {
                        // The rank is 1-based, so the row at index 0 reports rank 1.
                        val currentUserScreener = screeners.safeGet(screenerPosition)
                        TrackReporter.trackMarketElementClick(
                            "strategy",
                            "tab-${currentUserScreener?.id}-stock"
                        ) {
                            put("object_id", it)
                            put("rank", index + 1)
                        }
                    }
                    .setOnCheckedChange { value ->
                        if (value == true) {
                            followAgentService.followAgent(
                                screenerResultItem.name,
                                screenerResultItem.counter_id ?: "",
                                object : BooleanResultCallback {
                                    override fun onFailure() {
                                        ToastUtils.showErrorToastRes(R.string.common_operation_failed)
                                    }

                                    override fun onResult(result: Boolean) {
                                        // Rebuilds whether the result is true or false, so
                                        // setSelected reads isFollowingAgent again.
                                        requestBuildModelCallBack?.invoke()
                                    }
                                })
                        } else {
                            followAgentService.unfollowAgentWithToast(
                                screenerResultItem.counter_id ?: "",
                                false,
                                object : BooleanResultCallback {
                                    override fun onFailure() {
                                        ToastUtils.showErrorToastRes(R.string.common_operation_failed)
                                    }

                                    override fun onResult(result: Boolean) {
                                        requestBuildModelCallBack?.invoke()
                                    }
                                })
                        }
                    }
                    .setSelected(followAgentService.isFollowingAgent(screenerResultItem.counter_id ?: ""))
                controller.add(itemModel)
            }
            // Returns early so the empty-state model is added only when items is empty.
            return
        }

        val currentUserScreener = screeners.safeGet(screenerPosition)
        MarketStockEmptyViewModel().apply {
            // The id includes the screener id, so each tab gets its own empty-state id.
            idCharSequence("market_stock_empty_view ${currentUserScreener?.id}")
            controller.add(this)
        }
    }

    private fun onVisibilityStateChanged(
        viewModel: MarketStockFilterPoxyViewModel,
        view: MarketStockFilterPoxyView,
        visibleState: Int
    ) {
        updateModelVisibleState(visibleState)
        // Only the state value 0 triggers the exposure report.
        if (visibleState == 0) {
            TrackReporter.reportPageElementExposure("策略选股", "发现")
        }
    }

    /**
     * Reads pageIndex, selectedIndex, defaultIndex and screenerPosition as they are at call time,
     * so callers set these first. A missing industryId is sent as 0.
     */
    private fun requestScreenerResults() {
        if (screeners.isNullOrEmpty()) {
            return
        }
        val currentUserScreener = screeners?.get(screenerPosition)
        val marketType = currentUserScreener?.market
        val industryId = currentUserScreener?.industryId ?: 0
        requestReturns = currentUserScreener?.getRequestReturns(currentUserScreener?.filterIndicator)
        marketApi.searchScreener(
            pageIndex,
            pageSize,
            selectedIndex,
            defaultIndex,
            marketType,
            industryId,
            currentUserScreener?.filterIndicator,
            requestReturns
        )
            .bindLifecycle(lifecycleOwner)
            .enqueue(object : RequestCallback2<ScreenerResult> {

                override fun onReqSuccess(stockResult: ScreenerResult?) {
                    // Requests follow counts for the ids on this page only, with missing ids as
                    // "".
                    StockFollowCountDataCenter.instance.fetchCounts(
                        stockResult?.items?.map { stockResultItem ->
                            stockResultItem.counter_id ?: ""
                        }
                    )
                    // Page 0 replaces the list, so a tab or range change drops rows from the
                    // previous screener; later pages append. A response without items adds no
                    // rows.
                    if (pageIndex == 0) {
                        items = ArrayList()
                        items = items.appendAll(stockResult?.items.orEmpty())
                    } else {
                        items = items.appendAll(stockResult?.items.orEmpty())
                    }
                    isListEmpty = items.isEmpty()
                    if (items.isNotEmpty()) {
                        // Column indicators come from the first row, on the assumption that all
                        // rows share them.
                        val indicator = items[0]
                        indicators = indicator.indicators.orEmpty().toMutableList()
                    }

                    requestBuildModelCallBack?.invoke()
                    // For example, 20 returned items post status 1 and 7 post status 2. The count
                    // comes from this response, not the accumulated list.
                    val status = if ((stockResult?.items?.size ?: 0) >= pageSize) {
                        1
                    } else {
                        2
                    }
                    EventBusHelper.post(BottomLoadState(status))
                }

                override fun onReqFailed(code: Int, message: String?) {
                    // Undoes the increment from loadMore so a retry asks for the same page. For
                    // example, a failed page 2 sets pageIndex back to 1, while page 0 stays 0.
                    // Status 1 is posted either way.
                    if (pageIndex > 0) {
                        pageIndex -= 1
                    }
                    EventBusHelper.post(BottomLoadState(1))
                }
            })
    }

    private fun loadFilters(onLoaded: () -> Unit) {
        val call = marketApi.getAllUserStrategies()
        call.bindLifecycle(lifecycleOwner)
        // The fromCache flag is ignored, so cached and network results are handled the same way.
        ApiCache.loadWithStrategy(1, call, object : RequestCallback3<FPageResult<UserScreener>> {
            override fun onReqSuccess(
                fromCache: Boolean,
                result: FPageResult<UserScreener>
            ) {
                screeners = result.list
                StockFilterUtils.fillScreenerListFields(screeners)
                // onLoaded runs before the results request, so the rebuild it triggers shows the
                // new header over whatever items are already held.
                onLoaded.invoke()
                requestScreenerResults()
            }

            // On failure, screeners keeps its previous value and no results are requested.
            override fun onReqFailed(code: Int, message: String?) {
            }
        })
    }

    override fun loadData(forceLoad: Boolean) {
        // Resets to page 0 so the result for the loaded screeners replaces the list instead of
        // appending to it.
        pageIndex = 0
        loadFilters {
            invalidate()
        }
    }

    override fun loadMore() {
        super.loadMore()
        // Increments before the request. onReqFailed in requestScreenerResults undoes this if the
        // page fails to load.
        pageIndex += 1
        requestScreenerResults()
    }
}
