package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.z0_2;

/**
 * Fluent builder for the empty-state financial report model. Each method returns the builder so
 * calls can be chained inside an Epoxy build scope.
 */
@EpoxyBuildScope
public interface MarketFinancialReportEmptyViewModelBuilder {
    /**
     * These id overloads let the model id come from numbers, a key, a key with more keys, a key
     * with a long, or one or two longs. Each one sets the same model id.
     */
    MarketFinancialReportEmptyViewModelBuilder id(@Nullable Number... ids);

    MarketFinancialReportEmptyViewModelBuilder onBind(
        com.airbnb.epoxy.u0_2<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener);

    MarketFinancialReportEmptyViewModelBuilder id(@Nullable CharSequence key);

    MarketFinancialReportEmptyViewModelBuilder id(@Nullable CharSequence key,
        @Nullable CharSequence... otherKeys);

    MarketFinancialReportEmptyViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    MarketFinancialReportEmptyViewModelBuilder onVisibilityChanged(
        b1_2<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener);

    MarketFinancialReportEmptyViewModelBuilder onVisibilityStateChanged(
        a1_2<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener);

    MarketFinancialReportEmptyViewModelBuilder onUnbind(
        z0_2<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener);

    MarketFinancialReportEmptyViewModelBuilder id(long id);

    MarketFinancialReportEmptyViewModelBuilder id(long id1, long id2);

    MarketFinancialReportEmptyViewModelBuilder spanSizeOverride(
        @Nullable s_2.c spanSizeOverride);

    /**
     * Takes a single String key, apart from the CharSequence overloads above.
     */
    MarketFinancialReportEmptyViewModelBuilder id(@org.jetbrains.annotations.Nullable String s);
}
