/*
 * Declares the chainable setters for building a MarketConceptViewModel2 whose view is a
 * MarketConceptView. Each method sets one attribute and returns the builder, so calls can be
 * strung together. The attributes cover the stable id, the bound, unbound and visibility
 * listeners, span sizing, the child models with their fixed-size, prefetch and on-screen count
 * settings, and padding.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

@EpoxyBuildScope
public interface MarketConceptViewModelBuilder {
    /**
     * The id setters give alternative ways to form one stable id: numbers, a string key, a key
     * with further strings, a key with a long, one long, or two longs.
     */
    MarketConceptViewModelBuilder setIds(@Nullable Number... ids);

    MarketConceptViewModelBuilder setOnModelBoundListener(OnModelBoundListener<MarketConceptViewModel2, MarketConceptView> listener);

    MarketConceptViewModelBuilder setIdString(@Nullable CharSequence key);

    MarketConceptViewModelBuilder setIdStrings(@Nullable CharSequence key, @Nullable CharSequence... strings);

    MarketConceptViewModelBuilder setIdStringLong(@Nullable CharSequence key, long value);

    MarketConceptViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<MarketConceptViewModel2, MarketConceptView> listener);

    MarketConceptViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<MarketConceptViewModel2, MarketConceptView> listener);

    MarketConceptViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<MarketConceptViewModel2, MarketConceptView> listener);

    MarketConceptViewModelBuilder setIdLong(long id);

    MarketConceptViewModelBuilder setIdLongs(long id1, long id2);

    MarketConceptViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The child model list is marked NonNull, so pass an empty list rather than null.
     */
    MarketConceptViewModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> map);

    MarketConceptViewModelBuilder setNumViewsToShowOnScreen(float widthRatio);

    MarketConceptViewModelBuilder setInitialPrefetchItemCount(int spanCount);

    MarketConceptViewModelBuilder setHasFixedSize(boolean fixedSize);

    /**
     * Padding comes in three forms: dp, a Carousel.Padding object, or a dimension resource id.
     */
    MarketConceptViewModelBuilder setPaddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

    MarketConceptViewModelBuilder setPadding(@Nullable Carousel.Padding padding);

    MarketConceptViewModelBuilder setPaddingRes(@DimenRes int paddingRes);
}
