/*
 * Keeps a typed reference to the RecyclerView of market_layout_market_all_features_view, looked up
 * by R.id.recycle_view. inflate attaches the layout to parent and then binds parent, so getRoot
 * hands back the parent.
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

public final class MarketLayoutMarketAllFeaturesViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recycleView;

  private MarketLayoutMarketAllFeaturesViewBinding(@NonNull View rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutMarketAllFeaturesViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_view;
      // The generic lookup casts to RecyclerView. A view with this id of another type fails with
      // ClassCastException, while a missing view reaches the error path below.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new MarketLayoutMarketAllFeaturesViewBinding(rootView, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MarketLayoutMarketAllFeaturesViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is the inflate target and the bind root, so it must not be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_layout_market_all_features_view, parent);
    return bind(parent);
  }
}
