/*
 * Declares the chainable setup calls for a model whose listeners are typed on
 * TopicCommentFoldTipViewModel and TopicCommentFoldTipView. It has no data setters, only ids,
 * bind, detach and visibility listeners, and a span size override.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface TopicCommentFoldTipViewModelBuilder {

    /**
     * Ids can come from numbers, a key, a key with more keys or with a long, or one or two longs,
     * and each call returns the builder.
     */
    TopicCommentFoldTipViewModelBuilder id(@Nullable Number... roundNum);

    TopicCommentFoldTipViewModelBuilder setOnBindListener(com.airbnb.epoxy.OnModelBoundListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> listener);

    TopicCommentFoldTipViewModelBuilder id(@Nullable java.lang.CharSequence key);

    TopicCommentFoldTipViewModelBuilder id(@Nullable java.lang.CharSequence key, @Nullable java.lang.CharSequence... keyValues);

    TopicCommentFoldTipViewModelBuilder id(@Nullable java.lang.CharSequence key, long value);

    TopicCommentFoldTipViewModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> listener);

    TopicCommentFoldTipViewModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> listener);

    TopicCommentFoldTipViewModelBuilder setOnDetachListener(com.airbnb.epoxy.OnModelUnboundListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> listener);

    TopicCommentFoldTipViewModelBuilder id(long id);

    TopicCommentFoldTipViewModelBuilder id(long id, long secondaryId);

    /**
     * Takes a callback that can decide the span size in place of the model's own value; null is
     * accepted.
     */
    TopicCommentFoldTipViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
