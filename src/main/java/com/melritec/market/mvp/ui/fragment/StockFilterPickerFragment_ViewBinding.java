/*
 * Binds the fragment's recyclerView field to the view with id recycler_view inside the given root,
 * and unbind clears it again.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockFilterPickerFragment_ViewBinding implements Unbinder {
  private StockFilterPickerFragment target;

  @UiThread
  public StockFilterPickerFragment_ViewBinding(StockFilterPickerFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFilterPickerFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
