/*
 * Connects the five views of the recommended-stock card holder to their layout ids and detaches
 * them again. The constructor writes each found view into the holder's fields. unbind nulls those
 * fields and drops the target, so the binding no longer holds the card's views.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.mdmarket.export.view.CommonStockNameCodeView;
import com.melritec.common.uiLib.CommonChgTextView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockFollowView;

public class MarketRecommendStockAdapter$MarketAllChannelCardViewHolder_ViewBinding implements Unbinder {
  private MarketRecommendStockAdapter.MarketAllChannelCardViewHolder target;

  @UiThread
  public MarketRecommendStockAdapter$MarketAllChannelCardViewHolder_ViewBinding(
      MarketRecommendStockAdapter.MarketAllChannelCardViewHolder target, View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", CommonChgTextView.class);
    // root is looked up as a plain View with no type check, since the holder only sets its
    // background.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.nameCodeView = Utils.findRequiredViewAsType(source, R.id.name_code_view, "field 'nameCodeView'", CommonStockNameCodeView.class);
    // Typed lookups throw if the view under an id has a different class than the field expects.
    target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'btnFollow'", StockFollowView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketRecommendStockAdapter.MarketAllChannelCardViewHolder target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvRate = null;
    target.root = null;
    target.nameCodeView = null;
    target.btnFollow = null;
  }
}
