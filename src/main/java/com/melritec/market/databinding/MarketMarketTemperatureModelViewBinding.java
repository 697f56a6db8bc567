/*
 * Exposes the three views of the market_market_temperature_model_view layout, an image, a
 * temperature widget and a title, along with the static entry points that create or attach a
 * binding for it. Each inflate and bind overload without a component argument fills in the default
 * data binding component. It then forwards to the deprecated overload that takes one, which hands
 * the layout id to the ViewDataBinding base and casts the concrete subclass the base returns back
 * to this type.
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

public abstract class MarketMarketTemperatureModelViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final MarketTemperatureView temperatureView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps views a subclass has already resolved; the root and the local field count go to the
   * ViewDataBinding base.
   */
  protected MarketMarketTemperatureModelViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMore, MarketTemperatureView temperatureView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.temperatureView = temperatureView;
    this.tvTitle = tvTitle;
  }

  public static MarketMarketTemperatureModelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketMarketTemperatureModelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketMarketTemperatureModelViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the base maps this layout id to a subclass of this type, so the
    // view passed in must come from this layout.
    return (MarketMarketTemperatureModelViewBinding)bind(component, view, R.layout.market_market_temperature_model_view);
  }

  @Deprecated
  @NonNull
  public static MarketMarketTemperatureModelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MarketMarketTemperatureModelViewBinding)inflateInternal(inflater, R.layout.market_market_temperature_model_view, root, attachToRoot, component);
  }

  @NonNull
  public static MarketMarketTemperatureModelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketMarketTemperatureModelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the root's XML layout
    // params are not applied against any parent.
    return (MarketMarketTemperatureModelViewBinding)inflateInternal(inflater, R.layout.market_market_temperature_model_view, null, false, component);
  }
}
