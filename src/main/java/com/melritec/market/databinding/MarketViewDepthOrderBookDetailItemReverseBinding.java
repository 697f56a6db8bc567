/*
 * Holds the views of a one-sided order book detail row under a RelativeLayout root: price, amount
 * and mpid text, a price background view and a view named bbo. Both inflate overloads end in bind.
 * bind finds the five children by ID and either builds the holder or throws naming the first
 * missing ID.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewDepthOrderBookDetailItemReverseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final View bbo;

  @NonNull
  public final TextView mpid;

  @NonNull
  public final TextView price;

  @NonNull
  public final View priceBg;

  private MarketViewDepthOrderBookDetailItemReverseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amount, @NonNull View bbo, @NonNull TextView mpid, @NonNull TextView price,
      @NonNull View priceBg) {
    // The constructor is private, so an instance only comes from bind, after every view has been
    // found.
    this.rootView = rootView;
    this.amount = amount;
    this.bbo = bbo;
    this.mpid = mpid;
    this.price = price;
    this.priceBg = priceBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewDepthOrderBookDetailItemReverseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewDepthOrderBookDetailItemReverseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.market_view_depth_order_book_detail_item_reverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewDepthOrderBookDetailItemReverseBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing. With
    // both tv_amount and v_bbo absent, tv_amount is reported because it is checked first.
    missingId: {
      id = R.id.tv_amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tv_mpid;
      TextView mpid = ViewBindings.findChildViewById(rootView, id);
      if (mpid == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.v_bbo;
      View bbo = ViewBindings.findChildViewById(rootView, id);
      if (bbo == null) {
        break missingId;
      }

      id = R.id.v_price_bg;
      View priceBg = ViewBindings.findChildViewById(rootView, id);
      if (priceBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new MarketViewDepthOrderBookDetailItemReverseBinding((RelativeLayout) rootView, amount,
          bbo, mpid, price, priceBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
