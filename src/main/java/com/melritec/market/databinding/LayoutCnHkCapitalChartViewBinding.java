/*
 * Wraps the layout_cn_hk_capital_chart_view layout and exposes only llContainer, a LinearLayout.
 * The static methods build a binding, or attach one, through ViewDataBinding with the default
 * component.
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

/** Data binding of R.layout.layout_cn_hk_capital_chart_view: the container the capital chart view fills with its net buy / net flow titles and charts. */
public abstract class LayoutCnHkCapitalChartViewBinding extends ViewDataBinding {
  /**
   * Set once by the subclass, which neither adds nor removes its children.
   */
  @NonNull
  public final android.widget.LinearLayout llContainer;

  /**
   * The subclass passes the LinearLayout it found in slot 0.
   */
  protected LayoutCnHkCapitalChartViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
  }

  @NonNull
  public static LayoutCnHkCapitalChartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutCnHkCapitalChartViewBinding>inflateInternal(inflater, R.layout.layout_cn_hk_capital_chart_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCnHkCapitalChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the container detached.
    return ViewDataBinding.<LayoutCnHkCapitalChartViewBinding>inflateInternal(inflater, R.layout.layout_cn_hk_capital_chart_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCnHkCapitalChartViewBinding bind(@NonNull View view) {
    // The view must come from layout_cn_hk_capital_chart_view for the cast to this type to hold.
    return (LayoutCnHkCapitalChartViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_cn_hk_capital_chart_view);
  }
}
