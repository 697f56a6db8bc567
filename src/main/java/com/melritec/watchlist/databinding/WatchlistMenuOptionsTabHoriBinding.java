package com.melritec.watchlist.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.watchlist_menu_options_tab_hori: the module's mapper names it; no code reads its views.
 */
public abstract class WatchlistMenuOptionsTabHoriBinding extends ViewDataBinding {
  protected WatchlistMenuOptionsTabHoriBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
