/*
 * Binds StockRankActivity's title bar, tab strip and pager fields to the views with those ids
 * under a root view, and sets them back to null on unbind. The one-argument constructor uses the
 * window's decor view as that root.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public class StockRankActivity_ViewBinding implements Unbinder {
  private StockRankActivity target;

  @UiThread
  public StockRankActivity_ViewBinding(StockRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockRankActivity_ViewBinding(StockRankActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has a
    // different type.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.stockRankTb = Utils.findRequiredViewAsType(source, R.id.market_tl_stock_rank, "field 'stockRankTb'", TabPageIndicator.class);
    target.stockRankVp = Utils.findRequiredViewAsType(source, R.id.market_vp_stock_rank, "field 'stockRankVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockRankActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.stockRankTb = null;
    target.stockRankVp = null;
  }
}
