/*
 * Fluent setters for a vertical carousel model. Each setter returns the builder so calls chain.
 * The listener setters are typed to CommonCarouselVerticalViewModel and
 * CommonCarouselVerticalView, so callbacks receive that model and view without casts.
 * @EpoxyBuildScope marks the interface as a Kotlin DSL receiver, which keeps nested build blocks
 * from implicitly calling an outer builder.
 */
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

/**
 * Builder for the vertical carousel model: the setters CommonCarouselVerticalViewModel overrides,
 * each returning the builder so calls can be chained.
 */
@EpoxyBuildScope
public interface CommonCarouselVerticalViewModelBuilder {
  /**
   * The child models the carousel lays out, in order; null is not accepted.
   */
  CommonCarouselVerticalViewModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

  CommonCarouselVerticalViewModelBuilder modelHeight(float modelHeight);

  CommonCarouselVerticalViewModelBuilder onLayoutChangeListener(
      @Nullable View.OnLayoutChangeListener onLayoutChangeListener);

  /**
   * Passed to the carousel's RecyclerView as a promise that its size does not change with its
   * contents.
   */
  CommonCarouselVerticalViewModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * Fractions are allowed: 1.5f sizes the children so that one and a half of them fit on screen.
   */
  CommonCarouselVerticalViewModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  /**
   * How many children are prefetched when the carousel scrolls into view.
   */
  CommonCarouselVerticalViewModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * paddingRes, paddingDp and padding set the same carousel padding in three forms: a dimension
   * resource, dp, or a Padding object.
   */
  CommonCarouselVerticalViewModelBuilder paddingRes(@DimenRes int paddingRes);

  CommonCarouselVerticalViewModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

  CommonCarouselVerticalViewModelBuilder padding(
      @androidx.annotation.Nullable Carousel.Padding padding);

  CommonCarouselVerticalViewModelBuilder onBoundListener(
      OnModelBoundListener<CommonCarouselVerticalViewModel, CommonCarouselVerticalView> listener);

  CommonCarouselVerticalViewModelBuilder onUnboundListener(
      OnModelUnboundListener<CommonCarouselVerticalViewModel, CommonCarouselVerticalView> listener);

  CommonCarouselVerticalViewModelBuilder onVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<CommonCarouselVerticalViewModel, CommonCarouselVerticalView> listener);

  CommonCarouselVerticalViewModelBuilder onVisibilityChangedListener(
      OnModelVisibilityChangedListener<CommonCarouselVerticalViewModel, CommonCarouselVerticalView> listener);

  /**
   * The id setters from here down each derive the model's id from the values passed, e.g.
   * idTwoLongs from two longs. Models in one list need distinct ids.
   */
  CommonCarouselVerticalViewModelBuilder numberIds(@androidx.annotation.Nullable Number... numbers);

  CommonCarouselVerticalViewModelBuilder charSequenceId(
      @androidx.annotation.Nullable CharSequence charSequence);

  CommonCarouselVerticalViewModelBuilder idAndIds(@androidx.annotation.Nullable CharSequence charSequence,
      @androidx.annotation.Nullable CharSequence... others);

  CommonCarouselVerticalViewModelBuilder idWithLong(
      @androidx.annotation.Nullable CharSequence charSequence, long l);

  CommonCarouselVerticalViewModelBuilder idLong(long l);

  CommonCarouselVerticalViewModelBuilder idTwoLongs(long l1, long l2);
}
