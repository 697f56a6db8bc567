/*
 * Declares the data-binding holder for activity_stock_detail_analysis_container. It holds the root
 * ConstraintLayout, a ViewStubProxy for a pop-up that is inflated later, the binding of an
 * included title bar layout and a custom view pager. Each static bind and inflate overload ends in
 * the library's bind or inflateInternal for this layout id and casts the subclass that comes back.
 * The short overloads pass DataBindingUtil's default component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.ViewPagerForScrollView;

public abstract class ActivityStockDetailAnalysisContainerBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy followPopStub;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MarketTitleBarBinding titleBar;

  @NonNull
  public final ViewPagerForScrollView viewPager;

  /**
   * Takes rootLayout before followPopStub, the reverse of the field order. The subclass passes its
   * array slots in this parameter order.
   */
  protected ActivityStockDetailAnalysisContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ViewStubProxy followPopStub,
      MarketTitleBarBinding titleBar, ViewPagerForScrollView viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.followPopStub = followPopStub;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public static ActivityStockDetailAnalysisContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockDetailAnalysisContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStockDetailAnalysisContainerBinding)bind(component, view, R.layout.activity_stock_detail_analysis_container);
  }

  @NonNull
  public static ActivityStockDetailAnalysisContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStockDetailAnalysisContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStockDetailAnalysisContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityStockDetailAnalysisContainerBinding)inflateInternal(inflater, R.layout.activity_stock_detail_analysis_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStockDetailAnalysisContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityStockDetailAnalysisContainerBinding)inflateInternal(inflater, R.layout.activity_stock_detail_analysis_container, null, false, component);
  }
}
