/*
 * Holds the child views of one two-sided order book detail row: price, amount and mpid text plus a
 * price background view for the ask side, and the same four for the bid side. Both inflate
 * overloads end in bind. bind finds the eight children by ID under a SkinCompatLinearLayout root
 * and builds the holder, or throws naming the first ID it could not find. All fields are final, so
 * one binding points at the same views for its whole life.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import skin.support.widget.SkinCompatLinearLayout;

public final class MarketViewDepthOrderBookDetailItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type narrows ViewBinding's View to
   * SkinCompatLinearLayout.
   */
  @NonNull
  private final SkinCompatLinearLayout rootView;

  @NonNull
  public final TextView askAmount;

  @NonNull
  public final TextView askMpid;

  @NonNull
  public final TextView askPrice;

  @NonNull
  public final View askPriceBg;

  @NonNull
  public final TextView bidAmount;

  @NonNull
  public final TextView bidMpid;

  @NonNull
  public final TextView bidPrice;

  @NonNull
  public final View bidPriceBg;

  private MarketViewDepthOrderBookDetailItemBinding(@NonNull SkinCompatLinearLayout rootView,
      @NonNull TextView askAmount, @NonNull TextView askMpid, @NonNull TextView askPrice,
      @NonNull View askPriceBg, @NonNull TextView bidAmount, @NonNull TextView bidMpid,
      @NonNull TextView bidPrice, @NonNull View bidPriceBg) {
    this.rootView = rootView;
    this.askAmount = askAmount;
    this.askMpid = askMpid;
    this.askPrice = askPrice;
    this.askPriceBg = askPriceBg;
    this.bidAmount = bidAmount;
    this.bidMpid = bidMpid;
    this.bidPrice = bidPrice;
    this.bidPriceBg = bidPriceBg;
  }

  @Override
  @NonNull
  public SkinCompatLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewDepthOrderBookDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewDepthOrderBookDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below so that the inflated root, not the parent, is what gets bound. The parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.market_view_depth_order_book_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewDepthOrderBookDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before the null test. When a break leaves this block, id
    // still holds the missing view's ID, so the first absent child in this order is the one
    // reported.
    missingId: {
      id = R.id.tv_ask_amount;
      TextView askAmount = ViewBindings.findChildViewById(rootView, id);
      if (askAmount == null) {
        break missingId;
      }

      id = R.id.tv_ask_mpid;
      TextView askMpid = ViewBindings.findChildViewById(rootView, id);
      if (askMpid == null) {
        break missingId;
      }

      id = R.id.tv_ask_price;
      TextView askPrice = ViewBindings.findChildViewById(rootView, id);
      if (askPrice == null) {
        break missingId;
      }

      id = R.id.tv_bid_amount;
      TextView bidAmount = ViewBindings.findChildViewById(rootView, id);
      if (bidAmount == null) {
        break missingId;
      }

      id = R.id.tv_bid_mpid;
      TextView bidMpid = ViewBindings.findChildViewById(rootView, id);
      if (bidMpid == null) {
        break missingId;
      }

      id = R.id.tv_bid_price;
      TextView bidPrice = ViewBindings.findChildViewById(rootView, id);
      if (bidPrice == null) {
        break missingId;
      }

      id = R.id.v_ask_price_bg;
      View askPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (askPriceBg == null) {
        break missingId;
      }

      id = R.id.v_bid_price_bg;
      View bidPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (bidPriceBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SkinCompatLinearLayout. Any other root type
      // fails here with ClassCastException, even when all eight children were found.
      return new MarketViewDepthOrderBookDetailItemBinding((SkinCompatLinearLayout) rootView,
          askAmount, askMpid, askPrice, askPriceBg, bidAmount, bidMpid, bidPrice, bidPriceBg);
    }
    // Turns the numeric ID into its full resource name, for example package:id/tv_bid_mpid when
    // that lookup failed, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
