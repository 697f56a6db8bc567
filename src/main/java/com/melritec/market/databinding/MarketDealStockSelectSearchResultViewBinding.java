/*
 * View binding for a search result layout inflated straight into a caller's container. inflate
 * adds the layout's content to parent and binds parent itself, so getRoot() returns the container.
 * bind finds the RecyclerView under R.id.recyclerview or throws naming that id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketDealStockSelectSearchResultViewBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private MarketDealStockSelectSearchResultViewBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDealStockSelectSearchResultViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit check because the layout is always inflated into an existing container; a null
    // parent stops here with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_deal_stock_select_search_result_view, parent);
    // The container is bound, so the lookup searches it for R.id.recyclerview and the binding's
    // root is the container, not a separate layout root.
    return bind(parent);
  }

  @NonNull
  public static MarketDealStockSelectSearchResultViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MarketDealStockSelectSearchResultViewBinding(rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
