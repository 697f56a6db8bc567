/*
 * Fills the six view fields of an OverlayStockAdapter.OverlayStockHolder from its row view and
 * clears them again. The constructor must run on the UI thread before the holder's fields are
 * read, and unbind may run only once.
 */
package com.melritec.market.mvp.ui.adapter.overlay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melritec.market.R;

/**
 * ButterKnife's binding of OverlayStockAdapter.OverlayStockHolder: its views.
 */
public class OverlayStockAdapter$OverlayStockHolder_ViewBinding implements Unbinder {
  private OverlayStockAdapter.OverlayStockHolder target;

  @UiThread
  public OverlayStockAdapter$OverlayStockHolder_ViewBinding(OverlayStockAdapter.OverlayStockHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. ButterKnife
    // throws IllegalStateException naming the quoted field when the id is missing or the view has
    // another type, so a layout without one of these ids fails here rather than at first use.
    target.marketTvStockItemName = Utils.findRequiredViewAsType(source, R.id.market_tv_stock_item_name, "field 'marketTvStockItemName'", AppCompatTextView.class);
    target.marketIvMarketItemType = Utils.findRequiredViewAsType(source, R.id.market_iv_market_item_type, "field 'marketIvMarketItemType'", TextView.class);
    target.marketTvStockItemCounterId = Utils.findRequiredViewAsType(source, R.id.market_tv_stock_item_counter_id, "field 'marketTvStockItemCounterId'", TextView.class);
    target.marketIvLiteType = Utils.findRequiredViewAsType(source, R.id.market_iv_lite_type, "field 'marketIvLiteType'", TextView.class);
    target.overlaySecondIv = Utils.findRequiredViewAsType(source, R.id.id_overlay_second_iv, "field 'overlaySecondIv'", ImageView.class);
    target.mItemVg = Utils.findRequiredViewAsType(source, R.id.id_overlay_item_total_vg, "field 'mItemVg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverlayStockAdapter.OverlayStockHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind call throws at the check above.
    this.target = null;

    target.marketTvStockItemName = null;
    target.marketIvMarketItemType = null;
    target.marketTvStockItemCounterId = null;
    target.marketIvLiteType = null;
    target.overlaySecondIv = null;
    target.mItemVg = null;
  }
}
