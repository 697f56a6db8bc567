/*
 * Declares the fluent builder a controller uses to configure one MarketAHViewPoxyModel; each
 * method returns the builder itself, so calls chain into one model set up step by step. The id and
 * key variants set the model's identity, and the four listener setters attach lifecycle and
 * visibility callbacks typed to the model and its MarketAHViewPoxy view. The remaining methods set
 * the span size and the props.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface MarketAHViewPoxyModelBuilder {
    MarketAHViewPoxyModelBuilder modelKey(@Nullable String key);

    MarketAHViewPoxyModelBuilder ids(@androidx.annotation.Nullable Number... ids);

    MarketAHViewPoxyModelBuilder onBoundListener(OnModelBoundListener<MarketAHViewPoxyModel, MarketAHViewPoxy> listener);

    MarketAHViewPoxyModelBuilder key(@androidx.annotation.Nullable CharSequence key);

    MarketAHViewPoxyModelBuilder keyAndKeys(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    MarketAHViewPoxyModelBuilder keyAndId(@androidx.annotation.Nullable CharSequence key, long id);

    MarketAHViewPoxyModelBuilder onVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketAHViewPoxyModel, MarketAHViewPoxy> listener);

    MarketAHViewPoxyModelBuilder onVisibilityChangedListener(OnModelVisibilityChangedListener<MarketAHViewPoxyModel, MarketAHViewPoxy> listener);

    MarketAHViewPoxyModelBuilder onUnboundListener(OnModelUnboundListener<MarketAHViewPoxyModel, MarketAHViewPoxy> listener);

    MarketAHViewPoxyModelBuilder id(long id);

    MarketAHViewPoxyModelBuilder idPair(long id1, long id2);

    MarketAHViewPoxyModelBuilder spanSizeCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Null is accepted here, so a caller can clear sortBy.
     */
    MarketAHViewPoxyModelBuilder sortBy(@Nullable Integer sortBy);

    /**
     * Takes a plain int, so this prop has no null state.
     */
    MarketAHViewPoxyModelBuilder firstTagIndex(int position);
}
