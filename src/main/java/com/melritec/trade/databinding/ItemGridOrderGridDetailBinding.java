/*
 * Binds a layout rooted in a LinearLayout to fourteen typed child references: one divider view and
 * thirteen text views. The inflate overloads always inflate detached, optionally add the result to
 * a parent, then hand it to bind. bind looks up every child in a fixed order. It returns a fully
 * populated binding only when all fourteen are found, and otherwise throws naming the first
 * missing ID.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class ItemGridOrderGridDetailBinding implements ViewBinding {
  /**
   * Stored as a LinearLayout so getRoot can return that type; bind performs the cast when building
   * the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View: bind only requires it to exist and applies no TextView cast to it.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView tvBuyAt;

  @NonNull
  public final TextView tvBuyAtValue;

  @NonNull
  public final TextView tvCurrentBasePrice;

  @NonNull
  public final TextView tvFall;

  @NonNull
  public final TextView tvFallBack;

  @NonNull
  public final TextView tvFallBackValue;

  @NonNull
  public final TextView tvFallValue;

  @NonNull
  public final TextView tvRise;

  @NonNull
  public final TextView tvRiseBack;

  @NonNull
  public final TextView tvRiseBackValue;

  @NonNull
  public final TextView tvRiseValue;

  @NonNull
  public final TextView tvSellAt;

  @NonNull
  public final TextView tvSellAtValue;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ItemGridOrderGridDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView tvBuyAt, @NonNull TextView tvBuyAtValue,
      @NonNull TextView tvCurrentBasePrice, @NonNull TextView tvFall, @NonNull TextView tvFallBack,
      @NonNull TextView tvFallBackValue, @NonNull TextView tvFallValue, @NonNull TextView tvRise,
      @NonNull TextView tvRiseBack, @NonNull TextView tvRiseBackValue, @NonNull TextView tvRiseValue,
      @NonNull TextView tvSellAt, @NonNull TextView tvSellAtValue) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.tvBuyAt = tvBuyAt;
    this.tvBuyAtValue = tvBuyAtValue;
    this.tvCurrentBasePrice = tvCurrentBasePrice;
    this.tvFall = tvFall;
    this.tvFallBack = tvFallBack;
    this.tvFallBackValue = tvFallBackValue;
    this.tvFallValue = tvFallValue;
    this.tvRise = tvRise;
    this.tvRiseBack = tvRiseBack;
    this.tvRiseBackValue = tvRiseBackValue;
    this.tvRiseValue = tvRiseValue;
    this.tvSellAt = tvSellAt;
    this.tvSellAtValue = tvSellAtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridOrderGridDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridOrderGridDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, so bind
    // searches inside the new layout; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_grid_order_grid_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridOrderGridDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit path for every failed lookup: on the first null, control
    // jumps past the return to the exception code with id still holding the ID just searched.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.tv_buy_at;
      TextView tvBuyAt = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAt == null) {
        break missingId;
      }

      id = R.id.tv_buy_at_value;
      TextView tvBuyAtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAtValue == null) {
        break missingId;
      }

      id = R.id.tv_current_base_price;
      TextView tvCurrentBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBasePrice == null) {
        break missingId;
      }

      id = R.id.tv_fall;
      TextView tvFall = ViewBindings.findChildViewById(rootView, id);
      if (tvFall == null) {
        break missingId;
      }

      id = R.id.tv_fall_back;
      TextView tvFallBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFallBack == null) {
        break missingId;
      }

      id = R.id.tv_fall_back_value;
      TextView tvFallBackValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFallBackValue == null) {
        break missingId;
      }

      id = R.id.tv_fall_value;
      TextView tvFallValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFallValue == null) {
        break missingId;
      }

      id = R.id.tv_rise;
      TextView tvRise = ViewBindings.findChildViewById(rootView, id);
      if (tvRise == null) {
        break missingId;
      }

      id = R.id.tv_rise_back;
      TextView tvRiseBack = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseBack == null) {
        break missingId;
      }

      id = R.id.tv_rise_back_value;
      TextView tvRiseBackValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseBackValue == null) {
        break missingId;
      }

      id = R.id.tv_rise_value;
      TextView tvRiseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseValue == null) {
        break missingId;
      }

      id = R.id.tv_sell_at;
      TextView tvSellAt = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAt == null) {
        break missingId;
      }

      id = R.id.tv_sell_at_value;
      TextView tvSellAtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAtValue == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; a view of any other type fails here with
      // ClassCastException even though all fourteen children were found.
      return new ItemGridOrderGridDetailBinding((LinearLayout) rootView, bottomDivider, tvBuyAt,
          tvBuyAtValue, tvCurrentBasePrice, tvFall, tvFallBack, tvFallBackValue, tvFallValue,
          tvRise, tvRiseBack, tvRiseBackValue, tvRiseValue, tvSellAt, tvSellAtValue);
    }
    // getResourceName turns the numeric ID left in id into its resource name, so a missing tv_fall
    // produces a message ending in id/tv_fall instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
