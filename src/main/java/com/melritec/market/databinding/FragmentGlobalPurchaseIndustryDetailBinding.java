package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.fragment_global_purchase_industry_detail: the global purchase industry page (root only: its heat-map layout stands nowhere). */
public abstract class FragmentGlobalPurchaseIndustryDetailBinding extends ViewDataBinding {
  protected FragmentGlobalPurchaseIndustryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGlobalPurchaseIndustryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentGlobalPurchaseIndustryDetailBinding>inflateInternal(inflater, R.layout.fragment_global_purchase_industry_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGlobalPurchaseIndustryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentGlobalPurchaseIndustryDetailBinding>inflateInternal(inflater, R.layout.fragment_global_purchase_industry_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGlobalPurchaseIndustryDetailBinding bind(@NonNull View view) {
    return (FragmentGlobalPurchaseIndustryDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_global_purchase_industry_detail);
  }
}
