/*
 * Declares the chained setters for a comment-item Epoxy model. Each call returns the builder so
 * that calls can be strung together. The setters cover the Comment itself, an animation flag,
 * long-click, reply, visibility and bind or unbind callbacks, the model id, the layout, span size
 * and list position. Only these signatures are declared here; the implementing model decides what
 * each value does.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Comment;

import common.view.widget.VisibilityAwareItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * EpoxyBuildScope marks this builder for Kotlin DSL scoping, so members of an outer builder are
 * not implicitly reachable inside a nested builder block.
 */
@EpoxyBuildScope
public interface CommentItemViewModelBuilder {
    /**
     * The callback is a Kotlin one-argument lambda seen from Java: it receives a Comment and
     * returns Unit, so its result carries no value.
     */
    CommentItemViewModelBuilder setLongClickListener(@Nullable Function1<? super Comment, Unit> longClickListener);

    CommentItemViewModelBuilder setNeedAnim(boolean needAnim);

    CommentItemViewModelBuilder setVisibleListener(@Nullable VisibilityAwareItem<Comment> visibleListener);

    CommentItemViewModelBuilder setComment(@Nullable Comment comment);

    /**
     * The id overloads take numbers, one key, a key plus further keys, a key with a long, one long
     * or two longs; each returns this same builder.
     */
    CommentItemViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids);

    CommentItemViewModelBuilder setOnBindListener(OnModelBoundListener<CommentItemViewModel, CommentItemView> listener);

    CommentItemViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    CommentItemViewModelBuilder idCharSequences(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    CommentItemViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long id);

    CommentItemViewModelBuilder setOnVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<CommentItemViewModel, CommentItemView> listener);

    CommentItemViewModelBuilder setOnVisibilityChangedListener(
            OnModelVisibilityChangedListener<CommentItemViewModel, CommentItemView> listener);

    CommentItemViewModelBuilder setOnUnbindListener(OnModelUnboundListener<CommentItemViewModel, CommentItemView> listener);

    CommentItemViewModelBuilder idLong(long id);

    CommentItemViewModelBuilder idLongLong(long id1, long id2);

    CommentItemViewModelBuilder setSpanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    CommentItemViewModelBuilder setLayout(@LayoutRes int layoutRes);

    CommentItemViewModelBuilder setPosition(@Nullable Integer position);

    /**
     * Function0<Unit> is a Kotlin lambda with no arguments; the annotation allows null here.
     */
    CommentItemViewModelBuilder setReplyClickAction(@Nullable Function0<Unit> replyClickAction);
}
