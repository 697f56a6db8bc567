/*
 * Wires the title tag view's four text fields to its children by id and clears them on unbind. A
 * missing or mistyped id throws during binding. Unbind may run only once; a second call throws.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MarketStockTitleTagView_ViewBinding implements Unbinder {
  private MarketStockTitleTagView target;

  /**
   * Used when the view is its own source, as when MarketStockTitleTagView binds against itself
   * after inflating its layout.
   */
  @UiThread
  public MarketStockTitleTagView_ViewBinding(MarketStockTitleTagView target) {
    this(target, target);
  }

  @UiThread
  public MarketStockTitleTagView_ViewBinding(MarketStockTitleTagView target, View source) {
    this.target = target;

    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvStockCode = Utils.findRequiredViewAsType(source, R.id.tv_stock_code, "field 'tvStockCode'", TextView.class);
    target.tvStockRate = Utils.findRequiredViewAsType(source, R.id.tv_stock_rate, "field 'tvStockRate'", TextView.class);
    target.tvStockPrice = Utils.findRequiredViewAsType(source, R.id.tv_stock_price, "field 'tvStockPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketStockTitleTagView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the exception above.
    this.target = null;

    target.tvStockName = null;
    target.tvStockCode = null;
    target.tvStockRate = null;
    target.tvStockPrice = null;
  }
}
