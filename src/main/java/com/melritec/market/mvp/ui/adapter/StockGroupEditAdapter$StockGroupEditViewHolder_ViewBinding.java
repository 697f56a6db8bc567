/*
 * Wires the edit-list row holder's eight view fields to the views found by id inside the row's
 * view, and clears them again on unbind. The constructor looks up each view and casts it to the
 * field's declared type, so a missing id or a mismatched view type fails while the holder is being
 * bound rather than later. unbind can run only once, because it empties the stored target before
 * clearing the fields.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.market.R;

public class StockGroupEditAdapter$StockGroupEditViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the holder; it becomes null after the first unbind.
   */
  private StockGroupEditAdapter.StockGroupEditViewHolder target;

  @UiThread
  public StockGroupEditAdapter$StockGroupEditViewHolder_ViewBinding(
      StockGroupEditAdapter.StockGroupEditViewHolder target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message raised when the view is
    // absent or has the wrong type.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", SilentCheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    // The class passed here must match the field's declared type in the holder, which for this
    // field is TextView.
    target.ivStockType = Utils.findRequiredViewAsType(source, R.id.iv_stock_type, "field 'ivStockType'", TextView.class);
    target.tvStockCounterId = Utils.findRequiredViewAsType(source, R.id.tv_stock_counter_id, "field 'tvStockCounterId'", TextView.class);
    target.ivEditDrag = Utils.findRequiredViewAsType(source, R.id.iv_edit_drag, "field 'ivEditDrag'", ImageView.class);
    target.ivEditTop = Utils.findRequiredViewAsType(source, R.id.iv_edit_top, "field 'ivEditTop'", ImageView.class);
    target.ivEditBottom = Utils.findRequiredViewAsType(source, R.id.iv_edit_bottom, "field 'ivEditBottom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockGroupEditAdapter.StockGroupEditViewHolder target = this.target;
    // Makes unbind single-use: target is nulled on the first call, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each field lets the holder stop referencing the row's views once the binding is
    // released.
    target.root = null;
    target.checkbox = null;
    target.tvName = null;
    target.ivStockType = null;
    target.tvStockCounterId = null;
    target.ivEditDrag = null;
    target.ivEditTop = null;
    target.ivEditBottom = null;
  }
}
