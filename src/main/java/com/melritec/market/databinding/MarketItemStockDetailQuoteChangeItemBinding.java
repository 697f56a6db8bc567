/*
 * Binds the market_item_stock_detail_quote_change_item layout, which is inflated straight into a
 * required parent rather than into a standalone root. Because of that, bind runs on the parent and
 * the binding's root is that parent. The quote, quote type and time text views are taken from
 * among the parent's descendants.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemStockDetailQuoteChangeItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvQuoteType;

  @NonNull
  public final TextView tvTime;

  private MarketItemStockDetailQuoteChangeItemBinding(@NonNull View rootView,
      @NonNull TextView tvQuote, @NonNull TextView tvQuoteType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvQuote = tvQuote;
    this.tvQuoteType = tvQuoteType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload: the layout must be added to a parent, and no detached
   * variant is offered.
   */
  @NonNull
  public static MarketItemStockDetailQuoteChangeItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated views to parent, so bind has to search
    // parent; the return value is not needed.
    inflater.inflate(R.layout.market_item_stock_detail_quote_change_item, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketItemStockDetailQuoteChangeItemBinding bind(@NonNull View rootView) {
    int id;
    // If parent already holds another child with one of these ids, bind takes the first match it
    // finds among parent's children.
    missingId: {
      id = R.id.tv_quote;
      TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.tv_quote_type;
      TextView tvQuoteType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is kept as given, with no cast, because the root here can be any View, such as
      // the parent passed to inflate.
      return new MarketItemStockDetailQuoteChangeItemBinding(rootView, tvQuote, tvQuoteType,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
