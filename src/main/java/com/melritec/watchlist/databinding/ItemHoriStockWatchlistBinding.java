package com.melritec.watchlist.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_hori_stock_watchlist: the module's mapper names it; no code reads its views.
 */
public abstract class ItemHoriStockWatchlistBinding extends ViewDataBinding {
  protected ItemHoriStockWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
