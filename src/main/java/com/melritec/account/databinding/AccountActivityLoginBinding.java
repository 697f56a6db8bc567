/*
 * Gives typed access to the nine required views of the login layout under a LinearLayout root: its
 * text inputs, agreement view, forgot-password text and login button. inflate loads the layout and
 * passes the root to bind. bind searches for each child in a fixed order and stops at the first
 * gap with a NullPointerException naming that ID. Every field is final and set once, so the holder
 * keeps the views found at bind time, and views replaced later in the tree are not picked up.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.account.ui.UserAgreementView;
import com.melritec.common.uiLib.InputPhoneView;
import com.melritec.common.uiLib.InputView;

import global.longbridge.libpierui.button.RoundButton;

import skin.support.widget.SkinCompatRelativeLayout;

public final class AccountActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserAgreementView agreementView;

  @NonNull
  public final InputView accountInput;

  @NonNull
  public final InputView emailInput;

  @NonNull
  public final InputView inviteCodeInput;

  @NonNull
  public final InputView passwordInput;

  @NonNull
  public final InputPhoneView phoneInput;

  @NonNull
  public final SkinCompatRelativeLayout otherLayout;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final RoundButton loginButton;

  /**
   * The ten arguments come in a fixed order. Swapping two of the same type, such as the four
   * InputView parameters, would still compile but bind the wrong views, so this list and the call
   * in bind must stay aligned.
   */
  private AccountActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull UserAgreementView agreementView, @NonNull InputView accountInput,
      @NonNull InputView emailInput, @NonNull InputView inviteCodeInput,
      @NonNull InputView passwordInput, @NonNull InputPhoneView phoneInput,
      @NonNull SkinCompatRelativeLayout otherLayout, @NonNull TextView forgetPasswordText,
      @NonNull RoundButton loginButton) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.accountInput = accountInput;
    this.emailInput = emailInput;
    this.inviteCodeInput = inviteCodeInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.otherLayout = otherLayout;
    this.forgetPasswordText = forgetPasswordText;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and no attaching, so the caller must place
    // getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The agreement view is looked up first, so it is the one reported when several required
      // views are missing at once.
      id = R.id.account_user_agreement_view;
      UserAgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.input_account;
      InputView accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.input_email;
      InputView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.input_invite_code;
      InputView inviteCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeInput == null) {
        break missingId;
      }

      id = R.id.input_password;
      InputView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // phoneInput is an InputPhoneView, not an InputView. The assignment casts to the declared
      // type, so a view of another class under input_phone fails with a ClassCastException rather
      // than the missing-view error.
      id = R.id.input_phone;
      InputPhoneView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.ll_other;
      SkinCompatRelativeLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_login;
      RoundButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed. The root cast here assumes the
      // layout's top element is a LinearLayout.
      return new AccountActivityLoginBinding((LinearLayout) rootView, agreementView, accountInput,
          emailInput, inviteCodeInput, passwordInput, phoneInput, otherLayout, forgetPasswordText,
          loginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
