/*
 * Abstract data-binding type for the fragment_option_trade_stat layout that exposes its root
 * LinearLayout and its TradeStatsView. Every static inflate overload ends in inflateInternal with
 * this layout's id, and every bind overload ends in ViewDataBinding.bind. Overloads without a
 * component fill it in from DataBindingUtil.getDefaultComponent(). A concrete subclass finds the
 * views and passes them to this constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.stats.TradeStatsView;

public abstract class FragmentOptionTradeStatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TradeStatsView tradeStatsView;

  protected FragmentOptionTradeStatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TradeStatsView tradeStatsView) {
    // _localFieldCount tells the base class how many observable slots to allocate for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tradeStatsView = tradeStatsView;
  }

  @NonNull
  public static FragmentOptionTradeStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller has to add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionTradeStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOptionTradeStatBinding>inflateInternal(inflater, R.layout.fragment_option_trade_stat, null, false, component);
  }

  @NonNull
  public static FragmentOptionTradeStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionTradeStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, LayoutInflater uses it for the inflated view's layout params even if
    // attachToRoot is false; with attachToRoot true the view is also added to root.
    return ViewDataBinding.<FragmentOptionTradeStatBinding>inflateInternal(inflater, R.layout.fragment_option_trade_stat, root, attachToRoot, component);
  }

  public static FragmentOptionTradeStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionTradeStatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_option_trade_stat. The layout id lets
    // the base class choose the binding class that matches it.
    return (FragmentOptionTradeStatBinding)bind(component, view, R.layout.fragment_option_trade_stat);
  }
}
