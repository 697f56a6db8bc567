/*
 * Describes the chained configuration calls for a TopicActivityLiveViewModel. Each returns the
 * builder, so the live data, flags, ids, layout and lifecycle listeners can be set in one
 * expression.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.melritec.common.global.entity.LiveModel;

/**
 * EpoxyBuildScope is a Kotlin DSL marker, so nested builder lambdas can't call this builder's
 * setters through an implicit outer receiver.
 */
@EpoxyBuildScope
public interface TopicActivityLiveModelBuilder {
    TopicActivityLiveModelBuilder setLiveVisible(boolean liveVisible);

    /**
     * Takes one int for the top margin; its parameter is named defaultLayoutId.
     */
    TopicActivityLiveModelBuilder setMarginTop(int defaultLayoutId);

    /**
     * The id overloads build the model's Epoxy id from numbers, strings, or a string plus a long.
     * Epoxy's diffing treats models with equal ids as the same item.
     */
    TopicActivityLiveModelBuilder id(@Nullable Number... ids);

    /**
     * The listener type parameters do not follow their names here: the unbind setter takes OnModelVisibilityStateChangedListener
     * and the visibility setters take OnModelVisibilityChangedListener and OnModelUnboundListener. A setter must be given the type it declares.
     */
    TopicActivityLiveModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<TopicActivityLiveViewModel, TopicActivityLiveView> listener);

    TopicActivityLiveModelBuilder id(@Nullable CharSequence key);

    TopicActivityLiveModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    TopicActivityLiveModelBuilder id(@Nullable CharSequence key, long id);

    TopicActivityLiveModelBuilder onUnbind(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicActivityLiveViewModel, TopicActivityLiveView> listener);

    TopicActivityLiveModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicActivityLiveViewModel, TopicActivityLiveView> listener);

    TopicActivityLiveModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelUnboundListener<TopicActivityLiveViewModel, TopicActivityLiveView> listener);

    TopicActivityLiveModelBuilder id(long id);

    TopicActivityLiveModelBuilder id(long idPart1, long idPart2);

    /**
     * A nullable callback that can replace the default span size for this row.
     */
    TopicActivityLiveModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

    TopicActivityLiveModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Accepts null as the live data.
     */
    TopicActivityLiveModelBuilder setLive(@org.jetbrains.annotations.Nullable LiveModel live);
}
