/*
 * Declares the typed views of the global-market A/H card, a "more" view and a RecyclerView, and
 * the static ways to get a binding for it. Both inflate methods and bind delegate to
 * ViewDataBinding with the default DataBindingComponent and cast the result to this type. The
 * protected constructor only keeps the views a subclass has already located.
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

/** Data binding of R.layout.market_view_global_market_ah: its readers' views. */
public abstract class MarketViewGlobalMarketAhBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View moreView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass supplies the views in this order: moreView first, then recyclerView.
   */
  protected MarketViewGlobalMarketAhBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View moreView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreView = moreView;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, root only provides layout params and the caller adds the view itself.
   */
  @NonNull
  public static MarketViewGlobalMarketAhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketViewGlobalMarketAhBinding>inflateInternal(inflater, R.layout.market_view_global_market_ah, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  @NonNull
  public static MarketViewGlobalMarketAhBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketViewGlobalMarketAhBinding>inflateInternal(inflater, R.layout.market_view_global_market_ah, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already be the root of market_view_global_market_ah, whose layout id is passed
   * for the lookup.
   */
  public static MarketViewGlobalMarketAhBinding bind(@NonNull View view) {
    return (MarketViewGlobalMarketAhBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_view_global_market_ah);
  }
}
