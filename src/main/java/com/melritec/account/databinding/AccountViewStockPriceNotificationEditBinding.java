/*
 * Binds the five views of the account_view_stock_price_notification_edit layout: a check box, a
 * price field, a divider and two text views. Unlike the other bindings, its root is not a view
 * from the layout but the parent passed to inflate, because the layout's views are added directly
 * into that parent. bind therefore searches whatever root it is given. Every field is checked
 * non-null before the binding is built.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.checkbox.SilentCheckBox;

public final class AccountViewStockPriceNotificationEditBinding implements ViewBinding {
  /**
   * Typed as plain View, since the root is the caller's container rather than a fixed layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SilentCheckBox checkbox;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView listItemText;

  @NonNull
  public final TextView listRateText;

  private AccountViewStockPriceNotificationEditBinding(@NonNull View rootView,
      @NonNull SilentCheckBox checkbox, @NonNull EditText priceEdit, @NonNull View lineView,
      @NonNull TextView listItemText, @NonNull TextView listRateText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.priceEdit = priceEdit;
    this.lineView = lineView;
    this.listItemText = listItemText;
    this.listRateText = listRateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountViewStockPriceNotificationEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated into it and it then serves as the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so no separate addView call
    // follows.
    inflater.inflate(R.layout.account_view_stock_price_notification_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static AccountViewStockPriceNotificationEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing id stops the search; for example, a
      // missing et_price means line and the later ids are never checked.
      id = R.id.checkbox;
      SilentCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText priceEdit = ViewBindings.findChildViewById(rootView, id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.list_item_tv;
      TextView listItemText = ViewBindings.findChildViewById(rootView, id);
      if (listItemText == null) {
        break missingId;
      }

      id = R.id.list_rate_tv;
      TextView listRateText = ViewBindings.findChildViewById(rootView, id);
      if (listRateText == null) {
        break missingId;
      }

      return new AccountViewStockPriceNotificationEditBinding(rootView, checkbox, priceEdit,
          lineView, listItemText, listRateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
