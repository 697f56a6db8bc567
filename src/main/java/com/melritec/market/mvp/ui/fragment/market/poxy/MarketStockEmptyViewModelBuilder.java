package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder methods that Epoxy DSL code can call for MarketStockEmptyViewModel. Every method returns
 * the builder, so calls can be chained.
 */
@EpoxyBuildScope
public interface MarketStockEmptyViewModelBuilder {

    MarketStockEmptyViewModelBuilder ids(@Nullable Number... ids);

    MarketStockEmptyViewModelBuilder onBind(
            OnModelBoundListener<MarketStockEmptyViewModel, MarketStockEmptyView> listener);

    MarketStockEmptyViewModelBuilder stringId(@Nullable CharSequence id);

    /**
     * One id is built from id1 and all the following ids together.
     */
    MarketStockEmptyViewModelBuilder stringIds(@Nullable CharSequence id1,
                                               @Nullable CharSequence... ids);

    /**
     * The salt is mixed into the id, so the same string can give separate ids.
     */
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
     * A null callback leaves the default span size in effect.
     */
    MarketStockEmptyViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
