/*
 * Exposes the value text and the bar view of one row. Callers get the binding by inflating the
 * layout or by wrapping a view already inflated from it. Each factory passes the default
 * DataBindingComponent and this layout's id to the ViewDataBinding helpers. The subclass supplies
 * the located views through the constructor.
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

/** Data binding of R.layout.market_item_global_chg_color: the views its callers read. */
public abstract class MarketItemGlobalChgColorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvValue;

  /**
   * Typed as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final android.view.View viewBar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive in
   * parameter order.
   */
  protected MarketItemGlobalChgColorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvValue, android.view.View viewBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue = tvValue;
    this.viewBar = viewBar;
  }

  @NonNull
  public static MarketItemGlobalChgColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false root only lends its layout
    // parameters.
    return ViewDataBinding.<MarketItemGlobalChgColorBinding>inflateInternal(inflater, R.layout.market_item_global_chg_color, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemGlobalChgColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root's layout attributes are not applied by a container.
    return ViewDataBinding.<MarketItemGlobalChgColorBinding>inflateInternal(inflater, R.layout.market_item_global_chg_color, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketItemGlobalChgColorBinding bind(@NonNull View view) {
    // Expects the root of a view inflated from this layout; the cast assumes the result is this
    // binding.
    return (MarketItemGlobalChgColorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_item_global_chg_color);
  }
}
