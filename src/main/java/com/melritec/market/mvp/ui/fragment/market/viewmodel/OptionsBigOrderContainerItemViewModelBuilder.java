/*
 * Declares the chainable setters for an OptionsBigOrderContainerItemViewModel. They cover its
 * content (a title, a list of strings, a QuoteChange, an index and a selected flag) and two click
 * listeners. They also include the same id, bind, unbind, visibility and span-size setters as
 * MarketFinancialReportEmptyViewModelBuilder.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.market.mvp.model.entity.QuoteChange;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface OptionsBigOrderContainerItemViewModelBuilder {
    /**
     * The title may be null.
     */
    OptionsBigOrderContainerItemViewModelBuilder setTitle(@Nullable String title);

    /**
     * Takes the OnModelClickListener listener form. This is separate from onVisibilityChanged, which takes the
     * OnModelVisibilityStateChangedListener form.
     */
    OptionsBigOrderContainerItemViewModelBuilder setOnVisibilityChangedListener(@Nullable OnModelClickListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> onVisibilityChangedListener);

    /**
     * Takes a plain View.OnClickListener, unlike setOnVisibilityChangedListener, which takes a
     * listener that also receives the model.
     */
    OptionsBigOrderContainerItemViewModelBuilder setOnClickListener(@Nullable View.OnClickListener onTabClickListener);

    /**
     * The list must not be null; the type does not rule out an empty list.
     */
    OptionsBigOrderContainerItemViewModelBuilder setItems(@NotNull ArrayList<String> buyOrderList);

    OptionsBigOrderContainerItemViewModelBuilder setSelected(boolean selected);

    OptionsBigOrderContainerItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    OptionsBigOrderContainerItemViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener);

    OptionsBigOrderContainerItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    OptionsBigOrderContainerItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    OptionsBigOrderContainerItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    /**
     * As in the empty-report builder, this takes an OnModelVisibilityStateChangedListener, while
     * onVisibilityStateChanged takes an OnModelVisibilityChangedListener.
     */
    OptionsBigOrderContainerItemViewModelBuilder onVisibilityChanged(OnModelVisibilityStateChangedListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener);

    OptionsBigOrderContainerItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityChangedListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener);

    OptionsBigOrderContainerItemViewModelBuilder onUnbind(OnModelUnboundListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener);

    OptionsBigOrderContainerItemViewModelBuilder id(long id);

    OptionsBigOrderContainerItemViewModelBuilder id(long id1, long id2);

    OptionsBigOrderContainerItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The QuoteChange may be null.
     */
    OptionsBigOrderContainerItemViewModelBuilder setQuoteChange(@Nullable QuoteChange quoteChange);

    OptionsBigOrderContainerItemViewModelBuilder setIndex(int index);
}
