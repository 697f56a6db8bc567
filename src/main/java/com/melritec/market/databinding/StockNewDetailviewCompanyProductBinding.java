package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.stock_new_detailview_company_product: the stock page's company products (root only: its reader calls the banner by shrunk names). */
public abstract class StockNewDetailviewCompanyProductBinding extends ViewDataBinding {
  protected StockNewDetailviewCompanyProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StockNewDetailviewCompanyProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<StockNewDetailviewCompanyProductBinding>inflateInternal(inflater, R.layout.stock_new_detailview_company_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockNewDetailviewCompanyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StockNewDetailviewCompanyProductBinding>inflateInternal(inflater, R.layout.stock_new_detailview_company_product, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockNewDetailviewCompanyProductBinding bind(@NonNull View view) {
    return (StockNewDetailviewCompanyProductBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stock_new_detailview_company_product);
  }
}
