/*
 * Binds the market_item_options_change_list layout to typed view fields. The inflate overloads
 * expand the layout and pass its top view to bind, which finds seven required child views by id
 * and wraps them, with the CardFlexLayout root, in an object whose fields cannot be reassigned. If
 * an id is absent, binding stops with a NullPointerException that names that resource, so a caller
 * gets either a complete binding or an exception.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.melritec.libpierui.card.CardFlexLayout;

public final class MarketItemOptionsChangeListBinding implements ViewBinding {
  @NonNull
  private final CardFlexLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvChangeCount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStockPrice;

  @NonNull
  public final TextView tvStockRate;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded.
   */
  private MarketItemOptionsChangeListBinding(@NonNull CardFlexLayout rootView,
      @NonNull LinearLayout llMore, @NonNull TextView tvChangeCount, @NonNull TextView tvCode,
      @NonNull TextView tvMarket, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvStockPrice, @NonNull TextView tvStockRate) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.tvChangeCount = tvChangeCount;
    this.tvCode = tvCode;
    this.tvMarket = tvMarket;
    this.tvName = tvName;
    this.tvStockPrice = tvStockPrice;
    this.tvStockRate = tvStockRate;
  }

  @Override
  @NonNull
  public CardFlexLayout getRoot() {
    // bind casts the inflated top view to CardFlexLayout, so the layout's outermost element must
    // be that type or bind fails with a ClassCastException before this is reachable.
    return rootView;
  }

  @NonNull
  public static MarketItemOptionsChangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemOptionsChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the root is added by hand afterwards, so the returned
    // binding wraps the layout's own top view rather than the parent. The parent still supplies
    // layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.market_item_options_change_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemOptionsChangeListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out with id still set. For example,
    // if tv_code is absent, id equals R.id.tv_code, the message names tv_code, and tv_market and
    // the later views are never searched.
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_change_count;
      TextView tvChangeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCount == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_stock_price;
      AppCompatTextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_rate;
      TextView tvStockRate = ViewBindings.findChildViewById(rootView, id);
      if (tvStockRate == null) {
        break missingId;
      }

      // Reached only when all seven views were found, so every public field is non-null.
      return new MarketItemOptionsChangeListBinding((CardFlexLayout) rootView, llMore,
          tvChangeCount, tvCode, tvMarket, tvName, tvStockPrice, tvStockRate);
    }
    // getResourceName gives the qualified package:type/entry name, so the message points at the
    // exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
