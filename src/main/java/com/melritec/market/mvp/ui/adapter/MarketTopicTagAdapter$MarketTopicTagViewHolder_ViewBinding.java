/*
 * Binds the three views of a concept-tag row holder and clears them again. The constructor looks
 * up each view by id in the inflated row and assigns it to the holder's field. unbind sets those
 * fields back to null and can succeed only once per binding.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MarketTopicTagAdapter$MarketTopicTagViewHolder_ViewBinding implements Unbinder {
  private MarketTopicTagAdapter.MarketTopicTagViewHolder target;

  @UiThread
  public MarketTopicTagAdapter$MarketTopicTagViewHolder_ViewBinding(
      MarketTopicTagAdapter.MarketTopicTagViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws at construction if the id is missing or has the wrong type, so
    // the holder never starts with a null field.
    target.tvStockRate = Utils.findRequiredViewAsType(source, R.id.tv_stock_rate, "field 'tvStockRate'", TextView.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketTopicTagAdapter.MarketTopicTagViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a second unbind fails the check above instead of
    // nulling the fields again.
    this.target = null;

    target.tvStockRate = null;
    target.tvStockName = null;
    target.root = null;
  }
}
