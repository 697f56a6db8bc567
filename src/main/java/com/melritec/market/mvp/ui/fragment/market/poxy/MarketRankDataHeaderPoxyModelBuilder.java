/*
 * Declares the chained setter contract for an Epoxy header model, MarketRankDataHeaderPoxyModel,
 * whose view is MarketRankDataHeaderPoxy. Each call returns the builder, so setup reads as one
 * chain. The two title setters carry the header's data, and the other methods cover the model's
 * id, lifecycle listeners, span size and layout.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface MarketRankDataHeaderPoxyModelBuilder {

    /**
     * Both title setters accept null strings.
     */
    MarketRankDataHeaderPoxyModelBuilder titleName1(@Nullable String titleName1);


    MarketRankDataHeaderPoxyModelBuilder titleName2(@Nullable String titleName2);

    /**
     * The id overloads give the model its stable Epoxy id from numbers, one or more strings, a
     * string paired with a long, or one or two longs.
     */
    MarketRankDataHeaderPoxyModelBuilder id(@androidx.annotation.Nullable Number... ids);


    /**
     * Listener generics name the concrete model and view types, so a callback receives both
     * without casting.
     */
    MarketRankDataHeaderPoxyModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<MarketRankDataHeaderPoxyModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankDataHeaderPoxy> onModelBindListener);


    MarketRankDataHeaderPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);


    MarketRankDataHeaderPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);


    MarketRankDataHeaderPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);


    MarketRankDataHeaderPoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketRankDataHeaderPoxyModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankDataHeaderPoxy> onModelVisibilityStateChangedListener);


    MarketRankDataHeaderPoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketRankDataHeaderPoxyModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankDataHeaderPoxy> onModelVisibilityChangedListener);


    MarketRankDataHeaderPoxyModelBuilder onUnbind(OnModelUnboundListener<MarketRankDataHeaderPoxyModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankDataHeaderPoxy> onModelUnboundListener);


    MarketRankDataHeaderPoxyModelBuilder id(long id);


    MarketRankDataHeaderPoxyModelBuilder id(long id1, long id2);


    /**
     * Passing null here leaves the span size to the model itself.
     */
    MarketRankDataHeaderPoxyModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);


    MarketRankDataHeaderPoxyModelBuilder layout(@LayoutRes int layoutRes);
}
