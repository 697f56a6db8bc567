/*
 * Exposes the title bar, tab indicator and scrolling view pager of
 * activity_large_enterprise_suppliers as final fields. Every static bind and inflate method routes
 * through the ViewDataBinding helpers with this layout's resource id. Overloads lacking a
 * component use DataBindingUtil.getDefaultComponent(). Nothing here connects the tab indicator to
 * the pager; the screen code has to link them after inflation.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.MarketStockScrollViewPager;

public abstract class ActivityLargeEnterpriseSuppliersBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar customTitleBar;
  @NonNull
  public final TabPageIndicator marketSuppliersTab;
  @NonNull
  public final MarketStockScrollViewPager marketSuppliersVp;

  /**
   * Order is title bar, tab indicator, then pager. A subclass must pass the views in that order,
   * and the casts keep the three types apart.
   */
  protected ActivityLargeEnterpriseSuppliersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleBar customTitleBar, TabPageIndicator marketSuppliersTab,
      MarketStockScrollViewPager marketSuppliersVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleBar = customTitleBar;
    this.marketSuppliersTab = marketSuppliersTab;
    this.marketSuppliersVp = marketSuppliersVp;
  }

  public static ActivityLargeEnterpriseSuppliersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLargeEnterpriseSuppliersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLargeEnterpriseSuppliersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding result; the view must have been inflated from the
    // suppliers layout.
    return (ActivityLargeEnterpriseSuppliersBinding) bind(component, view, R.layout.activity_large_enterprise_suppliers);
  }

  @Deprecated
  @NonNull
  public static ActivityLargeEnterpriseSuppliersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // No cast is needed because inflateInternal infers the binding type from the assignment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_large_enterprise_suppliers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLargeEnterpriseSuppliersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached until the caller adds getRoot() somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLargeEnterpriseSuppliersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller owns placing the root into a
    // container.
    return (ActivityLargeEnterpriseSuppliersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_large_enterprise_suppliers, null, false, component);
  }
}
