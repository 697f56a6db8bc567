/*
 * Presents the market temperature card's contentLayout, marketsFlipper and temperatureView as
 * final fields. contentLayout is typed as a plain View, while the other two use the app's own
 * widget classes. Inflating or wrapping the layout goes through the library's default binding
 * component, and the generated subclass locates the three views and hands them to the protected
 * constructor.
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

/** Data binding of R.layout.market_temperature_makets_group_view: the market temperature card: its markets flipper and temperature gauge. */
public abstract class MarketTemperatureMaketsGroupViewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View contentLayout;

  @NonNull
  public final com.melritec.common.uiLib.GabrielleViewFlipper marketsFlipper;

  @NonNull
  public final com.melritec.android.libui.view.TemperatureView temperatureView;

  /**
   * Only subclasses call this. The views are assigned once and cannot be replaced afterwards.
   */
  protected MarketTemperatureMaketsGroupViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View contentLayout, com.melritec.common.uiLib.GabrielleViewFlipper marketsFlipper, com.melritec.android.libui.view.TemperatureView temperatureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.marketsFlipper = marketsFlipper;
    this.temperatureView = temperatureView;
  }

  @NonNull
  public static MarketTemperatureMaketsGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters, and the caller adds
    // getRoot() itself.
    return ViewDataBinding.<MarketTemperatureMaketsGroupViewBinding>inflateInternal(inflater, R.layout.market_temperature_makets_group_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketTemperatureMaketsGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and no attachment.
    return ViewDataBinding.<MarketTemperatureMaketsGroupViewBinding>inflateInternal(inflater, R.layout.market_temperature_makets_group_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from market_temperature_makets_group_view, because the cast assumes the
   * binding built for that layout id.
   */
  public static MarketTemperatureMaketsGroupViewBinding bind(@NonNull View view) {
    return (MarketTemperatureMaketsGroupViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_temperature_makets_group_view);
  }
}
