/*
 * Lists the chainable setters for MarketActiveExpiringLayoutModel, each returning the builder so
 * calls chain. MarketActiveExpiringLayoutModel implements it. The model decides the rules these
 * setters follow: the view count and the prefetch count exclude each other, the three padding
 * forms exclude each other, and a later call in a group replaces the earlier one.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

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
 * Builder for {@link MarketActiveExpiringLayoutModel}.
 */
@EpoxyBuildScope
public interface MarketActiveExpiringLayoutModelBuilder {

  /**
   * Each of these four methods stores one callback. For equality the model compares only whether
   * the callback is set.
   */
  MarketActiveExpiringLayoutModelBuilder onBind(
      OnModelBoundListener<MarketActiveExpiringLayoutModel, MarketActiveExpiringLayout>
          onModelBoundListener);

  MarketActiveExpiringLayoutModelBuilder onUnbind(
      OnModelUnboundListener<MarketActiveExpiringLayoutModel, MarketActiveExpiringLayout>
          onModelUnboundListener);

  MarketActiveExpiringLayoutModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MarketActiveExpiringLayoutModel, MarketActiveExpiringLayout>
          onModelVisibilityStateChangedListener);

  MarketActiveExpiringLayoutModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MarketActiveExpiringLayoutModel, MarketActiveExpiringLayout>
          onModelVisibilityChangedListener);

  /**
   * Each id overload hands the key to EpoxyModel's matching id method.
   */
  MarketActiveExpiringLayoutModelBuilder id(long id);

  MarketActiveExpiringLayoutModelBuilder id(long id1, long id2);

  MarketActiveExpiringLayoutModelBuilder id(@Nullable CharSequence key);

  MarketActiveExpiringLayoutModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  MarketActiveExpiringLayoutModelBuilder id(@Nullable CharSequence key, long id);

  MarketActiveExpiringLayoutModelBuilder id(@Nullable Number... ids);

  MarketActiveExpiringLayoutModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The list of child models that bind passes to the view's setModels.
   */
  MarketActiveExpiringLayoutModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

  /**
   * Setting this clears any initialPrefetchItemCount and puts it back to 0.
   */
  MarketActiveExpiringLayoutModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  MarketActiveExpiringLayoutModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  MarketActiveExpiringLayoutModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * paddingDp, padding and paddingRes replace one another. Whichever is called last is the one
   * bind uses.
   */
  MarketActiveExpiringLayoutModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

  MarketActiveExpiringLayoutModelBuilder padding(@Nullable Carousel.Padding padding);

  MarketActiveExpiringLayoutModelBuilder paddingRes(@DimenRes int paddingRes);
}
