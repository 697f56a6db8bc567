package com.melritec.watchlist.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.market_view_watchlist_options: the module's mapper names it; no code reads its views.
 */
public abstract class MarketViewWatchlistOptionsBinding extends ViewDataBinding {
  protected MarketViewWatchlistOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
