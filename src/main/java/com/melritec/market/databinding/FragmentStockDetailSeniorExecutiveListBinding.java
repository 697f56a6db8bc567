/*
 * Declares typed handles for the two views of the senior executive list layout, a refresh layout
 * and a recycler view. It also offers static entry points that either inflate the layout or attach
 * to a view already inflated from it. FragmentStockDetailSeniorExecutiveListBindingImpl finds the
 * views and fills the final fields once, through the protected constructor.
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

/** Data binding of R.layout.fragment_stock_detail_senior_executive_list: its readers' views. */
public abstract class FragmentStockDetailSeniorExecutiveListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * The views arrive already found by the subclass; the fields are final, so they never change
   * after construction.
   */
  protected FragmentStockDetailSeniorExecutiveListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentStockDetailSeniorExecutiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; when attachToRoot is false, root is used
    // only to build the inflated view's layout params.
    return ViewDataBinding.<FragmentStockDetailSeniorExecutiveListBinding>inflateInternal(inflater, R.layout.fragment_stock_detail_senior_executive_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStockDetailSeniorExecutiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes have no params to become, so a caller
    // that adds it to a container later gets that container's default params.
    return ViewDataBinding.<FragmentStockDetailSeniorExecutiveListBinding>inflateInternal(inflater, R.layout.fragment_stock_detail_senior_executive_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStockDetailSeniorExecutiveListBinding bind(@NonNull View view) {
    // view must be the root of a fragment_stock_detail_senior_executive_list view; the cast
    // narrows the general binding that comes back.
    return (FragmentStockDetailSeniorExecutiveListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_stock_detail_senior_executive_list);
  }
}
