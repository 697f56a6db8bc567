/*
 * Gives typed access to six views of the market_fragment_stock_detail_deep_data_key_factor layout.
 * Those views are a DataEmptyView3, a CommonCarouselVerticalView, a FrameLayout, an ImageView, a
 * LinearLayout and a GysoTreeView. Each factory without a component argument supplies
 * DataBindingUtil's default component to the deprecated overload of the same shape. That overload
 * calls ViewDataBinding's bind or inflateInternal with this layout id and casts the result. The
 * included chart layout's binding is not exposed here; only the concrete subclass holds it.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.treeview.widget.GysoTreeView;
import com.melritec.common.uiLib.DataEmptyView3;
import com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView;
import com.melritec.market.R;

public abstract class MarketFragmentStockDetailDeepDataKeyFactorBinding extends ViewDataBinding {
  @NonNull
  public final DataEmptyView3 dataEmptyView;

  @NonNull
  public final CommonCarouselVerticalView epoxyView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final GysoTreeView treeView;

  /**
   * Subclasses pass the six views in this exact parameter order; each is stored once.
   */
  protected MarketFragmentStockDetailDeepDataKeyFactorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataEmptyView3 dataEmptyView, CommonCarouselVerticalView epoxyView,
      FrameLayout frameLayout, ImageView ivSwitch, LinearLayout llTip, GysoTreeView treeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataEmptyView = dataEmptyView;
    this.epoxyView = epoxyView;
    this.frameLayout = frameLayout;
    this.ivSwitch = ivSwitch;
    this.llTip = llTip;
    this.treeView = treeView;
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static MarketFragmentStockDetailDeepDataKeyFactorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params when non-null, and the view is added to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static MarketFragmentStockDetailDeepDataKeyFactorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for the view via ViewDataBinding.bind with this layout id.
   */
  @Deprecated
  public static MarketFragmentStockDetailDeepDataKeyFactorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketFragmentStockDetailDeepDataKeyFactorBinding)bind(component, view, R.layout.market_fragment_stock_detail_deep_data_key_factor);
  }

  /**
   * Each parent-taking inflate overload ends here with this layout id.
   */
  @Deprecated
  @NonNull
  public static MarketFragmentStockDetailDeepDataKeyFactorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (MarketFragmentStockDetailDeepDataKeyFactorBinding)inflateInternal(inflater, R.layout.market_fragment_stock_detail_deep_data_key_factor, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent through the overload below.
   */
  @NonNull
  public static MarketFragmentStockDetailDeepDataKeyFactorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so no parent layout params reach the root.
   */
  @Deprecated
  @NonNull
  public static MarketFragmentStockDetailDeepDataKeyFactorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MarketFragmentStockDetailDeepDataKeyFactorBinding)inflateInternal(inflater, R.layout.market_fragment_stock_detail_deep_data_key_factor, null, false, component);
  }
}
