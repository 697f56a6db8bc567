/*
 * Assigns PayDIalogItemView's annotated fields to views in its layout and clears them again. The
 * one-argument constructor searches the target itself, which matches ButterKnife.bind(this, this)
 * in initView. Each lookup is required and typed, so a missing id or a wrong view class fails at
 * bind time.
 */
package com.melritec.libnews.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libnews.R;

public class PayDIalogItemView_ViewBinding implements Unbinder {
  private PayDIalogItemView target;

  @UiThread
  public PayDIalogItemView_ViewBinding(PayDIalogItemView target) {
    this(target, target);
  }

  @UiThread
  public PayDIalogItemView_ViewBinding(PayDIalogItemView target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivChose = Utils.findRequiredViewAsType(source, R.id.iv_chose, "field 'ivChose'", ImageView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_to_recharge, "field 'tvRecharge'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPayValue = Utils.findRequiredViewAsType(source, R.id.tv_pay_value, "field 'tvPayValue'", TextView.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_pay_toast, "field 'tvToast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDIalogItemView target = this.target;
    // unbind may run only once: the target reference is cleared first, so a second call throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.ivChose = null;
    target.tvRecharge = null;
    target.tvName = null;
    target.tvPayValue = null;
    target.tvToast = null;
  }
}
