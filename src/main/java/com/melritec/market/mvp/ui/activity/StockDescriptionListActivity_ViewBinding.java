/*
 * Binds the activity's title bar, recycler view and refresh layout by resource id, and clears them
 * on unbind. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches a supplied root. A required lookup throws if its view is missing or has another
 * type. Nulling target first makes a repeated unbind throw.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StockDescriptionListActivity_ViewBinding implements Unbinder {
  private StockDescriptionListActivity target;

  @UiThread
  public StockDescriptionListActivity_ViewBinding(StockDescriptionListActivity target) {
    // The content view must already be set, because the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockDescriptionListActivity_ViewBinding(StockDescriptionListActivity target,
      View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDescriptionListActivity target = this.target;
    // Catches a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each bound view reference from the activity.
    target.customTitleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
