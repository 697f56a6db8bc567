/*
 * Declares the operating statement list layout's three views: a recycler view, a common selector
 * pop view and a refresh layout. It also provides the static inflate and bind entry points. The
 * fields are final and set once through the protected constructor by a subclass that has already
 * found the views.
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

/** Data binding of R.layout.fragment_stock_operating_statment_list: the operating statement list: its refresh layout, list and type selector. */
public abstract class FragmentStockOperatingStatmentListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A selector widget from the shared UI library; the binding only keeps the reference and sets
   * nothing on it.
   */
  @NonNull
  public final com.melritec.common.uiLib.CommonSelectorPopView selectorPop;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * Views are passed in field order: recyclerView, selectorPop, then smartRefreshLayout.
   */
  protected FragmentStockOperatingStatmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.melritec.common.uiLib.CommonSelectorPopView selectorPop, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.selectorPop = selectorPop;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentStockOperatingStatmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated tree is
    // added to root.
    return ViewDataBinding.<FragmentStockOperatingStatmentListBinding>inflateInternal(inflater, R.layout.fragment_stock_operating_statment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStockOperatingStatmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentStockOperatingStatmentListBinding>inflateInternal(inflater, R.layout.fragment_stock_operating_statment_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStockOperatingStatmentListBinding bind(@NonNull View view) {
    // view must be the root of a fragment_stock_operating_statment_list view for the cast to hold.
    return (FragmentStockOperatingStatmentListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_stock_operating_statment_list);
  }
}
