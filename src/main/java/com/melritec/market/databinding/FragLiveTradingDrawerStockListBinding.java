/*
 * Declares the typed fields for the stock-list drawer layout, a RecyclerView and a TextView, and
 * the static factories that produce its binding. The inflate overloads and the bind overload
 * without a component supply DataBindingUtil's default component and delegate to the overloads
 * that take one. Those pass this layout's id to the shared inflate or bind logic in
 * ViewDataBinding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;

public abstract class FragLiveTradingDrawerStockListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDatas;

  @NonNull
  public final TextView tvBmpTips;

  protected FragLiveTradingDrawerStockListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDatas, TextView tvBmpTips) {
    // The local field count goes to the superclass, and the two views are set once here in final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDatas = rvDatas;
    this.tvBmpTips = tvBmpTips;
  }

  @NonNull
  public static FragLiveTradingDrawerStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragLiveTradingDrawerStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragLiveTradingDrawerStockListBinding>inflateInternal(inflater, R.layout.frag_live_trading_drawer_stock_list, null, false, component);
  }

  @NonNull
  public static FragLiveTradingDrawerStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragLiveTradingDrawerStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragLiveTradingDrawerStockListBinding>inflateInternal(inflater, R.layout.frag_live_trading_drawer_stock_list, root, attachToRoot, component);
  }

  public static FragLiveTradingDrawerStockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragLiveTradingDrawerStockListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragLiveTradingDrawerStockListBinding)bind(component, view, R.layout.frag_live_trading_drawer_stock_list);
  }
}
