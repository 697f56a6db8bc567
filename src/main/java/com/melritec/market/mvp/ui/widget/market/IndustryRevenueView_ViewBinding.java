/*
 * Binds IndustryRevenueView's list, pie chart and two labels to their child views by id, and nulls
 * those fields on unbind.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.pieview.PieView;
import com.melritec.market.R;

public class IndustryRevenueView_ViewBinding implements Unbinder {
  private IndustryRevenueView target;

  @UiThread
  public IndustryRevenueView_ViewBinding(IndustryRevenueView target) {
    // The target view serves as its own root for the lookups.
    this(target, target);
  }

  @UiThread
  public IndustryRevenueView_ViewBinding(IndustryRevenueView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.chartIncome = Utils.findRequiredViewAsType(source, R.id.chart_income, "field 'chartIncome'", PieView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_in_value, "field 'tvValue'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_in_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryRevenueView target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.chartIncome = null;
    target.tvValue = null;
    target.tvName = null;
  }
}
