/*
 * Epoxy DSL helpers that create a stock item or carousel model, run the caller's initializer on
 * it, and add it.
 */
package com.melritec.search.ui.result.stock

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.addStockItem(modelInitializer: StockSearchItemModelBuilder.() -> Unit): Unit {
    add(StockSearchItemModel().apply(modelInitializer))
}

fun ModelCollector.addSectionItem(modelInitializer: StockSearchCarouselModelBuilder.() -> Unit) {
    add(StockSearchCarouselModel().apply(modelInitializer))
}
