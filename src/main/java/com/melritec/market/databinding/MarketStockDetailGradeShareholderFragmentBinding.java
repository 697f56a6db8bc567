/*
 * Declares the binding type for the grade shareholder fragment layout and exposes its Epoxy list,
 * capsule segment tab and bottom tip text as final fields. Every inflate and bind overload ends in
 * the data binding library's inflateInternal or bind, using this layout id. When the caller gives
 * no DataBindingComponent, the default one is passed. The class is abstract, so what comes back is
 * a subclass instance, such as the Impl in this package, which carries the rebind logic.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;

public abstract class MarketStockDetailGradeShareholderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final CapsuleMenuView segmentTab;

  @NonNull
  public final TextView tvBottomTip;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl subclass
   * passes zero.
   */
  protected MarketStockDetailGradeShareholderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EpoxyRecyclerView recyclerView, CapsuleMenuView segmentTab,
      TextView tvBottomTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.segmentTab = segmentTab;
    this.tvBottomTip = tvBottomTip;
  }

  @NonNull
  public static MarketStockDetailGradeShareholderFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The deprecated overloads take the component explicitly; the non-deprecated ones fill in the
    // default component and then delegate to them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketStockDetailGradeShareholderFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root is inflated from this fixed layout id and is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MarketStockDetailGradeShareholderFragmentBinding>inflateInternal(inflater, R.layout.market_stock_detail_grade_shareholder_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MarketStockDetailGradeShareholderFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketStockDetailGradeShareholderFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketStockDetailGradeShareholderFragmentBinding>inflateInternal(inflater, R.layout.market_stock_detail_grade_shareholder_fragment, null, false, component);
  }

  public static MarketStockDetailGradeShareholderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketStockDetailGradeShareholderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (MarketStockDetailGradeShareholderFragmentBinding)bind(component, view, R.layout.market_stock_detail_grade_shareholder_fragment);
  }
}
