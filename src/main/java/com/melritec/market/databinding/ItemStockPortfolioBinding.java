/*
 * Exposes seven text views of R.layout.item_stock_portfolio, among them code, market, market value
 * with unit, name, percent and share holder, with static factories that inflate that layout or
 * bind an existing view. The root has no public handle; the subclass keeps it. Factories lacking a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated Object-typed
 * twins, which call ViewDataBinding, so all routes yield the same binding type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class ItemStockPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvMarketValueUnit;

  /**
   * The only view typed as AppCompatTextView; the rest are plain TextViews.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvShareHolder;

  /**
   * The subclass passes the views already cast; none are bound here, so callers fill their text
   * directly.
   */
  protected ItemStockPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode, TextView tvMarket, TextView tvMarketValue, TextView tvMarketValueUnit,
      AppCompatTextView tvName, TextView tvPercent, TextView tvShareHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvMarket = tvMarket;
    this.tvMarketValue = tvMarketValue;
    this.tvMarketValueUnit = tvMarketValueUnit;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvShareHolder = tvShareHolder;
  }

  @NonNull
  public static ItemStockPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The app-wide default component is used for any binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStockPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id keeps every inflate path returning this type.
    return ViewDataBinding.<ItemStockPortfolioBinding>inflateInternal(inflater, R.layout.item_stock_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStockPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds the view to its container.
    return ViewDataBinding.<ItemStockPortfolioBinding>inflateInternal(inflater, R.layout.item_stock_portfolio, null, false, component);
  }

  /**
   * For a view already built from this layout, such as a reused list row.
   */
  public static ItemStockPortfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemStockPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for this layout id is cast to this type.
    return (ItemStockPortfolioBinding)bind(component, view, R.layout.item_stock_portfolio);
  }
}
