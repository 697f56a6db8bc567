/*
 * Exposes the ETF fragment layout's EpoxyRecyclerView and SmartRefreshLayout as final fields, each
 * set once by the protected constructor. The inflate overloads and bind all look up the layout
 * through ViewDataBinding and the default binding component. This yields the subclass instance
 * with both fields already filled.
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

/** Data binding of R.layout.market_fragment_etf: its readers' views. */
public abstract class MarketFragmentEtfBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  protected MarketFragmentEtfBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.epoxy.EpoxyRecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MarketFragmentEtfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root, or whether root only lends it
    // layout parameters.
    return ViewDataBinding.<MarketFragmentEtfBinding>inflateInternal(inflater, R.layout.market_fragment_etf, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentEtfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, so the result is not attached to any parent.
    return ViewDataBinding.<MarketFragmentEtfBinding>inflateInternal(inflater, R.layout.market_fragment_etf, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketFragmentEtfBinding bind(@NonNull View view) {
    return (MarketFragmentEtfBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_fragment_etf);
  }
}
