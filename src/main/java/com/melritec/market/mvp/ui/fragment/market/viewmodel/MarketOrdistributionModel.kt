/*
 * Loads index statistics for the current market through ApiCache and shows them as a single
 * GlobalPurchaseChgViewModel row. The callbacks in loadData update indexStaticsInfo and the hidden
 * flag, then call invalidate so buildModel runs again. buildModel leaves the row out while hidden
 * is true. Each time the row becomes visible, a tracking event is reported.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import app.trade.market.MarketContextProvider
import callback.RequestCallback3
import com.airbnb.epoxy.VisibilityState.VISIBLE
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.IndexStaticsInfo
import com.melritec.market.mvp.ui.fragment.market.poxy.GlobalPurchaseChgView
import com.melritec.market.mvp.ui.fragment.market.poxy.GlobalPurchaseChgViewModel

class MarketOrdistributionModel : BaseMarketEpoxyViewModel() {

    /**
     * 指数统计
     */
    private var indexStaticsInfo: IndexStaticsInfo? = null

    /**
     * 是否隐藏
     */
    private var hidden: Boolean = false

    override fun bindMarketConfig(config: MarketContextProvider) {
        super.bindMarketConfig(config)
    }

    /**
     * This stores the callback directly and does not delegate to the base class.
     */
    override fun bindRequestBuildModelCallBack(callback: (() -> Unit)?) {
        requestBuildModelCallBack = callback
    }

    override fun buildModel(controller: EpoxyController?) {
        if (hidden || controller == null) {
            return
        }
        val globalPurchaseChgViewModel = GlobalPurchaseChgViewModel()
        globalPurchaseChgViewModel.id("global_purchase_chg_view")
        globalPurchaseChgViewModel.languageType(mConfig?.getCurrentMarket() ?: "")
        globalPurchaseChgViewModel.indexStaticsInfo(indexStaticsInfo)
        globalPurchaseChgViewModel.onVisibilityStateChanged { model: GlobalPurchaseChgViewModel, view: GlobalPurchaseChgView, visibilityState: Int ->
            updateModelVisibleState(visibilityState)
            // This fires on every transition to VISIBLE, so scrolling the row out and back in
            // reports again.
            if (visibilityState == VISIBLE) {
                TrackReporter.reportClick("up-down", "market")
            }
        }
        globalPurchaseChgViewModel.nightMode(hidden)
        controller.add(globalPurchaseChgViewModel)
    }

    override fun loadData(forceLoad: Boolean) {
        ApiCache.loadWithDefaultStrategy(
            MarketApi2.instance.getIndexStatics(
                mConfig?.getCurrentMarket()
            ), object : RequestCallback3<IndexStaticsInfo> {
                // isCache is ignored, so cached and fresh results are handled the same way.
                override fun onReqSuccess(isCache: Boolean, result: IndexStaticsInfo?) {
                    super.onReqSuccess(isCache, result)
                    // A null result keeps any earlier statistics on screen. The row is hidden only
                    // when nothing has been loaded yet, and no rebuild is requested in that case.
                    if (result == null) {
                        if (indexStaticsInfo == null) {
                            //获取数据为空且原先数据也为空
                            hidden = true
                        }
                        return
                    }
                    indexStaticsInfo = result
                    hidden = false
                    invalidate()
                }

                override fun onReqFailed(code: Int, message: String?) {
                    super.onReqFailed(code, message)
                    // Any failure hides the row, even when earlier statistics exist, and then
                    // triggers a rebuild.
                    hidden = true
                    invalidate()
                }
            }
        )
    }
}
