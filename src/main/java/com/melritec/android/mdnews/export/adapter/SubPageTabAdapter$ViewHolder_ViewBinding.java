/*
 * Wires a SubPageTabAdapter row holder's ctvSubTab field to the ctv_sub_tab view when constructed,
 * and clears that reference in unbind. Construction fails if the view is missing or is not a
 * CheckedTextView.
 */
package com.melritec.android.mdnews.export.adapter;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.mdnews.export.R;

public class SubPageTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubPageTabAdapter.ViewHolder target;

  @UiThread
  public SubPageTabAdapter$ViewHolder_ViewBinding(SubPageTabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ctvSubTab = Utils.findRequiredViewAsType(source, R.id.ctv_sub_tab, "field 'ctvSubTab'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubPageTabAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctvSubTab = null;
  }
}
