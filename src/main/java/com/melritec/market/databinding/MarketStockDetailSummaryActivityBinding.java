/*
 * Exposes the summary page's title bar and web view plus the inflate and bind entry points, each
 * tied to one layout id and the default binding component.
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

/** Data binding of R.layout.market_stock_detail_summary_activity: the stock summary (wiki) page: its title bar and web view. */
public abstract class MarketStockDetailSummaryActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.common.uiLib.CustomTitleBar titleBar;

  /**
   * Final and set once, so this stays the same web view instance for the binding's lifetime.
   */
  @NonNull
  public final com.melritec.common.webview.LBWebView webview;

  /**
   * titleBar and webview follow slots 1 and 2 of the subclass's id table.
   */
  protected MarketStockDetailSummaryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.CustomTitleBar titleBar, com.melritec.common.webview.LBWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @NonNull
  public static MarketStockDetailSummaryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the page to root; false only borrows root's layout params.
    return ViewDataBinding.<MarketStockDetailSummaryActivityBinding>inflateInternal(inflater, R.layout.market_stock_detail_summary_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketStockDetailSummaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied here.
    return ViewDataBinding.<MarketStockDetailSummaryActivityBinding>inflateInternal(inflater, R.layout.market_stock_detail_summary_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketStockDetailSummaryActivityBinding bind(@NonNull View view) {
    return (MarketStockDetailSummaryActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_stock_detail_summary_activity);
  }
}
