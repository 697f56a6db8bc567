/*
 * Wraps the quote change view layout, whose root is a MarketQuoteChangePager. It exposes an
 * emptyView TextView, four MarketQuoteChangeItem slots and a SkinCompatLinearLayout container as
 * final fields. Either inflate overload produces the detached root and passes it to bind. bind
 * resolves the six children in a fixed order and throws a NullPointerException naming the first
 * missing id. All fields are assigned once, so the slot references stay fixed for the binding's
 * lifetime.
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
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketQuoteChangeItem;
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketQuoteChangePager;

import skin.support.widget.SkinCompatLinearLayout;

public final class MarketQuoteChangeViewBinding implements ViewBinding {
  @NonNull
  private final MarketQuoteChangePager root;

  @NonNull
  public final TextView emptyView;

  /**
   * Slots 0 to 3 map one-to-one to the ids market_quote_change_0 through market_quote_change_3.
   * The slots are not held in a collection, so code walking them must name each field.
   */
  @NonNull
  public final MarketQuoteChangeItem quoteChange0;

  @NonNull
  public final MarketQuoteChangeItem quoteChange1;

  @NonNull
  public final MarketQuoteChangeItem quoteChange2;

  @NonNull
  public final MarketQuoteChangeItem quoteChange3;

  @NonNull
  public final SkinCompatLinearLayout quoteChangeContainer;

  /**
   * The parameter order must match the call in bind. The four MarketQuoteChangeItem arguments
   * share a type, so a swapped pair would compile and put views in the wrong fields.
   */
  private MarketQuoteChangeViewBinding(@NonNull MarketQuoteChangePager root,
      @NonNull TextView emptyView, @NonNull MarketQuoteChangeItem quoteChange0,
      @NonNull MarketQuoteChangeItem quoteChange1, @NonNull MarketQuoteChangeItem quoteChange2,
      @NonNull MarketQuoteChangeItem quoteChange3,
      @NonNull SkinCompatLinearLayout quoteChangeContainer) {
    this.root = root;
    this.emptyView = emptyView;
    this.quoteChange0 = quoteChange0;
    this.quoteChange1 = quoteChange1;
    this.quoteChange2 = quoteChange2;
    this.quoteChange3 = quoteChange3;
    this.quoteChangeContainer = quoteChangeContainer;
  }

  @Override
  @NonNull
  public MarketQuoteChangePager getRoot() {
    return root;
  }

  @NonNull
  public static MarketQuoteChangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketQuoteChangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout params. addView below
    // attaches the view when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.market_quote_change_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketQuoteChangeViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. If both market_quote_change_2 and quote_change_container
    // are absent, the break at slot 2 leaves id at market_quote_change_2, so only that one is
    // reported.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.market_quote_change_0;
      MarketQuoteChangeItem quoteChange0 = ViewBindings.findChildViewById(rootView, id);
      if (quoteChange0 == null) {
        break missingId;
      }

      id = R.id.market_quote_change_1;
      MarketQuoteChangeItem quoteChange1 = ViewBindings.findChildViewById(rootView, id);
      if (quoteChange1 == null) {
        break missingId;
      }

      id = R.id.market_quote_change_2;
      MarketQuoteChangeItem quoteChange2 = ViewBindings.findChildViewById(rootView, id);
      if (quoteChange2 == null) {
        break missingId;
      }

      id = R.id.market_quote_change_3;
      MarketQuoteChangeItem quoteChange3 = ViewBindings.findChildViewById(rootView, id);
      if (quoteChange3 == null) {
        break missingId;
      }

      id = R.id.quote_change_container;
      SkinCompatLinearLayout quoteChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (quoteChangeContainer == null) {
        break missingId;
      }

      return new MarketQuoteChangeViewBinding((MarketQuoteChangePager) rootView, emptyView,
          quoteChange0, quoteChange1, quoteChange2, quoteChange3, quoteChangeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
