/*
 * Declares a binding whose only typed field is the dot view of a dividend-table cell, plus
 * factories for creating or wrapping the view. Callers change the dot directly, since no
 * expressions feed it.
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

/** Data binding of R.layout.market_dividend_table_item_dot: its readers' views. */
public abstract class MarketDividendTableItemDotBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dotView;

  /**
   * dotView is a plain View, so callers can set size, background or visibility but no
   * widget-specific state.
   */
  protected MarketDividendTableItemDotBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dotView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = dotView;
  }

  @NonNull
  public static MarketDividendTableItemDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketDividendTableItemDotBinding>inflateInternal(inflater, R.layout.market_dividend_table_item_dot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketDividendTableItemDotBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketDividendTableItemDotBinding>inflateInternal(inflater, R.layout.market_dividend_table_item_dot, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout; otherwise the cast or the lookup by layout id fails.
   */
  public static MarketDividendTableItemDotBinding bind(@NonNull View view) {
    return (MarketDividendTableItemDotBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_dividend_table_item_dot);
  }
}
