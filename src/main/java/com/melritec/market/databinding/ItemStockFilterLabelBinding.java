/*
 * Declares the data-binding contract for a stock filter label item, whose only view is a TextView
 * at the layout root. It has no bindable variables. Every inflate and bind overload reaches
 * ViewDataBinding with the item_stock_filter_label layout. Those without a component argument
 * first fill in DataBindingUtil.getDefaultComponent. ItemStockFilterLabelBindingImpl supplies the
 * concrete binding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class ItemStockFilterLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  /**
   * labelText is the layout's root view, taken from slot 0 of the subclass's bindings array.
   */
  protected ItemStockFilterLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  @NonNull
  public static ItemStockFilterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStockFilterLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStockFilterLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockFilterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the label layout and returns the binding typed as this class.
    return ViewDataBinding.<ItemStockFilterLabelBinding>inflateInternal(inflater, R.layout.item_stock_filter_label, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStockFilterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStockFilterLabelBinding>inflateInternal(inflater, R.layout.item_stock_filter_label, null, false, component);
  }

  @Deprecated
  public static ItemStockFilterLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the label layout ID and casts the result to this
    // type.
    return (ItemStockFilterLabelBinding)bind(component, view, R.layout.item_stock_filter_label);
  }
}
