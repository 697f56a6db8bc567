/*
 * Shows the current market's stock indices as a horizontal carousel of cards and keeps their
 * quotes live. The index list comes from AppConfigManager and is grouped by normalized market
 * code; the group matching the current market becomes marketIndex, which buildModel turns into
 * item models. Quotes are subscribed while the frame is visible and unsubscribed when it is
 * hidden, with subscribedCounterIds shared with QuoteDataCenter as the live subscription set.
 * Quote updates and market status changes are debounced through a main-looper Handler that bumps
 * refreshCount and asks the host to rebuild. bindMarketConfig must run before grouping can match a
 * market, since getCurrentMarket depends on the bound config.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.global.entity.StockIndex
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.MarketStatusListener
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteStateListener
import com.melritec.common.quoteCenter.QuoteSubListener
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.foldscreen.FoldScreenManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.StringHelper
import com.melritec.market.mvp.model.entity.MarketStockIndex
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketIndexItemPoxy
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketIndexItemPoxyModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketIndexPoxyViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.trade.market.MarketContextProvider
import appcontext.AppContextHolder
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class MarketAllIndexViewModel : BaseMarketEpoxyViewModel() {

    /**
     * Delay before a queued refresh fires; a newer symbol update cancels the pending message, so a
     * burst of ticks yields one rebuild about 300 ms after the last one.
     */
    private val refreshDelayMs = 300L
    private val refreshWhat = 1

    /**
     * Indices of the current market only, or null until a group matches; buildModel shows a
     * placeholder while this is null or belongs to another market.
     */
    private var marketIndex: MarketStockIndex? = null
    /**
     * Incremented on every debounced refresh and on timeshare errors, then passed to each item as
     * its sort index so each rebuild carries a new value.
     */
    private var refreshCount = 0
    /**
     * Guards buildModel so the placeholder path triggers loadData at most once per instance.
     */
    private var initialLoadRequested = false
    /**
     * Counter ids currently subscribed; handed out by getSubQuoteList and checked in
     * onSymbolUpdated to ignore ticks for other symbols.
     */
    private val subscribedCounterIds: MutableSet<String> = HashSet()
    /**
     * Copy-on-write so the forEach loops here see a stable snapshot even while reloadIndices
     * clears and refills the list.
     */
    private val indexList: CopyOnWriteArrayList<StockIndex> = CopyOnWriteArrayList()
    /**
     * False between onFrameHide and onFrameVisible; quote and market-status callbacks return early
     * while false.
     */
    private var isVisible = true
    private var userChangeListener: MarketStatusListener? = null
    private var quoteListener: QuoteSubListener? = null
    private val itemSpacing = intDpToPx(8).toInt()
    private val maxDisplayCount = 3

    /**
     * Starts as screen width minus 32 dp, matching the carousel's 16 dp side padding, and is
     * replaced by the measured width in the layout listener.
     */
    private var containerWidth = DensityUtils.getScreenWidth(AppContextHolder.getContext()) - intDpToPx(32).toInt()

    /**
     * Holds the view model weakly so a queued message does not keep it alive after the screen goes
     * away.
     */
    private class RefreshHandler constructor(model: MarketAllIndexViewModel) :
        Handler(Looper.getMainLooper()) {
        var modelRef: WeakReference<MarketAllIndexViewModel>? = null
        // msg.arg1 carries the item position but is not read here; every message triggers a full
        // rebuild.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            modelRef?.get()?.run {
                refreshCount++
                requestBuildModelCallBack?.invoke()
            }
        }

        init {
            modelRef = WeakReference(model)
        }
    }

    private val refreshHandler = RefreshHandler(this)

    /**
     * Regrouping here is what first fills marketIndex, because getCurrentMarket needs the config
     * bound by super.
     */
    override fun bindMarketConfig(config: MarketContextProvider) {
        super.bindMarketConfig(config)
        groupIndicesByMarket()
    }

    /**
     * Fills indexList but does not group it; grouping waits for bindMarketConfig.
     */
    init {
        registerListeners()
        indexList.addAll(AppConfigManager.getInstance().filteredStockIndices)
    }

    private fun regroupIfNonEmpty() {
        if (CollectionUtils.isEmpty(indexList)) {
            return
        }
        groupIndicesByMarket()
    }

    /**
     * Builds quote params for indices whose market matches the current one, records them in
     * subscribedCounterIds, fetches snapshots and then subscribes to pushes for the whole set.
     */
    private fun subscribeQuotes() {
        if (!CollectionUtils.isEmpty(indexList)) {
            val tempSubQuoteList: MutableList<StockQuoteParam> = arrayListOf()
            val currentMarket = getCurrentMarket()
            indexList.forEach {
                val counterId = it.counter_id
                val market: String = StockMarketUtils.getMarketCode(counterId)
                if (!TextUtils.isEmpty(counterId)) {
                    // China stocks are taken as a whole when the current market is CN, regardless
                    // of the exchange code getMarketCode returns; other stocks need an exact
                    // market code match.
                    if (StockMarketUtils.isChinaStock(counterId) && StringHelper.equalsNotEmpty(
                            currentMarket, "CN"
                        )
                    ) {
                        subscribedCounterIds.add(it.counter_id)
                        val stockQuoteParam = StockQuoteParam()
                        stockQuoteParam.counter_id = counterId
                        stockQuoteParam.last_line_no = 0
                        stockQuoteParam.index = 0
                        tempSubQuoteList.add(stockQuoteParam)
                    } else {
                        if (StringHelper.equalsNotEmpty(currentMarket, market)) {
                            subscribedCounterIds.add(it.counter_id)
                            val stockQuoteParam = StockQuoteParam()
                            stockQuoteParam.counter_id = counterId
                            stockQuoteParam.last_line_no = 0
                            stockQuoteParam.index = 0
                            tempSubQuoteList.add(stockQuoteParam)
                        }
                    }
                }
            }
            // subscribedCounterIds is added to here and cleared when quotes are unsubscribed, so
            // after a market change only the current market's counters are subscribed.
            val subQuoteList = subscribedCounterIds.toTypedArray()
            // When the snapshot fetch reports a state change the list is regrouped; errors are
            // ignored.
            QuoteDataCenter.getInstance().run {
                fetchStockQuotes(tempSubQuoteList, object : QuoteStateListener {
                    override fun onStateChanged() = onIndexListChanged()
                    override fun onQuoteError() {}
                })
                subscribeQuoteListIds(*subQuoteList)
            }
            volcengineService.e("QuoteScribeLog", "MarketAllIndexViewModel subscribeData")
        }
    }

    /**
     * Returns early when nothing is subscribed; otherwise unsubscribes every recorded id and
     * empties the set so a later subscribeQuotes starts fresh.
     */
    private fun unsubscribeQuotes() {
        if (CollectionUtils.isEmpty(subscribedCounterIds)) {
            return
        }
        volcengineService.e("QuoteScribeLog", "MarketAllIndexViewModel unSubQuoteList")
        val unSubQuoteList = subscribedCounterIds.toTypedArray()
        QuoteDataCenter.getInstance().unsubscribeStockQuoteIds(*unSubQuoteList)
        subscribedCounterIds.clear()

    }

    /**
     * Requests timeshare data for at most the first three indices of the current market, matching
     * maxDisplayCount; nothing is sent when marketIndex is null or empty.
     */
    private fun requestTopIndexQuotes() {
        val counterIds = arrayListOf<String>()
        marketIndex?.stockIndices?.forEachIndexed { index, stockIndex ->
            if (index < 3) {
                counterIds.add(stockIndex.counter_id)
            }
        }
        if (counterIds.isEmpty()) {
            return
        }
        QuoteDataCenter.getInstance()
            .fetchSampleTimeshares(counterIds, { 0 }, object : QuoteStateListener {
                override fun onStateChanged() {
                }

                // A failed timeshare request still bumps refreshCount and rebuilds, so the cards
                // redraw without that data.
                override fun onQuoteError() {
                    refreshCount++
                    requestBuildModelCallBack?.invoke()
                }

            })
    }

    /**
     * Buckets indexList into an insertion-ordered map by normalized market code, then keeps the
     * first bucket equal to the current market. With ids from markets HK, US, HK and current
     * market HK, the map holds HK to two entries and US to one, and marketIndex gets the two HK
     * entries. If no bucket matches, marketIndex keeps its previous value.
     */
    private fun groupIndicesByMarket() {
        val currentMarket = getCurrentMarket()
        val linkedHashMap = linkedMapOf<String, MutableList<StockIndex>>()
        indexList.forEach {
            val counterId = it.counter_id
            val market: String =
                StockMarketUtils.normalizeMarket(StockMarketUtils.getMarketCode(counterId))
            val stockIndices = if (linkedHashMap.containsKey(market)) {
                linkedHashMap[market] ?: arrayListOf()
            } else {
                arrayListOf()
            }
            stockIndices.add(it)
            linkedHashMap[market] = stockIndices
        }
        for ((market, indices) in linkedHashMap) {
            if (StringHelper.equalsNotEmpty(market, currentMarket)) {
                marketIndex = MarketStockIndex(indices, market)
                break
            }
        }
    }

    /**
     * Posts a delayed message tagged with refreshWhat so onSymbolUpdated can find and remove it
     * before it fires.
     */
    private fun scheduleRefresh(pos: Int) {
        val msg = Message.obtain()
        msg.what = refreshWhat
        msg.arg1 = pos
        refreshHandler.sendMessageDelayed(msg, refreshDelayMs)
    }

    private fun onIndexListChanged() {
        regroupIfNonEmpty()
    }

    private fun registerListeners() {
        // 监听交易所变化
        quoteListener = object : QuoteSubListener {
            // Only ticks for subscribed ids that also appear in marketIndex schedule a refresh;
            // any pending refresh is dropped first, giving the debounce.
            override fun onSymbolUpdated(counterId: String) {
                if (TextUtils.isEmpty(counterId) || !isVisible) {
                    return
                }
                if (subscribedCounterIds.contains(counterId)) {
                    if (refreshHandler.hasMessages(refreshWhat)) {
                        refreshHandler.removeMessages(refreshWhat)
                    }
                    var pos = -1
                    marketIndex?.let {
                        for (index in 0 until it.stockIndices.size) {
                            if (counterId == it.stockIndices[index].counter_id) {
                                pos = index
                                break
                            }
                        }
                        if (pos != -1) {
                            scheduleRefresh(pos)
                        }
                    }
                }
            }

            override fun onRefresh3() {
                onIndexListChanged()
            }

            // Returns the live set, not a copy, so QuoteDataCenter sees later additions and the
            // clear in unsubscribeQuotes.
            override fun getSubQuoteList(): MutableSet<String> {
                return subscribedCounterIds
            }

            override fun onClear() {
            }

        }
        QuoteDataCenter.getInstance().addStockListener(quoteListener)
        // Schedules a refresh when the reported market equals marketIndex.market; the loop's test
        // does not depend on i, so pos becomes 0 whenever the markets match and the list is
        // non-empty. Pending messages are not removed on this path.
        userChangeListener = MarketStatusListener { userMarket ->
            if (!TextUtils.isEmpty(userMarket) && isVisible) {
                var pos = -1
                val count: Int = marketIndex?.stockIndices?.size ?: 0
                for (i in 0 until count) {
                    if (userMarket.equals(marketIndex?.market, ignoreCase = true)) {
                        pos = i
                        break
                    }
                }
                if (pos != -1) {
                    scheduleRefresh(pos)
                }
            }
        }
        AppConfigManager.getInstance().addMarketStatusListener(userChangeListener)
    }

    /**
     * Emits a 110 dp spacer while there is no list, no marketIndex, or marketIndex belongs to
     * another market; otherwise one carousel holding a card per index.
     */
    override fun buildModel(controller: EpoxyController?) {
        if (indexList.isEmpty() || marketIndex == null || !TextUtils.equals(
                marketIndex?.market,
                getCurrentMarket()
            )
        ) {
            controller?.add(SpaceViewModel().apply {
                idString("market_all_index_view_model")
                spaceDecoration(LayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, intDpToPx(110).toInt()))
            })
            if (!initialLoadRequested && canLoadDataOnBuildModel()) {
                loadData()
                initialLoadRequested = true
            }
            return
        }
        controller?.run {
            marketIndex?.apply {
                val models = mutableListOf<MarketIndexItemPoxyModel>()
                stockIndices?.forEachIndexed { index, stockIndex ->
                    models.add(
                        MarketIndexItemPoxyModel().apply {
                            // The screen key in the id gives cards new ids when the fold-screen
                            // state changes.
                            id("MarketIndexItemPoxy" + index + FoldScreenManager.getScreenKey())
                            // Each card gets a third of the width left after two gaps; at density
                            // 1 on a 360 px screen, containerWidth is 328 and each card is (328 -
                            // 16) / 3 = 104 px.
                            setDirection((containerWidth - itemSpacing * 2) / maxDisplayCount)
                            setStockIndex(stockIndex)
                            setStock(QuoteDataCenter.getInstance().getCachedStock(stockIndex.counter_id))
                            setSortIndex(refreshCount)
                            setClickListener { v ->
                                val counterId = stockIndex.counter_id
                                // Only ids in the listed set open the detail page and report the
                                // click; the Sensors view click is recorded for every tap.
                                if (StockMarketUtils.isInListedSet(counterId)) {
                                    RouterTable.openStockDetailPlain(
                                        0,
                                        arrayListOf<String>().apply {
                                            add(stockIndex.counter_id)
                                        }).navigate()
                                    TrackReporter
                                        .trackMarketElementClick("global-index", "index") {
                                            this["market_code"] =
                                                mConfig?.getCurrentMarket()
                                            this["rank"] = index
                                            this["object_id"] = counterId
                                        }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            }

                        }
                    )
                }
                add(MarketIndexPoxyViewModel().apply {
                    stringId(MarketIndexItemPoxy::class.java.name)
                    padding(carouselPadding)
                    models(models)
                    onVisibilityStateChanged { _, _, visibilityState ->
                        updateModelVisibleState(visibilityState)
                    }
                    setNight(true)
                    // Rebuilds only when the measured width differs from the stored one, so the
                    // rebuild's own layout pass does not loop.
                    layoutChangeListener { v: View, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
                        // Rebuild the items when the usable width changes
                        val oldWidth = containerWidth
                        containerWidth = v.width - v.paddingStart - v.paddingEnd
                        if (oldWidth != containerWidth) {
                            requestBuildModelCallBack?.invoke()
                        }
                    }
                })
            }

        }
    }

    /**
     * reloadIndices must run first so requestTopIndexQuotes reads the freshly grouped marketIndex.
     */
    override fun loadData(forceLoad: Boolean) {
        AppConfigManager.getInstance().loadStockIndicesIfEmpty()
        reloadIndices()
        requestTopIndexQuotes()
    }

    override fun onDestroy() {
        QuoteDataCenter.getInstance().removeStockListener(quoteListener)
        AppConfigManager.getInstance().removeMarketStatusListener(userChangeListener)
        unsubscribeQuotes()
    }

    /**
     * Stops pushes while hidden: the flag blocks callbacks, the subscription set is emptied, and
     * the quote listener is detached.
     */
    override fun onFrameHide() {
        super.onFrameHide()
        isVisible = false
        unsubscribeQuotes()
        QuoteDataCenter.getInstance().removeStockListener(quoteListener)
    }

    /**
     * Re-subscribes quotes for the current market and reattaches the quote listener after the
     * frame returns.
     */
    override fun onFrameVisible() {
        super.onFrameVisible()
        isVisible = true
        subscribeQuotes()
        QuoteDataCenter.getInstance().addStockListener(quoteListener)
    }

    var volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    /**
     * 16 dp start and end, 20 dp top and bottom, no spacing between items.
     */
    private val carouselPadding: Carousel.Padding = Carousel.Padding.dp(16, 20, 16, 20, 0)

    /**
     * Replaces the list with the latest filtered indices, regroups when it is non-empty, and asks
     * for a rebuild either way.
     */
    fun reloadIndices() {
        indexList.clear()
        indexList.addAll(AppConfigManager.getInstance().filteredStockIndices)
        regroupIfNonEmpty()
        requestBuildModelCallBack?.invoke()
    }
}
