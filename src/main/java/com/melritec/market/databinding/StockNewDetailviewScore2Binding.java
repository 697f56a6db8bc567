/*
 * Base binding type for the stock_new_detailview_score_2 layout, holding its StockMarketValueView
 * and CollapsibleTextView. The static inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). They forward to the overloads that take a component,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.stock_new_detailview_score_2. The concrete subclass supplies the views through the
 * protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockMarketValueView;

public abstract class StockNewDetailviewScore2Binding extends ViewDataBinding {
  @NonNull
  public final StockMarketValueView marketValueView;

  @NonNull
  public final CollapsibleTextView collapsibleText;

  /**
   * Takes the views the subclass has already located and stores each as passed. _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected StockNewDetailviewScore2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, StockMarketValueView marketValueView,
      CollapsibleTextView collapsibleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketValueView = marketValueView;
    this.collapsibleText = collapsibleText;
  }

  @NonNull
  public static StockNewDetailviewScore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockNewDetailviewScore2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockNewDetailviewScore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is given, it supplies layout parameters for the inflated view even if attachToRoot
    // is false.
    return ViewDataBinding.<StockNewDetailviewScore2Binding>inflateInternal(inflater, R.layout.stock_new_detailview_score_2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static StockNewDetailviewScore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<StockNewDetailviewScore2Binding>inflateInternal(inflater, R.layout.stock_new_detailview_score_2, null, false, bindingComponent);
  }

  public static StockNewDetailviewScore2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockNewDetailviewScore2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding that ViewDataBinding.bind returns for view under this layout.
    return (StockNewDetailviewScore2Binding)bind(bindingComponent, view, R.layout.stock_new_detailview_score_2);
  }
}
