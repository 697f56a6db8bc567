/*
 * Binds the group-selection row holder's checkbox, name, count and divider fields to views found
 * by id, and clears them on unbind. A missing view fails while binding, and unbind can run only
 * once.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.market.R;

public class StockGroupSelectionAdapter$StockGroupSelectionViewHolder_ViewBinding implements Unbinder {
  private StockGroupSelectionAdapter.StockGroupSelectionViewHolder target;

  @UiThread
  public StockGroupSelectionAdapter$StockGroupSelectionViewHolder_ViewBinding(
      StockGroupSelectionAdapter.StockGroupSelectionViewHolder target, View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", SilentCheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The divider is looked up as a plain View, so no type cast is checked for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StockGroupSelectionAdapter.StockGroupSelectionViewHolder target = this.target;
    // The target is nulled before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.tvName = null;
    target.tvCount = null;
    target.line = null;
  }
}
