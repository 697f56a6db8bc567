/*
 * Kotlin DSL entry points for Epoxy: each extension on ModelCollector constructs one new view
 * model, runs the caller's lambda on it through the model's builder interface, and passes the
 * configured model to the collector with add. Inside a model-building block, each call therefore
 * appends one model, in call order.
 */
package com.melritec.libcomment.ui.widget

import com.airbnb.epoxy.ModelCollector

/**
 * apply runs the initializer before add, so every property set in the lambda is already on the
 * model when the collector receives it; because the lambda's receiver is
 * NewsDetailLikesViewModelBuilder, the model class must implement that builder for this to
 * compile.
 */
inline fun ModelCollector.newsDetailLikesViewModel(modelInitializer: NewsDetailLikesViewModelBuilder.() -> Unit) {
  add(NewsDetailLikesViewModel()
      .apply(modelInitializer))
}

inline fun ModelCollector.profileBadgeDividerViewModel(modelInitializer: ProfileBadgeDividerViewModelBuilder.() -> Unit) {
  add(ProfileBadgeDividerViewModel()
      .apply(modelInitializer))
}

inline fun ModelCollector.profileBadgeRowItemViewModel(modelInitializer: ProfileBadgeRowItemViewModelBuilder.() -> Unit) {
  add(ProfileBadgeRowItemViewModel()
      .apply(modelInitializer))
}

inline fun ModelCollector.profileFollowRecommendDividerViewModel(modelInitializer: ProfileFollowRecommendDividerViewModelBuilder.() -> Unit) {
  add(ProfileFollowRecommendDividerViewModel()
      .apply(modelInitializer))
}

/**
 * The function and builder names differ from the class that is built here: the collector receives
 * a ProfileFollowRecommendItemModel.
 */
inline fun ModelCollector.profileFollowRecommendItemView(modelInitializer: ProfileFollowRecommendItemViewBuilder.() -> Unit) {
  add(ProfileFollowRecommendItemModel()
      .apply(modelInitializer))
}

/**
 * Adds a ProfileMyBadgesViewModel, configured through ProfileMyBadgesViewBuilder.
 */
inline fun ModelCollector.profileMyBadgesView(modelInitializer: ProfileMyBadgesViewBuilder.() -> Unit) {
  add(ProfileMyBadgesViewModel()
      .apply(modelInitializer))
}

inline fun ModelCollector.profileWearBadgeItemViewModel(modelInitializer: ProfileWearBadgeItemViewModelBuilder.() -> Unit) {
  add(ProfileWearBadgeItemViewModel()
      .apply(modelInitializer))
}

inline fun ModelCollector.shareListDetailLogMonthItemViewModel(modelInitializer: ShareListDetailLogMonthItemViewModelBuilder.() -> Unit) {
  add(ShareListDetailLogMonthItemViewModel()
      .apply(modelInitializer))
}

inline fun ModelCollector.shareListDetailLogOperateItemViewModel(modelInitializer: ShareListDetailLogOperateItemViewModelBuilder.() -> Unit) {
  add(ShareListDetailLogOperateItemViewModel()
      .apply(modelInitializer))
}

inline fun ModelCollector.shareListDetailLogStockItemDashDividerViewModel(modelInitializer: ShareListDetailLogStockItemDashDividerViewModelBuilder.() -> Unit) {
  add(ShareListDetailLogStockItemDashDividerViewModel()
      .apply(modelInitializer))
}

/**
 * The model actually added is a ShareListStockItemModel, configured through the
 * ShareListDetailLogStockItemViewModelBuilder interface.
 */
inline fun ModelCollector.shareListDetailLogStockItemViewModel(modelInitializer: ShareListDetailLogStockItemViewModelBuilder.() -> Unit) {
  add(ShareListStockItemModel()
      .apply(modelInitializer))
}

inline fun ModelCollector.shareListDetailLogYearItemViewModel(modelInitializer: ShareListDetailLogYearItemViewModelBuilder.() -> Unit) {
  add(ShareListDetailLogYearItemViewModel()
      .apply(modelInitializer))
}

inline fun ModelCollector.shareListDetailStockBmpViewModel(modelInitializer: ShareListDetailStockBmpViewModelBuilder.() -> Unit) {
  add(ShareListDetailStockBmpViewModel()
      .apply(modelInitializer))
}

inline fun ModelCollector.shareListDetailStockHeaderViewModel(modelInitializer: ShareListDetailStockHeaderViewModelBuilder.() -> Unit) {
  add(ShareListDetailStockHeaderViewModel()
      .apply(modelInitializer))
}

/**
 * Adds a ShareListDetailStockItemViewModel configured through ShareListDetailStockItemViewBuilder;
 * as with every function here, each call yields a fresh model instance.
 */
inline fun ModelCollector.shareListDetailStockItemView(modelInitializer: ShareListDetailStockItemViewBuilder.() -> Unit) {
  add(ShareListDetailStockItemViewModel()
      .apply(modelInitializer))
}
