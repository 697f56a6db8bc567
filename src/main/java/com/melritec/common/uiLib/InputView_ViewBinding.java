/*
 * Binds InputView's child views to its fields by id and clears them again. The constructor finds
 * each view under source and casts it to the field's type, failing at once if a view is missing or
 * of the wrong type. unbind nulls every field and works only once.
 */
package com.melritec.common.uiLib;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.R;

public class InputView_ViewBinding implements Unbinder {
  private InputView target;

  @UiThread
  public InputView_ViewBinding(InputView target) {
    // Uses the target view itself as the root that is searched for children.
    this(target, target);
  }

  @UiThread
  public InputView_ViewBinding(InputView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has the wrong type.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'tvAll'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'editText'", EditText.class);
    target.suffixText = Utils.findRequiredViewAsType(source, R.id.input_suffix, "field 'suffixText'", TextView.class);
    target.shadowInput = Utils.findRequiredViewAsType(source, R.id.shadow_input, "field 'shadowInput'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.rootInput = Utils.findRequiredView(source, R.id.root_input, "field 'rootInput'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InputView target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object no longer refers to the view.
    this.target = null;

    target.tvLeft = null;
    target.ivLeft = null;
    target.ivEye = null;
    target.ivClear = null;
    target.tvAll = null;
    target.editText = null;
    target.suffixText = null;
    target.shadowInput = null;
    target.tvTip = null;
    target.tvError = null;
    target.rootInput = null;
  }
}
