/*
 * Assigns the finance fragment's scroll view, module container and refresh layout from the views
 * with matching ids in source, and nulls them on unbind. Lookups are required, so a missing view
 * or a wrong type fails construction.
 */
package com.melritec.market.mvp.ui.fragment.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.drawer.DrawerLayoutScrollView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailModuleContainerNew;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DynamicStockDetailFinanceFragment_ViewBinding implements Unbinder {
  private DynamicStockDetailFinanceFragment target;

  @UiThread
  public DynamicStockDetailFinanceFragment_ViewBinding(
      DynamicStockDetailFinanceFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", DrawerLayoutScrollView.class);
    target.dynamicContainer = Utils.findRequiredViewAsType(source, R.id.view_dynamic_container, "field 'dynamicContainer'", StockDetailModuleContainerNew.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.switch_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicStockDetailFinanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind finds no target and throws IllegalStateException instead of
    // clearing the fields twice.
    this.target = null;

    target.scrollView = null;
    target.dynamicContainer = null;
    target.refreshLayout = null;
  }
}
