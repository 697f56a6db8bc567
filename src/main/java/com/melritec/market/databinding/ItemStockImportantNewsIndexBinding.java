package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_stock_important_news_index: the module's mapper names it; no code reads its views.
 */
public abstract class ItemStockImportantNewsIndexBinding extends ViewDataBinding {
  protected ItemStockImportantNewsIndexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
