/*
 * Wraps the account_statement_setting_item layout, whose root is a CommonListItemView exposed both
 * as getRoot and as item; inflate builds the view tree and bind wraps an existing one.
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

public final class AccountStatementSettingItemBinding implements ViewBinding {
  @NonNull
  private final CommonListItemView rootView;

  /**
   * Same instance as rootView, since bind casts the root rather than searching its children.
   */
  @NonNull
  public final CommonListItemView item;

  private AccountStatementSettingItemBinding(@NonNull CommonListItemView rootView,
      @NonNull CommonListItemView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public CommonListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatementSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountStatementSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; it is added to only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.account_statement_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountStatementSettingItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check stops a binding with null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CommonListItemView item = (CommonListItemView) rootView;

    return new AccountStatementSettingItemBinding((CommonListItemView) rootView, item);
  }
}
