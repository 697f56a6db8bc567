/*
 * Connects the five view fields of StockDetailBaseInfo to the views in its layout and clears them
 * again. The two-argument constructor looks up each required view by id in source, checks its type
 * and assigns it, and it throws when a view is missing. The one-argument form uses the target
 * itself as the source, which matches ButterKnife.bind(this, this). unbind nulls the fields and
 * can run only once.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.mdmarket.export.view.StockFlagView;
import com.melritec.market.R;

public class StockDetailBaseInfo_ViewBinding implements Unbinder {
  private StockDetailBaseInfo target;

  @UiThread
  public StockDetailBaseInfo_ViewBinding(StockDetailBaseInfo target) {
    this(target, target);
  }

  @UiThread
  public StockDetailBaseInfo_ViewBinding(StockDetailBaseInfo target, View source) {
    this.target = target;

    target.stockFlagView = Utils.findRequiredViewAsType(source, R.id.stock_flag_view, "field 'stockFlagView'", StockFlagView.class);
    target.tvLastPrice = Utils.findRequiredViewAsType(source, R.id.tv_last_price, "field 'tvLastPrice'", AppCompatTextView.class);
    target.tvChangeAmount = Utils.findRequiredViewAsType(source, R.id.tv_change_amount, "field 'tvChangeAmount'", TextView.class);
    target.tvChangeRate = Utils.findRequiredViewAsType(source, R.id.tv_change_rate, "field 'tvChangeRate'", TextView.class);
    target.rvHotTag = Utils.findRequiredViewAsType(source, R.id.rv_hot_tag, "field 'rvHotTag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailBaseInfo target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockFlagView = null;
    target.tvLastPrice = null;
    target.tvChangeAmount = null;
    target.tvChangeRate = null;
    target.rvHotTag = null;
  }
}
