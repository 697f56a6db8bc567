/*
 * Holds typed references to the views of the wealth_activity_fund_deal_record layout: a
 * CustomTitleBar, a RecordsFilterView, an empty view, an error view, a NetworkWarningView, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the layout without attaching it,
 * optionally adds it to a parent, and then hands the root to bind. bind looks up the seven views
 * in a fixed order and throws on the first one missing, so a returned instance has every field set
 * and non-null.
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

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.common.uiLib.NetworkWarningView;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.RecordsFilterView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WealthActivityFundDealRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RecordsFilterView filterView;

  /**
   * Typed as DataEmptyView, unlike the records binding, which uses DataEmptyView2; the layout must
   * declare this exact class under fund_record_empty.
   */
  @NonNull
  public final DataEmptyView emptyView;

  @NonNull
  public final DataErrorView errorView;

  /**
   * Found under R.id.market_ll_net_warning, the same id the records binding uses, so both layouts
   * must keep that id for this view.
   */
  @NonNull
  public final NetworkWarningView networkWarningView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order matches the lookup order in bind; only bind calls this.
   */
  private WealthActivityFundDealRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull RecordsFilterView filterView,
      @NonNull DataEmptyView emptyView, @NonNull DataErrorView errorView,
      @NonNull NetworkWarningView networkWarningView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.filterView = filterView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.networkWarningView = networkWarningView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityFundDealRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater cannot resolve the root's layout params, so a
    // caller that needs them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityFundDealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attaching happens
    // below, and a true flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.wealth_activity_fund_deal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityFundDealRecordBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup control leaves this block with id naming the view that was not found;
    // lookups run title bar, filter, empty, error, warning, list, refresh, so only the first gap
    // in that order is reported.
    missingId: {
      id = R.id.custom_title_bar;
      // The result of findChildViewById is cast to CustomTitleBar at this assignment; a different
      // view class under the id raises ClassCastException rather than a null.
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.filter_view;
      RecordsFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.fund_record_empty;
      DataEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fund_record_error;
      DataErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.market_ll_net_warning;
      NetworkWarningView networkWarningView = ViewBindings.findChildViewById(rootView, id);
      if (networkWarningView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new WealthActivityFundDealRecordBinding((LinearLayout) rootView, titleBar, filterView,
          emptyView, errorView, networkWarningView, recyclerView, refreshLayout);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message so the
    // missing view can be read from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
