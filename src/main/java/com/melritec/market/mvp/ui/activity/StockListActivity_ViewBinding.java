/*
 * Finds the five views that StockListActivity uses by their ids, stores them in its fields, and
 * sets those fields back to null on unbind.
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

public class StockListActivity_ViewBinding implements Unbinder {
  private StockListActivity target;

  /**
   * Searches from the window's decor view, so it needs the content view to be set first.
   */
  @UiThread
  public StockListActivity_ViewBinding(StockListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockListActivity_ViewBinding(StockListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.rankRv = Utils.findRequiredViewAsType(source, R.id.market_rv_rank_list, "field 'rankRv'", RecyclerView.class);
    target.lastPriceSortTv = Utils.findRequiredViewAsType(source, R.id.market_follow_sort_last_price, "field 'lastPriceSortTv'", TextView.class);
    target.rateSortTv = Utils.findRequiredViewAsType(source, R.id.market_follow_sort_rate, "field 'rateSortTv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockListActivity target = this.target;
    // A second call throws because the first one cleared target. After unbind, the activity's view
    // fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.rankRv = null;
    target.lastPriceSortTv = null;
    target.rateSortTv = null;
    target.smartRefreshLayout = null;
  }
}
