/*
 * Declares the data-binding contract for a stock financial-report list item. It exposes typed
 * references to three LinearLayouts, a name/code view and five text views, and three bindable
 * variables: a StockFinancialReportListBean as item and two FinancialReportIndicatorsModel values
 * as item2 and item3. The setters are abstract and are implemented by a subclass. Getters return
 * the stored fields directly. Every inflate and bind overload without a component argument fills
 * in DataBindingUtil.getDefaultComponent, then forwards to a deprecated overload. That overload
 * passes the item_stock_financial_list layout to ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.view.CommonStockNameCodeView;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.StockFinancialReportListBean;
import com.melritec.market.mvvm.entity.FinancialReportIndicatorsModel;

public abstract class ItemStockFinancialListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final CommonStockNameCodeView nameCodeView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final AppCompatTextView firstCompatText;

  @NonNull
  public final AppCompatTextView secondCompatText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Written by the subclass's setItem. It stays null until set, and getItem returns it as stored.
   */
  @Bindable
  protected StockFinancialReportListBean item;

  /**
   * item2 and item3 share the same model type but are separate variables. Each has its own
   * abstract setter and getter, so setting one leaves the other unchanged.
   */
  @Bindable
  protected FinancialReportIndicatorsModel item2;

  @Bindable
  protected FinancialReportIndicatorsModel item3;

  protected ItemStockFinancialListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, LinearLayout firstLayout, LinearLayout secondLayout,
      CommonStockNameCodeView nameCodeView, TextView firstText, AppCompatTextView firstCompatText,
      AppCompatTextView secondCompatText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.nameCodeView = nameCodeView;
    this.firstText = firstText;
    this.firstCompatText = firstCompatText;
    this.secondCompatText = secondCompatText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * The subclass decides how the bean is stored and which views it updates. getItem reads back the
   * field that this setter fills.
   */
  public abstract void setItem(@Nullable StockFinancialReportListBean item);

  @Nullable
  public StockFinancialReportListBean getItem() {
    return item;
  }

  /**
   * The parameter types of setItem2 and setItem3 are identical. Callers must choose the variable
   * by method name, because the type cannot tell them apart.
   */
  public abstract void setItem2(@Nullable FinancialReportIndicatorsModel item2);

  @Nullable
  public FinancialReportIndicatorsModel getItem2() {
    return item2;
  }

  public abstract void setItem3(@Nullable FinancialReportIndicatorsModel item3);

  @Nullable
  public FinancialReportIndicatorsModel getItem3() {
    return item3;
  }

  @NonNull
  public static ItemStockFinancialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default binding component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStockFinancialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStockFinancialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockFinancialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the financial list layout and returns the binding typed as this
    // abstract class.
    return ViewDataBinding.<ItemStockFinancialListBinding>inflateInternal(inflater, R.layout.item_stock_financial_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStockFinancialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStockFinancialListBinding>inflateInternal(inflater, R.layout.item_stock_financial_list, null, false, component);
  }

  @Deprecated
  public static ItemStockFinancialListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the financial list layout ID to ViewDataBinding's static bind and casts the result to
    // this type.
    return (ItemStockFinancialListBinding)bind(component, view, R.layout.item_stock_financial_list);
  }
}
