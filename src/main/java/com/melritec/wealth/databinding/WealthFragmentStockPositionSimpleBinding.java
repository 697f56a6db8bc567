/*
 * Declares the data-binding entry points for the simple stock position layout, exposing its
 * ConstraintLayout root and the stockHoldShare view. The overloads without a component pass the
 * library's default binding component to the deprecated component-taking forms. Those forms let
 * ViewDataBinding inflate or bind this layout resource and return the concrete binding it creates.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.share.ThirdShareHoldStockView;
import com.melritec.wealth.R;

public abstract class WealthFragmentStockPositionSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ThirdShareHoldStockView stockHoldShare;

  /**
   * Arguments are forwarded unchanged; _localFieldCount is the number of observable fields the
   * subclass tracks, and the implementation passes 0.
   */
  protected WealthFragmentStockPositionSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, ThirdShareHoldStockView stockHoldShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.stockHoldShare = stockHoldShare;
  }

  @NonNull
  public static WealthFragmentStockPositionSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WealthFragmentStockPositionSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WealthFragmentStockPositionSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WealthFragmentStockPositionSimpleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WealthFragmentStockPositionSimpleBinding>inflateInternal(inflater, R.layout.wealth_fragment_stock_position_simple, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WealthFragmentStockPositionSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WealthFragmentStockPositionSimpleBinding>inflateInternal(inflater, R.layout.wealth_fragment_stock_position_simple, null, false, component);
  }

  @Deprecated
  public static WealthFragmentStockPositionSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view, and the cast narrows its
    // ViewDataBinding result to this type.
    return (WealthFragmentStockPositionSimpleBinding)bind(component, view, R.layout.wealth_fragment_stock_position_simple);
  }
}
