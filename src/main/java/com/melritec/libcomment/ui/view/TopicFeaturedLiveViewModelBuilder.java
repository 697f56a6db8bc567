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
 * Builder interface for TopicFeaturedLiveViewModel; each method returns the builder for chaining,
 * and EpoxyBuildScope limits DSL calls to the innermost builder.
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

  TopicFeaturedLiveViewModelBuilder setLive(boolean live);

  TopicFeaturedLiveViewModelBuilder setShown(boolean shown);

  TopicFeaturedLiveViewModelBuilder setTitle(@NotNull String title);

  /**
   * Takes a VisibilityAwareItem wrapping the subtitle; setSubtitleText takes a plain String. Both
   * are nullable.
   */
  TopicFeaturedLiveViewModelBuilder setSubtitle(@Nullable VisibilityAwareItem<String> subtitle);

  TopicFeaturedLiveViewModelBuilder setSubtitleText(@Nullable String subtitle);

  TopicFeaturedLiveViewModelBuilder setIconUrl(@NotNull String iconUrl);

  TopicFeaturedLiveViewModelBuilder setMaxLines(int maxLines);

  /**
   * Plain view listener overload; the overload taking OnModelClickListener also passes the model
   * and its view.
   */
  TopicFeaturedLiveViewModelBuilder setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Declared as long; no unit is given in this interface.
   */
  TopicFeaturedLiveViewModelBuilder setDelay(long delay);

  TopicFeaturedLiveViewModelBuilder setDuration(long duration);

  /**
   * Called after the model binds to its view.
   */
  TopicFeaturedLiveViewModelBuilder setOnBindListener(
      OnModelBoundListener<TopicFeaturedLiveViewModel, com.melritec.libcomment.ui.view.TopicFeaturedLiveView> listener);

  TopicFeaturedLiveViewModelBuilder setOnUnbindListener(
      OnModelUnboundListener<TopicFeaturedLiveViewModel, com.melritec.libcomment.ui.view.TopicFeaturedLiveView> listener);

  TopicFeaturedLiveViewModelBuilder setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<TopicFeaturedLiveViewModel, com.melritec.libcomment.ui.view.TopicFeaturedLiveView> listener);

  TopicFeaturedLiveViewModelBuilder setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<TopicFeaturedLiveViewModel, com.melritec.libcomment.ui.view.TopicFeaturedLiveView> listener);

  TopicFeaturedLiveViewModelBuilder setClickListener(@Nullable OnModelClickListener<TopicFeaturedLiveViewModel, com.melritec.libcomment.ui.view.TopicFeaturedLiveView> clickListener);

  TopicFeaturedLiveViewModelBuilder setSpanSizeCallback(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
