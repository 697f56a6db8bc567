/*
 * Exposes six views of the history return layout as final fields, set once by the implementation's
 * constructor from the mapped tree. It offers static inflate and bind entry points tied to
 * R.layout.frag_stock_detail_history_return. No binding variables are declared, so callers drive
 * the valuation view, chart, more button and entrance view directly.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.frag_stock_detail_history_return: the history return page: the valuation chart, the change analysis chart (viewPe) with its more-data button, the stock picker entrance and the anchor the share reads */
public abstract class FragStockDetailHistoryReturnBinding extends ViewDataBinding {
  /**
   * Typed as a plain View rather than a specific widget, so callers get only View methods on it.
   */
  @NonNull
  public final android.view.View anchorView;

  @NonNull
  public final com.melritec.market.mvp.ui.widget.stockDetail.StockPickerEntranceView entranceView;

  /**
   * Typed as LinearLayout, this is the container behind the more-data action; its text lives in
   * the separate moreText field.
   */
  @NonNull
  public final android.widget.LinearLayout moreButton;

  @NonNull
  public final android.widget.TextView moreText;

  @NonNull
  public final com.melritec.market.mvp.ui.widget.stockDetail.StockDetailValuationIndexForDetailView valuationView;

  /**
   * Typed as the history return chart view despite its short name.
   */
  @NonNull
  public final com.melritec.market.mvp.ui.widget.stockDetail.StockDetailHistoryReturnChartView viewPe;

  protected FragStockDetailHistoryReturnBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View anchorView, com.melritec.market.mvp.ui.widget.stockDetail.StockPickerEntranceView entranceView, android.widget.LinearLayout moreButton, android.widget.TextView moreText, com.melritec.market.mvp.ui.widget.stockDetail.StockDetailValuationIndexForDetailView valuationView, com.melritec.market.mvp.ui.widget.stockDetail.StockDetailHistoryReturnChartView viewPe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.entranceView = entranceView;
    this.moreButton = moreButton;
    this.moreText = moreText;
    this.valuationView = valuationView;
    this.viewPe = viewPe;
  }

  @NonNull
  public static FragStockDetailHistoryReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component and attaches to root only if attachToRoot is true.
    return ViewDataBinding.<FragStockDetailHistoryReturnBinding>inflateInternal(inflater, R.layout.frag_stock_detail_history_return, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragStockDetailHistoryReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragStockDetailHistoryReturnBinding>inflateInternal(inflater, R.layout.frag_stock_detail_history_return, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragStockDetailHistoryReturnBinding bind(@NonNull View view) {
    // Casts the looked-up binding, so the view must come from this layout.
    return (FragStockDetailHistoryReturnBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_stock_detail_history_return);
  }
}
