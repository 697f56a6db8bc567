package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.market_temperature_chart_view: the market temperature chart (root only: its chart and marker stand nowhere). */
public abstract class MarketTemperatureChartViewBinding extends ViewDataBinding {
  protected MarketTemperatureChartViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MarketTemperatureChartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketTemperatureChartViewBinding>inflateInternal(inflater, R.layout.market_temperature_chart_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketTemperatureChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketTemperatureChartViewBinding>inflateInternal(inflater, R.layout.market_temperature_chart_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketTemperatureChartViewBinding bind(@NonNull View view) {
    return (MarketTemperatureChartViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_temperature_chart_view);
  }
}
