/*
 * Exposes the thirteen views of the options change-detail volume layout as public final fields,
 * and offers static entry points that either inflate that layout or attach to a view tree that is
 * already inflated. Each shortcut overload fills in the default component from DataBindingUtil and
 * forwards to an overload that takes an explicit component. That overload hands this layout's
 * resource ID to ViewDataBinding and casts the binding it returns to this type. The fields are set
 * once in the constructor, so a binding instance always refers to the views of the single
 * hierarchy it was built from.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.common.uiLib.epoxy.CommonEmptyView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MarketFragmentOptionsChangeDetailVolumeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final DividerLinearLayout groupIndicator;

  @NonNull
  public final SyncHorizontalScrollView groupIndicatorScroll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOptionsName;

  @NonNull
  public final TextView tvTotalDeal;

  @NonNull
  public final TextView tvUnderlyingPrice;

  @NonNull
  public final TextView tvUnwind;

  @NonNull
  public final TextView tvVolOi;

  /**
   * Each view reference is stored exactly once here. _localFieldCount goes to the base class
   * unchanged; the concrete subclass in this package passes 0 for it.
   */
  protected MarketFragmentOptionsChangeDetailVolumeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHead, CommonEmptyView emptyView,
      DividerLinearLayout groupIndicator, SyncHorizontalScrollView groupIndicatorScroll,
      SmartRefreshLayout refreshLayout, RecyclerView rvData, TextView tvLv, TextView tvNewPrice,
      TextView tvOptionsName, TextView tvTotalDeal, TextView tvUnderlyingPrice, TextView tvUnwind,
      TextView tvVolOi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.emptyView = emptyView;
    this.groupIndicator = groupIndicator;
    this.groupIndicatorScroll = groupIndicatorScroll;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.tvLv = tvLv;
    this.tvNewPrice = tvNewPrice;
    this.tvOptionsName = tvOptionsName;
    this.tvTotalDeal = tvTotalDeal;
    this.tvUnderlyingPrice = tvUnderlyingPrice;
    this.tvUnwind = tvUnwind;
    this.tvVolOi = tvVolOi;
  }

  /**
   * Attaches to a view tree that already exists instead of inflating a new one; the tree has to
   * come from this layout for the cast in the overload below to hold.
   */
  public static MarketFragmentOptionsChangeDetailVolumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentOptionsChangeDetailVolumeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, LayoutInflater uses root only to build layout params for the
    // inflated view and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentOptionsChangeDetailVolumeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource passed here picks which concrete binding is created, and the result is
    // then cast down to this abstract type.
    return (MarketFragmentOptionsChangeDetailVolumeBinding)bind(component, view, R.layout.market_fragment_options_change_detail_volume);
  }

  @Deprecated
  @NonNull
  public static MarketFragmentOptionsChangeDetailVolumeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (MarketFragmentOptionsChangeDetailVolumeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_fragment_options_change_detail_volume, root, attachToRoot, component);
  }

  @NonNull
  public static MarketFragmentOptionsChangeDetailVolumeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root view gets no parent layout params until some
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentOptionsChangeDetailVolumeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same path as the four-argument inflate, with a null parent and no attaching.
    return (MarketFragmentOptionsChangeDetailVolumeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_fragment_options_change_detail_volume, null, false, component);
  }
}
