/*
 * Declares the view holder for the industry-chain detail layout, exposing a title bar, the root
 * LinearLayout, a tab indicator and a view pager, with static inflate and bind entry points. Every
 * overload ends in the base inflateInternal or bind with
 * R.layout.activity_stock_industry_chain_detail. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.melritec.market.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * <p>A ViewDataBinding for ActivityStockIndustryChainDetailBinding without layout
 * variables.</p>
 */
public abstract class ActivityStockIndustryChainDetailBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final com.melritec.common.uiLib.CustomTitleBar customTitleBar;

  /**
   * The root layout is public here, so callers reach it directly; the Impl fills it from slot 0.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * The Impl fills this from slot 2, the view with id tab.
   */
  @androidx.annotation.NonNull
  public final com.melritec.android.libui.tab.TabPageIndicator tabIndicator;

  @androidx.annotation.NonNull
  public final com.melritec.market.mvp.ui.widget.ViewPagerForScrollView viewPager;

  /**
   * Stores the four views passed in by the subclass after the base class has recorded the root and
   * the field count.
   */
  protected ActivityStockIndustryChainDetailBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
      , com.melritec.common.uiLib.CustomTitleBar customTitleBar, android.widget.LinearLayout rootLayout,
      com.melritec.android.libui.tab.TabPageIndicator tabIndicator,
      com.melritec.market.mvp.ui.widget.ViewPagerForScrollView viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleBar = customTitleBar;
    this.rootLayout = rootLayout;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  /**
   * When root is non-null and attachToRoot is false, the layout params come from root but the view
   * is not added to it.
   */
  @androidx.annotation.NonNull
  public static ActivityStockIndustryChainDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout params declared on the root element of the XML are not
   * applied.
   */
  @androidx.annotation.NonNull
  public static ActivityStockIndustryChainDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityStockIndustryChainDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityStockIndustryChainDetailBinding>inflateInternal(inflater, com.melritec.market.R.layout.activity_stock_industry_chain_detail, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityStockIndustryChainDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityStockIndustryChainDetailBinding>inflateInternal(inflater, com.melritec.market.R.layout.activity_stock_industry_chain_detail, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component, using the same layout id as
   * inflate.
   */
  public static ActivityStockIndustryChainDetailBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockIndustryChainDetailBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
    return (ActivityStockIndustryChainDetailBinding)bind(component, view, com.melritec.market.R.layout.activity_stock_industry_chain_detail);
  }
}
