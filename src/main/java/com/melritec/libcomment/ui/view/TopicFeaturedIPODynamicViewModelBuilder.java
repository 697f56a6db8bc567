/*
 * Declares the chained setters used to configure a TopicFeaturedIPODynamicViewModel in an Epoxy
 * build block. They cover one nullable Article, four listener kinds, id overloads, a span size
 * override and the layout. Every method returns the builder so calls can be chained.
 * @EpoxyBuildScope limits which receiver a Kotlin build block can call implicitly.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicFeaturedIPODynamicViewModelBuilder {
  /**
   * The only data setter; null is accepted.
   */
  TopicFeaturedIPODynamicViewModelBuilder setArticle(@Nullable Article article);

  /**
   * The id overloads mirror EpoxyModel's id forms, and the id is what Epoxy uses to match a model
   * across rebuilds.
   */
  TopicFeaturedIPODynamicViewModelBuilder id(@Nullable Number... ids);

  /**
   * Each listener setter takes the model and view types, so callbacks receive both without
   * casting.
   */
  TopicFeaturedIPODynamicViewModelBuilder setOnBindListener(OnModelBoundListener<TopicFeaturedIPODynamicViewModel, TopicFeaturedIPODynamicView> listener);

  TopicFeaturedIPODynamicViewModelBuilder id(@Nullable CharSequence key);

  TopicFeaturedIPODynamicViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TopicFeaturedIPODynamicViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  TopicFeaturedIPODynamicViewModelBuilder setVisibilityListener(OnModelVisibilityStateChangedListener<TopicFeaturedIPODynamicViewModel, TopicFeaturedIPODynamicView> listener);

  TopicFeaturedIPODynamicViewModelBuilder setPercentVisibilityListener(OnModelVisibilityChangedListener<TopicFeaturedIPODynamicViewModel, TopicFeaturedIPODynamicView> listener);

  TopicFeaturedIPODynamicViewModelBuilder setDetachListener(OnModelUnboundListener<TopicFeaturedIPODynamicViewModel, TopicFeaturedIPODynamicView> listener);

  TopicFeaturedIPODynamicViewModelBuilder id(long id);

  TopicFeaturedIPODynamicViewModelBuilder id(long id1, long id2);

  TopicFeaturedIPODynamicViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Replaces the model's default layout resource.
   */
  TopicFeaturedIPODynamicViewModelBuilder layout(@LayoutRes int id);
}
