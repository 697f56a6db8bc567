/*
 * Binds a premium holder's StockListItemView field to its view at construction, and clears the
 * field on unbind. The binding can be released only once.
 */
package com.melritec.market.mvvm.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.widget.StockListItemView;

public class PremiumGlobalAdapter$PremiumHolder_ViewBinding implements Unbinder {
  private PremiumGlobalAdapter.PremiumHolder target;

  @UiThread
  public PremiumGlobalAdapter$PremiumHolder_ViewBinding(PremiumGlobalAdapter.PremiumHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the layout has no view with this id or the view has another type.
    target.stockListItemView = Utils.findRequiredViewAsType(source, R.id.ah_stock_list_item_view, "field 'stockListItemView'", StockListItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumGlobalAdapter.PremiumHolder target = this.target;
    // Nulling the target first makes a second unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockListItemView = null;
  }
}
