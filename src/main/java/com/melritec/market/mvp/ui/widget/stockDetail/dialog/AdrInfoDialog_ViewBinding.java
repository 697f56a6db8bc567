/*
 * Fills the TextView fields of AdrInfoDialog from an inflated view and later clears them; this is
 * the binding object that ButterKnife.bind returns for the dialog. The constructor looks up each
 * id in the source view and casts it, and unbind sets the same fields back to null so the dialog
 * no longer refers to those views.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class AdrInfoDialog_ViewBinding implements Unbinder {
  private AdrInfoDialog target;

  @UiThread
  public AdrInfoDialog_ViewBinding(AdrInfoDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view found is not a
    // TextView, and the quoted field name goes into that error message.
    target.tvStockAdrChangeRate = Utils.findRequiredViewAsType(source, R.id.tv_stock_adr_change_rate, "field 'tvStockAdrChangeRate'", TextView.class);
    target.tvStockAdrChangeRateDesc = Utils.findRequiredViewAsType(source, R.id.tv_stock_adr_change_rate_desc, "field 'tvStockAdrChangeRateDesc'", TextView.class);
    target.tvHKStockHKDPrice = Utils.findRequiredViewAsType(source, R.id.tv_hk_stock_hkd_price, "field 'tvHKStockHKDPrice'", TextView.class);
    target.tvUsaStockHKDPrice = Utils.findRequiredViewAsType(source, R.id.tv_usa_stock_hkd_price, "field 'tvUsaStockHKDPrice'", TextView.class);
    target.tvHKStockUSDPrice = Utils.findRequiredViewAsType(source, R.id.tv_hk_stock_usd_price, "field 'tvHKStockUSDPrice'", TextView.class);
    target.tvUSAStockUSDPrice = Utils.findRequiredViewAsType(source, R.id.tv_usa_stock_usd_price, "field 'tvUSAStockUSDPrice'", TextView.class);
    target.tvHKDPrice = Utils.findRequiredViewAsType(source, R.id.tv_hkd_price, "field 'tvHKDPrice'", TextView.class);
    target.tvUSDPrice = Utils.findRequiredViewAsType(source, R.id.tv_usd_price, "field 'tvUSDPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdrInfoDialog target = this.target;
    // A second call to unbind fails immediately, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStockAdrChangeRate = null;
    target.tvStockAdrChangeRateDesc = null;
    target.tvHKStockHKDPrice = null;
    target.tvUsaStockHKDPrice = null;
    target.tvHKStockUSDPrice = null;
    target.tvUSAStockUSDPrice = null;
    target.tvHKDPrice = null;
    target.tvUSDPrice = null;
  }
}
