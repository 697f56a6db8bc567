/*
 * Connects a screener result row holder to its single stock list item view. The constructor
 * assigns the required view from the row layout, and unbind clears it and this binder's target. A
 * second unbind throws because the target is already null.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.widget.StockListItemView;

public class StockFilterResultAdapter$StockFilterResultViewHolder_ViewBinding implements Unbinder {
  private StockFilterResultAdapter.StockFilterResultViewHolder target;

  @UiThread
  public StockFilterResultAdapter$StockFilterResultViewHolder_ViewBinding(
      StockFilterResultAdapter.StockFilterResultViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row layout lacks this id or holds a view of another type.
    target.stockListItemView = Utils.findRequiredViewAsType(source, R.id.filter_detail_list_item, "field 'stockListItemView'", StockListItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFilterResultAdapter.StockFilterResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockListItemView = null;
  }
}
