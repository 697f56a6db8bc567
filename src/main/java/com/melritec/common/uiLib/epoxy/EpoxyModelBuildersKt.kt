/*
 * Kotlin DSL extensions on Epoxy's ModelCollector, one per model type, so model-building code can
 * write a call like carouselVertical { ... } instead of constructing and adding models by hand.
 * Each function creates a new model, runs the caller's lambda on it as the receiver, and then adds
 * it to the collector. Because configuration runs before add, the lambda must set every prop the
 * model needs, including any id the collector requires, before it is added.
 */
package com.melritec.common.uiLib.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.carouselHorizontalPagerItem(modelInitializer: HorizontalPagerCarouselModelBuilder.() -> Unit) {
    // apply runs the initializer and returns the model, and also then adds that same configured
    // instance, so the order is always create, configure, add.
    CarouselHorizontalPagerItemModel().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.carouselViewPagerItemView(modelInitializer: CarouselViewPagerItemModelBuilder.() -> Unit) {
    CarouselViewPagerItemViewModel().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.carouselHorizontalItemView(modelInitializer: CarouselHorizontalItemViewModelBuilder.() -> Unit) {
    CarouselHorizontalItemViewModel().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.carouselHorizontalSnapView(modelInitializer: CarouselHorizontalSnapViewModelBuilder.() -> Unit) {
    CarouselHorizontalSnapViewModel().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.carouselVerticalItemView(modelInitializer: CarouselVerticalItemViewModelBuilder.() -> Unit) {
    CarouselVerticalItemViewModel().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.commonCarousel(modelInitializer: CommonCarouselModelBuilder.() -> Unit) {
    CommonCarouselModel().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.commonCarouselHorizontalView(modelInitializer: CommonCarouselHorizontalViewModelBuilder.() -> Unit) {
    CommonCarouselHorizontalViewModel().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.commonCarouselVerticalView(modelInitializer: CommonCarouselVerticalViewModelBuilder.() -> Unit) {
    CommonCarouselVerticalViewModel().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.commonEmptyItemView(modelInitializer: CommonEmptyItemViewModelBuilder.() -> Unit) {
    CommonEmptyItemViewModel().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.commonEmptyView(modelInitializer: CommonEmptyViewModelBuilder.() -> Unit) {
    CommonEmptyViewModel().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.commonHeaderViewModelImpl(modelInitializer: CommonHeaderViewModelBuilder.() -> Unit) {
    CommonHeaderViewModelImpl().apply(modelInitializer).also { add(it) }
}

/**
 * Here the lambda's receiver is CommonLoadingViewModel itself rather than a ModelBuilder type, so
 * the lambda sees whatever that type exposes.
 */
fun ModelCollector.commonLoadingViewModelImpl(modelInitializer: CommonLoadingViewModel.() -> Unit) {
    CommonLoadingViewModelImpl().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.splitLineView(modelInitializer: SplitLineModelBuilder.() -> Unit) {
    SplitLineViewModel().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.commonTipView(modelInitializer: CommonTipViewModelBuilder.() -> Unit) {
    CommonTipViewModel().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.commonTitleDrawableTextView(modelInitializer: CommonTitleDrawableTextViewModelBuilder.() -> Unit) {
    CommonTitleDrawableTextViewModel().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.commonTitleTextView(modelInitializer: CommonTitleTextViewModelBuilder.() -> Unit) {
    CommonTitleTextViewModel().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.epoxySpace(modelInitializer: EpoxySpaceModelBuilder.() -> Unit) {
    // epoxySpace builds a SpaceViewModel, while spaceView below builds an EpoxyViewModel, so
    // callers must pick by the model class each one creates, not by the function name.
    SpaceViewModel().apply(modelInitializer).also { this.add(it) }
}

fun ModelCollector.spaceView(modelInitializer: SpaceModelBuilder.() -> Unit) {
    EpoxyViewModel().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.carouselVertical(modelInitializer: InnerCarouselModelBuilder.() -> Unit) {
    CarouselVerticalModel().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.jellyCarouselLayoutView(modelInitializer: JellyCarouselLayoutViewModelBuilder.() -> Unit) {
    // Calling modelInitializer(it) inside also has the same effect as apply(modelInitializer): the
    // same model is configured before it is added.
    JellyCarouselLayoutViewModel().also { modelInitializer(it) }.also { add(it) }
}
