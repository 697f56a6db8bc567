/*
 * Declares the financial report list layout's views for callers: a btnPk view and a root layout
 * view, both typed only as View, and a report list widget. The static inflate and bind methods
 * return instances whose fields FragmentStockFinancialReportListBindingImpl fills.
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

/** Data binding of R.layout.fragment_stock_financial_report_list: the financial report list page: its root, PK button and report list view. */
public abstract class FragmentStockFinancialReportListBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers can only use View methods on it, such as setting a click
   * listener, without a cast.
   */
  @NonNull
  public final android.view.View btnPk;

  @NonNull
  public final com.melritec.market.mvp.ui.widget.stockDetail.financialOverview.StockFinancialReportListView reportListView;

  /**
   * Not the binding's root: the Impl's root is a FrameLayout in slot 0, while this field comes
   * from slot 3.
   */
  @NonNull
  public final android.view.View rootLayout;

  /**
   * Views are passed in field order: btnPk, reportListView, then rootLayout.
   */
  protected FragmentStockFinancialReportListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnPk, com.melritec.market.mvp.ui.widget.stockDetail.financialOverview.StockFinancialReportListView reportListView, android.view.View rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPk = btnPk;
    this.reportListView = reportListView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentStockFinancialReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated tree is
    // added to root.
    return ViewDataBinding.<FragmentStockFinancialReportListBinding>inflateInternal(inflater, R.layout.fragment_stock_financial_report_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStockFinancialReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentStockFinancialReportListBinding>inflateInternal(inflater, R.layout.fragment_stock_financial_report_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStockFinancialReportListBinding bind(@NonNull View view) {
    // view must be the root of a fragment_stock_financial_report_list view for the cast to hold.
    return (FragmentStockFinancialReportListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_stock_financial_report_list);
  }
}
