package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.fragment_stock_relation_industry_chain_list: the industry chain list (root only: its reader calls shrunk names). */
public abstract class FragmentStockRelationIndustryChainListBinding extends ViewDataBinding {
  protected FragmentStockRelationIndustryChainListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentStockRelationIndustryChainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentStockRelationIndustryChainListBinding>inflateInternal(inflater, R.layout.fragment_stock_relation_industry_chain_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStockRelationIndustryChainListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentStockRelationIndustryChainListBinding>inflateInternal(inflater, R.layout.fragment_stock_relation_industry_chain_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStockRelationIndustryChainListBinding bind(@NonNull View view) {
    return (FragmentStockRelationIndustryChainListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_stock_relation_industry_chain_list);
  }
}
