/*
 * Binds a layout whose views are inflated straight into a caller's parent, so the parent itself
 * becomes the binding's root and the only child bound is a MarketRecommendStockView. inflate
 * always attaches, then bind looks up recommendStockView beneath the parent and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.MarketRecommendStockView;

public final class MarketAllLikeRecommendNewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MarketRecommendStockView recommendStockView;

  private MarketAllLikeRecommendNewBinding(@NonNull View rootView,
      @NonNull MarketRecommendStockView recommendStockView) {
    this.rootView = rootView;
    this.recommendStockView = recommendStockView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketAllLikeRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit check fails early with
    // the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_all_like_recommend_new, parent);
    // bind gets the parent, not a new child view, because inflating with a parent attaches the
    // layout's views to it and the lookup then searches everything under the parent.
    return bind(parent);
  }

  @NonNull
  public static MarketAllLikeRecommendNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.recommendStockView;
      MarketRecommendStockView recommendStockView = ViewBindings.findChildViewById(rootView, id);
      if (recommendStockView == null) {
        break missingId;
      }

      return new MarketAllLikeRecommendNewBinding(rootView, recommendStockView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
