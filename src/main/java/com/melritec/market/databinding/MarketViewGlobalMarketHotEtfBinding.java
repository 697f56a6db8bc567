/*
 * Declares the typed views of the hot-ETF card in the global market page, a RecyclerView and a
 * title TextView, with the static factories that return a binding. Every factory delegates to
 * ViewDataBinding using the default DataBindingComponent and casts to this type. The constructor
 * only assigns views that a subclass found beforehand.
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

/** Data binding of R.layout.market_view_global_market_hot_etf: its readers' views. */
public abstract class MarketViewGlobalMarketHotEtfBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subclass passes recyclerView, then tvTitle, in the order its bindings array holds them.
   */
  protected MarketViewGlobalMarketHotEtfBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Passing attachToRoot false leaves adding the view to the caller; root then only shapes its
   * layout params.
   */
  @NonNull
  public static MarketViewGlobalMarketHotEtfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketViewGlobalMarketHotEtfBinding>inflateInternal(inflater, R.layout.market_view_global_market_hot_etf, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * There is no parent, so the inflated root is returned unattached.
   */
  @NonNull
  public static MarketViewGlobalMarketHotEtfBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketViewGlobalMarketHotEtfBinding>inflateInternal(inflater, R.layout.market_view_global_market_hot_etf, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated market_view_global_market_hot_etf, identified by the
   * layout id given here.
   */
  public static MarketViewGlobalMarketHotEtfBinding bind(@NonNull View view) {
    return (MarketViewGlobalMarketHotEtfBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_view_global_market_hot_etf);
  }
}
