/*
 * Declares the data-binding type for the single stock position layout, holding typed references to
 * its share footer, background image and seven text views. Concrete instances come from
 * ViewDataBinding's inflate and bind helpers, which look up the layout resource and return the
 * matching subclass. Each overload without a component argument fetches DataBindingUtil's default
 * component and delegates to the deprecated overload that takes one.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.share.QrCodeForCardShareView;
import com.melritec.wealth.R;

public abstract class WealthSingleStockPositionBinding extends ViewDataBinding {
  @NonNull
  public final QrCodeForCardShareView commonShareBottomView;

  @NonNull
  public final ImageView positionBg;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView floatTitle;

  @NonNull
  public final TextView floatingReturn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView stockCost;

  @NonNull
  public final TextView stockCurrentPrice;

  @NonNull
  public final TextView stockName;

  /**
   * Takes the views already located by a subclass and stores them, while _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  protected WealthSingleStockPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QrCodeForCardShareView commonShareBottomView, ImageView positionBg, TextView date,
      TextView floatTitle, TextView floatingReturn, TextView name, TextView stockCost,
      TextView stockCurrentPrice, TextView stockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonShareBottomView = commonShareBottomView;
    this.positionBg = positionBg;
    this.date = date;
    this.floatTitle = floatTitle;
    this.floatingReturn = floatingReturn;
    this.name = name;
    this.stockCost = stockCost;
    this.stockCurrentPrice = stockCurrentPrice;
    this.stockName = stockName;
  }

  @NonNull
  public static WealthSingleStockPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WealthSingleStockPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.wealth_single_stock_position into root as attachToRoot
    // directs and returns the binding for it, typed by the explicit type argument.
    return ViewDataBinding.<WealthSingleStockPositionBinding>inflateInternal(inflater, R.layout.wealth_single_stock_position, root, attachToRoot, component);
  }

  @NonNull
  public static WealthSingleStockPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WealthSingleStockPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the layout is inflated detached, so callers attach getRoot() themselves.
    return ViewDataBinding.<WealthSingleStockPositionBinding>inflateInternal(inflater, R.layout.wealth_single_stock_position, null, false, component);
  }

  public static WealthSingleStockPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WealthSingleStockPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through ViewDataBinding's static bind using this layout's id. The cast
    // assumes the view was inflated from that layout.
    return (WealthSingleStockPositionBinding)bind(component, view, R.layout.wealth_single_stock_position);
  }
}
