/*
 * Turns the order book row layout into typed references for its seven child views: a sequence
 * barrier, a gradient view, four text views and a press view. inflate adds the layout's views
 * directly into a caller-given parent and passes that parent to bind, so the binding's root is the
 * parent itself rather than a view created from the layout. bind either returns a binding with
 * every field set or throws, so no field is left null.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewOrderBookItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; when the binding comes from inflate, this is the parent
   * ViewGroup, and getRoot returns it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier sequenceBarrier;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView bboText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView sequenceText;

  @NonNull
  public final View pressView;

  private MarketViewOrderBookItemBinding(@NonNull View rootView,
      @NonNull Barrier sequenceBarrier, @NonNull View gradientView,
      @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView bboText,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView sequenceText,
      @NonNull View pressView) {
    this.rootView = rootView;
    this.sequenceBarrier = sequenceBarrier;
    this.gradientView = gradientView;
    this.amountText = amountText;
    this.bboText = bboText;
    this.priceText = priceText;
    this.sequenceText = sequenceText;
    this.pressView = pressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewOrderBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here, before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, which is why bind is then given parent
    // as the root to search.
    inflater.inflate(R.layout.market_view_order_book_item, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewOrderBookItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the first id not found; checks
    // run in the order below and stop at the first miss.
    missingId: {
      id = R.id.barrier_sequence;
      Barrier sequenceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (sequenceBarrier == null) {
        break missingId;
      }

      id = R.id.market_view_order_book_gradient;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_bbo;
      AppCompatTextView bboText = ViewBindings.findChildViewById(rootView, id);
      if (bboText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_sequence;
      AppCompatTextView sequenceText = ViewBindings.findChildViewById(rootView, id);
      if (sequenceText == null) {
        break missingId;
      }

      id = R.id.view_order_book_press;
      View pressView = ViewBindings.findChildViewById(rootView, id);
      if (pressView == null) {
        break missingId;
      }

      return new MarketViewOrderBookItemBinding(rootView, sequenceBarrier, gradientView, amountText,
          bboText, priceText, sequenceText, pressView);
    }
    // Example: if the barrier and gradient are found but tv_amount is not, id equals
    // R.id.tv_amount and the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
