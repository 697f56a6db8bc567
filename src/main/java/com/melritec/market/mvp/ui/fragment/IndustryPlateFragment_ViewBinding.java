/*
 * Binds IndustryPlateFragment's list, refresh layout and revenue label from a root view by id, and
 * nulls them again on unbind.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IndustryPlateFragment_ViewBinding implements Unbinder {
  private IndustryPlateFragment target;

  @UiThread
  public IndustryPlateFragment_ViewBinding(IndustryPlateFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so a layout mismatch
    // fails at bind time rather than later.
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvRevenue = Utils.findRequiredViewAsType(source, R.id.tv_revenue, "field 'tvRevenue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryPlateFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlData = null;
    target.smartRefreshLayout = null;
    target.tvRevenue = null;
  }
}
