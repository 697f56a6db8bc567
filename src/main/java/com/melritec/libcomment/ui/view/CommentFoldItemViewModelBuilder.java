/*
 * Declares the chainable configuration API for a CommentFoldItemViewModel, where every method
 * returns the builder so calls can be strung together. It covers id overloads, a nullable Comment,
 * a nullable Integer, two Kotlin function callbacks, lifecycle and visibility listeners typed to
 * the model and CommentFoldItemView, and a span-size override.
 */
package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * The scope annotation marks this builder for Kotlin builder blocks, so a nested block cannot
 * implicitly call an outer builder's methods.
 */
@EpoxyBuildScope
public interface CommentFoldItemViewModelBuilder {
  /**
   * The id overloads accept one or two numbers, a key, a key with a number, several keys, or
   * several numbers.
   */
  CommentFoldItemViewModelBuilder id(long id);

  CommentFoldItemViewModelBuilder id(long id1, long id2);

  CommentFoldItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  CommentFoldItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  CommentFoldItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  CommentFoldItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  CommentFoldItemViewModelBuilder setComment(@Nullable Comment comment);

  CommentFoldItemViewModelBuilder setPosition(@Nullable Integer foldedLines);

  /**
   * The wildcard accepts a callback that takes a Comment or any supertype of it. The Unit return
   * lets Kotlin lambdas be passed directly.
   */
  CommentFoldItemViewModelBuilder setLongClickListener(@Nullable Function1<? super Comment, Unit> foldListener);

  /**
   * Takes a Kotlin callback with no arguments, and may be null.
   */
  CommentFoldItemViewModelBuilder setReplyClickAction(@Nullable Function0<Unit> expandListener);

  CommentFoldItemViewModelBuilder onBind(
      OnModelBoundListener<CommentFoldItemViewModel, com.melritec.libcomment.ui.view.CommentFoldItemView> listener);

  CommentFoldItemViewModelBuilder onUnbind(
      OnModelUnboundListener<CommentFoldItemViewModel, com.melritec.libcomment.ui.view.CommentFoldItemView> listener);

  CommentFoldItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommentFoldItemViewModel, com.melritec.libcomment.ui.view.CommentFoldItemView> listener);

  CommentFoldItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CommentFoldItemViewModel, com.melritec.libcomment.ui.view.CommentFoldItemView> listener);

  CommentFoldItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
