/*
 * Wraps the inflated invite-code layout, whose root is a LinearLayout, and exposes its code input
 * and complete button as fields. Both inflate overloads inflate without attaching, add the view to
 * the parent themselves when asked, and then hand the root to bind. bind looks up each required
 * child and either builds the binding or throws, naming the first view it could not find.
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
import com.melritec.android.libui.textview.VerificationCodeEditText;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountFillInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerificationCodeEditText codeEditText;

  @NonNull
  public final RoundButton completeButton;

  private AccountFillInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeEditText codeEditText, @NonNull RoundButton completeButton) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.completeButton = completeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFillInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFillInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself rather than the parent, so
    // bind receives the right view. When attachToParent is true, parent must be non-null or the
    // addView call below throws.
    View root = inflater.inflate(R.layout.account_fill_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFillInviteCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id. Reaching the return inside the block means both children were found.
    missingId: {
      id = R.id.code_edit_text;
      VerificationCodeEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.rb_complete;
      RoundButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AccountFillInviteCodeBinding((LinearLayout) rootView, codeEditText,
          completeButton);
    }
    // getResourceName turns the numeric id into its resource name, so a missing code input is
    // reported by the name of code_edit_text rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
