/*
 * Declares the views of the item_market_active_expiring_day_option layout: two bindings of a child
 * layout, six text views and a minute chart, all handed in once by a subclass constructor and
 * exposed as final fields. The short inflate and bind factories pass the default binding component
 * to the longer overloads. Those overloads inflate or bind this layout and return the concrete
 * binding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.chart.minutes.MinutesChart;
import com.melritec.market.R;

public abstract class ItemMarketActiveExpiringDayOptionBinding extends ViewDataBinding {
  /**
   * childOne and childTwo are two separate bindings of the same child layout, each with its own
   * views and pending state.
   */
  @NonNull
  public final ItemMarketActiveExpiringDayOptionChildBinding childOne;

  @NonNull
  public final ItemMarketActiveExpiringDayOptionChildBinding childTwo;

  @NonNull
  public final TextView tvChg;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvOptionVolume;

  @NonNull
  public final TextView tvOptionVolumeTitle;

  @NonNull
  public final TextView tvOptionVolumeTrendTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final MinutesChart volumeChart;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the
   * implementation passes 2, one per child binding.
   */
  protected ItemMarketActiveExpiringDayOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemMarketActiveExpiringDayOptionChildBinding childOne,
      ItemMarketActiveExpiringDayOptionChildBinding childTwo, TextView tvChg, TextView tvOptionName,
      TextView tvOptionVolume, TextView tvOptionVolumeTitle, TextView tvOptionVolumeTrendTitle,
      TextView tvPrice, MinutesChart volumeChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childOne = childOne;
    this.childTwo = childTwo;
    this.tvChg = tvChg;
    this.tvOptionName = tvOptionName;
    this.tvOptionVolume = tvOptionVolume;
    this.tvOptionVolumeTitle = tvOptionVolumeTitle;
    this.tvOptionVolumeTrendTitle = tvOptionVolumeTrendTitle;
    this.tvPrice = tvPrice;
    this.volumeChart = volumeChart;
  }

  @NonNull
  public static ItemMarketActiveExpiringDayOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarketActiveExpiringDayOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ItemMarketActiveExpiringDayOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketActiveExpiringDayOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; inflateInternal returns the
    // binding tied to this layout id.
    return ViewDataBinding.<ItemMarketActiveExpiringDayOptionBinding>inflateInternal(inflater, R.layout.item_market_active_expiring_day_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMarketActiveExpiringDayOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarketActiveExpiringDayOptionBinding>inflateInternal(inflater, R.layout.item_market_active_expiring_day_option, null, false, component);
  }

  @Deprecated
  public static ItemMarketActiveExpiringDayOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the view and layout id; the cast assumes the view was
    // inflated from this layout.
    return (ItemMarketActiveExpiringDayOptionBinding)bind(component, view, R.layout.item_market_active_expiring_day_option);
  }
}
