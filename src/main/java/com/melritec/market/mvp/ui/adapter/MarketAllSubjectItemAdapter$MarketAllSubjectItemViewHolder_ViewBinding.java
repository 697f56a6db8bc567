/*
 * Binds the cover image, price text, rate text and root layout of one subject stock tile into the
 * holder's fields, and clears them on unbind. unbind throws if it is called again after the target
 * has been cleared.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.RoundImageView;

public class MarketAllSubjectItemAdapter$MarketAllSubjectItemViewHolder_ViewBinding implements Unbinder {
  private MarketAllSubjectItemAdapter.MarketAllSubjectItemViewHolder target;

  @UiThread
  public MarketAllSubjectItemAdapter$MarketAllSubjectItemViewHolder_ViewBinding(MarketAllSubjectItemAdapter.MarketAllSubjectItemViewHolder target,
      View source) {
    // Retained so that unbind can null this holder's fields later.
    this.target = target;

    // A missing id in the tile layout makes these lookups throw when the holder is created.
    target.marketIvCover = Utils.findRequiredViewAsType(source, R.id.market_iv_cover, "field 'marketIvCover'", RoundImageView.class);
    target.marketTvStockPrice = Utils.findRequiredViewAsType(source, R.id.market_tv_stock_price, "field 'marketTvStockPrice'", TextView.class);
    target.marketTvStockRate = Utils.findRequiredViewAsType(source, R.id.market_tv_stock_rate, "field 'marketTvStockRate'", TextView.class);
    // Looked up as a LinearLayout; MarketAllSubjectItemAdapter then reads its layout params as
    // RecyclerView params to set margins.
    target.marketRoot = Utils.findRequiredViewAsType(source, R.id.market_root, "field 'marketRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketAllSubjectItemAdapter.MarketAllSubjectItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketIvCover = null;
    target.marketTvStockPrice = null;
    target.marketTvStockRate = null;
    target.marketRoot = null;
  }
}
