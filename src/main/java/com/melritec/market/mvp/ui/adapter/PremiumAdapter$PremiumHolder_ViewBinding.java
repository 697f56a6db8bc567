/*
 * Binds the single StockListItemView of a premium row holder by id and releases it on unbind. A
 * second unbind throws because the target is cleared on the first call.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.widget.StockListItemView;

public class PremiumAdapter$PremiumHolder_ViewBinding implements Unbinder {
  private PremiumAdapter.PremiumHolder target;

  @UiThread
  public PremiumAdapter$PremiumHolder_ViewBinding(PremiumAdapter.PremiumHolder target,
      View source) {
    this.target = target;

    // Throws at construction if ah_detail_stock_list_item is missing or of another type.
    target.stockListItemView = Utils.findRequiredViewAsType(source, R.id.ah_detail_stock_list_item, "field 'stockListItemView'", StockListItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumAdapter.PremiumHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes a repeated unbind fail the check.
    this.target = null;

    target.stockListItemView = null;
  }
}
