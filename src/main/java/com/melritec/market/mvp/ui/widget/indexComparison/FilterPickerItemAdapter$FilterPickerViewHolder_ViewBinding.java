/*
 * Binds the check text view of a filter picker row, found by the ctv_sub_tab id in the row's view,
 * into the holder's textView field, and clears that field on unbind. Construct it once per holder.
 * Unbind runs only once, because the target is dropped before the field is cleared.
 */
package com.melritec.market.mvp.ui.widget.indexComparison;

import android.view.View;
import android.widget.CheckedTextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melritec.common.R;

/**
 * ButterKnife's binding of FilterPickerItemAdapter.FilterPickerViewHolder: its views.
 */
public class FilterPickerItemAdapter$FilterPickerViewHolder_ViewBinding implements Unbinder {
  private FilterPickerItemAdapter.FilterPickerViewHolder target;

  @UiThread
  public FilterPickerItemAdapter$FilterPickerViewHolder_ViewBinding(FilterPickerItemAdapter.FilterPickerViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no ctv_sub_tab view or that view is not a CheckedTextView, and the
    // message names the field.
    target.textView = Utils.findRequiredViewAsType(source, R.id.ctv_sub_tab, "field 'textView'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterPickerItemAdapter.FilterPickerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
