/*
 * Registers items with an Epoxy ModelCollector, one helper per model class, so a screen's
 * model-building code can add a configured model with a single block call. The helpers share one
 * pattern. Each builds a new model and runs the caller's lambda on it, typed as that model's
 * builder interface. Only then does it hand the model to the collector. No state is shared between
 * the helpers; the collector passed as receiver is the only thing they touch besides the new
 * model.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import com.airbnb.epoxy.ModelCollector

// Each helper creates a model, lets the caller configure it through its builder, then adds it to the collector.

public inline fun ModelCollector.marketIndustryTabChildView(modelInitializer: MarketIndustryTabModelBuilder.() -> Unit) {
  // A new instance is built on every call, so calling the same helper twice in one build adds two
  // separate models rather than updating the first.
  MarketIndustryTabChildViewModel().apply {
    // The lambda's receiver is the model itself, seen through the builder type, which compiles
    // only because the model class is a subtype of that builder; inside the block only the
    // builder's members are reachable without a cast. If the lambda throws, the exception leaves
    // apply before the add below, so nothing reaches the collector.
    modelInitializer()
    // The label is required because inside apply a bare this means the model;
    // this@marketIndustryTabChildView reaches the collector. Keeping add after the initializer
    // means the collector only ever receives the model once the caller has finished setting it up.
    this@marketIndustryTabChildView.add(this)
  }
}

/**
 * The model is MarketIndustryTabLayoutModel and the receiver is
 * MarketIndustryTabLayoutModelBuilder; the layout helper and the child-view helper above use
 * different builders even though both names start with MarketIndustryTab.
 */
public inline fun ModelCollector.marketIndustryTabLayout(modelInitializer: MarketIndustryTabLayoutModelBuilder.() -> Unit) {
  MarketIndustryTabLayoutModel().apply {
    modelInitializer()
    this@marketIndustryTabLayout.add(this)
  }
}

/**
 * The function name follows the builder prefix, not the model class name, so
 * MarketIntradayFinanceModel is reached through marketIntradayFinance with the
 * MarketIntradedayFinancePoxyModelBuilder receiver.
 */
public inline fun ModelCollector.marketIntradayFinance(modelInitializer: MarketIntradedayFinancePoxyModelBuilder.() -> Unit) {
  MarketIntradayFinanceModel().apply {
    // Because the helper is inline and the lambda is not crossinline, a bare return written inside
    // the caller's block returns from the enclosing function and skips the add on the next line,
    // so that model is silently left out.
    modelInitializer()
    this@marketIntradayFinance.add(this)
  }
}

public inline fun ModelCollector.marketInvestStyleGridView(modelInitializer: MarketInvestStyleGridModelBuilder.() -> Unit) {
  MarketInvestStyleGridViewModel().apply {
    modelInitializer()
    this@marketInvestStyleGridView.add(this)
  }
}

public inline fun ModelCollector.marketInvestStyleItemModelView(modelInitializer: MarketInvestStyleItemModelBuilder.() -> Unit) {
  MarketInvestStyleItemModelViewModel().apply {
    modelInitializer()
    this@marketInvestStyleItemModelView.add(this)
  }
}

public inline fun ModelCollector.marketLbHotPoxy(modelInitializer: MarketLbHotPoxyModelBuilder.() -> Unit) {
  MarketLbHotPoxyModel().apply {
    modelInitializer()
    this@marketLbHotPoxy.add(this)
  }
}

/**
 * The item helper configures MarketLbHotPoxyItemModel through MarketLbHotViewModelBuilder, not
 * through a builder named after the item, so look up setters on that interface.
 */
public inline fun ModelCollector.marketLbHotPoxyItem(modelInitializer: MarketLbHotViewModelBuilder.() -> Unit) {
  MarketLbHotPoxyItemModel().apply {
    modelInitializer()
    this@marketLbHotPoxyItem.add(this)
  }
}

public inline fun ModelCollector.marketModuleSettingPoxy(modelInitializer: MarketModuleSettingPoxyModelBuilder.() -> Unit) {
  MarketModuleSettingPoxyModel().apply {
    modelInitializer()
    this@marketModuleSettingPoxy.add(this)
  }
}

