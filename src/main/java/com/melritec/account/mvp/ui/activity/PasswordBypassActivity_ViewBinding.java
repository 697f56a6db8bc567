/*
 * Wires PasswordBypassActivity's password input and login button to views in its content and
 * routes clicks on the login and forgot-password views to onViewClicked. unbind clears these for
 * one-time teardown.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.common.uiLib.InputView;

import global.longbridge.libpierui.button.RoundButton;

public class PasswordBypassActivity_ViewBinding implements Unbinder {
  private PasswordBypassActivity target;

  private View tvLoginRef;
  /**
   * The forgot-password view has only a click binding and no field on the activity, so this
   * reference is the only handle that unbind uses to remove its listener.
   */
  private View tvForgetPasswordRef;

  @UiThread
  public PasswordBypassActivity_ViewBinding(PasswordBypassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordBypassActivity_ViewBinding(final PasswordBypassActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails immediately if the id is missing or the view has the wrong type.
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", InputView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", RoundButton.class);
    tvLoginRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both clickable views share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
    tvForgetPasswordRef = view;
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
    PasswordBypassActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.inputPassword = null;
    target.tvLogin = null;

    tvLoginRef.setOnClickListener(null);
    tvLoginRef = null;
    tvForgetPasswordRef.setOnClickListener(null);
    tvForgetPasswordRef = null;
  }
}
