/*
 * Binds the account_activity_set_password layout to three typed fields: two InputView children and
 * a RoundButton. inflate creates the tree and delegates to bind. bind checks the ids
 * input_password, input_password_again and tv_confirm in that order and constructs the binding
 * only when all three are found; otherwise it throws with the name of the first absent one.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.common.uiLib.InputView;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputView inputPassword;

  @NonNull
  public final InputView inputPasswordAgain;

  @NonNull
  public final RoundButton tvConfirm;

  private AccountActivitySetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull InputView inputPassword, @NonNull InputView inputPasswordAgain,
      @NonNull RoundButton tvConfirm) {
    this.rootView = rootView;
    this.inputPassword = inputPassword;
    this.inputPasswordAgain = inputPasswordAgain;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so the inflater returns the layout root itself;
    // attaching is done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.account_activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivitySetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_password;
      InputView inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_password_again;
      InputView inputPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordAgain == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, since the cast fails otherwise.
      return new AccountActivitySetPasswordBinding((LinearLayout) rootView, inputPassword,
          inputPasswordAgain, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, a layout without input_password_again exits the block with id set to that id,
    // so the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
