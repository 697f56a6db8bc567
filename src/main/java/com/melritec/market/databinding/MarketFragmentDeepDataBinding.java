/*
 * Holds the two views of the deep-data fragment layout, a SmartRefreshLayout and an
 * EpoxyRecyclerView, in final fields that a subclass fills through the protected constructor. Both
 * inflate overloads and bind resolve R.layout.market_fragment_deep_data through ViewDataBinding
 * with the default binding component. Callers therefore get the views as typed fields instead of
 * looking them up by id.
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

/** Data binding of R.layout.market_fragment_deep_data: its readers' views. */
public abstract class MarketFragmentDeepDataBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView rvDeepData;

  protected MarketFragmentDeepDataBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.airbnb.epoxy.EpoxyRecyclerView rvDeepData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvDeepData = rvDeepData;
  }

  @NonNull
  public static MarketFragmentDeepDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters for it.
    return ViewDataBinding.<MarketFragmentDeepDataBinding>inflateInternal(inflater, R.layout.market_fragment_deep_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentDeepDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root's layout_ attributes are not turned into layout params,
    // so the caller supplies them when attaching the view.
    return ViewDataBinding.<MarketFragmentDeepDataBinding>inflateInternal(inflater, R.layout.market_fragment_deep_data, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketFragmentDeepDataBinding bind(@NonNull View view) {
    return (MarketFragmentDeepDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_fragment_deep_data);
  }
}
