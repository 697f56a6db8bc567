package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.fragment_supply_detail: the supply detail page (root only: its chain and detail views stand nowhere). */
public abstract class FragmentSupplyDetailBinding extends ViewDataBinding {
  protected FragmentSupplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSupplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSupplyDetailBinding>inflateInternal(inflater, R.layout.fragment_supply_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSupplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSupplyDetailBinding>inflateInternal(inflater, R.layout.fragment_supply_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSupplyDetailBinding bind(@NonNull View view) {
    return (FragmentSupplyDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_supply_detail);
  }
}
