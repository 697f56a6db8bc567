package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.item_recommend_invest_style_stock: a recommended style stock row (root only: its reader calls shrunk names). */
public abstract class ItemRecommendInvestStyleStockBinding extends ViewDataBinding {
  protected ItemRecommendInvestStyleStockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRecommendInvestStyleStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRecommendInvestStyleStockBinding>inflateInternal(inflater, R.layout.item_recommend_invest_style_stock, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendInvestStyleStockBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRecommendInvestStyleStockBinding>inflateInternal(inflater, R.layout.item_recommend_invest_style_stock, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecommendInvestStyleStockBinding bind(@NonNull View view) {
    return (ItemRecommendInvestStyleStockBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recommend_invest_style_stock);
  }
}
