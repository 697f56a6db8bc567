/*
 * Wires each view field of the stock-choice compare row holder to its view in the inflated row,
 * and clears them again on unbind. The constructor looks up every id under the given source view
 * and checks it against the field's type. A row layout that lacks one of these ids, or holds a
 * view of another type, therefore fails when the holder is bound rather than later. unbind drops
 * the holder reference first and then nulls each field, so the row's views are no longer held
 * through the holder.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.market.R;

public class StockChoiceCompareAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here marks the bindings as already
   * cleared.
   */
  private StockChoiceCompareAdapter.MyViewHolder holder;
  @UiThread
  public StockChoiceCompareAdapter$MyViewHolder_ViewBinding(StockChoiceCompareAdapter.MyViewHolder holder,
      View source) {
    this.holder = holder;
    holder.swipeLayout=Utils.findRequiredViewAsType(source, R.id.market_swipe_layout, "field 'swipeLayout'", FrameLayout.class);
    holder.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    holder.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", SilentCheckBox.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    // The view under iv_stock_type must be a TextView, or the type check in this lookup fails.
    holder.ivStockType = Utils.findRequiredViewAsType(source, R.id.iv_stock_type, "field 'ivStockType'", TextView
        .class);
    holder.tvStockCounterId = Utils.findRequiredViewAsType(source, R.id.tv_stock_counter_id, "field 'tvStockCounterId'", TextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    holder.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockChoiceCompareAdapter.MyViewHolder holder = this.holder;
    // A second unbind call finds null here and throws, so each binding can be cleared only once.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.swipeLayout = null;
    holder.root = null;
    holder.checkbox = null;
    holder.tvName = null;
    holder.ivStockType = null;
    holder.tvStockCounterId = null;
    holder.tvPrice = null;
    holder.tvExchange = null;
  }
}
