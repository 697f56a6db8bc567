/*
 * Declares the chainable setters, under Epoxy's build-scope annotation, for building a
 * MarketFeaturesViewModel bound to a MarketFeaturesView. It covers a nullable list of
 * MarketShortCutItem, the id overloads, bound, unbound and visibility listeners, and a span size
 * override. Each method returns the builder, so calls can be chained inside a build scope.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdmarket.export.entity.MarketShortCutItem;

import java.util.List;

@EpoxyBuildScope
public interface MarketFeaturesViewModelBuilder {

    /**
     * Accepts null as well as a list.
     */
    MarketFeaturesViewModelBuilder setMarketShortCutItems(@Nullable List<MarketShortCutItem> marketShortCutItems);

    /**
     * The id overloads give alternative ways to form the model's id: numbers, a string key with
     * optional extra keys or a long, one long, or two longs.
     */
    MarketFeaturesViewModelBuilder id(@Nullable Number... ids);

    /**
     * Listener parameters are typed to this model and view pair.
     */
    MarketFeaturesViewModelBuilder setBoundListener(OnModelBoundListener<MarketFeaturesViewModel, MarketFeaturesView> l);

    MarketFeaturesViewModelBuilder id(@Nullable CharSequence key);

    MarketFeaturesViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    MarketFeaturesViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    MarketFeaturesViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketFeaturesViewModel, MarketFeaturesView> l);

    MarketFeaturesViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<MarketFeaturesViewModel, MarketFeaturesView> l);

    MarketFeaturesViewModelBuilder setUnboundListener(OnModelUnboundListener<MarketFeaturesViewModel, MarketFeaturesView> l);

    MarketFeaturesViewModelBuilder id(long id);

    MarketFeaturesViewModelBuilder id(long idPart1, long idPart2);

    /**
     * A null callback is accepted.
     */
    MarketFeaturesViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
