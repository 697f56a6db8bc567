/*
 * Binds the stock list filter popup, a CircularRevealCardView root containing a RecyclerView.
 * inflate inflates without attaching, optionally adds the root to parent and binds it. bind needs
 * only one child lookup, because the card itself is the root view.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.melritec.market.R;

public final class MarketViewStockListFilterPopupBinding implements ViewBinding {
  @NonNull
  private final CircularRevealCardView rootCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircularRevealCardView cardView;

  private MarketViewStockListFilterPopupBinding(@NonNull CircularRevealCardView rootCard,
      @NonNull RecyclerView recyclerView, @NonNull CircularRevealCardView cardView) {
    this.rootCard = rootCard;
    this.recyclerView = recyclerView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CircularRevealCardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static MarketViewStockListFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller decides where the card goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewStockListFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card root itself. Attaching is done separately so bind
    // receives the card and not parent.
    View root = inflater.inflate(R.layout.market_view_stock_list_filter_popup, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewStockListFilterPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      // The only lookup that can fail, so any error names recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The card field is the root view itself, so cardView and getRoot() return the same object
      // and no id lookup or null check is needed.
      CircularRevealCardView cardView = (CircularRevealCardView) rootView;

      // Both casts require the view passed to bind to be a CircularRevealCardView, otherwise
      // ClassCastException is thrown.
      return new MarketViewStockListFilterPopupBinding((CircularRevealCardView) rootView,
          recyclerView, cardView);
    }
    // Reached only when recycler_view is absent; id still holds that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
