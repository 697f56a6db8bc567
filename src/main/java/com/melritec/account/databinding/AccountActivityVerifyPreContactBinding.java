/*
 * Binds the account_activity_verify_pre_contact layout to two fields, a next button and a contact
 * text, under a LinearLayout root. inflate inflates the layout and passes the root to bind. bind
 * finds both views by id and, if either is absent, throws and names the missing id.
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

public final class AccountActivityVerifyPreContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton nextButton;

  @NonNull
  public final TextView contactText;

  private AccountActivityVerifyPreContactBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton nextButton, @NonNull TextView contactText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.contactText = contactText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityVerifyPreContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityVerifyPreContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. The view joins it below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.account_activity_verify_pre_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityVerifyPreContactBinding bind(@NonNull View rootView) {
    int id;
    // btn_next is looked up first, so when both views are missing the message names btn_next, not
    // tv_contact.
    missingId: {
      id = R.id.btn_next;
      RoundButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new AccountActivityVerifyPreContactBinding((LinearLayout) rootView, nextButton,
          contactText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
