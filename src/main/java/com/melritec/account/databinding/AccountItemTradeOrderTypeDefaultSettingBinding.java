/*
 * Binds account_item_trade_order_type_default_setting: a LinearLayout root with a tvTitle TextView
 * and two CommonListItemView rows, itemLo and itemMo. The inflate overloads inflate detached,
 * optionally attach with addView, and finish in bind. bind looks up item_LO, item_MO and tv_title
 * in that order and throws a NullPointerException naming the first one missing. A returned
 * instance therefore always has all three children set.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountItemTradeOrderTypeDefaultSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound to the ID item_LO and the next field to item_MO. The IDs keep upper case while the field
   * names do not, so a search for the field name will not match the ID.
   */
  @NonNull
  public final CommonListItemView itemLo;

  @NonNull
  public final CommonListItemView itemMo;

  @NonNull
  public final TextView tvTitle;

  private AccountItemTradeOrderTypeDefaultSettingBinding(@NonNull LinearLayout root,
      @NonNull CommonListItemView itemLo, @NonNull CommonListItemView itemMo,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.itemLo = itemLo;
    this.itemMo = itemMo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountItemTradeOrderTypeDefaultSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemTradeOrderTypeDefaultSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. A true attachToParent relies on a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.account_item_trade_order_type_default_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemTradeOrderTypeDefaultSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If item_LO is absent, the exception names item_LO at once, and item_MO and tv_title are
      // never looked up.
      id = R.id.item_LO;
      CommonListItemView itemLo = ViewBindings.findChildViewById(rootView, id);
      if (itemLo == null) {
        break missingId;
      }

      id = R.id.item_MO;
      CommonListItemView itemMo = ViewBindings.findChildViewById(rootView, id);
      if (itemMo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AccountItemTradeOrderTypeDefaultSettingBinding((LinearLayout) rootView, itemLo,
          itemMo, tvTitle);
    }
    // id still holds the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
