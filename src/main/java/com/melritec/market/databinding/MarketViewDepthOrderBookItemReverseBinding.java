/*
 * Holds the views of a one-sided order book row under a RelativeLayout root: price, amount and
 * sequence text, a bbo view and a volume view. Both inflate overloads lead to bind. bind finds the
 * five children by ID in a fixed order, then either builds the holder or throws naming the first
 * ID it could not find.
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

public final class MarketViewDepthOrderBookItemReverseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final View bbo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sequence;

  /**
   * Declared as a plain View, so any view class under v_vol_percent binds. Callers needing a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View volPercent;

  private MarketViewDepthOrderBookItemReverseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amount, @NonNull View bbo, @NonNull TextView price,
      @NonNull TextView sequence, @NonNull View volPercent) {
    this.rootView = rootView;
    this.amount = amount;
    this.bbo = bbo;
    this.price = price;
    this.sequence = sequence;
    this.volPercent = volPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewDepthOrderBookItemReverseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewDepthOrderBookItemReverseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.market_view_depth_order_book_item_reverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewDepthOrderBookItemReverseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. The report follows
    // this order: tv_amount, tv_price, tv_sequence, v_bbo, v_vol_percent.
    missingId: {
      id = R.id.tv_amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_sequence;
      TextView sequence = ViewBindings.findChildViewById(rootView, id);
      if (sequence == null) {
        break missingId;
      }

      id = R.id.v_bbo;
      View bbo = ViewBindings.findChildViewById(rootView, id);
      if (bbo == null) {
        break missingId;
      }

      id = R.id.v_vol_percent;
      View volPercent = ViewBindings.findChildViewById(rootView, id);
      if (volPercent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even with all children
      // present.
      return new MarketViewDepthOrderBookItemReverseBinding((RelativeLayout) rootView, amount, bbo,
          price, sequence, volPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
