package com.melritec.watchlist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.window_watchlist_guide: the watchlist guide's bubble, whose one text view
 * WatchListTriangleWindow fills with the guide's text (it read the field by a shrunk name; the name
 * tvContent is a guess).
 */
public abstract class WindowWatchlistGuideBinding extends ViewDataBinding {
  public final TextView tvContent;

  protected WindowWatchlistGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }
}
