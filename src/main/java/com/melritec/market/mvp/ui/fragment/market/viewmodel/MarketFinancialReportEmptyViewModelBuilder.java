/*
 * Declares the chainable setters used to configure a MarketFinancialReportEmptyViewModel: id
 * forms, bind, unbind and visibility listeners, and a span-size override. Each setter returns the
 * builder so calls can be chained.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;

@EpoxyBuildScope
public interface MarketFinancialReportEmptyViewModelBuilder {
    MarketFinancialReportEmptyViewModelBuilder id(@Nullable Number... ids);

    MarketFinancialReportEmptyViewModelBuilder onBind(
        com.airbnb.epoxy.OnModelBoundListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener);

    MarketFinancialReportEmptyViewModelBuilder id(@Nullable CharSequence key);

    MarketFinancialReportEmptyViewModelBuilder id(@Nullable CharSequence key,
        @Nullable CharSequence... otherKeys);

    MarketFinancialReportEmptyViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    /**
     * Takes an OnModelVisibilityStateChangedListener, while onVisibilityStateChanged below takes
     * an OnModelVisibilityChangedListener; pass the type each method declares.
     */
    MarketFinancialReportEmptyViewModelBuilder onVisibilityChanged(
        OnModelVisibilityStateChangedListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener);

    MarketFinancialReportEmptyViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityChangedListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener);

    MarketFinancialReportEmptyViewModelBuilder onUnbind(
        OnModelUnboundListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener);

    MarketFinancialReportEmptyViewModelBuilder id(long id);

    MarketFinancialReportEmptyViewModelBuilder id(long id1, long id2);

    MarketFinancialReportEmptyViewModelBuilder spanSizeOverride(
        @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * A String argument picks this overload over id(CharSequence), because String is the more
     * specific type.
     */
    MarketFinancialReportEmptyViewModelBuilder id(@org.jetbrains.annotations.Nullable String s);
}
