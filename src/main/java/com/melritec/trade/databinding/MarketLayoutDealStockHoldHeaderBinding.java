/*
 * Binds a RelativeLayout-rooted header row, exposing a LinearLayout and three heading text views
 * for income, price and quantity. Callers get an instance from one of the inflate overloads or
 * from bind on an existing view. Both routes end in bind, which resolves the four children in
 * declaration order and builds the binding only when all are present.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class MarketLayoutDealStockHoldHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHoldHeader;

  @NonNull
  public final TextView tvHeaderIncome;

  @NonNull
  public final TextView tvHeaderPrice;

  @NonNull
  public final TextView tvHeaderQuantity;

  private MarketLayoutDealStockHoldHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llHoldHeader, @NonNull TextView tvHeaderIncome,
      @NonNull TextView tvHeaderPrice, @NonNull TextView tvHeaderQuantity) {
    this.rootView = rootView;
    this.llHoldHeader = llHoldHeader;
    this.tvHeaderIncome = tvHeaderIncome;
    this.tvHeaderPrice = tvHeaderPrice;
    this.tvHeaderQuantity = tvHeaderQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutDealStockHoldHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutDealStockHoldHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching happens through the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.market_layout_deal_stock_hold_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLayoutDealStockHoldHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in the order header container, income, price, quantity. The first null breaks
      // out with id still set to that view's ID, so the error names only that one.
      id = R.id.ll_hold_header;
      LinearLayout llHoldHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHoldHeader == null) {
        break missingId;
      }

      id = R.id.tv_header_income;
      TextView tvHeaderIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderIncome == null) {
        break missingId;
      }

      id = R.id.tv_header_price;
      TextView tvHeaderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPrice == null) {
        break missingId;
      }

      id = R.id.tv_header_quantity;
      TextView tvHeaderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderQuantity == null) {
        break missingId;
      }

      // The root cast happens only after all children are found. A non-RelativeLayout root with a
      // missing child therefore fails with the missing-ID error rather than ClassCastException.
      return new MarketLayoutDealStockHoldHeaderBinding((RelativeLayout) rootView, llHoldHeader,
          tvHeaderIncome, tvHeaderPrice, tvHeaderQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
