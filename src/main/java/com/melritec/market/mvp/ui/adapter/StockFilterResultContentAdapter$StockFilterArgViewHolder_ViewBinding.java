/*
 * Binds the content view holder's tvContent field to the tv_content view found in its row, and
 * clears it again on unbind. Unbind works only once, because it nulls its stored target and a
 * second call throws.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockFilterResultContentAdapter$StockFilterArgViewHolder_ViewBinding implements Unbinder {
  private StockFilterResultContentAdapter.StockFilterArgViewHolder target;

  @UiThread
  public StockFilterResultContentAdapter$StockFilterArgViewHolder_ViewBinding(
      StockFilterResultContentAdapter.StockFilterArgViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the row has no tv_content TextView, instead of leaving the field null.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFilterResultContentAdapter.StockFilterArgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the already-cleared check above.
    this.target = null;

    target.tvContent = null;
  }
}
