package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Binding for R.layout.dialog_stock_valuation_index_share_content: the module's mapper names it; no code reads its views. */
public abstract class DialogStockValuationIndexShareContentBinding extends ViewDataBinding {
  protected DialogStockValuationIndexShareContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogStockValuationIndexShareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogStockValuationIndexShareContentBinding>inflateInternal(inflater, R.layout.dialog_stock_valuation_index_share_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStockValuationIndexShareContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogStockValuationIndexShareContentBinding>inflateInternal(inflater, R.layout.dialog_stock_valuation_index_share_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogStockValuationIndexShareContentBinding bind(@NonNull View view) {
    return (DialogStockValuationIndexShareContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_stock_valuation_index_share_content);
  }
}
