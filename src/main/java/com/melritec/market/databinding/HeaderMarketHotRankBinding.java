package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.header_market_hot_rank: the module's mapper names it; no code reads its views.
 */
public abstract class HeaderMarketHotRankBinding extends ViewDataBinding {
  protected HeaderMarketHotRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
