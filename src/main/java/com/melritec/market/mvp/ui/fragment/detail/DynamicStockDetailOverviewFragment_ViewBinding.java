/*
 * Binds the overview fragment's five view fields to views in its inflated layout by id, using
 * butterknife's findRequiredViewAsType. That call throws if a view is absent or of another type.
 * The binding keeps a reference to the fragment until unbind clears it along with every bound
 * field, after which fragment code reading these fields sees null. A second unbind throws
 * IllegalStateException.
 */
package com.melritec.market.mvp.ui.fragment.detail;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.drawer.DrawerLayoutScrollView;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailModuleContainerNew;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DynamicStockDetailOverviewFragment_ViewBinding implements Unbinder {
  private DynamicStockDetailOverviewFragment target;

  @UiThread
  public DynamicStockDetailOverviewFragment_ViewBinding(
      DynamicStockDetailOverviewFragment target, View source) {
    this.target = target;

    target.flSegmentTab = Utils.findRequiredViewAsType(source, R.id.fl_segment_tab, "field 'flSegmentTab'", FrameLayout.class);
    target.tabSegment = Utils.findRequiredViewAsType(source, R.id.cl_title_view, "field 'tabSegment'", CapsuleMenuView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", DrawerLayoutScrollView.class);
    target.dynamicContainer = Utils.findRequiredViewAsType(source, R.id.view_dynamic_container, "field 'dynamicContainer'", StockDetailModuleContainerNew.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.switch_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicStockDetailOverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later call fails at the check above.
    this.target = null;

    target.flSegmentTab = null;
    target.tabSegment = null;
    target.scrollView = null;
    target.dynamicContainer = null;
    target.refreshLayout = null;
  }
}
