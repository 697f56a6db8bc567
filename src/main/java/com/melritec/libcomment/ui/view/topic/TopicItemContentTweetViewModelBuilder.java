/*
 * Declares the chainable settings for a TopicItemContentTweetViewModel shown in a
 * TopicItemContentTweetView: id forms, layout, lifecycle and click listeners, the article, an
 * inFeeds flag, skin background, four paddings and a span override. Each method returns the
 * builder, so calls can be chained in one expression.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;

import org.jetbrains.annotations.Nullable;

/**
 * EpoxyBuildScope marks this as a Kotlin builder scope, so in nested builder blocks an inner block
 * can't implicitly call an outer builder's methods.
 */
@EpoxyBuildScope
public interface TopicItemContentTweetViewModelBuilder {
  /**
   * The id overloads give the model its identity in different forms, which Epoxy uses to match
   * models between builds.
   */
  TopicItemContentTweetViewModelBuilder id(long id);

  TopicItemContentTweetViewModelBuilder id(long id1, long id2);

  TopicItemContentTweetViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  TopicItemContentTweetViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  TopicItemContentTweetViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  TopicItemContentTweetViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  TopicItemContentTweetViewModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lifecycle listeners are typed with the model class and the view class, so a callback receives
   * both.
   */
  TopicItemContentTweetViewModelBuilder setOnBindListener(
      OnModelBoundListener<TopicItemContentTweetViewModel, TopicItemContentTweetView> onModelBoundListener);

  TopicItemContentTweetViewModelBuilder setOnUnbindListener(
      OnModelUnboundListener<TopicItemContentTweetViewModel, TopicItemContentTweetView> onModelUnboundListener);

  TopicItemContentTweetViewModelBuilder setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<TopicItemContentTweetViewModel, TopicItemContentTweetView> onModelVisibilityStateChangedListener);

  TopicItemContentTweetViewModelBuilder setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<TopicItemContentTweetViewModel, TopicItemContentTweetView> onModelVisibilityChangedListener);

  /**
   * Two forms of the same click setting: one that receives the model and view, and a plain
   * View.OnClickListener.
   */
  TopicItemContentTweetViewModelBuilder setViewClickListener(@Nullable OnModelClickListener<TopicItemContentTweetViewModel, TopicItemContentTweetView> viewClickListener);

  TopicItemContentTweetViewModelBuilder setViewClickListener(@Nullable View.OnClickListener viewClickListener);

  TopicItemContentTweetViewModelBuilder setData(@Nullable Article data);

  TopicItemContentTweetViewModelBuilder setInFeeds(boolean inFeeds);

  /**
   * The skin background and paddings are boxed Integers, so null can be passed.
   */
  TopicItemContentTweetViewModelBuilder setSkinBackground(@Nullable Integer skinBackground);

  TopicItemContentTweetViewModelBuilder setPaddingStart(@Nullable Integer paddingStart);

  TopicItemContentTweetViewModelBuilder setPaddingTop(@Nullable Integer paddingTop);

  TopicItemContentTweetViewModelBuilder setPaddingEnd(@Nullable Integer paddingEnd);

  TopicItemContentTweetViewModelBuilder setPaddingBottom(@Nullable Integer paddingBottom);

  TopicItemContentTweetViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
