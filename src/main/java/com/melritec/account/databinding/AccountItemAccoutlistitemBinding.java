/*
 * Wraps the root of the account_item_accoutlistitem layout, which is itself an
 * AccountListItemView, so getRoot returns that type and callers reach the item view without a
 * lookup.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.account.R;
import com.melritec.account.ui.AccountListItemView;

public final class AccountItemAccoutlistitemBinding implements ViewBinding {
  @NonNull
  private final AccountListItemView rootView;

  private AccountItemAccoutlistitemBinding(@NonNull AccountListItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AccountListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemAccoutlistitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemAccoutlistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but without attaching, so the returned view is the
    // layout root. When attachToParent is true it is then added with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.account_item_accoutlistitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemAccoutlistitemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not an AccountListItemView.
    return new AccountItemAccoutlistitemBinding((AccountListItemView) rootView);
  }
}
