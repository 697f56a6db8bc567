/*
 * Looks up the checkbox, the agreement text and two frames by id under source, and stores them in
 * the view's package-visible fields. unbind nulls the fields again and may run only once per
 * instance.
 */
package com.melritec.account.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;

public class UserAgreementView_ViewBinding implements Unbinder {
  private UserAgreementView target;

  @UiThread
  public UserAgreementView_ViewBinding(UserAgreementView target) {
    // Uses the view itself as the root to search.
    this(target, target);
  }

  @UiThread
  public UserAgreementView_ViewBinding(UserAgreementView target, View source) {
    this.target = target;

    // A missing view, or one of another type, fails with an exception naming the field.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.account_checkbox, "field 'checkbox'", CheckBox.class);
    target.tvReadAgreed = Utils.findRequiredViewAsType(source, R.id.tv_read_agreed, "field 'tvReadAgreed'", TextView.class);
    target.flCb = Utils.findRequiredViewAsType(source, R.id.fl_cb, "field 'flCb'", FrameLayout.class);
    target.flRead = Utils.findRequiredViewAsType(source, R.id.fl_read, "field 'flRead'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAgreementView target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.tvReadAgreed = null;
    target.flCb = null;
    target.flRead = null;
  }
}
