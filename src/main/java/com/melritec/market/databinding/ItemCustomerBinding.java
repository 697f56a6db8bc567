/*
 * Holds typed references to the name and market text views of the item_customer layout, plus
 * factories that create or look up its binding. All factories end in ViewDataBinding with
 * R.layout.item_customer; the overloads without a component supply the default one. The concrete
 * subclass sets both fields once through the protected constructor.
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

public abstract class ItemCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView marketText;

  @NonNull
  public final TextView nameText;

  /**
   * marketText comes before nameText in the parameter list, and the subclass must pass them in
   * that order.
   */
  protected ItemCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView marketText, TextView nameText) {
    super( _bindingComponent, _root, _localFieldCount);
    this.marketText = marketText;
    this.nameText = nameText;
  }

  /**
   * For a view already inflated from item_customer. It uses DataBindingUtil.getDefaultComponent().
   */
  public static ItemCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomerBinding)ViewDataBinding.bind(component, view, R.layout.item_customer);
  }

  @Deprecated
  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot controls whether the inflated view is added to root.
    return ViewDataBinding.<ItemCustomerBinding>inflateInternal(inflater, R.layout.item_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so container layout parameters are not applied.
    return ViewDataBinding.<ItemCustomerBinding>inflateInternal(inflater, R.layout.item_customer, null, false, component);
  }
}
