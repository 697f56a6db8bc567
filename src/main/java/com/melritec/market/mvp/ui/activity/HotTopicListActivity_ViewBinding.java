/*
 * Binds the five views used by HotTopicListActivity to its fields by resource id, searching the
 * window's decor view unless another root view is given. unbind() clears those fields and the
 * stored target, so each binding can be released once only.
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

public class HotTopicListActivity_ViewBinding implements Unbinder {
  private HotTopicListActivity target;

  @UiThread
  public HotTopicListActivity_ViewBinding(HotTopicListActivity target) {
    // The activity's whole window content is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotTopicListActivity_ViewBinding(HotTopicListActivity target, View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.rankRv = Utils.findRequiredViewAsType(source, R.id.market_rv_rank_list, "field 'rankRv'", RecyclerView.class);
    target.lastPriceSortTv = Utils.findRequiredViewAsType(source, R.id.market_follow_sort_last_price, "field 'lastPriceSortTv'", TextView.class);
    target.rateSortTv = Utils.findRequiredViewAsType(source, R.id.market_follow_sort_rate, "field 'rateSortTv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotTopicListActivity target = this.target;
    // A second unbind() throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.rankRv = null;
    target.lastPriceSortTv = null;
    target.rateSortTv = null;
    target.smartRefreshLayout = null;
  }
}
