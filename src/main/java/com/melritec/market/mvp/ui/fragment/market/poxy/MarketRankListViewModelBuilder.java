/*
 * Declares the chainable setters, under Epoxy's build-scope annotation, for a
 * MarketRankListViewModel bound to a MarketRankListView. Besides the usual id overloads, listeners
 * and span override, it exposes carousel-style settings: the child models, how many views show on
 * screen, the prefetch count, fixed size, and three ways to set padding. Each method returns the
 * builder, so calls can be chained.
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

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface MarketRankListViewModelBuilder {
    /**
     * Every id overload returns the builder so that an id can be set mid-chain.
     */
    MarketRankListViewModelBuilder id(@Nullable Number... ids);

    /**
     * Takes a non-null int array. The shown code does not fix its length or order.
     */
    MarketRankListViewModelBuilder setMargin(@NotNull int[] order);

    /**
     * Despite its name, this takes an OnModelBoundListener, the same type that onBind accepts.
     */
    MarketRankListViewModelBuilder setClickListener(OnModelBoundListener<MarketRankListViewModel, MarketRankListView> listener);

    MarketRankListViewModelBuilder id(@Nullable CharSequence key);

    MarketRankListViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    MarketRankListViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    MarketRankListViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketRankListViewModel, MarketRankListView> l);

    MarketRankListViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<MarketRankListViewModel, MarketRankListView> l);

    MarketRankListViewModelBuilder setUnboundListener(OnModelUnboundListener<MarketRankListViewModel, MarketRankListView> l);

    MarketRankListViewModelBuilder id(long id);

    MarketRankListViewModelBuilder id(long idPart1, long idPart2);

    MarketRankListViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The child models must be non-null. Their element type is any EpoxyModel.
     */
    MarketRankListViewModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);

    /**
     * A float, so a fraction of a view can be shown on screen.
     */
    MarketRankListViewModelBuilder setNumViewsToShowOnScreen(float numViewsToShowOnScreen);

    MarketRankListViewModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);

    MarketRankListViewModelBuilder setHasFixedSize(boolean hasFixedSize);

    /**
     * The Dimension annotation with unit 0 marks the value as dp.
     */
    MarketRankListViewModelBuilder setPaddingDp(@Dimension(unit = 0) int paddingDp);

    /**
     * Takes Carousel.Padding and accepts null.
     */
    MarketRankListViewModelBuilder setPadding(@Nullable Carousel.Padding padding);

    /**
     * Takes a dimension resource id rather than a size.
     */
    MarketRankListViewModelBuilder setPaddingRes(@DimenRes int paddingRes);

    // What the model answers under its own names (its generated setters, and the names its callers use).
    MarketRankListViewModelBuilder onBind(OnModelBoundListener<MarketRankListViewModel, MarketRankListView> clickListener);
    /**
     * Takes the same unbound listener type as setUnboundListener.
     */
    MarketRankListViewModelBuilder onUnbind(OnModelUnboundListener<MarketRankListViewModel, MarketRankListView> unboundListener);
    MarketRankListViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketRankListViewModel, MarketRankListView> visibilityChangedListener);
    MarketRankListViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketRankListViewModel, MarketRankListView> visibilityStateChangedListener);
}
