/*
 * Declares the chained setters for a featured-hashtag Epoxy model. Each setter returns the builder
 * so that calls can be strung together. It covers nullable text values (label, hashtag name and
 * id, parent URL, background image URL, container id), a subject flag, a view count, the model id,
 * layout, span size and bind, unbind and visibility callbacks. Only signatures live here; the
 * implementing model decides how each value reaches the view.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

/**
 * EpoxyBuildScope marks this builder for Kotlin DSL scoping, keeping outer builder members out of
 * nested builder blocks.
 */
@EpoxyBuildScope
public interface TopicFeaturedHashtagViewModelBuilder {
    TopicFeaturedHashtagViewModelBuilder setLabelText(@Nullable String labelText);

    TopicFeaturedHashtagViewModelBuilder setHashtagName(@Nullable String hashtagName);

    /**
     * A primitive boolean, so unlike the string setters it cannot be null.
     */
    TopicFeaturedHashtagViewModelBuilder setSubject(boolean subject);

    TopicFeaturedHashtagViewModelBuilder setHashtagId(@Nullable String hashtagId);

    /**
     * The id setters take numbers, one key, a key plus further keys, a key with a long, one long
     * or two longs.
     */
    TopicFeaturedHashtagViewModelBuilder setIds(@androidx.annotation.Nullable Number... ids);

    TopicFeaturedHashtagViewModelBuilder setParentUrl(@Nullable String parentUrl);

    /**
     * Listener setters are typed to this model and its view, so a callback receives both when it
     * fires.
     */
    TopicFeaturedHashtagViewModelBuilder setOnBind(
            OnModelBoundListener<TopicFeaturedHashtagViewModel, TopicFeaturedHashtagView> listener);

    TopicFeaturedHashtagViewModelBuilder setStringId(@androidx.annotation.Nullable CharSequence key);

    TopicFeaturedHashtagViewModelBuilder setStringIds(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicFeaturedHashtagViewModelBuilder setStringIdAndLong(@androidx.annotation.Nullable CharSequence key, long id);

    TopicFeaturedHashtagViewModelBuilder setOnVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TopicFeaturedHashtagViewModel, TopicFeaturedHashtagView> listener);

    TopicFeaturedHashtagViewModelBuilder setOnVisibilityChanged(
            OnModelVisibilityChangedListener<TopicFeaturedHashtagViewModel, TopicFeaturedHashtagView> listener);

    TopicFeaturedHashtagViewModelBuilder setBackgroundImageUrl(@Nullable String backgroundImageUrl);

    TopicFeaturedHashtagViewModelBuilder setOnUnbind(
            OnModelUnboundListener<TopicFeaturedHashtagViewModel, TopicFeaturedHashtagView> listener);

    TopicFeaturedHashtagViewModelBuilder setLongId(long id);

    TopicFeaturedHashtagViewModelBuilder setLongIds(long id1, long id2);

    TopicFeaturedHashtagViewModelBuilder setSpanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicFeaturedHashtagViewModelBuilder setLayoutRes(@LayoutRes int layoutRes);

    /**
     * An int count with no null case; any range rules are left to the implementing model.
     */
    TopicFeaturedHashtagViewModelBuilder setViewCount(int viewCount);

    TopicFeaturedHashtagViewModelBuilder setContainerId(@Nullable String containerId);
}
