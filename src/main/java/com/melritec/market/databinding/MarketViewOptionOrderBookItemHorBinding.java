/*
 * Gives typed access to one row of a horizontal option order book: a sequence FrameLayout, a
 * gradient View, and amount, bbo and price TextViews. As in the other ViewBinding classes here,
 * inflate attaches the layout to the given parent and binds that parent. bind checks the five ids
 * in a fixed order and fails on the first one it cannot find. It uses the same first five ids as
 * MarketViewOrderBookHorItemBinding but does not require a tv_sequence child.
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

public final class MarketViewOptionOrderBookItemHorBinding implements ViewBinding {
  /**
   * Holds the parent the row was bound to, so getRoot returns the caller's container rather than a
   * view of its own.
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

  private MarketViewOptionOrderBookItemHorBinding(@NonNull View rootView,
      @NonNull FrameLayout sequenceLayout, @NonNull View gradientView, @NonNull TextView amountView,
      @NonNull TextView bboView, @NonNull TextView priceView) {
    this.rootView = rootView;
    this.sequenceLayout = sequenceLayout;
    this.gradientView = gradientView;
    this.amountView = amountView;
    this.bboView = bboView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewOptionOrderBookItemHorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A non-null parent is a precondition, because the inflated row is attached to it and then
    // bound through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After this call the row's children belong to parent, so the lookups in bind search under
    // parent.
    inflater.inflate(R.layout.market_view_option_order_book_item_hor, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewOptionOrderBookItemHorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order fl_sequence, gradient, tv_amount, tv_bbo, tv_price. For example, if
    // both tv_amount and tv_price were absent, tv_amount would be the one reported.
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

      // All five references are non-null at this point, and the binding keeps them for its whole
      // life.
      return new MarketViewOptionOrderBookItemHorBinding(rootView, sequenceLayout, gradientView,
          amountView, bboView, priceView);
    }
    // id still holds the identifier whose lookup returned null. It is turned into a resource name
    // only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