public inline fun ModelCollector.marketQuoteChangeHeader(modelInitializer: MarketQuoteChangeHeaderViewModelBuilder.() -> Unit) {
  MarketQuoteChangeHeaderModel().apply {
    modelInitializer()
    this@marketQuoteChangeHeader.add(this)
  }
}

public inline fun ModelCollector.marketQuoteChangePager(modelInitializer: MarketQuoteChangePagerModelBuilder.() -> Unit) {
  MarketQuoteChangePagerModel().apply {
    modelInitializer()
    this@marketQuoteChangePager.add(this)
  }
}

public inline fun ModelCollector.marketRankDataHeaderPoxy(modelInitializer: MarketRankDataHeaderPoxyModelBuilder.() -> Unit) {
  MarketRankDataHeaderPoxyModel().apply {
    modelInitializer()
    this@marketRankDataHeaderPoxy.add(this)
  }
}

public inline fun ModelCollector.marketRankDataItemPoxy(modelInitializer: MarketRankDataItemPoxyModelBuilder.() -> Unit) {
  MarketRankDataItemPoxyModel().apply {
    modelInitializer()
    this@marketRankDataItemPoxy.add(this)
  }
}

/**
 * MarketRankDetailItemPoxyModel is configured through MarketRankDetailItemModelBuilder, whose name
 * drops the Poxy part that the function and model carry.
 */
public inline fun ModelCollector.marketRankDetailItemPoxy(modelInitializer: MarketRankDetailItemModelBuilder.() -> Unit) {
  MarketRankDetailItemPoxyModel().apply {
    modelInitializer()
    this@marketRankDetailItemPoxy.add(this)
  }
}

public inline fun ModelCollector.marketRankListView(modelInitializer: MarketRankListViewModelBuilder.() -> Unit) {
  MarketRankListViewModel().apply {
    modelInitializer()
    this@marketRankListView.add(this)
  }
}

public inline fun ModelCollector.marketRankPoxy(modelInitializer: MarketRankPoxyModelBuilder.() -> Unit) {
  MarketRankPoxyModel().apply {
    modelInitializer()
    this@marketRankPoxy.add(this)
  }
}

public inline fun ModelCollector.marketRankTabChildView(modelInitializer: MarketRankTabChildViewModelBuilder.() -> Unit) {
  MarketRankTabChildViewModel().apply {
    modelInitializer()
    this@marketRankTabChildView.add(this)
  }
}

/**
 * This stock-specific empty view and marketCommonEmptyView further down create different model
 * classes with different builders, so the two are not interchangeable.
 */
public inline fun ModelCollector.marketStockEmptyView(modelInitializer: MarketStockEmptyViewModelBuilder.() -> Unit) {
  MarketStockEmptyViewModel().apply {
    modelInitializer()
    this@marketStockEmptyView.add(this)
  }
}

public inline fun ModelCollector.marketStockFilterItem(modelInitializer: MarketStockFilterItemModelBuilder.() -> Unit) {
  MarketStockFilterItemModel().apply {
    modelInitializer()
    this@marketStockFilterItem.add(this)
  }
}

public inline fun ModelCollector.marketStockFilterPoxyView(modelInitializer: MarketStockFilterModelBuilder.() -> Unit) {
  MarketStockFilterPoxyViewModel().apply {
    modelInitializer()
    this@marketStockFilterPoxyView.add(this)
  }
}

public inline fun ModelCollector.marketToolsItemView(modelInitializer: MarketToolsItemViewModelBuilder.() -> Unit) {
  MarketToolsItemViewModel().apply {
    modelInitializer()
    this@marketToolsItemView.add(this)
  }
}

public inline fun ModelCollector.marketWebview(modelInitializer: MarketWebviewModelBuilder.() -> Unit) {
  MarketWebviewModel().apply {
    modelInitializer()
    this@marketWebview.add(this)
  }
}

public inline fun ModelCollector.globalPurchaseChgView(modelInitializer: GlobalPurchaseChgViewModelBuilder.() -> Unit) {
  GlobalPurchaseChgViewModel().apply {
    modelInitializer()
    this@globalPurchaseChgView.add(this)
  }
}

