/*
 * Declares the chained setter interface for an intraday finance item model. Each call returns the
 * builder, so tab title, tab code, market name, ids, layout, span override and lifecycle listeners
 * can be set in one chain. The id variants carry distinct names so each form can be chosen without
 * overload ambiguity. @EpoxyBuildScope marks it as a scope for Kotlin builder lambdas.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

/**
 * Used as a Kotlin DSL marker, so inside nested builder lambdas an outer builder's setters cannot
 * be called through an implicit receiver.
 */
@EpoxyBuildScope
public interface MarketIntradedayFinancePoxyModelBuilder {
    MarketIntradedayFinancePoxyModelBuilder setTabTitle(@Nullable String category);

    MarketIntradedayFinancePoxyModelBuilder setTabCode(@Nullable String code);

    MarketIntradedayFinancePoxyModelBuilder idNumbers(@androidx.annotation.Nullable Number... value);

    /**
     * The listener types are parameterised with MarketIntradayFinanceModel and
     * MarketIntradedayFinancePoxy, so callbacks receive that model and view pair.
     */
    MarketIntradedayFinancePoxyModelBuilder setOnBoundListener(OnModelBoundListener<MarketIntradayFinanceModel, MarketIntradedayFinancePoxy> listener);

    MarketIntradedayFinancePoxyModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence title);

    MarketIntradedayFinancePoxyModelBuilder idCharSequences(@androidx.annotation.Nullable CharSequence title, @androidx.annotation.Nullable CharSequence... subtitles);

    MarketIntradedayFinancePoxyModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence title, long id);

    MarketIntradedayFinancePoxyModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketIntradayFinanceModel, MarketIntradedayFinancePoxy> listener);

    MarketIntradedayFinancePoxyModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketIntradayFinanceModel, MarketIntradedayFinancePoxy> listener);

    MarketIntradedayFinancePoxyModelBuilder setOnUnboundListener(OnModelUnboundListener<MarketIntradayFinanceModel, MarketIntradedayFinancePoxy> listener);

    MarketIntradedayFinancePoxyModelBuilder idLong(long id);

    MarketIntradedayFinancePoxyModelBuilder idLongs(long id, long subId);

    /**
     * Takes an optional callback that decides how many grid spans the item occupies.
     */
    MarketIntradedayFinancePoxyModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketIntradedayFinancePoxyModelBuilder setMarketName(@Nullable String name);

    MarketIntradedayFinancePoxyModelBuilder setLayoutRes(@LayoutRes int layoutRes);
}
