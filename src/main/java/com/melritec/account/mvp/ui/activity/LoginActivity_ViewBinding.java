/*
 * Connects LoginActivity to its layout: the second constructor finds each required view under
 * source and assigns it, type-checked, to the matching activity field. It also routes clicks on
 * the login button and on the forgot-password text to onViewClicked. Those two clicked views are
 * kept here so that unbind can detach their listeners. unbind clears every field it set, so it can
 * run only once per binding.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.account.ui.UserAgreementView;
import com.melritec.common.uiLib.InputPhoneView;
import com.melritec.common.uiLib.InputView;

import global.longbridge.libpierui.button.RoundButton;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity activity;

  private View loginButtonView;

  private View forgetPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity activity) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", InputPhoneView.class);
    activity.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", InputView.class);
    activity.inputAccount = Utils.findRequiredViewAsType(source, R.id.input_account, "field 'inputAccount'", InputView.class);
    activity.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", InputView.class);
    // The login button is both a field and a click target, so it is found untyped first and then
    // cast, letting one view serve both bindings.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    activity.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", RoundButton.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.userAgreementView = Utils.findRequiredViewAsType(source, R.id.account_user_agreement_view, "field 'userAgreementView'", UserAgreementView.class);
    activity.inputInviteCode = Utils.findRequiredViewAsType(source, R.id.input_invite_code, "field 'inputInviteCode'", InputView.class);
    // The forgot-password text has no field in the activity and is bound only for its click; the
    // reference kept here is what unbind later uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity activity = this.activity;
    // A second call finds activity already null and throws, so unbinding twice fails loudly
    // instead of passing silently.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.inputPhone = null;
    activity.inputEmail = null;
    activity.inputAccount = null;
    activity.inputPassword = null;
    activity.tvLogin = null;
    activity.userAgreementView = null;
    activity.inputInviteCode = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
  }
}
