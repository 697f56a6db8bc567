/*
 * Binds a layout with no named child views, so the binding holds only its root, a
 * CardRelativeLayout. Inflation follows the same steps as the other view bindings: inflate
 * detached, attach manually if requested, then bind the root.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.account.R;

import global.melritec.libpierui.card.CardRelativeLayout;

public final class AccountFootSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final CardRelativeLayout rootView;

  private AccountFootSwitchAccountBinding(@NonNull CardRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFootSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFootSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_foot_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFootSwitchAccountBinding bind(@NonNull View rootView) {
    // This guard catches callers that pass null despite the annotation, so they get a
    // NullPointerException naming the argument instead of a binding with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a CardRelativeLayout.
    return new AccountFootSwitchAccountBinding((CardRelativeLayout) rootView);
  }
}
