/*
 * Exposes a heat-map cell's FrameLayout container and its text view. The binding is built by
 * inflating the layout or by wrapping an already inflated view. Each factory forwards the default
 * DataBindingComponent and this layout's id to the ViewDataBinding helpers. The subclass locates
 * both views and passes them through the constructor.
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

/** Data binding of R.layout.market_item_global_heat_map: the views its callers read. */
public abstract class MarketItemGlobalHeatMapBinding extends ViewDataBinding {
  /**
   * Typed as FrameLayout; a different class at R.id.cl_root fails the cast in the subclass.
   */
  @NonNull
  public final android.widget.FrameLayout clRoot;

  @NonNull
  public final android.widget.TextView tvNameRate;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive in
   * parameter order.
   */
  protected MarketItemGlobalHeatMapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout clRoot, android.widget.TextView tvNameRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvNameRate = tvNameRate;
  }

  @NonNull
  public static MarketItemGlobalHeatMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false root only lends its layout
    // parameters.
    return ViewDataBinding.<MarketItemGlobalHeatMapBinding>inflateInternal(inflater, R.layout.market_item_global_heat_map, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemGlobalHeatMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root's layout attributes are not applied yet.
    return ViewDataBinding.<MarketItemGlobalHeatMapBinding>inflateInternal(inflater, R.layout.market_item_global_heat_map, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketItemGlobalHeatMapBinding bind(@NonNull View view) {
    // Expects the root of a view inflated from this layout.
    return (MarketItemGlobalHeatMapBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_item_global_heat_map);
  }
}
