/*
 * Declares the chained builder calls for an Epoxy model of a comment child item: several ways to
 * set the model id, a layout resource and a span-size callback, the comment data, content and
 * author name, a no-argument reply callback, and the bound, unbound and two visibility listeners
 * typed on CommentChildItemModel and CommentChildItemView. Every method returns the builder
 * itself, so a caller can chain all the settings in one expression.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.android.mdcomment.export.entity.Comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * The Epoxy build-scope annotation marks this builder as a receiver inside Kotlin model-building
 * lambdas.
 */
@EpoxyBuildScope
public interface CommentChildItemViewModelBuilder {
  CommentChildItemViewModelBuilder id(long id);

  CommentChildItemViewModelBuilder id(long id1, long id2);

  CommentChildItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  CommentChildItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  CommentChildItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      long secondaryKey);

  CommentChildItemViewModelBuilder id(@androidx.annotation.Nullable Number... other);

  CommentChildItemViewModelBuilder layout(@LayoutRes int p0);

  CommentChildItemViewModelBuilder layoutStyle(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback helper);

  /**
   * The comment, content and author name setters all accept null.
   */
  CommentChildItemViewModelBuilder setComment(@Nullable Comment value);

  CommentChildItemViewModelBuilder setContent(@Nullable String value);

  CommentChildItemViewModelBuilder setAuthorName(@Nullable String value);

  /**
   * The reply callback is a Kotlin function that takes no arguments and returns Unit, and null is
   * accepted.
   */
  CommentChildItemViewModelBuilder setOnReplyClickListener(@Nullable Function0<Unit> value);

  CommentChildItemViewModelBuilder setOnModelBoundListener(
      OnModelBoundListener<CommentChildItemModel, CommentChildItemView> p0);

  CommentChildItemViewModelBuilder setOnModelUnboundListener(
      OnModelUnboundListener<CommentChildItemModel, CommentChildItemView> p0);

  CommentChildItemViewModelBuilder setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<CommentChildItemModel, CommentChildItemView> p0);

  CommentChildItemViewModelBuilder setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<CommentChildItemModel, CommentChildItemView> p0);

    /**
     * These methods repeat each id overload under its own name, taking Number varargs, one key, a
     * key with an array, a key with a long, one long or two longs, followed by a plain layout
     * resource setter.
     */
    CommentChildItemViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... _value);

    CommentChildItemViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence _value);

    CommentChildItemViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence _value, @androidx.annotation.Nullable CharSequence[] _other);

    CommentChildItemViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence _value, long _otherequalsCompareLogicField);

    CommentChildItemViewModelBuilder idLong(long _value);

    CommentChildItemViewModelBuilder idLongLong(long _value, long _otherequalsCompareLogicField);

    CommentChildItemViewModelBuilder setLayoutRes(@LayoutRes int _value);
}
