/*
 * Declares the data-binding type for the deep data layout, with references to a FrameLayout, an
 * LBTabSegment and a ViewPagerForScrollView. The abstract class only keeps the views passed to its
 * constructor. The public inflate and bind methods pass DataBindingUtil's default component to the
 * deprecated overloads. Those give R.layout.market_fragment_stock_detail_deep_data to
 * ViewDataBinding, which picks the concrete binding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.ViewPagerForScrollView;

public abstract class MarketFragmentStockDetailDeepDataBinding extends ViewDataBinding {

  /**
   * Filled from the view with id cl_segment_tab. That view must be a FrameLayout for the subclass
   * cast to succeed.
   */
  @NonNull
  public final FrameLayout segmentTabContainer;

  @NonNull
  public final LBTabSegment segmentTab;

  @NonNull
  public final ViewPagerForScrollView viewPager;

  /**
   * Views are stored in argument order; _localFieldCount goes to ViewDataBinding for
   * observable-field tracking.
   */
  protected MarketFragmentStockDetailDeepDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout segmentTabContainer, LBTabSegment segmentTab,
      ViewPagerForScrollView viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentTabContainer = segmentTabContainer;
    this.segmentTab = segmentTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MarketFragmentStockDetailDeepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps any app-wide DataBindingComponent in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentStockDetailDeepDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MarketFragmentStockDetailDeepDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentStockDetailDeepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be the parent to attach to; with false it only supplies
    // layout params.
    return ViewDataBinding.<MarketFragmentStockDetailDeepDataBinding>inflateInternal(inflater, R.layout.market_fragment_stock_detail_deep_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketFragmentStockDetailDeepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentStockDetailDeepDataBinding>inflateInternal(inflater, R.layout.market_fragment_stock_detail_deep_data, null, false, component);
  }

  @Deprecated
  public static MarketFragmentStockDetailDeepDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding through DataBindingUtil's mapper, and the cast narrows the
    // general result.
    return (MarketFragmentStockDetailDeepDataBinding)bind(component, view, R.layout.market_fragment_stock_detail_deep_data);
  }
}
