/*
 * Declares chainable setters that configure a horizontal carousel model, each returning the
 * builder so calls can be strung together. They cover ids, listener hooks typed to
 * CommonCarouselHorizontalViewModel and its view, and carousel settings: nested models, the number
 * of views shown, prefetch count, fixed size and padding.
 */
package com.melritec.common.uiLib.epoxy;

import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface CommonCarouselHorizontalViewModelBuilder {
  /**
   * Takes a standard View.OnLayoutChangeListener, and the annotation allows null.
   */
  CommonCarouselHorizontalViewModelBuilder onLayoutChangeListener(
      @Nullable View.OnLayoutChangeListener onLayoutChangeListener);

  /**
   * The six id methods offer different ways to form one model id: numbers, a string, a string with
   * suffixes, a string with a long, one long or two longs.
   */
  CommonCarouselHorizontalViewModelBuilder ids(@androidx.annotation.Nullable Number... ids);

  /**
   * Typed to the model and view classes, so callbacks receive both without casts.
   */
  CommonCarouselHorizontalViewModelBuilder clickListener(
      OnModelBoundListener<CommonCarouselHorizontalViewModel, CommonCarouselHorizontalView> clickListener);

  CommonCarouselHorizontalViewModelBuilder idString(
      @androidx.annotation.Nullable CharSequence key);

  CommonCarouselHorizontalViewModelBuilder idWithSuffixes(
      @androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  CommonCarouselHorizontalViewModelBuilder idWithLong(
      @androidx.annotation.Nullable CharSequence key, long id);

  CommonCarouselHorizontalViewModelBuilder visibilityStateListener(
      OnModelVisibilityStateChangedListener<CommonCarouselHorizontalViewModel, CommonCarouselHorizontalView> visibilityStateListener);

  CommonCarouselHorizontalViewModelBuilder visibilityListener(
      OnModelVisibilityChangedListener<CommonCarouselHorizontalViewModel, CommonCarouselHorizontalView> visibilityListener);

  CommonCarouselHorizontalViewModelBuilder detachListener(
      OnModelUnboundListener<CommonCarouselHorizontalViewModel, CommonCarouselHorizontalView> detachListener);

  CommonCarouselHorizontalViewModelBuilder idLong(long id);

  CommonCarouselHorizontalViewModelBuilder idWithTwoLongs(long id1, long id2);

  CommonCarouselHorizontalViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The annotation forbids null; these nested models make up the carousel's content.
   */
  CommonCarouselHorizontalViewModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

  CommonCarouselHorizontalViewModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  CommonCarouselHorizontalViewModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  CommonCarouselHorizontalViewModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * Padding can be given in three ways: a dp value, a Carousel.Padding object or a dimension
   * resource id.
   */
  CommonCarouselHorizontalViewModelBuilder paddingDp(
      @Dimension(unit = Dimension.DP) int paddingDp);

  CommonCarouselHorizontalViewModelBuilder padding(
      @androidx.annotation.Nullable Carousel.Padding padding);

  CommonCarouselHorizontalViewModelBuilder paddingRes(@DimenRes int paddingRes);
}
