/*
 * Declares the chained setters for a MarketIndustryCycleViewModel bound to a
 * MarketIndustryCycleView. They cover ids, lifecycle and visibility listeners, span size, the
 * nested list of models, and carousel sizing and padding. The option names match those that
 * MarketConceptViewModel2 implements. There, numViewsToShowOnScreen and initialPrefetchItemCount
 * replace each other, and each of the three padding forms replaces the other two.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * Builder for a {@link MarketIndustryCycleViewModel}.
 */
@EpoxyBuildScope
public interface MarketIndustryCycleViewModelBuilder {

  /**
   * idNumbers takes nullable number varargs. The other id forms take strings or one or two longs.
   */
  MarketIndustryCycleViewModelBuilder idNumbers(@Nullable Number... value);

  MarketIndustryCycleViewModelBuilder onBind(
      OnModelBoundListener<MarketIndustryCycleViewModel, MarketIndustryCycleView> value);

  MarketIndustryCycleViewModelBuilder idString(@Nullable CharSequence value);

  MarketIndustryCycleViewModelBuilder idStringArray(@Nullable CharSequence value,
      @Nullable CharSequence... otherValues);

  MarketIndustryCycleViewModelBuilder idStringLong(@Nullable CharSequence key, long value);

  MarketIndustryCycleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityStateChangedListener<MarketIndustryCycleViewModel, MarketIndustryCycleView> value);

  MarketIndustryCycleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityChangedListener<MarketIndustryCycleViewModel, MarketIndustryCycleView> value);

  MarketIndustryCycleViewModelBuilder onUnbind(
      OnModelUnboundListener<MarketIndustryCycleViewModel, MarketIndustryCycleView> value);

  MarketIndustryCycleViewModelBuilder idLong(long value);

  MarketIndustryCycleViewModelBuilder idLongLong(long value1, long value2);

  MarketIndustryCycleViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback value);

  /**
   * models is marked NonNull, unlike the other object parameters.
   */
  MarketIndustryCycleViewModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

  /**
   * The count is a float, so a fractional value such as 2.5 is accepted.
   */
  MarketIndustryCycleViewModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  MarketIndustryCycleViewModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  MarketIndustryCycleViewModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * Padding can be given in dp, as a Carousel.Padding object, or as a dimension resource id, as
   * each parameter's annotation marks.
   */
  MarketIndustryCycleViewModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

  MarketIndustryCycleViewModelBuilder padding(@Nullable Carousel.Padding padding);

  MarketIndustryCycleViewModelBuilder paddingRes(@DimenRes int paddingRes);
}
