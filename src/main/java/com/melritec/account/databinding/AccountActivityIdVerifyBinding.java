/*
 * Wraps the ID verification layout and exposes its next button and ID card input as typed fields
 * of a LinearLayout root. inflate builds the view tree and hands it to bind. bind resolves the two
 * children in order and fails with a NullPointerException that names the missing resource.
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

public final class AccountActivityIdVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton nextButton;

  @NonNull
  public final InputView idCardInput;

  private AccountActivityIdVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton nextButton, @NonNull InputView idCardInput) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.idCardInput = idCardInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityIdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityIdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_activity_id_verify, parent, false);
    // When attachToParent is true, parent must be non-null, because the view is added here by hand
    // after inflation rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityIdVerifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // If btn_next is missing, input_idcard is never searched, and id keeps R.id.btn_next for the
      // error below.
      id = R.id.btn_next;
      RoundButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.input_idcard;
      InputView idCardInput = ViewBindings.findChildViewById(rootView, id);
      if (idCardInput == null) {
        break missingId;
      }

      return new AccountActivityIdVerifyBinding((LinearLayout) rootView, nextButton, idCardInput);
    }
    // The numeric ID becomes a readable resource name only here, on the failure path, so a
    // successful bind skips that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
