/*
 * Exposes the container frame and forecast view of the performance forecast layout as final
 * fields, set by the implementation from the mapped tree. It has static inflate and bind entry
 * points for R.layout.frag_stock_detail_performance_forcast and declares no binding variables.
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

/** Data binding of R.layout.frag_stock_detail_performance_forcast: the views its callers read. */
public abstract class FragStockDetailPerformanceForcastBinding extends ViewDataBinding {
  /**
   * A FrameLayout found by id inside the layout, distinct from the layout's own FrameLayout root.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPerformanceForecastView forecastView;

  protected FragStockDetailPerformanceForcastBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPerformanceForecastView forecastView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.forecastView = forecastView;
  }

  @NonNull
  public static FragStockDetailPerformanceForcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default component; the tree is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragStockDetailPerformanceForcastBinding>inflateInternal(inflater, R.layout.frag_stock_detail_performance_forcast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragStockDetailPerformanceForcastBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragStockDetailPerformanceForcastBinding>inflateInternal(inflater, R.layout.frag_stock_detail_performance_forcast, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragStockDetailPerformanceForcastBinding bind(@NonNull View view) {
    // The view must come from this layout, since the returned binding is cast to this type.
    return (FragStockDetailPerformanceForcastBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_stock_detail_performance_forcast);
  }
}
