/*
 * Declares the fluent builder for MarketRankPoxyModel. It covers three view properties (the rank
 * indicator list, the current index and the tab listener), each with a short name and a
 * set-prefixed name. It also declares id, listener, span-size and layout methods, and each method
 * returns the builder for chaining.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankFirstTag;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Builder to have a fluent API to build class: com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankPoxyModel
 */
@EpoxyBuildScope
public interface MarketRankPoxyModelBuilder {
    /**
     * Sets a MarketRankPoxy.OnRankTabListener parameter on the generated view.
     *
     * @param callback Property in com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankPoxy
     */
    MarketRankPoxyModelBuilder childListener(
            @Nullable MarketRankPoxy.OnRankTabListener callback);

    /**
     * Sets an int parameter on the generated view.
     *
     * @param currentIndex Property in com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankPoxy
     */
    MarketRankPoxyModelBuilder currentIndex(int currentIndex);

    /**
     * Sets a List parameter on the generated view.
     *
     * @param rankIndicator Property in com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankPoxy
     */
    MarketRankPoxyModelBuilder rankIndicator(
            @Nullable List<MarketRankFirstTag> rankIndicator);

    /**
     * Varargs form of the numeric id; idLong and idLongPair cover one or two long parts.
     */
    MarketRankPoxyModelBuilder idNumbers(@androidx.annotation.Nullable Number... _epoxyIdPart);

    MarketRankPoxyModelBuilder onBind(
            OnModelBoundListener<MarketRankPoxyModel, MarketRankPoxy> listener);

    MarketRankPoxyModelBuilder idCharSequence(
            @androidx.annotation.Nullable CharSequence _epoxyIdPart);

    /**
     * Takes a first id part plus any number of further parts, all of them nullable.
     */
    MarketRankPoxyModelBuilder idCharSequenceArray(
            @androidx.annotation.Nullable CharSequence _epoxyIdPart,
            @androidx.annotation.Nullable CharSequence... _remainingEpoxyIdParts);

    MarketRankPoxyModelBuilder idCharSequenceLong(
            @androidx.annotation.Nullable CharSequence _epoxyIdPart, long _epoxyIdSuffix);

    MarketRankPoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MarketRankPoxyModel, MarketRankPoxy> listener);

    MarketRankPoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MarketRankPoxyModel, MarketRankPoxy> listener);

    /**
     * Registers a listener that is told when the model is unbound from its view.
     */
    MarketRankPoxyModelBuilder onUnbind(
            OnModelUnboundListener<MarketRankPoxyModel, MarketRankPoxy> listener);

    MarketRankPoxyModelBuilder idLong(long _epoxyIdPart);

    MarketRankPoxyModelBuilder idLongPair(long _epoxyIdPart, long _remainingEpoxyIdParts);

    /**
     * Lets a callback choose the row's span size in a grid in place of the model's own value.
     */
    MarketRankPoxyModelBuilder setSpanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    MarketRankPoxyModelBuilder setLayout(@LayoutRes int layout);

    /**
     * The set-prefixed methods below take the same types as rankIndicator, currentIndex and
     * childListener above.
     */
    MarketRankPoxyModelBuilder setRankIndicator(@Nullable List<MarketRankFirstTag> rankIndicator);

    MarketRankPoxyModelBuilder setCurrentIndex(int currentIndex);

    MarketRankPoxyModelBuilder setMChildListener(@Nullable MarketRankPoxy.OnRankTabListener mChildListener);
}
