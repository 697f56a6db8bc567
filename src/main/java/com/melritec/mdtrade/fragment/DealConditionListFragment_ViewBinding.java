/*
 * Binds the three views DealConditionListFragment uses from the inflated layout into its
 * package-visible fields, looking each one up by id and type. Each lookup is required, so a
 * missing id or a wrong type throws during binding. unbind sets the fields back to null, and
 * loadData checks this for the filter view before it sends a request.
 */
package com.melritec.mdtrade.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.mdtrade.widget.condition.ConditionListFilterView;
import com.melritec.trade.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DealConditionListFragment_ViewBinding implements Unbinder {
  private DealConditionListFragment target;

  @UiThread
  public DealConditionListFragment_ViewBinding(DealConditionListFragment target, View source) {
    this.target = target;

    target.conditionListRv = Utils.findRequiredViewAsType(source, R.id.market_rv_condition_list, "field 'conditionListRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.market_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.conditionListFilterView = Utils.findRequiredViewAsType(source, R.id.view_order_filter, "field 'conditionListFilterView'", ConditionListFilterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealConditionListFragment target = this.target;
    // The target is set to null below, so a second unbind call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conditionListRv = null;
    target.refreshLayout = null;
    target.conditionListFilterView = null;
  }
}
