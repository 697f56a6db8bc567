/*
 * Typed binding for the deep empty-state layout, exposing a RoundButton, an icon and a message
 * text that a subclass constructor sets once. Every inflate and bind overload goes through a
 * ViewDataBinding helper with the empty view layout id. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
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

import global.longbridge.libpierui.button.RoundButton;

public abstract class MarketStockDetailDeepEmptyViewBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the three views arrive
   * already located.
   */
  protected MarketStockDetailDeepEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton button, ImageView icon, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.messageText = messageText;
  }

  @NonNull
  public final RoundButton button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public static MarketStockDetailDeepEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached with no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketStockDetailDeepEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketStockDetailDeepEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params and, when attachToRoot is true, becomes the parent of the
    // inflated views.
    return ViewDataBinding.<MarketStockDetailDeepEmptyViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_deep_empty_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketStockDetailDeepEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<MarketStockDetailDeepEmptyViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_deep_empty_view, null, false, component);
  }

  public static MarketStockDetailDeepEmptyViewBinding bind(@NonNull View view) {
    // Fills in the default component for the caller.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketStockDetailDeepEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from a tree inflated from the empty view layout.
    return (MarketStockDetailDeepEmptyViewBinding)bind(component, view, R.layout.market_stock_detail_deep_empty_view);
  }
}
