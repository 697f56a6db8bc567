/*
 * Adds Kotlin DSL builders to ModelCollector: each call creates a new model, runs the caller's
 * initializer on it through its builder interface, and adds it. The lambdas are crossinline, so
 * they cannot return non-locally.
 */
package com.melritec.search.ui.result.all.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.recommendWordModel(crossinline modelInitializer: RecommendWordModelBuilder.() -> Unit) {
    add(
        RecommendWordModel().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.searchStockModel(crossinline modelInitializer: SearchStockModelBuilder.() -> Unit) {
    add(
        StockSearchAllAdapterModel().apply {
            modelInitializer()
        }
    )
}
