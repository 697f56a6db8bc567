/*
 * Binds the six views of DynamicStockDetailActivity to their layout views by id: the top container
 * and top view, the notice tip, the tab strip, the page pager and the drawer layout. unbind nulls
 * them again.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.drawer.DrawerScrollLayout;
import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailTopView;
import com.melritec.market.mvp.ui.widget.tab.StockDetailTabLayout;

public class DynamicStockDetailActivity_ViewBinding implements Unbinder {
  private DynamicStockDetailActivity target;

  @UiThread
  public DynamicStockDetailActivity_ViewBinding(DynamicStockDetailActivity target) {
    // The single-argument form searches the activity window's decor view, so the content view must
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicStockDetailActivity_ViewBinding(DynamicStockDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the stated class; the quoted
    // field name labels that failure.
    target.flTopView = Utils.findRequiredViewAsType(source, R.id.fl_top_view, "field 'flTopView'", FrameLayout.class);
    target.stockDetailTopView = Utils.findRequiredViewAsType(source, R.id.stock_detail_top_view, "field 'stockDetailTopView'", StockDetailTopView.class);
    target.topTipView = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'topTipView'", NoticeFrameView.class);
    target.stockDetailTab = Utils.findRequiredViewAsType(source, R.id.tl_stock_market, "field 'stockDetailTab'", StockDetailTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_fragments, "field 'viewPager'", ViewPager.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.drawer_root_layout, "field 'scrollLayout'", DrawerScrollLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DynamicStockDetailActivity target = this.target;
    // Guards against a second unbind: target is cleared before the fields, so any repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.flTopView = null;
    target.stockDetailTopView = null;
    target.topTipView = null;
    target.stockDetailTab = null;
    target.viewPager = null;
    target.scrollLayout = null;
  }
}
