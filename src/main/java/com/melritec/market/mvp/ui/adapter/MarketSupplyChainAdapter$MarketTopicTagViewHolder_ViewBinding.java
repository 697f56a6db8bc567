/*
 * Connects the four views of the supply-chain row holder to their layout ids and clears them on
 * unbind. Three are text views, one of them typed as AppCompatTextView, and the fourth is the
 * progress bar used in share mode.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MarketSupplyChainAdapter$MarketTopicTagViewHolder_ViewBinding implements Unbinder {
  private MarketSupplyChainAdapter.MarketTopicTagViewHolder target;

  @UiThread
  public MarketSupplyChainAdapter$MarketTopicTagViewHolder_ViewBinding(
      MarketSupplyChainAdapter.MarketTopicTagViewHolder target, View source) {
    this.target = target;

    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_nmae, "field 'tvStockName'", AppCompatTextView.class);
    // Found as a ProgressBar; any other view type under this id makes the lookup throw.
    target.bar = Utils.findRequiredViewAsType(source, R.id.percent_buy, "field 'bar'", ProgressBar.class);
    target.tvStockRate = Utils.findRequiredViewAsType(source, R.id.tv_stock_rate, "field 'tvStockRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketSupplyChainAdapter.MarketTopicTagViewHolder target = this.target;
    // Unbinding twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMarket = null;
    target.tvStockName = null;
    target.bar = null;
    target.tvStockRate = null;
  }
}
