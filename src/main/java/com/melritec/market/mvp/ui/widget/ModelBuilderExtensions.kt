package com.melritec.market.mvp.ui.widget

import com.airbnb.epoxy.ModelCollector

// Add the ability to add models and also execute a block to initialize them.
inline fun ModelCollector.addInitialized(modelInitializer: StockNoticeRecentLiveViewModelBuilder.() -> Unit) {
    // The model is set up by the block before being added, so the collector receives it fully
    // configured.
    StockNoticeRecentLiveViewModel_().apply(modelInitializer).also { model -> add(model) }
}
