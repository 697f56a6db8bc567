/*
 * Exposes the chart, intro and toggle views of the arbitrage premium-rate layout and holds its
 * ArbitrageViewModel variable. Callers obtain it from inflate or bind, which route through
 * ViewDataBinding with the default component so the concrete subclass is built and the three final
 * view fields are set. They then work the ArbitrageChartView and ToggleItemLayout directly and
 * hand the view model to setViewModel.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.arbitrage_premium_rate_chart: the premium rate chart: its intro, period toggle and chart. */
public abstract class ArbitragePremiumRateChartBinding extends ViewDataBinding {
  /**
   * The chart widget from the shared UI library, held as its concrete ArbitrageChartView type so
   * callers need no cast.
   */
  @NonNull
  public final com.melritec.common.uiLib.chart.ArbitrageChartView chartView;

  @NonNull
  public final android.view.View introView;

  @NonNull
  public final com.melritec.common.uiLib.toggle.ToggleItemLayout toggleLayout;

  @Bindable
  protected com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel mViewModel;

  /**
   * The views arrive in the order chart, intro, toggle, which is the slot order 1 to 3 used by the
   * subclass.
   */
  protected ArbitragePremiumRateChartBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.chart.ArbitrageChartView chartView, android.view.View introView, com.melritec.common.uiLib.toggle.ToggleItemLayout toggleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.introView = introView;
    this.toggleLayout = toggleLayout;
  }

  /**
   * The concrete class stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel viewModel);

  @Nullable
  public com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ArbitragePremiumRateChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the tree is added to root or only takes layout parameters from
    // it.
    return ViewDataBinding.<ArbitragePremiumRateChartBinding>inflateInternal(inflater, R.layout.arbitrage_premium_rate_chart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArbitragePremiumRateChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must place the root in a container.
    return ViewDataBinding.<ArbitragePremiumRateChartBinding>inflateInternal(inflater, R.layout.arbitrage_premium_rate_chart, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ArbitragePremiumRateChartBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of an arbitrage_premium_rate_chart hierarchy.
    return (ArbitragePremiumRateChartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.arbitrage_premium_rate_chart);
  }
}
