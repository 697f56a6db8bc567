/*
 * Holds the views of the invest type score layout in final fields, with static entry points to
 * inflate that layout or bind an existing view tree to it. Every inflate path reaches
 * ViewDataBinding.inflateInternal with R.layout.stock_detail_invest_type_score_view, and every
 * bind path reaches the library's bind with the same id. The library then builds the concrete
 * subclass, which passes the resolved views to the protected constructor. Calls without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockScorePolygonsView;

public abstract class StockDetailInvestTypeScoreViewBinding extends ViewDataBinding {
  /**
   * Constraint Groups change the visibility of all the views they reference together, so hiding a
   * group hides a whole comparison or current-score block.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupCompare;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupCurrent;

  /**
   * A Guideline draws nothing; it only gives other views a line to constrain against.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final StockScorePolygonsView scorePolygonsView;

  @NonNull
  public final AppCompatTextView avgLabel;

  @NonNull
  public final TextView avgScore;

  @NonNull
  public final AppCompatTextView currentLabel;

  @NonNull
  public final TextView currentScore;

  /**
   * Parameter order must match the subclass call; avgLabel and currentLabel share a type, as do
   * avgScore and currentScore, so swapping them compiles but puts each view in the other's field.
   */
  protected StockDetailInvestTypeScoreViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.Group groupCompare,
      androidx.constraintlayout.widget.Group groupCurrent, Guideline guideline,
      StockScorePolygonsView scorePolygonsView, AppCompatTextView avgLabel, TextView avgScore,
      AppCompatTextView currentLabel, TextView currentScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCompare = groupCompare;
    this.groupCurrent = groupCurrent;
    this.guideline = guideline;
    this.scorePolygonsView = scorePolygonsView;
    this.avgLabel = avgLabel;
    this.avgScore = avgScore;
    this.currentLabel = currentLabel;
    this.currentScore = currentScore;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
   */
  @NonNull
  public static StockDetailInvestTypeScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static StockDetailInvestTypeScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload the three-argument form delegates to; component selects the binding adapters.
   */
  @NonNull
  @Deprecated
  public static StockDetailInvestTypeScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockDetailInvestTypeScoreViewBinding>inflateInternal(inflater, R.layout.stock_detail_invest_type_score_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StockDetailInvestTypeScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and attachToRoot false.
    return ViewDataBinding.<StockDetailInvestTypeScoreViewBinding>inflateInternal(inflater, R.layout.stock_detail_invest_type_score_view, null, false, component);
  }

  /**
   * The view must come from stock_detail_invest_type_score_view, since that layout id picks the
   * binding class.
   */
  public static StockDetailInvestTypeScoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockDetailInvestTypeScoreViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library returns the binding made for the given layout id.
    return (StockDetailInvestTypeScoreViewBinding)bind(component, view, R.layout.stock_detail_invest_type_score_view);
  }
}
