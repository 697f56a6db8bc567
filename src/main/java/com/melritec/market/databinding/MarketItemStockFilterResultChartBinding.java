package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.charting.charts.CombinedChart;
import com.melritec.market.R;

/**
 * Data binding for the market_item_stock_filter_result_chart.xml layout, whose root is a
 * FrameLayout.
 */
public abstract class MarketItemStockFilterResultChartBinding extends ViewDataBinding {

  /**
   * The view with ID combined_chart in the root view.
   */
  @NonNull
  public final CombinedChart combinedChart;

  /**
   * Initializes a newly allocated MarketItemStockFilterResultChartBinding object instance.
   *
   * @param bindingComponent the data-binding component, passed to {@link ViewDataBinding}.
   * @param root the root view, passed to {@link ViewDataBinding}.
   * @param sizeChange passed to {@link ViewDataBinding}.
   * @param combinedChart passed in reference to assign to the combinedChart field.
   */
  protected MarketItemStockFilterResultChartBinding(Object bindingComponent, View root, int
      sizeChange, CombinedChart combinedChart) {
    super(bindingComponent, root, sizeChange);
    this.combinedChart = combinedChart;
  }


  /**
   * Binds to an already inflated market_item_stock_filter_result_chart.xml view hierarchy
   * using the given data-binding component.
   *
   * @param view - The view used for data binding.
   * @param bindingComponent - The data binding component.
   * @return an instance of the generated binding class.
   */
  @Deprecated
  public static MarketItemStockFilterResultChartBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
      // Delegates to ViewDataBinding's layout-keyed bind, which builds the concrete binding class;
      // the cast relies on this layout mapping to this class.
      return (MarketItemStockFilterResultChartBinding) bind(bindingComponent, view, R.layout.market_item_stock_filter_result_chart);
  }

  /**
   * Inflates a new view hierarchy with the provided {@code LayoutInflater}
   * without attaching it to a parent view.
   *
   * @param inflater - the layout inflater, used to inflate the view hierarchy.
   * @return an instance of the generated binding class.
   */
  @NonNull
  public static MarketItemStockFilterResultChartBinding inflate(@NonNull LayoutInflater
      inflater) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new view hierarchy from the resource file with the provided
   * {@code LayoutInflater}, using the provided data-binding component.
   *
   * @param inflater - the layout inflater, used to inflate the view hierarchy.
   * @param bindingComponent - The data-binding component.
   * @return an instance of the generated binding class.
   */
  @Deprecated
  @NonNull
  public static MarketItemStockFilterResultChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Parent is null and attachment false, so the root has no layout params from a parent.
    return (MarketItemStockFilterResultChartBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.market_item_stock_filter_result_chart, null, false,
        bindingComponent);
  }

  /**
   * Inflates a new view hierarchy with the provided {@code LayoutInflater},
   * using the default data-binding component.
   *
   * @param inflater - the layout inflater, used to inflate the view hierarchy.
   * @param parent - the parent viewgroup for the inflated view.
   * @param attachToParent - determines whether to attach the inflated view hierarchy to the
   *     parent.
   * @return an instance of the generated binding class.
   */
  @NonNull
  public static MarketItemStockFilterResultChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form but with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new view hierarchy from the resource file with the provided
   * {@code LayoutInflater}, using the provided data-binding component.
   *
   * @param inflater - the layout inflater, used to inflate the view hierarchy.
   * @param parent - the parent viewgroup for the inflated view.
   * @param attachToParent - determines whether to attach the inflated view hierarchy to the
   *     parent.
   * @param bindingComponent - The data-binding component.
   * @return an instance of the generated binding class.
   */
  @Deprecated
  @NonNull
  public static MarketItemStockFilterResultChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The framework inflates and binds in one step, honoring attachToParent itself unlike the
    // view-binding classes.
    return (MarketItemStockFilterResultChartBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.market_item_stock_filter_result_chart, parent, attachToParent,
        bindingComponent);
  }


  /**
   * Binds to an already inflated market_item_stock_filter_result_chart.xml view hierarchy
   * using the default data-binding component.
   *
   * @param rootView the root of the inflated layout.
   * @return an instance of the generated binding class.
   */
  public static MarketItemStockFilterResultChartBinding bind(@NonNull View rootView) {

      // Falls through to the deprecated two-argument bind with the default component.
      return bind(rootView, DataBindingUtil.getDefaultComponent());
      }

}
