/*
 * Attaches the quote change item layout directly into a required parent and binds four TextViews
 * found under that parent: quote, quote type, stock name and time. Because the parent itself
 * becomes the root, getRoot returns the caller's container rather than a separately inflated view.
 * bind throws a NullPointerException naming the first of the four ids it cannot find.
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

public final class MarketQuoteChangeItemBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvQuoteType;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvTime;

  private MarketQuoteChangeItemBinding(@NonNull View root, @NonNull TextView tvQuote,
      @NonNull TextView tvQuoteType, @NonNull TextView tvStockName, @NonNull TextView tvTime) {
    this.root = root;
    this.tvQuote = tvQuote;
    this.tvQuoteType = tvQuoteType;
    this.tvStockName = tvStockName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MarketQuoteChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime. This check fails with a clear message
    // before a null parent could reach inflate and bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated content to parent and returns parent. That is why
    // bind receives parent rather than a separate root.
    inflater.inflate(R.layout.market_quote_change_item, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketQuoteChangeItemBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new MarketQuoteChangeItemBinding(rootView, tvQuote, tvQuoteType, tvStockName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
