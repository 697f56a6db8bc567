/*
 * Builder interface for a snapping horizontal carousel model: each method sets one option or id
 * and returns the builder, so calls chain. The first group covers ids, span override, lifecycle
 * listeners, child models, and either a visible count or a prefetch count. It also covers fixed
 * size, padding given as dp, as a dimension resource or as a Padding object, and a layout-change
 * listener. A second group declares set- and id-prefixed names for these kinds of options. It
 * carries Epoxy's build-scope annotation for use in its Kotlin builder DSL.
 */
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

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface CarouselHorizontalSnapViewModelBuilder {
    /**
     * The span-size callback overrides the model's span in a grid and may be null.
     */
    CarouselHorizontalSnapViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The id overloads build the model id from numbers, strings or longs; Epoxy matches models
     * between builds by this id.
     */
    CarouselHorizontalSnapViewModelBuilder id(@androidx.annotation.Nullable Number... keys);

    /**
     * The bound listener receives the model, the view and the adapter position.
     */
    CarouselHorizontalSnapViewModelBuilder onBind(OnModelBoundListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> onModelBoundListener);

    CarouselHorizontalSnapViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CarouselHorizontalSnapViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CarouselHorizontalSnapViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    CarouselHorizontalSnapViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> onVisibilityStateChanged);

    CarouselHorizontalSnapViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> onVisibilityChanged);

    CarouselHorizontalSnapViewModelBuilder onUnbound(OnModelUnboundListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> onUnbind);

    CarouselHorizontalSnapViewModelBuilder id(long id);

    CarouselHorizontalSnapViewModelBuilder id(long id1, long id2);

    /**
     * The child models for the carousel; the parameter is declared non-null.
     */
    CarouselHorizontalSnapViewModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

    /**
     * The visible count takes a float; setInitialPrefetchItemCount takes an int count instead.
     */
    CarouselHorizontalSnapViewModelBuilder setNumViewsToShowOnScreen(float numViewsToShowOnScreen);

    CarouselHorizontalSnapViewModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);

    CarouselHorizontalSnapViewModelBuilder hasFixedSize(boolean hasFixedSize);

    /**
     * paddingDp takes dp units, paddingRes takes a dimension resource id, and padding takes an
     * Epoxy Carousel.Padding that may be null.
     */
    CarouselHorizontalSnapViewModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

    CarouselHorizontalSnapViewModelBuilder padding(@androidx.annotation.Nullable Carousel.Padding padding);

    CarouselHorizontalSnapViewModelBuilder paddingRes(@DimenRes int paddingRes);

    /**
     * The layout-change listener may be null.
     */
    CarouselHorizontalSnapViewModelBuilder onLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener);

    // What the model answers under its own names (its generated setters, and the names its callers use).
    CarouselHorizontalSnapViewModelBuilder setOnBindListener(OnModelBoundListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> listener);
    CarouselHorizontalSnapViewModelBuilder setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener listener);
    CarouselHorizontalSnapViewModelBuilder setOnUnbindListener(OnModelUnboundListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> listener);
    CarouselHorizontalSnapViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> listener);
    CarouselHorizontalSnapViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CarouselHorizontalSnapViewModel, CarouselHorizontalSnapView> listener);
    CarouselHorizontalSnapViewModelBuilder setPadding(@androidx.annotation.Nullable Carousel.Padding newPadding);
    /**
     * unit = 0 equals Dimension.DP, so this takes dp like paddingDp above.
     */
    CarouselHorizontalSnapViewModelBuilder setPaddingDp(@Dimension(unit = 0) int newPaddingDp);
    CarouselHorizontalSnapViewModelBuilder setPaddingRes(@DimenRes int newPaddingRes);
    /**
     * idNumbers and idStrings take arrays where the id overloads above take varargs.
     */
    CarouselHorizontalSnapViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids);
    CarouselHorizontalSnapViewModelBuilder idString(@androidx.annotation.Nullable CharSequence key);
    CarouselHorizontalSnapViewModelBuilder idStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);
    CarouselHorizontalSnapViewModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence key, long id);
    CarouselHorizontalSnapViewModelBuilder idLong(long id);
    CarouselHorizontalSnapViewModelBuilder idLongs(long id1, long id2);
    /**
     * setSpanSizeLookup takes the same callback type as spanSizeOverride.
     */
    CarouselHorizontalSnapViewModelBuilder setSpanSizeLookup(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    /**
     * setHasFixedSize and setModels take the same parameter types as hasFixedSize and models
     * above.
     */
    CarouselHorizontalSnapViewModelBuilder setHasFixedSize(boolean fixedSize);
    CarouselHorizontalSnapViewModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> newModels);
}
