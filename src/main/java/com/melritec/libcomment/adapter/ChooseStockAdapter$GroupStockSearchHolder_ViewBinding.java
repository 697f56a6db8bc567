/*
 * Connects a ChooseStockAdapter.GroupStockSearchHolder to its row layout. The constructor looks up
 * five child views by resource id and stores each one in the matching holder field, and unbind
 * sets those fields back to null. The constructor has to run before any holder field is read, and
 * unbind can succeed only once per binding.
 */
package com.melritec.libcomment.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libcomment.R;

public class ChooseStockAdapter$GroupStockSearchHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind is detected and
   * rejected.
   */
  private ChooseStockAdapter.GroupStockSearchHolder target;

  @UiThread
  public ChooseStockAdapter$GroupStockSearchHolder_ViewBinding(ChooseStockAdapter.GroupStockSearchHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here, and the quoted
    // field name appears in the error.
    target.marketTvStockItemName = Utils.findRequiredViewAsType(source, R.id.market_tv_stock_item_name, "field 'marketTvStockItemName'", AppCompatTextView.class);
    target.marketIvMarketItemType = Utils.findRequiredViewAsType(source, R.id.market_iv_market_item_type, "field 'marketIvMarketItemType'", TextView.class);
    target.marketTvStockItemCounterId = Utils.findRequiredViewAsType(source, R.id.market_tv_stock_item_counter_id, "field 'marketTvStockItemCounterId'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.progressFollow = Utils.findRequiredViewAsType(source, R.id.progress_follow, "field 'progressFollow'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseStockAdapter.GroupStockSearchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketTvStockItemName = null;
    target.marketIvMarketItemType = null;
    target.marketTvStockItemCounterId = null;
    target.tvFollow = null;
    target.progressFollow = null;
  }
}
