/*
 * Shows a market-page section of concept boards: a header with a "more" button, then a horizontal
 * carousel of up to four board cards. loadData calls loadConcepts, which requests the concept
 * group for the current market. Each reply replaces concepts and calls invalidate. buildModel then
 * turns the list into Epoxy models. The requesting flag stops overlapping loads, and onDestroy
 * cancels the stored request. A separate quote path asks QuoteDataCenter for quotes of the ids in
 * counterIds and asks the host to rebuild models once they arrive.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.text.TextUtils
import android.view.View
import callback.RequestCallback3
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setCopyOnWriteData
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteSubListener
import com.melritec.common.uiLib.epoxy.CommonHeaderViewModelImpl
import com.melritec.common.utils.track.TrackReporter
import com.melritec.common.utils.track.TrackUtils
import com.melritec.core.cache.ApiCache
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.ConceptBoard
import com.melritec.market.mvp.model.entity.re.ReConceptBoard
import com.melritec.market.mvp.ui.activity.NewMarketConceptActivity
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketConceptItemModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketConceptView
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketConceptViewModel2
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 概念板块视图
 */
class MarketConceptViewModel : BaseMarketEpoxyViewModel() {
    private var loadFailed = false //加载是否失败
    /**
     * Set just before a request starts and cleared in both callbacks; while it is true,
     * loadConcepts returns at once, so repeated loadData calls do not stack requests.
     */
    private var requesting = false //加载是否正在进行中
    private var quoteListener: QuoteSubListener? = null
    /**
     * Replaced on every load and kept so onDestroy can cancel the latest one.
     */
    var conceptRequest: RequestCall<ReConceptBoard>? = null

    /**
     * Copy-on-write, so the loop in buildModel walks a snapshot even if a reply swaps the content
     * through setCopyOnWriteData meanwhile.
     */
    private val concepts = CopyOnWriteArrayList<ConceptBoard>()
    /**
     * A HashSet, so a repeated id yields just one quote parameter in fetchStockQuotes.
     */
    private val counterIds = HashSet<String>()

    /**
     * Reports a click on the "lead-concept" element under the given position name, adding the
     * current market code as market_code.
     */
    private fun trackLeadConceptClick(positionName: String) {
        TrackReporter.instance.trackMarketElementClick("lead-concept", positionName) {
            this["market_code"] = mConfig?.getCurrentMarket()
        }
    }

    /**
     * Builds one parameter per non-empty id in counterIds, each with line number 0 and index 0,
     * and sends them in one batch; the completion callback asks the host to rebuild models. With
     * an empty counterIds nothing is requested and no rebuild is asked.
     */
    private fun fetchStockQuotes() {
        if (!CollectionUtils.isEmpty(counterIds)) {
            val requests: MutableList<StockQuoteParam?> = ArrayList()
            for (stockId in counterIds) {
                if (TextUtils.isEmpty(stockId)) {
                    continue
                }
                val param = StockQuoteParam()
                param.setCounter_id(stockId)
                param.last_line_no = 0
                param.index = 0
                requests.add(param)
            }
            QuoteDataCenter.getInstance().fetchStockQuotes(requests) {
                requestBuildModelCallBack?.invoke()
            }
        }
    }

    /**
     * 加载概念数据
     */
    private fun loadConcepts() {
        if (requesting) {
            return
        }
        loadFailed = true
        val currentMarket = getCurrentMarket()
        // For example, a current market of "US" gives "market_us", while an empty one falls back
        // to plain "market".
        val market = if (TextUtils.isEmpty(currentMarket)) "market" else String.format("market_%s", currentMarket.lowercase())
        requesting = true
        // Stored before loading starts so onDestroy can cancel it; 0 and 5 are passed as the
        // remaining two arguments.
        conceptRequest = MarketApi2.instance.getConceptGroup(market, 0, 5)
        // The isCache flag is not read, so cached and network replies are handled the same way.
        ApiCache.loadWithDefaultStrategy(conceptRequest!!, object : RequestCallback3<ReConceptBoard> {
            override fun onReqSuccess(isCache: Boolean, result: ReConceptBoard) {
                requesting = false
                // Replaces the whole list instead of appending, so a later reply overwrites an
                // earlier one.
                concepts.setCopyOnWriteData(result.items)
                invalidate()
            }

            // The previous concepts stay in place; invalidate still runs, so the section rebuilds
            // from them.
            override fun onReqFailed(code: Int, message: String) {
                requesting = false
                loadFailed = true
                invalidate()
            }
        })
    }

