/*
 * Wraps a CommonListItemView layout root as a binding: inflate builds
 * account_activity_trade_pwd_duration_item, and bind casts the root itself, so no child lookup
 * happens.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountActivityTradePwdDurationItemBinding implements ViewBinding {
  @NonNull
  private final CommonListItemView rootView;

  @NonNull
  public final CommonListItemView itemRoot;

  private AccountActivityTradePwdDurationItemBinding(@NonNull CommonListItemView rootView,
      @NonNull CommonListItemView itemRoot) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public CommonListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityTradePwdDurationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityTradePwdDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_activity_trade_pwd_duration_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityTradePwdDurationItemBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at run time, and casting null succeeds, so without this check a
    // null root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the item view itself, so itemRoot and rootView refer to the same object; a root
    // of any other type throws ClassCastException here.
    CommonListItemView itemRoot = (CommonListItemView) rootView;
    return new AccountActivityTradePwdDurationItemBinding((CommonListItemView) rootView, itemRoot);
  }
}
