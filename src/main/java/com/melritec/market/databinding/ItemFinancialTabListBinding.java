/*
 * Exposes a root LinearLayout and three TextViews of item_financial_tab_list, a layout with no
 * bound variables. Each static inflate and bind overload delegates to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no component
 * is passed, DataBindingUtil's default component is used. The concrete subclass locates the views
 * and passes them to the protected constructor, which stores them in final fields for callers to
 * fill.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class ItemFinancialTabListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * Views arrive in the order root, then text one, two and three, matching bindings indexes 0 to 3
   * in the subclass.
   */
  protected ItemFinancialTabListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView textOne, TextView textTwo,
      TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @NonNull
  public static ItemFinancialTabListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters set on the root in XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFinancialTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFinancialTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false keeps the root's XML layout parameters without
    // adding the view to the parent.
    return ViewDataBinding
        .<ItemFinancialTabListBinding>inflateInternal(inflater, R.layout.item_financial_tab_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFinancialTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<ItemFinancialTabListBinding>inflateInternal(inflater, R.layout.item_financial_tab_list, null, false, component);
  }

  public static ItemFinancialTabListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFinancialTabListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_financial_tab_list layout for this cast to hold.
    return (ItemFinancialTabListBinding)bind(component, view, R.layout.item_financial_tab_list);
  }
}
