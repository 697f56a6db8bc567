/*
 * Declares the four views of the market_market_temperature_view layout, a temperature widget, a
 * value and unit text pair and a label, along with the static methods that bind an existing view
 * or inflate the layout. The public non-deprecated overloads supply the default data binding
 * component and forward to the overloads that take a component. Those pass the layout id to the
 * ViewDataBinding base and cast what it returns back to this type.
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

import com.melritec.android.libui.view.TemperatureView;
import com.melritec.market.R;

public abstract class MarketMarketTemperatureViewBinding extends ViewDataBinding {
  @NonNull
  public final TemperatureView temperatureView;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final TextView tvLabel;

  /**
   * Fields are final and assigned once. A subclass resolves the views and passes them in, together
   * with the local field count the base keeps.
   */
  protected MarketMarketTemperatureViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TemperatureView temperatureView, AppCompatTextView tvValue,
      AppCompatTextView tvUnit, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.temperatureView = temperatureView;
    this.tvValue = tvValue;
    this.tvUnit = tvUnit;
    this.tvLabel = tvLabel;
  }

  public static MarketMarketTemperatureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketMarketTemperatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged, so with a non-null root and true the inflated layout is
    // added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketMarketTemperatureViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketMarketTemperatureViewBinding)bind(component, view, R.layout.market_market_temperature_view);
  }

  @Deprecated
  @NonNull
  public static MarketMarketTemperatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MarketMarketTemperatureViewBinding)inflateInternal(inflater, R.layout.market_market_temperature_view, root, attachToRoot, component);
  }

  @NonNull
  public static MarketMarketTemperatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketMarketTemperatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches; callers must add the returned root themselves.
    return (MarketMarketTemperatureViewBinding)inflateInternal(inflater, R.layout.market_market_temperature_view, null, false, component);
  }
}