    /**
     * 注册行情监听
     */
    private fun registerQuoteListener() {
        // Only onClear acts, refetching quotes for every id; refresh and per-symbol updates do
        // nothing.
        quoteListener = object : QuoteSubListener {
            override fun onRefresh3() {

            }

            // Returns the field itself, so later changes to counterIds change what the listener
            // reports.
            override fun getSubQuoteList(): Set<String> {
                return counterIds
            }

            override fun onClear() {
                fetchStockQuotes()
            }

            override fun onSymbolUpdated(counterId: String) {
            }
        }
        quoteListener?.let {
            QuoteDataCenter.getInstance().addStockListener(it)
        }
    }

    override fun buildModel(controller: EpoxyController?) {
        // With no concepts, the section adds no models at all, header included.
        if (concepts.size == 0) {
            return
        }
        val currentMarket = getCurrentMarket()
        controller?.let {
            val hv = CommonHeaderViewModelImpl().apply {
                setIdString("${MarketConceptView::class.java.name}_header")
                setTitleRes(R.string.market_invest_theme_concept)
                setImageRes(0)
                setPadding(intArrayOf(20.intDpToPx().toInt(), 16.intDpToPx().toInt()))
                // The "more" button tracks the click and opens the full concept list for the
                // current market.
                setShowButtonClick { view: View ->
                    trackLeadConceptClick("more")
                    NewMarketConceptActivity.start(context, getCurrentMarket())
                }
                setOnVisibilityStateChanged { model, view, state ->
                    // 可见时上报曝光
                    if (state == 0) {
                        TrackUtils.reportMarketModeExposure("lead-concept", "market")
                    }
                }
            }
            it.add(hv)
            val models = arrayListOf<MarketConceptItemModel>()
            for ((position, concept) in concepts.withIndex()) {
                // Only positions 0 to 3 get a card, so at most four boards appear however many the
                // reply holds.
                if (position > 3) {
                    continue
                }
                models.add(MarketConceptItemModel().apply {
                    // The id depends only on position, so a different board at the same position
                    // reuses that card's id.
                    id("MarketConceptView_Item${position}")
                    conceptBoard(concept)
                    index(position)
                    conceptId(LanguageUtils.currentLanguage())
                    conceptName(currentMarket)
                }
                )
            }
            val carousel = MarketConceptViewModel2().apply {
                setIdString(MarketConceptView::class.java.name)
                setPadding(Carousel.Padding(16.intDpToPx().toInt(), 0, 16.intDpToPx().toInt(), 20.intDpToPx().toInt(), 8.intDpToPx().toInt()))
                setModels(models)
                // Passes the carousel's visibility state to updateModelVisibleState.
                setOnVisibilityChangedListener { model, view, state ->
                    updateModelVisibleState(state)
                }
                setHasFixedSize(true)
            }
            it.add(carousel)
        }
    }

    override fun onFrameVisible() {
        super.onFrameVisible()
    }

    override fun onFrameHide() {
        super.onFrameHide()
        // Unsubscribes the quote listener when the frame is hidden.
        QuoteDataCenter.getInstance().removeStockListener(quoteListener)
    }

    override fun loadData(forceLoad: Boolean) {
        // forceLoad is ignored; only the requesting guard in loadConcepts decides whether a new
        // request starts.
        loadConcepts()
    }

    override fun onDestroy() {
        // Does nothing if no load has started, since conceptRequest is still null then.
        conceptRequest?.cancel()
    }
}
