/*
 * Base binding type for the stock_new_detailview_senior_executive layout. It exposes a
 * RecyclerView, a CommonStockTitleBarView and two nullable Boolean variables, showInfo and
 * showEmpty. The getters return the stored fields, while the setters are left to the subclass,
 * which decides how each value reaches the views. Static inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent(). They end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind for this layout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;

public abstract class StockNewDetailviewSeniorExecutiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonStockTitleBarView titleBar;

  @Bindable
  protected Boolean mShowInfo;

  @Bindable
  protected Boolean mShowEmpty;

  protected StockNewDetailviewSeniorExecutiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CommonStockTitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static StockNewDetailviewSeniorExecutiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockNewDetailviewSeniorExecutiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockNewDetailviewSeniorExecutiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is given, it supplies layout parameters for the inflated view even if attachToRoot
    // is false.
    return ViewDataBinding.<StockNewDetailviewSeniorExecutiveBinding>inflateInternal(inflater, R.layout.stock_new_detailview_senior_executive, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static StockNewDetailviewSeniorExecutiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<StockNewDetailviewSeniorExecutiveBinding>inflateInternal(inflater, R.layout.stock_new_detailview_senior_executive, null, false, bindingComponent);
  }

  public static StockNewDetailviewSeniorExecutiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockNewDetailviewSeniorExecutiveBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding found for view under this layout.
    return (StockNewDetailviewSeniorExecutiveBinding)bind(bindingComponent, view, R.layout.stock_new_detailview_senior_executive);
  }

  /**
   * Each implementation decides whether a new value marks the binding dirty and triggers a rebind.
   */
  public abstract void setShowInfo(@Nullable Boolean showInfo);

  @Nullable
  public Boolean getShowInfo() {
    // Returns the last value passed to setShowInfo, or null if none was passed.
    return mShowInfo;
  }

  public abstract void setShowEmpty(@Nullable Boolean showEmpty);

  @Nullable
  public Boolean getShowEmpty() {
    return mShowEmpty;
  }
}
