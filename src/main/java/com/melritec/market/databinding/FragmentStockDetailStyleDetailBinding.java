package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.fragment_stock_detail_style_detail: the style detail page (root only: its reader calls shrunk names). */
public abstract class FragmentStockDetailStyleDetailBinding extends ViewDataBinding {
  protected FragmentStockDetailStyleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentStockDetailStyleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentStockDetailStyleDetailBinding>inflateInternal(inflater, R.layout.fragment_stock_detail_style_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStockDetailStyleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentStockDetailStyleDetailBinding>inflateInternal(inflater, R.layout.fragment_stock_detail_style_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStockDetailStyleDetailBinding bind(@NonNull View view) {
    return (FragmentStockDetailStyleDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_stock_detail_style_detail);
  }
}
