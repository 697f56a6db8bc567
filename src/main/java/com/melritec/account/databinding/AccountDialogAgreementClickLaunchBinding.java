/*
 * Wraps a layout whose root view is a single TextView. bind does no child lookups: it casts the
 * root and stores that same object as both rootView and launchText.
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

public final class AccountDialogAgreementClickLaunchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView launchText;

  private AccountDialogAgreementClickLaunchBinding(@NonNull TextView rootView,
      @NonNull TextView launchText) {
    this.rootView = rootView;
    this.launchText = launchText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDialogAgreementClickLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDialogAgreementClickLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attachToParent set to true needs a non-null
    // parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.account_dialog_agreement_click_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDialogAgreementClickLaunchBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException with the message rootView, even though the parameter is
    // annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a TextView.
    TextView launchText = (TextView) rootView;

    // Passes the same view twice, so getRoot() and launchText refer to one object.
    return new AccountDialogAgreementClickLaunchBinding((TextView) rootView, launchText);
  }
}
