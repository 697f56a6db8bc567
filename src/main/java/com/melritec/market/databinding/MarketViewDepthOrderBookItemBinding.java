/*
 * Holds the views of one two-sided order book row under a SkinCompatLinearLayout root. Each side
 * has price, amount and sequence text, a bbo view, a PercentDrawColorView for volume and a
 * RelativeLayout. Both inflate overloads delegate to bind. bind looks up all twelve children by ID
 * in a fixed order. It returns a binding only when every one is present; otherwise it throws with
 * the resource name of the first one missing.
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
import com.melritec.market.mvp.ui.widget.PercentDrawColorView;

import skin.support.widget.SkinCompatLinearLayout;

public final class MarketViewDepthOrderBookItemBinding implements ViewBinding {
  @NonNull
  private final SkinCompatLinearLayout rootView;

  @NonNull
  public final TextView askAmount;

  @NonNull
  public final View askBbo;

  @NonNull
  public final TextView askPrice;

  @NonNull
  public final TextView askSequence;

  /**
   * Typed as PercentDrawColorView, unlike the plain View used for volume in the one-sided row
   * binding. The layout must therefore declare this exact class for bind to succeed.
   */
  @NonNull
  public final PercentDrawColorView askVolPercent;

  @NonNull
  public final TextView bidAmount;

  @NonNull
  public final View bidBbo;

  @NonNull
  public final TextView bidPrice;

  @NonNull
  public final TextView bidSequence;

  @NonNull
  public final PercentDrawColorView bidVolPercent;

  /**
   * The ask-side RelativeLayout, found by ID like any other child rather than taken from the root.
   */
  @NonNull
  public final RelativeLayout vRlAsk;

  @NonNull
  public final RelativeLayout vRlBid;

  private MarketViewDepthOrderBookItemBinding(@NonNull SkinCompatLinearLayout rootView,
      @NonNull TextView askAmount, @NonNull View askBbo, @NonNull TextView askPrice,
      @NonNull TextView askSequence, @NonNull PercentDrawColorView askVolPercent,
      @NonNull TextView bidAmount, @NonNull View bidBbo, @NonNull TextView bidPrice,
      @NonNull TextView bidSequence, @NonNull PercentDrawColorView bidVolPercent,
      @NonNull RelativeLayout vRlAsk, @NonNull RelativeLayout vRlBid) {
    this.rootView = rootView;
    this.askAmount = askAmount;
    this.askBbo = askBbo;
    this.askPrice = askPrice;
    this.askSequence = askSequence;
    this.askVolPercent = askVolPercent;
    this.bidAmount = bidAmount;
    this.bidBbo = bidBbo;
    this.bidPrice = bidPrice;
    this.bidSequence = bidSequence;
    this.bidVolPercent = bidVolPercent;
    this.vRlAsk = vRlAsk;
    this.vRlBid = vRlBid;
  }

  @Override
  @NonNull
  public SkinCompatLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewDepthOrderBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the row's layout params come only from its own layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewDepthOrderBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When asked, the root is added to the parent by hand
    // afterwards, and the inflated row is still what gets bound. The parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.market_view_depth_order_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewDepthOrderBookItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of these twelve lookups decides which ID is reported when several are missing. The
    // text views come first, then the v_ views. id always holds the ID of the last attempted
    // lookup, which is the failing one after a break.
    missingId: {
      id = R.id.tv_ask_amount;
      TextView askAmount = ViewBindings.findChildViewById(rootView, id);
      if (askAmount == null) {
        break missingId;
      }

      id = R.id.tv_ask_price;
      TextView askPrice = ViewBindings.findChildViewById(rootView, id);
      if (askPrice == null) {
        break missingId;
      }

      id = R.id.tv_ask_sequence;
      TextView askSequence = ViewBindings.findChildViewById(rootView, id);
      if (askSequence == null) {
        break missingId;
      }

      id = R.id.tv_bid_amount;
      TextView bidAmount = ViewBindings.findChildViewById(rootView, id);
      if (bidAmount == null) {
        break missingId;
      }

      id = R.id.tv_bid_price;
      TextView bidPrice = ViewBindings.findChildViewById(rootView, id);
      if (bidPrice == null) {
        break missingId;
      }

      id = R.id.tv_bid_sequence;
      TextView bidSequence = ViewBindings.findChildViewById(rootView, id);
      if (bidSequence == null) {
        break missingId;
      }

      id = R.id.v_ask_bbo;
      View askBbo = ViewBindings.findChildViewById(rootView, id);
      if (askBbo == null) {
        break missingId;
      }

      id = R.id.v_ask_vol_percent;
      // findChildViewById is generic, so this assignment casts to PercentDrawColorView. A view of
      // another class under this ID throws ClassCastException rather than taking the missing-ID
      // path.
      PercentDrawColorView askVolPercent = ViewBindings.findChildViewById(rootView, id);
      if (askVolPercent == null) {
        break missingId;
      }

      id = R.id.v_bid_bbo;
      View bidBbo = ViewBindings.findChildViewById(rootView, id);
      if (bidBbo == null) {
        break missingId;
      }

      id = R.id.v_bid_vol_percent;
      PercentDrawColorView bidVolPercent = ViewBindings.findChildViewById(rootView, id);
      if (bidVolPercent == null) {
        break missingId;
      }

      id = R.id.v_rl_ask;
      RelativeLayout vRlAsk = ViewBindings.findChildViewById(rootView, id);
      if (vRlAsk == null) {
        break missingId;
      }

      id = R.id.v_rl_bid;
      RelativeLayout vRlBid = ViewBindings.findChildViewById(rootView, id);
      if (vRlBid == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The root cast fails if the layout
      // root is not a SkinCompatLinearLayout.
      return new MarketViewDepthOrderBookItemBinding((SkinCompatLinearLayout) rootView, askAmount,
          askBbo, askPrice, askSequence, askVolPercent, bidAmount, bidBbo, bidPrice, bidSequence,
          bidVolPercent, vRlAsk, vRlBid);
    }
    // Produces a name such as package:id/v_rl_bid from the numeric ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
