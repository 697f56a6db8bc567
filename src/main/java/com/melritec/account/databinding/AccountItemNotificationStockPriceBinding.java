/*
 * Binds the five required child views of the account_item_notification_stock_price layout: a
 * RelativeLayout root holding an image view, a divider view and three text views. inflate builds
 * the layout, attaches it to a parent only on request, and hands the root to bind. bind resolves
 * each child by id and throws with the name of the first missing id, so a constructed binding
 * always holds non-null views.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

public final class AccountItemNotificationStockPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the id iv_delete_icon, not by an id that matches the field name.
   */
  @NonNull
  public final ImageView stockIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView marketTypeText;

  @NonNull
  public final TextView stockCounterIdText;

  /**
   * Declared as AppCompatTextView, so the view under market_tv_stock_item_name must be that type
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView stockNameText;

  private AccountItemNotificationStockPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView stockIcon, @NonNull View divider, @NonNull TextView marketTypeText,
      @NonNull TextView stockCounterIdText, @NonNull AppCompatTextView stockNameText) {
    this.rootView = rootView;
    this.stockIcon = stockIcon;
    this.divider = divider;
    this.marketTypeText = marketTypeText;
    this.stockCounterIdText = stockCounterIdText;
    this.stockNameText = stockNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemNotificationStockPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemNotificationStockPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, so the root is added to parent
    // exactly once, by the branch below.
    View root = inflater.inflate(R.layout.account_item_notification_stock_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemNotificationStockPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Five lookups run in a fixed order, and each stores its id before searching. A break
    // therefore leaves id naming the first absent view: if line is missing, the message names line
    // even when later views are missing too.
    missingId: {
      id = R.id.iv_delete_icon;
      ImageView stockIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.market_iv_market_item_type;
      TextView marketTypeText = ViewBindings.findChildViewById(rootView, id);
      if (marketTypeText == null) {
        break missingId;
      }

      id = R.id.market_tv_stock_item_counter_id;
      TextView stockCounterIdText = ViewBindings.findChildViewById(rootView, id);
      if (stockCounterIdText == null) {
        break missingId;
      }

      id = R.id.market_tv_stock_item_name;
      AppCompatTextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast assumes a RelativeLayout root.
      return new AccountItemNotificationStockPriceBinding((RelativeLayout) rootView, stockIcon,
          divider, marketTypeText, stockCounterIdText, stockNameText);
    }
    // getResourceName resolves the id to its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
