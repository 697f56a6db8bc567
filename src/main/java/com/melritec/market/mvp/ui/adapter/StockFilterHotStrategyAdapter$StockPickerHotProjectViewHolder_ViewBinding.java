/*
 * Connects the hot-strategy view holder to its layout. The constructor finds the strategy name
 * TextView in the item view and stores it on the holder, and unbind later drops both the holder
 * reference and that field.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockFilterHotStrategyAdapter$StockPickerHotProjectViewHolder_ViewBinding implements Unbinder {
  private StockFilterHotStrategyAdapter.StockPickerHotProjectViewHolder target;

  @UiThread
  public StockFilterHotStrategyAdapter$StockPickerHotProjectViewHolder_ViewBinding(StockFilterHotStrategyAdapter.StockPickerHotProjectViewHolder target,
      View source) {
    this.target = target;

    target.tvHotName = Utils.findRequiredViewAsType(source, R.id.tv_hot_strategy_name, "field 'tvHotName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFilterHotStrategyAdapter.StockPickerHotProjectViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHotName = null;
  }
}
