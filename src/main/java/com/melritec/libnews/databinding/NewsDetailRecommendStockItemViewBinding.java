/*
 * Binds the news_detail_recommend_stock_item_view layout, whose single required view is the
 * StockItemFollowView market_item_market. inflate places the layout inside parent and binds parent
 * itself, so the binding's root is that parent.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;
import com.melritec.libnews.ui.widget.StockItemFollowView;

public final class NewsDetailRecommendStockItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StockItemFollowView marketItemMarket;

  private NewsDetailRecommendStockItemViewBinding(@NonNull View rootView,
      @NonNull StockItemFollowView marketItemMarket) {
    this.rootView = rootView;
    this.marketItemMarket = marketItemMarket;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailRecommendStockItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent rather than inside inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // bind searches all of parent, so a view with id market_item_market already there, earlier in
    // parent's children, is found instead of the one just inflated.
    inflater.inflate(R.layout.news_detail_recommend_stock_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsDetailRecommendStockItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.market_item_market;
      // A view of another class under this id throws ClassCastException at this assignment rather
      // than reaching the null check.
      StockItemFollowView marketItemMarket = ViewBindings.findChildViewById(rootView, id);
      if (marketItemMarket == null) {
        break missingId;
      }

      return new NewsDetailRecommendStockItemViewBinding(rootView, marketItemMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
