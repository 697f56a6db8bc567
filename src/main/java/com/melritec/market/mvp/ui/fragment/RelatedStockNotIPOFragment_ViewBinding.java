/*
 * Connects the fragment's view fields to views in its inflated layout, then disconnects them
 * again. The constructor looks up each id in source and assigns the view, checking its type where
 * a class is given. unbind clears the same four fields and may run only once.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RelatedStockNotIPOFragment_ViewBinding implements Unbinder {
  private RelatedStockNotIPOFragment target;

  @UiThread
  public RelatedStockNotIPOFragment_ViewBinding(RelatedStockNotIPOFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here at bind time, so the fields are set once
    // construction completes.
    target.rlLibs = Utils.findRequiredViewAsType(source, R.id.rl_lbs, "field 'rlLibs'", RecyclerView.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RecyclerView.class);
    target.inView = Utils.findRequiredView(source, R.id.in_view, "field 'inView'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedStockNotIPOFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLibs = null;
    target.rlData = null;
    target.inView = null;
    target.smartRefreshLayout = null;
  }
}
