/*
 * Declares the chainable setters for a shareholder row model, implemented by
 * StockDetailShareholderItemViewModel: a nullable ScrollSyncManager and a nullable
 * CompanyShareHolderBean2, plus Epoxy's id forms, span size override and lifecycle listeners. It
 * matches the header builder except for setData.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

@com.airbnb.epoxy.EpoxyBuildScope
public interface StockDetailShareholderItemModelBuilder {

    /**
     * Same manager type as the header builder, so header and rows can share one instance.
     */
    StockDetailShareholderItemModelBuilder setSyncScrollManager(@org.jetbrains.annotations.Nullable com.melritec.android.libui.scroll.ScrollSyncManager sSyncScrollerManager);
    /**
     * The model hands data to the view's setData on bind and compares it with equals to decide
     * whether a row needs rebinding.
     */
    StockDetailShareholderItemModelBuilder setData(@org.jetbrains.annotations.Nullable com.melritec.market.mvvm.entity.CompanyShareHolderBean2 sData);
    /**
     * The id forms forward to the model's id(...) overloads, each setting its single Epoxy id.
     */
    StockDetailShareholderItemModelBuilder setIds(@androidx.annotation.Nullable Number... ids);
    StockDetailShareholderItemModelBuilder setOnModelBoundListener(com.airbnb.epoxy.OnModelBoundListener<StockDetailShareholderItemViewModel, StockDetailShareholderItemView> sOnEpoxyModelBoundListener);
    StockDetailShareholderItemModelBuilder setStringId(@androidx.annotation.Nullable CharSequence id);
    StockDetailShareholderItemModelBuilder setStringIdArray(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... ids);
    StockDetailShareholderItemModelBuilder setStringAndLongId(@androidx.annotation.Nullable CharSequence id, long hash);
    StockDetailShareholderItemModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<StockDetailShareholderItemViewModel, StockDetailShareholderItemView> sOnEpoxyModelVisibilityStateChangedListener);
    StockDetailShareholderItemModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<StockDetailShareholderItemViewModel, StockDetailShareholderItemView> sOnEpoxyModelVisibilityChangedListener);
    StockDetailShareholderItemModelBuilder setOnViewDetachedListener(com.airbnb.epoxy.OnModelUnboundListener<StockDetailShareholderItemViewModel, StockDetailShareholderItemView> sOnEpoxyModelDetachedListener);
    StockDetailShareholderItemModelBuilder setLongId(long id);
    StockDetailShareholderItemModelBuilder setLongIds(long id1, long id2);
    /**
     * Without an override the row spans the full grid width.
     */
    StockDetailShareholderItemModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
