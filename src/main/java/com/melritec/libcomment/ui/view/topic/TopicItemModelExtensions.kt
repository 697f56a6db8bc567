/*
 * Each extension on ModelCollector builds one specific topic item model, runs the caller's lambda
 * on it through apply, and passes the configured instance to add. The lambda's receiver is a
 * builder type, not the model class, which compiles only because each model is a subtype of its
 * builder, so the lambda can reach only what that builder exposes. The functions share no state,
 * and each call is independent of the others.
 */
package com.melritec.libcomment.ui.view.topic

import com.airbnb.epoxy.ModelCollector

/**
 * Because the function is inline, the lambda is copied into the call site instead of being
 * allocated as an object; apply runs it with the new model as receiver and hands that same model
 * to add.
 */
public inline fun ModelCollector.addTopicItemSourceTailViewModel(modelInitializer: TopicItemSourceTailViewModelBuilder.() -> Unit) {
    // Configuration finishes before add sees the model, and nothing is returned, so any id or
    // attribute has to be set inside the lambda; an empty lambda adds a model with its defaults.
    add(TopicItemSourceTailViewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemStockGroupViewModel(modelInitializer: TopicItemStockGroupViewModelBuilder.() -> Unit) {
    add(TopicItemStockGroupViewModel().apply(modelInitializer))
}
/**
 * The receiver type here, TopicStockGroupModelBuilder, does not follow the function's name; what
 * matters is only that TopicItemStockGroupViewNewModel is a subtype of it.
 */
public inline fun ModelCollector.addTopicItemStockGroupViewNewModel(modelInitializer: TopicStockGroupModelBuilder.() -> Unit) {
    add(TopicItemStockGroupViewNewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemStockTrendContainerViewModel(modelInitializer: TopicItemStockTrendContainerViewModelBuilder.() -> Unit) {
    add(TopicItemStockTrendContainerViewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemStockTrendModel(modelInitializer: TopicItemStockTrendViewBuilder.() -> Unit) {
    add(TopicItemStockTrendModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemVoteViewModel(modelInitializer: TopicItemVoteViewModelBuilder.() -> Unit) {
    // This body builds TopicItemVoteViewModel_, with the trailing underscore, whereas the New
    // variant below builds a class without one; each function constructs exactly the class written
    // in its body.
    add(TopicItemVoteViewModel_().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemVoteViewNewModel(modelInitializer: TopicItemVoteViewNewModelBuilder.() -> Unit) {
    add(TopicItemVoteViewNewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemActionBottomViewModel(modelInitializer: TopicItemActionBottomViewBuilder.() -> Unit) {
    add(TopicItemActionBottomViewModel_().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemContainerLiveViewModel(modelInitializer: TopicItemContainerLiveViewModelBuilder.() -> Unit) {
    // Being public inline, this body is compiled into callers, so the constructed class and its
    // constructor must stay public, and callers need recompiling if it changes.
    add(TopicItemContainerLiveViewModel_().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemContainerViewModel(modelInitializer: TopicItemContainerViewBuilder.() -> Unit) {
    add(TopicItemContainerViewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemContentDeletedViewModel(modelInitializer: TopicItemContentDeletedViewModelBuilder.() -> Unit) {
    // If the lambda throws, add is never reached, so no half-configured model is collected.
    add(TopicItemContentDeletedViewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemContentDeletedViewNewModel(modelInitializer: TopicItemContentDeletedViewNewModelBuilder.() -> Unit) {
    add(TopicItemContentDeletedViewNewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemContentHashtagViewModel(modelInitializer: TopicItemContentHashtagViewModelBuilder.() -> Unit) {
    add(TopicItemContentHashtagViewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemContentNewsViewNewModel(modelInitializer: TopicItemContentNewsViewNewModelBuilder.() -> Unit) {
    add(TopicItemContentNewsViewNewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemContentPostViewModel(modelInitializer: TopicItemContentPostViewModelBuilder.() -> Unit) {
    add(TopicItemContentPostViewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemContentTweetViewModel(modelInitializer: TopicItemContentTweetViewModelBuilder.() -> Unit) {
    add(TopicItemContentTweetViewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemContentTweetViewNewModel(modelInitializer: TopicItemContentTweetViewNewModelBuilder.() -> Unit) {
    add(TopicItemContentTweetViewNewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemCustomOrderViewModel(modelInitializer: TopicItemCustomOrderViewBuilder.() -> Unit) {
    add(TopicItemCustomOrderViewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemForwardViewModel(modelInitializer: TopicItemForwardViewModelBuilder.() -> Unit) {
    add(TopicItemForwardViewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemForwardViewNewModel(modelInitializer: TopicItemForwardViewNewModelBuilder.() -> Unit) {
    // Each call makes a fresh instance, so calling this twice adds two separate models; nothing
    // here checks for or merges duplicates.
    add(TopicItemForwardViewNewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemHeaderLiveViewNewModel(modelInitializer: TopicItemHeaderModelBuilder.() -> Unit) {
    // TopicItemHeaderModelBuilder is the receiver here, so the lambda sees only what that builder
    // declares even if TopicItemHeaderLiveViewNewModel has more members.
    add(TopicItemHeaderLiveViewNewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemHeaderViewModel(modelInitializer: TopicItemHeaderViewModelBuilder.() -> Unit) {
    add(TopicItemHeaderViewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemHeaderViewNewModel(modelInitializer: TopicItemHeaderViewNewBuilder.() -> Unit) {
    add(TopicItemHeaderViewNewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemHoldViewNewModel(modelInitializer: TopicItemHoldViewNewModelBuilder.() -> Unit) {
    add(TopicItemHoldViewNewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemLiveViewModel(modelInitializer: TopicItemLiveViewModelBuilder.() -> Unit) {
    add(TopicItemLiveViewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemLiveViewNewModel(modelInitializer: TopicItemLiveViewNewModelBuilder.() -> Unit) {
    add(TopicItemLiveViewNewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemNewsViewModel(modelInitializer: TopicItemNewsViewModelBuilder.() -> Unit) {
    add(TopicItemNewsViewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemNewsViewNewModel(modelInitializer: TopicItemNewsViewNewModelBuilder.() -> Unit) {
    add(TopicItemNewsViewNewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemOrderViewNewModel(modelInitializer: TopicItemOrderViewNewModelBuilder.() -> Unit) {
    add(TopicItemOrderViewNewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemOutLinkNewModel(modelInitializer: TopicItemOutLinkNewViewModelBuilder.() -> Unit) {
    add(TopicItemOutLinkNewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemPhotoViewModel(modelInitializer: TopicItemPhotoViewBuilder.() -> Unit) {
    add(TopicItemPhotoViewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemRegularOrderViewModel(modelInitializer: TopicItemRegularOrderViewBuilder.() -> Unit) {
    add(TopicItemRegularOrderViewModel().apply(modelInitializer))
}
public inline fun ModelCollector.addTopicItemSourceTailContainerViewModel(modelInitializer: TopicItemSourceTailContainerViewModelBuilder.() -> Unit) {
    // Like the others, this adds exactly one model per call and keeps no reference to it after
    // add.
    add(TopicItemSourceTailContainerViewModel().apply(modelInitializer))
}
