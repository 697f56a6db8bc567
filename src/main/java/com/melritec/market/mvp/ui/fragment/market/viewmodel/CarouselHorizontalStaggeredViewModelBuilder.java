/*
 * Declares the chain of setters a caller uses to configure a CarouselHorizontalStaggeredViewModel
 * before handing it to Epoxy. Every method returns the builder itself, so calls can be strung
 * together in one expression. The settings cover several id forms, prefetch and sizing options,
 * padding given three ways, the list of child models, and listeners typed to the model and
 * CarouselHorizontalStaggeredView. Many settings can be reached under two names, a short form and
 * a set-prefixed form. The interface only declares those names; which field each one reaches is
 * decided by the implementing class.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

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
public interface CarouselHorizontalStaggeredViewModelBuilder {
    /**
     * Takes a varargs of Numbers, and the annotation allows the array itself to be null.
     */
    CarouselHorizontalStaggeredViewModelBuilder ids(@androidx.annotation.Nullable Number... numArr);

    CarouselHorizontalStaggeredViewModelBuilder initialPrefetchItemCount(int i);

    CarouselHorizontalStaggeredViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> visibilityStateChangedListener);

    /**
     * Takes a dimension resource id, not a pixel value; paddingDp is the form that takes a count
     * of dp.
     */
    CarouselHorizontalStaggeredViewModelBuilder paddingRes(@DimenRes int i);

    CarouselHorizontalStaggeredViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * unit = 0 is Dimension.DP, so the int is read as density-independent pixels rather than raw
     * pixels.
     */
    CarouselHorizontalStaggeredViewModelBuilder paddingDp(@Dimension(unit = 0) int i);

    /**
     * The parameter is a float, so the signature accepts fractional counts such as 2.5.
     */
    CarouselHorizontalStaggeredViewModelBuilder numViewsToShowOnScreen(float f);

    CarouselHorizontalStaggeredViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence);

    /**
     * The id overloads accept one long, two longs, a CharSequence, a CharSequence followed by more
     * CharSequences, or a CharSequence with a long. Each returns the builder for chaining.
     */
    CarouselHorizontalStaggeredViewModelBuilder id(long id1, long id2);

    CarouselHorizontalStaggeredViewModelBuilder setUnbindListener(OnModelUnboundListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> unbindListener);

    /**
     * This parameter uses the JetBrains Nullable annotation instead of the androidx one used
     * elsewhere; both mark null as an allowed value.
     */
    CarouselHorizontalStaggeredViewModelBuilder addOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener);

    CarouselHorizontalStaggeredViewModelBuilder id(long id);

    CarouselHorizontalStaggeredViewModelBuilder models(@NonNull List<? extends EpoxyModel<?>> list);

    /**
     * Carousel.Padding is Epoxy's padding value type, and null is permitted here.
     */
    CarouselHorizontalStaggeredViewModelBuilder setPadding(@androidx.annotation.Nullable Carousel.Padding padding);

    CarouselHorizontalStaggeredViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr);

    CarouselHorizontalStaggeredViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, long id);

    CarouselHorizontalStaggeredViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> visibilityChangedListener);

    CarouselHorizontalStaggeredViewModelBuilder hasFixedSize(boolean z);

    CarouselHorizontalStaggeredViewModelBuilder setBindListener(OnModelBoundListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> bindListener);

    // What the model answers under its own names (its generated setters, and the names its callers use).
    CarouselHorizontalStaggeredViewModelBuilder setNumbers(@androidx.annotation.Nullable Number... numbers);
    /**
     * Takes the same float as numViewsToShowOnScreen; nothing in this interface ties the two names
     * together.
     */
    CarouselHorizontalStaggeredViewModelBuilder setNumViewsToShowOnScreen(float numViewsToShowOnScreen);
    CarouselHorizontalStaggeredViewModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);
    CarouselHorizontalStaggeredViewModelBuilder setHasFixedSize(boolean hasFixedSize);
    CarouselHorizontalStaggeredViewModelBuilder setPaddingRes(@DimenRes int paddingRes);
    /**
     * The int uses the same dp unit as paddingDp.
     */
    CarouselHorizontalStaggeredViewModelBuilder setPaddingDp(@Dimension(unit = 0) int paddingDp);
    CarouselHorizontalStaggeredViewModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);
    CarouselHorizontalStaggeredViewModelBuilder setOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener onLayoutChangeListener);
    CarouselHorizontalStaggeredViewModelBuilder setBoundListener(OnModelBoundListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> boundListener);
    CarouselHorizontalStaggeredViewModelBuilder setUnboundListener(OnModelUnboundListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> unboundListener);
    /**
     * setScrollListener takes the same OnModelVisibilityChangedListener type as
     * setVisibilityChangedListener.
     */
    CarouselHorizontalStaggeredViewModelBuilder setScrollListener(OnModelVisibilityChangedListener<CarouselHorizontalStaggeredViewModel, CarouselHorizontalStaggeredView> scrollListener);
    CarouselHorizontalStaggeredViewModelBuilder setKey(@androidx.annotation.Nullable CharSequence key);
    /**
     * setKeys has the same shape as id(CharSequence, CharSequence...): a first key plus any number
     * of further keys.
     */
    CarouselHorizontalStaggeredViewModelBuilder setKeys(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);
    CarouselHorizontalStaggeredViewModelBuilder setKeyId(@androidx.annotation.Nullable CharSequence key, long id);
    CarouselHorizontalStaggeredViewModelBuilder setId(long id);
    /**
     * setIds takes two longs, matching the id(long, long) overload.
     */
    CarouselHorizontalStaggeredViewModelBuilder setIds(long id1, long id2);
}
