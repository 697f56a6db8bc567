package com.melritec.common.uiLib.epoxy;

import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for the {@link CarouseHorizontalPagerItemView} epoxy model.
 */
@EpoxyBuildScope
public interface HorizontalPagerCarouselModelBuilder {

    /**
     * Add listener for onLayoutChange event for the CarouselView
     *
     * @param onLayoutChangeListener View.OnLayoutChangeListener
     * @return HorizontalPagerCarouselModelBuilder
     */
    HorizontalPagerCarouselModelBuilder setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener);

    /**
     * How many models to prefetch when first binding.
     *
     * @param initialPrefetchItemCount initialPrefetchItemCount
     * @return HorizontalPagerCarouselModelBuilder this
     */
    HorizontalPagerCarouselModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);

    /**
     * peekAmount
     *
     * @param widthDp widthDp
     * @return HorizontalPagerCarouselModelBuilder this
     */
    HorizontalPagerCarouselModelBuilder peekAmount(float widthDp);

    /**
     * Specify how many items to show at once in the carousel.
     *
     * @param defaultNumViewsToShowOnScreen defaultNumViewsToShowOnScreen
     * @return HorizontalPagerCarouselModelBuilder this
     */
    HorizontalPagerCarouselModelBuilder numViewsToShowOnScreen(int defaultNumViewsToShowOnScreen);

    /**
     * initialPosition
     *
     * @param yPos initialPosition
     * @return HorizontalPagerCarouselModelBuilder this
     */
    HorizontalPagerCarouselModelBuilder initialPosition(int yPos);

    /**
     * Whether the items of the carousel have a fixed size.
     *
     * @param hasFixedSize hasFixedSize
     * @return HorizontalPagerCarouselModelBuilder this
     */
    HorizontalPagerCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    /**
     * Whether the carousel snaps to items when scrolling.
     *
     * @param isSnappingEnabled isSnappingEnabled
     * @return HorizontalPagerCarouselModelBuilder this
     */
    HorizontalPagerCarouselModelBuilder snapEnabled(boolean isSnappingEnabled);

    /**
     * spacing in dp
     * @param space dp
     * @return HorizontalPagerCarouselModelBuilder this
     */
    HorizontalPagerCarouselModelBuilder setItemSpacing(@Dimension(unit = Dimension.DP) int space);

    /**
     * Sets the carousel padding.
     *
     * @param decoration padding, may be null
     * @return HorizontalPagerCarouselModelBuilder
     */
    HorizontalPagerCarouselModelBuilder setDecoration(@androidx.annotation.Nullable Carousel.Padding decoration);

    /**
     * set CarouselItem Spacing Res
     *
     * @param res Spacing Res
     * @return HorizontalPagerCarouselModelBuilder this
     */
    HorizontalPagerCarouselModelBuilder setItemSpacingRes(@DimenRes int res);

    /**
     * models
     *
     * @param models List<? extends EpoxyModel < ?>>
     * @return HorizontalPagerCarouselModelBuilder
     */
    HorizontalPagerCarouselModelBuilder setData(@NonNull List<? extends EpoxyModel<?>> models);

    /**
     * setOnPageChangedListener
     * @param listener listener
     * @return HorizontalPagerCarouselModelBuilder
     */
    HorizontalPagerCarouselModelBuilder onPageChangedListener(@Nullable Function1<? super Integer, Unit> listener);

    /**
     * Called with the model and view after binding. Passing null clears it.
     */
    HorizontalPagerCarouselModelBuilder setOnModelBoundListener(OnModelBoundListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> listener);

    /**
     * Receives the visibility state of the carousel view when it changes while scrolling.
     */
    HorizontalPagerCarouselModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> listener);

    /**
     * Receives visible percentages and pixel sizes of the carousel view as they change.
     */
    HorizontalPagerCarouselModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> listener);

    /**
     * Called when the carousel model is unbound from its view. Passing null clears it.
     */
    HorizontalPagerCarouselModelBuilder setOnModelUnboundListener(OnModelUnboundListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> listener);

    /**
     * Every setId overload here replaces the model id. Ids must stay stable between builds so the
     * carousel row is diffed instead of recreated.
     */
    HorizontalPagerCarouselModelBuilder setId(long id);

    /**
     * Two-long form, for rows keyed by a pair of numbers.
     */
    HorizontalPagerCarouselModelBuilder setId(long id1, long id2);

    /**
     * Single text key. The signature allows null.
     */
    HorizontalPagerCarouselModelBuilder setId(@androidx.annotation.Nullable CharSequence key);

    /**
     * The first key and all of otherKeys feed into the one resulting id.
     */
    HorizontalPagerCarouselModelBuilder setId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * Text key combined with a number, for example a section name and an index.
     */
    HorizontalPagerCarouselModelBuilder setId(@androidx.annotation.Nullable CharSequence key1, long key2);

    /**
     * Varargs numeric keys. The signature allows null.
     */
    HorizontalPagerCarouselModelBuilder setId(@androidx.annotation.Nullable Number... keys);

    /**
     * Overrides the span size used when this row sits in a grid. Null removes the override.
     */
    HorizontalPagerCarouselModelBuilder spanSizeProvider(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Takes pixels, unlike setItemSpacing, which takes dp. Pass a pixel value here, not a dp
     * count.
     */
    HorizontalPagerCarouselModelBuilder itemsSpacing(int itemSpacingPx);

    /**
     * Raw int with no unit annotation. It is named alongside paddingEnd, whose parameter name
     * points to a pixel size.
     */
    HorizontalPagerCarouselModelBuilder paddingStart(int paddingStart);

    /**
     * The parameter name suggests a pixel size, for example a value read with
     * getDimensionPixelSize.
     */
    HorizontalPagerCarouselModelBuilder paddingEnd(int dimensionPixelSize);

    // What the model answers under its own names (its generated setters, and the names its callers use).
    HorizontalPagerCarouselModelBuilder setIdWithTwoLongs(long id, long secondaryId);
    HorizontalPagerCarouselModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    HorizontalPagerCarouselModelBuilder setCharSequenceId(@androidx.annotation.Nullable CharSequence charSequence);
    HorizontalPagerCarouselModelBuilder setCharSequenceIdWithLong(@androidx.annotation.Nullable CharSequence charSequence, long number);
    HorizontalPagerCarouselModelBuilder setIdWithIds(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequences);
    HorizontalPagerCarouselModelBuilder setNumbers(@androidx.annotation.Nullable Number[] numbers);
    HorizontalPagerCarouselModelBuilder setOnScrollVisibilityChangedListener(OnModelVisibilityChangedListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> visibilityStateChangedListener);
    HorizontalPagerCarouselModelBuilder setOnDetachedListener(OnModelUnboundListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> listener);
    HorizontalPagerCarouselModelBuilder setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> listener);
    HorizontalPagerCarouselModelBuilder setOnVisibilityStateChangedListener(OnModelBoundListener<CarouselHorizontalPagerItemModel, CarouseHorizontalPagerItemView> listener);
    HorizontalPagerCarouselModelBuilder setItemSpacingPx(int smoothIndex);
    HorizontalPagerCarouselModelBuilder setMarginTop(int marginTop);
    HorizontalPagerCarouselModelBuilder setNumViewsToShow(int spacingBetweenItemsDp);
    HorizontalPagerCarouselModelBuilder setPeekAmount(float numViewsToShowOnScreen);
    HorizontalPagerCarouselModelBuilder setInitialPosition(int initialPrefetchItemCount);
    HorizontalPagerCarouselModelBuilder setHasFixedSize(boolean needInterceptParent);
    HorizontalPagerCarouselModelBuilder setScrollIndex(int scrollIndex);
    HorizontalPagerCarouselModelBuilder setSnapEnabled(boolean hasFixedSize);
    HorizontalPagerCarouselModelBuilder setPaddingEnd(int fixedHeight);
    HorizontalPagerCarouselModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);
    HorizontalPagerCarouselModelBuilder setOnPageChangedListener(@Nullable Function1<? super Integer, Unit> scrollerCallback);
}
