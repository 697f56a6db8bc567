/*
 * Gives typed access to the ten views of the market_dialog_deep_date_key_factor layout and static
 * factories that either inflate that layout or bind a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those call ViewDataBinding's bind or inflateInternal with this layout id and cast the result to
 * this type. Each view field is assigned once, in the constructor, by a subclass that has already
 * found the views.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.market.R;
import com.melritec.market.mvvm.ui.widget.StockDetailKeyFactorChartView;

public abstract class MarketDialogDeepDateKeyFactorBinding extends ViewDataBinding {
  @NonNull
  public final StockDetailKeyFactorChartView chartView;

  @NonNull
  public final EpoxyRecyclerView ervCharts;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final LinearLayout llShareView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBarDetail;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvPortai;

  /**
   * Passes the binding component, root view and count of observed local fields up to
   * ViewDataBinding, then stores each view. The subclass must pass views in exactly this parameter
   * order: four TextViews, two ImageViews and two LinearLayouts share types, so a swapped argument
   * would still compile but wire the wrong view.
   */
  protected MarketDialogDeepDateKeyFactorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StockDetailKeyFactorChartView chartView,
      EpoxyRecyclerView ervCharts, ImageView imageCancel, ImageView imageShare,
      LinearLayout llScroll, LinearLayout llShareView, TextView title, TextView tvBarDetail,
      TextView tvDec, TextView tvPortai) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.ervCharts = ervCharts;
    this.imageCancel = imageCancel;
    this.imageShare = imageShare;
    this.llScroll = llScroll;
    this.llShareView = llShareView;
    this.title = title;
    this.tvBarDetail = tvBarDetail;
    this.tvDec = tvDec;
    this.tvPortai = tvPortai;
  }

  /**
   * Binds a view already inflated from this layout, using the default binding component.
   */
  public static MarketDialogDeepDateKeyFactorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static MarketDialogDeepDateKeyFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketDialogDeepDateKeyFactorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; the layout id tells ViewDataBinding which
    // binding type to build.
    return (MarketDialogDeepDateKeyFactorBinding)bind(component, view, R.layout.market_dialog_deep_date_key_factor);
  }

  @Deprecated
  @NonNull
  public static MarketDialogDeepDateKeyFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MarketDialogDeepDateKeyFactorBinding)inflateInternal(inflater, R.layout.market_dialog_deep_date_key_factor, root, attachToRoot, component);
  }

  @NonNull
  public static MarketDialogDeepDateKeyFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketDialogDeepDateKeyFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view hierarchy itself.
    return (MarketDialogDeepDateKeyFactorBinding)inflateInternal(inflater, R.layout.market_dialog_deep_date_key_factor, null, false, component);
  }
}
