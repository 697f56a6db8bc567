/*
 * Holds typed references to the views of the wealth_activity_fund_records layout: a
 * CustomTitleBar, a RecordsFilterView, a NetworkWarningView, a SmartRefreshLayout, a RecyclerView,
 * a DataEmptyView2 and a DataErrorView. inflate creates the layout without attaching it, adds it
 * to the parent only when asked, and passes the root to bind. bind finds each view by id in a
 * fixed order and stops with a NullPointerException naming the first absent view, so every field
 * of a returned instance is non-null.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.widget.DataEmptyView2;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.common.uiLib.NetworkWarningView;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.RecordsFilterView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WealthActivityFundRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RecordsFilterView filterView;

  /**
   * Bound to R.id.market_ll_net_warning, the same id the deal record binding uses for its warning
   * view.
   */
  @NonNull
  public final NetworkWarningView networkWarningView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound to R.id.rv_mmfs_records, while the deal record binding's list uses R.id.recycler_view;
   * the two layouts are not interchangeable.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as DataEmptyView2, so the layout's wealth_mmf_record_empty view must be that class or
   * bind throws ClassCastException.
   */
  @NonNull
  public final DataEmptyView2 emptyView;

  @NonNull
  public final DataErrorView errorView;

  /**
   * Fields are passed in the same order bind finds them; instances come only from bind.
   */
  private WealthActivityFundRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull RecordsFilterView filterView,
      @NonNull NetworkWarningView networkWarningView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull DataEmptyView2 emptyView,
      @NonNull DataErrorView errorView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.filterView = filterView;
    this.networkWarningView = networkWarningView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityFundRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root layout attributes cannot be
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityFundRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the add below is the only attach; a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.wealth_activity_fund_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityFundRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id left at that view's id; for example, if only
    // wealth_mmf_record_error is absent, all six earlier lookups succeed and the message names
    // that id.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.filter_view;
      RecordsFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.market_ll_net_warning;
      NetworkWarningView networkWarningView = ViewBindings.findChildViewById(rootView, id);
      if (networkWarningView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_mmfs_records;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.wealth_mmf_record_empty;
      DataEmptyView2 emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.wealth_mmf_record_error;
      DataErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new WealthActivityFundRecordsBinding((LinearLayout) rootView, titleBar, filterView,
          networkWarningView, refreshLayout, recyclerView, emptyView, errorView);
    }
    // Runs only after a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
