/*
 * Holds the eleven child views of the layout_cn_hk_capital_chart_view_item layout. They range from
 * a SkinCompatLinearLayout button group, through a com.ll.chart.Chart and a CNHKHighLightView, to
 * three total-value text views. Nothing here sets their content: there are no bindable variables,
 * so the code that inflates this binding writes text and data to the views itself. Each field is
 * final and assigned once in the constructor.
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

/** Data binding of R.layout.layout_cn_hk_capital_chart_view_item, one capital chart: its hint, update time and period button, the legend, the chart with its highlight box, and the 5/20/60-day totals. */
public abstract class LayoutCnHkCapitalChartViewItemBinding extends ViewDataBinding {
  /**
   * The button group is a SkinCompatLinearLayout from the skin support library, not a plain
   * LinearLayout.
   */
  @NonNull
  public final skin.support.widget.SkinCompatLinearLayout inclButtonGroup;

  @NonNull
  public final android.widget.TextView buyDescTv;

  @NonNull
  public final android.widget.TextView updateTimeTv;

  /**
   * Declared as a TextView, so code holding the binding can call only TextView methods on it.
   */
  @NonNull
  public final android.widget.TextView periodRelativeLayout;

  @NonNull
  public final android.widget.LinearLayout legend;

  /**
   * The chart widget itself; this class only exposes it and sets no data or style.
   */
  @NonNull
  public final com.ll.chart.Chart chartView;

  @NonNull
  public final android.widget.FrameLayout crossTopCenterView;

  /**
   * highLightView and crossTopCenterView are separate views, and the binding keeps no link between
   * them and the chart.
   */
  @NonNull
  public final com.melritec.market.mvp.ui.fragment.market.cnhk.CNHKHighLightView highLightView;

  /**
   * The three total fields come last, in five, twenty, sixty order.
   */
  @NonNull
  public final android.widget.TextView tvTotalCapitalFivedayValue;

  @NonNull
  public final android.widget.TextView tvTotalCapitalTwentyValue;

  @NonNull
  public final android.widget.TextView tvTotalCapitalSixtyValue;

  /**
   * The argument order matches slots 1 to 11 in the subclass. Reordering either side pairs views
   * with the wrong casts or fields.
   */
  protected LayoutCnHkCapitalChartViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, skin.support.widget.SkinCompatLinearLayout inclButtonGroup, android.widget.TextView buyDescTv, android.widget.TextView updateTimeTv, android.widget.TextView periodRelativeLayout, android.widget.LinearLayout legend, com.ll.chart.Chart chartView, android.widget.FrameLayout crossTopCenterView, com.melritec.market.mvp.ui.fragment.market.cnhk.CNHKHighLightView highLightView, android.widget.TextView tvTotalCapitalFivedayValue, android.widget.TextView tvTotalCapitalTwentyValue, android.widget.TextView tvTotalCapitalSixtyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inclButtonGroup = inclButtonGroup;
    this.buyDescTv = buyDescTv;
    this.updateTimeTv = updateTimeTv;
    this.periodRelativeLayout = periodRelativeLayout;
    this.legend = legend;
    this.chartView = chartView;
    this.crossTopCenterView = crossTopCenterView;
    this.highLightView = highLightView;
    this.tvTotalCapitalFivedayValue = tvTotalCapitalFivedayValue;
    this.tvTotalCapitalTwentyValue = tvTotalCapitalTwentyValue;
    this.tvTotalCapitalSixtyValue = tvTotalCapitalSixtyValue;
  }

  @NonNull
  public static LayoutCnHkCapitalChartViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params to the item; with attachToRoot true, the item is also added to
    // root.
    return ViewDataBinding.<LayoutCnHkCapitalChartViewItemBinding>inflateInternal(inflater, R.layout.layout_cn_hk_capital_chart_view_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCnHkCapitalChartViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the item unattached.
    return ViewDataBinding.<LayoutCnHkCapitalChartViewItemBinding>inflateInternal(inflater, R.layout.layout_cn_hk_capital_chart_view_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCnHkCapitalChartViewItemBinding bind(@NonNull View view) {
    // Only a view inflated from layout_cn_hk_capital_chart_view_item gives a binding of this type.
    return (LayoutCnHkCapitalChartViewItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_cn_hk_capital_chart_view_item);
  }
}
