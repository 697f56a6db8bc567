/*
 * Gives callers of the temperature chart view layout its titleView, timeChooseView and chartView
 * fields. The fields are typed as the app's CommonFilterChooseView and TemperatureChartView
 * widgets, so use sites need no casts. The static inflate and bind methods all route through the
 * library with the default binding component, and the generated subclass passes the views it found
 * into the protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.market_temperature_chart_view: the market temperature history card: its title, the period chooser and the temperature chart. */
public abstract class MarketTemperatureChartViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final com.melritec.android.libui.view.CommonFilterChooseView timeChooseView;

  @NonNull
  public final com.melritec.market.mvvm.ui.widget.TemperatureChartView chartView;

  /**
   * Subclass-only. The three views are stored once and stay fixed for the binding's lifetime.
   */
  protected MarketTemperatureChartViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView, com.melritec.android.libui.view.CommonFilterChooseView timeChooseView, com.melritec.market.mvvm.ui.widget.TemperatureChartView chartView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.timeChooseView = timeChooseView;
    this.chartView = chartView;
  }

  @NonNull
  public static MarketTemperatureChartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is only used for layout parameters, and the caller attaches
    // the result.
    return ViewDataBinding.<MarketTemperatureChartViewBinding>inflateInternal(inflater, R.layout.market_temperature_chart_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketTemperatureChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return ViewDataBinding.<MarketTemperatureChartViewBinding>inflateInternal(inflater, R.layout.market_temperature_chart_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view inflated from market_temperature_chart_view. The cast depends on the binding
   * created for that layout id.
   */
  public static MarketTemperatureChartViewBinding bind(@NonNull View view) {
    return (MarketTemperatureChartViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_temperature_chart_view);
  }
}
