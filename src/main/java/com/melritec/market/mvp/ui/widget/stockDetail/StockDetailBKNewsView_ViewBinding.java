/*
 * Binds StockDetailBKNewsView's single RecyclerView field from source, which defaults to the
 * target itself, and clears it in unbind. The lookup fails naming the field when the id is missing
 * or is not a RecyclerView. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockDetailBKNewsView_ViewBinding implements Unbinder {
  private StockDetailBKNewsView target;

  @UiThread
  public StockDetailBKNewsView_ViewBinding(StockDetailBKNewsView target) {
    this(target, target);
  }

  @UiThread
  public StockDetailBKNewsView_ViewBinding(StockDetailBKNewsView target, View source) {
    this.target = target;

    target.stocksRv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'stocksRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailBKNewsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stocksRv = null;
  }
}
