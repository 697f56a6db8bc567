/*
 * Wraps a layout whose root view is itself the ControlLinesTextView. bind therefore does no child
 * lookups: it casts the root and stores that same object as both rootView and clickText.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.account.R;

import global.longbridge.libpierui.widget.ControlLinesTextView;

public final class AccountDialogAgreementClickBinding implements ViewBinding {
  @NonNull
  private final ControlLinesTextView rootView;

  @NonNull
  public final ControlLinesTextView clickText;

  private AccountDialogAgreementClickBinding(@NonNull ControlLinesTextView rootView,
      @NonNull ControlLinesTextView clickText) {
    this.rootView = rootView;
    this.clickText = clickText;
  }

  @Override
  @NonNull
  public ControlLinesTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDialogAgreementClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDialogAgreementClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done below when requested, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.account_dialog_agreement_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDialogAgreementClickBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with the message rootView, despite the
    // @NonNull annotation on the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    ControlLinesTextView clickText = (ControlLinesTextView) rootView;

    // Both arguments are the same view, so getRoot() and clickText return one object.
    return new AccountDialogAgreementClickBinding((ControlLinesTextView) rootView, clickText);
  }
}
