/*
 * Builds an official stock-list section: a header with a more button, a horizontal carousel with
 * one card per list, and a bottom spacer. loadData fetches the share lists through ApiCache's
 * default strategy. A non-empty result replaces shareLists and calls requestBuildModelCallBack,
 * which the host supplies through bindRequestBuildModelCallBack, so buildModel runs again with the
 * new cards. The header and spacer are added on every build, so before data arrives the carousel
 * is present but empty.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.view.View
import appcontext.AppContextHolder
import callback.RequestCallback3
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.global.entity.StockGroupShareListWrapper
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.CommonHeaderViewModelImpl
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.cache.ApiCache
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.fragment.market.poxy.LBStockGroupViewModel2

class LBStockGroupViewModel : BaseMarketEpoxyViewModel() {
    /**
     * Starts empty and is only replaced by a non-empty server list, so a later null or empty reply
     * keeps the cards already shown.
     */
    private var shareLists: List<StockListInfo> = emptyList()
    private val headerPaddingVertical: Int =
        AppContextHolder.getAppContext().resources.getDimensionPixelSize(R.dimen.common_list_item_padding_vertical_20)
    /**
     * The first entry is the dimension-resource padding and the second is 16 dp converted to
     * pixels; the whole array is handed to the header.
     */
    private val paddings: IntArray = IntArray(2).apply {
        this[0] = headerPaddingVertical
        this[1] = 16.intDpToPx().toInt()
    }
    /**
     * Zero in the first dimension and 8 converted by toPx in the second, used for the space below
     * the carousel.
     */
    private val bottomSpacing: LayoutSize = LayoutSize(0, 8.toPx())

    override fun bindRequestBuildModelCallBack(requestBuildModelCallBack: (() -> Unit)?) {
        // Keeps the host's rebuild trigger; loadData invokes it only after shareLists has changed.
        this.requestBuildModelCallBack = requestBuildModelCallBack
    }

    override fun buildModel(controller: EpoxyController?) {
        controller ?: return
        CommonHeaderViewModelImpl().also {
            it.id("lb_stock_group_header")
            it.setTitleRes(R.string.stock_list_type_official_new)
            it.setPadding(paddings)
            it.setShowButtonClick { button ->
                onMoreClicked(button)
            }
            controller.add(it)
        }
        // Card ids come from the list position, so three lists get lb_stock_group_0,
        // lb_stock_group_1 and lb_stock_group_2; a reordered reply gives an existing id to a
        // different list.
        val models: List<LBStockGroupViewModel2> = shareLists.mapIndexed { index, sharelist ->
            LBStockGroupViewModel2().id("lb_stock_group_$index")
                .setGroupId(sharelist.id)
                .setName(sharelist.name)
                .setLogo(sharelist.cover)
        }
        CarouselHorizontalStaggeredViewModel().also {
            it.id("lb_stock_group_carousel")
            it.setModels(models)
            // Only the carousel reports visibility to the base class; the header and spacer do
            // not.
            it.setVisibilityStateChangedListener { _, _, visibility ->
                updateModelVisibleState(visibility)
            }
            controller.add(it)
        }
        SpaceViewModel().also {
            it.id("LBStockGroupViewModel_bottom_space")
            it.spaceDecoration(bottomSpacing)
            controller.add(it)
        }
    }

    override fun loadData(forceLoad: Boolean) {
        // forceLoad is not consulted here, so every call issues the request.
        val call = MarketApi2.instance.getShareLists(true)
        ApiCache.loadWithDefaultStrategy(call, object : RequestCallback3<StockGroupShareListWrapper> {
            override fun onReqSuccess(isCache: Boolean, result: StockGroupShareListWrapper?) {
                if (result == null) return
                // A null sharelists or an empty list leaves the state untouched and triggers no
                // rebuild.
                result.sharelists?.takeIf { it.isNotEmpty() }?.apply {
                    this@LBStockGroupViewModel.shareLists = this
                    requestBuildModelCallBack?.invoke()
                }
            }
        })
    }

    /**
     * Opens the full stock-list screen and records a click event; the button argument is not read.
     */
    private fun onMoreClicked(button: View) {
        RouterTable.openSharelistLb().navigate()
        TrackReporter.instance.trackClick("stock-list", "more")
    }
}
