/*
 * Declares the typed RecyclerView of the global index list layout and the static factories that
 * return a binding for it. The inflate overloads and bind all delegate to ViewDataBinding with the
 * default DataBindingComponent and cast the result to this type. The constructor only stores the
 * view passed in.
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

/**
 * Binding for market_view_global_market_list_index: the views with ids; it declares no variables.
 * Written from MarketViewGlobalMarketListIndexBindingImpl, which fills it.
 */
public abstract class MarketViewGlobalMarketListIndexBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Takes the recycler view that a subclass has found. _localFieldCount counts the observable
   * fields tracked.
   */
  protected MarketViewGlobalMarketListIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, root only shapes the layout params; the caller must attach the
   * returned view.
   */
  @NonNull
  public static MarketViewGlobalMarketListIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketViewGlobalMarketListIndexBinding>inflateInternal(inflater, R.layout.market_view_global_market_list_index, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflated without a parent, so the view is not in any hierarchy yet.
   */
  @NonNull
  public static MarketViewGlobalMarketListIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketViewGlobalMarketListIndexBinding>inflateInternal(inflater, R.layout.market_view_global_market_list_index, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already be the root of market_view_global_market_list_index, as that layout id
   * drives the lookup.
   */
  public static MarketViewGlobalMarketListIndexBinding bind(@NonNull View view) {
    return (MarketViewGlobalMarketListIndexBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_view_global_market_list_index);
  }
}
