/*
 * Connects the target activity's five views (title bar, ranking RecyclerView, two sort TextViews,
 * refresh layout) to its fields, and detaches them later. The constructor finds each view by id
 * under one root view and writes it into the activity. unbind nulls the same five fields and can
 * run only once per binding.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class USEtfStockListActivity_ViewBinding implements Unbinder {
  private USEtfStockListActivity target;

  @UiThread
  public USEtfStockListActivity_ViewBinding(USEtfStockListActivity target) {
    // With no explicit root, the lookup starts at the window's decor view, so the activity's
    // layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public USEtfStockListActivity_ViewBinding(USEtfStockListActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is absent or the view is not of
    // the requested class.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.rankRv = Utils.findRequiredViewAsType(source, R.id.market_rv_rank_list, "field 'rankRv'", RecyclerView.class);
    target.lastPriceSortTv = Utils.findRequiredViewAsType(source, R.id.market_follow_sort_last_price, "field 'lastPriceSortTv'", TextView.class);
    target.rateSortTv = Utils.findRequiredViewAsType(source, R.id.market_follow_sort_rate, "field 'rateSortTv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    USEtfStockListActivity target = this.target;
    // Because target is cleared on the first call, a second unbind fails here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.rankRv = null;
    target.lastPriceSortTv = null;
    target.rateSortTv = null;
    target.smartRefreshLayout = null;
  }
}
