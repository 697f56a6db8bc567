/*
 * Holds typed references to the views of the market_view_watchlist_stock_hold layout, three
 * LinearLayouts and five TextViews. It offers inflate and bind factories that pass through the
 * same default-component overloads to the base class. MarketViewWatchlistStockHoldBindingImpl
 * locates the views and passes them to the protected constructor, which stores each one once.
 */
package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.watchlist.R;

@SuppressWarnings("unchecked")
public abstract class MarketViewWatchlistStockHoldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView holdingCost;

  @NonNull
  public final TextView numberOfSharesHeld;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView profitAndLossOfDay;

  @NonNull
  public final TextView title;

  /**
   * The five TextView parameters share one type, so swapping two in the subclass's super call
   * would compile and show text in the wrong view; the argument order must match exactly.
   */
  protected MarketViewWatchlistStockHoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leftLayout, LinearLayout centerLayout,
      LinearLayout rootLayout, TextView holdingCost, TextView numberOfSharesHeld,
      TextView position, TextView profitAndLossOfDay, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rootLayout = rootLayout;
    this.holdingCost = holdingCost;
    this.numberOfSharesHeld = numberOfSharesHeld;
    this.position = position;
    this.profitAndLossOfDay = profitAndLossOfDay;
    this.title = title;
  }

  /**
   * When root is null or attachToRoot is false, the returned binding's root is left unattached for
   * the caller to add.
   */
  @NonNull
  public static MarketViewWatchlistStockHoldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketViewWatchlistStockHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // No cast is written here: the generic return type of inflateInternal is inferred from this
    // method's declared return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.market_view_watchlist_stock_hold, root, attachToRoot, component);
  }

  @NonNull
  public static MarketViewWatchlistStockHoldBinding inflate(@NonNull LayoutInflater inflater) {
    // The call passes no parent and false for attaching, as the four-argument overload shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketViewWatchlistStockHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.market_view_watchlist_stock_hold, null, false, component);
  }

  /**
   * Expects a view inflated from market_view_watchlist_stock_hold, since the base class bind is
   * keyed by that layout id.
   */
  public static MarketViewWatchlistStockHoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketViewWatchlistStockHoldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Here the base class bind returns a plain ViewDataBinding, so a cast is needed, unlike the
    // inflate path.
    return (MarketViewWatchlistStockHoldBinding)bind(component, view, R.layout.market_view_watchlist_stock_hold);
  }
}
