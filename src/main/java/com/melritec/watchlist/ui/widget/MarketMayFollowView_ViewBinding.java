/*
 * Wires the view fields of MarketMayFollowView to their views by id, and clears them again. The
 * constructor looks each one up in source and casts it, failing with the field name in the message
 * if a view is missing or of the wrong type. unbind nulls the same fields and may run only once.
 */
package com.melritec.watchlist.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.watchlist.R;

public class MarketMayFollowView_ViewBinding implements Unbinder {
  private MarketMayFollowView target;

  @UiThread
  public MarketMayFollowView_ViewBinding(MarketMayFollowView target) {
    // The view itself serves as the source, because it inflates its own layout into itself.
    this(target, target);
  }

  @UiThread
  public MarketMayFollowView_ViewBinding(MarketMayFollowView target, View source) {
    this.target = target;

    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.rvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rvStock'", RecyclerView.class);
    target.tvAddStockList = Utils.findRequiredViewAsType(source, R.id.tv_add_stock_list, "field 'tvAddStockList'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSlog = Utils.findRequiredViewAsType(source, R.id.tv_slog, "field 'tvSlog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketMayFollowView target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;
    target.rvStock = null;
    target.tvAddStockList = null;
    target.tvTitle = null;
    target.tvSlog = null;
  }
}
