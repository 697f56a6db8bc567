/*
 * Adds one-call helpers to Epoxy's ModelCollector, the receiver used inside Epoxy's model-building
 * blocks. Each helper creates a new generated model instance, runs the caller's lambda on it, and
 * then adds that instance to the collector. The lambda is typed as the model's builder interface,
 * so callers reach only the generated setters. The model is added only after the lambda returns,
 * so every property, including the id that Epoxy requires, must be set inside the lambda.
 */
package com.melritec.market.mvvm.ui.widget

import com.airbnb.epoxy.ModelCollector

/**
 * Helper names do not follow the model they add; this one adds the daily-report event title model.
 * Choose a helper by its builder type, not by its name.
 */
fun ModelCollector.addHeaderModel(modelInitializer: DailyReportEventTitleModelBuilder.() -> Unit) { add(DailyReportEventTitleViewModel_().apply { modelInitializer() }) }

fun ModelCollector.addChartModel(modelInitializer: DailyReportScreenerItemModelBuilder.() -> Unit) { add(DailyReportScreenerItemModel_().apply { modelInitializer() }) }

fun ModelCollector.addSectionModel(modelInitializer: DeepDataItemViewModelBuilder.() -> Unit) { add(DeepDataItemViewModel_().apply { modelInitializer() }) }

fun ModelCollector.addRowModel(modelInitializer: DeepDataKeyFactorOutlineItemViewModelBuilder.() -> Unit) { add(DeepDataKeyFactorOutlineItemViewModel_().apply { modelInitializer() }) }

fun ModelCollector.addFooterModel(modelInitializer: DeepDataKeyFactorOutlineTitleViewModelBuilder.() -> Unit) { add(DeepDataKeyFactorOutlineTitleViewModel_().apply { modelInitializer() }) }

fun ModelCollector.addTabModel(modelInitializer: HKEtfStockHeaderViewModelBuilder.() -> Unit) { add(HKEtfStockHeaderViewModel_().apply { modelInitializer() }) }

fun ModelCollector.addBannerModel(modelInitializer: HKEtfStockItemViewModelBuilder.() -> Unit) { add(HKEtfStockItemViewModel_().apply { modelInitializer() }) }

/**
 * The lambda is typed against IndustryMapItemViewModelBuilder, but the instance added is
 * IndustryMapItemViewModel2_. This compiles only while that class implements that builder
 * interface.
 */
fun ModelCollector.addDividerModel(modelInitializer: IndustryMapItemViewModelBuilder.() -> Unit) { add(IndustryMapItemViewModel2_().apply { modelInitializer() }) }

fun ModelCollector.addTitleModel(modelInitializer: SameIndustryPathItemViewModelBuilder.() -> Unit) { add(SameIndustryPathItemViewModel_().apply { modelInitializer() }) }

fun ModelCollector.addEmptyModel(modelInitializer: SameIndustryPathLookModelBuilder.() -> Unit) { add(SameIndustryPathLookModel_().apply { modelInitializer() }) }

fun ModelCollector.addLoadingModel(modelInitializer: StockDetailDeepAllDataModelBuilder.() -> Unit) { add(StockDetailDeepAllDataViewModel_().apply { modelInitializer() }) }

fun ModelCollector.addTagModel(modelInitializer: StockDetailDeepDataChartViewModelBuilder.() -> Unit) { add(StockDetailDeepDataChartViewModel_().apply { modelInitializer() }) }

fun ModelCollector.addItemModel(modelInitializer: StockPickerMultiConditionGroupViewModelBuilder.() -> Unit) { add(StockPickerMultiConditionGroupViewModel_().apply { modelInitializer() }) }

/**
 * Same pattern as the others: a fresh CardModel_ for each call, so nothing configured in one call
 * carries over to the next.
 */
fun ModelCollector.addCardModel(modelInitializer: CardModelBuilder.() -> Unit) { add(CardModel_().apply { modelInitializer() }) }

fun ModelCollector.addPriceModel(modelInitializer: TemperatureChartAndTitleBarModelBuilder.() -> Unit) { add(TemperatureChartAndTitleBarViewModel_().apply { modelInitializer() }) }

fun ModelCollector.addSummaryModel(modelInitializer: TemperatureMarketsGroupViewModelBuilder.() -> Unit) { add(TemperatureMarketsGroupViewModel_().apply { modelInitializer() }) }
