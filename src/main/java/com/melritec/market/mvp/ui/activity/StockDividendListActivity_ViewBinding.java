/*
 * Binds the activity's title bar, list, refresh layout and root container to their layout views,
 * and clears those fields again on unbind.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StockDividendListActivity_ViewBinding implements Unbinder {
  private StockDividendListActivity target;

  @UiThread
  public StockDividendListActivity_ViewBinding(StockDividendListActivity target) {
    // Without an explicit source, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockDividendListActivity_ViewBinding(StockDividendListActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name is used to
    // describe a failed lookup.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'rootContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDividendListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rootContainer = null;
  }
}
