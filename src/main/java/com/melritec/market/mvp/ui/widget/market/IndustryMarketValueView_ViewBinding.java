/*
 * Binds IndustryMarketValueView's four annotated fields to their child views by id, and clears
 * those fields again on unbind.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.chart.circle.CircleChart;
import com.melritec.market.R;

public class IndustryMarketValueView_ViewBinding implements Unbinder {
  private IndustryMarketValueView target;

  @UiThread
  public IndustryMarketValueView_ViewBinding(IndustryMarketValueView target) {
    // With one argument the target view itself is the root in which the children are looked up.
    this(target, target);
  }

  @UiThread
  public IndustryMarketValueView_ViewBinding(IndustryMarketValueView target, View source) {
    this.target = target;

    // Lookup fails with an exception if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.groupCircleChart = Utils.findRequiredViewAsType(source, R.id.group_circle_charts, "field 'groupCircleChart'", CircleChart.class);
    target.rvComNames = Utils.findRequiredViewAsType(source, R.id.rv_market_com_name, "field 'rvComNames'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryMarketValueView target = this.target;
    // Unbinding may happen only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so the binding no longer holds the view.
    this.target = null;

    target.groupCircleChart = null;
    target.rvComNames = null;
    target.tvTitle = null;
    target.tvIncome = null;
  }
}
