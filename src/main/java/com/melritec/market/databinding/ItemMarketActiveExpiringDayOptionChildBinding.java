/*
 * Declares the views of the item_market_active_expiring_day_option_child layout: a
 * ConstraintLayout root and five text views, all set once through the protected constructor. The
 * short inflate and bind factories pass the default binding component to the longer overloads.
 * Those overloads inflate or bind the child layout and return the concrete binding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class ItemMarketActiveExpiringDayOptionChildBinding extends ViewDataBinding {
  /**
   * Unlike the parent item, this binding exposes its root layout as a public field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvOptionChg;

  @NonNull
  public final TextView tvOptionDirection;

  @NonNull
  public final TextView tvOptionPrice;

  @NonNull
  public final TextView tvOptionVolume;

  @NonNull
  public final TextView tvOptionVolumeTitle;

  /**
   * The parameter order differs from the field order: tvOptionChg comes before tvOptionDirection,
   * so a subclass must pass views in this order.
   */
  protected ItemMarketActiveExpiringDayOptionChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView tvOptionChg,
      TextView tvOptionDirection, TextView tvOptionPrice, TextView tvOptionVolume,
      TextView tvOptionVolumeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvOptionChg = tvOptionChg;
    this.tvOptionDirection = tvOptionDirection;
    this.tvOptionPrice = tvOptionPrice;
    this.tvOptionVolume = tvOptionVolume;
    this.tvOptionVolumeTitle = tvOptionVolumeTitle;
  }

  @NonNull
  public static ItemMarketActiveExpiringDayOptionChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarketActiveExpiringDayOptionChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root view where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMarketActiveExpiringDayOptionChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketActiveExpiringDayOptionChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the child layout and returns its binding, adding it to root when
    // attachToRoot is true.
    return ViewDataBinding.<ItemMarketActiveExpiringDayOptionChildBinding>inflateInternal(inflater, R.layout.item_market_active_expiring_day_option_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMarketActiveExpiringDayOptionChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketActiveExpiringDayOptionChildBinding>inflateInternal(inflater, R.layout.item_market_active_expiring_day_option_child, null, false, component);
  }

  @Deprecated
  public static ItemMarketActiveExpiringDayOptionChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the child layout.
    return (ItemMarketActiveExpiringDayOptionChildBinding)bind(component, view, R.layout.item_market_active_expiring_day_option_child);
  }
}
