/*
 * Binds VerifyIdcardActivity's views by resource id into its fields and routes clicks on btn_next
 * through a debouncing listener to onViewClicked. Each lookup is required, so a layout that lacks
 * one of these ids fails when binding rather than later. unbind clears every bound field and the
 * click listener and works only once.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.common.uiLib.InputView;

import global.longbridge.libpierui.button.RoundButton;

public class VerifyIdcardActivity_ViewBinding implements Unbinder {
  private VerifyIdcardActivity target;

  /**
   * Keeps the Next button so that unbind can remove the listener from the same view.
   */
  private View view2957;

  @UiThread
  public VerifyIdcardActivity_ViewBinding(VerifyIdcardActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyIdcardActivity_ViewBinding(final VerifyIdcardActivity target, View source) {
    this.target = target;

    View view;
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.llVendor = Utils.findRequiredView(source, R.id.ll_vendor, "field 'llVendor'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivIcon'", ImageView.class);
    target.tvVendor = Utils.findRequiredViewAsType(source, R.id.tv_vendor, "field 'tvVendor'", TextView.class);
    target.inputIdCard = Utils.findRequiredViewAsType(source, R.id.input_idcard, "field 'inputIdCard'", InputView.class);
    // The error text names both the field and the handler, since a missing btn_next breaks both.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", RoundButton.class);
    view2957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyIdcardActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContact = null;
    target.llVendor = null;
    target.ivIcon = null;
    target.tvVendor = null;
    target.inputIdCard = null;
    target.btnNext = null;

    view2957.setOnClickListener(null);
    view2957 = null;
  }
}
