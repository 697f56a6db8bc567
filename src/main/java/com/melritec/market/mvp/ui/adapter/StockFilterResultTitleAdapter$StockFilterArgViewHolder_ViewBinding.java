/*
 * Attaches the title holder's title field to its row's tv_title view and releases it on unbind.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockFilterResultTitleAdapter$StockFilterArgViewHolder_ViewBinding implements Unbinder {
  private StockFilterResultTitleAdapter.StockFilterArgViewHolder target;

  @UiThread
  public StockFilterResultTitleAdapter$StockFilterArgViewHolder_ViewBinding(
      StockFilterResultTitleAdapter.StockFilterArgViewHolder target, View source) {
    this.target = target;

    // Binding fails at once when the row layout lacks a tv_title TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFilterResultTitleAdapter.StockFilterArgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before the field means a repeated unbind throws instead of
    // silently doing nothing.
    this.target = null;

    target.title = null;
  }
}
