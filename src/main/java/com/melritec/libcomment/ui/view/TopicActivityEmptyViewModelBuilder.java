/*
 * Declares the chainable builder calls for TopicActivityEmptyViewModel: id overloads, the four
 * lifecycle listeners, a span override and a layout resource. Each call returns the builder so the
 * calls can be strung together.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;

/**
 * EpoxyBuildScope marks the builder as a Kotlin DSL scope, so a nested builder lambda cannot
 * implicitly call methods of an outer builder.
 */
@EpoxyBuildScope
public interface TopicActivityEmptyViewModelBuilder {
    /**
     * Each id overload sets the key Epoxy uses to match this model across list rebuilds.
     */
    TopicActivityEmptyViewModelBuilder id(@Nullable final Number... ids);

    TopicActivityEmptyViewModelBuilder onBindListener(final com.airbnb.epoxy.OnModelBoundListener<TopicActivityEmptyViewModel, TopicActivityEmptyView> listener);

    TopicActivityEmptyViewModelBuilder id(@Nullable final CharSequence key);

    TopicActivityEmptyViewModelBuilder id(@Nullable final CharSequence key1, @Nullable final CharSequence... key2);

    TopicActivityEmptyViewModelBuilder id(@Nullable final CharSequence key1, final long id);

    TopicActivityEmptyViewModelBuilder onVisibilityStateChangedListener(final com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicActivityEmptyViewModel, TopicActivityEmptyView> listener);

    TopicActivityEmptyViewModelBuilder onVisibilityChangedListener(final com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicActivityEmptyViewModel, TopicActivityEmptyView> listener);

    TopicActivityEmptyViewModelBuilder onUnbindListener(final com.airbnb.epoxy.OnModelUnboundListener<TopicActivityEmptyViewModel, TopicActivityEmptyView> listener);

    TopicActivityEmptyViewModelBuilder id(final long id);

    TopicActivityEmptyViewModelBuilder id(final long id1, final long id2);

    TopicActivityEmptyViewModelBuilder spanSizeOverride(@Nullable final EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicActivityEmptyViewModelBuilder layout(@LayoutRes final int res);
}
