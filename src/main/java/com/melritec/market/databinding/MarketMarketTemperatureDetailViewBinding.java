/*
 * Declares the data binding contract for the market temperature detail layout: five final view
 * references and static factories. Every inflate overload ends in ViewDataBinding.inflateInternal,
 * and each bind overload in the base class's bind, both using this layout's id; the overloads
 * without a component argument supply DataBindingUtil's default component. A concrete subclass
 * fills in the fields through the protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.MarketTemperatureView;

public abstract class MarketMarketTemperatureDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final View hotAreaInfoView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final MarketTemperatureView temperatureView;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount goes to ViewDataBinding for its observed-field tracking; the view arguments
   * are stored as given and never reassigned.
   */
  protected MarketMarketTemperatureDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View hotAreaInfoView, ImageView infoIcon, TextView timeText,
      MarketTemperatureView temperatureView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotAreaInfoView = hotAreaInfoView;
    this.infoIcon = infoIcon;
    this.timeText = timeText;
    this.temperatureView = temperatureView;
    this.titleText = titleText;
  }

  @NonNull
  public static MarketMarketTemperatureDetailViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketMarketTemperatureDetailViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the binding's root is the inflated
    // layout itself.
    return ViewDataBinding.<MarketMarketTemperatureDetailViewBinding>inflateInternal(inflater, R.layout.market_market_temperature_detail_view, null, false, component);
  }

  @NonNull
  public static MarketMarketTemperatureDetailViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketMarketTemperatureDetailViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Unlike the view binding classes, attachment is left to inflateInternal, which receives
    // parent and attachToParent unchanged.
    return ViewDataBinding.<MarketMarketTemperatureDetailViewBinding>inflateInternal(inflater, R.layout.market_market_temperature_detail_view, parent, attachToParent, component);
  }

  public static MarketMarketTemperatureDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketMarketTemperatureDetailViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, hence the cast.
    return (MarketMarketTemperatureDetailViewBinding)bind(component, view, R.layout.market_market_temperature_detail_view);
  }
}
