/*
 * Wraps the market_item_stock_filter_arg layout, a lone TextView that serves as both the root and
 * tvFilterArg. inflate creates it detached, attaches it when asked, and hands it to bind, which
 * only checks for null and casts.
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

public final class MarketItemStockFilterArgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFilterArg;

  private MarketItemStockFilterArgBinding(@NonNull TextView rootView, @NonNull TextView tvFilterArg) {
    this.rootView = rootView;
    this.tvFilterArg = tvFilterArg;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemStockFilterArgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemStockFilterArgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_item_stock_filter_arg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemStockFilterArgBinding bind(@NonNull View rootView) {
    // Null is guarded explicitly because the cast below would let null through into the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup takes place, since the bound view is the root. A root that is not a TextView
    // throws a ClassCastException here.
    TextView tvFilterArg = (TextView) rootView;

    return new MarketItemStockFilterArgBinding((TextView) rootView, tvFilterArg);
  }
}
