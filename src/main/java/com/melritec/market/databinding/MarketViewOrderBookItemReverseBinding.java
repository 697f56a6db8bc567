/*
 * Binds the reverse order book row layout to the same seven child views as the regular row, looked
 * up through the same resource ids, so this layout must declare all seven for bind to succeed.
 * inflate places the layout's views inside the given parent and binds that parent, making it the
 * root returned by getRoot. A binding comes back only when every view was found; otherwise bind
 * throws with the name of the missing id.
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

public final class MarketViewOrderBookItemReverseBinding implements ViewBinding {
  /**
   * After inflate this is the parent ViewGroup, not a view created from the reverse layout.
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

  private MarketViewOrderBookItemReverseBinding(@NonNull View rootView,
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
  public static MarketViewOrderBookItemReverseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent explicitly, since the annotation alone does not stop one at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent here is what lets the following bind(parent) find the new children
    // beneath it.
    inflater.inflate(R.layout.market_view_order_book_item_reverse, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewOrderBookItemReverseBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still set to the view being sought,
    // which skips the constructor call entirely.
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

      return new MarketViewOrderBookItemReverseBinding(rootView, sequenceBarrier, gradientView,
          amountText, bboText, priceText, sequenceText, pressView);
    }
    // Example: with the first six views present and view_order_book_press absent, id is
    // R.id.view_order_book_press and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
