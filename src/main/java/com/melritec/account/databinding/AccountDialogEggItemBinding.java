/*
 * Wraps the account_dialog_egg_item layout, whose root is itself a single TextView, so the binding
 * holds that one view and bind does no child lookups.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.account.R;

public final class AccountDialogEggItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootText;

  private AccountDialogEggItemBinding(@NonNull TextView rootView) {
    this.rootText = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootText;
  }

  @NonNull
  public static AccountDialogEggItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDialogEggItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_dialog_egg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is checked explicitly despite the annotation, so a null produces an NPE naming the
   * parameter. A root that is not a TextView fails the cast below with ClassCastException.
   */
  @NonNull
  public static AccountDialogEggItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AccountDialogEggItemBinding((TextView) rootView);
  }
}
