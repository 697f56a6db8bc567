/*
 * Binds the holder's StockListItemView field from the inflated row and clears it again on unbind.
 * unbind may run once: it nulls target, so a second call throws.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.widget.StockListItemView;

public class ConstituentStockAdapter$ConstituentStockViewHolder_ViewBinding implements Unbinder {
  private ConstituentStockAdapter.ConstituentStockViewHolder target;

  @UiThread
  public ConstituentStockAdapter$ConstituentStockViewHolder_ViewBinding(
      ConstituentStockAdapter.ConstituentStockViewHolder target, View source) {
    this.target = target;

    // Looks the view up by id and casts it; the quoted field name appears in the error raised when
    // the view is missing or of another type.
    target.stockListItemView = Utils.findRequiredViewAsType(source, R.id.constituent_stock_list_item, "field 'stockListItemView'", StockListItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstituentStockAdapter.ConstituentStockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockListItemView = null;
  }
}
