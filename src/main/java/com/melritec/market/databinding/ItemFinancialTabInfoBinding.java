/*
 * Exposes the RecyclerView and the root ConstraintLayout of item_financial_tab_info through data
 * binding, with no bindable variables. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. DataBindingUtil's
 * default component is substituted when none is passed. The views are final fields filled once by
 * the subclass constructor, so a caller can configure recTable straight after inflating.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;

public abstract class ItemFinancialTabInfoBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recTable;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Arguments come in the order recTable then container. The subclass takes them from bindings
   * indexes 1 and 0.
   */
  protected ItemFinancialTabInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recTable, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recTable = recTable;
    this.container = container;
  }

  @NonNull
  public static ItemFinancialTabInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so no parent supplies layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFinancialTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFinancialTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters for the inflated root view, even if
    // attachToRoot is false.
    return ViewDataBinding
        .<ItemFinancialTabInfoBinding>inflateInternal(inflater, R.layout.item_financial_tab_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFinancialTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and attachToRoot false.
    return ViewDataBinding
        .<ItemFinancialTabInfoBinding>inflateInternal(inflater, R.layout.item_financial_tab_info, null, false, component);
  }

  public static ItemFinancialTabInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFinancialTabInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_financial_tab_info layout for this cast to hold.
    return (ItemFinancialTabInfoBinding)bind(component, view, R.layout.item_financial_tab_info);
  }
}
