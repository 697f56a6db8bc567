/*
 * Typed view binding for the account_item_list_ex_change_money layout, a LinearLayout whose one
 * required child is a CommonListItemView. bind finds that child by id and throws if it is absent.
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
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountItemListExChangeMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonListItemView commonListItem;

  private AccountItemListExChangeMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull CommonListItemView commonListItem) {
    this.rootView = rootView;
    this.commonListItem = commonListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemListExChangeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemListExChangeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.account_item_list_ex_change_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemListExChangeMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_common_list;
      CommonListItemView commonListItem = ViewBindings.findChildViewById(rootView, id);
      if (commonListItem == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout.
      return new AccountItemListExChangeMoneyBinding((LinearLayout) rootView, commonListItem);
    }
    // Reached only through the break; getResourceName turns the id into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
