/*
 * Gives typed access to one horizontal order-book row: a sequence FrameLayout, a gradient View,
 * and amount, bbo, price and sequence TextViews. inflate attaches the row layout to the caller's
 * parent and binds that parent, so every lookup runs under the parent. bind needs all six ids to
 * be found and otherwise throws a NullPointerException naming the first one missing. The first
 * five ids match those in MarketViewOptionOrderBookItemHorBinding, and tv_sequence is the extra
 * one required here.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewOrderBookHorItemBinding implements ViewBinding {
  /**
   * The parent given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout sequenceLayout;

  @NonNull
  public final View gradientView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView bboView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView sequenceView;

  private MarketViewOrderBookHorItemBinding(@NonNull View rootView,
      @NonNull FrameLayout sequenceLayout, @NonNull View gradientView, @NonNull TextView amountView,
      @NonNull TextView bboView, @NonNull TextView priceView, @NonNull TextView sequenceView) {
    this.rootView = rootView;
    this.sequenceLayout = sequenceLayout;
    this.gradientView = gradientView;
    this.amountView = amountView;
    this.bboView = bboView;
    this.priceView = priceView;
    this.sequenceView = sequenceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewOrderBookHorItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", because the row cannot be attached
    // or bound without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means the row's views become children of the caller's container before
    // bind searches it.
    inflater.inflate(R.layout.market_view_order_book_hor_item, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewOrderBookHorItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Checks run fl_sequence, gradient, tv_amount, tv_bbo, tv_price, then tv_sequence. A parent
    // holding only the first five fails at tv_sequence.
    missingId: {
      id = R.id.fl_sequence;
      FrameLayout sequenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sequenceLayout == null) {
        break missingId;
      }

      id = R.id.market_view_order_book_gradient;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.tv_bbo;
      TextView bboView = ViewBindings.findChildViewById(rootView, id);
      if (bboView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // tv_sequence is checked last, so a layout that lacks it gets past every other check before
      // failing.
      id = R.id.tv_sequence;
      TextView sequenceView = ViewBindings.findChildViewById(rootView, id);
      if (sequenceView == null) {
        break missingId;
      }

      // Built only when all six views were found, which matches the @NonNull field declarations.
      return new MarketViewOrderBookHorItemBinding(rootView, sequenceLayout, gradientView,
          amountView, bboView, priceView, sequenceView);
    }
    // Resolves the failing id to its full resource name, which is the only detail in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
