/*
 * Connects the three views of a StockSupplyRecommendAdapter.ViewHolder to their ids in the item
 * layout, and clears them again. The constructor looks up each view and casts it, failing when a
 * view is missing or has another type. unbind nulls the fields and works once; a second call
 * throws because target is already cleared.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockSupplyRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockSupplyRecommendAdapter.ViewHolder target;

  @UiThread
  public StockSupplyRecommendAdapter$ViewHolder_ViewBinding(
      StockSupplyRecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the view is missing or has the wrong
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'recyclerView'", RecyclerView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", AppCompatTextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockSupplyRecommendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTypeName = null;
    target.tvEmpty = null;
  }
}
