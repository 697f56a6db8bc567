package com.melritec.common.uiLib.epoxy;

import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface CarouselHorizontalItemViewModelBuilder {
  CarouselHorizontalItemViewModelBuilder setSpanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CarouselHorizontalItemViewModelBuilder setId(long id);

  CarouselHorizontalItemViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence id);

  CarouselHorizontalItemViewModelBuilder setIdCharSequenceLong(@androidx.annotation.Nullable CharSequence id, long hash);

  CarouselHorizontalItemViewModelBuilder setIdTwoLongs(long id1, long id2);

  CarouselHorizontalItemViewModelBuilder setIdStrings(@androidx.annotation.Nullable CharSequence id1,
      @androidx.annotation.Nullable CharSequence... id2s);

  /**
   * This sets the model id from several numbers. It takes the place of setIds on the other
   * builders.
   */
  CarouselHorizontalItemViewModelBuilder setNumbers(@androidx.annotation.Nullable Number... ids);

  /**
   * Set the spacing between items in dp.
   */
  CarouselHorizontalItemViewModelBuilder setSpacingBetweenItemsDp(int spacingBetweenItemsDp);

  /**
   * Set the margin top
   */
  CarouselHorizontalItemViewModelBuilder setMarginTop(int marginTop);

  /**
   * Set the smoothIndex
   */
  CarouselHorizontalItemViewModelBuilder setSmoothIndex(int smoothIndex);

  /**
   * Set the scrollIndex
   */
  CarouselHorizontalItemViewModelBuilder setScrollIndex(int scrollIndex);

  /**
   * Set the OnLayoutChangeListener for the view
   */
  CarouselHorizontalItemViewModelBuilder setOnLayoutChangeListener(
      @Nullable View.OnLayoutChangeListener onLayoutChangeListener);

  /**
   * Set whether the view container has a fixed size.
   */
  CarouselHorizontalItemViewModelBuilder setHasFixedSize(boolean hasFixedSize);

  /**
   * Set the number of views to display on screen at once.
   */
  CarouselHorizontalItemViewModelBuilder setNumViewsToShowOnScreen(float numViewsToShowOnScreen);

  /**
   * Set the initial prefetch item count.
   */
  CarouselHorizontalItemViewModelBuilder setInitialPrefetchItemCount(int
      initialPrefetchItemCount);

  /**
   * Set the dp spacing to use around the carousel
   */
  CarouselHorizontalItemViewModelBuilder setPaddingDp(@Dimension(unit = Dimension.DP) int
      paddingDp);

  /**
   * Set the Padding values to use around the carousel
   */
  CarouselHorizontalItemViewModelBuilder setPadding(@androidx.annotation.Nullable Carousel.Padding padding);

  /**
   * Set the dimen spacing to use around the carousel
   */
  CarouselHorizontalItemViewModelBuilder setPaddingRes(@DimenRes int paddingRes);

  /**
   * Set all of the models that will be shown inside the carousel in order
   */
  CarouselHorizontalItemViewModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>>
      models);

  /**
   * Register a listener to call when this model is bound to a view.
   */
  CarouselHorizontalItemViewModelBuilder setModelBoundListener(
      OnModelBoundListener<CarouselHorizontalItemViewModel, CarouselHorizontalItemView> modelBoundListener);

  /**
   * Register a listener to call when this model is unbound from a view.
   */
  CarouselHorizontalItemViewModelBuilder setUnboundListener(
      OnModelUnboundListener<CarouselHorizontalItemViewModel, CarouselHorizontalItemView> onModelUnboundListener);

  /**
   * Register a listener to call when this model's visibility state on screen changes.
   */
  CarouselHorizontalItemViewModelBuilder setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<CarouselHorizontalItemViewModel, CarouselHorizontalItemView> onModelVisibilityStateChangedListener);

  /**
   * Register a listener to call when the visible percentage of this model changes.
   */
  CarouselHorizontalItemViewModelBuilder setVisibilityChangedListener(
      OnModelVisibilityChangedListener<CarouselHorizontalItemViewModel, CarouselHorizontalItemView> onModelVisibilityChangedListener);

  // What the model answers under its own names (its generated setters, and the names its callers use).
  CarouselHorizontalItemViewModelBuilder setVisibilityChangedListener(OnModelUnboundListener<CarouselHorizontalItemViewModel, com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView> onModelUnboundListener);
  CarouselHorizontalItemViewModelBuilder setUnboundListener(OnModelVisibilityChangedListener<CarouselHorizontalItemViewModel, com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView> onModelVisibilityChangedListener);
  CarouselHorizontalItemViewModelBuilder setId(long id1, long id2);
}
