/*
 * Declares the chained setters that configure a carousel-style model for
 * TopicItemContainerLiveView. The settings cover a LiveModel, click and layout listeners, the
 * child models to show, spacing, padding, prefetch count and background. Every method returns the
 * builder itself, so calls can be strung together in any order. The listener setters are typed on
 * TopicItemContainerLiveViewModel_ and TopicItemContainerLiveView, so callbacks receive that model
 * together with its view.
 */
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
   * Plain View click listener; null is accepted, as the annotation states.
   */
  TopicItemContainerLiveViewModelBuilder setViewClickListener(
          @Nullable View.OnClickListener viewClickListener);
  /**
   * Model-aware variant: the callback receives the model and its view rather than only the clicked
   * View.
   */
  TopicItemContainerLiveViewModelBuilder setOnModelClickListener(
          @Nullable OnModelClickListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> viewClickListener);
  TopicItemContainerLiveViewModelBuilder setLiveModel(@Nullable LiveModel liveModel);
  TopicItemContainerLiveViewModelBuilder setOnLayoutChangeListener(
          @Nullable View.OnLayoutChangeListener onLayoutChangeListener);
  /**
   * The id overloads follow Epoxy's keying options: numbers, one or two longs, a string key, a key
   * plus a numeric offset, or several string keys. The resulting id is what the adapter uses to
   * match models across rebuilds.
   */
  TopicItemContainerLiveViewModelBuilder id(@androidx.annotation.Nullable Number... ids);
  TopicItemContainerLiveViewModelBuilder id(long id);
  TopicItemContainerLiveViewModelBuilder id(long id1, long id2);
  TopicItemContainerLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);
  TopicItemContainerLiveViewModelBuilder id(
          @androidx.annotation.Nullable CharSequence key, long offset);
  TopicItemContainerLiveViewModelBuilder id(
          @androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);
  TopicItemContainerLiveViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
  /**
   * Child models shown inside the container; the parameter is non-null by contract, so pass an
   * empty list rather than null when there are no children.
   */
  TopicItemContainerLiveViewModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);

  TopicItemContainerLiveViewModelBuilder setOnModelBoundListener(
          OnModelBoundListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> listener
  );
  TopicItemContainerLiveViewModelBuilder setOnModelDetachedListener(
          OnModelUnboundListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> listener
  );
  TopicItemContainerLiveViewModelBuilder setOnModelUnboundListener(
          OnModelVisibilityStateChangedListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> listener
  );
  TopicItemContainerLiveViewModelBuilder setOnVisibilityChangedListener(
          OnModelVisibilityChangedListener<TopicItemContainerLiveViewModel_, TopicItemContainerLiveView> listener
  );
  /**
   * There are three ways to set the spacing between children: as a ratio, in dp as the Dimension
   * annotation states, or as a dimension resource id.
   */
  TopicItemContainerLiveViewModelBuilder setItemSpacingRatio(float itemSpacingRatio);
  TopicItemContainerLiveViewModelBuilder setItemSpacing(@Dimension(unit = Dimension.DP) int spacingDp);
  TopicItemContainerLiveViewModelBuilder setItemSpacingRes(@DimenRes int spacingRes);
  TopicItemContainerLiveViewModelBuilder setHasFixedSize(boolean hasFixedSize);
  TopicItemContainerLiveViewModelBuilder setInitialPrefetchItemCount(int value);
  TopicItemContainerLiveViewModelBuilder setSkinBackground(@Nullable Integer skinBackground);

    /**
     * Carousel.Padding carries the carousel's padding values; null is allowed.
     */
    TopicItemContainerLiveViewModelBuilder setCarouselPadding(@androidx.annotation.Nullable Carousel.Padding card);

    /**
     * The withId overloads take arrays instead of varargs but otherwise mirror the id overloads
     * above, with secondaryId standing where offset does.
     */
    TopicItemContainerLiveViewModelBuilder withId(@androidx.annotation.Nullable Number[] ids);

    TopicItemContainerLiveViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key);

    TopicItemContainerLiveViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    TopicItemContainerLiveViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long secondaryId);

    TopicItemContainerLiveViewModelBuilder withId(long id);

    TopicItemContainerLiveViewModelBuilder withId(long id1, long id2);

    TopicItemContainerLiveViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
