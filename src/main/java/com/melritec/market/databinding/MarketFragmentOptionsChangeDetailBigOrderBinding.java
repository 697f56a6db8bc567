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

/**
 * Declares the typed fields for the fourteen named views of the
 * market_fragment_options_change_detail_big_order layout, plus static factories. These views are
 * the header labels, the indicator row and its scroll container, the refresh layout, the list and
 * the empty view. inflate overloads without a component pass DataBindingUtil.getDefaultComponent()
 * and end in ViewDataBinding.inflateInternal with this layout id. bind ends in
 * ViewDataBinding.bind and casts the result. Field values arrive only through the protected
 * constructor, which MarketFragmentOptionsChangeDetailBigOrderBindingImpl calls with views taken
 * from its mapped array.
 */
public abstract class MarketFragmentOptionsChangeDetailBigOrderBinding extends ViewDataBinding {
  /**
   * Despite its name this is not the binding root. The Impl fills it from slot 1, the view with id
   * cl_head. The layout root is held separately in the Impl and is what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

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
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final TextView tvHeaderTime;

  @NonNull
  public final TextView tvOptionsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnderlyingLv;

  @NonNull
  public final TextView tvUnderlyingPrice;

  @NonNull
  public final TextView tvVolume;

  /**
   * Parameters do not follow the Impl's slot numbers: tvAmount comes from slot 8 while the later
   * tvChangeType comes from slot 6. Adding or moving a view therefore means changing this list and
   * the Impl's casts together.
   */
  protected MarketFragmentOptionsChangeDetailBigOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootView, CommonEmptyView emptyView,
      DividerLinearLayout groupIndicator, SyncHorizontalScrollView groupIndicatorScroll,
      SmartRefreshLayout refreshLayout, RecyclerView rvData, TextView tvAmount,
      TextView tvChangeType, TextView tvHeaderTime, TextView tvOptionsName, TextView tvPrice,
      TextView tvUnderlyingLv, TextView tvUnderlyingPrice, TextView tvVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.groupIndicator = groupIndicator;
    this.groupIndicatorScroll = groupIndicatorScroll;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.tvAmount = tvAmount;
    this.tvChangeType = tvChangeType;
    this.tvHeaderTime = tvHeaderTime;
    this.tvOptionsName = tvOptionsName;
    this.tvPrice = tvPrice;
    this.tvUnderlyingLv = tvUnderlyingLv;
    this.tvUnderlyingPrice = tvUnderlyingPrice;
    this.tvVolume = tvVolume;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static MarketFragmentOptionsChangeDetailBigOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the views are added to root. The binding is returned in both cases.
   */
  @NonNull
  public static MarketFragmentOptionsChangeDetailBigOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MarketFragmentOptionsChangeDetailBigOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentOptionsChangeDetailBigOrderBinding>inflateInternal(inflater, R.layout.market_fragment_options_change_detail_big_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketFragmentOptionsChangeDetailBigOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentOptionsChangeDetailBigOrderBinding>inflateInternal(inflater, R.layout.market_fragment_options_change_detail_big_order, null, false, component);
  }

  /**
   * For views already inflated from this layout; uses the default component.
   */
  public static MarketFragmentOptionsChangeDetailBigOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MarketFragmentOptionsChangeDetailBigOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketFragmentOptionsChangeDetailBigOrderBinding)bind(component, view, R.layout.market_fragment_options_change_detail_big_order);
  }
}
