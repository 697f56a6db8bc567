/*
 * Connects a MarketAllChannelCardViewHolder's name, price and rate text views and its root view to
 * the card layout by id. Butter Knife's Utils throws if any required view is missing, or if a text
 * view has another type. unbind clears the fields and may run only once; a second call throws
 * because target is already null.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MarketAllChannelCardAdapter$MarketAllChannelCardViewHolder_ViewBinding implements Unbinder {
  private MarketAllChannelCardAdapter.MarketAllChannelCardViewHolder target;

  @UiThread
  public MarketAllChannelCardAdapter$MarketAllChannelCardViewHolder_ViewBinding(
      MarketAllChannelCardAdapter.MarketAllChannelCardViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    // root is fetched as a plain View, so no type check is made.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketAllChannelCardAdapter.MarketAllChannelCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is nulled before the fields so that a repeated unbind fails at the check above.
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvRate = null;
    target.root = null;
  }
}
