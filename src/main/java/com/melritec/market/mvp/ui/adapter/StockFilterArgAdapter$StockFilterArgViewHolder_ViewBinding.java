/*
 * Binds the filter-argument holder's single text view to tv_arg under the source view, failing
 * when the holder is built if it is missing or not a TextView. unbind clears it, and a second call
 * throws because the holder reference is already null.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockFilterArgAdapter$StockFilterArgViewHolder_ViewBinding implements Unbinder {
  private StockFilterArgAdapter.StockFilterArgViewHolder holder;

  @UiThread
  public StockFilterArgAdapter$StockFilterArgViewHolder_ViewBinding(StockFilterArgAdapter.StockFilterArgViewHolder holder,
      View source) {
    this.holder = holder;
    holder.tvArg = Utils.findRequiredViewAsType(source, R.id.tv_arg, "field 'tvArg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFilterArgAdapter.StockFilterArgViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.tvArg = null;
  }
}
