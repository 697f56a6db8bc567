/*
 * Supplies the quote-change section of the market screen: a header with two tabs above a
 * horizontal carousel holding two pagers, one for the current market and one for the watchlist.
 * loadData fetches a page of each list from MarketApi2 into marketQuoteChanges and
 * watchlistQuoteChanges. Socket pushes, bound in onFrameVisible and unbound in onFrameHide or
 * onDestroy, are merged into the same lists by mergeQuoteChanges. Each change to these lists,
 * tabIndex or the empty and all-off flags is followed by requestBuildModelCallBack or invalidate,
 * and buildModel turns that state into Epoxy models. The "market_fluctuation" feature flag gates
 * both loading and building.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.insertAt
import com.melritec.common.kotlin.extends_.replaceAt
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.epoxy.CarouselHorizontalPagerItemModel
import com.melritec.common.utils.track.TrackReporter
import com.melritec.common.ws.IWSCallBack
import com.melritec.common.ws.WSApi
import com.melritec.core.cache.loadWithDefaultStrategy
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.QuoteChange
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketQuoteChangeHeaderModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketQuoteChangePager
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketQuoteChangePagerModel
import callback.RequestCallback3
import lb.quote.gateway.QuoteChangeDetailOuterClass.QuoteChangeDetail

class MarketQuoteChangeViewModel : BaseMarketEpoxyViewModel() {
    /**
     * Carousel page and header tab currently shown: 0 is the market pager and 1 is the watchlist
     * pager, matching the "mover" and "selected" track names.
     */
    private var tabIndex: Int = 0
    private var nextMarketPageId: String? = null
    private var nextMarketPageTime: Long = 0
    private var isMarketListEmpty: Boolean = false
    private var nextWatchlistPageId: String? = null
    private var nextWatchlistPageTime: Long = 0
    private var isWatchlistEmpty: Boolean = false
    private var isMarketAllOff: Boolean = false
    private var isWatchlistAllOff: Boolean = false
    private var marketQuoteChanges: List<QuoteChange> = emptyList()
    private var watchlistQuoteChanges: List<QuoteChange> = emptyList()
    private val pageSize: Int = 10
    /**
     * Ignores null pushes; otherwise it merges the push into the market list and asks for a
     * rebuild so the pager shows the new head item.
     */
    private val marketCallback: IWSCallBack<QuoteChangeDetail> = object : IWSCallBack<QuoteChangeDetail> {
        override fun onWSReceived(data: QuoteChangeDetail?) {
            data?.let {
                marketQuoteChanges = mergeQuoteChanges(it, marketQuoteChanges)
                requestBuildModelCallBack?.invoke()
            }
        }
    }
    private val watchlistCallback: IWSCallBack<QuoteChangeDetail> = object : IWSCallBack<QuoteChangeDetail> {
        override fun onWSReceived(data: QuoteChangeDetail?) {
            data?.let {
                watchlistQuoteChanges = mergeQuoteChanges(it, watchlistQuoteChanges)
                requestBuildModelCallBack?.invoke()
            }
        }
    }

    /**
     * Topics are built from the current market at call time, e.g. market "US" gives "US/LESS" and
     * "WATCHLIST-US/LESS". unbindQuoteChange rebuilds the same strings and passes the same
     * callback objects, so it matches a bind only if the market has not changed in between.
     */
    private fun bindQuoteChange() {
        WSApi.bindQuoteChange("MK", "" + mConfig?.getCurrentMarket() + "/LESS", marketCallback)
        WSApi.bindQuoteChange("MK", "WATCHLIST-" + mConfig?.getCurrentMarket() + "/LESS", watchlistCallback)
    }

    private fun unbindQuoteChange() {
        WSApi.unBindQuoteChange("MK", "" + mConfig?.getCurrentMarket() + "/LESS", marketCallback)
        WSApi.unBindQuoteChange("MK", "WATCHLIST-" + mConfig?.getCurrentMarket() + "/LESS", watchlistCallback)
    }

    // Puts a pushed change in front of at most three of the current items, unless it is known or older.
    private fun mergeQuoteChanges(data: QuoteChangeDetail?, dataList: List<QuoteChange>): List<QuoteChange> {
        if (null == data) return dataList
        dataList.forEach {
            // The pushed numeric id is compared with each stored string id parsed to a long, so a
            // repeat anywhere in the list leaves the list unchanged.
            if (data.id == NumberUtils.parseLong(it.id)) return dataList
        }
        if (dataList.isNotEmpty() && dataList.first().alert_time != null) {
            // A push strictly older than the current head is dropped; an equal time passes. If the
            // list is empty or its head has no alert_time, this check is skipped.
            if (data.alertTime < dataList.first().alert_time!!) return dataList
        }
        val changeValues = arrayListOf<String>()
        data.changeValuesList?.forEach {
            changeValues.add(it)
        }
        val newDataList = arrayListOf<QuoteChange>()
        // Example: with five stored items and a new push, the first three are copied with the last
        // positional flag set to false, and the new item is inserted at index 0 with that flag set
        // to true. The result has four items, and only the head carries the flag. An empty list
        // yields just the new item.
        for (item in dataList) {
            val quote = QuoteChange(
                    counter_id = item.counter_id,
                    name = item.name,
                    alert_type = item.alert_type,
                    alert_name = item.alert_name,
                    alert_time = item.alert_time,
                    emotion = item.emotion,
                    id = item.id,
                    null,
                    change_values = item.change_values,
                    false
            )
            newDataList.add(quote)
            if (newDataList.size == 3) break
        }
        return newDataList.insertAt(0, QuoteChange(
                counter_id = data.counterId,
                name = data.name,
                alert_type = data.alertType,
                alert_name = data.alertName,
                alert_time = data.alertTime,
                emotion = data.emotion,
                id = data.id.toString(),
                null,
                change_values = changeValues.toTypedArray(),
                true
        ))

    }

    override fun buildModel(controller: EpoxyController?) {
        // When the flag is off, no models are added, so the section is absent.
        if (!ConfigManager.getInstance().isFeatureEnabled("market_fluctuation")) return
        val isDelayMarket = AppConfigManager.getInstance().isDelayedQuote(getCurrentMarket())
        // The lists are copied into locals before the models are built. Callbacks reassign the
        // fields rather than mutating them, so these models keep the lists as they were at build
        // time.
        val qList = marketQuoteChanges
        val wqList = watchlistQuoteChanges
        controller?.let {
            // The header's tab index follows tabIndex, and the trend is hidden for delayed-quote
            // markets. A visibility state of 0 reports an entry click.
            MarketQuoteChangeHeaderModel()
                    .id("market_quote_change_header")
                    .setCurrentIndex(tabIndex)
                    .showTrend(!isDelayMarket)
                    .onVisibilityStateChanged { _, _, visibilityState ->
                        if (visibilityState == 0) TrackReporter.reportMarketEntryClick(moduleName = "mover", buttonName = "market")
                    }
                    .onDataChange {
                        // Throws if the header passes a null index. A tab pick is saved and
                        // followed by a rebuild, so the carousel's initial position moves to the
                        // same page.
                        tabIndex = it!!
                        TrackReporter.reportMarketTabClick(moduleName = "mover", tabName = "tab-${if (it == 0) "mover" else "selected"}")
                        requestBuildModelCallBack?.invoke()
                    }
                    .onTabChange {
                        // Tab 0 opens the quote-change page for the current market; any other tab
                        // opens it for "WATCHLIST".
                        RouterTable.openQuoteChange(if (it == 0) mConfig?.getCurrentMarket() else "WATCHLIST").navigate()
                        TrackReporter.reportMarketTabClick(moduleName = "mover", tabName = "tab-${if (it == 0) "mover" else "selected"}-more")
                    }
                    .also { model -> it.add(model) }
            // Order matters: the market pager is added first and the watchlist pager second, so
            // carousel page indexes line up with tabIndex.
            val models = arrayListOf<MarketQuoteChangePagerModel>()
            MarketQuoteChangePagerModel().apply {
                id("market_quote_change")
                setOnPagerListener(object : MarketQuoteChangePager.AnimationFinishListener {
                    override fun onAnimationFinish(item: QuoteChange) {
                        // When the pager finishes animating its head item, the stored head is
                        // replaced with the item's displayed form and the view is rebuilt.
                        marketQuoteChanges = marketQuoteChanges.replaceAt(0, item.getDisplayedAnimationItem())
                        requestBuildModelCallBack?.invoke()
                    }

                })
                // The title is the no-fluctuation message only when the last load found no items;
                // otherwise it is empty.
                setTitle(if (isMarketListEmpty) context.getString(R.string.market_no_fluctuation) else "")
                setVisible(isMarketAllOff)
                setQuoteChanges(qList)
                // The tracked rank is one-based: a tap at position 0 reports rank 1.
                setOnChangeListener { position, counterId ->
                    TrackReporter.trackMarketElementClick("mover", "tab-${if (tabIndex == 0) "mover" else "selected"}-stock") {
                        this["market_code"] = mConfig?.getCurrentMarket()
                        this["object_id"] = counterId
                        this["rank"] = position + 1
                    }
                }
            }.also { models.add(it) }
            MarketQuoteChangePagerModel().apply {
                id("optional_quote_change")
                // The watchlist pager replaces its head item after its animation, as the market
                // pager does.
                setOnPagerListener(object : MarketQuoteChangePager.AnimationFinishListener {
                    override fun onAnimationFinish(item: QuoteChange) {
                        watchlistQuoteChanges = watchlistQuoteChanges.replaceAt(0, item.getDisplayedAnimationItem())
                        requestBuildModelCallBack?.invoke()
                    }

                })
                setTitle(if (isWatchlistEmpty) context.getString(R.string.market_watch_no_fluctuation) else "")
                setVisible(isWatchlistAllOff)
                setQuoteChanges(wqList)
            }.also { models.add(it) }
            CarouselHorizontalPagerItemModel().apply {
                id("market_quote_change + ${mConfig?.getCurrentMarket()}")
                setPaddingEnd(-2)
                // Throws on a null page. A swipe updates tabIndex and rebuilds, so the header tab
                // follows the carousel page.
                setOnPageChangedListener { page ->
                    tabIndex = page!!
                    requestBuildModelCallBack?.invoke()
                }
                setNumViewsToShow(0)
                setModels(models)
                // The rebuilt carousel reopens on the page last chosen by tab or swipe.
                setInitialPosition(tabIndex)
                setOnVisibilityChangedListener { _, _, visibilityState ->
                    updateModelVisibleState(visibilityState)
                }
            }.also { model -> it.add(model) }

        }
    }

    override fun loadData(forceLoad: Boolean) {
        if (!ConfigManager.getInstance().isFeatureEnabled("market_fluctuation")) return
        // Delayed-quote markets send no requests. Both lists are marked empty so each pager shows
        // its no-fluctuation title, and the view is invalidated.
        if (AppConfigManager.getInstance().isDelayedQuote(getCurrentMarket())) {
            isMarketListEmpty = true
            isWatchlistEmpty = true
            invalidate()
            return
        }
        // Category 0 fills the market list and category 1 fills the watchlist, each with up to
        // pageSize (10) items. The page id starts as null and the time as 0.
        MarketApi2.instance.getChangeListByCategory(0, pageSize, mConfig?.getCurrentMarket(), nextMarketPageId, nextMarketPageTime)
                .loadWithDefaultStrategy(object : RequestCallback3<FPageResult<QuoteChange>?> {
                    override fun onReqSuccess(isCache: Boolean, result: FPageResult<QuoteChange>?) {
                        super.onReqSuccess(isCache, result)
                        // A null or empty result clears the list, sets the empty flag and requests
                        // a rebuild. A null result also counts as not all-off.
                        if (result == null || result.list.isNullOrEmpty()) {
                            isMarketAllOff = if (result == null) false else result.all_off
                            marketQuoteChanges = mutableListOf()
                            isMarketListEmpty = true
                            requestBuildModelCallBack?.invoke()
                        } else {
                            isMarketAllOff = if (result == null) false else result.all_off
                            isMarketListEmpty = false
                            // A non-empty result replaces the whole list, discarding any pushes
                            // merged so far, and clears the empty flag.
                            marketQuoteChanges = result.list as MutableList<QuoteChange>
                            invalidate()
                        }

                    }
                })
        MarketApi2.instance.getChangeListByCategory(1, pageSize, mConfig?.getCurrentMarket(), nextWatchlistPageId, nextWatchlistPageTime)
                .loadWithDefaultStrategy(object : RequestCallback3<FPageResult<QuoteChange>?> {
                    override fun onReqSuccess(isCache: Boolean, result: FPageResult<QuoteChange>?) {
                        super.onReqSuccess(isCache, result)
                        if (result == null || result.list.isNullOrEmpty()) {
                            isWatchlistAllOff = if (result == null) false else result.all_off
                            isWatchlistEmpty = true
                            watchlistQuoteChanges = mutableListOf()
                            requestBuildModelCallBack?.invoke()
                        } else {
                            isWatchlistAllOff = if (result == null) false else result.all_off
                            isWatchlistEmpty = false
                            // Same handling as the market list, applied to the watchlist fields.
                            watchlistQuoteChanges = result.list as MutableList<QuoteChange>
                            invalidate()
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindQuoteChange()
    }

    override fun onFrameHide() {
        super.onFrameHide()
        unbindQuoteChange()
    }

    override fun onFrameVisible() {
        super.onFrameVisible()
        bindQuoteChange()
    }
}
