/*
 * Wraps the fragment_market_invest_style_list layout and exposes its SmartRefreshLayout and the
 * RecyclerView inside it. The static bind and inflate methods name this layout resource and cast
 * the binding that ViewDataBinding returns. The subclass passes the located views to the protected
 * constructor, and they stay fixed for the binding's life.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMarketInvestStyleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Parameter order is recycleView, then smartRefreshLayout. A subclass must pass the views in
   * this order, whatever slots they occupy.
   */
  protected FragmentMarketInvestStyleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Delegates with DataBindingUtil's default component. Binding fails if the view did not come
   * from this layout.
   */
  public static FragmentMarketInvestStyleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentMarketInvestStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketInvestStyleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMarketInvestStyleListBinding)bind(component, view, R.layout.fragment_market_invest_style_list);
  }

  @Deprecated
  @NonNull
  public static FragmentMarketInvestStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMarketInvestStyleListBinding)inflateInternal(inflater, R.layout.fragment_market_invest_style_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false. The result is detached and must be added
   * to a container by the caller.
   */
  @NonNull
  public static FragmentMarketInvestStyleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Final step for the two-argument inflate: the layout id is fixed here and the result is cast to
   * this type.
   */
  @Deprecated
  @NonNull
  public static FragmentMarketInvestStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMarketInvestStyleListBinding)inflateInternal(inflater, R.layout.fragment_market_invest_style_list, null, false, component);
  }
}
