/*
 * Declares the typed view fields and the static entry points for a data-binding layout made of a
 * chart, title texts, a scroll view, a share container and a skeleton frame. Subclasses look up
 * the views and pass them into the protected constructor, which only stores them. The inflate and
 * bind overloads without a component fill in DataBindingUtil's default component and then defer to
 * ViewDataBinding's inflateInternal or bind. Those create the concrete binding for the
 * market_dialog_deep_data_indicator layout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvvm.ui.widget.StockDetailKeyFactorChartView;

public abstract class MarketDialogDeepDataIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final StockDetailKeyFactorChartView chartView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llShareView;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final FrameLayout skeleton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBarDetail;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvNameMarket;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views must arrive already resolved and in this parameter order.
   */
  protected MarketDialogDeepDataIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StockDetailKeyFactorChartView chartView, ImageView imgCancel, LinearLayout llShareView,
      NestedScrollView nestScrollView, FrameLayout skeleton, TextView title, TextView tvBarDetail,
      TextView tvDec, TextView tvNameMarket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.imgCancel = imgCancel;
    this.llShareView = llShareView;
    this.nestScrollView = nestScrollView;
    this.skeleton = skeleton;
    this.title = title;
    this.tvBarDetail = tvBarDetail;
    this.tvDec = tvDec;
    this.tvNameMarket = tvNameMarket;
  }

  @NonNull
  public static MarketDialogDeepDataIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketDialogDeepDataIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketDialogDeepDataIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<MarketDialogDeepDataIndicatorBinding>inflateInternal(inflater, R.layout.market_dialog_deep_data_indicator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketDialogDeepDataIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is never attached.
    return ViewDataBinding.<MarketDialogDeepDataIndicatorBinding>inflateInternal(inflater, R.layout.market_dialog_deep_data_indicator, null, false, component);
  }

  /**
   * Not marked NonNull, unlike the inflate overloads.
   */
  public static MarketDialogDeepDataIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketDialogDeepDataIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns the binding for this layout id. The cast narrows that result
    // to this type.
    return (MarketDialogDeepDataIndicatorBinding)bind(component, view, R.layout.market_dialog_deep_data_indicator);
  }
}
