package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.frag_market_rank_detail_child: a ranking list page (root only: its readers call other versions' and shrunk field names). */
public abstract class FragMarketRankDetailChildBinding extends ViewDataBinding {
  protected FragMarketRankDetailChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragMarketRankDetailChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragMarketRankDetailChildBinding>inflateInternal(inflater, R.layout.frag_market_rank_detail_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMarketRankDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragMarketRankDetailChildBinding>inflateInternal(inflater, R.layout.frag_market_rank_detail_child, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragMarketRankDetailChildBinding bind(@NonNull View view) {
    return (FragMarketRankDetailChildBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_market_rank_detail_child);
  }
}
