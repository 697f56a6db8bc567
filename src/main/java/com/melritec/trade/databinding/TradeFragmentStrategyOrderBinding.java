/*
 * Holds the views of the trade_fragment_strategy_order layout and exposes four of them as final
 * fields: a capsule menu, a list, a refresh layout and a relative layout. Every static bind or
 * inflate overload ends in ViewDataBinding's bind or inflateInternal with that layout id. The data
 * binding framework then returns the concrete subclass that fills these fields. Overloads without
 * a component argument pass DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TradeFragmentStrategyOrderBinding extends ViewDataBinding {
  @NonNull
  public final CapsuleMenuView capsuleMenu;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout openStateLayout;

  /**
   * Only subclasses call this. The views are stored exactly as passed, and _localFieldCount tells
   * the base class how many observable fields it has to track.
   */
  protected TradeFragmentStrategyOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CapsuleMenuView capsuleMenu, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout, RelativeLayout openStateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capsuleMenu = capsuleMenu;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.openStateLayout = openStateLayout;
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component.
   */
  public static TradeFragmentStrategyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static TradeFragmentStrategyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentStrategyOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeFragmentStrategyOrderBinding)bind(component, view, R.layout.trade_fragment_strategy_order);
  }

  @NonNull
  @Deprecated
  public static TradeFragmentStrategyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TradeFragmentStrategyOrderBinding)inflateInternal(inflater, R.layout.trade_fragment_strategy_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static TradeFragmentStrategyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeFragmentStrategyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TradeFragmentStrategyOrderBinding)inflateInternal(inflater, R.layout.trade_fragment_strategy_order, null, false, component);
  }
}
