/*
 * Exposes the market_stock_detail_deep_title_view layout's root ConstraintLayout, a title TextView
 * and a DrawableCenterTextView held as moreText as final fields of a data-binding object.
 * Instances come from an inflate overload or from bind on an inflated view. Both routes go through
 * ViewDataBinding, which picks the concrete class registered for the layout id and fills the
 * fields through the protected constructor. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import global.longbridge.libpierui.widget.DrawableCenterTextView;
import com.melritec.market.R;

public abstract class MarketStockDetailDeepTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DrawableCenterTextView moreText;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses pass the views in root, more, title order, which differs from their slot order in
   * the bindings array.
   */
  protected MarketStockDetailDeepTitleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, DrawableCenterTextView moreText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.moreText = moreText;
    this.titleText = titleText;
  }

  @NonNull
  public static MarketStockDetailDeepTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketStockDetailDeepTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot true adds the inflated tree to it, while false only uses
    // root for layout params.
    return ViewDataBinding.<MarketStockDetailDeepTitleViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_deep_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static MarketStockDetailDeepTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketStockDetailDeepTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<MarketStockDetailDeepTitleViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_deep_title_view, null, false, component);
  }

  public static MarketStockDetailDeepTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketStockDetailDeepTitleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketStockDetailDeepTitleViewBinding)bind(component, view, R.layout.market_stock_detail_deep_title_view);
  }
}
