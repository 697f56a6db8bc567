/*
 * Kotlin builder-style entry points for Epoxy. Each extension on ModelCollector creates a new
 * model for one market-screen row type, runs the caller's configuration lambda on it, and then
 * hands the model to add. The lambda finishes before add is called, so whatever the lambda sets on
 * the model is already in place when the collector receives it. Because the functions are inline,
 * the lambda is expanded at each call site instead of being allocated as a function object.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

/**
 * Every call builds a fresh model, so calling this twice in one model build adds two separate
 * models.
 */
inline fun com.airbnb.epoxy.ModelCollector.carouselHorizontalStaggeredView(modelInitializer: CarouselHorizontalStaggeredViewModelBuilder.() -> kotlin.Unit) = add(CarouselHorizontalStaggeredViewModel().apply(modelInitializer))

inline fun com.airbnb.epoxy.ModelCollector.financialPagerView(modelInitializer: FinancialPagerViewModelBuilder.() -> kotlin.Unit) = add(FinancialPagerViewModel().apply(modelInitializer))

inline fun com.airbnb.epoxy.ModelCollector.marketActiveExpiringDayOptionsChildView(modelInitializer: MarketActiveExpiringDayOptionsChildViewModelBuilder.() -> kotlin.Unit) = add(MarketActiveExpiringDayOptionsChildViewModel().apply(modelInitializer))

inline fun com.airbnb.epoxy.ModelCollector.marketActiveExpiringDayOptionsView(modelInitializer: MarketActiveExpiringDayOptionsViewModelBuilder.() -> kotlin.Unit) = add(MarketActiveExpiringDayOptionsViewModel().apply(modelInitializer))

inline fun com.airbnb.epoxy.ModelCollector.marketActiveExpiringLayout(modelInitializer: MarketActiveExpiringLayoutModelBuilder.() -> kotlin.Unit) = add(MarketActiveExpiringLayoutModel().apply(modelInitializer))

inline fun com.airbnb.epoxy.ModelCollector.marketFinancialReportEmptyView(modelInitializer: MarketFinancialReportEmptyViewModelBuilder.() -> kotlin.Unit) = add(MarketFinancialReportEmptyViewModel().apply(modelInitializer))

/**
 * The lambda's receiver is MarketFinancialReportViewModelBuilder while the created model is
 * MarketFinancialReportItemViewModel, so only setters declared on that builder interface can be
 * reached inside the lambda.
 */
inline fun com.airbnb.epoxy.ModelCollector.marketFinancialReportItemView(modelInitializer: MarketFinancialReportViewModelBuilder.() -> kotlin.Unit) = add(MarketFinancialReportItemViewModel().apply(modelInitializer))

inline fun com.airbnb.epoxy.ModelCollector.marketFinancialReportView2(modelInitializer: MarketFinancialReportViewModelBuilder2.() -> kotlin.Unit) = add(MarketFinancialReportViewModel2().apply(modelInitializer))

/**
 * The 2-suffixed model is configured through MarketOptionsChangeViewModelBuilder, the interface
 * without the suffix, which limits the lambda to that interface's setters.
 */
inline fun com.airbnb.epoxy.ModelCollector.marketOptionsChangeView2(modelInitializer: MarketOptionsChangeViewModelBuilder.() -> kotlin.Unit) = add(MarketOptionsChangeViewModel2().apply(modelInitializer))

/**
 * This entry and marketTemperatureAndTitleBarView instantiate underscore-suffixed model classes,
 * unlike the other entries here.
 */
inline fun com.airbnb.epoxy.ModelCollector.marketOptionsListHeaderView(modelInitializer: MarketOptionsListHeaderViewModelBuilder.() -> kotlin.Unit) = add(MarketOptionsListHeaderViewModel_().apply(modelInitializer))

inline fun com.airbnb.epoxy.ModelCollector.marketOptionsListPageItemView(modelInitializer: MarketOptionsListPageItemViewModelBuilder.() -> kotlin.Unit) = add(MarketOptionsListPageItemViewModel().apply(modelInitializer))

/**
 * The lambda is typed against MarketOptionsListModelBuilder rather than a builder named after
 * MarketOptionsListViewModel2.
 */
inline fun com.airbnb.epoxy.ModelCollector.marketOptionsListView2(modelInitializer: MarketOptionsListModelBuilder.() -> kotlin.Unit) = add(MarketOptionsListViewModel2().apply(modelInitializer))

inline fun com.airbnb.epoxy.ModelCollector.marketTemperatureAndTitleBarView(modelInitializer: MarketTemperatureAndTitleBarViewModelBuilder.() -> kotlin.Unit) = add(MarketTemperatureAndTitleBarViewModel_().apply(modelInitializer))

inline fun com.airbnb.epoxy.ModelCollector.marketTemperatureDetailView(modelInitializer: MarketTemperatureDetailViewModelBuilder.() -> kotlin.Unit) = add(MarketTemperatureDetailViewModel().apply(modelInitializer))

inline fun com.airbnb.epoxy.ModelCollector.optionsBigOrderContainerItemView(modelInitializer: OptionsBigOrderContainerItemViewModelBuilder.() -> kotlin.Unit) = add(OptionsBigOrderContainerItemViewModel().apply(modelInitializer))

inline fun com.airbnb.epoxy.ModelCollector.optionsChangeEmptyView(modelInitializer: OptionsChangeEmptyViewModelBuilder.() -> kotlin.Unit) = add(OptionsChangeEmptyViewModel().apply(modelInitializer))

inline fun com.airbnb.epoxy.ModelCollector.optionsVolumeContainerItemView(modelInitializer: OptionsVolumeContainerItemModelBuilder.() -> kotlin.Unit) = add(OptionsVolumeContainerItemViewModel().apply(modelInitializer))
