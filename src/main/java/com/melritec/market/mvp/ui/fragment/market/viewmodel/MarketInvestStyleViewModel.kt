/*
 * Shows the current market's investment-style boards as an Epoxy section: a header with a "more"
 * button above a grid of one item per board. loadData fetches the list through ApiCache. Success
 * stores it and updateBoards takes the first entry's boards, subscribes their quotes and
 * invalidates. buildModel then rebuilds from styleList. Two events bump modelVersion so every item
 * model changes and rebinds: quote updates and width changes of the grid view. The loaded flag,
 * when set, makes buildModel add nothing, which hides the whole section.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.view.View
import callback.RequestCallback3
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.epoxy.CommonHeaderViewModelImpl
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.StockInvestStyleBean
import com.melritec.market.mvp.model.entity.StockInvestStyleData
import com.melritec.market.mvp.model.entity.StockInvestStyleListBean
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketInvestStyleGridView
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketInvestStyleGridViewModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketInvestStyleItemModelViewModel
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils

class MarketInvestStyleViewModel : BaseMarketEpoxyViewModel() {

    /**
     * Set when the response has no boards, or when the first load fails, so buildModel hides the
     * section; cleared again once boards arrive.
     */
    private var loaded: Boolean = false
    /**
     * Starts at 0, so the first measured layout always counts as a width change and bumps
     * modelVersion.
     */
    private var lastWidth: Int = 0
    /**
     * Holds the boards of the first list entry only; buildModel turns each element into one grid
     * item.
     */
    var styleList: List<StockInvestStyleBean> = emptyList()
    private var styleListBeans: MutableList<StockInvestStyleListBean> = ArrayList()
    /**
     * Passed into every item model; starts at 1 and grows by one per width change or quote update,
     * e.g. 1 → 2 after a rotation.
     */
    private var modelVersion: Int = 1
    /**
     * Kept as a single instance so every rebuild hands the same listener object to the grid model.
     */
    private val layoutChangeListener: View.OnLayoutChangeListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom -> onLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) }

    override fun loadData(forceLoad: Boolean) {
        ApiCache.loadWithStrategy(2,
                MarketApi2.instance.getInvestStyleList(getCurrentMarket(), 9, 0), object : RequestCallback3<StockInvestStyleData> {
            override fun onReqSuccess(isCache: Boolean, result: StockInvestStyleData?) {
                // A null or board-less result hides the section even if earlier boards were
                // showing.
                if (result == null || isEmptyData(result.list)) {
                    loaded = true
                    invalidate()
                    return
                }
                loaded = false
                // Cleared before refilling so repeated loads replace entries instead of appending
                // duplicates.
                styleListBeans.clear()
                styleListBeans.addAll(result.list!!)
                updateBoards()
            }

            override fun onReqFailed(code: Int, message: String?) {
                // A failure hides the section only when nothing has loaded yet; otherwise the
                // previous boards stay on screen.
                if (isEmptyData(styleListBeans)) {
                    loaded = true
                    invalidate()
                }
            }
        })
    }

    /**
     * True for a null or empty list, or when the first entry has no boards; later entries are
     * never checked, so [entry(boards=[]), entry(boards=[a])] counts as empty.
     */
    fun isEmptyData(list: List<StockInvestStyleListBean>?): Boolean {
        return !(!CollectionUtils.isEmpty(list) && !CollectionUtils.isEmpty(list?.get(0)?.boards))
    }

    private fun onLayoutChanged(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (lastWidth != v.width) {
            lastWidth = v.width
            // a new version makes the item models differ, so they are rebuilt for the new width
            modelVersion++
            requestBuildModelCallBack?.invoke()
        }
    }

    private fun onMoreClick(v: View) {
        openMoreStyles()
    }

    private fun openMoreStyles() {
        // Only "US" maps to list type 0; any other market value maps to 1.
        val type = if (StringHelper2.equalsNotEmpty(getCurrentMarket(), "US")) {
            0
        } else {
            1
        }
        RouterTable.openInvestStyleList(type).navigate()
        TrackReporter.reportModuleAction("投资风格", "more")
    }

    /**
     * Every item takes exactly one span whatever the grid's span count.
     */
    private fun getSpanSize(spanCount: Int, position: Int, itemCount: Int): Int {
        return 1
    }

    private fun onVisibilityChanged(
            model: MarketInvestStyleGridViewModel,
            view: MarketInvestStyleGridView,
            position: Int) {
        updateModelVisibleState(position)
        // Module exposure is reported only when the item at position 0 becomes visible.
        if (position == 0) {
            TrackReporter.reportModuleExposure("投资风格", "market")
        }
    }

    override fun buildModel(controller: EpoxyController?) {
        // Adds no models while loaded is set, so neither the header nor the grid appears.
        if (loaded) {
            return
        }
        if (controller == null) {
            return
        }
        CommonHeaderViewModelImpl().apply {
            id("market_invest_style_header")
            setTitleRes(R.string.stock_detail_style_analysis)
            setPadding(intArrayOf(20.intDpToPx().toInt(), 16.intDpToPx().toInt()))
            setShowButtonClick { view -> onMoreClick(view) }
            controller.add(this)
        }
        // Item ids depend only on the index, so a new board at the same position keeps its id; the
        // changing modelVersion is what makes the model unequal and forces a rebind.
        val models = styleList.mapIndexed { index, styleListBean ->
            MarketInvestStyleItemModelViewModel()
                    .id("market_invest_style_item_view_$index")
                    .titleName1(styleListBean.counter_id)
                    .titleName2(styleListBean.name)
                    .iconRes(styleListBean.rise_num)
                    .backgroundColor(styleListBean.fall_num)
                    .textColor(modelVersion)
                    .spanSizeOverride { spanCount, position, itemCount -> getSpanSize(spanCount, position, itemCount) }
        }
        MarketInvestStyleGridViewModel().apply {
            setIdFromCharSequence("market_invest_style_model_view")
            onVisibilityStateChanged { model, view, position ->
                onVisibilityChanged(model, view, position)
            }
            setPadding(Carousel.Padding.dp(16, 0, 16, 20, 0))
            setModels(models)
            setOnLayoutChangeListener(layoutChangeListener)
            controller.add(this)
        }
    }

    private fun updateBoards() {
        // Only the first list entry is used; an entry with no boards yields an empty grid and no
        // quote request.
        styleListBeans.firstOrNull()?.let {
            styleList = if (CollectionUtils.isEmpty(it.boards)) {
                emptyList()
            } else {
                // Quotes are requested before styleList is assigned; the quote callback only bumps
                // modelVersion and invalidates, so that rebuild reads whatever styleList holds by
                // then.
                subscribeBoardQuotes(it.boards)
                it.boards!!
            }
        }
        // Invalidates even when no entry exists, so the section is redrawn from the current state.
        invalidate()
    }

    private fun subscribeBoardQuotes(data: List<StockInvestStyleBean>?) {
        val codes: ArrayList<String> = ArrayList()
        // Boards without counter_id are skipped; map is used only for its side effect of filling
        // codes.
        data?.map { it.counter_id?.let { counter -> codes.add(counter) } }
        // With no codes, no quote request is made and modelVersion stays unchanged.
        if (CollectionUtils.isEmpty(codes)) {
            return
        }
        StockDetailUtils.requestQuotes(codes) {
            modelVersion++
            invalidate()
        }
    }
}
