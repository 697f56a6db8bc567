/*
 * Binds the account_activity_verify_my_phone layout to fields for its next button, complaint text
 * and phone text under a LinearLayout root. inflate inflates the layout, attaches it on request
 * and calls bind. bind finds the three views by id and throws when one is absent.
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

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivityVerifyMyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton nextButton;

  @NonNull
  public final TextView complaintText;

  @NonNull
  public final TextView phoneText;

  private AccountActivityVerifyMyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton nextButton, @NonNull TextView complaintText,
      @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.complaintText = complaintText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityVerifyMyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full inflate with a null parent and no attach, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityVerifyMyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the add is done by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.account_activity_verify_my_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityVerifyMyPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out on the first null leaves that view's id for
    // the error. All three views must exist under rootView.
    missingId: {
      id = R.id.btn_next;
      RoundButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView complaintText = ViewBindings.findChildViewById(rootView, id);
      if (complaintText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      return new AccountActivityVerifyMyPhoneBinding((LinearLayout) rootView, nextButton,
          complaintText, phoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
