/*
 * Looks up each view that a ConstituentStockViewHolder uses inside its row view and stores it in
 * the holder's fields, then clears those fields in unbind. Each required lookup throws if the id
 * is missing or the view has another type, so a layout that drops one of these ids fails when the
 * row is bound rather than later when the field is read. unbind may run only once: a second call
 * finds the target already cleared and throws.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class IndustryStockAdapter$ConstituentStockViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null in unbind so that a repeated unbind call can be
   * detected.
   */
  private IndustryStockAdapter.ConstituentStockViewHolder target;

  @UiThread
  public IndustryStockAdapter$ConstituentStockViewHolder_ViewBinding(
      IndustryStockAdapter.ConstituentStockViewHolder target, View source) {
    this.target = target;

    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.market_tv_stock_item_name, "field 'tvStockName'", AppCompatTextView.class);
    target.tvStockType = Utils.findRequiredViewAsType(source, R.id.market_iv_market_item_type, "field 'tvStockType'", TextView.class);
    target.tvStockId = Utils.findRequiredViewAsType(source, R.id.market_tv_stock_item_counter_id, "field 'tvStockId'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUpDown = Utils.findRequiredViewAsType(source, R.id.tv_updown, "field 'tvUpDown'", TextView.class);
    target.tvMoneyFlow = Utils.findRequiredViewAsType(source, R.id.tv_revenue, "field 'tvMoneyFlow'", TextView.class);
    // The divider is bound as a plain View with no type check, because the adapter only changes
    // its visibility.
    target.vLine = Utils.findRequiredView(source, R.id.line_index_1, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so its view fields can still be
    // reset afterwards.
    IndustryStockAdapter.ConstituentStockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStockName = null;
    target.tvStockType = null;
    target.tvStockId = null;
    target.tvPrice = null;
    target.tvUpDown = null;
    target.tvMoneyFlow = null;
    target.vLine = null;
  }
}
