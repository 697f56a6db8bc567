/*
 * Gives typed access to the views of the header_transaction_statistics_data layout and creates
 * them. The static inflate overloads inflate that layout, and the bind overloads wrap a view
 * already inflated from it. All of them go through ViewDataBinding with this layout's id and cast
 * the returned binding to this type. Each public field is final and set only in the protected
 * constructor, so callers read views directly instead of looking them up by id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.chart.circle.CircleChart;
import com.melritec.market.R;

/**
 * Abstract holder for the views; a subclass supplies the binding behaviour and passes the found
 * views into the constructor.
 */
public abstract class HeaderTransactionStatisticsDataBinding extends ViewDataBinding {
  /**
   * Annotated non-null, but the constructor stores whatever it receives, so the subclass must pass
   * the inflated chart view.
   */
  @NonNull
  public final CircleChart circleChart;

  /**
   * The three Space fields are android.widget spacers; they carry no data but are exposed like the
   * other views.
   */
  @NonNull
  public final Space spaceOne;

  @NonNull
  public final Space spaceThree;

  @NonNull
  public final Space spaceTwo;

  @NonNull
  public final TextView tvAvgPrice;

  @NonNull
  public final TextView tvFloatCountTitle;

  @NonNull
  public final TextView tvInitiativeBuyTitle;

  @NonNull
  public final TextView tvInitiativeBuyVolume;

  @NonNull
  public final TextView tvInitiativeMidTitle;

  @NonNull
  public final TextView tvInitiativeMidVolume;

  @NonNull
  public final TextView tvInitiativeSellTitle;

  @NonNull
  public final TextView tvInitiativeSellVolume;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTradesCount;

  @NonNull
  public final TextView tvTransactionTitle;

  @NonNull
  public final View vBackground;

  /**
   * Parameters are positional and the subclass must match them argument by argument. Here spaceTwo
   * comes before spaceThree, while the fields are declared the other way round, so the order
   * follows this list and not the field declarations. _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  protected HeaderTransactionStatisticsDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleChart circleChart, Space spaceOne, Space spaceTwo, Space spaceThree,
      TextView tvAvgPrice, TextView tvFloatCountTitle, TextView tvInitiativeBuyTitle,
      TextView tvInitiativeBuyVolume, TextView tvInitiativeMidTitle,
      TextView tvInitiativeMidVolume, TextView tvInitiativeSellTitle,
      TextView tvInitiativeSellVolume, TextView tvTotalAmount, TextView tvTradesCount,
      TextView tvTransactionTitle, View vBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleChart = circleChart;
    this.spaceOne = spaceOne;
    this.spaceTwo = spaceTwo;
    this.spaceThree = spaceThree;
    this.tvTransactionTitle = tvTransactionTitle;
    this.tvAvgPrice = tvAvgPrice;
    this.tvTradesCount = tvTradesCount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvFloatCountTitle = tvFloatCountTitle;
    this.tvInitiativeSellTitle = tvInitiativeSellTitle;
    this.tvInitiativeBuyTitle = tvInitiativeBuyTitle;
    this.tvInitiativeMidTitle = tvInitiativeMidTitle;
    this.tvInitiativeBuyVolume = tvInitiativeBuyVolume;
    this.tvInitiativeSellVolume = tvInitiativeSellVolume;
    this.tvInitiativeMidVolume = tvInitiativeMidVolume;
    this.vBackground = vBackground;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which is null when none has
   * been set.
   */
  public static @NonNull HeaderTransactionStatisticsDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; hands the layout id to inflateInternal, which inflates under root, attaches
   * only when attachToRoot is true, and returns the binding for the new view.
   */
  @Deprecated
  public static @NonNull HeaderTransactionStatisticsDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (HeaderTransactionStatisticsDataBinding)ViewDataBinding.<HeaderTransactionStatisticsDataBinding>inflateInternal(inflater, R.layout.header_transaction_statistics_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root view to a container itself.
   */
  public static @NonNull HeaderTransactionStatisticsDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull HeaderTransactionStatisticsDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (HeaderTransactionStatisticsDataBinding)ViewDataBinding.<HeaderTransactionStatisticsDataBinding>inflateInternal(inflater, R.layout.header_transaction_statistics_data, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static HeaderTransactionStatisticsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTransactionStatisticsDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HeaderTransactionStatisticsDataBinding)bind(component, view, R.layout.header_transaction_statistics_data);
  }
}
