package com.melritec.common.uiLib.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * DSL helpers for Epoxy model building. Each creates the generated model, applies the caller's
 * initializer, then adds the model to the collector. The initializer must set everything the model
 * needs, including its id, before it is added.
 */
fun ModelCollector.carouselHorizontalPagerItem(modelInitializer: HorizontalPagerCarouselModelBuilder.() -> Unit) {
    CarouselHorizontalPagerItemModel_().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.carouselViewPagerItemView(modelInitializer: CarouselViewPagerItemViewModelBuilder.() -> Unit) {
    CarouselViewPagerItemViewModel_().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.carouselHorizontalItemView(modelInitializer: CarouselHorizontalItemViewModelBuilder.() -> Unit) {
    CarouselHorizontalItemViewModel_().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.carouselHorizontalSnapView(modelInitializer: CarouselHorizontalSnapViewModelBuilder.() -> Unit) {
    CarouselHorizontalSnapViewModel_().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.carouselVerticalItemView(modelInitializer: CarouselVerticalItemViewModelBuilder.() -> Unit) {
    CarouselVerticalItemViewModel_().apply(modelInitializer).also { add(it) }
}

/**
 * Same pattern as the other helpers: build the model, configure it, then add it.
 */
fun ModelCollector.commonCarousel(modelInitializer: CommonCarouselModelBuilder.() -> Unit) {
    CommonCarouselModel_().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.commonCarouselHorizontalView(modelInitializer: CommonCarouselHorizontalViewModelBuilder.() -> Unit) {
    CommonCarouselHorizontalViewModel_().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.commonCarouselVerticalView(modelInitializer: CommonCarouselVerticalViewModelBuilder.() -> Unit) {
    CommonCarouselVerticalViewModel_().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.commonEmptyItemView(modelInitializer: CommonEmptyItemViewModelBuilder.() -> Unit) {
    CommonEmptyItemViewModel_().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.commonEmptyView(modelInitializer: CommonEmptyViewModelBuilder.() -> Unit) {
    CommonEmptyViewModel_().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.commonHeaderViewModelImpl(modelInitializer: CommonHeaderViewModelBuilder.() -> Unit) {
    CommonHeaderViewModelImpl_().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.commonLoadingViewModelImpl(modelInitializer: CommonLoadingViewModelBuilder.() -> Unit) {
    CommonLoadingViewModelImpl_().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.splitLineView(modelInitializer: SplitLineModelBuilder.() -> Unit) {
    SplitLineViewModel_().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.commonTipView(modelInitializer: CommonTipViewModelBuilder.() -> Unit) {
    CommonTipViewModel_().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.commonTitleDrawableTextView(modelInitializer: CommonTitleDrawableTextViewModelBuilder.() -> Unit) {
    CommonTitleDrawableTextViewModel_().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.commonTitleTextView(modelInitializer: CommonTitleTextViewModelBuilder.() -> Unit) {
    CommonTitleTextViewModel_().apply(modelInitializer).also { add(it) }
}

/**
 * Uses an explicit receiver for add, which behaves the same as the other helpers.
 */
fun ModelCollector.epoxySpace(modelInitializer: EpoxySpaceModelBuilder.() -> Unit) {
    EpoxySpaceModel_().apply(modelInitializer).also { this.add(it) }
}

fun ModelCollector.spaceView(modelInitializer: SpaceModelBuilder.() -> Unit) {
    SpaceViewModel_().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.carouselVertical(modelInitializer: CarouselVerticalModelBuilder.() -> Unit) {
    CarouselVerticalModel_().apply(modelInitializer).also { add(it) }
}

fun ModelCollector.jellyCarouselLayoutView(modelInitializer: JellyCarouselLayoutViewModelBuilder.() -> Unit) {
    // Calls the initializer with the model as an argument rather than through apply. The result is
    // the same.
    JellyCarouselLayoutViewModel_().also { modelInitializer(it) }.also { add(it) }
}
