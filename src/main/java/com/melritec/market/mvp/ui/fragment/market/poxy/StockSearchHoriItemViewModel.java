/*
 * Declares, under Epoxy's build-scope annotation, chainable setters whose listener types are tied
 * to MarketLbHotPoxyModel and MarketLbHotPoxy. It covers a child listener, the current index, ids,
 * bound, unbound and visibility listeners, a span override, and a layout resource. It also takes
 * three nullable values: a description string, a list of tab strings and a refresh-time string.
 * Each method returns this interface, so calls can be chained.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface StockSearchHoriItemViewModel {

    /**
     * Takes a nullable MarketLbHotPoxy.ChildListener.
     */
    StockSearchHoriItemViewModel setMChildListener(@Nullable MarketLbHotPoxy.ChildListener marketChildListener);

    /**
     * A plain int with no range checked here.
     */
    StockSearchHoriItemViewModel setCurrentIndex(int currentIndex);

    StockSearchHoriItemViewModel id(@androidx.annotation.Nullable Number... ids);

    /**
     * Despite its name, this takes an OnModelBoundListener for the MarketLbHotPoxy pair.
     */
    StockSearchHoriItemViewModel setClickListener(OnModelBoundListener<MarketLbHotPoxyModel, MarketLbHotPoxy> listener);

    StockSearchHoriItemViewModel id(@androidx.annotation.Nullable CharSequence p0);

    StockSearchHoriItemViewModel id(@androidx.annotation.Nullable CharSequence p0, @androidx.annotation.Nullable CharSequence... p1);

    StockSearchHoriItemViewModel id(@androidx.annotation.Nullable CharSequence p0, long p1);

    StockSearchHoriItemViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketLbHotPoxyModel, MarketLbHotPoxy> listener);

    StockSearchHoriItemViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<MarketLbHotPoxyModel, MarketLbHotPoxy> listener);

    StockSearchHoriItemViewModel setUnboundListener(OnModelUnboundListener<MarketLbHotPoxyModel, MarketLbHotPoxy> listener);

    StockSearchHoriItemViewModel id(long p0);

    StockSearchHoriItemViewModel id(long p0, long p1);

    /**
     * A null callback is accepted.
     */
    StockSearchHoriItemViewModel spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * Unlike the programmatic models, this interface includes a layout resource setter.
     */
    StockSearchHoriItemViewModel layout(@LayoutRes int layoutRes);

    StockSearchHoriItemViewModel setHotDesc(@Nullable String hotDesc);

    /**
     * Accepts null as well as a list of strings.
     */
    StockSearchHoriItemViewModel setHotTab(@Nullable List<String> hotTab);

    StockSearchHoriItemViewModel setRefreshTime(@Nullable String refreshTime);
}
