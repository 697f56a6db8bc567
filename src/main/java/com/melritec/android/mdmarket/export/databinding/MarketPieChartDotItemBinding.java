/*
 * Holds the dot, name and rate views of the market_pie_chart_dot_item layout and offers static
 * factories that inflate that layout or bind an existing view from it. Each factory ends in
 * ViewDataBinding's bind or inflateInternal with this layout id and casts the result. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). MarketPieChartDotItemBindingImpl
 * supplies the views through the protected constructor.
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

public abstract class MarketPieChartDotItemBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get View methods here and nothing specific to a subclass.
   */
  @NonNull
  public final View dotView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rateText;

  /**
   * nameText and rateText share a type, so their order decides which view each field refers to.
   * Swapping them still compiles.
   */
  protected MarketPieChartDotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dotView, TextView nameText, TextView rateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = dotView;
    this.nameText = nameText;
    this.rateText = rateText;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static MarketPieChartDotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketPieChartDotItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketPieChartDotItemBinding)bind(component, view, R.layout.market_pie_chart_dot_item);
  }

  @NonNull
  public static MarketPieChartDotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the last overload, so the layout is inflated with root null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketPieChartDotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketPieChartDotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and attachToRoot decides whether the
    // inflated view is also added to it.
    return (MarketPieChartDotItemBinding)inflateInternal(inflater, R.layout.market_pie_chart_dot_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketPieChartDotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MarketPieChartDotItemBinding)inflateInternal(inflater, R.layout.market_pie_chart_dot_item, null, false, component);
  }
}
