/*
 * Gives typed access to the nine views of the featured fund row: a FrameLayout, rootLayout, and
 * eight TextViews. The concrete subclass sets each field once. Callers get an instance by
 * inflating the layout, with or without a parent, or by binding an existing tree. Each path is
 * resolved by layout id with the default binding component.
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

/** Data binding of R.layout.market_item_fund_featured_list: the views its callers read. */
public abstract class MarketItemFundFeaturedListBinding extends ViewDataBinding {
  /**
   * Typed as FrameLayout, so the view with this id must be one for the subclass's cast to succeed.
   */
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvAssetClass;

  @NonNull
  public final android.widget.TextView tvCurrency;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvEarningRate;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPeriod;

  @NonNull
  public final android.widget.TextView tvPurchaseStart;

  @NonNull
  public final android.widget.TextView tvRiskLevel;

  /**
   * Eight of the nine parameters are TextViews, so the subclass must pass them in exactly this
   * order; a swap compiles and puts text in the wrong view.
   */
  protected MarketItemFundFeaturedListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout rootLayout, android.widget.TextView tvAssetClass, android.widget.TextView tvCurrency, android.widget.TextView tvDescription, android.widget.TextView tvEarningRate, android.widget.TextView tvName, android.widget.TextView tvPeriod, android.widget.TextView tvPurchaseStart, android.widget.TextView tvRiskLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvAssetClass = tvAssetClass;
    this.tvCurrency = tvCurrency;
    this.tvDescription = tvDescription;
    this.tvEarningRate = tvEarningRate;
    this.tvName = tvName;
    this.tvPeriod = tvPeriod;
    this.tvPurchaseStart = tvPurchaseStart;
    this.tvRiskLevel = tvRiskLevel;
  }

  @NonNull
  public static MarketItemFundFeaturedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is also added to root.
    return ViewDataBinding.<MarketItemFundFeaturedListBinding>inflateInternal(inflater, R.layout.market_item_fund_featured_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemFundFeaturedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the row's layout_ attributes are ignored at inflation.
    return ViewDataBinding.<MarketItemFundFeaturedListBinding>inflateInternal(inflater, R.layout.market_item_fund_featured_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketItemFundFeaturedListBinding bind(@NonNull View view) {
    // Finds the binding for this layout id through the mapper and casts it; unlike inflate it
    // carries no NonNull annotation.
    return (MarketItemFundFeaturedListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_item_fund_featured_list);
  }
}
