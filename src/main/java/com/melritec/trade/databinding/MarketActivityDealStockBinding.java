/*
 * Gives typed access to the FrameLayout of market_activity_deal_stock through the data binding
 * library. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * that layout id. When no component is passed, DataBindingUtil's default component is filled in.
 * The class is abstract, so the object returned is whichever subclass the library maps to that
 * layout.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

public abstract class MarketActivityDealStockBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. The subclass has already found the
   * FrameLayout and passes it in, so the field is set once here.
   */
  protected MarketActivityDealStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static MarketActivityDealStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the deprecated two-argument overload, so the layout is
    // inflated with no parent and is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketActivityDealStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketActivityDealStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and binds the result. The cast is unchecked, so this
    // layout id must resolve to this binding type.
    return ViewDataBinding.<MarketActivityDealStockBinding>inflateInternal(inflater, R.layout.market_activity_deal_stock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketActivityDealStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, no parent layout params are applied and the caller must attach
    // the returned root view itself.
    return ViewDataBinding.<MarketActivityDealStockBinding>inflateInternal(inflater, R.layout.market_activity_deal_stock, null, false, component);
  }

  public static MarketActivityDealStockBinding bind(@NonNull View view) {
    // Expects a view already inflated from market_activity_deal_stock. Nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketActivityDealStockBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for the layout id. If it resolves to any
    // other type, this cast throws ClassCastException.
    return (MarketActivityDealStockBinding)bind(component, view, R.layout.market_activity_deal_stock);
  }
}
