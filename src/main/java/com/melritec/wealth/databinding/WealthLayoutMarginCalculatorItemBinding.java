/*
 * Gives callers a selection image and five stock text views from the margin_calculator_item
 * layout, whose root is a ConstraintLayout. Either inflate overload creates the layout, detached
 * unless attachToParent is set, and then calls bind. bind can also be called directly on a view
 * that already exists. Lookups run in a fixed order, and the first missing id is reported by
 * resource name in a NullPointerException.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class WealthLayoutMarginCalculatorItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot gives callers the concrete type without a cast.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView select;

  @NonNull
  public final AppCompatTextView stockCode;

  @NonNull
  public final AppCompatTextView stockCurrency;

  @NonNull
  public final AppCompatTextView stockName;

  @NonNull
  public final AppCompatTextView stockPrice;

  @NonNull
  public final AppCompatTextView stockRatios;

  private WealthLayoutMarginCalculatorItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView select, @NonNull AppCompatTextView stockCode,
      @NonNull AppCompatTextView stockCurrency, @NonNull AppCompatTextView stockName,
      @NonNull AppCompatTextView stockPrice, @NonNull AppCompatTextView stockRatios) {
    this.root = root;
    this.select = select;
    this.stockCode = stockCode;
    this.stockCurrency = stockCurrency;
    this.stockName = stockName;
    this.stockPrice = stockPrice;
    this.stockRatios = stockRatios;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WealthLayoutMarginCalculatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthLayoutMarginCalculatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params while
    // still returning the root itself, which bind needs. The optional addView afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wealth_layout_margin_calculator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthLayoutMarginCalculatorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_select is looked up first, so if it and tv_stock_price are both missing, the exception
      // names iv_select.
      id = R.id.iv_select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      AppCompatTextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_currency;
      AppCompatTextView stockCurrency = ViewBindings.findChildViewById(rootView, id);
      if (stockCurrency == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      AppCompatTextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.tv_stock_price;
      AppCompatTextView stockPrice = ViewBindings.findChildViewById(rootView, id);
      if (stockPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_ratios;
      AppCompatTextView stockRatios = ViewBindings.findChildViewById(rootView, id);
      if (stockRatios == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast then throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new WealthLayoutMarginCalculatorItemBinding((ConstraintLayout) rootView, select,
          stockCode, stockCurrency, stockName, stockPrice, stockRatios);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
