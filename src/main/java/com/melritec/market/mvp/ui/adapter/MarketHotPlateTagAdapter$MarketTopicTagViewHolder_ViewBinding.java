/*
 * Connects the two TextViews of the hot-plate tag row holder to their layout ids and releases them
 * again; the constructor fills the holder's fields, and unbind clears those fields and the stored
 * target.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MarketHotPlateTagAdapter$MarketTopicTagViewHolder_ViewBinding implements Unbinder {
  private MarketHotPlateTagAdapter.MarketTopicTagViewHolder target;

  @UiThread
  public MarketHotPlateTagAdapter$MarketTopicTagViewHolder_ViewBinding(
      MarketHotPlateTagAdapter.MarketTopicTagViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so the row layout
    // must contain both ids.
    target.tvStockRate = Utils.findRequiredViewAsType(source, R.id.tv_stock_rate, "field 'tvStockRate'", TextView.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketHotPlateTagAdapter.MarketTopicTagViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStockRate = null;
    target.tvStockName = null;
  }
}