public inline fun ModelCollector.globalPurchaseQuoteChangeView(modelInitializer: GlobalPurchaseQuoteChangeViewModelBuilder.() -> Unit) {
  GlobalPurchaseQuoteChangeViewModel().apply {
    modelInitializer()
    this@globalPurchaseQuoteChangeView.add(this)
  }
}

public inline fun ModelCollector.hotETFPoxyView(modelInitializer: HotETFPoxyViewModelBuilder.() -> Unit) {
  HotETFPoxyViewModel().apply {
    modelInitializer()
    this@hotETFPoxyView.add(this)
  }
}

/**
 * The function and model keep the Thing suffix while the receiver is HotStockItemViewModelBuilder
 * without it.
 */
public inline fun ModelCollector.hotStockItemViewThing(modelInitializer: HotStockItemViewModelBuilder.() -> Unit) {
  HotStockItemViewThingModel().apply {
    modelInitializer()
    this@hotStockItemViewThing.add(this)
  }
}

public inline fun ModelCollector.industrialChainItem(modelInitializer: IndustrialChainModelBuilder.() -> Unit) {
  IndustrialChainItemModel().apply {
    modelInitializer()
    this@industrialChainItem.add(this)
  }
}

/**
 * The name uses Proxy where most neighbouring helpers use Poxy; the model is
 * LBHotProxyRecyclerModel and the builder is LBHotProxyRecyclerModelBuilder.
 */
public inline fun ModelCollector.lbHotProxyRecycler(modelInitializer: LBHotProxyRecyclerModelBuilder.() -> Unit) {
  LBHotProxyRecyclerModel().apply {
    modelInitializer()
    this@lbHotProxyRecycler.add(this)
  }
}

/**
 * The model carries the 2 suffix (LBStockGroupViewModel2) but the receiver is
 * LBStockGroupViewModelBuilder without it, so the suffix alone does not identify the builder.
 */
public inline fun ModelCollector.lbStockGroupView2(modelInitializer: LBStockGroupViewModelBuilder.() -> Unit) {
  LBStockGroupViewModel2().apply {
    modelInitializer()
    this@lbStockGroupView2.add(this)
  }
}

public inline fun ModelCollector.marketAHViewPoxy(modelInitializer: MarketAHViewPoxyModelBuilder.() -> Unit) {
  MarketAHViewPoxyModel().apply {
    modelInitializer()
    this@marketAHViewPoxy.add(this)
  }
}

/**
 * bannerEpoxy builds a BannerEpoxyModel yet configures it through
 * MarketAllEventBannerViewModelBuilder, so the builder's name is what links this helper to the
 * event banner.
 */
public inline fun ModelCollector.bannerEpoxy(modelInitializer: MarketAllEventBannerViewModelBuilder.() -> Unit) {
  BannerEpoxyModel().apply {
    modelInitializer()
    this@bannerEpoxy.add(this)
  }
}

public inline fun ModelCollector.marketAllLikePoxyView(modelInitializer: MarketAllLikePoxyViewModelBuilder.() -> Unit) {
  MarketAllLikePoxyViewModel().apply {
    modelInitializer()
    this@marketAllLikePoxyView.add(this)
  }
}

public inline fun ModelCollector.marketAllNewStockView(modelInitializer: MarketAllNewStockViewModelBuilder.() -> Unit) {
  MarketAllNewStockViewModel().apply {
    modelInitializer()
    this@marketAllNewStockView.add(this)
  }
}

public inline fun ModelCollector.marketCommonEmptyView(modelInitializer: MarketCommonEmptyViewModelBuilder.() -> Unit) {
  MarketCommonEmptyViewModel().apply {
    modelInitializer()
    this@marketCommonEmptyView.add(this)
  }
}

/**
 * MarketConceptItemModel is configured via ConceptBoardModelBuilder, which shares no prefix with
 * the function or model name.
 */
public inline fun ModelCollector.marketConceptItem(modelInitializer: ConceptBoardModelBuilder.() -> Unit) {
  MarketConceptItemModel().apply {
    modelInitializer()
    this@marketConceptItem.add(this)
  }
}

/**
 * Like lbStockGroupView2, the model is MarketConceptViewModel2 while the builder,
 * MarketConceptViewModelBuilder, has no 2.
 */
