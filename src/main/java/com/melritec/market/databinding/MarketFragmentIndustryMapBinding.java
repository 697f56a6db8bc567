package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.market_fragment_industry_map: the industry map page (root only: its tree and epoxy views stand nowhere). */
public abstract class MarketFragmentIndustryMapBinding extends ViewDataBinding {
  protected MarketFragmentIndustryMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MarketFragmentIndustryMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketFragmentIndustryMapBinding>inflateInternal(inflater, R.layout.market_fragment_industry_map, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentIndustryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketFragmentIndustryMapBinding>inflateInternal(inflater, R.layout.market_fragment_industry_map, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketFragmentIndustryMapBinding bind(@NonNull View view) {
    return (MarketFragmentIndustryMapBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_fragment_industry_map);
  }
}
