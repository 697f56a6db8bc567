/*
 * Declares the chainable configuration methods for an Epoxy model that shows HK ETF stock headers.
 * The methods set its identity, its span size, four lifecycle listeners, the list of
 * EtfStockHeader entries and a callback taking one EtfStockHeader. Each method is declared to
 * return this builder type, so a caller can chain the calls in any order.
 */
package com.melritec.market.mvvm.ui.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.EtfStockHeader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface HKEtfStockHeaderViewModelBuilder {
  /**
   * Each id overload derives the model's identity from a different input (numbers, character
   * sequences or longs); Epoxy matches models across list updates by that id.
   */
  HKEtfStockHeaderViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... _epoxyIDArray);

  HKEtfStockHeaderViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence _epoxyIDSequence);

  HKEtfStockHeaderViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence _epoxyIDSequence1,
      @androidx.annotation.Nullable CharSequence... _epoxyIDSequence2);

  HKEtfStockHeaderViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence _epoxyIDSequence,
      long _epoxyIDLong);

  HKEtfStockHeaderViewModelBuilder idLong(long _epoxyIDLong);

  HKEtfStockHeaderViewModelBuilder idLong(long _epoxyIDLong1, long _epoxyIDLong2);

  HKEtfStockHeaderViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The listener setters are typed on HKEtfStockHeaderViewModel and HKEtfStockHeaderView, so each
   * listener receives that model and view.
   */
  HKEtfStockHeaderViewModelBuilder setModelBoundListener(
      OnModelBoundListener<HKEtfStockHeaderViewModel, HKEtfStockHeaderView> listener);

  HKEtfStockHeaderViewModelBuilder setModelUnboundListener(
      OnModelUnboundListener<HKEtfStockHeaderViewModel, HKEtfStockHeaderView> listener);

  HKEtfStockHeaderViewModelBuilder setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<HKEtfStockHeaderViewModel, HKEtfStockHeaderView> listener);

  HKEtfStockHeaderViewModelBuilder setVisibilityChangedListener(
      OnModelVisibilityChangedListener<HKEtfStockHeaderViewModel, HKEtfStockHeaderView> listener);

  /**
   * Null is allowed for the list.
   */
  HKEtfStockHeaderViewModelBuilder setStockHeaders(
      @Nullable List<EtfStockHeader> data);

  /**
   * The callback takes one EtfStockHeader and returns Unit, so a Kotlin lambda with no result fits
   * it; null is allowed.
   */
  HKEtfStockHeaderViewModelBuilder setOnItemClickCallback(
      @Nullable Function1<? super EtfStockHeader, Unit> data);
}
