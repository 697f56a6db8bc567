/*
 * Holds the views of the invest type layout, plus two nullable Boolean properties that layout
 * expressions can read. The setters are abstract and left to the concrete subclass; the getters
 * read the protected fields that subclass writes. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.stock_detail_invest_type_view, and every bind path
 * ends in the library's bind with that id. Paths that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockInvestTypeView;

public abstract class StockDetailInvestTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final com.melritec.android.libui.view.DividerView lineSeparator;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @Bindable
  protected Boolean showExpand;

  /**
   * Null until setIsExpand stores a value, since the field has no initializer.
   */
  @Bindable
  protected Boolean isExpand;

  @NonNull
  public final StockInvestTypeView investTypeView;

  /**
   * Parameter order must match the subclass call: investTypeView comes last, and the two
   * ImageViews and three TextViews share types, so a swap compiles but fills the wrong fields.
   */
  protected StockDetailInvestTypeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Guideline guideline, ImageView imageOne,
      ImageView imageTwo, ConstraintLayout constraintLayout, LinearLayout rootLayout,
      com.melritec.android.libui.view.DividerView lineSeparator,
      RelativeLayout relativeLayout, TextView textOne, TextView textTwo, TextView textThree,
      StockInvestTypeView investTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.guideline = guideline;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.constraintLayout = constraintLayout;
    this.rootLayout = rootLayout;
    this.lineSeparator = lineSeparator;
    this.relativeLayout = relativeLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.investTypeView = investTypeView;
  }

  /**
   * Implemented by the concrete subclass; getShowExpand returns whatever that implementation
   * stored.
   */
  public abstract void setShowExpand(@Nullable Boolean showExpand);

  @Nullable
  public Boolean getShowExpand() {
    return showExpand;
  }

  /**
   * Implemented by the concrete subclass, which writes the isExpand field read below.
   */
  public abstract void setIsExpand(@Nullable Boolean isExpand);

  @Nullable
  public Boolean getIsExpand() {
    return isExpand;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
   */
  @NonNull
  public static StockDetailInvestTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static StockDetailInvestTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload the three-argument form delegates to; component selects the binding adapters.
   */
  @NonNull
  @Deprecated
  public static StockDetailInvestTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockDetailInvestTypeViewBinding>inflateInternal(inflater, R.layout.stock_detail_invest_type_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StockDetailInvestTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and attachToRoot false.
    return ViewDataBinding.<StockDetailInvestTypeViewBinding>inflateInternal(inflater, R.layout.stock_detail_invest_type_view, null, false, component);
  }

  /**
   * The view must come from stock_detail_invest_type_view, since that layout id picks the binding
   * class.
   */
  public static StockDetailInvestTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockDetailInvestTypeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library returns the binding built for the given layout id.
    return (StockDetailInvestTypeViewBinding)bind(component, view, R.layout.stock_detail_invest_type_view);
  }
}
