/*
 * Gives typed access to the views of the US stock before/after detail layout. Its root is a
 * ConstraintLayout that holds four title TextViews, four value TextViews, three Space views and a
 * separator View. Both inflate overloads build the tree and pass it to bind. bind treats the root
 * itself as the content layout and looks up the other twelve children in a fixed order, so the
 * first missing child stops construction with an exception naming it. On success, every field
 * holds a non-null reference that never changes.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewUsStockBeforeAfterDetailBinding implements ViewBinding {
  /**
   * This is the same object as contentLayout, because both come from the single root passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not looked up by ID: bind fills it by casting the root, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView marketStockAmountTitle;

  @NonNull
  public final TextView marketStockBalanceTitle;

  @NonNull
  public final TextView marketStockHighTitle;

  @NonNull
  public final TextView marketStockLowTitle;

  /**
   * The Space views are bound like the others, so they are required as well; if one is removed
   * from the layout, bind throws.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final View vSeperate;

  private MarketViewUsStockBeforeAfterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView marketStockAmountTitle,
      @NonNull TextView marketStockBalanceTitle, @NonNull TextView marketStockHighTitle,
      @NonNull TextView marketStockLowTitle, @NonNull Space space1, @NonNull Space space2,
      @NonNull Space space3, @NonNull TextView tvAmount, @NonNull TextView tvBalance,
      @NonNull TextView tvHigh, @NonNull TextView tvLow, @NonNull View vSeperate) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.marketStockAmountTitle = marketStockAmountTitle;
    this.marketStockBalanceTitle = marketStockBalanceTitle;
    this.marketStockHighTitle = marketStockHighTitle;
    this.marketStockLowTitle = marketStockLowTitle;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.vSeperate = vSeperate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewUsStockBeforeAfterDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root ConstraintLayout no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewUsStockBeforeAfterDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step, and when
    // attachToParent is true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.market_view_us_stock_before_after_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is reached even after attaching, so a missing child throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static MarketViewUsStockBeforeAfterDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup; no break is possible before id is assigned below.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The titles are checked before the values, so if both market_stock_amount_title and
      // tv_amount are missing, the error names the title.
      id = R.id.market_stock_amount_title;
      TextView marketStockAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketStockAmountTitle == null) {
        break missingId;
      }

      id = R.id.market_stock_balance_title;
      TextView marketStockBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketStockBalanceTitle == null) {
        break missingId;
      }

      id = R.id.market_stock_high_title;
      TextView marketStockHighTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketStockHighTitle == null) {
        break missingId;
      }

      id = R.id.market_stock_low_title;
      TextView marketStockLowTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketStockLowTitle == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      // This is the last lookup; if only v_seperate is missing, id is R.id.v_seperate and the
      // message names it.
      id = R.id.v_seperate;
      View vSeperate = ViewBindings.findChildViewById(rootView, id);
      if (vSeperate == null) {
        break missingId;
      }

      // The root is cast again for the constructor, so rootView and contentLayout receive the same
      // reference.
      return new MarketViewUsStockBeforeAfterDetailBinding((ConstraintLayout) rootView,
          contentLayout, marketStockAmountTitle, marketStockBalanceTitle, marketStockHighTitle,
          marketStockLowTitle, space1, space2, space3, tvAmount, tvBalance, tvHigh, tvLow,
          vSeperate);
    }
    // Control reaches here only through a break, and id is the ID of the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
