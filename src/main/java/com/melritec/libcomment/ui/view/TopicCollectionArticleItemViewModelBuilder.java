/*
 * Declares the chainable setters that configure a model for TopicCollectionArticleItemView, each
 * returning the builder for use inside an Epoxy build scope. Besides the shared id, listener, span
 * size and layout setters, it takes an article text, a CollectionArticle and a callback for
 * changes of a checked state.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.CollectionArticle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate the methods for an EpoxyModel.
 */
@EpoxyBuildScope
public interface TopicCollectionArticleItemViewModelBuilder {
  /**
   * Null is accepted.
   */
  TopicCollectionArticleItemViewModelBuilder articleText(@Nullable String articleText);

  /**
   * Each idFrom method sets the model's Epoxy id, which is used to match this row across list
   * updates.
   */
  TopicCollectionArticleItemViewModelBuilder idFromNumbers(@androidx.annotation.Nullable Number... key);

  /**
   * The listener is given the model and the view it was bound to.
   */
  TopicCollectionArticleItemViewModelBuilder onBind(
      OnModelBoundListener<TopicCollectionArticleItemViewModel, TopicCollectionArticleItemView> onModelBoundListener);

  TopicCollectionArticleItemViewModelBuilder idFromCharSequence(@androidx.annotation.Nullable CharSequence key);

  TopicCollectionArticleItemViewModelBuilder idFromCharSequences(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  TopicCollectionArticleItemViewModelBuilder idFromCharSequenceAndLong(@androidx.annotation.Nullable CharSequence key,
      long otherKey);

  /**
   * Receives the model, its view and the new visibility state.
   */
  TopicCollectionArticleItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicCollectionArticleItemViewModel, TopicCollectionArticleItemView> onVisibilityStateChangedListener);

  TopicCollectionArticleItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicCollectionArticleItemViewModel, TopicCollectionArticleItemView> onVisibilityChangedListener);

  TopicCollectionArticleItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TopicCollectionArticleItemViewModel, TopicCollectionArticleItemView> onModelUnboundListener);

  TopicCollectionArticleItemViewModelBuilder idFromLong(long key);

  /**
   * Combines two long keys into one id.
   */
  TopicCollectionArticleItemViewModelBuilder idFromTwoLongs(long firstKey, long secondKey);

  /**
   * Null is accepted and means no override.
   */
  TopicCollectionArticleItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride);

  TopicCollectionArticleItemViewModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Null is accepted, so a row may be configured without an article.
   */
  TopicCollectionArticleItemViewModelBuilder article(@Nullable CollectionArticle article);

  /**
   * A Kotlin function taking the new Boolean checked state and returning Unit; Java callers must
   * return Unit.INSTANCE, and passing null leaves no callback.
   */
  TopicCollectionArticleItemViewModelBuilder onCheckedChanged(
      @Nullable Function1<? super Boolean, Unit> onCheckedChanged);
}
