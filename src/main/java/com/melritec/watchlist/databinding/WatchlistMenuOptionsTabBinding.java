package com.melritec.watchlist.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.watchlist_menu_options_tab: the module's mapper names it; no code reads its views.
 */
public abstract class WatchlistMenuOptionsTabBinding extends ViewDataBinding {
  protected WatchlistMenuOptionsTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
