/*
 * Holds the eight TextViews of the arbitrage detail layout as public final fields and offers
 * static factories that inflate that layout or wrap an inflated root. Each factory goes through
 * ViewDataBinding with the default binding component, which builds the concrete binding that calls
 * the protected constructor. Callers then write to the fields directly, since the layout declares
 * no variables.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.market_view_arbitrage_detail: the views its callers read. */
public abstract class MarketViewArbitrageDetailBinding extends ViewDataBinding {
  /**
   * Each field is the TextView with the matching id in the layout, filled in the order of the id
   * table from tv_aprice to tv_time.
   */
  @NonNull
  public final android.widget.TextView tvAPrice;

  @NonNull
  public final android.widget.TextView tvAPriceRate;

  @NonNull
  public final android.widget.TextView tvFx;

  @NonNull
  public final android.widget.TextView tvHPrice;

  @NonNull
  public final android.widget.TextView tvHPriceRate;

  @NonNull
  public final android.widget.TextView tvPremium;

  @NonNull
  public final android.widget.TextView tvPriceDiff;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Only a subclass can call this. It receives each TextView already located in the inflated tree
   * and stores it once, so the fields never change for the life of the binding.
   */
  protected MarketViewArbitrageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAPrice, android.widget.TextView tvAPriceRate, android.widget.TextView tvFx, android.widget.TextView tvHPrice, android.widget.TextView tvHPriceRate, android.widget.TextView tvPremium, android.widget.TextView tvPriceDiff, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAPrice = tvAPrice;
    this.tvAPriceRate = tvAPriceRate;
    this.tvFx = tvFx;
    this.tvHPrice = tvHPrice;
    this.tvHPriceRate = tvHPriceRate;
    this.tvPremium = tvPremium;
    this.tvPriceDiff = tvPriceDiff;
    this.tvTime = tvTime;
  }

  /**
   * Inflates under root's layout params. With attachToRoot true the inflated views are also added
   * to root; with false root only lends its params.
   */
  @NonNull
  public static MarketViewArbitrageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketViewArbitrageDetailBinding>inflateInternal(inflater, R.layout.market_view_arbitrage_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent layout params, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static MarketViewArbitrageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketViewArbitrageDetailBinding>inflateInternal(inflater, R.layout.market_view_arbitrage_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout. The lookup goes by this layout id, so a root
   * from any other layout cannot yield this binding.
   */
  public static MarketViewArbitrageDetailBinding bind(@NonNull View view) {
    return (MarketViewArbitrageDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_view_arbitrage_detail);
  }
}
