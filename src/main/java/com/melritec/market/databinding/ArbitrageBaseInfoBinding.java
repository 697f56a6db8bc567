/*
 * Exposes the views of the arbitrage base-info layout as typed fields and holds the
 * ArbitrageViewModel variable for it. Callers get an instance from inflate or bind, which go
 * through ViewDataBinding with the default binding component so that the concrete subclass is the
 * one built. They then read the view fields directly and pass a view model through setViewModel.
 * Every view reference is set once in the constructor and cannot be reassigned.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.arbitrage_base_info: the A/H arbitrage base info: both legs' prices and rates and the premium. */
public abstract class ArbitrageBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPremiumInfo;

  @NonNull
  public final android.view.View layoutAStock;

  @NonNull
  public final android.view.View layoutHStock;

  @NonNull
  public final android.widget.TextView tvAPrice;

  @NonNull
  public final android.widget.TextView tvARate;

  @NonNull
  public final android.widget.TextView tvHPrice;

  @NonNull
  public final android.widget.TextView tvHRate;

  @NonNull
  public final android.widget.TextView tvPremium;

  @Bindable
  protected com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel mViewModel;

  /**
   * Receives views the subclass has already found in the inflated tree, in its slot order.
   * _localFieldCount is the number of observable fields the subclass tracks; here the subclass
   * passes 0.
   */
  protected ArbitrageBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPremiumInfo, android.view.View layoutAStock, android.view.View layoutHStock, android.widget.TextView tvAPrice, android.widget.TextView tvARate, android.widget.TextView tvHPrice, android.widget.TextView tvHRate, android.widget.TextView tvPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPremiumInfo = ivPremiumInfo;
    this.layoutAStock = layoutAStock;
    this.layoutHStock = layoutHStock;
    this.tvAPrice = tvAPrice;
    this.tvARate = tvARate;
    this.tvHPrice = tvHPrice;
    this.tvHRate = tvHRate;
    this.tvPremium = tvPremium;
  }

  /**
   * The subclass implements this: it stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel viewModel);

  @Nullable
  public com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root. root may be null, as the
   * one-argument overload passes.
   */
  @NonNull
  public static ArbitrageBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ArbitrageBaseInfoBinding>inflateInternal(inflater, R.layout.arbitrage_base_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArbitrageBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ArbitrageBaseInfoBinding>inflateInternal(inflater, R.layout.arbitrage_base_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an arbitrage_base_info hierarchy, because the result is cast to
   * this type.
   */
  public static ArbitrageBaseInfoBinding bind(@NonNull View view) {
    return (ArbitrageBaseInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.arbitrage_base_info);
  }
}
