package com.melritec.android.mdmarket.export.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.market_recent_report_tablayout_item_view: the module's mapper names it; no code reads its views.
 */
public abstract class MarketRecentReportTablayoutItemViewBinding extends ViewDataBinding {
  protected MarketRecentReportTablayoutItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
