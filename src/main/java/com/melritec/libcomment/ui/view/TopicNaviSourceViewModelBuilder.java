/*
 * Declares the chained builder for a model shown by TopicNaviSourceView, whose inputs are a
 * nullable source name and a nullable source id, both strings. Each method returns the builder, so
 * setters, ids and listeners chain together. It also covers the Epoxy id overloads, a span-size
 * override, a layout id, and bind, unbind and visibility listeners.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface TopicNaviSourceViewModelBuilder {

    TopicNaviSourceViewModelBuilder id(@Nullable Number... ids);

    /**
     * Source name as text; null is allowed.
     */
    TopicNaviSourceViewModelBuilder setSourceName(@org.jetbrains.annotations.Nullable java.lang.String sourceName);

    TopicNaviSourceViewModelBuilder setOnBindListener(com.airbnb.epoxy.OnModelBoundListener<TopicNaviSourceViewModel, TopicNaviSourceView> listener);

    TopicNaviSourceViewModelBuilder id(@Nullable CharSequence key);

    TopicNaviSourceViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    TopicNaviSourceViewModelBuilder id(@Nullable CharSequence key, long value);

    /**
     * Source id kept as a string rather than a number; null is allowed.
     */
    TopicNaviSourceViewModelBuilder setSourceId(@org.jetbrains.annotations.Nullable java.lang.String sourceId);

    TopicNaviSourceViewModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicNaviSourceViewModel, TopicNaviSourceView> listener);

    TopicNaviSourceViewModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicNaviSourceViewModel, TopicNaviSourceView> listener);

    TopicNaviSourceViewModelBuilder setOnUnbindListener(com.airbnb.epoxy.OnModelUnboundListener<TopicNaviSourceViewModel, TopicNaviSourceView> listener);

    TopicNaviSourceViewModelBuilder id(long id);

    TopicNaviSourceViewModelBuilder id(long id1, long id2);

    /**
     * Span-size callback for this row; null is permitted by the annotation.
     */
    TopicNaviSourceViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicNaviSourceViewModelBuilder layout(@LayoutRes int layoutRes);
}
