/*
 * Declares the chainable builder for a stock detail chart row model: setters for a nullable
 * StockDetail, a loading flag, nullable ChartData and an expanded flag, plus listeners, ids and a
 * span override. Every method returns the builder, so calls can be chained in one expression.
 */
package com.melritec.market.mvvm.ui.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.market.mvvm.entity.ChartData;

import org.jetbrains.annotations.Nullable;

/**
 * The EpoxyBuildScope annotation from Epoxy marks this interface as a builder scope.
 */
@EpoxyBuildScope
public interface StockDetailDeepDataChartViewModelBuilder {
  /**
   * Null is allowed here, as it is for setChartData.
   */
  StockDetailDeepDataChartViewModelBuilder setStockDetail(@Nullable StockDetail stockDetail);

  StockDetailDeepDataChartViewModelBuilder setLoading(boolean isLoading);

  StockDetailDeepDataChartViewModelBuilder setChartData(@Nullable ChartData chartData);

  /**
   * Varargs form, so ids can be passed one by one or as an array.
   */
  StockDetailDeepDataChartViewModelBuilder id2(@androidx.annotation.Nullable Number... viewIds);

  /**
   * The type is a bound listener, despite the click in its name.
   */
  StockDetailDeepDataChartViewModelBuilder setClickListener(
      OnModelBoundListener<StockDetailDeepDataChartViewModel, StockDetailDeepDataChartView> clickListener);

  StockDetailDeepDataChartViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key);

  StockDetailDeepDataChartViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key,
                                               @androidx.annotation.Nullable CharSequence... otherKeys);

  StockDetailDeepDataChartViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key, long secondaryId);

  StockDetailDeepDataChartViewModelBuilder setExpanded(boolean isExpanded);

  StockDetailDeepDataChartViewModelBuilder setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<StockDetailDeepDataChartViewModel, StockDetailDeepDataChartView> visibilityStateChangedListener);

  StockDetailDeepDataChartViewModelBuilder setVisibilityChangedListener(
      OnModelVisibilityChangedListener<StockDetailDeepDataChartViewModel, StockDetailDeepDataChartView> visibilityChangedListener);

  StockDetailDeepDataChartViewModelBuilder setUnboundListener(
      OnModelUnboundListener<StockDetailDeepDataChartViewModel, StockDetailDeepDataChartView> unboundListener);

  StockDetailDeepDataChartViewModelBuilder id2(long id);

  StockDetailDeepDataChartViewModelBuilder id2(long id1, long id2);

  /**
   * The callback is nullable.
   */
  StockDetailDeepDataChartViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
