package com.melritec.libnews.uiLib

import com.airbnb.epoxy.ModelCollector

/**
 * Creates a new DolphinCollectionContainerModel, then adds it to this collector.
 */
public fun ModelCollector.dolphinCollectionContainer(modelInitializer:
                                                      DolphinCollectionContainerViewModelBuilder.() -> Unit) {
  // Each builder applies the initializer to a fresh model and then adds it. Any id or required
  // fields must be set inside the initializer, before add() receives the model.
  add(DolphinCollectionContainerModel().apply(modelInitializer))
}

/**
 * Creates a new DolphinCollectionItemViewModel, then adds it to this collector.
 */
public fun ModelCollector.dolphinCollectionItem(modelInitializer:
                                                 DolphinCollectionContainerModelBuilder.() -> Unit) {
  // The receiver type of the initializer is DolphinCollectionContainerModelBuilder, so the lambda
  // only sees that builder's setters, even though a DolphinCollectionItemViewModel is created.
  add(DolphinCollectionItemViewModel().apply(modelInitializer))
}

/**
 * Creates a new DolphinLastVisitViewModel, then adds it to this collector.
 */
public fun ModelCollector.dolphinLastVisit(modelInitializer:
                                            DolphinLastVisitViewModelBuilder.() -> Unit) {
  add(DolphinLastVisitViewModel().apply(modelInitializer))
}

/**
 * Creates a new LiveIndexItemModel, then adds it to this collector.
 */
public fun ModelCollector.liveIndexItem(modelInitializer:
                                         LiveIndexItemModelBuilder.() -> Unit) {
  add(LiveIndexItemModel().apply(modelInitializer))
}

/**
 * Creates a new LiveListItemViewModel, then adds it to this collector.
 */
public fun ModelCollector.liveListItem(modelInitializer:
                                        LiveListItemViewModelBuilder.() -> Unit) {
  add(LiveListItemViewModel().apply(modelInitializer))
}

/**
 * Creates a new NewsDetailContainerViewModel, then adds it to this collector.
 */
public fun ModelCollector.newsDetailContainer(modelInitializer:
                                               NewsDetailContainerViewModelBuilder.() -> Unit) {
  add(NewsDetailContainerViewModel().apply(modelInitializer))
}

/**
 * Creates a new NewsDetailHeaderViewModel_, then adds it to this collector.
 */
public fun ModelCollector.newsDetailHeader(modelInitializer:
                                            NewsDetailHeaderViewModelBuilder.() -> Unit) {
  // This model class carries a trailing underscore, unlike the others in this file.
  add(NewsDetailHeaderViewModel_().apply(modelInitializer))
}

/**
 * Creates a new NewsDetailRecommendArticleItemModel, then adds it to this collector.
 */
public fun ModelCollector.newsDetailRecommendArticle(modelInitializer:
                                                      NewsDetailRecommendArticleItemModelBuilder.() -> Unit) {
  add(NewsDetailRecommendArticleItemModel().apply(modelInitializer))
}

/**
 * Creates a new NewsDetailRelativeStockItemViewModel, then adds it to this collector.
 */
public fun ModelCollector.newsDetailRelativeStockItem(modelInitializer:
                                                       NewsDetailRelativeStockItemModelBuilder.() -> Unit) {
  // The initializer receiver here is NewsDetailRelativeStockItemModelBuilder, while the instance
  // created is NewsDetailRelativeStockItemViewModel.
  add(NewsDetailRelativeStockItemViewModel().apply(modelInitializer))
}

/**
 * Creates a new NewsDetailRelativeStockViewModel, then adds it to this collector.
 */
public fun ModelCollector.newsDetailRelativeStock(modelInitializer:
                                                   NewsDetailRelativeStockViewModelBuilder.() -> Unit) {
  add(NewsDetailRelativeStockViewModel().apply(modelInitializer))
}
