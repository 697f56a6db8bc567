/*
 * Exposes a divider view and a StockDetailOperatingStatementItemNewView from
 * R.layout.item_stock_operating_statement, with static factories to inflate that layout or bind an
 * existing view. The root view has no public handle here; the subclass keeps it. Factories without
 * a component argument forward DataBindingUtil.getDefaultComponent() to their Object-typed
 * versions, which call into ViewDataBinding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailOperatingStatementItemNewView;

public abstract class ItemStockOperatingStatementBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final StockDetailOperatingStatementItemNewView itemView;

  /**
   * The root is not a parameter; the subclass stores it in its own private field.
   */
  protected ItemStockOperatingStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, StockDetailOperatingStatementItemNewView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.itemView = itemView;
  }

  @NonNull
  public static ItemStockOperatingStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide component from DataBindingUtil for any adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStockOperatingStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties every inflate path to this binding class.
    return ViewDataBinding.<ItemStockOperatingStatementBinding>inflateInternal(inflater, R.layout.item_stock_operating_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockOperatingStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStockOperatingStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back without a parent because null and false are passed.
    return ViewDataBinding.<ItemStockOperatingStatementBinding>inflateInternal(inflater, R.layout.item_stock_operating_statement, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static ItemStockOperatingStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemStockOperatingStatementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The bind result for this layout id is cast to this type.
    return (ItemStockOperatingStatementBinding)bind(component, view, R.layout.item_stock_operating_statement);
  }
}
