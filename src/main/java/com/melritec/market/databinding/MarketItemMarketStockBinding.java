/*
 * Binds the market_item_market_stock layout into final fields: a LinearLayout holding a
 * StockItemView and a description TextView, plus the root. inflate creates the views and calls
 * bind, which finds both children by ID. If one is absent, bind throws a NullPointerException
 * naming the first missing one.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockItemView;

public final class MarketItemMarketStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final StockItemView marketItem;

  @NonNull
  public final TextView marketItemTvDesc;

  private MarketItemMarketStockBinding(@NonNull LinearLayout root,
      @NonNull StockItemView marketItem, @NonNull TextView marketItemTvDesc) {
    this.root = root;
    this.marketItem = marketItem;
    this.marketItemTvDesc = marketItemTvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemMarketStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemMarketStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachment off, so that addView below attaches it at most once. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.market_item_market_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemMarketStockBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.market_item_market;
      // The view found under this ID must be a StockItemView, because the assignment casts the
      // lookup result to that type.
      StockItemView marketItem = ViewBindings.findChildViewById(rootView, id);
      if (marketItem == null) {
        break missingId;
      }

      id = R.id.market_item_tv_desc;
      TextView marketItemTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (marketItemTvDesc == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed. A root that is not a LinearLayout
      // throws a ClassCastException at this cast.
      return new MarketItemMarketStockBinding((LinearLayout) rootView, marketItem,
          marketItemTvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
