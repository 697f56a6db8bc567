package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.market_view_global_market_industry: the global market industries card (root only: its LED view stands nowhere). */
public abstract class MarketViewGlobalMarketIndustryBinding extends ViewDataBinding {
  protected MarketViewGlobalMarketIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MarketViewGlobalMarketIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketViewGlobalMarketIndustryBinding>inflateInternal(inflater, R.layout.market_view_global_market_industry, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketViewGlobalMarketIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketViewGlobalMarketIndustryBinding>inflateInternal(inflater, R.layout.market_view_global_market_industry, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketViewGlobalMarketIndustryBinding bind(@NonNull View view) {
    return (MarketViewGlobalMarketIndustryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_view_global_market_industry);
  }
}
