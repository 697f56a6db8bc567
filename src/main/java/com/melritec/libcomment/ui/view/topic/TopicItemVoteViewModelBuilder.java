/*
 * Declares the chainable settings for a TopicItemVoteViewModel_ shown in a TopicItemVoteView: id
 * forms, layout, lifecycle and click listeners, the article, skin background, four paddings and a
 * span override. Each method returns the builder, so calls can be chained, and EpoxyBuildScope
 * keeps nested Kotlin builder blocks from implicitly calling an outer builder.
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

@EpoxyBuildScope
public interface TopicItemVoteViewModelBuilder {
  /**
   * The id overloads set the identity Epoxy uses to match this row between builds.
   */
  TopicItemVoteViewModelBuilder id(long id);

  TopicItemVoteViewModelBuilder id(long id1, long id2);

  TopicItemVoteViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  TopicItemVoteViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  TopicItemVoteViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  TopicItemVoteViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Takes a layout resource id to use in place of the model's default layout.
   */
  TopicItemVoteViewModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lifecycle callbacks receive the TopicItemVoteViewModel_ and the TopicItemVoteView together.
   */
  TopicItemVoteViewModelBuilder setOnBindListener(
      OnModelBoundListener<TopicItemVoteViewModel_, TopicItemVoteView> onModelBoundListener);

  TopicItemVoteViewModelBuilder setOnUnbindListener(
      OnModelUnboundListener<TopicItemVoteViewModel_, TopicItemVoteView> onModelUnboundListener);

  TopicItemVoteViewModelBuilder setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<TopicItemVoteViewModel_, TopicItemVoteView> onModelVisibilityStateChangedListener);

  TopicItemVoteViewModelBuilder setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<TopicItemVoteViewModel_, TopicItemVoteView> onModelVisibilityChangedListener);

  /**
   * Click setting in two forms: one that receives the model and view, and a plain
   * View.OnClickListener.
   */
  TopicItemVoteViewModelBuilder setViewClickListener(@Nullable OnModelClickListener<TopicItemVoteViewModel_, TopicItemVoteView> viewClickListener);

  TopicItemVoteViewModelBuilder setViewClickListener(@Nullable View.OnClickListener viewClickListener);

  TopicItemVoteViewModelBuilder setData(@Nullable Article data);

  /**
   * Background and paddings are boxed Integers, so null can be passed.
   */
  TopicItemVoteViewModelBuilder setSkinBackground(@Nullable Integer skinBackground);

  TopicItemVoteViewModelBuilder setPaddingStart(@Nullable Integer paddingStart);

  TopicItemVoteViewModelBuilder setPaddingTop(@Nullable Integer paddingTop);

  TopicItemVoteViewModelBuilder setPaddingEnd(@Nullable Integer paddingEnd);

  TopicItemVoteViewModelBuilder setPaddingBottom(@Nullable Integer paddingBottom);

  TopicItemVoteViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Second layout entry point next to layout(); it also takes a layout resource id.
     */
    TopicItemVoteViewModelBuilder setLayout(@LayoutRes int layoutRes);
}
