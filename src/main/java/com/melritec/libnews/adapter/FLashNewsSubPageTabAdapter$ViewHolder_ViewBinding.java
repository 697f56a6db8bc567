/*
 * Connects the sub-tab ViewHolder's ctvSubTab field to the ctv_sub_tab view found in the row, and
 * clears that field again on unbind. unbind may run only once; a second call throws because the
 * target has already been cleared.
 */
package com.melritec.libnews.adapter;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libnews.R;

public class FLashNewsSubPageTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FLashNewsSubPageTabAdapter.ViewHolder target;

  @UiThread
  public FLashNewsSubPageTabAdapter$ViewHolder_ViewBinding(FLashNewsSubPageTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout has no ctv_sub_tab view or that view is not
    // a CheckedTextView, so a layout change shows up at bind time.
    target.ctvSubTab = Utils.findRequiredViewAsType(source, R.id.ctv_sub_tab, "field 'ctvSubTab'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FLashNewsSubPageTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctvSubTab = null;
  }
}
