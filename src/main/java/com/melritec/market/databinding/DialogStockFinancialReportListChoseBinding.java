/*
 * Declares the data-binding type for dialog_stock_financial_report_list_chose, exposing the report
 * list view, a linear layout and cancel and confirm text views as final fields. Every inflate and
 * bind factory routes to ViewDataBinding's inflateInternal or bind with this layout id, which
 * produce the concrete binding subclass; overloads without a component argument pass
 * DataBindingUtil's default component. The constructor forwards the component, root and
 * local-field count to ViewDataBinding and stores the views it is given.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.financialOverview.StockFinancialReportListView;

public abstract class DialogStockFinancialReportListChoseBinding extends ViewDataBinding {
  @NonNull
  public final StockFinancialReportListView listView;

  @NonNull
  public final LinearLayout llStockPk;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSure;

  /**
   * _localFieldCount is the number of observed local fields the superclass tracks; the child views
   * arrive already resolved by the subclass.
   */
  protected DialogStockFinancialReportListChoseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StockFinancialReportListView listView, LinearLayout llStockPk,
      TextView tvCancel, AppCompatTextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.llStockPk = llStockPk;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogStockFinancialReportListChoseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStockFinancialReportListChoseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStockFinancialReportListChoseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation is keyed by this layout id, so the result is whichever binding the data-binding
    // mapper creates for that layout, cast to this type.
    return ViewDataBinding.<DialogStockFinancialReportListChoseBinding>inflateInternal(inflater, R.layout.dialog_stock_financial_report_list_chose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogStockFinancialReportListChoseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogStockFinancialReportListChoseBinding>inflateInternal(inflater, R.layout.dialog_stock_financial_report_list_chose, null, false, component);
  }

  public static DialogStockFinancialReportListChoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStockFinancialReportListChoseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this same layout, since the superclass lookup uses
    // the layout id passed here.
    return (DialogStockFinancialReportListChoseBinding)bind(component, view, R.layout.dialog_stock_financial_report_list_chose);
  }
}
