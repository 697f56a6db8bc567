/*
 * Binds the six view fields of a search-row holder to views in the row layout, looking each one up
 * by id and checking its type, and clears them again on unbind. The constructor needs the row's
 * inflated view, and unbind may be called only once per binding.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.adapter.GroupStockSearchAdapter.GroupStockSearchHolder;

public class GroupStockSearchAdapter$GroupStockSearchHolder_ViewBinding implements Unbinder {
  private GroupStockSearchHolder target;

  @UiThread
  public GroupStockSearchAdapter$GroupStockSearchHolder_ViewBinding(
      GroupStockSearchHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class; the field-name string is used in that error message.
    target.marketTvStockItemName = Utils.findRequiredViewAsType(source, R.id.market_tv_stock_item_name, "field 'marketTvStockItemName'", AppCompatTextView.class);
    target.marketIvMarketItemType = Utils.findRequiredViewAsType(source, R.id.market_iv_market_item_type, "field 'marketIvMarketItemType'", TextView.class);
    target.marketTvStockItemCounterId = Utils.findRequiredViewAsType(source, R.id.market_tv_stock_item_counter_id, "field 'marketTvStockItemCounterId'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.progressFollow = Utils.findRequiredViewAsType(source, R.id.progress_follow, "field 'progressFollow'", ProgressBar.class);
    target.rlFollow = Utils.findRequiredViewAsType(source, R.id.rl_follow, "field 'rlFollow'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupStockSearchHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.marketTvStockItemName = null;
    target.marketIvMarketItemType = null;
    target.marketTvStockItemCounterId = null;
    target.tvFollow = null;
    target.progressFollow = null;
    target.rlFollow = null;
  }
}
