/*
 * Declares the data-binding contract for the chart time-choose layout and exposes its
 * selected-name text view. Every static factory funnels into ViewDataBinding, using either the
 * default component from DataBindingUtil or one passed explicitly. The library resolves the layout
 * id to a concrete subclass and populates tvSelectName through the protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

/**
 * Abstract, so an instance is always the concrete implementation that the data-binding machinery
 * creates for this layout.
 */
public abstract class MarketViewChartTimeChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSelectName;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. It sets how many observable local
   * fields the binding tracks.
   */
  protected MarketViewChartTimeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSelectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectName = tvSelectName;
  }

  public static MarketViewChartTimeChooseBinding bind(@NonNull View view) {
    // Uses the application-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketViewChartTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view, using the given component for any binding adapters that need one.
   */
  @Deprecated
  public static MarketViewChartTimeChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data-binding registry choose the matching implementation. The cast
    // relies on that registry returning this type for the layout.
    return (MarketViewChartTimeChooseBinding)bind(component, view, R.layout.market_view_chart_time_choose);
  }

  @Deprecated
  @NonNull
  public static MarketViewChartTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, optional attachment and binding all happen inside inflateInternal. root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return (MarketViewChartTimeChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_view_chart_time_choose, root, attachToRoot, component);
  }

  @NonNull
  public static MarketViewChartTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketViewChartTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with no attach, so the result is a detached root without parent layout
    // parameters.
    return (MarketViewChartTimeChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_view_chart_time_choose, null, false, component);
  }
}
