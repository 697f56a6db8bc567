package com.melritec.libcomment.ui.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Builder for TopicCommentFoldTipViewModel. It has no setters of its own, only the id, listener
 * and span options.
 */
@EpoxyBuildScope
public interface TopicCommentFoldTipViewModelBuilder {

    /**
     * This and the key and long-id setters set the model id from their arguments.
     */
    TopicCommentFoldTipViewModelBuilder setNumbers(@Nullable Number... roundNum);

    TopicCommentFoldTipViewModelBuilder setOnBindListener(com.airbnb.epoxy.OnModelBoundListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> listener);

    TopicCommentFoldTipViewModelBuilder setKey(@Nullable java.lang.CharSequence key);

    TopicCommentFoldTipViewModelBuilder setKeyWithArray(@Nullable java.lang.CharSequence key, @Nullable java.lang.CharSequence... keyValues);

    TopicCommentFoldTipViewModelBuilder setKeyWithLong(@Nullable java.lang.CharSequence key, long value);

    TopicCommentFoldTipViewModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> listener);

    TopicCommentFoldTipViewModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> listener);

    TopicCommentFoldTipViewModelBuilder setOnDetachListener(com.airbnb.epoxy.OnModelUnboundListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> listener);

    TopicCommentFoldTipViewModelBuilder setLongId(long id);

    TopicCommentFoldTipViewModelBuilder setLongIds(long id, long secondaryId);

    /**
     * A null callback is allowed.
     */
    TopicCommentFoldTipViewModelBuilder setSpanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
