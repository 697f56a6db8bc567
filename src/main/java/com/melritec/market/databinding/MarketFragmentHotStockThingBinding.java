/*
 * Gives typed access to the hot-stock fragment layout: a tips TextView, an EpoxyRecyclerView, a
 * SmartRefreshLayout and a sort TextView. Each is a final field assigned once in the protected
 * constructor. Inflation and bind both route through ViewDataBinding with
 * R.layout.market_fragment_hot_stock_thing and the default binding component, and return an
 * instance with all four fields set.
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

/** Data binding of R.layout.market_fragment_hot_stock_thing: its readers' views. */
public abstract class MarketFragmentHotStockThingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView hotStockTips;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView refreshRecyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView tvSort;

  /**
   * hotStockTips and tvSort share the TextView type, so a subclass that passes them in swapped
   * order compiles and crosses the two fields.
   */
  protected MarketFragmentHotStockThingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView hotStockTips, com.airbnb.epoxy.EpoxyRecyclerView refreshRecyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout, android.widget.TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotStockTips = hotStockTips;
    this.refreshRecyclerView = refreshRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSort = tvSort;
  }

  @NonNull
  public static MarketFragmentHotStockThingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<MarketFragmentHotStockThingBinding>inflateInternal(inflater, R.layout.market_fragment_hot_stock_thing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentHotStockThingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<MarketFragmentHotStockThingBinding>inflateInternal(inflater, R.layout.market_fragment_hot_stock_thing, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketFragmentHotStockThingBinding bind(@NonNull View view) {
    return (MarketFragmentHotStockThingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_fragment_hot_stock_thing);
  }
}
