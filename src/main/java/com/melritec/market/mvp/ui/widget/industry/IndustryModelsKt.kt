/*
 * Epoxy DSL helpers that let a controller add industry list rows inside a `ModelCollector` block.
 * Each helper creates a fresh generated model and runs the caller's lambda on it to set its
 * properties. It then passes the configured model to `add`, so anything the model needs has to be
 * set inside the lambda. The header helper's lambda receives `IndustryHeaderModel` itself, while
 * every other helper's lambda receives a builder interface.
 */
package com.melritec.market.mvp.ui.widget.industry

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.addIndustryHeader(modelInitializer: IndustryHeaderModel.() -> Unit) {
    add(IndustryHeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.addIndustryFooter(modelInitializer: CarouselGridItemModelBuilder.() -> Unit) {
    add(CarouselGridItemModel_().apply(modelInitializer))
}

inline fun ModelCollector.addIndustryBanner(modelInitializer: IndustryStockType1ModelBuilder.() -> Unit) {
    add(IndustryStockType1Model_().apply(modelInitializer))
}

inline fun ModelCollector.addIndustryStock(modelInitializer: IndustryStockType2ModelBuilder.() -> Unit) {
    add(IndustryStockType2ViewModel_().apply(modelInitializer))
}


inline fun ModelCollector.addIndustryTag(modelInitializer: IndustryStockType3MaterialViewModelBuilder.() -> Unit) {
    add(IndustryStockType3MaterialViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.addIndustryLoading(modelInitializer: IndustryStockType3ModelViewModelBuilder.() -> Unit) {
    add(IndustryStockType3ModelViewModel_().apply(modelInitializer))
}


inline fun ModelCollector.addIndustryChart(modelInitializer: IndustryStockType3ReportViewModelBuilder.() -> Unit) {
    add(IndustryStockType3ReportViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.addIndustryAction(modelInitializer: IndustryStockType3ViewModelBuilder.() -> Unit) {
    add(IndustryStockType3ViewModel_().apply(modelInitializer))
}
