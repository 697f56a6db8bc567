/*
 * Assigns the dialog's name field and error tip by id from its root view, and sets both back to
 * null on unbind.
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

public class CreateStockFilterDialog_ViewBinding implements Unbinder {
  private CreateStockFilterDialog target;

  /**
   * Fails right away if either id is missing from the layout or has another view type.
   */
  @UiThread
  public CreateStockFilterDialog_ViewBinding(CreateStockFilterDialog target, View source) {
    this.target = target;

    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'tvErrorTip'", TextView.class);
  }

  /**
   * Allowed once; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateStockFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.tvErrorTip = null;
  }
}
