/*
 * Assigns the header view's fields to views of its inflated layout by id, and clears them again on
 * unbind.
 */
package com.melritec.market.mvp.ui.widget.horizontal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockDetailHorizontalParams_ViewBinding implements Unbinder {
  private StockDetailHorizontalParams target;

  @UiThread
  public StockDetailHorizontalParams_ViewBinding(StockDetailHorizontalParams target) {
    // Uses the target itself as the root to search, since its layout is inflated into the view.
    this(target, target);
  }

  @UiThread
  public StockDetailHorizontalParams_ViewBinding(StockDetailHorizontalParams target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field when the id is missing or the view has
    // another type, so the layout must keep all seven ids with these view types.
    target.ivSelectStock = Utils.findRequiredViewAsType(source, R.id.iv_select_stock, "field 'ivSelectStock'", ImageView.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvMarketStatus = Utils.findRequiredViewAsType(source, R.id.tv_market_status, "field 'tvMarketStatus'", TextView.class);
    target.tv_market_time = Utils.findRequiredViewAsType(source, R.id.tv_market_time, "field 'tv_market_time'", TextView.class);
    target.tvStockPrice = Utils.findRequiredViewAsType(source, R.id.tv_stock_price, "field 'tvStockPrice'", TextView.class);
    target.tvStockUpdate = Utils.findRequiredViewAsType(source, R.id.tv_stock_update, "field 'tvStockUpdate'", TextView.class);
    target.tv_market_delay_hor = Utils.findRequiredViewAsType(source, R.id.tv_market_delay_hor, "field 'tv_market_delay_hor'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StockDetailHorizontalParams target = this.target;
    // A second unbind throws. Dropping the target and nulling each field stops the binding from
    // holding on to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectStock = null;
    target.tvStockName = null;
    target.tvMarketStatus = null;
    target.tv_market_time = null;
    target.tvStockPrice = null;
    target.tvStockUpdate = null;
    target.tv_market_delay_hor = null;
  }
}
