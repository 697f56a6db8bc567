/*
 * Exposes the views of the stockholder detail layout as final fields and declares two nullable
 * Boolean binding variables, showEmpty and showInfo, whose setters a concrete subclass must
 * supply. Instances come from the static inflate and bind methods. The short forms fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking forms, which hand
 * R.layout.stock_new_detailview_stockholder to ViewDataBinding.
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

public abstract class StockNewDetailviewStockholderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonStockTitleBarView titleBar;

  /**
   * Null until a setter stores a value, and the getter returns it unchanged, so a caller that
   * unboxes it directly gets a NullPointerException before the first set.
   */
  @Bindable
  protected Boolean mShowEmpty;

  @Bindable
  protected Boolean mShowInfo;

  /**
   * The view references arrive already resolved from the layout and are final, so they cannot be
   * swapped after construction.
   */
  protected StockNewDetailviewStockholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CommonStockTitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  /**
   * Abstract, so whether storing a new value refreshes any view depends entirely on the subclass.
   */
  public abstract void setShowEmpty(@Nullable Boolean showEmpty);

  @Nullable
  public Boolean getShowEmpty() {
    return mShowEmpty;
  }

  public abstract void setShowInfo(@Nullable Boolean showInfo);

  @Nullable
  public Boolean getShowInfo() {
    return mShowInfo;
  }

  /**
   * With a null root, LayoutInflater ignores attachToRoot and the returned binding's root stays
   * unattached.
   */
  @NonNull
  public static StockNewDetailviewStockholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockNewDetailviewStockholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed on is fixed, so the view is bound as stock_new_detailview_stockholder.
   */
  public static StockNewDetailviewStockholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockNewDetailviewStockholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockNewDetailviewStockholderBinding>inflateInternal(inflater, R.layout.stock_new_detailview_stockholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StockNewDetailviewStockholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StockNewDetailviewStockholderBinding>inflateInternal(inflater, R.layout.stock_new_detailview_stockholder, null, false, component);
  }

  @Deprecated
  public static StockNewDetailviewStockholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StockNewDetailviewStockholderBinding)bind(component, view, R.layout.stock_new_detailview_stockholder);
  }
}
