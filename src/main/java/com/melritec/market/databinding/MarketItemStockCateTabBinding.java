/*
 * Wraps the market_item_stock_cate_tab layout, whose root is itself the only bound view: a single
 * TextView returned both by getRoot() and as tvTab. inflate creates the view and hands it to bind,
 * which needs no id lookups.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class MarketItemStockCateTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTab;

  private MarketItemStockCateTabBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemStockCateTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemStockCateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the TextView itself rather than the parent.
    // addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.market_item_stock_cate_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemStockCateTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a view that is not a TextView fails here with a
    // ClassCastException. rootView and tvTab end up as the same object.
    TextView tvTab = (TextView) rootView;

    return new MarketItemStockCateTabBinding((TextView) rootView, tvTab);
  }
}
