/*
 * Looks up four views in a given root by id and stores them in the fragment's fields, and unbind
 * later sets those fields back to null. Binding happens in the constructor. unbind can succeed
 * only once: it nulls the stored target, so a second call throws.
 */
package com.melritec.market.mvp.ui.fragment.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.drawer.DrawerLayoutScrollView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.quotelevel.QuoteLevelKickOffView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailModuleContainerNew;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DynamicStockDetailQuoteFragment_ViewBinding implements Unbinder {
  private DynamicStockDetailQuoteFragment target;

  @UiThread
  public DynamicStockDetailQuoteFragment_ViewBinding(
      DynamicStockDetailQuoteFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that includes the quoted field description if the id is
    // missing from source or the view found is of another type, so the layout must contain all
    // four ids.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", DrawerLayoutScrollView.class);
    target.dynamicContainer = Utils.findRequiredViewAsType(source, R.id.view_dynamic_container, "field 'dynamicContainer'", StockDetailModuleContainerNew.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.switch_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.quoteLevelKickOffView = Utils.findRequiredViewAsType(source, R.id.quoteLevelKickOffView, "field 'quoteLevelKickOffView'", QuoteLevelKickOffView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicStockDetailQuoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.dynamicContainer = null;
    target.refreshLayout = null;
    target.quoteLevelKickOffView = null;
  }
}
