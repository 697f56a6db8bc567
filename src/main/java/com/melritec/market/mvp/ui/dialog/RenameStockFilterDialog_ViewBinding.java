/*
 * Binds and releases the rename dialog's two views. The constructor assigns the name field and the
 * error tip from source and fails if either id is absent or has the wrong type. unbind nulls both
 * fields and may run only once; a second call throws IllegalStateException.
 */
package com.melritec.market.mvp.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class RenameStockFilterDialog_ViewBinding implements Unbinder {
  private RenameStockFilterDialog target;

  @UiThread
  public RenameStockFilterDialog_ViewBinding(RenameStockFilterDialog target, View source) {
    this.target = target;

    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'tvErrorTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenameStockFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.tvErrorTip = null;
  }
}
