/*
 * Declares the data binding for the grade section layout, which holds a title bar, an analyst
 * rating view, a shareholder view and a plain View. A concrete subclass passes in all four, and
 * the constructor stores each once. Every static inflate or bind call routes to the data binding
 * library with this layout's ID and casts the result to this type. When the caller passes no
 * component, the default one is used.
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
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailAnalystRatingView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailShareholderView;

public abstract class StockDetailGradeViewBinding extends ViewDataBinding {
  @NonNull
  public final View stubView;

  @NonNull
  public final StockDetailAnalystRatingView analystRatingView;

  @NonNull
  public final StockDetailShareholderView shareholderView;

  @NonNull
  public final CommonStockTitleBarView titleBarView;

  /**
   * _localFieldCount goes straight to the library; the subclass picks the four views out of its
   * mapped views and supplies them here.
   */
  protected StockDetailGradeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View stubView, StockDetailAnalystRatingView analystRatingView,
      StockDetailShareholderView shareholderView, CommonStockTitleBarView titleBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stubView = stubView;
    this.analystRatingView = analystRatingView;
    this.shareholderView = shareholderView;
    this.titleBarView = titleBarView;
  }

  @NonNull
  public static StockDetailGradeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockDetailGradeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockDetailGradeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns its binding; root receives the view only when
    // attachToRoot is true.
    return ViewDataBinding.<StockDetailGradeViewBinding>inflateInternal(inflater, R.layout.stock_detail_grade_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StockDetailGradeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StockDetailGradeViewBinding>inflateInternal(inflater, R.layout.stock_detail_grade_view, null, false, component);
  }

  public static StockDetailGradeViewBinding bind(@NonNull View view) {
    // Uses the default component, so callers need no component of their own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockDetailGradeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout ID; the cast expects that class to
    // extend this one.
    return (StockDetailGradeViewBinding)bind(component, view, R.layout.stock_detail_grade_view);
  }
}
