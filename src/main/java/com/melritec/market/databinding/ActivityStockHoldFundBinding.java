/*
 * Declares the view holder for the hold-fund layout, exposing a title bar, a divider view and a
 * FrameLayout container, plus the static inflate and bind entry points. All overloads end in the
 * base inflateInternal or bind with R.layout.activity_stock_hold_fund. The overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.melritec.market.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * <p>A ViewDataBinding for ActivityStockHoldFundBinding without layout
 * variables.</p>
 */
public abstract class ActivityStockHoldFundBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final com.melritec.common.uiLib.CustomTitleBar customTitleBar;

  /**
   * ActivityStockHoldFundBindingImpl fills this from slot 3, the view with id fl_container.
   */
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout frameContainer;

  @androidx.annotation.NonNull
  public final android.view.View viewDivider;

  /**
   * The three views arrive already cast by the subclass; this constructor stores them after the
   * base class has recorded the root and the field count.
   */
  protected ActivityStockHoldFundBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
      , com.melritec.common.uiLib.CustomTitleBar customTitleBar, android.widget.FrameLayout frameContainer,
      android.view.View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleBar = customTitleBar;
    this.frameContainer = frameContainer;
    this.viewDivider = viewDivider;
  }

  /**
   * attachToRoot true adds the inflated view to root; the binding is returned in both cases.
   */
  @androidx.annotation.NonNull
  public static ActivityStockHoldFundBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityStockHoldFundBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight to inflateInternal; the annotation allows it to be null.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityStockHoldFundBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityStockHoldFundBinding>inflateInternal(inflater, com.melritec.market.R.layout.activity_stock_hold_fund, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityStockHoldFundBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityStockHoldFundBinding>inflateInternal(inflater, com.melritec.market.R.layout.activity_stock_hold_fund, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component, using the same layout id as
   * inflate.
   */
  public static ActivityStockHoldFundBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockHoldFundBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
    return (ActivityStockHoldFundBinding)bind(component, view, com.melritec.market.R.layout.activity_stock_hold_fund);
  }
}
