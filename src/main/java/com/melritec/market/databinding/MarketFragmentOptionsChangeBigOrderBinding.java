/*
 * Declares the typed view fields for the market_fragment_options_change_big_order layout and the
 * static ways to get an instance: inflating the layout fresh or attaching to views already
 * inflated. Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the two views;
 * MarketFragmentOptionsChangeBigOrderBindingImpl supplies them from its mapped views.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MarketFragmentOptionsChangeBigOrderBinding extends ViewDataBinding {
  /**
   * The Impl fills this from slot 0 of its mapped views, the slot that holds the layout root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The Impl fills this from slot 1, the view with id rv_options_change.
   */
  @NonNull
  public final CommonCarouselVerticalView rvOptionsChange;

  protected MarketFragmentOptionsChangeBigOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout,
      CommonCarouselVerticalView rvOptionsChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvOptionsChange = rvOptionsChange;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static MarketFragmentOptionsChangeBigOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the views are added to root. The binding is returned in both cases.
   */
  @NonNull
  public static MarketFragmentOptionsChangeBigOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MarketFragmentOptionsChangeBigOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentOptionsChangeBigOrderBinding>inflateInternal(inflater, R.layout.market_fragment_options_change_big_order, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static MarketFragmentOptionsChangeBigOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentOptionsChangeBigOrderBinding>inflateInternal(inflater, R.layout.market_fragment_options_change_big_order, null, false, component);
  }

  /**
   * For views already inflated from this layout. The cast relies on the binding that bind produces
   * for this layout id being of this type.
   */
  public static MarketFragmentOptionsChangeBigOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MarketFragmentOptionsChangeBigOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketFragmentOptionsChangeBigOrderBinding)bind(component, view, R.layout.market_fragment_options_change_big_order);
  }
}
