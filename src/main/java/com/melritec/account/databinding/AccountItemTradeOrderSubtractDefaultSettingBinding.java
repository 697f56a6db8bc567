/*
 * Binds account_item_trade_order_subtract_default_setting: a LinearLayout root with a tvTitle
 * TextView and the CommonListItemView rows item1, item2 and item5. Callers inflate through either
 * overload, which ends in bind, or bind an existing root. bind looks each child up beneath the
 * root and builds the binding only when all four exist. Otherwise it throws a NullPointerException
 * carrying the resource name of the first one not found.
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

public final class AccountItemTradeOrderSubtractDefaultSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The field names item1, item2 and item5 map to the IDs item_1, item_2 and item_5. A renamed ID
   * changes both the field and the lookup in bind.
   */
  @NonNull
  public final CommonListItemView item1;

  @NonNull
  public final CommonListItemView item2;

  @NonNull
  public final CommonListItemView item5;

  @NonNull
  public final TextView tvTitle;

  private AccountItemTradeOrderSubtractDefaultSettingBinding(@NonNull LinearLayout root,
      @NonNull CommonListItemView item1, @NonNull CommonListItemView item2,
      @NonNull CommonListItemView item5, @NonNull TextView tvTitle) {
    this.root = root;
    this.item1 = item1;
    this.item2 = item2;
    this.item5 = item5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountItemTradeOrderSubtractDefaultSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemTradeOrderSubtractDefaultSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.account_item_trade_order_subtract_default_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemTradeOrderSubtractDefaultSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order matters only for error reporting. If item_2 and item_5 are both absent, the
      // exception names item_2 and item_5 is never searched for.
      id = R.id.item_1;
      CommonListItemView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      CommonListItemView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_5;
      CommonListItemView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new AccountItemTradeOrderSubtractDefaultSettingBinding((LinearLayout) rootView, item1,
          item2, item5, tvTitle);
    }
    // The break leaves id at the failed lookup's ID, which getResourceName turns into the name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
