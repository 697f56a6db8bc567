/*
 * Wraps the account_activity_apk_update2 layout, whose FrameLayout root is the only view bound, so
 * bind does no child lookups and just checks and casts the root.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.account.R;

public final class AccountActivityApkUpdate2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AccountActivityApkUpdate2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityApkUpdate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityApkUpdate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand, so the FrameLayout root, not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.account_activity_apk_update2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityApkUpdate2Binding bind(@NonNull View rootView) {
    // Without child lookups, a null root is reported here by the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Needs the layout's root to be a FrameLayout, or the cast throws ClassCastException.
    return new AccountActivityApkUpdate2Binding((FrameLayout) rootView);
  }
}
