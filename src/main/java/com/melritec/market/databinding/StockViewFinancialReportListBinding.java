/*
 * Holds the five views of the financial report list layout as final fields, with three ways to get
 * the binding: inflate with a parent, inflate standalone, or bind an already inflated root. It has
 * no bindable variables, so callers set up the header, list, refresh layout and empty view in
 * code.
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

/** Data binding of R.layout.stock_view_financial_report_list: its readers' views. */
public abstract class StockViewFinancialReportListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View backgroundView;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final com.melritec.market.mvp.ui.widget.stockDetail.financialOverview.StockFinancialReportListHeaderView headerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * SmartRefreshLayout comes from the scwang refresh library rather than the platform, and the
   * layout must use that class for this id.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Each view is stored unchanged by position. backgroundView and emptyView share the type View,
   * so swapping them at the call site would compile and store the wrong views.
   */
  protected StockViewFinancialReportListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View backgroundView, android.view.View emptyView, com.melritec.market.mvp.ui.widget.stockDetail.financialOverview.StockFinancialReportListHeaderView headerView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.emptyView = emptyView;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static StockViewFinancialReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout params.
    return ViewDataBinding.<StockViewFinancialReportListBinding>inflateInternal(inflater, R.layout.stock_view_financial_report_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockViewFinancialReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return ViewDataBinding.<StockViewFinancialReportListBinding>inflateInternal(inflater, R.layout.stock_view_financial_report_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockViewFinancialReportListBinding bind(@NonNull View view) {
    // Expects the root view of stock_view_financial_report_list; the result is cast to this
    // binding type.
    return (StockViewFinancialReportListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stock_view_financial_report_list);
  }
}
