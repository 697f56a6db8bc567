/*
 * Connects the single name view of StockSupplyRecommendInnerAdapter.ViewHolder to tv_name when
 * constructed, failing if it is missing or not an AppCompatTextView, and nulls it in unbind, which
 * throws on a second call.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockSupplyRecommendInnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockSupplyRecommendInnerAdapter.ViewHolder target;

  @UiThread
  public StockSupplyRecommendInnerAdapter$ViewHolder_ViewBinding(
      StockSupplyRecommendInnerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockSupplyRecommendInnerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
