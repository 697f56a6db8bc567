/*
 * Looks up the input field and the clear icon of UsedPhoneModifyActivity by id and assigns them to
 * its fields. unbind sets them back to null and may be called only once.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;

public class UsedPhoneModifyActivity_ViewBinding implements Unbinder {
  private UsedPhoneModifyActivity target;

  @UiThread
  public UsedPhoneModifyActivity_ViewBinding(UsedPhoneModifyActivity target) {
    // Uses the decor view as the search root, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsedPhoneModifyActivity_ViewBinding(UsedPhoneModifyActivity target, View source) {
    this.target = target;

    // Fails if either id is missing or the view has the wrong type. The quoted field name is used
    // in that error.
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'editText'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_input_clear, "field 'ivClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedPhoneModifyActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.ivClear = null;
  }
}
