/*
 * Binds the save dialog's three buttons from source and fails if any id is missing or is not a
 * RoundButton. unbind clears them along with the target reference.
 */
package com.melritec.market.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public class SaveFilterDialog_ViewBinding implements Unbinder {
  private SaveFilterDialog target;

  @UiThread
  public SaveFilterDialog_ViewBinding(SaveFilterDialog target, View source) {
    this.target = target;

    target.rbOk = Utils.findRequiredViewAsType(source, R.id.rb_ok, "field 'rbOk'", RoundButton.class);
    target.rbCancel = Utils.findRequiredViewAsType(source, R.id.rb_cancel, "field 'rbCancel'", RoundButton.class);
    target.rbSaveAs = Utils.findRequiredViewAsType(source, R.id.rb_save_as, "field 'rbSaveAs'", RoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes unbind single-use; a second call throws
    // IllegalStateException.
    SaveFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbOk = null;
    target.rbCancel = null;
    target.rbSaveAs = null;
  }
}
