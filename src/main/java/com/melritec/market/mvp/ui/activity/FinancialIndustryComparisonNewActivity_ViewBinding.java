/*
 * Looks up the three annotated views of the comparison activity in a root view by their resource
 * ids and assigns them to its fields. unbind then nulls those fields and can be called only once.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.ComparisonIndustryChartShareView;
import com.melritec.market.mvp.ui.widget.ComparisonIndustryChartView;

public class FinancialIndustryComparisonNewActivity_ViewBinding implements Unbinder {
  private FinancialIndustryComparisonNewActivity target;

  @UiThread
  public FinancialIndustryComparisonNewActivity_ViewBinding(
      FinancialIndustryComparisonNewActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialIndustryComparisonNewActivity_ViewBinding(
      FinancialIndustryComparisonNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.combineChartShareView = Utils.findRequiredViewAsType(source, R.id.market_chart_view_share, "field 'combineChartShareView'", ComparisonIndustryChartShareView.class);
    target.combineChartView = Utils.findRequiredViewAsType(source, R.id.market_chart_view, "field 'combineChartView'", ComparisonIndustryChartView.class);
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialIndustryComparisonNewActivity target = this.target;
    // A second unbind finds target already null and throws, because the reference is cleared
    // before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.combineChartShareView = null;
    target.combineChartView = null;
    target.customTitleBar = null;
  }
}
