/*
 * Connects the five view fields of StockDetailDeepDataView to its layout: tvComposition, treeView
 * and tvMore are checked for type, while clickTreeView and treeViewMask are taken as plain views.
 * The one-argument constructor uses the target as its own source. unbind nulls the fields once,
 * and a second call throws IllegalStateException because target is already null.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.treeview.widget.GysoTreeView;
import com.melritec.market.R;

public class StockDetailDeepDataView_ViewBinding implements Unbinder {
  private StockDetailDeepDataView target;

  @UiThread
  public StockDetailDeepDataView_ViewBinding(StockDetailDeepDataView target) {
    this(target, target);
  }

  @UiThread
  public StockDetailDeepDataView_ViewBinding(StockDetailDeepDataView target, View source) {
    this.target = target;

    // A missing id makes the lookup throw, so the layout must contain all five views.
    target.tvComposition = Utils.findRequiredViewAsType(source, R.id.tv_composition, "field 'tvComposition'", TextView.class);
    target.clickTreeView = Utils.findRequiredView(source, R.id.click_tree_view, "field 'clickTreeView'");
    target.treeView = Utils.findRequiredViewAsType(source, R.id.tree_view, "field 'treeView'", GysoTreeView.class);
    target.treeViewMask = Utils.findRequiredView(source, R.id.tree_view_mask, "field 'treeViewMask'");
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailDeepDataView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComposition = null;
    target.clickTreeView = null;
    target.treeView = null;
    target.treeViewMask = null;
    target.tvMore = null;
  }
}
