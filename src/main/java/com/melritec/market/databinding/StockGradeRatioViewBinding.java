/*
 * Exposes nine views of the grade ratio layout as public final fields: two plain Views, two
 * ProgressBars and five TextViews. A subclass sets them once through the protected constructor. No
 * variables are declared, so callers set progress and text on these views directly. The static
 * factories inflate or bind stock_grade_ratio_view with the default binding component and cast the
 * result to this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.stock_grade_ratio_view: the grade's price range: title, the two progress bars, price indicator and prices. */
public abstract class StockGradeRatioViewBinding extends ViewDataBinding {
  /**
   * layoutPrice and priceIndicator are typed as plain View, so only View methods such as layout
   * params or visibility are available without a cast.
   */
  @NonNull
  public final android.view.View layoutPrice;

  @NonNull
  public final android.view.View priceIndicator;

  /**
   * progressBar and progressBarMin are two separate ProgressBars, each with its own progress
   * value.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.ProgressBar progressBarMin;

  /**
   * titleView, tvCurrentPrice, tvHighestPrice, tvLowestPrice and tvStartDate are all TextViews,
   * told apart only by field name.
   */
  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView tvCurrentPrice;

  @NonNull
  public final android.widget.TextView tvHighestPrice;

  @NonNull
  public final android.widget.TextView tvLowestPrice;

  @NonNull
  public final android.widget.TextView tvStartDate;

  /**
   * Arguments map to fields by position. The five TextView parameters share a type, so swapping
   * two of them compiles but sends text to the wrong view.
   */
  protected StockGradeRatioViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View layoutPrice, android.view.View priceIndicator, android.widget.ProgressBar progressBar, android.widget.ProgressBar progressBarMin, android.widget.TextView titleView, android.widget.TextView tvCurrentPrice, android.widget.TextView tvHighestPrice, android.widget.TextView tvLowestPrice, android.widget.TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrice = layoutPrice;
    this.priceIndicator = priceIndicator;
    this.progressBar = progressBar;
    this.progressBarMin = progressBarMin;
    this.titleView = titleView;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvHighestPrice = tvHighestPrice;
    this.tvLowestPrice = tvLowestPrice;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static StockGradeRatioViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<StockGradeRatioViewBinding>inflateInternal(inflater, R.layout.stock_grade_ratio_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockGradeRatioViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params are applied.
    return ViewDataBinding.<StockGradeRatioViewBinding>inflateInternal(inflater, R.layout.stock_grade_ratio_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockGradeRatioViewBinding bind(@NonNull View view) {
    // Meant for a view already inflated from stock_grade_ratio_view; the binding returned is cast
    // to this type.
    return (StockGradeRatioViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stock_grade_ratio_view);
  }
}
