/*
 * Wraps the item_trade_option_price layout so callers get typed references to its views instead of
 * calling findViewById. The inflate overloads build the view tree and hand it to bind, which looks
 * up the price label by id and fails loudly if it is absent. The root RelativeLayout is stored
 * twice: once as the private root returned by getRoot and once as the public container field.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class ItemTradeOptionPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView priceLabel;

  private ItemTradeOptionPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView priceLabel) {
    this.rootView = rootView;
    this.container = container;
    this.priceLabel = priceLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeOptionPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeOptionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout params without
    // attaching; the optional attach happens on its own in the next step, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_trade_option_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeOptionPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is the container, so it is cast rather than searched for; a root that is
      // not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_price_label;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // which is why only the label is looked up.
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      // The same root object fills both the rootView and the container slots.
      return new ItemTradeOptionPriceBinding(container, container, priceLabel);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
