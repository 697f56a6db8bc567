/*
 * Holds the two TextView references of the market_horizontal_vertical_scroll_tabview_item layout
 * and offers static factories that inflate that layout or bind an existing view from it. Each
 * factory ends in ViewDataBinding's bind or inflateInternal with this layout id and casts the
 * result. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * MarketHorizontalVerticalScrollTabviewItemBindingImpl fills the fields through the protected
 * constructor.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.R;

public abstract class MarketHorizontalVerticalScrollTabviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView decText;

  @NonNull
  public final TextView nameText;

  /**
   * decText and nameText share a type, so a subclass must pass them in this order. Swapping them
   * still compiles, but each field then refers to the other view.
   */
  protected MarketHorizontalVerticalScrollTabviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView decText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decText = decText;
    this.nameText = nameText;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static MarketHorizontalVerticalScrollTabviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketHorizontalVerticalScrollTabviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketHorizontalVerticalScrollTabviewItemBinding)bind(component, view, R.layout.market_horizontal_vertical_scroll_tabview_item);
  }

  @NonNull
  public static MarketHorizontalVerticalScrollTabviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the last overload, so the layout is inflated with root null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketHorizontalVerticalScrollTabviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketHorizontalVerticalScrollTabviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given it supplies layout parameters, and attachToRoot decides whether the
    // inflated view is also added to it.
    return (MarketHorizontalVerticalScrollTabviewItemBinding)inflateInternal(inflater, R.layout.market_horizontal_vertical_scroll_tabview_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketHorizontalVerticalScrollTabviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MarketHorizontalVerticalScrollTabviewItemBinding)inflateInternal(inflater, R.layout.market_horizontal_vertical_scroll_tabview_item, null, false, component);
  }
}
