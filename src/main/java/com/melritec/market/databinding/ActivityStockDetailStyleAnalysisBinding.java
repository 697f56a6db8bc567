/*
 * Declares the typed view holder for the style-analysis layout, together with the static entry
 * points that inflate or bind it. Each inflate overload ends in inflateInternal with
 * R.layout.activity_stock_detail_style_analysis, and each bind overload ends in the base bind with
 * the same layout id. The concrete subclass then fills the eight view fields through the protected
 * constructor. The overloads without a component argument only add DataBindingUtil's default
 * component.
 */
package com.melritec.market.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * <p>A ViewDataBinding for ActivityStockDetailStyleAnalysisBinding without layout
 * variables.</p>
 */
public abstract class ActivityStockDetailStyleAnalysisBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor;
   * ActivityStockDetailStyleAnalysisBindingImpl supplies them from its bindings array.
   */
  @androidx.annotation.NonNull
  public final com.melritec.common.uiLib.CustomTitleBar customTitleBar;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layout;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleStock;

  @androidx.annotation.NonNull
  public final skin.support.widget.SkinCompatLinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final global.longbridge.libpierui.widget.SwitchButton switchButton;

  @androidx.annotation.NonNull
  public final com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView stockTitleView;

  @androidx.annotation.NonNull
  public final com.melritec.market.mvp.ui.widget.stockDetail.StockDetailInvestTypeView typeView;

  @androidx.annotation.NonNull
  public final com.melritec.android.libui.viewpager.NoScrollViewPager viewPager;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * tracks; the Impl in this document passes 0.
   */
  protected ActivityStockDetailStyleAnalysisBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
      , com.melritec.common.uiLib.CustomTitleBar customTitleBar, android.widget.LinearLayout layout,
      androidx.recyclerview.widget.RecyclerView recycleStock, skin.support.widget.SkinCompatLinearLayout rootLayout,
      global.longbridge.libpierui.widget.SwitchButton switchButton,
      com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView stockTitleView,
      com.melritec.market.mvp.ui.widget.stockDetail.StockDetailInvestTypeView typeView,
      com.melritec.android.libui.viewpager.NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleBar = customTitleBar;
    this.layout = layout;
    this.recycleStock = recycleStock;
    this.rootLayout = rootLayout;
    this.switchButton = switchButton;
    this.stockTitleView = stockTitleView;
    this.typeView = typeView;
    this.viewPager = viewPager;
  }

  /**
   * When root is non-null and attachToRoot is false, the layout params come from root but the view
   * is not added to it.
   */
  @androidx.annotation.NonNull
  public static ActivityStockDetailStyleAnalysisBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout params declared on the root element of the XML are not
   * applied.
   */
  @androidx.annotation.NonNull
  public static ActivityStockDetailStyleAnalysisBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight to inflateInternal; the annotation allows it to be null.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityStockDetailStyleAnalysisBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityStockDetailStyleAnalysisBinding>inflateInternal(inflater, com.melritec.market.R.layout.activity_stock_detail_style_analysis, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with no parent and attachToRoot false.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityStockDetailStyleAnalysisBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityStockDetailStyleAnalysisBinding>inflateInternal(inflater, com.melritec.market.R.layout.activity_stock_detail_style_analysis, null, false, component);
  }

  /**
   * Uses the same layout id as inflate, so binding an existing view and inflating a new one yield
   * the same binding type.
   */
  public static ActivityStockDetailStyleAnalysisBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockDetailStyleAnalysisBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
    return (ActivityStockDetailStyleAnalysisBinding)bind(component, view, com.melritec.market.R.layout.activity_stock_detail_style_analysis);
  }
}
