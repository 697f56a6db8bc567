/*
 * Declares the chainable setters for the shareholder header model, implemented by
 * StockDetailShareholderHeaderViewModel: a nullable ScrollSyncManager plus Epoxy's id forms, span
 * size override and bound, detached and visibility listeners. Each setter returns the builder, and
 * the model narrows the return to its own type where it stores a field.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

@com.airbnb.epoxy.EpoxyBuildScope
public interface StockDetailShareholderHeaderModelBuilder {

    /**
     * The item builder takes the same ScrollSyncManager type, so a header and its rows can be
     * given one shared instance.
     */
    StockDetailShareholderHeaderModelBuilder setSyncScrollManager(@org.jetbrains.annotations.Nullable com.melritec.android.libui.scroll.ScrollSyncManager sSyncScrollerManager);
    /**
     * Each id form here forwards to the model's matching id(...) overload.
     */
    StockDetailShareholderHeaderModelBuilder setIds(@androidx.annotation.Nullable Number... ids);
    StockDetailShareholderHeaderModelBuilder setOnModelBoundListener(com.airbnb.epoxy.OnModelBoundListener<StockDetailShareholderHeaderViewModel, StockDetailShareholderHeaderView> sOnEpoxyModelBoundListener);
    StockDetailShareholderHeaderModelBuilder setStringId(@androidx.annotation.Nullable CharSequence id);
    StockDetailShareholderHeaderModelBuilder setStringIdArray(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... ids);
    StockDetailShareholderHeaderModelBuilder setStringAndLongId(@androidx.annotation.Nullable CharSequence id, long hash);
    StockDetailShareholderHeaderModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<StockDetailShareholderHeaderViewModel, StockDetailShareholderHeaderView> sOnEpoxyModelVisibilityStateChangedListener);
    StockDetailShareholderHeaderModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<StockDetailShareholderHeaderViewModel, StockDetailShareholderHeaderView> sOnEpoxyModelVisibilityChangedListener);
    StockDetailShareholderHeaderModelBuilder setOnViewDetachedListener(com.airbnb.epoxy.OnModelUnboundListener<StockDetailShareholderHeaderViewModel, StockDetailShareholderHeaderView> sOnEpoxyModelDetachedListener);
    StockDetailShareholderHeaderModelBuilder setLongId(long id);
    StockDetailShareholderHeaderModelBuilder setLongIds(long id1, long id2);
    /**
     * Without an override the model's getSpanSize gives the full grid width.
     */
    StockDetailShareholderHeaderModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
