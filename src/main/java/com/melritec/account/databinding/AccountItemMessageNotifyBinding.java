/*
 * Typed view binding for the account_item_message_notify layout, a LinearLayout whose only
 * required child is a CommonListItemView found under item_stock_change.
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

public final class AccountItemMessageNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from its id, item_stock_change.
   */
  @NonNull
  public final CommonListItemView stockChangeItem;

  private AccountItemMessageNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull CommonListItemView stockChangeItem) {
    this.rootView = rootView;
    this.stockChangeItem = stockChangeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but added by addView only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.account_item_message_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemMessageNotifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_stock_change;
      // Searches the root's descendants; a null result leaves id set for the error message.
      CommonListItemView stockChangeItem = ViewBindings.findChildViewById(rootView, id);
      if (stockChangeItem == null) {
        break missingId;
      }

      return new AccountItemMessageNotifyBinding((LinearLayout) rootView, stockChangeItem);
    }
    // Reached only when the lookup fails; the message names the resource, ending in
    // id/item_stock_change.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
