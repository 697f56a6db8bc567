/*
 * Base binding for the market_view_stock_grade_new layout, holding its views as final public
 * fields that a subclass fills once through the constructor. Each public inflate and bind passes
 * DataBindingUtil's default component to the matching overload. That overload hands the layout id
 * to ViewDataBinding.inflateInternal or bind, which return the concrete binding for that layout.
 * Callers use only the fields and the ViewDataBinding methods.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailAnalystRatingView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailGradeChartView;

public abstract class MarketViewStockGradeNewBinding extends ViewDataBinding {
  @NonNull
  public final StockDetailGradeChartView gradeChartView;

  @NonNull
  public final AppCompatTextView highDot;

  /**
   * The implementing constructor fills this from slot 6, the view with id grade_sel_high_layout.
   * The grade_sel_price_layout view is priceLayoutAlt.
   */
  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final AppCompatTextView highTv;

  @NonNull
  public final AppCompatTextView lowDot;

  /**
   * Filled from slot 9, the view with id grade_sel_low_layout.
   */
  @NonNull
  public final LinearLayout lowLayout;

  @NonNull
  public final AppCompatTextView lowTv;

  /**
   * Filled from slot 4, the view with id grade_sel_price_layout.
   */
  @NonNull
  public final LinearLayout priceLayoutAlt;

  @NonNull
  public final AppCompatTextView priceTv;

  /**
   * Filled from slot 2, one of the four views whose tags the implementing constructor clears.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from slot 0, so this view comes first in the slot array.
   */
  @NonNull
  public final StockDetailAnalystRatingView analystRatingView;

  @NonNull
  public final AppCompatTextView ratingLabel;

  /**
   * The field order here sets the order in which the subclass must pass its cast slots.
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected MarketViewStockGradeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StockDetailGradeChartView gradeChartView, AppCompatTextView highDot, LinearLayout priceLayout,
      AppCompatTextView highTv, AppCompatTextView lowDot, LinearLayout lowLayout,
      AppCompatTextView lowTv, LinearLayout priceLayoutAlt, AppCompatTextView priceTv,
      ConstraintLayout contentLayout, StockDetailAnalystRatingView analystRatingView,
      AppCompatTextView ratingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeChartView = gradeChartView;
    this.highDot = highDot;
    this.priceLayout = priceLayout;
    this.highTv = highTv;
    this.lowDot = lowDot;
    this.lowLayout = lowLayout;
    this.lowTv = lowTv;
    this.priceLayoutAlt = priceLayoutAlt;
    this.priceTv = priceTv;
    this.contentLayout = contentLayout;
    this.analystRatingView = analystRatingView;
    this.ratingLabel = ratingLabel;
  }

  @NonNull
  public static MarketViewStockGradeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent. With false, parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketViewStockGradeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static MarketViewStockGradeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketViewStockGradeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding object for that layout,
    // typed as this class.
    return ViewDataBinding.<MarketViewStockGradeNewBinding>inflateInternal(inflater, R.layout.market_view_stock_grade_new, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MarketViewStockGradeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached and the root gets no layout params
    // from a parent.
    return ViewDataBinding.<MarketViewStockGradeNewBinding>inflateInternal(inflater, R.layout.market_view_stock_grade_new, null, false, component);
  }

  @Deprecated
  public static MarketViewStockGradeNewBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast assumes the binding found for the layout id is of this type.
    return (MarketViewStockGradeNewBinding)bind(component, view, R.layout.market_view_stock_grade_new);
  }
}
