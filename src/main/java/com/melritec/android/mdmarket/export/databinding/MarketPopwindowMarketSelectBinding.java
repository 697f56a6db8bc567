package com.melritec.android.mdmarket.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melritec.android.mdmarket.export.R;

/** Binding for R.layout.market_popwindow_market_select: the market list and the dimmed area below it. */
public final class MarketPopwindowMarketSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final RecyclerView rvMarkets;
  @NonNull
  public final View viewDismiss;

  private MarketPopwindowMarketSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMarkets,
      @NonNull View viewDismiss) {
    this.rootView = rootView;
    this.rvMarkets = rvMarkets;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketPopwindowMarketSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_popwindow_market_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketPopwindowMarketSelectBinding bind(@NonNull View rootView) {
    return new MarketPopwindowMarketSelectBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.rv_markets), rootView.findViewById(R.id.view_dismiss));
  }
}
