/*
 * Binds account_item_trade_order_price_default_setting: a LinearLayout root holding a tvTitle
 * TextView and three CommonListItemView rows, itemBuyOne, itemMarket and itemSellOne. Both inflate
 * overloads route through bind. bind resolves the children in a fixed order and stops at the first
 * missing one, throwing a NullPointerException that names its resource. Only a fully resolved tree
 * yields an instance, so every public field stays non-null for the life of the binding.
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

/**
 * Keeps only view references and no other state. Calling bind again on the same tree gives a new
 * instance whose fields point at the same views.
 */
public final class AccountItemTradeOrderPriceDefaultSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonListItemView itemBuyOne;

  @NonNull
  public final CommonListItemView itemMarket;

  @NonNull
  public final CommonListItemView itemSellOne;

  @NonNull
  public final TextView tvTitle;

  private AccountItemTradeOrderPriceDefaultSettingBinding(@NonNull LinearLayout root,
      @NonNull CommonListItemView itemBuyOne, @NonNull CommonListItemView itemMarket,
      @NonNull CommonListItemView itemSellOne, @NonNull TextView tvTitle) {
    this.root = root;
    this.itemBuyOne = itemBuyOne;
    this.itemMarket = itemMarket;
    this.itemSellOne = itemSellOne;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountItemTradeOrderPriceDefaultSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root keeps default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemTradeOrderPriceDefaultSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A non-null parent only shapes the layout params, and attaching below
    // needs that parent when attachToParent is true.
    View root = inflater.inflate(R.layout.account_item_trade_order_price_default_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemTradeOrderPriceDefaultSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the order item_buy_one, item_market, item_sell_one, tv_title. If both
      // item_market and tv_title were absent, only item_market would be reported.
      id = R.id.item_buy_one;
      CommonListItemView itemBuyOne = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyOne == null) {
        break missingId;
      }

      id = R.id.item_market;
      CommonListItemView itemMarket = ViewBindings.findChildViewById(rootView, id);
      if (itemMarket == null) {
        break missingId;
      }

      id = R.id.item_sell_one;
      CommonListItemView itemSellOne = ViewBindings.findChildViewById(rootView, id);
      if (itemSellOne == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AccountItemTradeOrderPriceDefaultSettingBinding((LinearLayout) rootView, itemBuyOne,
          itemMarket, itemSellOne, tvTitle);
    }
    // id keeps the value it held when the break fired, which is the failing lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
