/*
 * Declares the chainable settings for a TopicItemOutLinkNewModel bound to a TopicItemOutLinkNew
 * view: id forms, the four lifecycle listeners, the article and a span override. Unlike the
 * sibling builders, it offers no layout, click-listener, background or padding setters. Each
 * method returns the builder for chaining.
 */
package com.melritec.libcomment.ui.view.topic;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicItemOutLinkNewViewModelBuilder {
  /**
   * The id overloads set the model identity that Epoxy uses to match rows between builds.
   */
  TopicItemOutLinkNewViewModelBuilder id(long id);

  TopicItemOutLinkNewViewModelBuilder id(long id1, long id2);

  TopicItemOutLinkNewViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  TopicItemOutLinkNewViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  TopicItemOutLinkNewViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  TopicItemOutLinkNewViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  TopicItemOutLinkNewViewModelBuilder setOnBindListener(
      OnModelBoundListener<TopicItemOutLinkNewModel, TopicItemOutLinkNew> onModelBoundListener);

  TopicItemOutLinkNewViewModelBuilder setOnUnbindListener(
      OnModelUnboundListener<TopicItemOutLinkNewModel, TopicItemOutLinkNew> onModelUnboundListener);

  TopicItemOutLinkNewViewModelBuilder setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<TopicItemOutLinkNewModel, TopicItemOutLinkNew> onModelVisibilityStateChangedListener);

  TopicItemOutLinkNewViewModelBuilder setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<TopicItemOutLinkNewModel, TopicItemOutLinkNew> onModelVisibilityChangedListener);

  /**
   * The article is nullable, so null can be passed.
   */
  TopicItemOutLinkNewViewModelBuilder setData(@Nullable Article data);

  TopicItemOutLinkNewViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
