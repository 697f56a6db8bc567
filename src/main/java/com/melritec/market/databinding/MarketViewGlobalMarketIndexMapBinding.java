/*
 * Declares the typed views of the global index map card, a background ImageView and a
 * RecyclerView, and the static factories that produce a binding. The inflate overloads and bind
 * all defer to ViewDataBinding with the default DataBindingComponent and cast the result. The
 * constructor only stores views a subclass has located.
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

/** Data binding of R.layout.market_view_global_market_index_map: its readers' views. */
public abstract class MarketViewGlobalMarketIndexMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBackground;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Takes ivBackground, then recyclerView, as the subclass reads them from its bindings array.
   */
  protected MarketViewGlobalMarketIndexMapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBackground, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, root only informs layout params; the caller must attach the view.
   */
  @NonNull
  public static MarketViewGlobalMarketIndexMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketViewGlobalMarketIndexMapBinding>inflateInternal(inflater, R.layout.market_view_global_market_index_map, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned view is not in any hierarchy.
   */
  @NonNull
  public static MarketViewGlobalMarketIndexMapBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketViewGlobalMarketIndexMapBinding>inflateInternal(inflater, R.layout.market_view_global_market_index_map, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of an inflated market_view_global_market_index_map.
   */
  public static MarketViewGlobalMarketIndexMapBinding bind(@NonNull View view) {
    return (MarketViewGlobalMarketIndexMapBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_view_global_market_index_map);
  }
}
