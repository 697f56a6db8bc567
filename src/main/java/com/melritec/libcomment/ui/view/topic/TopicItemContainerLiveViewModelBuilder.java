package com.melritec.libcomment.ui.view.topic;

import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.LiveModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate epoxy models from {@link TopicItemContainerLiveView}.
 */
@EpoxyBuildScope
public interface TopicItemContainerLiveViewModelBuilder {
  /**
   * Two click-listener forms: a plain view listener, or one that also receives this model and its
   * view.
   */
  TopicItemContainerLiveViewModelBuilder viewClickListener(
          @Nullable View.OnClickListener viewClickListener);
  TopicItemContainerLiveViewModelBuilder viewClickListener(
          @Nullable OnModelClickListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> viewClickListener);
  /**
   * The live data may be null.
   */
  TopicItemContainerLiveViewModelBuilder liveModel(@Nullable LiveModel liveModel);
  TopicItemContainerLiveViewModelBuilder onLayoutChangeListener(
          @Nullable View.OnLayoutChangeListener onLayoutChangeListener);
  TopicItemContainerLiveViewModelBuilder id(@androidx.annotation.Nullable Number... ids);
  TopicItemContainerLiveViewModelBuilder id(long id);
  TopicItemContainerLiveViewModelBuilder id(long id1, long id2);
  TopicItemContainerLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);
  TopicItemContainerLiveViewModelBuilder id(
          @androidx.annotation.Nullable CharSequence key, long offset);
  TopicItemContainerLiveViewModelBuilder id(
          @androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);
  TopicItemContainerLiveViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.c spanSizeOverride);
  /**
   * Child models shown inside this carousel-like container; the list must not be null.
   */
  TopicItemContainerLiveViewModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

  TopicItemContainerLiveViewModelBuilder onBind(
          OnModelBoundListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> listener
  );
  TopicItemContainerLiveViewModelBuilder onUnbind(
          OnModelUnboundListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> listener
  );
  TopicItemContainerLiveViewModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> listener
  );
  TopicItemContainerLiveViewModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> listener
  );
  /**
   * Spacing setters give alternative ways to set item spacing: as a ratio, in dp, or as a
   * dimension resource.
   */
  TopicItemContainerLiveViewModelBuilder itemSpacingRatio(float itemSpacingRatio);
  TopicItemContainerLiveViewModelBuilder padding(@androidx.annotation.Nullable Carousel.b_2 padding);
  TopicItemContainerLiveViewModelBuilder itemSpacingDp(@Dimension(unit = Dimension.DP) int spacingDp);
  TopicItemContainerLiveViewModelBuilder itemSpacingRes(@DimenRes int spacingRes);
  TopicItemContainerLiveViewModelBuilder hasFixedSize(boolean hasFixedSize);
  /**
   * Number of items prefetched ahead when the container scrolls into view.
   */
  TopicItemContainerLiveViewModelBuilder initialPrefetchItemCount(int value);
  TopicItemContainerLiveViewModelBuilder skinBackground(@Nullable Integer skinBackground);
}
