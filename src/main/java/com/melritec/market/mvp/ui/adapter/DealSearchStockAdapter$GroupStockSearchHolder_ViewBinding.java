/*
 * Binds the four views of a GroupStockSearchHolder row by resource ID and releases them again. The
 * constructor finds each view in the source view, checks its class and stores it on the holder.
 * unbind clears those fields and the stored holder, and can succeed only once per binding.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class DealSearchStockAdapter$GroupStockSearchHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private DealSearchStockAdapter.GroupStockSearchHolder target;

  @UiThread
  public DealSearchStockAdapter$GroupStockSearchHolder_ViewBinding(
      DealSearchStockAdapter.GroupStockSearchHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the source view or the view has another class;
    // the quoted field name goes into that error.
    target.marketTvStockItemName = Utils.findRequiredViewAsType(source, R.id.market_tv_stock_item_name, "field 'marketTvStockItemName'", AppCompatTextView.class);
    target.marketIvMarketItemType = Utils.findRequiredViewAsType(source, R.id.market_iv_market_item_type, "field 'marketIvMarketItemType'", TextView.class);
    target.marketTvStockItemCounterId = Utils.findRequiredViewAsType(source, R.id.market_tv_stock_item_counter_id, "field 'marketTvStockItemCounterId'", TextView.class);
    target.tvMarketTip = Utils.findRequiredViewAsType(source, R.id.tv_market_tip, "field 'tvMarketTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealSearchStockAdapter.GroupStockSearchHolder target = this.target;
    // A second unbind call throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketTvStockItemName = null;
    target.marketIvMarketItemType = null;
    target.marketTvStockItemCounterId = null;
    target.tvMarketTip = null;
  }
}
