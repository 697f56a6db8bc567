/*
 * Wraps a layout whose root is itself a MarketNestedMayFollowView and exposes that single view
 * under two names, rootView and stockView. inflate creates the view and optionally adds it to a
 * parent. bind then casts it without any child lookups.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.MarketNestedMayFollowView;

public final class MarketLayoutEmptyRecommendStockBinding implements ViewBinding {
  @NonNull
  private final MarketNestedMayFollowView rootView;

  @NonNull
  public final MarketNestedMayFollowView stockView;

  private MarketLayoutEmptyRecommendStockBinding(@NonNull MarketNestedMayFollowView rootView,
      @NonNull MarketNestedMayFollowView stockView) {
    this.rootView = rootView;
    this.stockView = stockView;
  }

  @Override
  @NonNull
  public MarketNestedMayFollowView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutEmptyRecommendStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, no layout params are built and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutEmptyRecommendStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_layout_empty_recommend_stock, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLayoutEmptyRecommendStockBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException with message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // stockView is the root itself, not a child; a root of any other class makes this cast throw
    // ClassCastException.
    MarketNestedMayFollowView stockView = (MarketNestedMayFollowView) rootView;

    return new MarketLayoutEmptyRecommendStockBinding((MarketNestedMayFollowView) rootView,
         stockView);
  }
}
