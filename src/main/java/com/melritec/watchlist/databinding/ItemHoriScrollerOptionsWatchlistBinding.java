package com.melritec.watchlist.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_hori_scroller_options_watchlist: the module's mapper names it; no code reads its views.
 */
public abstract class ItemHoriScrollerOptionsWatchlistBinding extends ViewDataBinding {
  protected ItemHoriScrollerOptionsWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
