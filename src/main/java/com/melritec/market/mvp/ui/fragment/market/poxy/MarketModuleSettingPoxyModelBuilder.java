/*
 * Declares the chained setters used to configure a MarketModuleSettingPoxyModel inside an Epoxy
 * build block. Every method returns the builder, so calls can be chained in any order. Besides
 * ids, listeners and span size, it takes a layout resource and a Kotlin callback.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder is same as program written, just simpler syntax.
 */
@EpoxyBuildScope
public interface MarketModuleSettingPoxyModelBuilder {
  /**
   * Takes a Kotlin function with no arguments that returns Unit, and accepts null.
   */
  MarketModuleSettingPoxyModelBuilder onBuildCallback(@org.jetbrains.annotations.Nullable
                                                              Function0<Unit> onBuild);

  /**
   * Each idX method sets the Epoxy model id from a different key shape. Models in one list need
   * distinct ids.
   */
  MarketModuleSettingPoxyModelBuilder idNumbers(@Nullable Number... ids);

  MarketModuleSettingPoxyModelBuilder onBind(OnModelBoundListener<MarketModuleSettingPoxyModel, MarketModuleSettingPoxy> onBind);

  MarketModuleSettingPoxyModelBuilder idCharSequence(@Nullable CharSequence key);

  MarketModuleSettingPoxyModelBuilder idCharSequenceArray(@Nullable CharSequence key,
      @Nullable CharSequence... keys);

  MarketModuleSettingPoxyModelBuilder idCharSequenceLong(@Nullable CharSequence key, long id);

  /**
   * Takes the unbound listener type, while onVisibilityStateChanged takes the visibility-state
   * type.
   */
  MarketModuleSettingPoxyModelBuilder onUnbind(OnModelUnboundListener<MarketModuleSettingPoxyModel, MarketModuleSettingPoxy> onUnbind);

  MarketModuleSettingPoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketModuleSettingPoxyModel, MarketModuleSettingPoxy> onVisibilityChanged);

  MarketModuleSettingPoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketModuleSettingPoxyModel, MarketModuleSettingPoxy> onVisibilityStateChanged);

  MarketModuleSettingPoxyModelBuilder idLong(long id);

  MarketModuleSettingPoxyModelBuilder idLongPair(long id1, long id2);

  /**
   * The callback, or null, lets the span size vary by grid size and position.
   */
  MarketModuleSettingPoxyModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes a layout resource id for the model's view.
   */
  MarketModuleSettingPoxyModelBuilder setLayout(@LayoutRes int layoutRes);
}
