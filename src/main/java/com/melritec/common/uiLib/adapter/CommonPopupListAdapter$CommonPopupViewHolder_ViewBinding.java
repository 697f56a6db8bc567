/*
 * Fills the line and tvName fields of a CommonPopupViewHolder from its row view and nulls them
 * again on unbind.
 */
package com.melritec.common.uiLib.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.R;

public class CommonPopupListAdapter$CommonPopupViewHolder_ViewBinding implements Unbinder {
  private CommonPopupListAdapter.CommonPopupViewHolder target;

  @UiThread
  public CommonPopupListAdapter$CommonPopupViewHolder_ViewBinding(
      CommonPopupListAdapter.CommonPopupViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException, naming the field, when the id is absent from
    // the source view.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPopupListAdapter.CommonPopupViewHolder target = this.target;
    // A second unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.tvName = null;
  }
}
