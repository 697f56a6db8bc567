/*
 * Holds typed references to the refresh layout and Epoxy list of the discover layout, and provides
 * the factories that create the binding. All three factories look up the layout through the
 * default binding component. The protected constructor is the only place the final fields are set.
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

/** Data binding of R.layout.frag_market_discover: the refresh layout and the discover page's Epoxy list. */
public abstract class FragMarketDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView rvEpoxy;

  /**
   * The subclass passes the views it found in the inflated tree, in this order: the refresh layout
   * first, then the list.
   */
  protected FragMarketDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.airbnb.epoxy.EpoxyRecyclerView rvEpoxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvEpoxy = rvEpoxy;
  }

  @NonNull
  public static FragMarketDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragMarketDiscoverBinding>inflateInternal(inflater, R.layout.frag_market_discover, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so LayoutInflater drops any
   * layout_* attributes on the root tag; use the other overload when they matter.
   */
  @NonNull
  public static FragMarketDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragMarketDiscoverBinding>inflateInternal(inflater, R.layout.frag_market_discover, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a root view already inflated from this layout instead of inflating a new one; the cast
   * assumes the view came from frag_market_discover.
   */
  public static FragMarketDiscoverBinding bind(@NonNull View view) {
    return (FragMarketDiscoverBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_market_discover);
  }
}
