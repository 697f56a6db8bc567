/*
 * Connects StockFlagView's grid field to the RecyclerView with id rv_stock_flag in the source,
 * throwing if it is missing or of another type. unbind clears the field and throws if called
 * again.
 */
package com.melritec.android.mdmarket.export.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.mdmarket.export.R;

public class StockFlagView_ViewBinding implements Unbinder {
  private StockFlagView target;

  @UiThread
  public StockFlagView_ViewBinding(StockFlagView target) {
    this(target, target);
  }

  @UiThread
  public StockFlagView_ViewBinding(StockFlagView target, View source) {
    this.target = target;

    target.rvStockFlag = Utils.findRequiredViewAsType(source, R.id.rv_stock_flag, "field 'rvStockFlag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFlagView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStockFlag = null;
  }
}
