/*
 * Declares the fluent setters for a MarketOptionsListPageItemViewModel, each returning the builder
 * so calls can be chained. The setters cover several id forms, the tab and item data values, four
 * listener setters and a span size override. MarketOptionsListPageItemViewModel implements this
 * interface and narrows most return types to itself.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListDetailItem;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListIndexItem;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface MarketOptionsListPageItemViewModelBuilder {
    /**
     * ids takes a varargs of Numbers, and the model forwards it to id(Number...).
     */
    MarketOptionsListPageItemViewModelBuilder ids(@androidx.annotation.Nullable Number... numArr);

    /**
     * The listener types name MarketOptionsListPageItemViewModel and its view, so a listener
     * receives the concrete model rather than a plain EpoxyModel.
     */
    MarketOptionsListPageItemViewModelBuilder setBindListener(OnModelBoundListener<MarketOptionsListPageItemViewModel, MarketOptionsListPageItemView> bindListener);

    MarketOptionsListPageItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence);

    MarketOptionsListPageItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr);

    MarketOptionsListPageItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, long id);

    MarketOptionsListPageItemViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketOptionsListPageItemViewModel, MarketOptionsListPageItemView> visibilityStateChangedListener);

    MarketOptionsListPageItemViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<MarketOptionsListPageItemViewModel, MarketOptionsListPageItemView> visibilityChangedListener);

    /**
     * Item data may be null; the model stores it and passes it to the view on bind.
     */
    MarketOptionsListPageItemViewModelBuilder setItemData(@Nullable MarketOptionsListDetailItem marketOptionsListDetailItem);

    MarketOptionsListPageItemViewModelBuilder setUnbindListener(OnModelUnboundListener<MarketOptionsListPageItemViewModel, MarketOptionsListPageItemView> unbindListener);

    MarketOptionsListPageItemViewModelBuilder id(long id);

    MarketOptionsListPageItemViewModelBuilder id(long id1, long id2);

    /**
     * Like item data, the tab may be null.
     */
    MarketOptionsListPageItemViewModelBuilder setTab(@Nullable MarketOptionsListIndexItem marketOptionsListIndexItem);

    /**
     * The model answers this through spanSizeOverride and returns itself typed as the builder.
     */
    MarketOptionsListPageItemViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
