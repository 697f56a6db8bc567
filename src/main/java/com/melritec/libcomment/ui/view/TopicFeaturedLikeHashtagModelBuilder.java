/*
 * Chained configuration for a TopicFeaturedLikeHashtagViewModel: a nullable Container supplies the
 * content, and the id setters give the row its Epoxy identity. The listener, span and layout
 * setters connect the row to Epoxy's lifecycle and grid. Each call returns the builder, so
 * settings can be chained.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.melritec.android.mdcomment.export.entity.Container;

import org.jetbrains.annotations.Nullable;

/**
 * Kotlin DSL marker that keeps nested builder lambdas from implicitly reaching an outer builder's
 * setters.
 */
@EpoxyBuildScope
public interface TopicFeaturedLikeHashtagModelBuilder {
    /**
     * Accepts null as the container.
     */
    TopicFeaturedLikeHashtagModelBuilder setContainer(@Nullable Container container);

    /**
     * Each id variant builds the Epoxy id from a different key shape: numbers, one or more
     * strings, a string with a long, or one or two longs.
     */
    TopicFeaturedLikeHashtagModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids);

    TopicFeaturedLikeHashtagModelBuilder setBindListener(com.airbnb.epoxy.OnModelBoundListener<TopicFeaturedLikeHashtagViewModel, TopicFeaturedLikeHashtagView> listener);

    TopicFeaturedLikeHashtagModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    TopicFeaturedLikeHashtagModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicFeaturedLikeHashtagModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * The types here follow the declarations, not the setter names: the unbind setter takes OnModelVisibilityStateChangedListener.
     */
    TopicFeaturedLikeHashtagModelBuilder setVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicFeaturedLikeHashtagViewModel, TopicFeaturedLikeHashtagView> listener);

    TopicFeaturedLikeHashtagModelBuilder setVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicFeaturedLikeHashtagViewModel, TopicFeaturedLikeHashtagView> listener);

    /**
     * Accepts an OnModelUnboundListener.
     */
    TopicFeaturedLikeHashtagModelBuilder setUnbindListener(com.airbnb.epoxy.OnModelUnboundListener<TopicFeaturedLikeHashtagViewModel, TopicFeaturedLikeHashtagView> listener);

    TopicFeaturedLikeHashtagModelBuilder idLong(long id);

    TopicFeaturedLikeHashtagModelBuilder idLongPair(long idPart1, long idPart2);

    /**
     * A nullable callback that can replace the row's default span size.
     */
    TopicFeaturedLikeHashtagModelBuilder spanSizeOverrideCallback(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Takes a layout resource id, which the LayoutRes annotation lets lint check.
     */
    TopicFeaturedLikeHashtagModelBuilder layoutRes(@LayoutRes int layoutRes);
}
