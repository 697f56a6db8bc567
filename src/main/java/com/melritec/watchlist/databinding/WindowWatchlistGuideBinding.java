package com.melritec.watchlist.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.window_watchlist_guide: the module's mapper names it; no code reads its views.
 */
public abstract class WindowWatchlistGuideBinding extends ViewDataBinding {
  protected WindowWatchlistGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
