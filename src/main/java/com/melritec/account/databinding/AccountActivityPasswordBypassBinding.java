/*
 * Holds typed references to the views of the account_activity_password_bypass layout: an
 * InputView, a TextView and a RoundButton under a LinearLayout root. Either inflate overload
 * creates the layout and hands it to bind, which looks up each child by id and builds the instance
 * through the private constructor. Callers may also call bind directly on a view inflated
 * elsewhere. Every field is final and set once, so one instance stays tied to one inflated tree.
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
import com.melritec.common.uiLib.InputView;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivityPasswordBypassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputView inputPassword;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final RoundButton loginButton;

  private AccountActivityPasswordBypassBinding(@NonNull LinearLayout rootView,
      @NonNull InputView inputPassword, @NonNull TextView forgetPassword,
      @NonNull RoundButton loginButton) {
    this.rootView = rootView;
    this.inputPassword = inputPassword;
    this.forgetPassword = forgetPassword;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityPasswordBypassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityPasswordBypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent; the parent, when given, only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.account_activity_password_bypass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityPasswordBypassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // The three lookups run in this order, so when several views are missing the error names the
    // first: with tv_forget_password and tv_login both absent, it reports tv_forget_password.
    missingId: {
      id = R.id.input_password;
      InputView inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      RoundButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it runs
      // only after all three children have been found.
      return new AccountActivityPasswordBypassBinding((LinearLayout) rootView, inputPassword,
          forgetPassword, loginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
