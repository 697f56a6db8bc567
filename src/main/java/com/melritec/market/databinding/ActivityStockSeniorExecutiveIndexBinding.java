/*
 * Declares the view holder for the senior-executive index layout, exposing a title bar, a tab
 * indicator and a ViewPager. Its static inflate and bind entry points all target
 * R.layout.activity_stock_senior_executive_index. No layout variables are declared, so the binding
 * only exposes views.
 */
package com.melritec.market.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * <p>A ViewDataBinding for ActivityStockSeniorExecutiveIndexBinding without layout
 * variables.</p>
 */
public abstract class ActivityStockSeniorExecutiveIndexBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final com.melritec.common.uiLib.CustomTitleBar customTitleBar;

  @androidx.annotation.NonNull
  public final com.melritec.android.libui.tab.TabPageIndicator tabIndicator;

  @androidx.annotation.NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Stores the three views passed in by the subclass after the base class has recorded the root
   * and the field count.
   */
  protected ActivityStockSeniorExecutiveIndexBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
      , com.melritec.common.uiLib.CustomTitleBar customTitleBar,
      com.melritec.android.libui.tab.TabPageIndicator tabIndicator, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleBar = customTitleBar;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  /**
   * When root is non-null and attachToRoot is false, the layout params come from root but the view
   * is not added to it.
   */
  @androidx.annotation.NonNull
  public static ActivityStockSeniorExecutiveIndexBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, using DataBindingUtil's default component.
   */
  @androidx.annotation.NonNull
  public static ActivityStockSeniorExecutiveIndexBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight to inflateInternal; the annotation allows it to be null.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityStockSeniorExecutiveIndexBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityStockSeniorExecutiveIndexBinding>inflateInternal(inflater, com.melritec.market.R.layout.activity_stock_senior_executive_index, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with no parent and attachToRoot false.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityStockSeniorExecutiveIndexBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityStockSeniorExecutiveIndexBinding>inflateInternal(inflater, com.melritec.market.R.layout.activity_stock_senior_executive_index, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component, using the same layout id as
   * inflate.
   */
  public static ActivityStockSeniorExecutiveIndexBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind is cast to this type.
   */
  @Deprecated
  public static ActivityStockSeniorExecutiveIndexBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
    return (ActivityStockSeniorExecutiveIndexBinding)bind(component, view, com.melritec.market.R.layout.activity_stock_senior_executive_index);
  }
}
