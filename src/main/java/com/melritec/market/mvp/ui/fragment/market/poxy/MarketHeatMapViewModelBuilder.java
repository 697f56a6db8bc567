/*
 * Declares the chained setters used to configure a MarketHeatMapViewModel inside an Epoxy build
 * block. Every method returns the builder, so calls can be chained in any order, and
 * @EpoxyBuildScope marks the interface as an Epoxy DSL receiver.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.GlobalIndustryData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Builder is same as program written, just simpler syntax.
 */
@EpoxyBuildScope
public interface MarketHeatMapViewModelBuilder {
  /**
   * Takes a plain boolean flag.
   */
  MarketHeatMapViewModelBuilder setVisibleOnly(boolean visibleOnly);

  /**
   * Each idX method sets the Epoxy model id from a different key shape. Models in one list need
   * distinct ids.
   */
  MarketHeatMapViewModelBuilder idNumbers(@Nullable Number... ids);

  MarketHeatMapViewModelBuilder onBind(OnModelBoundListener<MarketHeatMapViewModel, MarketHeatMapView> onBind);

  MarketHeatMapViewModelBuilder idCharSequence(@Nullable CharSequence key);

  MarketHeatMapViewModelBuilder idCharSequenceArray(@Nullable CharSequence key,
      @Nullable CharSequence... keys);

  MarketHeatMapViewModelBuilder idCharSequenceLong(@Nullable CharSequence key, long id);

  MarketHeatMapViewModelBuilder onUnbind(OnModelUnboundListener<MarketHeatMapViewModel, MarketHeatMapView> onUnbind);

  MarketHeatMapViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketHeatMapViewModel, MarketHeatMapView> onVisibilityChanged);

  /**
   * The market is declared non-null.
   */
  MarketHeatMapViewModelBuilder setMarket(@NotNull String string);

  /**
   * This takes the visibility-state listener type, while onUnbind takes the unbound type.
   */
  MarketHeatMapViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketHeatMapViewModel, MarketHeatMapView> onVisibilityStateChanged);

  MarketHeatMapViewModelBuilder idLong(long id);

  MarketHeatMapViewModelBuilder idLongPair(long id1, long id2);

  MarketHeatMapViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes a plain int index.
   */
  MarketHeatMapViewModelBuilder setTabIndex(int tabIndex);

  /**
   * The language is declared non-null, like the market.
   */
  MarketHeatMapViewModelBuilder setLanguage(@NotNull String string);

  /**
   * Unlike the market and the language, the list may be null.
   */
  MarketHeatMapViewModelBuilder setItemList(@org.jetbrains.annotations.Nullable List<? extends GlobalIndustryData> list);
}
