/*
 * Contract for a market list page that loads and pages data, builds Epoxy models into a given
 * controller, and reacts to its frame being shown or hidden. Several hooks default to no-ops, and
 * getCurrentMarket defaults to an empty string.
 */
package app.trade.market

import android.content.Context
import com.airbnb.epoxy.EpoxyController

interface MarketListView {


    val context: Context

    fun getCurrentMarket(): String {
        return ""
    }

    fun bindMarketConfig(config: MarketContextProvider) {}

    fun onFrameVisible() {}

    fun onFrameHide() {}

    fun loadData(forceLoad: Boolean = false)

    fun loadMore() {}

    /**
     * Calls loadData with forceLoad false, so overriding loadData also changes refresh.
     */
    fun refresh(): Unit = loadData()

    fun forceRefresh() {}

    fun updateModelVisibleState(state: Int)

    fun buildModel(controller: EpoxyController?)

    fun onDestroy() {}

    fun bindRequestBuildModelCallBack(callback: (() -> Unit)?)
}
