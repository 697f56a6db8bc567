/*
 * Abstract binding for the deep data marker item layout, exposing a marker View and primary and
 * secondary TextViews that are final and set once in the constructor. The inflate and bind
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. From there, inflation goes through inflateInternal and binding through the
 * library bind call, both with R.layout.market_deep_data_marker_item_view.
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

import com.melritec.market.R;

public abstract class MarketDeepDataMarkerItemViewBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View markerView;
  @NonNull
  public final TextView primaryText;
  @NonNull
  public final TextView secondaryText;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; a subclass passes
   * it along with the views it located.
   */
  protected MarketDeepDataMarkerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View markerView, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markerView = markerView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static MarketDeepDataMarkerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketDeepDataMarkerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketDeepDataMarkerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketDeepDataMarkerItemViewBinding>inflateInternal(inflater, R.layout.market_deep_data_marker_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketDeepDataMarkerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with a null parent, so the root is not added to any container.
    return ViewDataBinding.<MarketDeepDataMarkerItemViewBinding>inflateInternal(inflater, R.layout.market_deep_data_marker_item_view, null, false, component);
  }

  public static MarketDeepDataMarkerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketDeepDataMarkerItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for this layout, cast to this type.
    return (MarketDeepDataMarkerItemViewBinding)bind(component, view, R.layout.market_deep_data_marker_item_view);
  }
}
