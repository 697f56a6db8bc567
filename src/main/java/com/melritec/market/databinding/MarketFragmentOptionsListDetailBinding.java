/*
 * Gives typed access to the eight views of the options list detail layout and creates the binding
 * either by inflating that layout or by binding to a view that already exists. Every convenience
 * overload supplies DataBindingUtil's default component and delegates to an overload with an
 * explicit component. That overload passes this layout's resource ID to ViewDataBinding and casts
 * the result to this type. The view fields are final and are filled only by the constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public abstract class MarketFragmentOptionsListDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final DividerLinearLayout groupIndicator;

  @NonNull
  public final SyncHorizontalScrollView groupIndicatorScroll;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llOptionsName;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Stores the views in the order the subclass passes them. _localFieldCount is handed on to
   * ViewDataBinding, and the subclass in this package sets it to 0.
   */
  protected MarketFragmentOptionsListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHead, CommonEmptyView emptyView,
      DividerLinearLayout groupIndicator, SyncHorizontalScrollView groupIndicatorScroll,
      ImageView ivInfo, LinearLayout llOptionsName, SmartRefreshLayout refreshLayout,
      RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.emptyView = emptyView;
    this.groupIndicator = groupIndicator;
    this.groupIndicatorScroll = groupIndicatorScroll;
    this.ivInfo = ivInfo;
    this.llOptionsName = llOptionsName;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
  }

  /**
   * Use this when the view tree was inflated from this layout somewhere else; a tree from any
   * other layout does not match the cast in the delegated call.
   */
  public static MarketFragmentOptionsListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentOptionsListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentOptionsListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout's resource ID is what makes the returned binding castable to this type.
    return (MarketFragmentOptionsListDetailBinding)bind(component, view, R.layout.market_fragment_options_list_detail);
  }

  @Deprecated
  @NonNull
  public static MarketFragmentOptionsListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MarketFragmentOptionsListDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_fragment_options_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MarketFragmentOptionsListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentOptionsListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MarketFragmentOptionsListDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_fragment_options_list_detail, null, false, component);
  }
}
