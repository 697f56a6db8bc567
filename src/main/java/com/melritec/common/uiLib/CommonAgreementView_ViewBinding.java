/*
 * Connects CommonAgreementView's four view fields to the views in its inflated layout and clears
 * them again on unbind. The view's own ButterKnife.bind(this, this) call passes the view as both
 * target and source, so the lookups search inside the view itself.
 */
package com.melritec.common.uiLib;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.R;

public class CommonAgreementView_ViewBinding implements Unbinder {
  private CommonAgreementView target;

  @UiThread
  public CommonAgreementView_ViewBinding(CommonAgreementView target) {
    this(target, target);
  }

  @UiThread
  public CommonAgreementView_ViewBinding(CommonAgreementView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout mismatch
    // surfaces as soon as the view is constructed.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.agree_checkbox, "field 'checkbox'", CheckBox.class);
    target.tvReadAgreed = Utils.findRequiredViewAsType(source, R.id.tv_read_agreed, "field 'tvReadAgreed'", TextView.class);
    target.flCb = Utils.findRequiredViewAsType(source, R.id.fl_cb, "field 'flCb'", FrameLayout.class);
    target.flRead = Utils.findRequiredViewAsType(source, R.id.fl_read, "field 'flRead'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonAgreementView target = this.target;
    // The target reference is cleared below, so a second unbind fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.tvReadAgreed = null;
    target.flCb = null;
    target.flRead = null;
  }
}
