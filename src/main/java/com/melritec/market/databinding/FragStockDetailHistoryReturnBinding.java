package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.frag_stock_detail_history_return: the history return page (root only: its PE view stands nowhere). */
public abstract class FragStockDetailHistoryReturnBinding extends ViewDataBinding {
  protected FragStockDetailHistoryReturnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragStockDetailHistoryReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragStockDetailHistoryReturnBinding>inflateInternal(inflater, R.layout.frag_stock_detail_history_return, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragStockDetailHistoryReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragStockDetailHistoryReturnBinding>inflateInternal(inflater, R.layout.frag_stock_detail_history_return, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragStockDetailHistoryReturnBinding bind(@NonNull View view) {
    return (FragStockDetailHistoryReturnBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_stock_detail_history_return);
  }
}
