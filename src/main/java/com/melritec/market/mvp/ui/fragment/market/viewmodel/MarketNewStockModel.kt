/*
 * Builds the new-stock (IPO) section of a market page: a header with a "more" button, an IPO panel
 * model and a bottom spacer. loadData asks for the IPO entries matching the user's account level
 * and the current market. A success with items stores them and requests a model rebuild.
 * buildModel feeds the stored list, the market and two account flags into
 * MarketAllNewStockViewModel. Clicks from the header and from the panel go through reportClick,
 * which opens the IPO route and sends two tracking events.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.view.View
import appcontext.AppContextHolder
import callback.RequestCallback3
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.epoxy.CommonHeaderViewModelImpl
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.cache.ApiCache
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.IpoEntryList
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketAllNewStockModelView
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketAllNewStockViewModel

class MarketNewStockModel : BaseMarketEpoxyViewModel() {
    private var ipoList: IpoEntryList? = null
    private var loaded: Boolean = false
    /**
     * Vertical padding in pixels, read once from the dimension resource; it is reused for the
     * header padding and the bottom spacer height.
     */
    private val verticalPadding = AppContextHolder.getContext().resources.getDimensionPixelSize(R.dimen.common_list_item_padding_vertical_20)
    /**
     * Header padding pair: the vertical padding first, then 16 converted to pixels.
     */
    private val paddings = intArrayOf(verticalPadding, 16.toPx())
    private val bottomSpace = LayoutSize(0, verticalPadding)
    /**
     * The account service is resolved once at construction and read on every buildModel.
     */
    private val accountService = RouterTable.openAccountService().navigate().getService() as AccountService

    override fun loadData(forceLoad: Boolean) {
        // A null or empty market falls back to "ALL".
        val market = if (mMarket.isNullOrEmpty()) {
            "ALL"
        } else {
            mMarket
        }
        // The level is read from a fresh service lookup on each load, so a level change since
        // construction is picked up.
        val userLeverId = (RouterTable.openAccountService().navigate().getService() as AccountService).getLevel()
        val observer = MarketApi2.instance.getShowIpo(userLeverId, market)
        // Binding ties the request to lifecycleOwner.
        observer.bindLifecycle(lifecycleOwner)
        ApiCache.loadWithDefaultStrategy(observer, object : RequestCallback3<IpoEntryList> {
            override fun onReqSuccess(isCache: Boolean, result: IpoEntryList?) {
                // Any success marks loaded, but the stored list is replaced only when items is
                // non-empty; an empty success keeps the old list and triggers no rebuild.
                loaded = true
                result?.let {
                    if (!it.items.isNullOrEmpty()) {
                        ipoList = it
                        requestBuildModelCallBack?.invoke()
                    }
                }
            }

            // Failures are ignored, so any previously shown list stays.
            override fun onReqFailed(code: Int, message: String?) {

            }
        })
    }

    private fun reportClick(market: String?, type: String, mediaID: Int, buttonName: String) {
        // A null or blank market is passed to the route as an empty code.
        val marketCode = if (market.isNullOrBlank()) "" else market
        RouterTable.openIpo(type, marketCode).navigate()
        TrackReporter.reportModuleElementClick("ipo", type, null, null)
        LbTrackerManager.reportBehaviorWithDetail("20117", mediaID, buttonName)
    }

    private fun onMoreClick(v: View) {
        reportClick(mMarket, "more", 10, "")
    }

    private fun onVisibilityChanged(model: MarketAllNewStockViewModel, view: MarketAllNewStockModelView, position: Int) {
        updateModelVisibleState(position)
        if (position == 0) {
            // Reported as "发现" when the config has no current market, otherwise as "market".
            TrackReporter.reportModuleExposure("新股", if (mConfig?.getCurrentMarket().isNullOrEmpty()) "发现" else "market")
        }
    }

    override fun buildModel(controller: EpoxyController?) {
        // With no items the section is skipped unless showEmptyView asks for the empty state.
        if (ipoList?.items.isNullOrEmpty() && !showEmptyView) return
        controller?.let { host ->
            CommonHeaderViewModelImpl().apply {
                id("market_new_stock_header")
                setTitleRes(R.string.market_find_child_ipos)
                setPadding(paddings)
                setShowButtonClick { view -> onMoreClick(view) }
                host.add(this)
            }
            MarketAllNewStockViewModel().apply {
                // The id includes showEmptyView, so toggling the flag produces a different model
                // instead of an update of the old one.
                id("market_new_stock_model_view_${showEmptyView}")
                stockCode(mMarket)
                selected(accountService.isNewUser)
                expanded(accountService.isDarkMode)
                onVisibilityStateChanged { model, view, position -> onVisibilityChanged(model, view, position) }
                newStock(showEmptyView)
                ipoEntryList(ipoList)
                onSubscribeClick { currentMarket, type, mediaID, buttonName ->
                    reportClick(currentMarket, type!!, mediaID!!, buttonName!!)
                }
                host.add(this)
            }
            // Adds a spacer of verticalPadding height below the panel.
            SpaceViewModel().apply {
                id("MarketNewStockModel_bottom_space")
                spaceDecoration(bottomSpace)
                host.add(this)
            }
        }
    }
}
