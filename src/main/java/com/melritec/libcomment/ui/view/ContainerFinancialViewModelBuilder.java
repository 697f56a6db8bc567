/*
 * Declares the chainable setters for building a ContainerFinancialView model, and each returns the
 * builder so calls chain. Alongside the Epoxy id, span and bind, unbind and visibility listener
 * setters, it takes two view properties: a title string and a StockFinancialRecentReport, both
 * nullable.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdmarket.export.entity.StockFinancialRecentReport;

/**
 * Builder for the model of {@link ContainerFinancialView}.
 */
@EpoxyBuildScope
public interface ContainerFinancialViewModelBuilder {

    /**
     * The id overloads accept varargs numbers, a text key, a key with further keys, a key with a
     * long, one long, or two longs.
     */
    ContainerFinancialViewModelBuilder id(@Nullable Number... ids);

    /**
     * Lifecycle listeners are typed to ContainerFinancialViewModel and ContainerFinancialView, so
     * callbacks get the concrete model and view.
     */
    ContainerFinancialViewModelBuilder setBindListener(OnModelBoundListener<ContainerFinancialViewModel, ContainerFinancialView> onModelBoundListener);

    ContainerFinancialViewModelBuilder id(@Nullable CharSequence key);

    ContainerFinancialViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ContainerFinancialViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    /**
     * Visibility is reported through two listener kinds: one for state changes and one for changes
     * in the visible fractions and sizes.
     */
    ContainerFinancialViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerFinancialViewModel, ContainerFinancialView> onVisibilityStateChangedListener);

    ContainerFinancialViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerFinancialViewModel, ContainerFinancialView> onVisibilityChangedListener);

    ContainerFinancialViewModelBuilder setUnbindListener(OnModelUnboundListener<ContainerFinancialViewModel, ContainerFinancialView> onModelUnboundListener);

    ContainerFinancialViewModelBuilder id(long id);

    ContainerFinancialViewModelBuilder id(long id1, long id2);

    /**
     * spanSizeOverride takes an optional callback that decides the item's span in a grid.
     */
    ContainerFinancialViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * title and financialReport are the two view properties, and both parameters accept null.
     */
    ContainerFinancialViewModelBuilder title(@org.jetbrains.annotations.Nullable String title);

    ContainerFinancialViewModelBuilder financialReport(@org.jetbrains.annotations.Nullable StockFinancialRecentReport financialReport);

    /**
     * The named id variants mirror the id overloads one-to-one by parameter shape.
     */
    ContainerFinancialViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids);

    ContainerFinancialViewModelBuilder idText(@androidx.annotation.Nullable CharSequence key);

    ContainerFinancialViewModelBuilder idTextWithArgs(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    ContainerFinancialViewModelBuilder idTextWithLong(@androidx.annotation.Nullable CharSequence key, long id);

    ContainerFinancialViewModelBuilder idLong(long id);

    ContainerFinancialViewModelBuilder idLongPair(long id1, long id2);
}
