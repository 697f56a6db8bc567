/*
 * Adds a single AH comparison row whose properties come from counters kept here. loadCount rises
 * after each base load and is passed as firstTagIndex. modelCount rises on every build and is
 * passed to sortBy, so consecutive builds pass 0, 1, 2.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.utils.track.TrackReporter
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketAHViewPoxyModel

/**
 * AH对比
 */
class MarketAHViewModel : BaseMarketEpoxyViewModel() {

    //已加载轮数
    private var loadCount = 0

    //视图已添加到集合中个数
    private var modelCount = 0

    override fun buildModel(controller: EpoxyController?) {
        controller?.apply {
            add(MarketAHViewPoxyModel().apply {
                id("marketAHPoxy")
                onVisibilityStateChanged { _, _, visibility ->
                    updateModelVisibleState(visibility)
                    // 0 is the visible state
                    if (visibility == 0) {
                        TrackReporter.instance.trackExposure("ah-compare", "market")
                    }
                }
                // Reads loadCount at build time, so a build that follows two loads passes 2.
                firstTagIndex(this@MarketAHViewModel.loadCount)
                // Passes null when mConfig is null, because the safe call yields null.
                modelKey(mConfig?.getCurrentMarket())
                sortBy(modelCount++)
            })
        }
    }

    override fun loadData(forceLoad: Boolean) {
        super.loadData(forceLoad)
        ++loadCount
    }

}
