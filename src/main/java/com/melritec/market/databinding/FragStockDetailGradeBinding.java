package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.frag_stock_detail_grade: the analysts' rating page (root only: its reader's included row reads another version's fields). */
public abstract class FragStockDetailGradeBinding extends ViewDataBinding {
  protected FragStockDetailGradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragStockDetailGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragStockDetailGradeBinding>inflateInternal(inflater, R.layout.frag_stock_detail_grade, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragStockDetailGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragStockDetailGradeBinding>inflateInternal(inflater, R.layout.frag_stock_detail_grade, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragStockDetailGradeBinding bind(@NonNull View view) {
    return (FragStockDetailGradeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_stock_detail_grade);
  }
}
