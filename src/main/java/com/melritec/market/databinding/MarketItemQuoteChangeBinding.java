/*
 * Inflates or wraps the quote change item layout, whose root is a CardFlexLayout, and keeps typed
 * references to its four text views so callers do not repeat id lookups. Both inflate overloads
 * end in bind, which does every lookup once. A failed lookup aborts with an exception naming the
 * missing id, so a binding that is returned holds non-null views.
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

import global.melritec.libpierui.card.CardFlexLayout;

public final class MarketItemQuoteChangeBinding implements ViewBinding {
  @NonNull
  private final CardFlexLayout root;

  /**
   * Same object as root, exposed under its own name; bind casts the root view and stores it in
   * both fields.
   */
  @NonNull
  public final CardFlexLayout flexLayout;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvQuoteType;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvTime;

  private MarketItemQuoteChangeBinding(@NonNull CardFlexLayout root,
      @NonNull CardFlexLayout flexLayout, @NonNull TextView tvQuote, @NonNull TextView tvQuoteType,
      @NonNull TextView tvStockName, @NonNull TextView tvTime) {
    this.root = root;
    this.flexLayout = flexLayout;
    this.tvQuote = tvQuote;
    this.tvQuoteType = tvQuoteType;
    this.tvStockName = tvStockName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardFlexLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemQuoteChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemQuoteChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply to the new
    // root; attaching, when asked, is done separately by addView.
    View root = inflater.inflate(R.layout.market_item_quote_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemQuoteChangeBinding bind(@NonNull View rootView) {
    // The root itself is cast rather than looked up, so a view that is not a CardFlexLayout fails
    // here with a ClassCastException, not with the missing-id exception.
    CardFlexLayout flexLayout = (CardFlexLayout) rootView;
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id set to
    // the first view not found; e.g. if tv_quote exists but tv_quote_type does not, id is
    // tv_quote_type.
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
      return new MarketItemQuoteChangeBinding((CardFlexLayout) rootView, flexLayout, tvQuote,
          tvQuoteType, tvStockName, tvTime);
    }
    // Reached only after a break; the resource name turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
