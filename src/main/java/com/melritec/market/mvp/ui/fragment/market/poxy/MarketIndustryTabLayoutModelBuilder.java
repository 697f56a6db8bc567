/*
 * Declares the chained builder operations for a `MarketIndustryTabLayoutModel` bound to a
 * `MarketIndustryTabLayout`, each returning the builder so calls can be strung together. It covers
 * ids, bound, unbound and visibility listeners, span size override, child models, the span
 * options, fixed size and three ways to give padding.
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
public interface MarketIndustryTabLayoutModelBuilder {
    MarketIndustryTabLayoutModelBuilder visibilityStateChangedListener(OnModelBoundListener<MarketIndustryTabLayoutModel, MarketIndustryTabLayout> visibilityStateChangedListener);

    /**
     * The `id` overloads accept numbers, string keys with optional extra keys or a secondary long,
     * or one or two longs.
     */
    MarketIndustryTabLayoutModelBuilder id(@Nullable Number... ids);

    MarketIndustryTabLayoutModelBuilder id(@Nullable CharSequence key);

    MarketIndustryTabLayoutModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyValues);

    MarketIndustryTabLayoutModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    MarketIndustryTabLayoutModelBuilder visibilityChangedListener(OnModelVisibilityStateChangedListener<MarketIndustryTabLayoutModel, MarketIndustryTabLayout> visibilityChangedListener);

    MarketIndustryTabLayoutModelBuilder visibilityChangedDetailListener(OnModelVisibilityChangedListener<MarketIndustryTabLayoutModel, MarketIndustryTabLayout> visibilityChangedDetailListener);

    MarketIndustryTabLayoutModelBuilder unbindListener(OnModelUnboundListener<MarketIndustryTabLayoutModel, MarketIndustryTabLayout> unbindListener);

    MarketIndustryTabLayoutModelBuilder id(long id);

    MarketIndustryTabLayoutModelBuilder id(long id1, long id2);

    MarketIndustryTabLayoutModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Child models are non-null by annotation.
     */
    MarketIndustryTabLayoutModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

    /**
     * One of two span settings, alongside `initialPrefetchItemCount`.
     */
    MarketIndustryTabLayoutModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    MarketIndustryTabLayoutModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    MarketIndustryTabLayoutModelBuilder hasFixedSize(boolean hasFixedSize);

    /**
     * Padding can be given in dp, as a `Carousel.Padding` object, or as a dimension resource.
     */
    MarketIndustryTabLayoutModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

    MarketIndustryTabLayoutModelBuilder padding(@Nullable Carousel.Padding padding);

    MarketIndustryTabLayoutModelBuilder paddingRes(@DimenRes int paddingRes);
}
