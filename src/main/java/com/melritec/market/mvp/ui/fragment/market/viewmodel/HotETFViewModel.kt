/*
 * Loads global hot ETFs for the current market and shows them as one Epoxy row. loadData requests
 * the page from MarketApi2, passing currentMarket and 5. Its callbacks write items and visibility,
 * then call requestBuildModelCallBack so the host rebuilds. buildModel reads that shared state, so
 * it only shows what the last callback stored. The pending call is kept so onDestroy can cancel
 * it.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.view.View
import callback.RequestCallback3
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.cache.loadWithDefaultStrategy
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.ListUtils
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.fragment.market.poxy.HotETFPoxyViewModel
import com.melritec.market.mvvm.entity.GlobalHotETFData
import app.trade.market.MarketListView

class HotETFViewModel : BaseMarketEpoxyViewModel(), MarketListView {
    /**
     * Holds the most recently issued call so onDestroy can cancel it; each request that passes
     * interceptLoad replaces it.
     */
    private var request: RequestCall<FPageResult<GlobalHotETFData>>? = null
    private var items: List<GlobalHotETFData>? = null
    /**
     * Passed to the row on every build; a failed request or an empty page switches it to GONE.
     */
    private var visibility = View.VISIBLE

    override fun buildModel(controller: EpoxyController?) {
        val list = this.items
        // Until a successful load stores items, the host is told the data is empty and no model is
        // added.
        if (list == null) {
            onDataEmpty()
            return
        }
        controller?.apply {
            val pxItem = HotETFPoxyViewModel()
            // A fixed id makes Epoxy treat each rebuild as an update of the same row rather than a
            // new one.
            pxItem.idCharSequence("HotETFPoxyView")
            pxItem.setViewVisible(visibility)
            pxItem.setVisibilityStateChangedListener { _, _, visibleState ->
                updateModelVisibleState(visibleState)
                // 0 is the visible state
                if (visibleState == 0) {
                    TrackReporter.instance.trackExposure("hot-etf", "market")
                }
            }

            pxItem.setGlobalHotDataList(list)
            add(pxItem)
        }
    }

    override fun loadData(forceLoad: Boolean) {

        // The base class may veto the request, given forceLoad; when it does, no call is made and
        // request keeps its previous value.
        if (interceptLoad(forceLoad)) {
            return
        }
        val call = MarketApi2.instance.getGlobalHotEtf(currentMarket, 5)
            .also {
                request = it
            }
        loadWithDefaultStrategy(call, object : RequestCallback3<FPageResult<GlobalHotETFData>> {
            override fun onReqFailed(code: Int, message: String?, data: String?) {
                super.onReqFailed(code, message, data)
                // A failure hides the row and asks for a rebuild so the hidden state gets drawn;
                // items keep any earlier data.
                visibility = View.GONE
                requestBuildModelCallBack?.invoke()
            }

            override fun onReqSuccess(isCache: Boolean, result: FPageResult<GlobalHotETFData>?) {
                val list = result?.list
                // A null or empty page hides the row but requests no rebuild and leaves the
                // previous items in place.
                if (list.isNullOrEmpty()) {
                    visibility = View.GONE
                    return
                }
                this@HotETFViewModel.items = list
                visibility = View.VISIBLE
                if (!ListUtils.isEmpty(items)) {
                    requestBuildModelCallBack?.invoke()
                }

            }

        })
    }

    override fun onDestroy() {
        request?.cancel()
    }
}
