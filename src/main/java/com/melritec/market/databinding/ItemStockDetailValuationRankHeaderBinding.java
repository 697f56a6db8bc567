/*
 * Declares the data-binding contract for the valuation-rank header row: typed references to its
 * root LinearLayout and two AppCompatTextView columns, with no bindable variables. The subclass
 * ItemStockDetailValuationRankHeaderBindingImpl maps the views. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent to the deprecated overload that takes one.
 * That overload delegates to ViewDataBinding with the item_stock_detail_valuation_rank_header
 * layout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class ItemStockDetailValuationRankHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView rankTypeText;

  @NonNull
  public final AppCompatTextView rankValueText;

  /**
   * The root and both text views are supplied by the subclass from its mapped bindings array, at
   * slots 0, 1 and 2.
   */
  protected ItemStockDetailValuationRankHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, AppCompatTextView rankTypeText,
      AppCompatTextView rankValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rankTypeText = rankTypeText;
    this.rankValueText = rankValueText;
  }

  @NonNull
  public static ItemStockDetailValuationRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStockDetailValuationRankHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStockDetailValuationRankHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockDetailValuationRankHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the header layout and returns the binding typed as this abstract
    // class.
    return ViewDataBinding.<ItemStockDetailValuationRankHeaderBinding>inflateInternal(inflater, R.layout.item_stock_detail_valuation_rank_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStockDetailValuationRankHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStockDetailValuationRankHeaderBinding>inflateInternal(inflater, R.layout.item_stock_detail_valuation_rank_header, null, false, component);
  }

  @Deprecated
  public static ItemStockDetailValuationRankHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this header layout's ID and casts the
    // result.
    return (ItemStockDetailValuationRankHeaderBinding)bind(component, view, R.layout.item_stock_detail_valuation_rank_header);
  }
}
