/*
 * Declares the data binding holder for the total enable layout, exposing three text views as final
 * fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, filling in the default DataBindingComponent when the
 * caller passes none. The data binding library then builds the concrete subclass registered for
 * that layout id, so callers only ever see this abstract type.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

public abstract class MarketDealTotalEnableBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDiscardAmount;

  @NonNull
  public final TextView tvMarketAmount;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * _localFieldCount sizes the base class's slots for observed fields; the subclass shown passes 0
   * because it observes nothing.
   */
  protected MarketDealTotalEnableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDiscardAmount, TextView tvMarketAmount, AppCompatTextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiscardAmount = tvDiscardAmount;
    this.tvMarketAmount = tvMarketAmount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static MarketDealTotalEnableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketDealTotalEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the root must be non-null for the
    // views to be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketDealTotalEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and creates the matching binding, which is why every
    // overload routes here or to bind with the same id.
    return ViewDataBinding.<MarketDealTotalEnableBinding>inflateInternal(inflater, R.layout.market_deal_total_enable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketDealTotalEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<MarketDealTotalEnableBinding>inflateInternal(inflater, R.layout.market_deal_total_enable, null, false, component);
  }

  public static MarketDealTotalEnableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketDealTotalEnableBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds by layout id, so the result is cast to this type.
    return (MarketDealTotalEnableBinding)bind(component, view, R.layout.market_deal_total_enable);
  }
}
