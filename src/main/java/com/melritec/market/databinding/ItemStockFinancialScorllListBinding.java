/*
 * Declares the row binding for the item_stock_financial_scorll_list layout. It holds three final
 * view references, filled once by the subclass constructor, and two bindable variables: a
 * StockFinancialReportListBean item and a Boolean showCK, whose abstract setters the subclass
 * implements. Static inflate and bind methods route through ViewDataBinding with the default
 * component to create that subclass.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.item_stock_financial_scorll_list: a financial report row: its check box, name/code view and scrolling values. */
public abstract class ItemStockFinancialScorllListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final com.melritec.market.mvp.ui.widget.stockDetail.financialOverview.StockFinancialReportItemScrollView scrollView;

  @NonNull
  public final com.melritec.android.mdmarket.export.view.CommonStockNameCodeView stockNameCodeView;

  /**
   * Null until setItem stores a value; getItem returns the field directly.
   */
  @Bindable
  protected com.melritec.market.mvp.model.entity.StockFinancialReportListBean mItem;

  /**
   * A boxed Boolean, so it may be null as well as true or false; it is null until setShowCK is
   * called.
   */
  @Bindable
  protected java.lang.Boolean mShowCK;

  /**
   * The views arrive already resolved by id, so every field is assigned exactly once here.
   */
  protected ItemStockFinancialScorllListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCheck, com.melritec.market.mvp.ui.widget.stockDetail.financialOverview.StockFinancialReportItemScrollView scrollView, com.melritec.android.mdmarket.export.view.CommonStockNameCodeView stockNameCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.scrollView = scrollView;
    this.stockNameCodeView = stockNameCodeView;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setItem(@Nullable com.melritec.market.mvp.model.entity.StockFinancialReportListBean item);

  @Nullable
  public com.melritec.market.mvp.model.entity.StockFinancialReportListBean getItem() {
    return mItem;
  }

  public abstract void setShowCK(@Nullable java.lang.Boolean showCK);

  @Nullable
  public java.lang.Boolean getShowCK() {
    return mShowCK;
  }

  @NonNull
  public static ItemStockFinancialScorllListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; with attachToRoot true the row is also added to it.
    return ViewDataBinding.<ItemStockFinancialScorllListBinding>inflateInternal(inflater, R.layout.item_stock_financial_scorll_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStockFinancialScorllListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemStockFinancialScorllListBinding>inflateInternal(inflater, R.layout.item_stock_financial_scorll_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStockFinancialScorllListBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (ItemStockFinancialScorllListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_stock_financial_scorll_list);
  }
}
