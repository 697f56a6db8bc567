package com.melritec.market.mvp.ui.widget.market

import com.airbnb.epoxy.ModelCollector

/**
 * Builds a FinancialPeriodItemViewModel_ with the given initializer and adds it to the collector.
 */
inline fun ModelCollector.addModel(modelInitializer: FinancialPeriodItemViewModelBuilder.() -> Unit) {
    // add runs after the initializer, so the model is fully set up before the collector receives
    // it.
    add(FinancialPeriodItemViewModel_().apply(modelInitializer))
}
