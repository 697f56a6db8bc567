/*
 * Binds the six views of a subject card (overlay, cover container, rounded cover image, title,
 * content and nested stock grid) into the holder's fields by resource id, and clears them on
 * unbind. The constructor must run before the holder's fields are used. unbind nulls every field
 * and throws on a second call, because the target is already null by then.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.RoundImageView;

public class MarketAllSubjectAdapter$MarketAllSubjectViewHolder_ViewBinding implements Unbinder {
  private MarketAllSubjectAdapter.MarketAllSubjectViewHolder target;

  @UiThread
  public MarketAllSubjectAdapter$MarketAllSubjectViewHolder_ViewBinding(MarketAllSubjectAdapter.MarketAllSubjectViewHolder target,
      View source) {
    // Holding the target lets unbind reach the same holder; setting it to null is what marks the
    // bindings as cleared.
    this.target = target;

    // Each lookup throws if its id is missing from the card layout, so a layout mismatch surfaces
    // when the holder is created.
    target.overlayView = Utils.findRequiredView(source, R.id.market_img_overlay, "field 'overlayView'");
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.marketIvCover = Utils.findRequiredViewAsType(source, R.id.market_iv_cover, "field 'marketIvCover'", RoundImageView.class);
    target.marketTvTilte = Utils.findRequiredViewAsType(source, R.id.market_tv_tilte, "field 'marketTvTilte'", TextView.class);
    target.marketTvContent = Utils.findRequiredViewAsType(source, R.id.market_tv_content, "field 'marketTvContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketAllSubjectAdapter.MarketAllSubjectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overlayView = null;
    target.rlCover = null;
    target.marketIvCover = null;
    target.marketTvTilte = null;
    target.marketTvContent = null;
    target.recyclerView = null;
  }
}
