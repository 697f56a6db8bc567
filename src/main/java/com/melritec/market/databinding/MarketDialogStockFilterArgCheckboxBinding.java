/*
 * Wraps the layout market_dialog_stock_filter_arg_checkbox for data binding. It holds the layout's
 * single TextView and a bindable StockFilterCheckModel, and leaves setModel to a concrete subclass
 * that turns model changes into view updates. Every inflate overload ends in
 * ViewDataBinding.inflateInternal for that layout, while bind attaches to a view that is already
 * inflated. Overloads without a component pass DataBindingUtil's default one.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.model.StockFilterCheckModel;

public abstract class MarketDialogStockFilterArgCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * Current model, null until setModel is called; getModel returns it as is.
   */
  @Bindable
  protected StockFilterCheckModel model;

  /**
   * _localFieldCount tells the base class how many observable slots this binding tracks for change
   * listeners.
   */
  protected MarketDialogStockFilterArgCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable StockFilterCheckModel model);

  @Nullable
  public StockFilterCheckModel getModel() {
    return model;
  }

  @NonNull
  public static MarketDialogStockFilterArgCheckboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketDialogStockFilterArgCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketDialogStockFilterArgCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters and receives the inflated view only when attachToRoot is
    // true.
    return ViewDataBinding.<MarketDialogStockFilterArgCheckboxBinding>inflateInternal(inflater, R.layout.market_dialog_stock_filter_arg_checkbox, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketDialogStockFilterArgCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketDialogStockFilterArgCheckboxBinding>inflateInternal(inflater, R.layout.market_dialog_stock_filter_arg_checkbox, null, false, component);
  }

  public static MarketDialogStockFilterArgCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketDialogStockFilterArgCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the base bind resolves its binding, and the cast
    // assumes the result is this type.
    return (MarketDialogStockFilterArgCheckboxBinding)bind(component, view, R.layout.market_dialog_stock_filter_arg_checkbox);
  }
}
