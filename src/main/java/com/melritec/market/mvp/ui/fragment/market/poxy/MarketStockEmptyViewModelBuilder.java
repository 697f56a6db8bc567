/*
 * Declares the chained operations for configuring a MarketStockEmptyViewModel, with each returning
 * the builder so that id, listener and span settings can be strung together in one expression.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface MarketStockEmptyViewModelBuilder {

    /**
     * The id setters accept numbers, one key, a key plus further keys, a key with a long salt, or
     * one or two longs, which are the same shapes as the id overloads of EpoxyModel.
     */
    MarketStockEmptyViewModelBuilder ids(@Nullable Number... ids);

    /**
     * Listener setters take callbacks typed on both MarketStockEmptyViewModel and
     * MarketStockEmptyView.
     */
    MarketStockEmptyViewModelBuilder onBind(
            OnModelBoundListener<MarketStockEmptyViewModel, MarketStockEmptyView> listener);

    MarketStockEmptyViewModelBuilder stringId(@Nullable CharSequence id);

    MarketStockEmptyViewModelBuilder stringIds(@Nullable CharSequence id1,
                                               @Nullable CharSequence... ids);

    MarketStockEmptyViewModelBuilder stringIdWithLong(@Nullable CharSequence id, long salt);

    MarketStockEmptyViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MarketStockEmptyViewModel, MarketStockEmptyView> listener);

    MarketStockEmptyViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MarketStockEmptyViewModel, MarketStockEmptyView> listener);

    MarketStockEmptyViewModelBuilder onUnbind(
            OnModelUnboundListener<MarketStockEmptyViewModel, MarketStockEmptyView> listener);

    MarketStockEmptyViewModelBuilder longId(long id);

    MarketStockEmptyViewModelBuilder longIds(long id1, long id2);

    /**
     * Null is accepted, as the annotation states.
     */
    MarketStockEmptyViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    // What the model answers under its own names (its generated setters, and the names its callers use).
    MarketStockEmptyViewModelBuilder idNumbers(@Nullable Number[] numbers);
    /**
     * Together with idNumbers, these repeat the argument shapes of ids, stringId, stringIds,
     * stringIdWithLong, longId and longIds; idNumbers and idCharSequences take arrays where ids
     * and stringIds take varargs.
     */
    MarketStockEmptyViewModelBuilder idCharSequence(@Nullable CharSequence key);
    MarketStockEmptyViewModelBuilder idCharSequences(@Nullable CharSequence keyPrefix, @Nullable CharSequence[] keys);
    MarketStockEmptyViewModelBuilder idCharSequenceLong(@Nullable CharSequence key, long id);
    MarketStockEmptyViewModelBuilder idLong(long id);
    MarketStockEmptyViewModelBuilder idLongs(long id, long id2);
    /**
     * The four setOn methods take the same listener types as onBind, onUnbind, onVisibilityChanged
     * and onVisibilityStateChanged, written with fully qualified names.
     */
    MarketStockEmptyViewModelBuilder setOnBoundListener(com.airbnb.epoxy.OnModelBoundListener<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> listener);
    MarketStockEmptyViewModelBuilder setOnUnboundListener(com.airbnb.epoxy.OnModelUnboundListener<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> listener);
    MarketStockEmptyViewModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> listener);
    MarketStockEmptyViewModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<MarketStockEmptyViewModel, com.melritec.market.mvp.ui.fragment.market.poxy.MarketStockEmptyView> listener);
}
