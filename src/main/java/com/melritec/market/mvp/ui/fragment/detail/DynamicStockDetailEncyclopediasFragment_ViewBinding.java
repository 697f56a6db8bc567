/*
 * Assigns the wiki fragment's root container, web view, spacer and scroll view from the views with
 * matching ids in source, and nulls them again on unbind. Each lookup is required, so a missing
 * view or one of the wrong type fails the constructor. unbind may run only once.
 */
package com.melritec.market.mvp.ui.fragment.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.drawer.DrawerLayoutScrollView;
import com.melritec.common.uiLib.StockDetailWebView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailModuleContainerNew;

public class DynamicStockDetailEncyclopediasFragment_ViewBinding implements Unbinder {
  private DynamicStockDetailEncyclopediasFragment target;

  @UiThread
  public DynamicStockDetailEncyclopediasFragment_ViewBinding(
      DynamicStockDetailEncyclopediasFragment target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", StockDetailModuleContainerNew.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.sdw_view, "field 'webView'", StockDetailWebView.class);
    target.spaceView = Utils.findRequiredView(source, R.id.space_view, "field 'spaceView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", DrawerLayoutScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicStockDetailEncyclopediasFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.llRoot = null;
    target.webView = null;
    target.spaceView = null;
    target.scrollView = null;
  }
}
