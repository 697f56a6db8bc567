/*
 * Declares the chained builder for a model that shows a StockListInfo on a
 * TopicActivitySharelistView, with a stock-tag click flag and a top margin as extra inputs. Each
 * method returns the builder, so setters, ids and listeners can be chained. It also offers the
 * usual Epoxy id overloads, span-size and layout setters, and lifecycle listeners. The id, span
 * and layout calls are repeated with a with prefix.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.melritec.common.global.entity.StockListInfo;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicActivitySharelistViewModelBuilder {

    /**
     * Nullable stock list data for the row.
     */
    TopicActivitySharelistViewModelBuilder setStockListInfo(@Nullable StockListInfo stockListInfo);

    /**
     * Plain boolean, so unlike the data setter it has no null case.
     */
    TopicActivitySharelistViewModelBuilder setStockTagClickEnable(boolean value);

    /**
     * Top margin as an int; this interface does not fix its unit.
     */
    TopicActivitySharelistViewModelBuilder setMarginTop(int value);

    TopicActivitySharelistViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Bound listener typed to this model and view pair.
     */
    TopicActivitySharelistViewModelBuilder setOnBindListener(com.airbnb.epoxy.OnModelBoundListener<TopicActivitySharelistViewModel, TopicActivitySharelistView> listener);

    TopicActivitySharelistViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicActivitySharelistViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicActivitySharelistViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long value);

    TopicActivitySharelistViewModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicActivitySharelistViewModel, TopicActivitySharelistView> listener);

    TopicActivitySharelistViewModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicActivitySharelistViewModel, TopicActivitySharelistView> listener);

    TopicActivitySharelistViewModelBuilder setOnUnbindListener(com.airbnb.epoxy.OnModelUnboundListener<TopicActivitySharelistViewModel, TopicActivitySharelistView> listener);

    TopicActivitySharelistViewModelBuilder id(long id);

    TopicActivitySharelistViewModelBuilder id(long id1, long id2);

    TopicActivitySharelistViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicActivitySharelistViewModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Array form of the Number id, for callers that already hold a Number[].
     */
    TopicActivitySharelistViewModelBuilder withIds(@androidx.annotation.Nullable Number[] ids);

    TopicActivitySharelistViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key);

    TopicActivitySharelistViewModelBuilder withIds(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    TopicActivitySharelistViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    TopicActivitySharelistViewModelBuilder withId(long id);

    /**
     * Combines two longs into one id, with the same shape as id(long, long).
     */
    TopicActivitySharelistViewModelBuilder withId(long id, long otherId);

    TopicActivitySharelistViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopicActivitySharelistViewModelBuilder withLayout(@LayoutRes int layoutRes);
}
