/*
 * Declares the data binding type for the stock trend topic item layout: public references to the
 * kline chart, the card container and four text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. Both bind overloads go through
 * ViewDataBinding.bind, so the concrete instance comes from the data binding library for that
 * layout id rather than being constructed here. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.widget.chart.TopicStockKlineView;

import global.melritec.libpierui.card.CardLinearLayout;

public abstract class ViewTopicItemStockTrendBinding extends ViewDataBinding {
  @NonNull
  public final TopicStockKlineView chartTopicStock;

  @NonNull
  public final CardLinearLayout cardLayout;

  @NonNull
  public final TextView tvTopicStockCount;

  @NonNull
  public final AppCompatTextView tvTopicStockName;

  @NonNull
  public final TextView tvTopicStockRate;

  @NonNull
  public final TextView tvTopicStockType;

  /**
   * Fields are assigned by name, so the constructor's parameter order (chart, count, name, rate,
   * type, card) can differ from the declaration order; subclasses must pass views in this
   * parameter order.
   */
  protected ViewTopicItemStockTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopicStockKlineView chartTopicStock, TextView tvTopicStockCount,
      AppCompatTextView tvTopicStockName, TextView tvTopicStockRate, TextView tvTopicStockType,
      CardLinearLayout cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartTopicStock = chartTopicStock;
    this.tvTopicStockCount = tvTopicStockCount;
    this.tvTopicStockName = tvTopicStockName;
    this.tvTopicStockRate = tvTopicStockRate;
    this.tvTopicStockType = tvTopicStockType;
    this.cardLayout = cardLayout;
  }

  @NonNull
  public static ViewTopicItemStockTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTopicItemStockTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopicItemStockTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let callers pass a specific binding component; the non-deprecated
    // ones above call them with the default component.
    return ViewDataBinding.<ViewTopicItemStockTrendBinding>inflateInternal(inflater, R.layout.view_topic_item_stock_trend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTopicItemStockTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTopicItemStockTrendBinding>inflateInternal(inflater, R.layout.view_topic_item_stock_trend, null, false, component);
  }

  public static ViewTopicItemStockTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopicItemStockTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns a binding for this layout; the layout id
    // passed here selects which binding type is created.
    return (ViewTopicItemStockTrendBinding)bind(component, view, R.layout.view_topic_item_stock_trend);
  }
}
