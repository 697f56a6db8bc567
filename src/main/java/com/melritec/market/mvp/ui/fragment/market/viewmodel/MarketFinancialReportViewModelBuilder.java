/*
 * Chainable builder contract for an Epoxy model that shows a MarketFinancialReportItem. Besides
 * the item, it takes a layout resource, an enabled flag, a non-null report key, two kinds of click
 * listener, and the usual id, span and lifecycle-listener setters. Every setter returns the
 * builder so calls chain, and @EpoxyBuildScope marks it as a scope for Epoxy's Kotlin
 * model-building DSL.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketFinancialReportItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface MarketFinancialReportViewModelBuilder {

    /**
     * Alternative ways to supply the model id: numbers, a string, a string plus strings, or a
     * string plus a long; setIdLong and setIdLongs below take plain longs.
     */
    MarketFinancialReportViewModelBuilder setIds(@androidx.annotation.Nullable Number... value);

    MarketFinancialReportViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence value);

    MarketFinancialReportViewModelBuilder setIdStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... value);

    MarketFinancialReportViewModelBuilder setIdStringLong(@androidx.annotation.Nullable CharSequence key, long value);

    MarketFinancialReportViewModelBuilder setLayoutRes(@LayoutRes int layoutRes);

    // Click listener that also receives the model and the bound view
    MarketFinancialReportViewModelBuilder setVisibilityStateChangedListener(@Nullable OnModelClickListener<MarketFinancialReportItemViewModel, MarketFinancialReportItemView> clickListener);

    /**
     * A plain View click listener, without the model and view arguments that the listener above
     * receives.
     */
    MarketFinancialReportViewModelBuilder setClickListener(@Nullable View.OnClickListener clickListener);

    MarketFinancialReportViewModelBuilder setReportItem(@Nullable MarketFinancialReportItem value);

    MarketFinancialReportViewModelBuilder setEnabledFlag(boolean value);

    MarketFinancialReportViewModelBuilder setReportKey(@NotNull String value);

    MarketFinancialReportViewModelBuilder setVisibilityStateListener(OnModelVisibilityStateChangedListener<MarketFinancialReportItemViewModel, MarketFinancialReportItemView> listener);

    MarketFinancialReportViewModelBuilder setVisibilityListener(OnModelVisibilityChangedListener<MarketFinancialReportItemViewModel, MarketFinancialReportItemView> listener);

    MarketFinancialReportViewModelBuilder setDetachListener(OnModelUnboundListener<MarketFinancialReportItemViewModel, MarketFinancialReportItemView> listener);

    MarketFinancialReportViewModelBuilder setIdLong(long value);

    MarketFinancialReportViewModelBuilder setIdLongs(long id1, long id2);

    MarketFinancialReportViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    MarketFinancialReportViewModelBuilder setBindListener(OnModelBoundListener<MarketFinancialReportItemViewModel, MarketFinancialReportItemView> listener);
}
