/*
 * Gives typed access to the views of the market_fragment_stock_detail_deep_data_chart_all_share
 * layout. Those views are a ConstraintLayout, an ImageView, four TextViews, a NestedScrollView and
 * a CommonCarouselVerticalView. The field ervList here has the CommonCarouselVerticalView type,
 * not the EpoxyRecyclerView of the same-named field in the chart-all binding. Code shared between
 * the two bindings must treat ervList separately for each. Each component-free factory fetches
 * DataBindingUtil's default component and forwards to the deprecated overload of the same shape.
 * That overload calls ViewDataBinding's bind or inflateInternal with this layout's id and casts
 * the result.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView;
import com.melritec.market.R;

public abstract class MarketFragmentStockDetailDeepDataChartAllShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CommonCarouselVerticalView ervList;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView tvFre;

  @NonNull
  public final TextView tvLatestValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  /**
   * Only subclasses call this; the eight views are stored in parameter order, so a subclass must
   * pass them in exactly this sequence.
   */
  protected MarketFragmentStockDetailDeepDataChartAllShareBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clTitle, CommonCarouselVerticalView ervList,
      ImageView ivArrow, NestedScrollView nestScrollView, TextView tvFre, TextView tvLatestValue,
      TextView tvName, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ervList = ervList;
    this.ivArrow = ivArrow;
    this.nestScrollView = nestScrollView;
    this.tvFre = tvFre;
    this.tvLatestValue = tvLatestValue;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  /**
   * Wraps an existing view through the default component.
   */
  public static MarketFragmentStockDetailDeepDataChartAllShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root, when non-null, supplies layout params, and the inflated view is added to it only if
   * attachToRoot is true.
   */
  @NonNull
  public static MarketFragmentStockDetailDeepDataChartAllShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for the view through ViewDataBinding.bind, keyed by this
   * layout id.
   */
  @Deprecated
  public static MarketFragmentStockDetailDeepDataChartAllShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketFragmentStockDetailDeepDataChartAllShareBinding)bind(component, view, R.layout.market_fragment_stock_detail_deep_data_chart_all_share);
  }

  /**
   * Each parent-taking inflate path ends here with this layout id.
   */
  @Deprecated
  @NonNull
  public static MarketFragmentStockDetailDeepDataChartAllShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (MarketFragmentStockDetailDeepDataChartAllShareBinding)inflateInternal(inflater, R.layout.market_fragment_stock_detail_deep_data_chart_all_share, root, attachToRoot, component);
  }

  /**
   * Use this when there is no parent to inflate into.
   */
  @NonNull
  public static MarketFragmentStockDetailDeepDataChartAllShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent layout params are applied to
   * the root.
   */
  @Deprecated
  @NonNull
  public static MarketFragmentStockDetailDeepDataChartAllShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MarketFragmentStockDetailDeepDataChartAllShareBinding)inflateInternal(inflater, R.layout.market_fragment_stock_detail_deep_data_chart_all_share, null, false, component);
  }
}
