/*
 * Declares the chainable configuration API for a TopicFeaturedLiveViewModel, where every method
 * returns the builder. It takes id overloads, two booleans, two required strings, an optional
 * string, a VisibilityAwareItem of strings, an int, two longs, two kinds of click listener,
 * lifecycle and visibility listeners typed to the model and TopicFeaturedLiveView, and a span-size
 * override.
 */
package com.melritec.libcomment.ui.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import common.view.widget.VisibilityAwareItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The scope annotation keeps Kotlin builder blocks from implicitly calling an outer builder's
 * methods.
 */
@EpoxyBuildScope
public interface TopicFeaturedLiveViewModelBuilder {
  TopicFeaturedLiveViewModelBuilder id(long id);

  TopicFeaturedLiveViewModelBuilder id(long id1, long id2);

  TopicFeaturedLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  TopicFeaturedLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  TopicFeaturedLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  TopicFeaturedLiveViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  TopicFeaturedLiveViewModelBuilder setDeleted(boolean live);

  TopicFeaturedLiveViewModelBuilder setShowRedEnvelopFlag(boolean shown);

  /**
   * The string setters marked NotNull expect a value, while the one marked Nullable accepts null.
   */
  TopicFeaturedLiveViewModelBuilder setLiveTitle(@NotNull String title);

  /**
   * Takes a VisibilityAwareItem parameterised with String, and may be null.
   */
  TopicFeaturedLiveViewModelBuilder setVisibleListener(@Nullable VisibilityAwareItem<String> subtitle);

  TopicFeaturedLiveViewModelBuilder setLiveId(@Nullable String subtitle);

  TopicFeaturedLiveViewModelBuilder setLiveCoverUrl(@NotNull String iconUrl);

  TopicFeaturedLiveViewModelBuilder setLiveStatus(int maxLines);

  /**
   * This overload takes a plain View.OnClickListener, while the one further down takes a
   * model-aware OnModelClickListener. Because both are nullable reference types, a bare null
   * argument from Java is ambiguous and needs a cast to pick one.
   */
  TopicFeaturedLiveViewModelBuilder onClickListener(@Nullable View.OnClickListener clickListener);

  TopicFeaturedLiveViewModelBuilder setStartedAt(long delay);

  TopicFeaturedLiveViewModelBuilder setLiveDuration(long duration);

  TopicFeaturedLiveViewModelBuilder onBind(
      OnModelBoundListener<TopicFeaturedLiveViewModel, com.melritec.libcomment.ui.view.TopicFeaturedLiveView> listener);

  TopicFeaturedLiveViewModelBuilder onUnbind(
      OnModelUnboundListener<TopicFeaturedLiveViewModel, com.melritec.libcomment.ui.view.TopicFeaturedLiveView> listener);

  TopicFeaturedLiveViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicFeaturedLiveViewModel, com.melritec.libcomment.ui.view.TopicFeaturedLiveView> listener);

  TopicFeaturedLiveViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicFeaturedLiveViewModel, com.melritec.libcomment.ui.view.TopicFeaturedLiveView> listener);

  /**
   * This is the model-aware form: its listener is typed to this model and TopicFeaturedLiveView.
   */
  TopicFeaturedLiveViewModelBuilder onClickListener(@Nullable OnModelClickListener<TopicFeaturedLiveViewModel, com.melritec.libcomment.ui.view.TopicFeaturedLiveView> clickListener);

  TopicFeaturedLiveViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
