/*
 * Exposes the account_item_notify_config_content layout, whose CommonListItemView root is its only
 * bound view. inflate builds the layout and passes the root to bind, which rejects null, casts the
 * root, and stores it both as the root and as contentItem.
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

public final class AccountItemNotifyConfigContentBinding implements ViewBinding {
  @NonNull
  private final CommonListItemView rootView;

  /**
   * Identical to the root view, so callers may use either contentItem or getRoot.
   */
  @NonNull
  public final CommonListItemView contentItem;

  private AccountItemNotifyConfigContentBinding(@NonNull CommonListItemView rootView,
      @NonNull CommonListItemView contentItem) {
    this.rootView = rootView;
    this.contentItem = contentItem;
  }

  @Override
  @NonNull
  public CommonListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemNotifyConfigContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemNotifyConfigContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_item_notify_config_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemNotifyConfigContentBinding bind(@NonNull View rootView) {
    // Explicit check because @NonNull does not stop a null at runtime; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CommonListItemView contentItem = (CommonListItemView) rootView;

    return new AccountItemNotifyConfigContentBinding((CommonListItemView) rootView, contentItem);
  }
}
