/*
 * Holds typed references to six views of the account_layout_trade_most_used_setting layout: five
 * CommonListItemView rows and one TextView. bind finds each one by ID under a root view. If any is
 * missing, it throws a NullPointerException that names the first missing ID. inflate adds the
 * layout's views to a caller's parent and binds that parent, so getRoot returns the parent. The
 * fields are final and are set only once, in bind, so views that are swapped in later are not seen
 * through this object.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountLayoutTradeMostUsedSettingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonListItemView itemCanSellEmpty;

  @NonNull
  public final CommonListItemView itemCashCanBuy;

  @NonNull
  public final CommonListItemView itemHoldCanSell;

  @NonNull
  public final CommonListItemView itemMaxCanBuy;

  @NonNull
  public final CommonListItemView itemMostUsed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private AccountLayoutTradeMostUsedSettingBinding(@NonNull View rootView,
      @NonNull CommonListItemView itemCanSellEmpty, @NonNull CommonListItemView itemCashCanBuy,
      @NonNull CommonListItemView itemHoldCanSell, @NonNull CommonListItemView itemMaxCanBuy,
      @NonNull CommonListItemView itemMostUsed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemCanSellEmpty = itemCanSellEmpty;
    this.itemCashCanBuy = itemCashCanBuy;
    this.itemHoldCanSell = itemHoldCanSell;
    this.itemMaxCanBuy = itemMaxCanBuy;
    this.itemMostUsed = itemMostUsed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLayoutTradeMostUsedSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first gap. For example, if item_cash_can_buy is
    // absent, the second step breaks out with id still set to R.id.item_cash_can_buy, and the four
    // searches after it are skipped.
    missingId: {
      id = R.id.item_can_sell_empty;
      CommonListItemView itemCanSellEmpty = ViewBindings.findChildViewById(rootView, id);
      if (itemCanSellEmpty == null) {
        break missingId;
      }

      id = R.id.item_cash_can_buy;
      CommonListItemView itemCashCanBuy = ViewBindings.findChildViewById(rootView, id);
      if (itemCashCanBuy == null) {
        break missingId;
      }

      id = R.id.item_hold_can_sell;
      CommonListItemView itemHoldCanSell = ViewBindings.findChildViewById(rootView, id);
      if (itemHoldCanSell == null) {
        break missingId;
      }

      id = R.id.item_max_can_buy;
      CommonListItemView itemMaxCanBuy = ViewBindings.findChildViewById(rootView, id);
      if (itemMaxCanBuy == null) {
        break missingId;
      }

      id = R.id.item_most_used;
      CommonListItemView itemMostUsed = ViewBindings.findChildViewById(rootView, id);
      if (itemMostUsed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AccountLayoutTradeMostUsedSettingBinding(rootView, itemCanSellEmpty,
          itemCashCanBuy, itemHoldCanSell, itemMaxCanBuy, itemMostUsed, tvTitle);
    }
    // Resolves the ID left in id to its package:type/entry resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AccountLayoutTradeMostUsedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, before inflate has added anything to a view tree.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // LayoutInflater with a non-null root and no attach flag adds the layout's views to that root.
    // That is why bind below is given parent rather than the inflater's return value.
    inflater.inflate(R.layout.account_layout_trade_most_used_setting, parent);
    return bind(parent);
  }
}
