/*
 * Binds the account_activity_bank_account_verify layout: a LinearLayout root holding a RoundButton
 * and an InputView. inflate builds the tree and passes the root to bind. bind resolves both
 * children by id and builds the binding only when both are present, otherwise throwing with the
 * missing id's resource name.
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

public final class AccountActivityBankAccountVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnNext;

  @NonNull
  public final InputView inputBankAccount;

  private AccountActivityBankAccountVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnNext, @NonNull InputView inputBankAccount) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.inputBankAccount = inputBankAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityBankAccountVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityBankAccountVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done below, so bind receives the new
    // root.
    View root = inflater.inflate(R.layout.account_activity_bank_account_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityBankAccountVerifyBinding bind(@NonNull View rootView) {
    // Keeps the id last searched so the error can name whichever child was not found.
    int id;
    missingId: {
      // The button is checked first, so if both children are missing the message names btn_next,
      // not input_bank_account.
      id = R.id.btn_next;
      RoundButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.input_bank_account;
      InputView inputBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (inputBankAccount == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout.
      return new AccountActivityBankAccountVerifyBinding((LinearLayout) rootView, btnNext,
          inputBankAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