public inline fun ModelCollector.marketConceptView2(modelInitializer: MarketConceptViewModelBuilder.() -> Unit) {
  MarketConceptViewModel2().apply {
    modelInitializer()
    this@marketConceptView2.add(this)
  }
}

/**
 * The receiver type MarketDayFinanceItemPoxyBuilder lacks the Model part that almost every other
 * builder here has in its name.
 */
public inline fun ModelCollector.marketDayFinanceItemPoxy(modelInitializer: MarketDayFinanceItemPoxyBuilder.() -> Unit) {
  MarketDayFinanceItemPoxyModel().apply {
    modelInitializer()
    this@marketDayFinanceItemPoxy.add(this)
  }
}

public inline fun ModelCollector.marketEconomicCardView(modelInitializer: MarketEconomicCardViewModelBuilder.() -> Unit) {
  MarketEconomicCardViewModel().apply {
    modelInitializer()
    this@marketEconomicCardView.add(this)
  }
}

public inline fun ModelCollector.marketFeaturesView(modelInitializer: MarketFeaturesViewModelBuilder.() -> Unit) {
  MarketFeaturesViewModel().apply {
    modelInitializer()
    this@marketFeaturesView.add(this)
  }
}

public inline fun ModelCollector.marketHeatMapView(modelInitializer: MarketHeatMapViewModelBuilder.() -> Unit) {
  MarketHeatMapViewModel().apply {
    modelInitializer()
    this@marketHeatMapView.add(this)
  }
}

public inline fun ModelCollector.marketIndexItemPoxy(modelInitializer: MarketIndexItemPoxyModelBuilder.() -> Unit) {
  MarketIndexItemPoxyModel().apply {
    modelInitializer()
    this@marketIndexItemPoxy.add(this)
  }
}

public inline fun ModelCollector.marketIndexPoxyView(modelInitializer: MarketIndexPoxyViewModelBuilder.() -> Unit) {
  MarketIndexPoxyViewModel().apply {
    modelInitializer()
    this@marketIndexPoxyView.add(this)
  }
}

/**
 * This helper creates MarketIndustryChainItemModel through
 * MarketIndustryChainItemModelViewModelBuilder, while the next one pairs
 * MarketIndustryChainModelViewModel with MarketIndustryChainModelBuilder. The two pairings cross
 * over by name, so take the builder from the function being called.
 */
public inline fun ModelCollector.marketIndustryChainItem(modelInitializer: MarketIndustryChainItemModelViewModelBuilder.() -> Unit) {
  MarketIndustryChainItemModel().apply {
    modelInitializer()
    this@marketIndustryChainItem.add(this)
  }
}

public inline fun ModelCollector.marketIndustryChainModelView(modelInitializer: MarketIndustryChainModelBuilder.() -> Unit) {
  MarketIndustryChainModelViewModel().apply {
    modelInitializer()
    this@marketIndustryChainModelView.add(this)
  }
}

public inline fun ModelCollector.marketIndustryCycleView(modelInitializer: MarketIndustryCycleViewModelBuilder.() -> Unit) {
  MarketIndustryCycleViewModel().apply {
    modelInitializer()
    this@marketIndustryCycleView.add(this)
  }
}

public inline fun ModelCollector.marketIndustryHeaderView(modelInitializer: MarketIndustryHeaderViewModelBuilder.() -> Unit) {
  MarketIndustryHeaderViewModel().apply {
    modelInitializer()
    this@marketIndustryHeaderView.add(this)
  }
}

public inline fun ModelCollector.marketIndustryItem(modelInitializer: MarketIndustryItemModelBuilder.() -> Unit) {
  MarketIndustryItemModel().apply {
    modelInitializer()
    this@marketIndustryItem.add(this)
  }
}

/**
 * marketIndustryTab uses MarketIndustryTabModelBuilder2 with MarketIndustryTabModel, whereas the
 * unsuffixed MarketIndustryTabModelBuilder belongs to marketIndustryTabChildView at the top. A
 * block written for one of these helpers therefore does not type-check against the other.
 */
public inline fun ModelCollector.marketIndustryTab(modelInitializer: MarketIndustryTabModelBuilder2.() -> Unit) {
  MarketIndustryTabModel().apply {
    modelInitializer()
    this@marketIndustryTab.add(this)
  }
}
